package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

public abstract class KbCertificationBinding2 extends ViewDataBinding {
  public final FrameLayout button;

  public final LinearLayout frame;

  public KbCertificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout button, LinearLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frame = frame;
  }

  public static KbCertificationBinding2 inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_COMPONENT_TARGET, new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-687067272, new byte[]{}, 1161734723, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static KbCertificationBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_COMPONENT_TARGET, new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-687067272, new byte[]{}, 1161734723, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static KbCertificationBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KbCertificationBinding2>inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeTwoKeys(-600998633, new byte[]{}, 1874581170, false)) <= 2131558707 ? R.layout.page_kb_bank_certification : R.layout.page_kb_certification, root, attachToRoot, component);
  }

  @Deprecated
  public static KbCertificationBinding2 inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<KbCertificationBinding2>inflateInternal(inflater, Integer.parseInt(StringDecoder.decodeTwoKeys(-600998633, new byte[]{}, 1874581170, false)) <= 2131558707 ? R.layout.page_kb_bank_certification : R.layout.page_kb_certification, null, Integer.parseInt(StringDecoder.decodeTwoKeys(-687067272, new byte[]{}, 1161734723, false)) > 1, component);
  }

  public static KbCertificationBinding2 bind(View view) {
    try {
      return bind(view, (DataBindingComponent) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_COMPONENT_TARGET, new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-687067272, new byte[]{}, 1161734723, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static KbCertificationBinding2 bind(View view, Object component) {
    return (KbCertificationBinding2) bind(component, view, Integer.parseInt(StringDecoder.decodeTwoKeys(-600998633, new byte[]{}, 1874581170, false)) > 2131558705 ? R.layout.page_kb_bank_certification : R.layout.page_kb_authentication);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
