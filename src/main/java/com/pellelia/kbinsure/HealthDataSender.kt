/*
 * Serves as the callback that receives a DailyStepRecord and forwards its step data to the web
 * page. It first resolves a device id and the last signed-in Google account email. If no email is
 * available it stores a HealthDataActivityResultHandler on the page, launches GoogleAccountGetter
 * and returns, leaving the payload to that handler. Otherwise it builds a JSONObject of step
 * count, distance, email, device id, model and OS release and passes its text as the second
 * callback value. Any Exception along the way is handed to a dispatch call and answered with two
 * decoded strings instead.
 */
package com.pellelia.kbinsure

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.pellelia.kbinsure.healthcare.GoogleAccountGetter
import kotlin.jvm.internal.Ref
import org.json.simple.JSONObject
import unnamed.AppUtils
import unnamed.DailyStepRecord
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import java.util.UUID

/**
 * Implementing (DailyStepRecord) -> Unit lets an instance be passed wherever a function taking the
 * record is expected.
 */
class HealthDataSender(
    private val page: KBWebViewMainPage,
    private val callbackUrl: String
) : (DailyStepRecord) -> Unit {

    override fun invoke(data: DailyStepRecord) {
        val value = StringDecoder.decodeIntBytesIntIntInt(1072160167, byteArrayOf(), 957643593, -790954622, -2081554949, false)
        // Three slots when the decoded number exceeds 3, else two; only indexes 0 and 1 are filled
        // below.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(646474060, 1688210304, 1852989421, -1648912090, byteArrayOf(), false)) > 3) 3 else 2
        )
        args[if (Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 609555953, -503148036, -1662469928, -908918146, false)) > 1) 1 else 0] = data
        args[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(54217053, 285438849, byteArrayOf(), false)) > 0) 1 else 0] = value
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)
        try {
            // A new random UUID string is built on every call and passed as the default;
            // AppUtils.getDefaultUUID decides whether it is returned.
            val dvcId = AppUtils.getDefaultUUID(page, UUID.randomUUID().toString())
            // GoogleSignIn.getLastSignedInAccount returns null when no account has signed in,
            // which the safe call below turns into the decoded fallback.
            val account = GoogleSignIn.getLastSignedInAccount(page)
            // A Ref rather than a local val, so HealthDataActivityResultHandler can write the
            // email into the same holder later.
            val email = Ref.ObjectRef<String>()
            email.element = account?.email ?: StringDecoder.decodeIntIntBytesInt(
                -1585690378,
                711757498,
                byteArrayOf(),
                178603480,
                false
            )
            // TextUtils.isEmpty is true for both null and "", so an absent account or an empty
            // fallback both take the sign-in path.
            if (TextUtils.isEmpty(email.element)) {
                //request email
                //launch signin activity
                val signinpage = Intent(page, GoogleAccountGetter::class.java)
                // The receiver must be set before launch so that the activity's result reaches the
                // handler built with this record and device id.
                page.pageResultReceiver =
                    HealthDataActivityResultHandler(
                        email,
                        data,
                        dvcId,
                        page,
                        callbackUrl
                    )
                // Returning here skips the JSON below; the handler sends the callback itself once
                // the sign-in activity finishes.
                page.pageLauncher.launch(signinpage)
                return
            } //end check email empty
            // The indexing assignments below call HashMap.put on json-simple's JSONObject, so a
            // repeated key would keep only the last value.
            val jsonObject = JSONObject()
            jsonObject[StringDecoder.decodeIntIntIntBytesInt(
                1295530224,
                -567715058,
                198999761,
                byteArrayOf(),
                1305828646,
                false
            )] = data.stepCount
            // distance is stored after toInt(), matching the conversion used in
            // HealthDataActivityResultHandler.
            jsonObject[StringDecoder.decodeIntBytesInt(
                -1254514989,
                byteArrayOf(),
                2077204970,
                false
            )] = data.distance.toInt()
            jsonObject[StringDecoder.decodeBytesIntIntIntInt(
                byteArrayOf(),
                2130186401,
                511907679,
                1690835652,
                1557567998,
                false
            )] = email.element
            jsonObject[StringDecoder.decodeBytesIntIntIntInt(
                byteArrayOf(),
                937399947,
                -1258547724,
                -991599353,
                -2090248282,
                false
            )] = dvcId
            jsonObject[StringDecoder.decodeIntIntIntBytes(
                1138529051,
                410267117,
                -213466079,
                byteArrayOf(),
                false
            )] = Build.MODEL
            jsonObject[StringDecoder.decodeBytesIntIntIntInt(
                byteArrayOf(),
                -1939209165,
                -1500405608,
                2000530613,
                -915189416,
                false
            )] = StringDecoder.decodeIntIntBytesIntInt(
                1425266984,
                1075347100,
                byteArrayOf(),
                1419530513,
                960904886,
                false
            )
            jsonObject[StringDecoder.decodeIntBytesIntIntInt(
                2120733815,
                byteArrayOf(),
                583329075,
                -900150432,
                -2008940186,
                false
            )] = Build.VERSION.RELEASE
            // Sized 2 when the decoded number exceeds 1, else 1; slot 1 is written below, so the
            // one-slot case would throw into the catch block.
            val values = arrayOfNulls<String>(
                if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(646474060, 1688210304, 1852989421, -1648912090, byteArrayOf(), false)) > 1) 2 else 1
            )
            values[if (Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 609555953, -503148036, -1662469928, -908918146, false)) > 1) 1 else 0] =
                StringDecoder.decodeIntIntBytes(54217053, 285438849, byteArrayOf(), false)
            // The second callback value is the serialized JSON text.
            values[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(54217053, 285438849, byteArrayOf(), false)) > 0) 1 else 0] =
                jsonObject.toString()
            page.callJavascriptCallBack(
                AppUtils.buildCallbackWithValue(
                    callbackUrl,
                    values
                )
            )
        } catch (ex: Exception) {
            // The exception is the receiver of the decodedConstant007 dispatch, with an argument
            // array of zero or one null element.
            LibraryCallDispatcher.dispatch(
                ex,
                LibraryCallDispatcher.decodedConstant007,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesIntIntIntInt(
                                byteArrayOf(),
                                609555953,
                                -503148036,
                                -1662469928,
                                -908918146,
                                false
                            )
                        ) > 1
                    ) 1 else 0
                )
            )
            // Written as <= 1 ? 1 : 2, this is the same sizing as the success path's > 1 ? 2 : 1.
            val values = arrayOfNulls<String>(
                if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(646474060, 1688210304, 1852989421, -1648912090, byteArrayOf(), false)) <= 1) 1 else 2
            )
            values[if (Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 609555953, -503148036, -1662469928, -908918146, false)) > 1) 1 else 0] =
                StringDecoder.decodeBytesIntIntIntInt(
                    byteArrayOf(),
                    609555953,
                    -503148036,
                    -1662469928,
                    -908918146,
                    false
                )
            // Equivalent to the > 0 ? 1 : 0 index test used on the success path.
            values[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(54217053, 285438849, byteArrayOf(), false)) <= 0) 0 else 1] =
                StringDecoder.decodeIntIntBytesInt(
                    -1585690378,
                    711757498,
                    byteArrayOf(),
                    178603480,
                    false
                )
            // The error callback reuses the decoded email fallback as its second value instead of
            // JSON.
            page.callJavascriptCallBack(
                AppUtils.buildCallbackWithValue(
                    callbackUrl,
                    values
                )
            )
        }
    }
}
