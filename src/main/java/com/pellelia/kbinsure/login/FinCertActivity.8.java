package com.pellelia.kbinsure.login;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.widget.myLog;
import unnamed.CallDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.StringDecoder;

public class FinCertActivity extends AppCompatActivity {

	public String mAction;
	public WebView mWebView;
	public String TAG = FinCertActivity.class.getSimpleName();

	public class JsBridge {

		@JavascriptInterface
		public void startCheck() {
			try {
				myLog.e(FinCertActivity.this.TAG,
						StringDecoder.decode(new byte[]{}, 516303466, -1227759020, 265249182, -1424361987, false));
				WebView mWebView = FinCertActivity.this.mWebView;
				// Runs on the UI thread and opens either certificate management or signing.
				Runnable task = new Runnable() {
					@Override
					public void run() {
						try {
							String callKey = StringDecoder.decodeWithKeyPair(351539640, 1828783422, new byte[]{}, false);
							String action = FinCertActivity.this.mAction;
							int callId = CallDispatcher2.ACTION_CHECK_CALL_ID;
							Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithKeys(new byte[]{-69},
									2091661937, 1012258964, 105142815, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decodeWithKeys(new byte[]{6}, 183618010, -1413679813,
									23691743, false)) > 1 ? 1 : 0] = action;
							if ((Boolean) CallDispatcher2.dispatch(callKey, callId, args)) {
								FinCertActivity.this.manage();
							} else {
								FinCertActivity.this.sign();
							}
						} catch (Throwable error) {
							throw rethrow(error);
						}
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				};
				int callId = LibraryCallDispatcher.POST_RUNNABLE_CALL_ID;
				Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(315211981, 255642275,
						-1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decodeWithLeadingKey(1474679728, new byte[]{66}, -520348171,
						589223891, false)) <= 1 ? 0 : 1] = task;
				((Boolean) LibraryCallDispatcher.dispatch(mWebView, callId, args)).booleanValue();
			} catch (Throwable error) {
				throw rethrow(error);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
