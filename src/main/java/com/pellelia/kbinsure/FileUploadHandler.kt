/*
 * Receives a JSON request with a callback value and an index, AES-decrypts three string fields
 * nested inside it with a key supplied by a subclass, and passes the rewritten JSON to the shared
 * SAS engine. All steps run in one coroutine on the main dispatcher. First the callback is stored
 * in the page model. Then the engine is set up and this handler is registered as a listener for
 * completed runs and status changes. Last, the JSON is parsed, rewritten in place and run. A
 * failure while parsing or decrypting shows a toast and ends the coroutine before the run step.
 */
package com.pellelia.kbinsure

import android.widget.Toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.co.solledor.sasapi.SASManager
import kr.co.solledor.sasapi.SASRunCompletedListener
import kr.co.solledor.sasapi.SASRunStatusChangedListener
import kr.co.solledor.sasapi.common.SASEnvironment
import kr.co.solledor.sasapi.common.SASException
import kr.co.solledor.sasapi.crypt.SASCryptAES

import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

import unnamed.StringDecoder

/**
 * Subclasses supply sasCryptKey. ctx serves as the engine context, as the context for every toast,
 * and as the holder of the model whose interfaceCallback is set.
 */
abstract class FileUploadHandler(private val ctx: KBWebViewMainPage) :
    SASRunCompletedListener, SASRunStatusChangedListener {

    /**
     * Null until a call reaches getInstance. Each call to solledor_family overwrites it and
     * registers this handler as a listener again.
     */
    var sasManager: SASManager? = null

    // AES key for the encrypted fields of the request JSON
    abstract val sasCryptKey: String

    // Decrypts the request JSON and hands it to the SAS engine
    fun solledor_family(
        callbackUrl: String,
        jsonTxt: String,
        index: Int
    ) {
        // Toasts and the model value are touched here, so the work runs on the main dispatcher.
        // The launch returns at once, so the caller gets no result, and failures appear only as
        // toasts or stack traces.
        CoroutineScope(Dispatchers.Main).launch {
            // Stored before any engine setup, so it is set even when a later step fails.
            ctx.model.interfaceCallback.value = callbackUrl

            // Declared outside the try blocks so the run step below can read it. It stays null
            // until parsing succeeds.
            var mainJsonObject: JSONObject? = null

            try {
                // Engine setup first initialises the singleton and binds it to the page. It then
                // reads an environment string and writes it back with one more entry appended
                // after a semicolon.
                SASManager.initInstance()
                SASManager.setContext(ctx)
                SASEnvironment.setString(
                    StringDecoder.decodeWithThreeKeys(-127083097, 10708423, byteArrayOf(), 45295279, false),
                    SASEnvironment.getString(
                        StringDecoder.decodeWithThreeKeys(-127083097, 10708423, byteArrayOf(), 45295279, false)
                    ) + ";" + StringDecoder.decodeWithFourKeys(
                        1519212126,
                        -1032764683,
                        199390330,
                        -904636572,
                        byteArrayOf(),
                        false
                    )
                )

                // Debug mode is on only when the decoded number is greater than 1. parseInt throws
                // NumberFormatException on non-numeric text, and the generic catch below turns
                // that into a toast.
                SASManager.setDebugMode(
                    Integer.parseInt(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1475825901, -1172757786, 963286012, false)
                    ) > 1
                )
                // Crypto mode and V8 mode are parsed from the same decoded value, so they are on
                // or off together. For example, 1 turns both on and 0 turns both off.
                SASManager.setCryptoMode(
                    Integer.parseInt(
                        StringDecoder.decodeWithFourKeys(-620643127, 796908780, -148886188, byteArrayOf(), -355532489, false)
                    ) > 0
                )
                SASManager.setV8Mode(
                    Integer.parseInt(
                        StringDecoder.decodeWithFourKeys(-620643127, 796908780, -148886188, byteArrayOf(), -355532489, false)
                    ) > 0
                )

                // Fetched only after init and all mode settings, so the instance it returns has
                // already been configured.
                sasManager = SASManager.getInstance()

                sasManager?.addSASRunCompletedListener(this@FileUploadHandler)
                sasManager?.addSASRunStatusChangedListener(this@FileUploadHandler)

                val parser = JSONParser()

                try {
                    // If the top-level JSON is an array, this cast throws, and the inner catch
                    // handles it like a parse error.
                    mainJsonObject = parser.parse(jsonTxt) as JSONObject

                    // Extract and decrypt targetUrl
                    val oPayload =
                        mainJsonObject[StringDecoder.decodeWithFourKeys(
                            1207007639,
                            2075676178,
                            1083327441,
                            byteArrayOf(),
                            2055904358,
                            false
                        )] as JSONObject
                    // If a key is missing, the lookup yields null and the cast to JSONObject or
                    // String throws. That aborts the call through the inner catch.
                    val targetUrl = oPayload[StringDecoder.decodeWithTwoKeys(-1301941777, 659915111, byteArrayOf(), false)] as String

                    // Before decrypting, every occurrence of one decoded substring is replaced by
                    // another, case-sensitively. The same substitution is applied to targetUrl,
                    // publicFilePath and salt.
                    val decryptedTargetUrl = SASCryptAES(sasCryptKey)
                        .decrypt(
                            targetUrl.replace(
                                StringDecoder.decodeWithThreeKeys(1237745705, 1462881008, byteArrayOf(), -969121770, false),
                                StringDecoder.decodeWithTwoKeys(-930651138, 316943514, ByteArray(0), false),
                                false
                            )
                        )

                    // A JSONObject nested inside oPayload that holds publicFilePath and salt.
                    val oFilePathInfo =
                        oPayload[StringDecoder.decodeWithFourKeys(
                            -2136881,
                            -882538122,
                            byteArrayOf(),
                            -387108501,
                            1489798874,
                            false
                        )] as JSONObject
                    val publicFilePath = oFilePathInfo[StringDecoder.decodeWithFourKeys(
                        1562879628,
                        -1624377380,
                        byteArrayOf(),
                        -1805794044,
                        -687282415,
                        false
                    )] as String
                    val salt = oFilePathInfo[StringDecoder.decodeWithFourKeys(
                        byteArrayOf(),
                        1244260344,
                        -1208247797,
                        1485506502,
                        -674125724,
                        false
                    )] as String

                    // A new SASCryptAES is built for each field, always with the same sasCryptKey.
                    val decryptedPublicFilePath = SASCryptAES(sasCryptKey)
                        .decrypt(
                            publicFilePath.replace(
                                StringDecoder.decodeWithThreeKeys(1237745705, 1462881008, byteArrayOf(), -969121770, false),
                                StringDecoder.decodeWithTwoKeys(-930651138, 316943514, ByteArray(0), false),
                                false
                            )
                        )
                    val decryptedsalt = SASCryptAES(sasCryptKey)
                        .decrypt(
                            salt.replace(
                                StringDecoder.decodeWithThreeKeys(1237745705, 1462881008, byteArrayOf(), -969121770, false),
                                StringDecoder.decodeWithTwoKeys(-930651138, 316943514, ByteArray(0), false),
                                false
                            )
                        )

                    // Replace the encrypted values with decrypted values
                    oPayload[StringDecoder.decodeWithTwoKeys(-1301941777, 659915111, byteArrayOf(), false)] =
                        decryptedTargetUrl
                    // These writes go into the very maps that were read, so mainJsonObject already
                    // holds the decrypted values. The assignments that follow put the same objects
                    // back under their keys.
                    oFilePathInfo[StringDecoder.decodeWithFourKeys(
                        1562879628,
                        -1624377380,
                        byteArrayOf(),
                        -1805794044,
                        -687282415,
                        false
                    )] = decryptedPublicFilePath
                    oFilePathInfo[StringDecoder.decodeWithFourKeys(
                        byteArrayOf(),
                        1244260344,
                        -1208247797,
                        1485506502,
                        -674125724,
                        false
                    )] = decryptedsalt
                    oPayload[StringDecoder.decodeWithFourKeys(
                        -2136881,
                        -882538122,
                        byteArrayOf(),
                        -387108501,
                        1489798874,
                        false
                    )] = oFilePathInfo
                    mainJsonObject[StringDecoder.decodeWithFourKeys(
                        1207007639,
                        2075676178,
                        1083327441,
                        byteArrayOf(),
                        2055904358,
                        false
                    )] = oPayload
                } catch (e: Exception) {
                    // A parse, cast or decrypt failure shows the same long toast as setup failures
                    // and ends the coroutine before run is called.
                    e.printStackTrace()
                    Toast.makeText(
                        ctx,
                        StringDecoder.decodeWithFourKeys(1914258457, -359101490, byteArrayOf(), -131773897, 1950643427, false),
                        Toast.LENGTH_LONG
                    ).show()
                    return@launch
                }
            } catch (x: SASException) {
                x.printStackTrace()
            } catch (e: Exception) {
                // Other setup failures, such as non-numeric text for a mode setting, show the long
                // toast and end the coroutine.
                e.printStackTrace()
                Toast.makeText(
                    ctx,
                    StringDecoder.decodeWithFourKeys(1914258457, -359101490, byteArrayOf(), -131773897, 1950643427, false),
                    Toast.LENGTH_LONG
                ).show()
                return@launch
            }

            try {
                // Hands the engine the JSON, re-serialised with the decrypted fields, under the
                // caller's index. This handler was registered above for completion and status
                // events.
                sasManager!!.run(index, mainJsonObject!!.toJSONString())
            } catch (e: Exception) {
                // The short toast shows a decoded prefix followed by the exception's toString, for
                // example its class name and message.
                var errMsg = StringBuilder()
                errMsg = errMsg.append(
                    StringDecoder.decodeWithThreeKeys(
                        449414939,
                        -1224609987,
                        byteArrayOf(),
                        -57629374,
                        false
                    )
                )
                errMsg = errMsg.append(e)
                Toast.makeText(ctx, errMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
