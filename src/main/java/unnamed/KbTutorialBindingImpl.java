/*
 * Binds the tutorial screen's six views. The constructor looks each one up by id in the root,
 * passes them to the generated base in that order and tags the root. Every other override is empty
 * or returns false, so no variable, field change or pending binding is ever handled.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for KbTutorialBinding: the views of page_kb_tutorial, found by id, and the model it is given. */
public class KbTutorialBindingImpl extends KbTutorialBinding {

  public KbTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.bottomFrame),
        root.findViewById(R.id.confirmButton),
        root.findViewById(R.id.dotIndicator),
        root.findViewById(R.id.skipButton),
        root.findViewById(R.id.titleView),
        root.findViewById(R.id.tutorialPager));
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
