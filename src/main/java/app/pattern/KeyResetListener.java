package app.pattern;

import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.domain.presenter.Presenter;

/**
 * 패턴 키 초기화 결과를 받는 콜백 클래스. 실패는 {@link PatternPresenter}가 처리한다.
 */
public class KeyResetListener extends Presenter.OnTaskSuccessListener<Boolean> {

    public final PatternPresenter presenter;

    public KeyResetListener(PatternPresenter presenter) {
        presenter.super();

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean result) {
        HexDump.hexDumpMessage(KeyDerivation.unscrambleString("") + result);
    }
}
