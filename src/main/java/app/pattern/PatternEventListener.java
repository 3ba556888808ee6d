/*
 * Turns PatternWidget event codes into fragment reactions, using the fragment's static accessors
 * for its loading layout, handler and string source.
 */
package app.pattern;

import android.view.View;
import android.widget.Toast;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.authenticator.PatternManager;
import org.alvivik.mobile.authenticator.R;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.ui.componenet.UIEventListener;

public class PatternEventListener implements UIEventListener {

	public final PatternFragment fragment;

	public PatternEventListener(PatternFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onUIEvent(int event, Object data) {
		switch (event) {
			// Event 0 shows the loading overlay before forwarding the pattern data, and
			// PatternFragment.onViewModel hides it again when a model arrives.
			case 0 :
				PatternFragment.getLoadingLayout(fragment).setVisibility(View.VISIBLE);
				PatternFragment.getActionHandler(fragment).obtainMessage(PatternActionComponent.ACTION_PATTERN_COMPLETE, data).sendToTarget();
				break;
			case 1 :
				// 패턴 crossing 문자는 최소 몇개 이상 되어야 하는지를 toast로 알려줌
				Toast.makeText(fragment.getActivity(), PatternFragment.getStringDAO(fragment).getString(R.string.pattern_ex_lack_node, AuthenticatorPreferences.getPatternNumNodesNeed()), Toast.LENGTH_SHORT).show();
				break;
			// Event 2 only logs the data and shows a retry message, leaving the widget in use.
			case 2 :
				CommonRepository.getLogUtil().warn(PatternManager.unscrambleString("") + String.valueOf(data));
				Toast.makeText(fragment.getActivity(), PatternFragment.getStringDAO(fragment).getString(R.string.default_err_message_with_retry), Toast.LENGTH_SHORT).show();
				break;
			// Any other code is treated as fatal: it logs the code, shows a no-retry message and
			// posts ACTION_ABORT.
			default :
				CommonRepository.getLogUtil().error(KeyDerivation.unscrambleString("") + event + PatternManager.unscrambleString(""), null);
				Toast.makeText(fragment.getActivity(), PatternFragment.getStringDAO(fragment).getString(R.string.default_err_message_no_retry), Toast.LENGTH_SHORT).show();
				PatternFragment.getActionHandler(fragment).obtainMessage(PatternActionComponent.ACTION_ABORT).sendToTarget();
		}
	}

}
