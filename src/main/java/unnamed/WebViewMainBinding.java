/*
 * Base data-binding class for a screen built around a MyWebView. It keeps final references to nine
 * child views and a bindable KBWebViewMainPageModel, and offers static bind and inflate entry
 * points. The non-deprecated entry points fetch a DataBindingComponent from LibraryCallDispatcher
 * and hand it to the deprecated overloads. Those overloads call the ViewDataBinding helpers with a
 * layout id picked by comparing a parsed number with a fixed threshold. setModel is left abstract,
 * so a subclass decides how the model reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.KBWebViewMainPageModel;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebView;

public abstract class WebViewMainBinding extends ViewDataBinding {
    @Bindable
    public KBWebViewMainPageModel mModel;
    public final AppCompatTextView buildNameView;
    public final FrameLayout coverView;
    public final FrameLayout frameView;
    public final LinearLayout mainSsoLoadingBox;
    public final FrameLayout webviewContainer;
    public final RelativeLayout webviewContainerDim;
    public final LinearLayout webviewContinerTab;
    public final TextView webviewContinerTabNum;
    public final MyWebView wvMain;

    /**
     * The views are passed in the same order as the fields are declared, and obj, view and i go
     * straight to the ViewDataBinding constructor.
     */
    public WebViewMainBinding(Object obj, View view, int i,
                              AppCompatTextView appCompatTextView,
                              FrameLayout frameLayout,
                              FrameLayout frameLayout2,
                              LinearLayout linearLayout,
                              FrameLayout frameLayout3,
                              RelativeLayout relativeLayout,
                              LinearLayout linearLayout2,
                              TextView textView,
                              MyWebView myWebView) {
        super(obj, view, i);
        this.buildNameView = appCompatTextView;
        this.coverView = frameLayout;
        this.frameView = frameLayout2;
        this.mainSsoLoadingBox = linearLayout;
        this.webviewContainer = frameLayout3;
        this.webviewContainerDim = relativeLayout;
        this.webviewContinerTab = linearLayout2;
        this.webviewContinerTabNum = textView;
        this.wvMain = myWebView;
    }

    public static WebViewMainBinding bind(View view) {
        try {
            // The dispatcher gets a null target and an argument array of length 1 or 0, whose
            // slot, if any, is null. Its result is cast to DataBindingComponent before the call is
            // delegated.
            return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120, new Object[Integer.parseInt(StringDecoder.decodeTextB(-155716671, new byte[]{}, -705798373, -1547381898, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static WebViewMainBinding bind(View view, Object obj) {
        // Calls the inherited ViewDataBinding.bind with R.layout.page_webview_main when the parsed
        // number is above the threshold and R.layout.page_v3_update_guide_dialog otherwise. The
        // cast throws ClassCastException if the binding produced is not a WebViewMainBinding.
        return (WebViewMainBinding) bind(obj, view, Integer.parseInt(StringDecoder.decodeTextB(1631339428, -737553476, 1692145209, new byte[]{}, false)) > 2131558714 ? R.layout.page_webview_main : R.layout.page_v3_update_guide_dialog);
    }

    public static WebViewMainBinding inflate(LayoutInflater layoutInflater) {
        try {
            return inflate(layoutInflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120, new Object[Integer.parseInt(StringDecoder.decodeTextB(-155716671, new byte[]{}, -705798373, -1547381898, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same component lookup as bind, then delegates to the four-argument overload so the parent
     * and attach flag pass through unchanged.
     */
    public static WebViewMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120, new Object[Integer.parseInt(StringDecoder.decodeTextB(-155716671, new byte[]{}, -705798373, -1547381898, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static WebViewMainBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup,
                                             boolean z,
                                             Object obj) {
        // Picks R.layout.page_webview_main when the parsed number is at or below the threshold and
        // R.layout.particles otherwise, then inflates through ViewDataBinding.inflateInternal.
        return (WebViewMainBinding) ViewDataBinding.inflateInternal(layoutInflater, Integer.parseInt(StringDecoder.decodeTextB(1631339428, -737553476, 1692145209, new byte[]{}, false)) <= 2131558716 ? R.layout.page_webview_main : R.layout.particles, viewGroup, z, obj);
    }

    @Deprecated
    public static WebViewMainBinding inflate(LayoutInflater layoutInflater,
                                             Object obj) {
        // Passes a null parent, and the attach flag comes from its own comparison rather than from
        // the caller.
        return (WebViewMainBinding) ViewDataBinding.inflateInternal(layoutInflater, Integer.parseInt(StringDecoder.decodeTextB(1631339428, -737553476, 1692145209, new byte[]{}, false)) <= 2131558716 ? R.layout.page_webview_main : R.layout.particles, null, Integer.parseInt(StringDecoder.decodeTextB(-155716671, new byte[]{}, -705798373, -1547381898, false)) > 1, obj);
    }

    public KBWebViewMainPageModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(KBWebViewMainPageModel kBWebViewMainPageModel);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
