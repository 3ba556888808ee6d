package app.pattern;

import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.authenticator.PatternManager;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.domain.presenter.Presenter;

/**
 * 패턴 정보 검증 처리 결과를 {@link PatternPresenter}의 핸들러로 전달하는 콜백 클래스.
 */
public class PatternVerifyListener extends Presenter.OnTaskSuccessListener<Boolean> {

    public final PatternPresenter presenter;

    public PatternVerifyListener(PatternPresenter presenter) {
        presenter.super();

        this.presenter = presenter;
    }

    /**
     * 패턴 검증 결과값을 전달한다.
     *
     * @param result 패턴검증 결과
     */
    @Override
    public void onSuccess(Boolean result) {
        HexDump.hexDumpMessage(PatternManager.decode(""));

        PatternPresenter.getActionHandler(presenter).obtainMessage(PatternActionComponent.ACTION_RESULT).sendToTarget();
    }
}
