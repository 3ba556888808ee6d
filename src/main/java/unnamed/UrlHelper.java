/*
 * Supplies server URLs: getCheckUpdate reads one from Android string resources, and getServerUrl
 * picks an entry of KbInsureConfig.SITE_URL using KbInsureConfig.ISTEST as the index.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.pellelia.kbinsure.R;

public class UrlHelper {

	/**
	 * 어플리케이션 업트레이드를 위한 URL
	 * 
	 * @return String URL
	 */
	public static String getCheckUpdate(Context context) {
		try {
			Resources resources = (Resources) ApiCallDispatcher.dispatch(context, ApiCallDispatcher.GET_RESOURCES,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[] {93}, 705417091, -1814423900, false)) > 1 ? 1 : 0]);
			// A decoded number compared with a fixed constant picks between the check-update and
			// crash-report string resources.
			int resourceNo = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1453643676, -1340343368, 2070155417, false)) <= 2131887694
					? R.string.url_check_update
					: R.string.url_crash_report;

			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1349019400, new byte[] {}, -1973874628, 368520989, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[] {93}, 705417091, -1814423900, false)) <= 1 ? 0 : 1] = resourceNo;
			// Resources.getString is reached through the dispatcher with the chosen id as its
			// single argument.
			return (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, args);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static String getServerUrl(Context context) {
		// ISTEST is used directly as an array index, so it must be a valid index of SITE_URL.
		return KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST];
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
