/*
 * Hosts the pattern-entry screen. It picks its layout, stage and guide text from saved state,
 * arguments or defaults, then shows the stage's guide and posts ACTION_PATTERN_INIT. User input
 * comes back through PatternEventListener, which reaches this fragment's inherited handler and
 * string source via the static accessors. Results arrive as view models in onViewModel, which
 * hides the loading overlay and updates the toast, widget or label. Any model that carries a
 * pending action has that message sent on.
 */
package app.pattern;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.AuthenticatorBuilder;
import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.authenticator.R;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.authenticator.ui.viewmodel.LabelViewModel;
import org.alvivik.mobile.authenticator.ui.viewmodel.PatternViewModel;
import org.alvivik.mobile.authenticator.ui.widget.PatternWidget;
import org.alvivik.mobile.data.source.ResStringDAO;
import org.alvivik.mobile.ui.base.BaseFragment;
import org.alvivik.mobile.ui.viewmodel.ToastViewModel;
import org.alvivik.mobile.ui.viewmodel.ViewModel;

public class PatternFragment extends BaseFragment implements PatternActionComponent {

	/**
	 * pattern layout reference
	 */
	private PatternWidget mPattern;

	/**
	 * loading layout reference
	 */
	private RelativeLayout mLoadingLayout;

	private TextView label;

	/**
	 * layoutResId
	 */
	private int layoutResId = R.layout.kaa_pattern_fragment;

	/**
	 * pattern state
	 */
	private int stage = 3;

	/**
	 * guide message
	 */
	private String guideMessage;

	/**
	 * Inflates whichever layoutResId onCreate chose, because onCreate runs before this.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(layoutResId, container, false);

		label = (TextView) rootView.findViewById(R.id.label);

		mPattern = (PatternWidget) rootView.findViewById(R.id.pattern);
		// 이벤트 리스너 세팅을 한다.
		mPattern.setOnEventListener(new PatternEventListener(this));

		mLoadingLayout = (RelativeLayout) rootView.findViewById(R.id.layout_loading);

		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Precedence is saved state first, then arguments, then defaults. In each branch stage
		// falls back to 3 and guideMessage falls back to the registration guide text.
		if (savedInstanceState != null) {
			this.stage = savedInstanceState.getInt(AuthenticatorBuilder.unscrambleString(""), 3);
			this.layoutResId = savedInstanceState.getInt(AuthenticatorBuilder.unscrambleString(""), R.layout.kaa_pattern_fragment);
			this.guideMessage = savedInstanceState.getString(AuthenticatorBuilder.unscrambleString(""), stringDAO.getString(R.string.pattern_guide_reg));
		} else if (getArguments() == null) {
			this.stage = 3;
			this.layoutResId = R.layout.kaa_pattern_fragment;
			this.guideMessage = stringDAO.getString(R.string.pattern_guide_reg);
		} else {
			this.stage = getArguments().getInt(AuthenticatorBuilder.unscrambleString(""), 3);
			this.layoutResId = getArguments().getInt(AuthenticatorBuilder.unscrambleString(""), R.layout.kaa_pattern_fragment);
			this.guideMessage = getArguments().getString(AuthenticatorBuilder.unscrambleString(""), stringDAO.getString(R.string.pattern_guide_reg));
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must run after onCreateView, because showGuide writes to label.
		showGuide(stage);

		actionHandler.obtainMessage(ACTION_PATTERN_INIT).sendToTarget();
	}

	/**
	 * Shows the guide message for the given pattern state.
	 *
	 * @param state State of Pattern.
	 */
	public void showGuide(int state) {
		// Stages 1 and 2 use the registration guide with the required node count. Stages 3, 5 and
		// 6 share one text, stage 4 asks for the pattern again, and stage 7 shows the guideMessage
		// given from outside. Any other value aborts the screen.
		switch (state) {
			case 1:
			case 2:
				label.setText(stringDAO.getString(R.string.pattern_guide_reg,
						AuthenticatorPreferences.getPatternNumNodesNeed()));
				break;
			case 3:
			case 5:
			case 6:
				label.setText(stringDAO.getString(R.string.pattern_guide_etc));
				break;
			case 4:
				label.setText(stringDAO.getString(R.string.pattern_guide_reg_again));
				break;
			case 7:
				label.setText(guideMessage);
				break;
			default:
				CommonRepository.getLogUtil().error(AuthenticatorBuilder.unscrambleString("") + stage + AuthenticatorBuilder.unscrambleString(""), null);
				Toast.makeText(getActivity(), stringDAO.getString(R.string.default_err_message_no_retry),
						Toast.LENGTH_SHORT).show();
				actionHandler.obtainMessage(ACTION_ABORT).sendToTarget();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onViewModel(ViewModel model) {
		// Hidden first for every model type, so the overlay shown on pattern completion is cleared
		// even if the model is unknown.
		mLoadingLayout.setVisibility(View.GONE);
		if(model instanceof ToastViewModel) {
			Toast.makeText(getContext(), ((ToastViewModel) model).getMessage(), Toast.LENGTH_SHORT).show();
		}
		else if(model instanceof PatternViewModel) {
			// mPattern is null once onDestroyView has run, and in that case a pattern model aborts
			// instead of being applied.
			if(mPattern != null) {
				mPattern.setModel((PatternViewModel) model);
				mPattern.setVisibility(View.VISIBLE);
			}
			else {
				CommonRepository.getLogUtil().error(AuthenticatorBuilder.unscrambleString(""), null);
				Toast.makeText(getContext(), stringDAO.getString(R.string.default_err_message_no_retry), Toast.LENGTH_SHORT).show();
				actionHandler.obtainMessage(ACTION_ABORT).sendToTarget();
			}
		}
		else if(model instanceof LabelViewModel) {
			label.setText(stringDAO.getString(((LabelViewModel) model).getLabelTxtResId()));
		}
		else {
			CommonRepository.getLogUtil().error(AuthenticatorBuilder.unscrambleString("") + model.getClass().getSimpleName() + AuthenticatorBuilder.unscrambleString(""), null);
			Toast.makeText(getContext(), stringDAO.getString(R.string.default_err_message_no_retry), Toast.LENGTH_SHORT).show();
			actionHandler.obtainMessage(ACTION_ABORT).sendToTarget();
			// Returning here means an unknown model's pending action is never sent.
			return;
		}
		// A pending action is sent only after the model has been applied, so the next step sees
		// the updated view.
		if(model.hasPendingAction()) {
			actionHandler.sendMessage(model.getPendingAction());
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(AuthenticatorBuilder.unscrambleString(""), stage);
		outState.putInt(AuthenticatorBuilder.unscrambleString(""), layoutResId);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this, getActionHandler and getStringDAO return null, and so does getLoadingLayout
		// once mLoadingLayout is cleared below.
		actionHandler = null;
		stringDAO = null;
		// release runs before the reference is dropped. If it ran after, the call would throw.
		mPattern.release();
		mPattern = null;
		mLoadingLayout = null;
		label = null;
	}

	/**
	 * These accessors expose inherited and private fields to PatternEventListener, which is
	 * outside this class.
	 */
	public static Handler getActionHandler(PatternFragment fragment) {
		return fragment.actionHandler;
	}

	public static RelativeLayout getLoadingLayout(PatternFragment fragment) {
		return fragment.mLoadingLayout;
	}

	public static ResStringDAO getStringDAO(PatternFragment fragment) {
		return fragment.stringDAO;
	}

}
