package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

public abstract class IntroSplashBinding extends ViewDataBinding {
  public final ImageView iconGroupView;

  public final TextView introAppVersion;

  public final View progressBarView;

  public final TextView titleTextView1;

  public final TextView titleTextView2;

  @Bindable
  public AdViewModel mModel;

  public IntroSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconGroupView, TextView introAppVersion, View progressBarView,
      TextView titleTextView1, TextView titleTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroupView = iconGroupView;
    this.introAppVersion = introAppVersion;
    this.progressBarView = progressBarView;
    this.titleTextView1 = titleTextView1;
    this.titleTextView2 = titleTextView2;
  }

  public abstract void setModel(AdViewModel model);

  public AdViewModel getModel() {
    return mModel;
  }

  public static IntroSplashBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_COMPONENT_TARGET, new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1924219085, 496094007, -105879763, new byte[]{-54}, 517786196, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static IntroSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_COMPONENT_TARGET, new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1924219085, 496094007, -105879763, new byte[]{-54}, 517786196, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static IntroSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IntroSplashBinding>inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeThreeKeys(1829624411, -1057520397, new byte[]{}, 1674609242, false)) <= 2131558705 ? R.layout.page_intro_splash : R.layout.page_kb_authentication, root, attachToRoot, component);
  }

  @Deprecated
  public static IntroSplashBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<IntroSplashBinding>inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeThreeKeys(1829624411, -1057520397, new byte[]{}, 1674609242, false)) <= 2131558705 ? R.layout.page_intro_splash : R.layout.page_kb_authentication, null, Integer.parseInt(StringDecoder.decodeFourKeys(-1924219085, 496094007, -105879763, new byte[]{-54}, 517786196, false)) > 1, component);
  }

  public static IntroSplashBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_COMPONENT_TARGET, new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1924219085, 496094007, -105879763, new byte[]{-54}, 517786196, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static IntroSplashBinding bind(View view, Object component) {
    return (IntroSplashBinding) bind(component, view, Integer.parseInt(StringDecoder.decodeThreeKeys(1829624411, -1057520397, new byte[]{}, 1674609242, false)) > 2131558703 ? R.layout.page_intro_splash : R.layout.page_function_confirm);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
