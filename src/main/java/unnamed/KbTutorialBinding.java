/*
 * Data-binding holder for a tutorial screen, keeping references to its bottom frame, confirm
 * button, dot indicator, skip text, title and page pager. The non-deprecated inflate and bind
 * overloads fetch a default binding component through LibraryCallDispatcher and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with a layout id chosen
 * by comparing a parsed decoded integer against a fixed bound. Failures in the forwarding
 * overloads pass through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellelia.kbinsure.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class KbTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ViewPager tutorialPager;

  /**
   * The views are passed in already located in the inflated root, and the constructor only stores
   * them as given.
   */
  public KbTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, AppCompatButton confirmButton, DotsIndicator dotIndicator,
      TextView skipButton, AppCompatTextView titleView, ViewPager tutorialPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.confirmButton = confirmButton;
    this.dotIndicator = dotIndicator;
    this.skipButton = skipButton;
    this.titleView = titleView;
    this.tutorialPager = tutorialPager;
  }

  @NonNull
  public static KbTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The dispatcher gets a null receiver, so the operation has no target instance. The argument
      // array length comes from a parsed decoded integer: 0 when it is at most 1, otherwise 1.
      return inflate(inflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null,
              LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[
              Integer.parseInt(StringDecoder.decodeString(1521326535, 668320844, new byte[] {}, 811826151, false)) <= 1
                      ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NonNull
  public static KbTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    try {
      return inflate(inflater, parent, attachToParent, (DataBindingComponent) LibraryCallDispatcher.dispatch(null,
              LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[
              Integer.parseInt(StringDecoder.decodeString(1521326535, 668320844, new byte[] {}, 811826151, false)) > 1
                      ? 1 : 0]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  @NonNull
  public static KbTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The layout is page_kb_tutorial when the parsed value exceeds the bound and page_kb_pay
    // otherwise. There is no parent, and attachToParent is true only when a second parsed value
    // exceeds 1.
    return (KbTutorialBinding) ViewDataBinding.inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeString(-1103131501, -1388078392, new byte[] {}, 1084313425, false)) > 2131558710 ? R.layout.page_kb_tutorial : R.layout.page_kb_pay, null,
      Integer.parseInt(StringDecoder.decodeString(1521326535, 668320844, new byte[] {}, 811826151, false)) > 1, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static KbTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // This uses the same layout choice as the overload above, but the caller supplies parent and
    // attachToParent directly.
    return (KbTutorialBinding) ViewDataBinding.inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeString(-1103131501, -1388078392, new byte[] {}, 1084313425, false)) > 2131558710 ? R.layout.page_kb_tutorial : R.layout.page_kb_pay, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static KbTutorialBinding bind(@NonNull View view) {
    try {
      return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null,
              LibraryCallDispatcher.GET_DEFAULT_COMPONENT, new Object[
              Integer.parseInt(StringDecoder.decodeString(1521326535, 668320844, new byte[] {}, 811826151, false)) <= 1
                      ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static KbTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding uses page_kb_tutorial when the parsed value is at most its bound and
    // page_permission_request otherwise. This bound differs from the one in inflate.
    return (KbTutorialBinding)bind(component, view, Integer.parseInt(StringDecoder.decodeString(-1103131501, -1388078392, new byte[] {}, 1084313425, false)) <= 2131558712 ? R.layout.page_kb_tutorial : R.layout.page_permission_request);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the original throwable propagates unchanged, and
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
