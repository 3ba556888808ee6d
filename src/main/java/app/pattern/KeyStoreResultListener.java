package app.pattern;

import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.authenticator.data.source.AndroidKeyStoreDAO;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.domain.presenter.Presenter;

/**
 * 키 처리 결과를 {@link PatternPresenter}의 핸들러로 전달하는 콜백 클래스.
 */
public class KeyStoreResultListener extends Presenter.OnTaskSuccessListener<byte[]> {

    public final PatternPresenter presenter;

    public KeyStoreResultListener(PatternPresenter presenter) {
        presenter.super();

        this.presenter = presenter;
    }

    /**
     * 처리 결과를 전달한다.
     *
     * @param resultBytes 패턴 입력으로 처리된 결과
     */
    @Override
    public void onSuccess(byte[] resultBytes) {

        HexDump.hexDumpMessage(AndroidKeyStoreDAO.decode(""));

        PatternPresenter.getActionHandler(presenter).obtainMessage(PatternActionComponent.ACTION_RESULT, resultBytes).sendToTarget();
    }
}
