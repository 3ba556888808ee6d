/*
 * The constructor hands eleven views to the base binding, and setModel only stores the sign flow
 * model. The remaining overrides are empty or return false, so no expressions are evaluated and no
 * observable fields are watched.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for WebviewPageBinding: the views of page_finance_certification, found by id, and the model it is given. */
public class WebviewPageBindingImpl extends WebviewPageBinding {

  public WebviewPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 is the count of observable fields the base binding tracks. The views follow it in the
    // order the base constructor takes them.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.content_webview),
        root.findViewById(R.id.header_layout_box),
        root.findViewById(R.id.keypad_ballon),
        root.findViewById(R.id.keypad_container),
        root.findViewById(R.id.progress_bar),
        root.findViewById(R.id.rootLayout),
        root.findViewById(R.id.webview_container),
        root.findViewById(R.id.webview_container_close_btn),
        root.findViewById(R.id.webview_container_dim),
        root.findViewById(R.id.webview_continer_tab),
        root.findViewById(R.id.webview_continer_tab_num));
    // Lets the data-binding runtime look this binding up later from its root view.
    setRootTag(root);
  }

  @Override
  public void setModel(SignFlowViewModel model) {
    // Kept but never applied to a view, because executeBindings does nothing.
    this.mModel = model;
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
    // Always false, so the runtime never schedules a rebind.
    return false;
  }
}
