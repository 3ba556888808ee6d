/*
 * Binds the QR-scan screen's seven views. The constructor finds each one by id in the root, passes
 * them to the generated base in that order and tags the root. There is no model here: setVariable
 * refuses every variable, no field change is reported and executeBindings writes nothing, so the
 * views keep whatever the layout gives them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellelia.kbinsure.R;

/** What the data-binding compiler generates for KbCertificationBinding: the views of page_kb_certification_qr_scan, found by id, and the model it is given. */
public class KbCertificationBindingImpl extends KbCertificationBinding {

  public KbCertificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.camera_get_area),
        root.findViewById(R.id.container),
        root.findViewById(R.id.qr_texture_view),
        root.findViewById(R.id.qrcode_close_btn),
        root.findViewById(R.id.qrcode_debug_image),
        root.findViewById(R.id.qrcode_descript),
        root.findViewById(R.id.scanner_view));
    // setRootTag ties this binding to the root view, so the library can look it up from that view.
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
