/*
 * Defines the data-binding class for a page with a close button, a web view and an optional back
 * button, plus two bindable models. The inflate and bind helpers without a component argument
 * fetch the default binding component through LibraryCallDispatcher and delegate to the overloads
 * that take a component. Those overloads call ViewDataBinding.inflateInternal or bind with a
 * layout resource picked by comparing a decoded number to a fixed id. Concrete subclasses supply
 * both setModel overloads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebView;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final MyWebView webView;

  @Bindable
  public HtmlViewModel mModel;

  @Bindable public WebViewModel mWebModel;
  public final ImageView backButton;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeButton, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This constructor leaves backButton null, so code reaching the back button must check for
    // null.
    this.backButton = null;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout closeButton, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable HtmlViewModel model);

  /**
   * Overload for the second model type, stored in mWebModel and read through getWebModel.
   */
  public abstract void setModel(WebViewModel model);

  @Nullable
  public HtmlViewModel getModel() {
    return mModel;
  }

  public WebViewModel getWebModel() {
    return mWebModel;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array for fetching the default component has length 0 or 1, set by a decoded
      // comparison.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(ObfuscatedStrings.decodeString(1489242817, new byte[]{-3}, -544327384, -2083921886, 523002191, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates to the two-argument inflate, so the layout is chosen by that overload.
      return inflate(inflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(ObfuscatedStrings.decodeString(1489242817, new byte[]{-3}, -544327384, -2083921886, 523002191, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NonNull
  @Deprecated
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Picks between two layouts by comparing a decoded number with a fixed constant. bind(View,
    // Object) uses the same comparison and the same pair, so a view inflated here binds against
    // the same layout.
    return (WebPageBinding) ViewDataBinding.<WebPageBinding>inflateInternal(inflater, Integer.parseInt(ObfuscatedStrings.decodeText(-1375886156, 1754710624, -1679866863, new byte[]{}, false)) > 2131558709 ? R.layout.page_kb_pay : R.layout.page_kb_club, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a different threshold and a different second layout from the four-argument overload. It
    // also passes a null root and takes attachToRoot from a decoded comparison.
    return (WebPageBinding) ViewDataBinding.<WebPageBinding>inflateInternal(inflater, Integer.parseInt(ObfuscatedStrings.decodeText(-1375886156, 1754710624, -1679866863, new byte[]{}, false)) <= 2131558711 ? R.layout.page_kb_pay : R.layout.page_kb_tutorial, null, Integer.parseInt(ObfuscatedStrings.decodeString(1489242817, new byte[]{-3}, -544327384, -2083921886, 523002191, false)) > 1, component);
  }

  public static WebPageBinding bind(@NonNull View view) {
    try {
      // Fetches the default component the same way as the inflate helpers, then delegates to the
      // two-argument bind.
      return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(ObfuscatedStrings.decodeString(1489242817, new byte[]{-3}, -544327384, -2083921886, 523002191, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static WebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind comes from the same comparison as the
    // four-argument inflate.
    return (WebPageBinding)bind(component, view, Integer.parseInt(ObfuscatedStrings.decodeText(-1375886156, 1754710624, -1679866863, new byte[]{}, false)) > 2131558709 ? R.layout.page_kb_pay : R.layout.page_kb_club);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as is; the return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
