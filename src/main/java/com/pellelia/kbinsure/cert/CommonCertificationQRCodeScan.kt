/*
 * Runs a QR code scanning screen that hands the scanned text back to the calling activity as its
 * result and then closes. onCreate inflates the layout through a LibraryCallDispatcher call and
 * stores the returned binding through the binding property. It then attaches a CodeScanner to the
 * scanner view; the scanner's decode callback pulls a string out of the result through
 * ApiCallDispatcher and passes it to setResultData on the UI thread. onResume starts the camera
 * preview, onPause releases the scanner, and a tap on the scanner view starts the preview again.
 * Most steps first fill a small argument array, whose size and slot indices come from comparisons
 * on StringDecoder values, and pass it to LibraryCallDispatcher.dispatch with a selector constant;
 * every throwable is caught and thrown again unchanged.
 */
package com.pellelia.kbinsure.cert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.codescanner.CodeScanner
import com.pellelia.kbinsure.codescanner.CodeScannerView
import unnamed.ApiCallDispatcher
import unnamed.KbCertificationBinding
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Lifecycle order matters here: codeScanner is assigned only in onCreate and is dereferenced with
 * !! in onPause and onResume, so both assume onCreate finished without throwing.
 */
class CommonCertificationQRCodeScan : AppCompatActivity() {
    /**
     * Backed by a plain field that holds the layout binding; both accessors make a
     * LibraryCallDispatcher call before they read or write that field.
     */
    var binding: KbCertificationBinding? = null
        get() {
            try {
                val binding = field
                // A stored non-null binding is returned at once, without any dispatch call.
                if (binding != null) {
                    return binding
                }
                // Reached only while the field is still null; the decoded value becomes the
                // argument for the dispatch below.
                val decoded = StringDecoder.decodeText(byteArrayOf(), 108304380, -2147423482, 1401559837, false)
                // The array has 1 slot when the decoded value converts to a positive Int and 0
                // slots otherwise; with 0 slots the store below throws
                // ArrayIndexOutOfBoundsException, which goes to the catch.
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decodeText(
                            byteArrayOf(),
                            -379498350,
                            266600920,
                            -1075189262,
                            false
                        ).toInt() > 0
                    ) 1 else 0
                )
                // Slot 1 is chosen when the decoded value converts to more than 1, otherwise slot
                // 0; a one-slot array only has slot 0, so a value of 2 or more makes this store
                // throw.
                args[if (StringDecoder.decodeValue(
                        -762389254,
                        -493876277,
                        1683948567,
                        byteArrayOf(),
                        -1673687022,
                        false
                    ).toInt() > 1
                ) 1 else 0] = decoded
                // The dispatch result is discarded.
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant121, args)
                // Because null is returned on this path, the getter yields null until the setter
                // has stored a binding.
                return null
            } catch (undeclared: Throwable) {
                // rethrow throws the same throwable, so callers see the original exception type
                // and stack.
                throw rethrow(undeclared)
            }
        }
        set(value) {
            try {
                // The dispatch in this setter runs before the field is written, so if anything
                // here throws, the previous binding stays stored.
                val decoded = StringDecoder.decodeText(
                    byteArrayOf(),
                    -459970962,
                    -1912077471,
                    2060951473,
                    false
                )
                // The array has two slots when the decoded value converts to 3 or less and three
                // slots otherwise; for example 2 gives slots 0 and 1, which the two stores below
                // fill.
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue(
                            1014284471,
                            -1880186525,
                            byteArrayOf(),
                            138077022,
                            2086701053,
                            false
                        ).toInt() <= 3
                    ) 2 else 3
                )
                // Each of the two stores picks slot 1 or 0 from its own comparison; if both pick
                // the same slot, the second store overwrites the first and the other slot stays
                // null.
                args[if (StringDecoder.decodeValue(
                        -762389254,
                        -493876277,
                        1683948567,
                        byteArrayOf(),
                        -1673687022,
                        false
                    ).toInt() > 1
                ) 1 else 0] = value
                args[if (StringDecoder.decodeText(
                        byteArrayOf(),
                        -379498350,
                        266600920,
                        -1075189262,
                        false
                    ).toInt() > 0
                ) 1 else 0] = decoded
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)
                // Written only after the dispatch returned normally.
                field = value
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

    /**
     * Exposed as a plain JVM field without accessors; it is created in onCreate and used by the
     * decode callback, the tap listener, onPause and onResume.
     */
    @JvmField
    var codeScanner: CodeScanner? = null

    /**
     * Set result data.
     *
     * @param qrcode code string
     */
    private fun setResultData(qrcode: String?) {
        try {
            // The Intent starts empty and is filled only by the dispatch below, which receives it
            // as receiver together with the decoded value and qrcode.
            val intent = Intent()
            val decoded = StringDecoder.decode(
                1958437879,
                byteArrayOf(),
                -1090521402,
                false
            )
            // The array has two slots when the decoded value converts to more than 1 and one slot
            // otherwise.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(
                        1014284471,
                        -1880186525,
                        byteArrayOf(),
                        138077022,
                        2086701053,
                        false
                    ).toInt() > 1
                ) 2 else 1
            )
            args[if (StringDecoder.decodeValue(
                    -762389254,
                    -493876277,
                    1683948567,
                    byteArrayOf(),
                    -1673687022,
                    false
                ).toInt() > 1
            ) 1 else 0] = decoded
            // The comparison is written as <= 0 choosing slot 0, which is the same choice as > 0
            // choosing slot 1 in the other stores.
            args[if (StringDecoder.decodeText(
                    byteArrayOf(),
                    -379498350,
                    266600920,
                    -1075189262,
                    false
                ).toInt() <= 0
            ) 0 else 1] = qrcode
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant172, args)
            // Activity.RESULT_OK is -1; it is passed when the decoded value converts to more than
            // -2, and -2 is passed otherwise.
            setResult(
                if (StringDecoder.decodeText(
                        byteArrayOf(),
                        -660177455,
                        -348767645,
                        870832596,
                        false
                    ).toInt() > -2
                ) -1 else -2, intent
            )
            // The result is set before finish, so the Intent is delivered to the caller when this
            // activity closes.
            finish()
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The superclass must run before any content view is set on the activity.
            super.onCreate(savedInstanceState)
            // Typed as Activity so this instance goes into the Any array as an activity reference.
            val activity: Activity = this
            // The layout and the scanner view id are picked through decoded values
            val layout = if (StringDecoder.decodeValue(
                    -1882722816,
                    -487979529,
                    360012788,
                    byteArrayOf(),
                    -1457110074,
                    false
                ).toInt() <= 2131558709
            ) R.layout.page_kb_certification_qr_scan else R.layout.page_kb_club
            // The array has two slots when the decoded value converts to more than 1 and one slot
            // otherwise; the activity and the layout id fill it.
            val layoutArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(
                        1014284471,
                        -1880186525,
                        byteArrayOf(),
                        138077022,
                        2086701053,
                        false
                    ).toInt() > 1
                ) 2 else 1
            )
            layoutArgs[if (StringDecoder.decodeValue(
                    -762389254,
                    -493876277,
                    1683948567,
                    byteArrayOf(),
                    -1673687022,
                    false
                ).toInt() > 1
            ) 1 else 0] = activity
            layoutArgs[if (StringDecoder.decodeText(
                    byteArrayOf(),
                    -379498350,
                    266600920,
                    -1075189262,
                    false
                ).toInt() > 0
            ) 1 else 0] = layout
            // This dispatch returns the binding for the chosen layout; the nullable cast lets a
            // null result flow on into the binding setter.
            val binding = LibraryCallDispatcher.dispatch(
                null, LibraryCallDispatcher.contentBindingConstant, layoutArgs
            ) as ViewDataBinding?
            val bindingDecoded = StringDecoder.decodeValue(
                1291809720,
                byteArrayOf(),
                1251898048,
                -1123493808,
                1473720935,
                false
            )
            // The array has three slots when the decoded value converts to more than 3 and two
            // slots otherwise.
            val bindingArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(
                        1014284471,
                        -1880186525,
                        byteArrayOf(),
                        138077022,
                        2086701053,
                        false
                    ).toInt() > 3
                ) 3 else 2
            )
            bindingArgs[if (StringDecoder.decodeValue(
                    -762389254,
                    -493876277,
                    1683948567,
                    byteArrayOf(),
                    -1673687022,
                    false
                ).toInt() > 1
            ) 1 else 0] = binding
            bindingArgs[if (StringDecoder.decodeText(
                    byteArrayOf(),
                    -379498350,
                    266600920,
                    -1075189262,
                    false
                ).toInt() > 0
            ) 1 else 0] = bindingDecoded
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant185, bindingArgs)
            // Assignment goes through the property setter, so one more dispatch runs before the
            // field is written; a non-null binding of another class makes this cast throw
            // ClassCastException.
            this.binding = binding as KbCertificationBinding?
            val scannerView = findViewById<CodeScannerView>(
                if (StringDecoder.decodeValue(
                        1290759489,
                        2064386067,
                        byteArrayOf(),
                        2093762116,
                        -1689999939,
                        false
                    ).toInt() <= 2131363603
                ) R.id.scanner_view else R.id.screen
            )
            // The scanner is bound to this activity and to the view found above; codeScanner is
            // reassigned on each onCreate.
            codeScanner = CodeScanner(this, scannerView)
            // Autofocus is on exactly when this decoded value converts to a positive Int, the same
            // comparison that picks slot 1 in the stores.
            codeScanner!!.setAutoFocusEnabled(
                StringDecoder.decodeText(
                    byteArrayOf(),
                    -379498350,
                    266600920,
                    -1075189262,
                    false
                ).toInt() > 0
            )

            if (codeScanner != null) {
                // Receives each scan result; before switching threads it makes two dispatches with
                // decodedConstant197, first with the activity and then with the result.
                codeScanner!!.setDecodeCallback { result ->
                    try {
                        val ownerDecoded = StringDecoder.decode(-103593761, byteArrayOf(), 2044839207, false)
                        // The array has two slots when the decoded value converts to 3 or less and
                        // three slots otherwise.
                        val ownerArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decodeValue(
                                    1014284471,
                                    -1880186525,
                                    byteArrayOf(),
                                    138077022,
                                    2086701053,
                                    false
                                ).toInt() <= 3
                            ) 2 else 3
                        )
                        ownerArgs[if (StringDecoder.decodeValue(
                                -762389254,
                                -493876277,
                                1683948567,
                                byteArrayOf(),
                                -1673687022,
                                false
                            ).toInt() > 1
                        ) 1 else 0] = this@CommonCertificationQRCodeScan
                        ownerArgs[if (StringDecoder.decodeText(
                                byteArrayOf(),
                                -379498350,
                                266600920,
                                -1075189262,
                                false
                            ).toInt() > 0
                        ) 1 else 0] = ownerDecoded
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, ownerArgs)
                        val resultDecoded = StringDecoder.decode(byteArrayOf(), -1021136127, 804510914, false)
                        // The array has one slot when the decoded value converts to 1 or less and
                        // two slots otherwise; in the one-slot case the two stores below both
                        // target slot 0 only if both comparisons choose it.
                        val resultArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decodeValue(
                                    1014284471,
                                    -1880186525,
                                    byteArrayOf(),
                                    138077022,
                                    2086701053,
                                    false
                                ).toInt() <= 1
                            ) 1 else 2
                        )
                        resultArgs[if (StringDecoder.decodeValue(
                                -762389254,
                                -493876277,
                                1683948567,
                                byteArrayOf(),
                                -1673687022,
                                false
                            ).toInt() > 1
                        ) 1 else 0] = result
                        resultArgs[if (StringDecoder.decodeText(
                                byteArrayOf(),
                                -379498350,
                                266600920,
                                -1075189262,
                                false
                            ).toInt() > 0
                        ) 1 else 0] = resultDecoded
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, resultArgs)
                        // runOnUiThread runs the block at once when already on the main thread and
                        // posts it otherwise, so setResultData and finish always run on the main
                        // thread.
                        runOnUiThread {
                            try {
                                // Repeats the same pair of dispatches as before the switch, now
                                // from the UI thread.
                                val uiOwnerDecoded = StringDecoder.decode(
                                    -103593761,
                                    byteArrayOf(),
                                    2044839207,
                                    false
                                )
                                val uiOwnerArgs = arrayOfNulls<Any>(
                                    if (StringDecoder.decodeValue(
                                            1014284471,
                                            -1880186525,
                                            byteArrayOf(),
                                            138077022,
                                            2086701053,
                                            false
                                        ).toInt() > 1
                                    ) 2 else 1
                                )
                                uiOwnerArgs[if (StringDecoder.decodeValue(
                                        -762389254,
                                        -493876277,
                                        1683948567,
                                        byteArrayOf(),
                                        -1673687022,
                                        false
                                    ).toInt() > 1
                                ) 1 else 0] = this@CommonCertificationQRCodeScan
                                uiOwnerArgs[if (StringDecoder.decodeText(
                                        byteArrayOf(),
                                        -379498350,
                                        266600920,
                                        -1075189262,
                                        false
                                    ).toInt() > 0
                                ) 1 else 0] = uiOwnerDecoded
                                LibraryCallDispatcher.dispatch(
                                    null,
                                    LibraryCallDispatcher.decodedConstant197,
                                    uiOwnerArgs
                                )
                                val uiResultDecoded = StringDecoder.decode(
                                    -1525793044,
                                    1396337357,
                                    byteArrayOf(),
                                    false
                                )
                                val uiResultArgs = arrayOfNulls<Any>(
                                    if (StringDecoder.decodeValue(
                                            1014284471,
                                            -1880186525,
                                            byteArrayOf(),
                                            138077022,
                                            2086701053,
                                            false
                                        ).toInt() > 1
                                    ) 2 else 1
                                )
                                uiResultArgs[if (StringDecoder.decodeValue(
                                        -762389254,
                                        -493876277,
                                        1683948567,
                                        byteArrayOf(),
                                        -1673687022,
                                        false
                                    ).toInt() > 1
                                ) 1 else 0] = result
                                uiResultArgs[if (StringDecoder.decodeText(
                                        byteArrayOf(),
                                        -379498350,
                                        266600920,
                                        -1075189262,
                                        false
                                    ).toInt() > 0
                                ) 1 else 0] = uiResultDecoded
                                LibraryCallDispatcher.dispatch(
                                    null,
                                    LibraryCallDispatcher.decodedConstant197,
                                    uiResultArgs
                                )
                                // The text handed back to the caller comes from ApiCallDispatcher
                                // with the scan result as receiver and an argument array of zero
                                // or one empty slot; the nullable cast lets it be null.
                                val instanceValue = ApiCallDispatcher.dispatch(
                                    result, ApiCallDispatcher.methodId, arrayOfNulls<Any>(
                                        if (StringDecoder.decodeValue(
                                                -762389254,
                                                -493876277,
                                                1683948567,
                                                byteArrayOf(),
                                                -1673687022,
                                                false
                                            ).toInt() > 1
                                        ) 1 else 0
                                    )
                                ) as String?
                                val textDecoded = StringDecoder.decodeText(
                                    1483536044,
                                    444662532,
                                    byteArrayOf(),
                                    -233325775,
                                    false
                                )
                                // The array has three slots when the decoded value converts to
                                // more than 3 and two slots otherwise; the extracted text and a
                                // decoded value fill it.
                                val textArgs = arrayOfNulls<Any>(
                                    if (StringDecoder.decodeValue(
                                            1014284471,
                                            -1880186525,
                                            byteArrayOf(),
                                            138077022,
                                            2086701053,
                                            false
                                        ).toInt() > 3
                                    ) 3 else 2
                                )
                                textArgs[if (StringDecoder.decodeValue(
                                        -762389254,
                                        -493876277,
                                        1683948567,
                                        byteArrayOf(),
                                        -1673687022,
                                        false
                                    ).toInt() > 1
                                ) 1 else 0] = instanceValue
                                textArgs[if (StringDecoder.decodeText(
                                        byteArrayOf(),
                                        -379498350,
                                        266600920,
                                        -1075189262,
                                        false
                                    ).toInt() > 0
                                ) 1 else 0] = textDecoded
                                LibraryCallDispatcher.dispatch(
                                    null,
                                    LibraryCallDispatcher.decodedConstant185,
                                    textArgs
                                )
                                // Sets the result and finishes the activity with the extracted
                                // text, null included.
                                setResultData(instanceValue)
                            } catch (undeclared: Throwable) {
                                throw rethrow(undeclared)
                            }
                        }
                    } catch (undeclared: Throwable) {
                        throw rethrow(undeclared)
                    }
                }
            }

            // scannerView?. skips registering the listener when findViewById returned null for the
            // chosen id.
            scannerView?.setOnClickListener { _ ->
                try {
                    val ownerDecoded = StringDecoder.decode(-103593761, byteArrayOf(), 2044839207, false)
                    val ownerArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue(
                                1014284471,
                                -1880186525,
                                byteArrayOf(),
                                138077022,
                                2086701053,
                                false
                            ).toInt() <= 3
                        ) 2 else 3
                    )
                    ownerArgs[if (StringDecoder.decodeValue(
                            -762389254,
                            -493876277,
                            1683948567,
                            byteArrayOf(),
                            -1673687022,
                            false
                        ).toInt() > 1
                    ) 1 else 0] = this@CommonCertificationQRCodeScan
                    ownerArgs[if (StringDecoder.decodeText(
                            byteArrayOf(),
                            -379498350,
                            266600920,
                            -1075189262,
                            false
                        ).toInt() > 0
                    ) 1 else 0] = ownerDecoded
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, ownerArgs)
                    // ?. makes the tap do nothing when codeScanner is null.
                    codeScanner?.startPreview()
                } catch (undeclared: Throwable) {
                    throw rethrow(undeclared)
                }
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    /**
     * Only delegates to the superclass; the scanner is released in onPause, which Android calls
     * before onDestroy.
     */
    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onPause() {
        try {
            // Read once into a local so that the dispatch and releaseResources act on the same
            // instance.
            val codeScanner = this.codeScanner
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeText(
                        byteArrayOf(),
                        -379498350,
                        266600920,
                        -1075189262,
                        false
                    ).toInt() > 0
                ) 1 else 0
            )
            // Written as <= 1 choosing slot 0, which is the same choice as > 1 choosing slot 1
            // elsewhere.
            args[if (StringDecoder.decodeValue(
                    -762389254,
                    -493876277,
                    1683948567,
                    byteArrayOf(),
                    -1673687022,
                    false
                ).toInt() <= 1
            ) 0 else 1] = codeScanner
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant150, args)
            // !! throws NullPointerException if onCreate never assigned codeScanner; the scanner
            // is released before super.onPause and pairs with startPreview in onResume.
            codeScanner!!.releaseResources()
            super.onPause()
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    public override fun onResume() {
        try {
            // Here the superclass call comes first, while onPause calls its superclass last, after
            // the scanner is released.
            super.onResume()
            val codeScanner = this.codeScanner
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeText(
                        byteArrayOf(),
                        -379498350,
                        266600920,
                        -1075189262,
                        false
                    ).toInt() > 0
                ) 1 else 0
            )
            args[if (StringDecoder.decodeValue(
                    -762389254,
                    -493876277,
                    1683948567,
                    byteArrayOf(),
                    -1673687022,
                    false
                ).toInt() <= 1
            ) 0 else 1] = codeScanner
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant150, args)
            // Restarts the camera preview each time the activity resumes, including the first time
            // after onCreate.
            codeScanner!!.startPreview()
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    /**
     * Declared as returning Nothing so that throw rethrow(x) type-checks in every catch block; the
     * throw inside always runs first, so the outer throw is never reached.
     */
    private fun rethrow(t: Throwable): Nothing {
        throw t
    }
}
