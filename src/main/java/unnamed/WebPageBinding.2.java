package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebView;

public abstract class WebPageBinding extends ViewDataBinding {
    @Bindable public WebViewModel mModel;
    public final ImageView backButton;
    public final FrameLayout closeButton;
    public final MyWebView webView;
  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout closeButton, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.webView = webView;
  }
  public abstract void setModel(WebViewModel model);
  public WebViewModel getModel() {
    return mModel;
  }
  public static WebPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120, new Object[Integer.parseInt(StringDecoder.decode(-812337130, -1442573712, new byte[]{ (byte) 0x07 }, 1075669622, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  public static WebPageBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120, new Object[Integer.parseInt(StringDecoder.decode(-812337130, -1442573712, new byte[]{ (byte) 0x07 }, 1075669622, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  public static WebPageBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant120, new Object[Integer.parseInt(StringDecoder.decode(-812337130, -1442573712, new byte[]{ (byte) 0x07 }, 1075669622, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  @Deprecated
  public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (WebPageBinding)ViewDataBinding.inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeValue(-1839343865, new byte[]{  }, -2003969320, 1744631551, 1415472507, false)) <= 2131558710 ? R.layout.page_kb_club : R.layout.page_kb_pay, root, attachToRoot, component);
  }
  @Deprecated
  public static WebPageBinding inflate(LayoutInflater inflater, Object component) {
    return (WebPageBinding)ViewDataBinding.inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeValue(-1839343865, new byte[]{  }, -2003969320, 1744631551, 1415472507, false)) > 2131558708 ? R.layout.page_kb_club : R.layout.page_kb_certification_qr_scan, null, Integer.parseInt(StringDecoder.decode(-812337130, -1442573712, new byte[]{ (byte) 0x07 }, 1075669622, false)) > 1, component);
  }
  @Deprecated
  public static WebPageBinding bind(View view, Object component) {
    return (WebPageBinding)bind(component, view, Integer.parseInt(StringDecoder.decodeValue(-1839343865, new byte[]{  }, -2003969320, 1744631551, 1415472507, false)) > 2131558708 ? R.layout.page_kb_club : R.layout.page_kb_certification_qr_scan);
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
