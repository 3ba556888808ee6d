package app.pattern;

import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.domain.presenter.Presenter;

/**
 * 패턴 처리 결과를 {@link PatternPresenter}의 핸들러로 전달하는 콜백 클래스.
 */
public class PatternDelayedResultListener extends Presenter.OnTaskSuccessListener<byte[]> {

    public final PatternPresenter presenter;

    public PatternDelayedResultListener(PatternPresenter presenter) {
        presenter.super();

        this.presenter = presenter;
    }

    /**
     * 패턴 처리 결과를 전달한다.
     * <p/>
     * 패턴 입력 경로를 표시하도록 설정된 경우 설정 시간 만큼 지연시간을 제공한 이후 결과에 대해 전달하며
     * 그렇지 않은 경우 바로 결과를 전달한다.
     *
     * @param resultBytes 패턴 인증에 필요한 데이터를 처리한 데이터
     */
    @Override
    public void onSuccess(byte[] resultBytes) {

        HexDump.hexDumpMessage(PatternStrings.decode(""));

        if (AuthenticatorPreferences.isPatternPathVisible()) {
            PatternPresenter.getActionHandler(presenter).sendMessageDelayed(PatternPresenter.getActionHandler(presenter).obtainMessage(
                    PatternActionComponent.ACTION_RESULT, resultBytes), AuthenticatorPreferences.getPatternPathVisibleDelayMillis());
        } else {
            PatternPresenter.getActionHandler(presenter).obtainMessage(
                    PatternActionComponent.ACTION_RESULT, resultBytes).sendToTarget();
        }
    }
}
