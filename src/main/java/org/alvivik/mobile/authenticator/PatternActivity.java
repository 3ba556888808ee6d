/*
 * Takes its PatternManager from the static PatternManager.current field, then builds the presenter
 * and fragment around one main-thread Handler. That handler routes actions between them: input
 * from the fragment goes to the presenter, and view models go to the fragment. Every outcome ends
 * in reply, which sends a Bundle with resultCode and resultData to the manager's handler once,
 * releases the presenter and finishes.
 */
package org.alvivik.mobile.authenticator;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.pattern.PatternFragment;
import app.pattern.PatternPresenter;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.ui.viewmodel.ViewModel;

/**
 * Hosts {@link PatternFragment} and {@link PatternPresenter} for the {@link PatternManager} that
 * started it, passing the actions between them, and sends the result to the manager's handler.
 */
public class PatternActivity extends FragmentActivity {

    /**
     * Intent extra set by PatternManager.getPattern. It is passed on to the fragment as
     * PARAM_PTTN_STRING.
     */
    static final String EXTRA_GUIDE = "guide";

    private PatternManager manager;
    private PatternFragment fragment;
    private PatternPresenter presenter;
    /**
     * Ensures only the first outcome is sent, even if back press, abort and result messages arrive
     * one after another.
     */
    private boolean replied;

    private final Handler actionHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive before both objects exist, for example after presenter
            // creation failed.
            if (presenter == null || fragment == null) {
                return;
            }
            switch (msg.what) {
                case PatternActionComponent.ACTION_PATTERN_INIT:
                    // Hands the manager's use mode, organisation and service codes, try count and
                    // retry flag to the presenter.
                    presenter.initialize(manager.useMode, manager.organCode, manager.svcCode, manager.tryCount,
                            manager.useMode, manager.retryEnabled);
                    break;
                case PatternActionComponent.ACTION_PATTERN_COMPLETE:
                    // msg.obj must be an array of two byte arrays. The first goes in as the first
                    // pattern argument and the second as the second; any other object throws
                    // ClassCastException.
                    byte[][] drawn = (byte[][]) msg.obj;
                    presenter.checkPattern(drawn[0], drawn[1], false);
                    break;
                case PatternActionComponent.ACTION_PATTERN_REG_AGAIN:
                    fragment.showGuide(4);
                    break;
                case PatternActionComponent.ACTION_VIEW_MODEL:
                    fragment.onViewModel((ViewModel) msg.obj);
                    break;
                case PatternActionComponent.ACTION_RESULT:
                    // "000" is the success code, sent together with the result bytes in msg.obj.
                    reply("000", (byte[]) msg.obj);
                    break;
                case PatternActionComponent.ACTION_PATTERN_ERR_COUNT_OVER:
                    reply(AuthenticatorConstants.AUTHENTICATOR_RESULT_CODE_LOCK, null);
                    break;
                case PatternActionComponent.ACTION_ABORT:
                // ACTION_ABORT and any unrecognised action are reported as a cancel.
                default:
                    reply(AuthenticatorConstants.AUTHENTICATOR_RESULT_CODE_CANCEL, null);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: getPattern has already stored the manager in current, because reply later
        // reads its resultHandler.
        manager = PatternManager.current;
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment transaction below target this container.
        container.setId(View.generateViewId());
        setContentView(container);
        try {
            presenter = new PatternPresenter(this, actionHandler);
        } catch (Exception e) {
            CommonRepository.getLogUtil().error(PatternManager.decode(""), e);
            // Presenter is still null here, so reply skips release. The return skips the fragment
            // setup.
            reply(AuthenticatorConstants.AUTHENTICATOR_RESULT_CODE_FAIL, null);
            return;
        }
        fragment = new PatternFragment();
        Bundle args = new Bundle();
        // Falls back to LAUNCH_MODE_GET_PATTERN when the intent carries no launch mode.
        args.putInt(AuthenticatorConstants.PARAM_LAUNCH_MODE,
                getIntent().getIntExtra(AuthenticatorConstants.PARAM_LAUNCH_MODE, AuthenticatorConstants.LAUNCH_MODE_GET_PATTERN));
        args.putInt(AuthenticatorConstants.PARAM_FRAGMENT_RES_ID, R.layout.kaa_pattern_fragment);
        args.putString(AuthenticatorConstants.PARAM_PTTN_STRING, getIntent().getStringExtra(EXTRA_GUIDE));
        fragment.setArguments(args);
        fragment.setActionHandler(actionHandler);
        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back closes the screen only through reply, reported as a cancel.
        reply(AuthenticatorConstants.AUTHENTICATOR_RESULT_CODE_CANCEL, null);
    }

    private void reply(String resultCode, byte[] resultData) {
        if (replied) {
            return;
        }
        replied = true;
        Bundle result = new Bundle();
        result.putString("resultCode", resultCode);
        result.putByteArray("resultData", resultData);
        // Message.obtain(handler) sets the target, so the result is delivered on the handler's own
        // thread.
        Message message = Message.obtain(manager.resultHandler);
        message.setData(result);
        manager.resultHandler.sendMessage(message);
        if (presenter != null) {
            presenter.release();
        }
        finish();
    }
}
