/*
 * Data-binding class for a guide dialog with a title, a message, and yes and no buttons, each
 * button a CardView holding a text view. The bind and inflate overloads that take no component
 * fetch the default DataBindingComponent through LibraryCallDispatcher and forward it to the
 * deprecated overloads that take an Object. Those overloads choose between the install and update
 * guide layouts by comparing a decoded integer with a fixed constant, then hand off to
 * ViewDataBinding. The resulting binding holds the six views passed to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

public abstract class GuideDialogBinding extends ViewDataBinding {
    public final AppCompatTextView messageView;
    public final CardView noButton;
    public final AppCompatTextView noButtonText;
    public final AppCompatTextView titleView;
    public final CardView yesButton;
    public final AppCompatTextView yesButtonText;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the remaining six are stored in
     * final fields and never reassigned.
     */
    public GuideDialogBinding(Object obj, View view, int i, AppCompatTextView messageView, CardView noButton, AppCompatTextView noButtonText, AppCompatTextView titleView, CardView yesButton, AppCompatTextView yesButtonText) {
        super(obj, view, i);
        this.messageView = messageView;
        this.noButton = noButton;
        this.noButtonText = noButtonText;
        this.titleView = titleView;
        this.yesButton = yesButton;
        this.yesButtonText = yesButtonText;
    }

    public static GuideDialogBinding bind(View view) {
        try {
            // The GET_DEFAULT_COMPONENT call has a null target, and its argument array is either
            // empty or holds one null slot, depending on a decoded integer.
            return bind(view, (DataBindingComponent) LibraryCallDispatcher.contextBinder(null, LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(2006143906, -703958701, new byte[]{-11}, 109534336, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static GuideDialogBinding bind(View view, Object obj) {
        // Calls the inherited ViewDataBinding bind with the component first, then casts the
        // result, so the chosen layout must produce this binding type.
        return (GuideDialogBinding) bind(obj, view, Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[0], -1180623471, 501312219, -1535569613, -126437061, false)) <= 2131558714 ? R.layout.page_v3_install_guide_dialog : R.layout.page_v3_update_guide_dialog);
    }

    public static GuideDialogBinding inflate(LayoutInflater layoutInflater) {
        try {
            // Delegates to the inflate overload that takes only an inflater and an Object, adding
            // the default component.
            return inflate(layoutInflater, (DataBindingComponent) LibraryCallDispatcher.contextBinder(null, LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(2006143906, -703958701, new byte[]{-11}, 109534336, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static GuideDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // Keeps the caller's parent and attach flag and adds only the default component.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) LibraryCallDispatcher.contextBinder(null, LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(2006143906, -703958701, new byte[]{-11}, 109534336, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static GuideDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (GuideDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[0], -1180623471, 501312219, -1535569613, -126437061, false)) <= 2131558714 ? R.layout.page_v3_install_guide_dialog : R.layout.page_v3_update_guide_dialog, viewGroup, z, obj);
    }

    @Deprecated
    public static GuideDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes null as the parent; the attach flag is true only when the decoded integer that
        // sizes the component argument arrays above exceeds 1.
        return (GuideDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[0], -1180623471, 501312219, -1535569613, -126437061, false)) <= 2131558714 ? R.layout.page_v3_install_guide_dialog : R.layout.page_v3_update_guide_dialog, null, Integer.parseInt(StringDecoder.decodeWithThreeKeys(2006143906, -703958701, new byte[]{-11}, 109534336, false)) > 1, obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
