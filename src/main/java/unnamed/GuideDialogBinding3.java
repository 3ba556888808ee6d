package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

public abstract class GuideDialogBinding3
extends ViewDataBinding {
    public final AppCompatTextView buttonTextView;
    public final CardView buttonView;
    public final RelativeLayout frame;
    public final AppCompatTextView titleView;

    public GuideDialogBinding3(Object object, View view, int localFieldCount, AppCompatTextView buttonTextView, CardView cardView, RelativeLayout relativeLayout, AppCompatTextView titleView) {
        super(object, view, localFieldCount);
        this.buttonTextView = buttonTextView;
        this.buttonView = cardView;
        this.frame = relativeLayout;
        this.titleView = titleView;
    }

    public static GuideDialogBinding3 bind(View view) {
        try {
            return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1452336089, 1639651706, -803155984, new byte[]{}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static GuideDialogBinding3 bind(View view, Object object) {
        return (GuideDialogBinding3) bind(object, view,
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1753123534, 360641590, -580165345, new byte[]{}, false)) <= 2131558713
                ? R.layout.page_permission_request : R.layout.page_v3_install_guide_dialog);
    }

    public static GuideDialogBinding3 inflate(LayoutInflater layoutInflater) {
        try {
            return inflate(layoutInflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1452336089, 1639651706, -803155984, new byte[]{}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static GuideDialogBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        try {
            return inflate(layoutInflater, viewGroup, attachToParent, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1452336089, 1639651706, -803155984, new byte[]{}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static GuideDialogBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        return (GuideDialogBinding3) ViewDataBinding.inflateInternal(layoutInflater,
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1753123534, 360641590, -580165345, new byte[]{}, false)) > 2131558711
                ? R.layout.page_permission_request : R.layout.page_kb_tutorial, viewGroup, attachToParent, object);
    }

    @Deprecated
    public static GuideDialogBinding3 inflate(LayoutInflater layoutInflater, Object object) {
        return (GuideDialogBinding3) ViewDataBinding.inflateInternal(layoutInflater,
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1753123534, 360641590, -580165345, new byte[]{}, false)) > 2131558711
                ? R.layout.page_permission_request : R.layout.page_kb_tutorial, null,
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1452336089, 1639651706, -803155984, new byte[]{}, false)) > 1,
                object);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
