/*
 * Builds the data binding for an authentication page, which holds a FrameLayout container and a
 * bindable AuthFlowViewModel. The static factories either inflate a layout or bind an existing
 * view. The overloads without a component fetch a default DataBindingComponent through
 * MethodInvoker, then hand it to the deprecated overloads that take a component. Those overloads
 * pick the layout resource by comparing a decoded number with a fixed threshold, so the layout is
 * chosen at run time. Any throwable from the reflective lookup is rethrown unchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

public abstract class AuthPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * getModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  public AuthFlowViewModel mModel;

  public AuthPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable AuthFlowViewModel model);

  @Nullable
  public AuthFlowViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The argument array has length 0 when the decoded number is at most 1, and length 1
      // otherwise. The returned object is cast to DataBindingComponent, so the overload taking
      // (LayoutInflater, Object) is the one called.
      return inflate(inflater, (DataBindingComponent) MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(1328211495, 1203196295, -83452203, new byte[]{}, 1117722101, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // sneakyThrow never returns, because it throws inside. Writing "throw" here only lets the
      // compiler see that the method ends.
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // Uses the same component lookup as the one-argument inflate, but keeps the caller's root
      // and attachToRoot and delegates to the four-argument overload.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(1328211495, 1203196295, -83452203, new byte[]{}, 1117722101, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  @Deprecated
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses page_kb_authentication when the decoded number is at most 2131558706, and
    // page_kb_bank_certification otherwise. This test differs from the one in the two-argument
    // overload and in bind.
    return (AuthPageBinding) ViewDataBinding.inflateInternal(inflater, Integer.parseInt(StringDecryptor.decryptWithFourKeys(-316989020, -2127514733, 1986707029, -370313991, new byte[]{}, false)) <= 2131558706 ?
            R.layout.page_kb_authentication : R.layout.page_kb_bank_certification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses page_kb_authentication when the decoded number exceeds 2131558704, and
    // page_intro_splash otherwise. The parent is null here, and LayoutInflater ignores
    // attachToRoot when there is no parent, so the third decoded test does not change the result.
    return (AuthPageBinding) ViewDataBinding.inflateInternal(inflater, Integer.parseInt(StringDecryptor.decryptWithFourKeys(-316989020, -2127514733, 1986707029, -370313991, new byte[]{}, false)) > 2131558704 ?
            R.layout.page_kb_authentication : R.layout.page_intro_splash, null,
            Integer.parseInt(StringDecryptor.decryptWithFourKeys(1328211495, 1203196295, -83452203, new byte[]{}, 1117722101, false)) > 1, component);
  }

  public static AuthPageBinding bind(@NonNull View view) {
    try {
      // Fetches the component the same way as inflate and then calls the deprecated bind overload.
      return bind(view, (DataBindingComponent) MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(1328211495, 1203196295, -83452203, new byte[]{}, 1117722101, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static AuthPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the same threshold and the same pair of layouts as the two-argument inflate. The
    // view must match the chosen layout for ViewDataBinding.bind to produce this binding.
    return (AuthPageBinding)bind(component, view, Integer.parseInt(StringDecryptor.decryptWithFourKeys(-316989020, -2127514733, 1986707029, -370313991, new byte[]{}, false)) > 2131558704 ?
            R.layout.page_kb_authentication : R.layout.page_intro_splash);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
