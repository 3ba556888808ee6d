package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for CertificationBinding: the views of page_kb_certification, found by id, and the model it is given. */
public class CertificationBindingImpl extends CertificationBinding {

  public CertificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container));
    setRootTag(root);
  }

  @Override
  public void setModel(AuthFlowViewModel model) {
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
    return false;
  }
}
