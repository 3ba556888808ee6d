/*
 * Wraps a generic payload for Gson with request id, type, locale and device and app fields. Most
 * of those fields start from the matching AuthServiceClient value, falling back to one shared
 * decoded default when that value is null. Each non-null field with a setter follows the same
 * steps: decode a tag, build an argument array sized and indexed by decoded values, pass the new
 * value and tag to the entry check with a null receiver, then store the value. The payload type is
 * bounded to Serializable so the whole envelope can be serialised.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RequestEnvelope<P : Serializable?> : Serializable {
    /**
     * Null until a caller sets it. Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("data")
    var data: P? = null

    /**
     * Has no default and no setter hook, so it stays null unless assigned.
     */
    @SerializedName("request_id")
    var requestId: String? = null

    /**
     * The initial value is read once, when the instance is built. Later changes in
     * AuthServiceClient do not reach an existing envelope.
     */
    @SerializedName("device_id")
    var deviceId: String = AuthServiceClient.deviceId
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
        set(value) {
            val tag = StringDecoder.decodeString(-745893948, 1840215514, -42657227, byteArrayOf(), 502274256, false)
            // Size is 2 or 3 here, while locale, model, platform and app version use 1 or 2. For
            // example, a decoded value of 2 gives 2 slots.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(-1475275515, byteArrayOf(-45), -505209742, false).toInt() <= 3) 2
                else 3)
            // The value lands in slot 1 when the decoded number exceeds 1, otherwise in slot 0.
            args[if (StringDecoder.decodeString(361220547, -1222159465, 768170227, 2076870010, byteArrayOf(),
                    false).toInt() > 1) 1 else 0] = value
            // The tag takes slot 0 when its decoded number is 0 or less, otherwise slot 1.
            args[if (StringDecoder.decodeText(byteArrayOf(-112), -309651473, -274791481, 118426226,
                    false).toInt() <= 0) 0 else 1] = tag
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            // Assignment happens only after dispatch returns. If the check throws, the field keeps
            // its previous value.
            field = value
        }

    @SerializedName("request_type")
    var requestType: String? = StringDecoder.decodeValue(1276038823, byteArrayOf(66), 1740935377, false)

    @SerializedName("request_locale")
    var requestLocale: String = AuthServiceClient.requestLocale
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
        set(value) {
            val tag = StringDecoder.decodeString(-745893948, 1840215514, -42657227, byteArrayOf(), 502274256, false)
            // The array has 1 or 2 slots here. For example, a decoded value of 1 gives 1 slot and
            // 2 gives 2.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(-1475275515, byteArrayOf(-45), -505209742, false).toInt() > 1) 2
                else 1)
            args[if (StringDecoder.decodeString(361220547, -1222159465, 768170227, 2076870010, byteArrayOf(),
                    false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeText(byteArrayOf(-112), -309651473, -274791481, 118426226,
                    false).toInt() <= 0) 0 else 1] = tag
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            field = value
        }

    @SerializedName("device_model")
    var deviceModel: String = AuthServiceClient.deviceModel
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
        set(value) {
            val tag = StringDecoder.decodeString(-745893948, 1840215514, -42657227, byteArrayOf(), 502274256, false)
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(-1475275515, byteArrayOf(-45), -505209742, false).toInt() > 1) 2
                else 1)
            args[if (StringDecoder.decodeString(361220547, -1222159465, 768170227, 2076870010, byteArrayOf(),
                    false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeText(byteArrayOf(-112), -309651473, -274791481, 118426226,
                    false).toInt() <= 0) 0 else 1] = tag
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            field = value
        }

    @SerializedName("device_platform")
    var devicePlatform: String = AuthServiceClient.devicePlatform
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
        set(value) {
            val tag = StringDecoder.decodeString(-745893948, 1840215514, -42657227, byteArrayOf(), 502274256, false)
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(-1475275515, byteArrayOf(-45), -505209742, false).toInt() > 1) 2
                else 1)
            args[if (StringDecoder.decodeString(361220547, -1222159465, 768170227, 2076870010, byteArrayOf(),
                    false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeText(byteArrayOf(-112), -309651473, -274791481, 118426226,
                    false).toInt() <= 0) 0 else 1] = tag
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            field = value
        }

    @SerializedName("device_version")
    var deviceVersion: String = AuthServiceClient.deviceVersion
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
        set(value) {
            val tag = StringDecoder.decodeString(-745893948, 1840215514, -42657227, byteArrayOf(), 502274256, false)
            // Uses the 2-or-3 sizing, like deviceId.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(-1475275515, byteArrayOf(-45), -505209742, false).toInt() <= 3) 2
                else 3)
            args[if (StringDecoder.decodeString(361220547, -1222159465, 768170227, 2076870010, byteArrayOf(),
                    false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeText(byteArrayOf(-112), -309651473, -274791481, 118426226,
                    false).toInt() <= 0) 0 else 1] = tag
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            field = value
        }

    @SerializedName("app_version")
    var appVersion: String = AuthServiceClient.appVersion
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
        set(value) {
            val tag = StringDecoder.decodeString(-745893948, 1840215514, -42657227, byteArrayOf(), 502274256, false)
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue(-1475275515, byteArrayOf(-45), -505209742, false).toInt() > 1) 2
                else 1)
            args[if (StringDecoder.decodeString(361220547, -1222159465, 768170227, 2076870010, byteArrayOf(),
                    false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeText(byteArrayOf(-112), -309651473, -274791481, 118426226,
                    false).toInt() <= 0) 0 else 1] = tag
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            field = value
        }

    @SerializedName("dvc_id")
    var dvcId: String? = AuthServiceClient.dvcId
        ?: StringDecoder.decodeString(-1755384421, 178104398, -739336790, byteArrayOf(), -1271421358, false)
}
