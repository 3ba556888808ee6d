/*
 * Receives the byte array from a successful presenter task and wraps it in a PatternViewModel. It
 * then posts that model as ACTION_VIEW_MODEL to the owner's action handler, so the model is
 * delivered through that handler's message queue.
 */
package app.pattern;

import org.alvivik.mobile.authenticator.data.source.AndroidKeyStoreDAO;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.authenticator.ui.viewmodel.PatternViewModel;
import org.alvivik.mobile.domain.presenter.Presenter;
import org.alvivik.mobile.authenticator.HexDump;

public class KeyGenSuccessListener extends Presenter.OnTaskSuccessListener<byte[]> {

	public final PatternPresenter owner;

	public KeyGenSuccessListener(PatternPresenter owner) {
		// OnTaskSuccessListener is an inner class of Presenter, so its constructor needs an
		// enclosing instance, and the owning PatternPresenter supplies it.
		owner.super();
		this.owner = owner;
	}

	@Override
	public void onSuccess(byte[] result) {
		HexDump.hexDumpMessage(AndroidKeyStoreDAO.unscrambleString(""));

		PatternViewModel model = new PatternViewModel(result);

		PatternPresenter.getActionHandler(owner).obtainMessage(PatternActionComponent.ACTION_VIEW_MODEL, model).sendToTarget();
	}
}
