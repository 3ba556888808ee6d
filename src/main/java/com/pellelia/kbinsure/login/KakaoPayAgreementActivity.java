/*
 * Collects a name, a birth value and a phone number behind an agreement check box, sends them to
 * the KakaoPay SDK for authentication, and returns the outcome to the launching activity. onCreate
 * prepares the window and calls setUI, which reads the caller's action and callback extras and
 * wires the header and the check box. showHideAgreementBox runs on each check box change: it
 * rearranges the layout, attaches the field listeners and the submit listener, and refreshes
 * enableSubmit, which gates the submit button. A submit click goes through
 * actionKakaoPayAuthnation into kakaoReg, which builds a KakaoReqData, stores a new
 * KakaoPayManager and sends the request. onNewIntent forwards matching intents to that manager,
 * and a success callback ends in setResultData, which sets RESULT_OK and finishes.
 */
package com.pellelia.kbinsure.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellelia.kakaopaysdk.KakaoPayManager;
import com.pellelia.kakaopaysdk.KakaoReqData;
import com.pellelia.kakaopaysdk.KakaoResData;
import com.pellelia.kakaopaysdk.appInterface.KakaoInterface;
import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import java.util.UUID;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.AppInitializer;
import unnamed.EncodedConfigHolder;
import unnamed.ApiDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;


/**
 * Implements View.OnClickListener so one instance handles clicks on both the agreement box and the
 * submit button. setUI registers it for the box and showHideAgreementBox registers it for the
 * button.
 */
