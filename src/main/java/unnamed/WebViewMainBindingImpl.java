/*
 * The constructor passes the nine views to the base binding, and setModel only stores the page
 * model. Every other override is empty or returns false, so no binding expressions run and no
 * field changes are tracked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.KBWebViewMainPageModel;
import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for WebViewMainBinding: the views of page_webview_main, found by id, and the model it is given. */
public class WebViewMainBindingImpl extends WebViewMainBinding {

  public WebViewMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 is the number of observable fields the base binding tracks. With none, onFieldChange
    // has nothing to report.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.buildNameView),
        root.findViewById(R.id.coverView),
        root.findViewById(R.id.frameView),
        root.findViewById(R.id.mainSsoLoadingBox),
        root.findViewById(R.id.webviewContainer),
        root.findViewById(R.id.webviewContainerDim),
        root.findViewById(R.id.webviewContinerTab),
        root.findViewById(R.id.webviewContinerTabNum),
        root.findViewById(R.id.wvMain));
    // Tags the root view with this binding so the data-binding runtime can find it again from the
    // view.
    setRootTag(root);
  }

  @Override
  public void setModel(KBWebViewMainPageModel model) {
    // Only stored: executeBindings is empty, so a new model changes no view.
    this.mModel = model;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // False tells the runtime that no variable was set for this id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
