/*
 * Holds the two views of the permission page's layout, found once by id in the constructor. It has
 * no data variables or observables, so every binding hook is a no-op or returns false.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

/** Binding of page_permission_request (KBPermissionRequestPage): its button row and its explanation frame. */
public class PermissionRequestBinding extends ViewDataBinding {

    public final View buttonView;

    public final FrameLayout frame;

    public PermissionRequestBinding(Object bindingComponent, View root) {
        // 0 is the number of observable local fields. Nothing here is observed.
        super(bindingComponent, root, 0);
        // findViewById returns null if the root has no view with this id, so these fields can be
        // null.
        this.buttonView = root.findViewById(R.id.buttonView);
        this.frame = root.findViewById(R.id.frame);
    }

    /**
     * No binding component is passed; the constructor passes null on to ViewDataBinding.
     */
    public static PermissionRequestBinding bind(@NonNull View view) {
        return new PermissionRequestBinding(null, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
