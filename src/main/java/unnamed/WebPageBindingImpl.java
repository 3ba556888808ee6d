package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for WebPageBinding: the views of page_kb_club and page_kb_pay, found by id, and the model it is given. */
public class WebPageBindingImpl extends WebPageBinding {

  public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.backButton),
        root.findViewById(R.id.closeButton),
        root.findViewById(R.id.webView));
    setRootTag(root);
  }

  @Override
  public void setModel(HtmlViewModel model) {
    this.mModel = model;
  }

  @Override
  public void setModel(WebViewModel model) {
    this.mWebModel = model;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
