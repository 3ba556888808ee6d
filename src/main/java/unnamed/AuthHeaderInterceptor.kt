/*
 * Adds fixed headers, plus a bearer token when one is stored, to every outgoing OkHttp request
 * before passing it down the chain. Header names and values come from StringDecoder on each call.
 * On a socket timeout, the exception and the chain go to ApiDispatcher under separate setting
 * codes. The Request that comes back is then sent through ApiDispatcher once more, and that call's
 * result becomes the returned Response.
 */
package unnamed

import android.text.TextUtils
import com.pellelia.kbinsure.App
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This runs before the try block, so anything it throws reaches the caller rather than the
        // timeout handler. The parsed number is discarded.
        Integer.parseInt(StringDecoder.decodeWithFourInts(-212000827, -1823728224, byteArrayOf(), 1581902118, -334170743, false))
        return try {
            var request = chain.request()
            val originalHttpUrl = request.url

            // Rebuilding with no changes yields a URL equal to the original, so the request keeps
            // its target.
            val url = originalHttpUrl.newBuilder().build()

            val request1 = request.newBuilder().url(url)

            // header() replaces any existing value under that name, while the two addHeader calls
            // below append, so a name already on the request can end up with two values.
            request1.header(
                StringDecoder.decodeWithThreeInts(-1818776752, byteArrayOf(), -1571729685, -2121920166, false),
                StringDecoder.decodeWithFourInts(byteArrayOf(), 2119016914, 1170110209, 1750085784, 1595410672, false)
            )
            request1.addHeader(
                StringDecoder.decodeWithTwoInts(-1969064080, byteArrayOf(), -218839099, false),
                StringDecoder.decodeWithTwoInts(1166363148, -1163919277, byteArrayOf(), false)
            )
            request1.addHeader(
                StringDecoder.decodeWithThreeInts(-1082898354, -393755724, byteArrayOf(), -2016291951, false),
                StringDecoder.decodeWithFourInts(-458481282, -82015011, -1066194518, 543584951, byteArrayOf(), false)
            )

            // A null or empty token skips this header entirely.
            if (!TextUtils.isEmpty(App.getBearerToken()))
                request1.addHeader(
                    StringDecoder.decodeWithThreeInts(318802051, 673390259, byteArrayOf(), 150760537, false),
                    App.getBearerToken()
                )

            chain.proceed(request1.build())
        } catch (e: SocketTimeoutException) {
            ApiDispatcher.dispatchApi(
                e, ApiDispatcher.settingCode019,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithFourInts(-212000827, -1823728224, byteArrayOf(), 1581902118, -334170743, false)
                        ) > 1
                    ) 1 else 0
                )
            )
            // The dispatch result must be a Request for this cast to succeed. The final dispatch
            // result is likewise cast to Response.
            val toCall = ApiDispatcher.dispatchApi(
                chain, ApiDispatcher.settingCode029,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithFourInts(-212000827, -1823728224, byteArrayOf(), 1581902118, -334170743, false)
                        ) > 1
                    ) 1 else 0
                )
            ) as Request
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithTwoInts(1109327970, 1973881641, byteArrayOf(), false)) > 0) 1 else 0)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(-212000827, -1823728224, byteArrayOf(), 1581902118, -334170743, false)
                ) > 1
            ) 1 else 0] = toCall
            ApiDispatcher.dispatchApi(chain, ApiDispatcher.settingCode005, args) as Response
        }
    }

}
