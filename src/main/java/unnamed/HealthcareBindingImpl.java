/*
 * Binds the health-agreement screen's eleven views. The constructor finds each one by id in the
 * root, passes them to the generated base in that order and tags the root. setModel only stores
 * the AgreementObservable. Because executeBindings does nothing and setVariable accepts nothing,
 * the model is kept but never written into the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for HealthcareBinding: the views of healthcare_connection_manager, found by id, and the model it is given. */
public class HealthcareBindingImpl extends HealthcareBinding {

  public HealthcareBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.headerLayoutBox),
        root.findViewById(R.id.healthAgreeAgreeBox),
        root.findViewById(R.id.healthAgreeAgreementBox),
        root.findViewById(R.id.healthAgreeBar1),
        root.findViewById(R.id.healthAgreeBtn),
        root.findViewById(R.id.healthAgreeCheckbox),
        root.findViewById(R.id.healthAgreeConBox),
        root.findViewById(R.id.healthAgreeConTit),
        root.findViewById(R.id.healthAgreeItem1Btn),
        root.findViewById(R.id.healthAgreeItem2Btn),
        root.findViewById(R.id.healthAgreeTopBox));
    setRootTag(root);
  }

  @Override
  public void setModel(AgreementObservable model) {
    // No notifyPropertyChanged or requestRebind follows, so setting a new model does not schedule
    // a rebind.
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
