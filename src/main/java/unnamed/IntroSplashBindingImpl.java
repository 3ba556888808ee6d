/*
 * Binds the splash screen's five views. The constructor finds each one by id in the root, hands
 * them to the generated base in that order and tags the root. setModel keeps the AdViewModel, but
 * executeBindings is empty and setVariable refuses every variable, so nothing from the model
 * reaches the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for IntroSplashBinding: the views of page_intro_splash, found by id, and the model it is given. */
public class IntroSplashBindingImpl extends IntroSplashBinding {

  public IntroSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iconGroupView),
        root.findViewById(R.id.introAppVersion),
        root.findViewById(R.id.progressBarView),
        root.findViewById(R.id.titleTextView1),
        root.findViewById(R.id.titleTextView2));
    setRootTag(root);
  }

  @Override
  public void setModel(AdViewModel model) {
    // The model is only stored; no rebind is requested.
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