public class KakaoPayAgreementActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Log tag for every myLog call in the class; the anonymous callbacks reach it through
	 * KakaoPayAgreementActivity.this.TAG.
	 */
	public String TAG = KakaoPayAgreementActivity.class.getSimpleName();

	/**
	 * Set in onCreate to the base context, not the activity; calls that need an activity pass this
	 * or KakaoPayAgreementActivity.this instead.
	 */
	public Context mContext = null;
	/**
	 * Assigned in onCreate from LoadingProgress.getInstance(this). kakaoReg builds its own
	 * instance with a timeout handler only while this is still null, and onError dismisses it.
	 */
	public LoadingProgress loadingProgress;
	/**
	 * Both are copied from the launching intent's extras in setUI and written back under the same
	 * keys by setResultData; each stays null when the extra is missing or getIntent returned null.
	 */
	public String callbackUrl, mAction;
	public KakaoResData kakaoResData;
	/**
	 * Created afresh by every kakaoReg call, replacing any earlier manager. Until the first
	 * submission it is null, and onNewIntent then only logs incoming intents.
	 */
	public KakaoPayManager kakaoPayManager;

	
	/**
	 * Looked up in setUI. onClick, enableSubmit and showHideAgreementBox all read its checked
	 * state, so setUI has to run before any of them.
	 */
	public CheckBox auth_kakao_agree_checkbox;

	public KakaoPayAgreementActivity() {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each step runs inside this try so that any throwable from the dispatch helpers, checked
		// or not, is rethrown unchanged through sneakyThrow; the same wrapping recurs in every
		// method and callback below.
		try {
			super.onCreate(savedInstanceState);

			// Chooses the enter animation pair. Each side picks one of two slide animations by
			// comparing a decoded number with a fixed threshold; finish applies its own exit pair
			// in the same way.
			overridePendingTransition(Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, 757020562, -1594054622, false)) <= 2130772023 ? R.anim.slide_in_right : R.anim.slide_in_top, Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, 214649423, 1186239915, false)) > 2130772024 ? R.anim.slide_out_left : R.anim.slide_out_bottom);

			mContext = this.getBaseContext();
			// Colors the task bar. The second argument is 1 or 0 and the color is White or Yellow,
			// each chosen by comparing a decoded number with a threshold.
			AppUtils.setTaskBarColored(this, Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeWith4Keys(1588645972, -160439647, new byte[]{}, 585320744, -147515754, false)) <= 2131099768 ? R.color.White : R.color.Yellow);

			// Runs the shared app initialization with this activity before the layout is set.
			AppInitializer.initialize(this);


			// Inflates either the KakaoPay agreement layout or the other auth layout, depending on
			// a decoded comparison. setUI then finds views by id in whichever layout was inflated,
			// so it must follow this call.
			setContentView(Integer.parseInt(StringDecoder.decodeWith2Keys(-1792486161, 742964979, new byte[]{}, false)) <= 2131558462 ? R.layout.auth_kakaopay_agreement : R.layout.auth_kb);

			// Only on API level 19 (Android 4.4) does a child of the content frame get 20 dp,
			// converted to pixels, of top padding. A layout request follows so that the new
			// padding is measured.
			if (Build.VERSION.SDK_INT == 19) {
				// Uses the window content frame, or another framework id if the decoded comparison
				// falls the other way, as the parent whose child is padded.
				ViewGroup vg = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1028382349, 454612329, -675666714, false)) <= 16908291 ? android.R.id.content : android.R.id.edit);
				int childIndex = Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0;
				// Builds a one-slot or empty argument array for the dispatcher. The size and the
				// index come from decoded comparisons, a pattern repeated for nearly every
				// dispatcher call in this class.
				Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				childArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = childIndex;
				// Gets the child at childIndex through the dispatcher and casts it to ViewGroup;
				// if that child is a plain View, the cast throws ClassCastException, which the
				// catch below rethrows.
				ViewGroup childGroup = (ViewGroup) (View) ApiDispatcher2.dispatchApi(vg, ApiDispatcher2.GET_CHILD_AT, childArgs);
				int paddingLeft = Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0;
				int paddingTop = (int) AppUtils.convertDpToPixel(this, 20.0F);
				// The four values go in left, top, right, bottom order, so right and bottom are
				// set to 0, top gets the converted 20 dp, and left gets 1 or 0 from a decoded
				// comparison.
				ApiDispatcher2.dispatchApi(childGroup, ApiDispatcher2.SET_PADDING, new Object[]{paddingLeft, paddingTop, 0, 0});
				ApiDispatcher2.dispatchApi(childGroup, ApiDispatcher2.REQUEST_LAYOUT, new Object[0]);
			}

			// Takes the shared progress indicator before setUI; when this returns a non-null
			// instance, kakaoReg reuses it instead of building one with a timeout handler.
			loadingProgress = LoadingProgress.getInstance(this);

			// Must follow setContentView, because setUI finds the check box, the header area and
			// the scroll view in the inflated layout.
			setUI();
		} catch (Throwable thrown) {
			// sneakyThrow always throws; putting throw in front lets the compiler treat this path
			// as ending the method.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onNewIntent(Intent intent) {
		try {
			// Intents that arrive at an existing instance are checked here. Only those that arrive
			// after kakaoReg has created the manager and whose action matches a decoded value are
			// passed on.
			super.onNewIntent(intent);
			// Logs a fixed decoded message on every call, even before the null check.
			myLog.d(TAG, StringDecoder.decodeWith3Keys(-1699970816, new byte[]{}, -1790219425, -236319884, false));
			if(intent != null) {
				// Builds a log line from a decoded label followed by the intent's action and
				// writes it to the debug log.
				StringBuilder actionLog = new StringBuilder();
				String actionLabel = StringDecoder.decodeWith3Keys(-1040994288, 1322091191, -929586200, new byte[]{}, false);
				Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = actionLabel;
				StringBuilder withLabel = (StringBuilder) LibraryCallDispatcher.dispatch(actionLog, LibraryCallDispatcher.APPEND, labelArgs);
				String action = (String) ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.GET_ACTION, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
				Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				actionArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = action;
				myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withLabel, LibraryCallDispatcher.APPEND, actionArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]));

				// The manager exists only after kakaoReg has run, so intents received before the
				// first submission are logged and otherwise ignored.
				if(kakaoPayManager != null) {
					String kakaoAction = StringDecoder.decodeWith3Keys(457460874, new byte[]{}, -293857434, 1788498520, false);
					String currentAction = (String) ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.GET_ACTION, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
					Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
					equalsArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = currentAction;
					// Compares the decoded action with the intent's current action; a different
					// action means the intent is logged above but not forwarded.
					if ((Boolean) LibraryCallDispatcher.dispatch(kakaoAction, LibraryCallDispatcher.OBJECT_EQUALS, equalsArgs)) {
						// The host, path and query of the intent's data are each logged under
						// their own decoded label before the intent itself is handed over.
						Uri data = (Uri) ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.GET_DATA, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
						String host = (String) ApiDispatcher2.dispatchApi(data, ApiDispatcher2.GET_HOST, new Object[0]);
						String path = (String) ApiDispatcher2.dispatchApi(data, ApiDispatcher2.GET_PATH, new Object[0]);
						String hostLabel = StringDecoder.decodeWith4Keys(-345402694, new byte[]{}, 850814113, -895329200, 1404258588, false);
						myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[]{hostLabel}), LibraryCallDispatcher.APPEND, new Object[]{host}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
						String pathLabel = StringDecoder.decodeWith2Keys(new byte[]{}, 565690352, -369293232, false);
						myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[]{pathLabel}), LibraryCallDispatcher.APPEND, new Object[]{path}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
						String queryLabel = StringDecoder.decodeWith4Keys(1910450613, 774710049, -1960734034, 1670695753, new byte[]{}, false);
						StringBuilder withQueryLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[]{queryLabel});
						String query = (String) ApiDispatcher2.dispatchApi(data, ApiDispatcher2.GET_QUERY, new Object[0]);
						myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withQueryLabel, LibraryCallDispatcher.APPEND, new Object[]{query}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));

						// Passes the whole intent to the manager created in kakaoReg, whose
						// KakaoInterface callbacks were registered there.
						ApiDispatcher2.dispatchApi(kakaoPayManager, ApiDispatcher2.ON_NEW_INTENT, new Object[]{intent});
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// Branches on the clicked view's id. The agreement box toggles the check box, the
			// submit button hides the keyboard and starts authentication, and any other id does
			// nothing.
			int OnClickView = (Integer) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);

			if(OnClickView != R.id.auth_kakao_agree_box) {
				if(OnClickView == R.id.auth_kakaopay_btn) {
					// Gets the input method manager through a decoded service name so that the
					// keyboard can be hidden for the button's window before the request starts.
					InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decodeWith4Keys(new byte[]{}, 1886817702, 1017865710, -1457430741, 1498835294, false));
					IBinder windowToken = (IBinder) ApiDispatcher2.dispatchApi(v, ApiDispatcher2.GET_WINDOW_TOKEN, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
					int hideFlags = Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0;
					// The array is sized 2 or 3 by a decoded comparison, but only slots 0 and 1
					// are filled, with the window token and the flags.
					Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1981646564, 569365132, new byte[]{}, 411806117, -626619196, false)) <= 3 ? 2 : 3];
					hideArgs[0] = windowToken;
					hideArgs[1] = hideFlags;
					((Boolean) ApiDispatcher2.dispatchApi(imm, ApiDispatcher2.HIDE_SOFT_INPUT, hideArgs)).booleanValue();
					// Reads the three fields and continues into kakaoReg. A click reaches here
					// only while enableSubmit has left the button enabled.
					actionKakaoPayAuthnation();
				}
			} else {
				CheckBox checkBox = this.auth_kakao_agree_checkbox;
				// toggles the agreement check box
				boolean checked = !((Boolean) ApiDispatcher2.dispatchApi(checkBox, ApiDispatcher2.IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0])).booleanValue()
						? Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0
						: Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1;
				// The new state is written to the box and then read back, so showHideAgreementBox
				// sees the state the box actually holds. The change listener set in setUI on the
				// same box may also run for this change.
				Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				checkedArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = checked;
				ApiDispatcher2.dispatchApi(checkBox, ApiDispatcher2.SET_CHECKED, checkedArgs);
				showHideAgreementBox((Boolean) ApiDispatcher2.dispatchApi(this.auth_kakao_agree_checkbox, ApiDispatcher2.IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) <= 1 ? 0 : 1]));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Attaches four listeners to fromEditText: a text watcher that flags submit and moves on when
	 * maxlength characters are reached, a focus listener that selects existing text, an editor
	 * action listener for IME actions and Enter, and a click listener that sets cursor visibility.
	 * nextEditText receives focus next; null marks the last field, where the keyboard is hidden
	 * instead. maxlength 0 means no length target. showHideAgreementBox passes 0, 8 and 11.
	 */
	private void setEditTextEvent(EditText fromEditText, EditText nextEditText, final int maxlength) {
		try {
			TextWatcher mTextWatcher = new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					try {
						// Converts the current text to a String and measures it. Empty text skips
						// the length call and gives 1 or 0, depending on a decoded comparison.
						String setStr = (String) ApiCallDispatcher.dispatch(s, ApiCallDispatcher.CHAR_SEQUENCE_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1 ? 1 : 0]);
						Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(1749745696, new byte[]{}, 933367259, false)) > 0 ? 1 : 0];
						emptyArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1 ? 1 : 0] = setStr;
						int setStringLen;
						if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, emptyArgs)) {
							setStringLen = (Integer) LibraryCallDispatcher.dispatch((String) ApiCallDispatcher.dispatch(s, ApiCallDispatcher.CHAR_SEQUENCE_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1 ? 1 : 0]), LibraryCallDispatcher.STRING_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1 ? 1 : 0]);
						} else if (Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1) {
							setStringLen = 1;
						} else {
							setStringLen = 0;
						}

						// With a target length, the flag given to enableSubmit depends on whether
						// the length has reached maxlength. For the birth field (8), 7 characters
						// pass one decoded flag and 8 pass the other; enableSubmit still combines
						// it with the check box and the three field lengths.
						if(maxlength > 0) {
							enableSubmit(setStringLen >= maxlength ? Integer.parseInt(StringDecoder.decodeWith2Keys(1749745696, new byte[]{}, 933367259, false)) > 0 : Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1);

							// full input moves the focus on, or closes the keyboard after the last field
							Object result;
							// A full field moves focus on. For example, the 8th birth character
							// moves focus to the phone field.
							if (nextEditText != null && setStringLen >= maxlength) {
								result = SdkCallDispatcher.invokeSdkMethod(nextEditText, SdkCallDispatcher.REQUEST_FOCUS, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) <= 1 ? 0 : 1]);
							} else {
								// Returns when a next field exists but the text is short, or when
								// the last field is not yet full. Only a full last field, such as
								// 11 phone characters, gets past this check and closes the
								// keyboard.
								if (nextEditText != null || setStringLen < maxlength) {
									return;
								}
								InputMethodManager imm = (InputMethodManager) KakaoPayAgreementActivity.this.getSystemService(StringDecoder.decodeWith3Keys(-1783655880, -1916455962, -391225363, new byte[]{}, false));
								IBinder windowToken = (IBinder) SdkCallDispatcher.invokeSdkMethod(fromEditText, SdkCallDispatcher.GET_WINDOW_TOKEN, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1411439713, -112355484, 870719534, -886820859, new byte[]{}, false)) > 1 ? 1 : 0]);
								// Hides the keyboard using the edited field's window token with
								// flags 0.
								result = ApiDispatcher2.dispatchApi(imm, ApiDispatcher2.HIDE_SOFT_INPUT, new Object[]{windowToken, 0});
							}
							((Boolean) result).booleanValue();
						}else{
							// Without a target (the name field passes 0), any non-empty text flags
							// submit as allowed, and clearing the field flags it off.
							enableSubmit(setStringLen > 0);
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			Object[] watcherArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			watcherArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = mTextWatcher;
			// Registers the watcher on fromEditText. beforeTextChanged and afterTextChanged are
			// empty, so all the work happens in onTextChanged.
			ApiDispatcher2.dispatchApi(fromEditText, ApiDispatcher2.ADD_TEXT_WATCHER, watcherArgs);

			View.OnFocusChangeListener editFocusListener = new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean focus) {
					try {
						// On gaining focus, a non-empty field gets all its text selected, so
						// typing replaces it. On losing focus, the listener clears focus on the
						// view.
						if (focus) {
							EditText editText = (EditText) view;
							String editTextStr = (String) LibraryCallDispatcher.dispatch((Editable) ApiDispatcher2.dispatchApi(editText, ApiDispatcher2.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(1004446113, 571549153, -366941335, new byte[]{}, false)) > 1 ? 1 : 0]), LibraryCallDispatcher.EDITABLE_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(1004446113, 571549153, -366941335, new byte[]{}, false)) > 1 ? 1 : 0]);
							Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(438946512, -1550459681, 781665406, -1204535472, new byte[]{}, false)) > 0 ? 1 : 0];
							emptyArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(1004446113, 571549153, -366941335, new byte[]{}, false)) > 1 ? 1 : 0] = editTextStr;
							// Select-all runs only when the text is not empty and its length is
							// positive.
							if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, emptyArgs) && ((Integer) LibraryCallDispatcher.dispatch(editTextStr, LibraryCallDispatcher.STRING_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(1004446113, 571549153, -366941335, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
								EncodedConfigHolder.dispatchLibraryCall(editText, EncodedConfigHolder.SELECT_ALL, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(1004446113, 571549153, -366941335, new byte[]{}, false)) > 1 ? 1 : 0]);
							}
						} else {
							EncodedConfigHolder.dispatchLibraryCall(view, EncodedConfigHolder.CLEAR_FOCUS, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(1004446113, 571549153, -366941335, new byte[]{}, false)) > 1 ? 1 : 0]);
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			};
			Object[] focusArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			focusArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = editFocusListener;
			ApiDispatcher2.dispatchApi(fromEditText, ApiDispatcher2.SET_FOCUS_LISTENER, focusArgs);


			TextView.OnEditorActionListener editActionListener = new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					try {
						// Logs the action id and the key event under decoded labels before
						// deciding whether the action is consumed.
						StringBuilder builder = new StringBuilder();
						String actionLabel = StringDecoder.decodeWith4Keys(492797770, -1246383171, new byte[]{}, -1719389561, -1845417734, false);
						Object[] actionLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1711371569, new byte[]{}, 341731044, -455450104, -1509928743, false)) > 0 ? 1 : 0];
						actionLabelArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1617350969, 2096697649, -576154861, -1441851185, new byte[]{}, false)) > 1 ? 1 : 0] = actionLabel;
						StringBuilder withActionLabel = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND, actionLabelArgs);
						Object[] actionIdArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1711371569, new byte[]{}, 341731044, -455450104, -1509928743, false)) > 0 ? 1 : 0];
						actionIdArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1617350969, 2096697649, -576154861, -1441851185, new byte[]{}, false)) > 1 ? 1 : 0] = actionId;
						StringBuilder withActionId = (StringBuilder) LibraryCallDispatcher.dispatch(withActionLabel, LibraryCallDispatcher.APPEND_INT, actionIdArgs);
						String eventLabel = StringDecoder.decodeWith4Keys(1478828044, -1561842709, 1694672477, new byte[]{}, -88648319, false);
						Object[] eventLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1711371569, new byte[]{}, 341731044, -455450104, -1509928743, false)) > 0 ? 1 : 0];
						eventLabelArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1617350969, 2096697649, -576154861, -1441851185, new byte[]{}, false)) > 1 ? 1 : 0] = eventLabel;
						StringBuilder withEventLabel = (StringBuilder) LibraryCallDispatcher.dispatch(withActionId, LibraryCallDispatcher.APPEND, eventLabelArgs);
						Object[] eventArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1711371569, new byte[]{}, 341731044, -455450104, -1509928743, false)) > 0 ? 1 : 0];
						eventArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1617350969, 2096697649, -576154861, -1441851185, new byte[]{}, false)) > 1 ? 1 : 0] = event;
						myLog.d(KakaoPayAgreementActivity.this.TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withEventLabel, LibraryCallDispatcher.APPEND_OBJECT, eventArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1617350969, 2096697649, -576154861, -1441851185, new byte[]{}, false)) > 1 ? 1 : 0]));

						int keyEnter;
						// A null event is treated as key code 0, which takes the same path as
						// Enter below.
						if (event != null) {
							keyEnter = (Integer) EncodedConfigHolder.dispatchLibraryCall(event, EncodedConfigHolder.GET_KEY_CODE, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1617350969, 2096697649, -576154861, -1441851185, new byte[]{}, false)) > 1 ? 1 : 0]);
						} else {
							keyEnter = 0;
						}

						Exception error;
						// Action ids 3, 5 and 6 are EditorInfo's search, next and done, and key
						// code 66 is KeyEvent's Enter. Any of these, or a key code of 0, leads to
						// the else branch and moves on. Any other case lands here.
						if (actionId != 3 && actionId != 6 && actionId != 5 && (keyEnter != 0 && keyEnter != 66)) {
							try {
								// Returns true, consuming the key, only for key codes 55 and 74
								// (KeyEvent's comma and semicolon), and false for everything else.
								return event != null && (event.getKeyCode() == 55 || event.getKeyCode() == 74);
							} catch (Exception e) {
								error = e;
							}
						} else {
							try {
								// With a next field, focus moves there. On the last field, the
								// keyboard is hidden. Either way the action is reported as
								// handled.
								if (nextEditText != null) {
									nextEditText.requestFocus();
								}else{
									InputMethodManager imm = (InputMethodManager) KakaoPayAgreementActivity.this.getSystemService(StringDecoder.decodeWith4Keys(483193622, 861388136, new byte[]{}, -901290888, 769752439, false));
									imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
								}
								return true;
							} catch (Exception e) {
								error = e;
							}
						}
						// Reached only when a call in the branches above threw: the stack trace is
						// printed and the action is reported as not handled.
						LibraryCallDispatcher.dispatch(error, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
						return false;
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			};
			Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			actionArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = editActionListener;
			ApiDispatcher2.dispatchApi(fromEditText, ApiDispatcher2.SET_EDITOR_ACTION_LISTENER, actionArgs);

			View.OnClickListener editClickListener  = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						EditText editText = (EditText) v;

						// On every tap, the click listener sets the field's cursor visibility from
						// a decoded flag.
						boolean cursorVisible = Integer.parseInt(StringDecoder.decodeWith2Keys(253445001, -1995162905, new byte[]{}, false)) > 0;
						Object[] cursorArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(253445001, -1995162905, new byte[]{}, false)) > 0 ? 1 : 0];
						cursorArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(721665209, new byte[]{}, -1401594444, 645785689, false)) <= 1 ? 0 : 1] = cursorVisible;
						EncodedConfigHolder.dispatchLibraryCall(editText, EncodedConfigHolder.SET_CURSOR_VISIBLE, cursorArgs);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			};
			Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			clickArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) <= 1 ? 0 : 1] = editClickListener;
			ApiDispatcher2.dispatchApi(fromEditText, ApiDispatcher2.SET_EDIT_CLICK_LISTENER, clickArgs);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads name, birth and phone and applies a decoded replace pair to the phone text. It then
	 * formats the three values with a decoded pattern into one string and passes that string to
	 * kakaoReg, which splits it apart again.
	 */
	private void actionKakaoPayAuthnation() {
		try {
			// Each field id is one of two ids chosen by a decoded comparison. The phone lookup
			// below works the same way, with the scroll view id as its other choice.
			EditText kakao_mode_btn_name = (EditText)findViewById(Integer.parseInt(StringDecoder.decodeWith3Keys(-1657586405, new byte[]{}, 383007231, -1321629693, false)) > 2131362002 ? R.id.auth_kakao_input_name : R.id.auth_kakao_input_box);
			EditText kakao_mode_btn_birth = (EditText)findViewById(Integer.parseInt(StringDecoder.decodeWith2Keys(-793490901, new byte[]{}, 1613908405, false)) <= 2131362002 ? R.id.auth_kakao_input_birth : R.id.auth_kakao_input_box);

			String kakao_mode_btn_number_full = (String) LibraryCallDispatcher.dispatch((Editable) ApiDispatcher2.dispatchApi((EditText) findViewById(Integer.parseInt(StringDecoder.decodeWith4Keys(new byte[]{}, -1843179849, 1582245057, -2037062681, 686080373, false)) <= 2131362005 ? R.id.auth_kakao_input_phone : R.id.auth_kakaopay_agreement_scroll), ApiDispatcher2.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]), LibraryCallDispatcher.EDITABLE_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
			String replaceTarget = StringDecoder.decodeWith3Keys(new byte[]{}, 660998743, 1056424622, -283687187, false);
			String replacement = StringDecoder.decodeWith3Keys(-829312877, new byte[0], -1851116945, -2113664860, false);
			// The replace target and the replacement go into slots 0 and 1 of a 2- or 3-slot array
			// sized by a decoded comparison.
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1981646564, 569365132, new byte[]{}, 411806117, -626619196, false)) > 3 ? 3 : 2];
			replaceArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = replaceTarget;
			replaceArgs[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0] = replacement;
			String kakao_mode_btn_number_number = (String) ApiCallDispatcher.dispatch(kakao_mode_btn_number_full, ApiCallDispatcher.REPLACE, replaceArgs);

			// The pattern receives name, birth and phone in that order, so kakaoReg expects them
			// at split positions 0, 1 and 2.
			String kakaoauthentic = StringDecoder.decodeWith3Keys(-1932204409, -1961558864, -83876105, new byte[]{}, false);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(32653219, 518616890, new byte[]{}, false)) > 4 ? 4 : 3];
			formatArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = (String) LibraryCallDispatcher.dispatch((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_name, ApiDispatcher2.GET_TEXT, new Object[0]), LibraryCallDispatcher.EDITABLE_TO_STRING, new Object[0]);
			formatArgs[1] = (String) LibraryCallDispatcher.dispatch((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_birth, ApiDispatcher2.GET_TEXT, new Object[0]), LibraryCallDispatcher.EDITABLE_TO_STRING, new Object[0]);
			formatArgs[2] = kakao_mode_btn_number_number;

			// Only the formatted string reaches kakaoReg; the field values are not passed
			// separately.
			kakaoReg((String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.FORMAT, new Object[]{kakaoauthentic, formatArgs}));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Turns the combined string into a KakaoReqData holding name, birth, the phone in three parts,
	 * a device id and, when available, a customer id. It then shows the progress indicator,
	 * creates the KakaoPay manager with its result callbacks and sends the request. Each submit
	 * click calls this once and replaces kakaoPayManager.
	 */
	private void kakaoReg( String kakaoauthenticdat) {
		try {
			// Logs the combined input under a decoded label before anything else.
			StringBuilder regLog = new StringBuilder();
			String regLabel = StringDecoder.decodeWith3Keys(new byte[]{}, -824620586, -835296691, 623391099, false);
			Object[] regLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			regLabelArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = regLabel;
			StringBuilder withRegLabel = (StringBuilder) LibraryCallDispatcher.dispatch(regLog, LibraryCallDispatcher.APPEND, regLabelArgs);
			Object[] regDataArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			regDataArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = kakaoauthenticdat;
			myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withRegLabel, LibraryCallDispatcher.APPEND, regDataArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]));

			// onCreate has normally set loadingProgress already, so this branch runs only if that
			// lookup returned null. The new instance then carries a handler that shows a timeout
			// alert.
			if(this.loadingProgress == null) {
				this.loadingProgress = LoadingProgress.getInstance(this, new Handler() {
					@Override
					public void handleMessage(Message msg) {
						try {
							super.handleMessage(msg);

							KakaoPayAgreementActivity activity = KakaoPayAgreementActivity.this;
							Resources resources = activity.getResources();
							// The alert title is one of two Kakao auth strings, the message is the
							// Kakao service timeout text or the app name, and the button reads OK
							// or No. Each is chosen by a decoded comparison.
							int titleId = Integer.parseInt(StringDecoder.decodeWith2Keys(336156788, -658915870, new byte[]{}, false)) > 2131886268 ? R.string.auth_kakao_title : R.string.auth_kakao_popup_open_mesg;
							Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(305022697, new byte[]{}, -2146934449, -895308268, 28215647, false)) > 0 ? 1 : 0];
							titleArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1849751144, 1099694308, new byte[]{}, 728988165, -946742969, false)) > 1 ? 1 : 0] = titleId;
							String title = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs);
							Resources messageResources = KakaoPayAgreementActivity.this.getResources();
							int messageId = Integer.parseInt(StringDecoder.decodeWith4Keys(-1136510877, 380597685, new byte[]{}, -1458140404, -1987646594, false)) <= 2131886985 ? R.string.kakao_service_timeout_message : R.string.kb_app_name;
							Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(305022697, new byte[]{}, -2146934449, -895308268, 28215647, false)) > 0 ? 1 : 0];
							messageArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1849751144, 1099694308, new byte[]{}, 728988165, -946742969, false)) > 1 ? 1 : 0] = messageId;
							String message = (String) LibraryCallDispatcher.dispatch(messageResources, LibraryCallDispatcher.GET_STRING, messageArgs);
							Resources buttonResources = KakaoPayAgreementActivity.this.getResources();
							int buttonId = Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1325597374, -724498340, -1423573227, false)) > 2131886480 ? R.string.btn_ok : R.string.btn_no;
							Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(305022697, new byte[]{}, -2146934449, -895308268, 28215647, false)) > 0 ? 1 : 0];
							buttonArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(1849751144, 1099694308, new byte[]{}, 728988165, -946742969, false)) > 1 ? 1 : 0] = buttonId;
							// The alert's own handler only calls the default handleMessage, so
							// acknowledging it changes nothing on this screen.
							AppUtils.alertMessage(activity, title, message, (String) LibraryCallDispatcher.dispatch(buttonResources, LibraryCallDispatcher.GET_STRING, buttonArgs)
									, new Handler() {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
								}
							});
						} catch (Throwable thrown) {
							throw sneakyThrow(thrown);
						}
					}
				});
			}

			LoadingProgress progress = this.loadingProgress;
			if (progress != null) {
				// Shows the progress indicator with a decoded message and 20 as its second
				// argument; onError dismisses it.
				progress.show(StringDecoder.decodeWith2Keys(-772216158, new byte[]{}, 779672271, false), 20);
			}

			KakaoReqData kakaoReqData = new KakaoReqData();
			// Empty combined text skips the split and uses a fresh array of 2 or 3 null slots, so
			// name and birth are set to null.
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = kakaoauthenticdat;
			String[] kakaoAuthnationArr;
			if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, emptyArgs)) {
				// Splits the combined text on a decoded separator, expecting name, birth and phone
				// in the order actionKakaoPayAuthnation formatted them.
				String separator = StringDecoder.decodeWith4Keys(-1945928862, new byte[]{}, 1563251169, 1183968524, 154438134, false);
				Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				splitArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = separator;
				kakaoAuthnationArr = (String[]) ApiCallDispatcher.dispatch(kakaoauthenticdat, ApiCallDispatcher.SPLIT, splitArgs);
			} else {
				kakaoAuthnationArr = new String[Integer.parseInt(StringDecoder.decodeWith2Keys(32653219, 518616890, new byte[]{}, false)) > 2 ? 3 : 2];
			}

			// Slots 0 and 1 are read without a length check. A split that yields a single piece
			// throws ArrayIndexOutOfBoundsException, which sneakyThrow rethrows.
			ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_NAME, new Object[] {kakaoAuthnationArr[0]});
			ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_BIRTH, new Object[] {kakaoAuthnationArr[1]});
			// the phone number is split into its three parts by length
			if(kakaoAuthnationArr!=null && kakaoAuthnationArr.length > 2 && ((Integer) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.STRING_LENGTH, new Object[0])).intValue() > 10) {
				// More than 10 characters split as 3-4-4: 12345678901 gives 123, 4567 and 8901.
				// Characters after the 11th are dropped.
				String phoneFront = (String) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.SUBSTRING, new Object[] {0, 3});
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_PHONE_FIRST, new Object[] {phoneFront});
				String phoneCenter = (String) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.SUBSTRING, new Object[] {3, 7});
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_PHONE_MIDDLE, new Object[] {phoneCenter});
				String phoneRear = (String) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.SUBSTRING, new Object[] {7, 11});
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_PHONE_LAST, new Object[] {phoneRear});
			}else if(kakaoAuthnationArr!=null && kakaoAuthnationArr.length > 2 && ((Integer) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.STRING_LENGTH, new Object[0])).intValue() > 9) {
				String phoneFront = (String) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.SUBSTRING, new Object[] {0, 3});
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_PHONE_FIRST, new Object[] {phoneFront});
				String phoneCenter = (String) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.SUBSTRING, new Object[] {3, 6});
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_PHONE_MIDDLE, new Object[] {phoneCenter});
				String phoneRear = (String) LibraryCallDispatcher.dispatch(kakaoAuthnationArr[2], LibraryCallDispatcher.SUBSTRING, new Object[] {6, 10});
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_PHONE_LAST, new Object[] {phoneRear});
			}

			// The device id comes from AppUtils.getDefaultUUID, given a newly generated random
			// UUID string as its second argument.
			String deviceUNID = AppUtils.getDefaultUUID(this, (String) LibraryCallDispatcher.dispatch((UUID) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.RANDOM_UUID, new Object[] {}), LibraryCallDispatcher.UUID_TO_STRING, new Object[] {}));
			ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_DEVICE_ID, new Object[] {deviceUNID});

			// The customer id is set only while the app holds a main response; otherwise the
			// request is sent without it.
			if(App.getMainResponse() != null){
				String reqClientCustomerId = App.getMainResponse().getCustId();
				ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.SET_CUSTOMER_ID, new Object[] {reqClientCustomerId});
			}

			String reqLabel = StringDecoder.decodeWith4Keys(1943616467, new byte[]{}, -600921138, 299258843, 593104018, false);
			StringBuilder withReqLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[] {reqLabel});
			// Logs the request's string form under a decoded label before it is sent.
			String reqText = (String) ApiDispatcher2.dispatchApi(kakaoReqData, ApiDispatcher2.REQ_DATA_TO_STRING, new Object[] {});
			myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withReqLabel, LibraryCallDispatcher.APPEND, new Object[] {reqText}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[] {}));

			// These callbacks are the only way results reach the screen: onError shows an alert,
			// onStatus may show a toast, and onSucess ends in setResultData. The new manager is
			// stored in the field and in a local.
			KakaoPayManager manager = kakaoPayManager = new KakaoPayManager(this
					, new KakaoInterface() {
				@Override
				public void onError(final String code, final String message) {
					// Logs the code and message joined by a decoded separator, dismisses the
					// progress indicator, then shows an alert titled with the app name and an OK
					// button.
					try {
						StringBuilder errorLog = new StringBuilder();
						String errorLabel = StringDecoder.decodeWith4Keys(155489043, new byte[]{}, -1266576473, -961906836, 476904299, false);
						Object[] errorLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						errorLabelArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = errorLabel;
						StringBuilder withErrorLabel = (StringBuilder) LibraryCallDispatcher.dispatch(errorLog, LibraryCallDispatcher.APPEND, errorLabelArgs);
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = code;
						StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(withErrorLabel, LibraryCallDispatcher.APPEND, codeArgs);
						String separator = StringDecoder.decodeWith3Keys(-821275681, 1210170429, 188842848, new byte[]{}, false);
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) LibraryCallDispatcher.dispatch(withCode, LibraryCallDispatcher.APPEND, separatorArgs);
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						messageArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = message;
						myLog.e(KakaoPayAgreementActivity.this.TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withSeparator, LibraryCallDispatcher.APPEND, messageArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0]));
						if(KakaoPayAgreementActivity.this.loadingProgress != null) {
							KakaoPayAgreementActivity.this.loadingProgress.dismiss(StringDecoder.decodeWith2Keys(new byte[]{}, -663392487, 1178203590, false));
						}

						String logMsg;
						// In debug mode the alert text is the code and the message, each after a
						// decoded label; otherwise it is the message alone.
						if (myLog.debugMode) {
							StringBuilder detail = new StringBuilder();
							String codeLabel = StringDecoder.decodeWith4Keys(1683396419, -552592344, -1547950354, new byte[]{}, 1032197567, false);
							Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
							codeLabelArgs[0] = codeLabel;
							StringBuilder detailWithCode = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(detail, LibraryCallDispatcher.APPEND, codeLabelArgs), LibraryCallDispatcher.APPEND, new Object[] {code});
							String messageLabel = StringDecoder.decodeWith4Keys(1186329043, 1794943748, 2081563527, new byte[]{}, -2061314871, false);
							logMsg = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(detailWithCode, LibraryCallDispatcher.APPEND, new Object[] {messageLabel}), LibraryCallDispatcher.APPEND, new Object[] {message}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]);
						} else {
							logMsg = message;
						}

						KakaoPayAgreementActivity activity = KakaoPayAgreementActivity.this;
						AppUtils.alertMessage(activity, (String) LibraryCallDispatcher.dispatch(activity.getResources(), LibraryCallDispatcher.GET_STRING, new Object[] {Integer.valueOf(R.string.app_name)}), logMsg, (String) LibraryCallDispatcher.dispatch(KakaoPayAgreementActivity.this.getResources(), LibraryCallDispatcher.GET_STRING, new Object[] {Integer.valueOf(R.string.btn_ok)}), new Handler() {
							@Override
							public void handleMessage(Message msg) {
								try {
									super.handleMessage(msg);

									// After the alert is acknowledged, a code equal to a decoded
									// value makes AppUtils.appDownload run with a decoded
									// argument; any other code only closes the alert.
									String appMissingCode = StringDecoder.decodeWith4Keys(1175343621, -768929411, 711292631, -971071764, new byte[]{}, false);
									Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-1190951384, new byte[]{}, 1919958829, -479030218, 1021126296, false)) > 0 ? 1 : 0];
									equalsArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(2027534418, new byte[]{}, -906883162, 358535819, false)) <= 1 ? 0 : 1] = code;
									if((Boolean) LibraryCallDispatcher.dispatch(appMissingCode, LibraryCallDispatcher.STRING_EQUALS, equalsArgs)) {
										AppUtils.appDownload(KakaoPayAgreementActivity.this, StringDecoder.decodeWith3Keys(new byte[]{}, 409365737, -1456520015, -86115068, false));
									}
								} catch (Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}
						});
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
				@Override
				public void onStatus(String status, String msg) {
					// Logs every status and message joined by a decoded separator.
					try {
						StringBuilder statusLog = new StringBuilder();
						String statusLabel = StringDecoder.decodeWith4Keys(new byte[]{}, 2008813381, 1265164099, 349250011, 891688351, false);
						Object[] statusLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						statusLabelArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = statusLabel;
						StringBuilder withStatusLabel = (StringBuilder) LibraryCallDispatcher.dispatch(statusLog, LibraryCallDispatcher.APPEND, statusLabelArgs);
						Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						statusArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = status;
						StringBuilder withStatus = (StringBuilder) LibraryCallDispatcher.dispatch(withStatusLabel, LibraryCallDispatcher.APPEND, statusArgs);
						String separator = StringDecoder.decodeWith3Keys(-821275681, 1210170429, 188842848, new byte[]{}, false);
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) LibraryCallDispatcher.dispatch(withStatus, LibraryCallDispatcher.APPEND, separatorArgs);
						Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						msgArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = msg;
						myLog.d(KakaoPayAgreementActivity.this.TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withSeparator, LibraryCallDispatcher.APPEND, msgArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0]));

						String okStatus = StringDecoder.decodeWith2Keys(1578711001, -1774781532, new byte[]{}, false);
						Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						equalsArgs[0] = status;
						// Any status other than one decoded value is also shown to the user, as
						// the status and message after decoded labels.
						if(!(Boolean) LibraryCallDispatcher.dispatch(okStatus, LibraryCallDispatcher.STRING_EQUALS, equalsArgs)) {
							KakaoPayAgreementActivity activity = KakaoPayAgreementActivity.this;
							String codeLabel = StringDecoder.decodeWith4Keys(1683396419, -552592344, -1547950354, new byte[]{}, 1032197567, false);
							StringBuilder toastWithStatus = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[] {codeLabel}), LibraryCallDispatcher.APPEND, new Object[] {status});
							String messageLabel = StringDecoder.decodeWith4Keys(1186329043, 1794943748, 2081563527, new byte[]{}, -2061314871, false);
							String toastText = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(toastWithStatus, LibraryCallDispatcher.APPEND, new Object[] {messageLabel}), LibraryCallDispatcher.APPEND, new Object[] {msg}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]);
							// Duration 0 is Toast.LENGTH_SHORT, so the status toast shows briefly
							// and needs no dismissal.
							LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.MAKE_TOAST, new Object[] {activity, toastText, 0}), LibraryCallDispatcher.SHOW_TOAST, new Object[] {});
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
				@Override
				public void onSucess(String code, final String message, final String key) {
					// Logs the key, the code and the message, then posts the result alert to a
					// handler on the main looper. The alert is therefore built on the main thread,
					// whichever thread the callback came from.
					try {
						StringBuilder successLog = new StringBuilder();
						String keyLabel = StringDecoder.decodeWith2Keys(new byte[]{}, -1718666120, -1506108797, false);
						Object[] keyLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						keyLabelArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = keyLabel;
						StringBuilder withKeyLabel = (StringBuilder) LibraryCallDispatcher.dispatch(successLog, LibraryCallDispatcher.APPEND, keyLabelArgs);
						Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						keyArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = key;
						StringBuilder withKey = (StringBuilder) LibraryCallDispatcher.dispatch(withKeyLabel, LibraryCallDispatcher.APPEND, keyArgs);
						String codeLabel = StringDecoder.decodeWith3Keys(new byte[]{}, -1457699940, 931144915, 355435382, false);
						Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						codeLabelArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = codeLabel;
						StringBuilder withCodeLabel = (StringBuilder) LibraryCallDispatcher.dispatch(withKey, LibraryCallDispatcher.APPEND, codeLabelArgs);
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = code;
						StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(withCodeLabel, LibraryCallDispatcher.APPEND, codeArgs);
						String separator = StringDecoder.decodeWith3Keys(-821275681, 1210170429, 188842848, new byte[]{}, false);
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1698256677, -1511712890, -1746037433, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, -1591558858, 1325082721, 1185192666, false)) > 1 ? 1 : 0] = separator;
						myLog.d(KakaoPayAgreementActivity.this.TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withCode, LibraryCallDispatcher.APPEND, separatorArgs), LibraryCallDispatcher.APPEND, new Object[] {message}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[] {}));


						Handler mHandler = new Handler((Looper) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, new Object[] {}));
						Runnable showResult = new Runnable() {
							@Override
							public void run() {
								try {
									KakaoPayAgreementActivity activity = KakaoPayAgreementActivity.this;
									Resources resources = KakaoPayAgreementActivity.this.getResources();
									// The alert title is the app name or a success string, chosen
									// by a decoded comparison, and the message is the one the SDK
									// returned.
									int titleId = Integer.parseInt(StringDecoder.decodeWith3Keys(-627403222, -1817553992, new byte[]{}, 330544157, false)) > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
									Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(-737702754, -875928197, new byte[]{}, 241969665, false)) > 0 ? 1 : 0];
									titleArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(2147025191, new byte[]{}, -175601201, 831340427, false)) > 1 ? 1 : 0] = titleId;
									String title = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs);
									Resources buttonResources = KakaoPayAgreementActivity.this.getResources();
									int buttonId = Integer.parseInt(StringDecoder.decodeWith4Keys(new byte[]{}, 1204699715, -1101181553, 627610924, 1977269837, false)) > 2131886480 ? R.string.btn_ok : R.string.btn_no;
									Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(-737702754, -875928197, new byte[]{}, 241969665, false)) > 0 ? 1 : 0];
									buttonArgs[Integer.parseInt(StringDecoder.decodeWith3Keys(2147025191, new byte[]{}, -175601201, 831340427, false)) > 1 ? 1 : 0] = buttonId;
									AppUtils.alertMessage(activity, title
											, message
											, (String) LibraryCallDispatcher.dispatch(buttonResources, LibraryCallDispatcher.GET_STRING, buttonArgs)
											, new Handler(){
										@Override
										public void handleMessage(Message msg) {
											super.handleMessage(msg);
											KakaoPayAgreementActivity resultActivity = KakaoPayAgreementActivity.this;
											// Fills a six-slot array: index 1 or 0 (twice), 3 or 2
											// (twice) and 4 or 3 each get decoded values, and
											// index 5 or 4 gets the key. Each index comes from a
											// decoded comparison, so a slot may be written twice
											// and any slot not written stays null.
											String[] resultData = new String[6];
											resultData[Integer.parseInt(StringDecoder.decodeWith3Keys(-932109331, 1027903101, 540290738, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeWith2Keys(1524877608, -131008411, new byte[0], false);
											resultData[Integer.parseInt(StringDecoder.decodeWith4Keys(2131535096, 1351307194, 1602735234, new byte[]{}, 1090718758, false)) > 0 ? 1 : 0] = StringDecoder.decodeWith2Keys(1524877608, -131008411, new byte[0], false);
											resultData[Integer.parseInt(StringDecoder.decodeWith4Keys(-746329432, -573078555, new byte[]{}, -165820417, -869145755, false)) > 3 ? 3 : 2] = StringDecoder.decodeWith2Keys(1524877608, -131008411, new byte[0], false);
											resultData[Integer.parseInt(StringDecoder.decodeWith4Keys(-917755605, new byte[]{}, 516514796, 1993773289, 1311065885, false)) > 2 ? 3 : 2] = StringDecoder.decodeWith2Keys(1524877608, -131008411, new byte[0], false);
											resultData[Integer.parseInt(StringDecoder.decodeWith4Keys(1835105896, new byte[]{}, -64317952, -1305291356, -211656982, false)) > 3 ? 4 : 3] = StringDecoder.decodeWith4Keys(99692686, new byte[]{}, 1278940781, 1855225407, -1475036932, false);
											resultData[Integer.parseInt(StringDecoder.decodeWith4Keys(215422764, -2013030537, -1167310476, new byte[]{}, -1517002386, false)) > 4 ? 5 : 4] = key;
											// The array and the key both go to setResultData,
											// which finishes the activity once the user has
											// acknowledged the alert.
											resultActivity.setResultData(resultData, key);
										}});
								} catch (Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}
						};
						((Boolean) LibraryCallDispatcher.dispatch(mHandler, LibraryCallDispatcher.POST, new Object[] {showResult})).booleanValue();
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});
			// The manager's debug flag follows myLog.debugMode and is set before the request is
			// sent.
			boolean debugMode = myLog.debugMode;
			ApiDispatcher2.dispatchApi(manager, ApiDispatcher2.SET_DEBUG, new Object[] {debugMode});
			// Sends the request through the kakaoPayManager field, which the constructor line
			// above set to the same object as manager.
			ApiDispatcher2.dispatchApi(kakaoPayManager, ApiDispatcher2.REQUEST, new Object[] {kakaoReqData});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Packs the caller's callback value and action, the result array and the key into a new
	 * intent, sets RESULT_OK and finishes. The callback and action keys are decoded with the same
	 * arguments setUI used to read them, so the caller gets its own values back.
	 */
	private void setResultData(String[] kakao, String key) {
		try {
			Intent notice_agree_intentResult = new Intent();
			String callbackUrlKey = StringDecoder.decodeWith3Keys(-488113084, -422540766, -352554409, new byte[]{}, false);
			Object[] callbackArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1981646564, 569365132, new byte[]{}, 411806117, -626619196, false)) > 3 ? 3 : 2];
			callbackArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = callbackUrlKey;
			// A null callbackUrl, for example when the launching intent lacked that extra, is put
			// into the result as is.
			callbackArgs[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0] = this.callbackUrl;
			LibraryCallDispatcher.dispatch(notice_agree_intentResult, LibraryCallDispatcher.PUT_STRING_EXTRA, callbackArgs);
			String actionKey = StringDecoder.decodeWith3Keys(1162142080, 1864240314, 1031655580, new byte[]{}, false);
			Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1981646564, 569365132, new byte[]{}, 411806117, -626619196, false)) > 3 ? 3 : 2];
			actionArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = actionKey;
			actionArgs[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0] = this.mAction;
			LibraryCallDispatcher.dispatch(notice_agree_intentResult, LibraryCallDispatcher.PUT_STRING_EXTRA, actionArgs);
			String kakaoKey = StringDecoder.decodeWith4Keys(829171900, 1183585067, -2071259681, 590128397, new byte[]{}, false);
			Object[] kakaoArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1981646564, 569365132, new byte[]{}, 411806117, -626619196, false)) > 1 ? 2 : 1];
			kakaoArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = kakaoKey;
			kakaoArgs[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0] = kakao;
			// The array goes in as a string array extra under a decoded key; the key string
			// follows under its own decoded key.
			LibraryCallDispatcher.dispatch(notice_agree_intentResult, LibraryCallDispatcher.PUT_STRING_ARRAY_EXTRA, kakaoArgs);
			String resultKey = StringDecoder.decodeWith3Keys(326122644, 1594752974, 1382679890, new byte[]{}, false);
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1981646564, 569365132, new byte[]{}, 411806117, -626619196, false)) > 3 ? 3 : 2];
			keyArgs[0] = resultKey;
			keyArgs[1] = key;
			LibraryCallDispatcher.dispatch(notice_agree_intentResult, LibraryCallDispatcher.PUT_STRING_EXTRA, keyArgs);
			// setResult has to come before finish for the launching activity to receive this
			// result.
			setResult(RESULT_OK, notice_agree_intentResult);
			finish();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void finish() {
		// The exit animation is set after super.finish. Each side picks one of two slide
		// animations through a decoded comparison, mirroring the enter pair chosen in onCreate.
		super.finish();

		overridePendingTransition(Integer.parseInt(StringDecoder.decodeWith3Keys(1561561002, -299586893, new byte[]{}, -1886210868, false)) > 2130772020 ? R.anim.slide_in_left : R.anim.slide_in_bottom, Integer.parseInt(StringDecoder.decodeWith3Keys(1939714142, 1690402195, new byte[]{}, 295009880, false)) > 2130772025 ? R.anim.slide_out_right : R.anim.slide_out_left);
	}

	/**
	 * Reads the launch extras, installs the header, wires the agreement check box and the box
	 * click, sets the submit button's first state and scrolls to the top. It does not call
	 * showHideAgreementBox, so the field listeners and the submit click listener are attached only
	 * after the check box changes for the first time.
	 */
	private void setUI() {
		try {
			// Each extra is read with a decoded key. A missing extra leaves its field null, and
			// setResultData returns that null unchanged.
			if (getIntent() != null) {
				Intent notice_agree_intent = getIntent();
				String actionKey = StringDecoder.decodeWith3Keys(1162142080, 1864240314, 1031655580, new byte[]{}, false);
				Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				actionArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = actionKey;
				mAction = (String) LibraryCallDispatcher.dispatch(notice_agree_intent, LibraryCallDispatcher.GET_STRING_EXTRA, actionArgs);
				notice_agree_intent = getIntent();
				String callbackUrlKey = StringDecoder.decodeWith3Keys(-488113084, -422540766, -352554409, new byte[]{}, false);
				Object[] callbackArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				callbackArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = callbackUrlKey;
				callbackUrl = (String) LibraryCallDispatcher.dispatch(notice_agree_intent, LibraryCallDispatcher.GET_STRING_EXTRA, callbackArgs);
			}

			// The header is attached to the window's content frame, found under the decor view by
			// a framework id chosen by a decoded comparison.
			View decorView = (View) ApiCallDispatcher.dispatch(getWindow(), ApiCallDispatcher.GET_DECOR_VIEW, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
			int contentId = Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 1028382349, 454612329, -675666714, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = contentId;
			View contentView = (View) LibraryCallDispatcher.dispatch(decorView, LibraryCallDispatcher.FIND_VIEW_BY_ID, findArgs);
			String headType = StringDecoder.decodeWith4Keys(533711435, -121945960, 248344585, new byte[]{}, 1760408655, false);
			Resources resources = getResources();
			int titleId = Integer.parseInt(StringDecoder.decodeWith4Keys(1208516017, new byte[]{}, -126118969, 1314392048, -1922589506, false)) > 2131886268 ? R.string.auth_kakao_title : R.string.auth_kakao_popup_open_mesg;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			titleArgs[0] = titleId;

			// checkHeadType receives a decoded header type, the title string and two click
			// listeners. The first finishes the activity from either header button; the second
			// only reads the clicked view's id.
			AppUtils.checkHeadType(this, contentView, headType
					, (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs)
					, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						int btnId = (Integer) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(1739051405, new byte[]{}, 563430860, -1122459253, 1339263036, false)) <= 1 ? 0 : 1]);
						if (btnId == R.id.header_left_btn || btnId == R.id.header_right_btn)
							KakaoPayAgreementActivity.this.finish();
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						((Integer) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeWith3Keys(-1961641938, -338173411, 1351626813, new byte[]{}, false)) <= 1 ? 0 : 1])).intValue();
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});

			// The check box must be looked up here, before enableSubmit below and before any click
			// reaches onClick, since both read its state.
			auth_kakao_agree_checkbox = (CheckBox) findViewById(R.id.auth_kakao_agree_checkbox);

			// Each check box change runs showHideAgreementBox with the new state, which reshapes
			// the form and re-wires the fields.
			ApiDispatcher2.dispatchApi(auth_kakao_agree_checkbox, ApiDispatcher2.SET_CHECKED_CHANGE_LISTENER, new Object[] {new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					showHideAgreementBox(isChecked);
				}
			}});

			// Clicks on the surrounding agreement box go to this.onClick, which toggles the check
			// box.
			LibraryCallDispatcher.dispatch(findViewById(R.id.auth_kakao_agree_box), LibraryCallDispatcher.SET_CLICK_LISTENER, new Object[] {this});

			boolean agreeBoxFlag = (Boolean) ApiDispatcher2.dispatchApi(auth_kakao_agree_checkbox, ApiDispatcher2.IS_CHECKED, new Object[] {});
			// Sets the submit button from the check box state, which enableSubmit combines with
			// the field lengths. The scroll view is then moved to its top, 33 being View.FOCUS_UP.
			enableSubmit(agreeBoxFlag);

			((Boolean) ApiDispatcher2.dispatchApi((ScrollView) findViewById(R.id.auth_kakaopay_agreement_scroll), ApiDispatcher2.FULL_SCROLL, new Object[] {33})).booleanValue();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Enables the submit button only when flag is true, the check box is checked and the name,
	 * birth and phone fields are each non-empty. For example, flag true, box checked, and lengths
	 * 3, 8 and 0 leave the button disabled. Each length is logged first.
	 */
	private void enableSubmit(boolean flag) {
		try {
			// Each field id is one of two ids chosen by a decoded comparison.
			EditText kakao_mode_btn_name = (EditText) findViewById(Integer.parseInt(StringDecoder.decodeWith3Keys(-1657586405, new byte[]{}, 383007231, -1321629693, false)) > 2131362004 ? R.id.auth_kakao_input_phone : R.id.auth_kakao_input_name);
			EditText kakao_mode_btn_birth = (EditText) findViewById(Integer.parseInt(StringDecoder.decodeWith2Keys(-793490901, new byte[]{}, 1613908405, false)) > 2131362000 ? R.id.auth_kakao_input_birth : R.id.auth_kakao_desc);
			EditText kakao_mode_btn_phone = (EditText) findViewById(Integer.parseInt(StringDecoder.decodeWith4Keys(new byte[]{}, -1843179849, 1582245057, -2037062681, 686080373, false)) > 2131362003 ? R.id.auth_kakao_input_phone : R.id.auth_kakao_input_name);

			StringBuilder nameLog = new StringBuilder();
			String nameLabel = StringDecoder.decodeWith3Keys(-1814821701, -360544643, 274178268, new byte[]{}, false);
			Object[] nameLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			nameLabelArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = nameLabel;
			StringBuilder withNameLabel = (StringBuilder) LibraryCallDispatcher.dispatch(nameLog, LibraryCallDispatcher.APPEND, nameLabelArgs);
			// Name, birth and phone lengths are each logged under a decoded label; these logged
			// lengths are not reused for the check below.
			int nameLength = (Integer) ApiDispatcher2.dispatchApi((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_name, ApiDispatcher2.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]), ApiDispatcher2.TEXT_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);
			Object[] nameLengthArgs = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
			nameLengthArgs[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = nameLength;
			myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withNameLabel, LibraryCallDispatcher.APPEND_INT, nameLengthArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]));

			String birthLabel = StringDecoder.decodeWith4Keys(-1623161910, -1528559551, -1165742605, new byte[]{}, 1346050029, false);
			StringBuilder withBirthLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[] {birthLabel});
			int birthLength = (Integer) ApiDispatcher2.dispatchApi((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_birth, ApiDispatcher2.GET_TEXT, new Object[0]), ApiDispatcher2.TEXT_LENGTH, new Object[0]);
			myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withBirthLabel, LibraryCallDispatcher.APPEND_INT, new Object[] {birthLength}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));

			String phoneLabel = StringDecoder.decodeWith4Keys(1497628557, new byte[]{}, -215694978, 808802172, -821984916, false);
			StringBuilder withPhoneLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[] {phoneLabel});
			int phoneLength = (Integer) ApiDispatcher2.dispatchApi((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_phone, ApiDispatcher2.GET_TEXT, new Object[0]), ApiDispatcher2.TEXT_LENGTH, new Object[0]);
			myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPhoneLabel, LibraryCallDispatcher.APPEND_INT, new Object[] {phoneLength}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));


			// && binds tighter than ?:, so this evaluates to the plain AND of flag, the check box
			// and the three non-zero lengths.
			flag = flag && (Boolean) ApiDispatcher2.dispatchApi(auth_kakao_agree_checkbox, ApiDispatcher2.IS_CHECKED, new Object[] {}) && (Integer) ApiDispatcher2.dispatchApi(((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_name, ApiDispatcher2.GET_TEXT, new Object[] {})), ApiDispatcher2.TEXT_LENGTH, new Object[] {}) > 0 && (Integer) ApiDispatcher2.dispatchApi(((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_birth, ApiDispatcher2.GET_TEXT, new Object[] {})), ApiDispatcher2.TEXT_LENGTH, new Object[] {}) > 0 && (Integer) ApiDispatcher2.dispatchApi(((Editable) ApiDispatcher2.dispatchApi(kakao_mode_btn_phone, ApiDispatcher2.GET_TEXT, new Object[] {})), ApiDispatcher2.TEXT_LENGTH, new Object[] {}) > 0 ? flag : false;

			// The result is written to the submit button both when it turns on and when it turns
			// off.
			ApiDispatcher2.dispatchApi(findViewById(R.id.auth_kakaopay_btn), ApiDispatcher2.SET_ENABLED, new Object[] {flag});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rearranges the form for the check box state and re-wires the inputs. When checked, two views
	 * chosen by decoded comparisons are hidden and the input box is anchored with rule 3 or 4 to
	 * another view. When unchecked, the two agreement item boxes are shown and the input box goes
	 * below item 2. Then it attaches the field listeners and the submit listener and refreshes
	 * enableSubmit.
	 */
	private void showHideAgreementBox(boolean flag) {
		try {
			LinearLayout kakao_mode_box_top = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeWith3Keys(1132480904, new byte[]{}, -590004497, -1772798489, false)) > 2131362001 ? R.id.auth_kakao_input_box : R.id.auth_kakao_input_birth);
			// The input box's params are cast to RelativeLayout.LayoutParams, so the cast works
			// only while its parent is a RelativeLayout.
			RelativeLayout.LayoutParams editlayoutparam = (RelativeLayout.LayoutParams) (ViewGroup.LayoutParams) ApiDispatcher2.dispatchApi(kakao_mode_box_top, ApiDispatcher2.GET_LAYOUT_PARAMS, new Object[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0]);

			if (flag) {
				View item1Box = findViewById(Integer.parseInt(StringDecoder.decodeWith2Keys(-1895442512, new byte[]{}, -1264515707, false)) <= 2131361995 ? R.id.auth_kakao_agree_item1_1 : R.id.auth_kakao_agree_item1_box);
				Object[] item1Args = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				item1Args[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = View.GONE;
				LibraryCallDispatcher.dispatch(item1Box, LibraryCallDispatcher.SET_VISIBILITY, item1Args);

				View item2Box = findViewById(Integer.parseInt(StringDecoder.decodeWith3Keys(new byte[]{}, 429110764, 1245449450, -300464923, false)) > 2131361999 ? R.id.auth_kakao_cmd_box : R.id.auth_kakao_agree_item2_box);
				Object[] item2Args = new Object[Integer.parseInt(StringDecoder.decodeWith2Keys(new byte[]{}, -856220214, -870115909, false)) > 0 ? 1 : 0];
				item2Args[Integer.parseInt(StringDecoder.decodeWith4Keys(-2002704668, 1862612425, new byte[]{}, -707161327, 1687281993, false)) > 1 ? 1 : 0] = View.GONE;
				LibraryCallDispatcher.dispatch(item2Box, LibraryCallDispatcher.SET_VISIBILITY, item2Args);

				int rule = Integer.parseInt(StringDecoder.decodeWith2Keys(32653219, 518616890, new byte[]{}, false)) > 4 ? 4 : 3;
				// The anchor view and the rule number are each chosen by a decoded comparison; the
				// anchor's id is read back through the dispatcher.
				int anchorId = (Integer) ApiCallDispatcher.dispatch(findViewById(Integer.parseInt(StringDecoder.decodeWith2Keys(-645829562, 495986203, new byte[]{}, false)) > 2131361992 ? R.id.auth_kakao_agree_box : R.id.auth_code_shake_box), ApiCallDispatcher.GET_ID, new Object[] {});

				ApiDispatcher2.dispatchApi(editlayoutparam, ApiDispatcher2.ADD_RULE, new Object[] {rule, anchorId});

			} else {
				// Both agreement item boxes become visible again when the check box is cleared.
				LibraryCallDispatcher.dispatch(findViewById(R.id.auth_kakao_agree_item1_box), LibraryCallDispatcher.SET_VISIBILITY, new Object[] {View.VISIBLE});
				LibraryCallDispatcher.dispatch(findViewById(R.id.auth_kakao_agree_item2_box), LibraryCallDispatcher.SET_VISIBILITY, new Object[] {View.VISIBLE});

				int anchorId = (Integer) ApiCallDispatcher.dispatch(findViewById(R.id.auth_kakao_agree_item2_box), ApiCallDispatcher.GET_ID, new Object[] {});

				// Rule 3 is RelativeLayout.BELOW, so the input box is laid out under the item 2
				// box.
				ApiDispatcher2.dispatchApi(editlayoutparam, ApiDispatcher2.ADD_RULE, new Object[] {3, anchorId});
			}
			// Writing the params back is what makes the new rule take effect on the next layout.
			ApiDispatcher2.dispatchApi(kakao_mode_box_top, ApiDispatcher2.SET_LAYOUT_PARAMS, new Object[] {editlayoutparam});


			EditText kakao_mode_btn_name = (EditText) findViewById(R.id.auth_kakao_input_name);
			EditText kakao_mode_btn_birth = (EditText) findViewById(R.id.auth_kakao_input_birth);
			EditText kakao_mode_btn_phone = (EditText) findViewById(R.id.auth_kakao_input_phone);


			// The name field has no length target, birth moves focus to phone at 8 characters, and
			// phone hides the keyboard at 11.
			setEditTextEvent(kakao_mode_btn_name, kakao_mode_btn_birth, 0);
			setEditTextEvent(kakao_mode_btn_birth, kakao_mode_btn_phone, 8);
			setEditTextEvent(kakao_mode_btn_phone, null, 11);


			// The submit button gets its click listener only here, so onClick sees no button
			// clicks until the check box has changed at least once.
			LibraryCallDispatcher.dispatch(findViewById(R.id.auth_kakaopay_btn), LibraryCallDispatcher.SET_CLICK_LISTENER, new Object[] {this});

			// Refreshes the submit button from the check box and the current contents of the three
			// fields.
			enableSubmit((Boolean) ApiDispatcher2.dispatchApi(auth_kakao_agree_checkbox, ApiDispatcher2.IS_CHECKED, new Object[] {}));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions from the dispatchers without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is.
		// Declaring a RuntimeException return type lets callers write throw sneakyThrow(thrown).
		throw (T) thrown;
	}
}
