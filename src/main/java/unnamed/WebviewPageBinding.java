/*
 * Holds typed references to the views of an inflated layout, among them a web view, header box,
 * keypad area, progress bar and tab controls, together with a bindable SignFlowViewModel. The
 * inflate and bind factories come in pairs: the overload without a component fetches a default
 * DataBindingComponent through LibraryCallDispatcher and delegates to the deprecated overload that
 * takes one. Those overloads pick a layout resource by comparing a number parsed from a
 * StringDecoder result with a fixed constant, then call ViewDataBinding.inflateInternal or bind. A
 * subclass supplies setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebView;

public abstract class WebviewPageBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so they stay fixed for the life of
   * the binding.
   */
  public final MyWebView contentWebview;

  public final LinearLayout headerLayoutBox;

  public final RelativeLayout keypadBallon;

  public final FrameLayout keypadContainer;

  public final ProgressBar progressBar;

  public final RelativeLayout rootLayout;

  public final FrameLayout webviewContainer;

  public final LinearLayout webviewContainerCloseBtn;

  public final RelativeLayout webviewContainerDim;

  public final LinearLayout webviewContinerTab;

  public final TextView webviewContinerTabNum;

  /**
   * Read back by getModel; storing a new model is left to the subclass's setModel.
   */
  @Bindable
  public SignFlowViewModel mModel;

  public WebviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWebView contentWebview, LinearLayout headerLayoutBox, RelativeLayout keypadBallon,
      FrameLayout keypadContainer, ProgressBar progressBar, RelativeLayout rootLayout,
      FrameLayout webviewContainer, LinearLayout webviewContainerCloseBtn,
      RelativeLayout webviewContainerDim, LinearLayout webviewContinerTab,
      TextView webviewContinerTabNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebview = contentWebview;
    this.headerLayoutBox = headerLayoutBox;
    this.keypadBallon = keypadBallon;
    this.keypadContainer = keypadContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.webviewContainer = webviewContainer;
    this.webviewContainerCloseBtn = webviewContainerCloseBtn;
    this.webviewContainerDim = webviewContainerDim;
    this.webviewContinerTab = webviewContinerTab;
    this.webviewContinerTabNum = webviewContinerTabNum;
  }

  public abstract void setModel(SignFlowViewModel model);

  public SignFlowViewModel getModel() {
    return mModel;
  }

  public static WebviewPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // The default component call gets an argument array of length 1 when the parsed number
      // exceeds 1, else length 0; any throwable is passed on by rethrow.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.defaultBindingComponent, new Object[Integer.parseInt(StringDecoder.decode(-302690078, -1772443885, new byte[] { 112 },false)) > 1 ? 1 : 0]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static WebviewPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // For a parsed value of 2131558702 the check is true and page_finance_certification is
    // inflated; for 2131558701 or less, number_picker_year is used.
    return ViewDataBinding.<WebviewPageBinding>inflateInternal(inflater, (Integer.parseInt(StringDecoder.decodeWide(1827082861, 102320227, 859661662, new byte[0], 1232762187,false)) > 2131558701 ? R.layout.page_finance_certification : R.layout.number_picker_year), root, attachToRoot, component);
  }

  public static WebviewPageBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.defaultBindingComponent, new Object[Integer.parseInt(StringDecoder.decode(-302690078, -1772443885, new byte[] { 112 },false)) > 1 ? 1 : 0]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static WebviewPageBinding inflate(LayoutInflater inflater, Object component) {
    // This overload uses a different test: values up to 2131558703 give
    // page_finance_certification, and larger ones give page_function_confirm. There is no parent
    // view, and attachToRoot is true only when the second parsed number exceeds 1.
    return ViewDataBinding.<WebviewPageBinding>inflateInternal(inflater, (Integer.parseInt(StringDecoder.decodeWide(1827082861, 102320227, 859661662, new byte[0], 1232762187,false)) <= 2131558703 ? R.layout.page_finance_certification : R.layout.page_function_confirm), null, (Integer.parseInt(StringDecoder.decode(-302690078, -1772443885, new byte[] { 112 },false)) > 1 ? true : false), component);
  }

  public static WebviewPageBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.defaultBindingComponent, new Object[Integer.parseInt(StringDecoder.decode(-302690078, -1772443885, new byte[] { 112 },false)) > 1 ? 1 : 0]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static WebviewPageBinding bind(View view, Object component) {
    // Uses the same layout test as the inflate overload that takes a root, so for any parsed value
    // bind and that inflate overload agree on the layout.
    return (WebviewPageBinding)bind(component, view, (Integer.parseInt(StringDecoder.decodeWide(1827082861, 102320227, 859661662, new byte[0], 1232762187,false)) > 2131558701 ? R.layout.page_finance_certification : R.layout.number_picker_year));
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Same unchecked rethrow as in PermissionCallbacks; it never returns normally, so the
    // factories above always either return a binding or throw.
    throw (T) thrown;
  }
}
