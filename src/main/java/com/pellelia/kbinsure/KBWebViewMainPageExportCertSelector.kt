/*
 * When a certificate is picked in a CommonCertificationList, this opens a password fragment for it
 * and, once the password step returns an entry, swaps in an export fragment. onSelect records the
 * selection through a dispatcher call and builds a CommonCertificationPassword from
 * certification.valueArray. The listener builds a text from a decoded prefix and a flag that
 * depends on whether the entry is null. Only a non-null entry leads to a CommonCertificationExport
 * that carries the same value array, the entry and the data keys read from certification.source,
 * which then replaces the password fragment. addFragment runs only after the listener is attached.
 */
package com.pellelia.kbinsure

import com.pellelia.kbinsure.cert.CommonCertificationExport
import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.cert.CommonCertificationPassword
import com.nortevia.xecure.util.XDetailData
import unnamed.ApiCallDispatcher
import unnamed.AuthValidEntry
import unnamed.CertPasswordListener
import unnamed.DetailDataWrapper
import unnamed.EncodedConfigHolder
import unnamed.LibraryCallDispatcher
import unnamed.SelectionListener
import unnamed.StringDecoder

class KBWebViewMainPageExportCertSelector(private val fragment: CommonCertificationList) :
    SelectionListener {
    override fun onSelect(certification: DetailDataWrapper) {
        val urL = StringDecoder.decodeString4(
            788749676,
            42308138,
            -458238917,
            byteArrayOf(),
            -1165795605,
            false
        )
        // The array has length 3 or 2, and certification and urL each get index 0 or 1 from
        // separate decoded values; matching indices would leave only urL in the array.
        val selectArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString2(1503463858, byteArrayOf(-99), -755034176, false)
                ) > 3
            ) 3 else 2
        )
        selectArgs[if (Integer.parseInt(
                StringDecoder.decodeString4(1867517682, -335241492, -142320612, byteArrayOf(), 149674144, false)
            ) > 1
        ) 1 else 0] = certification
        selectArgs[if (Integer.parseInt(
                StringDecoder.decodeString4(byteArrayOf(), -338154733, -74396013, 512118025, -1841494040, false)
            ) > 0
        ) 1 else 0] = urL
        LibraryCallDispatcher.dispatchLibraryCall(
            null,
            LibraryCallDispatcher.decodedConstant197,
            selectArgs
        )
        val frag = CommonCertificationPassword()
        // The XDetailData is built from certification.valueArray with a second argument of 3 or 2,
        // the same rule that is used again for the export fragment below.
        frag.selectedCertification = XDetailData(
            certification.valueArray,
            if (Integer.parseInt(
                    StringDecoder.decodeString4(-606574421, -1513026934, 1313416264, -1490139469, byteArrayOf(), false)
                ) > 2
            ) 3 else 2
        )
        frag.listener = object : CertPasswordListener {
            // Changes to the entered data are ignored; only the final result in onReceiveResult
            // drives the flow.
            override fun onDataChanged(cipherText: String?) {}
            override fun onReceiveResult(entry: AuthValidEntry?) {
                // The decoded string is discarded; the call's only lasting effect is whatever
                // decoding itself does.
                StringDecoder.decodeString4(
                    1262190923,
                    -1920820398,
                    -945686650,
                    -1407385405,
                    byteArrayOf(),
                    false
                )
                val builder = StringBuilder()
                val prefix = StringDecoder.decodeString3(
                    1619858316,
                    -921653339,
                    -838331333,
                    byteArrayOf(),
                    false
                )
                val prefixArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeString2(byteArrayOf(), -1043612798, 1406709994, false)
                        ) > 0
                    ) 1 else 0
                )
                prefixArgs[if (Integer.parseInt(
                        StringDecoder.decodeString2(byteArrayOf(), 1153379958, 198457822, false)
                    ) > 1
                ) 1 else 0] = prefix
                val prefixed = LibraryCallDispatcher.dispatchLibraryCall(
                    builder,
                    LibraryCallDispatcher.decodedConstant062,
                    prefixArgs
                ) as StringBuilder
                // The single byte, and the keys it is decoded with, differ between the null and
                // non-null branches, so entryFlag is computed by a different rule for each case.
                val flagBytes = ByteArray(1)
                val entryFlag: Boolean
                if (entry == null) {
                    flagBytes[0] = -31
                    entryFlag = Integer.parseInt(
                        StringDecoder.decodeString2(flagBytes, -1043612798, 1406709994, false)
                    ) > 0
                } else {
                    flagBytes[0] = -69
                    entryFlag = Integer.parseInt(
                        StringDecoder.decodeString2(flagBytes, 1153379958, 198457822, false)
                    ) > 1
                }
                val flagArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeString2(byteArrayOf(), -1043612798, 1406709994, false)
                        ) > 0
                    ) 1 else 0
                )
                flagArgs[if (Integer.parseInt(
                        StringDecoder.decodeString2(byteArrayOf(), 1153379958, 198457822, false)
                    ) > 1
                ) 1 else 0] = entryFlag
                // The prefixed builder receives entryFlag through ApiCallDispatcher, and the chain
                // ends in a call that produces the final String.
                val resultText = LibraryCallDispatcher.dispatchLibraryCall(
                    ApiCallDispatcher.dispatchApi(
                        prefixed,
                        ApiCallDispatcher.apiCallCode,
                        flagArgs
                    ) as StringBuilder,
                    LibraryCallDispatcher.decodedConstant080,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeString2(byteArrayOf(), 1153379958, 198457822, false)
                            ) > 1
                        ) 1 else 0
                    )
                ) as String
                // The parsed value is discarded; this call can only throw NumberFormatException if
                // the decoded text is not an integer.
                Integer.parseInt(StringDecoder.decodeString2(byteArrayOf(), 1153379958, 198457822, false))
                // A null entry stops the flow here, so the password fragment stays in place and no
                // export fragment is created.
                if (entry != null) {
                    Integer.parseInt(StringDecoder.decodeString2(byteArrayOf(), 1153379958, 198457822, false))
                    val export = CommonCertificationExport()
                    export.selectedData = XDetailData(
                        certification.valueArray,
                        if (Integer.parseInt(
                                StringDecoder.decodeString4(1915243947, 211297249, -1752343330, 1323310932, byteArrayOf(), false)
                            ) > 2
                        ) 3 else 2
                    )
                    export.authValidEntry = entry
                    // The result of the call on certification.source is cast without a check to
                    // Array<String>; a different array type throws only when an element is read as
                    // a String.
                    val dataKeys = EncodedConfigHolder.dispatchLibraryCall(
                        certification.source,
                        EncodedConfigHolder.configInt099,
                        arrayOf<Any?>()
                    ) as Array<String>
                    val keysLabel = StringDecoder.decodeString2(
                        byteArrayOf(),
                        748312640,
                        -1386678674,
                        false
                    )
                    LibraryCallDispatcher.dispatchLibraryCall(
                        null,
                        LibraryCallDispatcher.decodedConstant185,
                        arrayOf<Any?>(dataKeys, keysLabel)
                    )
                    export.selectedCertDataKey = dataKeys
                    // The export fragment replaces the password fragment only after selectedData,
                    // authValidEntry and selectedCertDataKey are all set.
                    frag.replaceFragment(export)
                }
            }
        }
        // The listener is already attached at this point, so a result from the password fragment
        // always reaches onReceiveResult.
        fragment.addFragment(frag)
    }
}
