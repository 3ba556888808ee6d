/*
 * The constructor stores the launching activity, the result handler and the values later given to
 * the presenter. It also writes path visibility, minimum node count and path colour straight into
 * the static AuthenticatorPreferences. getPattern publishes this instance in the static current
 * field, which PatternActivity reads in onCreate, so the activity reaches only the most recently
 * launched manager.
 */
package org.alvivik.mobile.authenticator;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

/**
 * 패턴 인증기 진입점. getPattern 으로 패턴 화면({@link PatternActivity})을 띄우고, 결과를 handler 로
 * 돌려준다: Bundle 의 "resultCode" ("000" 성공) 와 "resultData" (패턴으로 만든 데이터).
 */
public class PatternManager {

    /**
     * One static slot: calling getPattern on a second manager before the first activity's onCreate
     * replaces the first.
     */
    static PatternManager current;

    final Activity activity;
    final Handler resultHandler;
    final String useMode;
    final String organCode;
    final String svcCode;
    final int tryCount;
    final boolean retryEnabled;

    public PatternManager(Activity activity, Handler resultHandler, String useMode, String organCode, String svcCode,
                          boolean pathVisible, int numNodesNeed, String pathColor, int tryCount, boolean retryEnabled) {
        this.activity = activity;
        this.resultHandler = resultHandler;
        this.useMode = useMode;
        this.organCode = organCode;
        this.svcCode = svcCode;
        this.tryCount = tryCount;
        this.retryEnabled = retryEnabled;

        // These take effect at construction, even if getPattern is never called.
        AuthenticatorPreferences.setPatternPathVisible(pathVisible);
        AuthenticatorPreferences.setPatternNumNodesNeed(numNodesNeed);
        AuthenticatorPreferences.setPatternPathColor(pathColor);
    }

    /**
     * 패턴 입력 화면을 띄운다.
     *
     * @param guide 화면에 보일 안내 문구
     */
    public void getPattern(String guide) {
        current = this;
        Intent intent = new Intent(activity, PatternActivity.class);
        intent.putExtra(AuthenticatorConstants.PARAM_LAUNCH_MODE, AuthenticatorConstants.LAUNCH_MODE_GET_PATTERN);
        intent.putExtra(PatternActivity.EXTRA_GUIDE, guide);
        // Starting from an Activity context means no FLAG_ACTIVITY_NEW_TASK is needed.
        activity.startActivity(intent);
    }

    public static String decode(String value) {
        return value;
    }

    public static String unscrambleString(String value) {
        return value;
    }
}
