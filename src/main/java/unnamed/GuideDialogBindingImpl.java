/*
 * Binds the guide dialog's views. The constructor looks up six views by id in the given root,
 * passes them to the generated base in that order and tags the root. The other overrides bind
 * nothing: no variable is accepted, no field change is reported and no binding is ever pending.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for GuideDialogBinding: the views of page_v3_install_guide_dialog, found by id, and the model it is given. */
public class GuideDialogBindingImpl extends GuideDialogBinding {

  public GuideDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.messageView),
        root.findViewById(R.id.noButton),
        root.findViewById(R.id.noButtonText),
        root.findViewById(R.id.titleView),
        root.findViewById(R.id.yesButton),
        root.findViewById(R.id.yesButtonText));
    // setRootTag lets the data-binding library find this binding again from its root view.
    setRootTag(root);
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
