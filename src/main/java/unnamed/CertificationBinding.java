/*
 * A data-binding class for a layout with one FrameLayout container and an AuthFlowViewModel bound
 * as its model. The no-component bind and inflate methods fetch a DataBindingComponent through
 * MethodInvoker and pass it to the deprecated overloads, which hand it to the ViewDataBinding base
 * helpers. Each deprecated overload picks its layout id by parsing an integer from StringDecoder
 * and comparing it with a constant. Checked exceptions from these calls leave through rethrow
 * without being declared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

public abstract class CertificationBinding
  extends ViewDataBinding
{
  public final FrameLayout container;
  @Bindable
  public AuthFlowViewModel mModel;
  
  public CertificationBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramFrameLayout;
  }
  
  public static CertificationBinding bind(View paramView)
  {
    try
    {
      // The receiver is null, so MethodInvoker calls a static method; the argument array has 0 or
      // 1 elements, depending on whether the decoded integer exceeds 1.
      return bind(paramView, (DataBindingComponent)MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] { 51 }, -1971042910, 548225501, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  @Deprecated
  public static CertificationBinding bind(View paramView, Object paramObject)
  {
    // Passes the component to ViewDataBinding's static bind; the layout is page_kb_certification
    // if the decoded integer exceeds 2131558706, otherwise page_kb_bank_certification.
    return (CertificationBinding)bind(paramObject, paramView, Integer.parseInt(StringDecoder.decodeWithFourKeys(-1525511294, new byte[] {}, -331954979, 407131359, -1294119268, false)) > 2131558706 ? R.layout.page_kb_certification : R.layout.page_kb_bank_certification);
  }
  
  public static CertificationBinding inflate(LayoutInflater paramLayoutInflater)
  {
    try
    {
      return inflate(paramLayoutInflater, (DataBindingComponent)MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] { 51 }, -1971042910, 548225501, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  public static CertificationBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    try
    {
      return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, (DataBindingComponent)MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] { 51 }, -1971042910, 548225501, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  @Deprecated
  public static CertificationBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // This overload's second choice is page_kb_certification_qr_scan, not
    // page_kb_bank_certification as in bind, and the comparison runs the other way (at most
    // 2131558708 gives page_kb_certification).
    return (CertificationBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, Integer.parseInt(StringDecoder.decodeWithFourKeys(-1525511294, new byte[] {}, -331954979, 407131359, -1294119268, false)) <= 2131558708 ? R.layout.page_kb_certification : R.layout.page_kb_certification_qr_scan, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static CertificationBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent, so the attach flag, set when the decoded integer exceeds 1, has no
    // parent to attach to; the layout pair and test match the deprecated bind.
    return (CertificationBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, Integer.parseInt(StringDecoder.decodeWithFourKeys(-1525511294, new byte[] {}, -331954979, 407131359, -1294119268, false)) > 2131558706 ? R.layout.page_kb_certification : R.layout.page_kb_bank_certification, null, Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] { 51 }, -1971042910, 548225501, false)) > 1, paramObject);
  }
  
  public AuthFlowViewModel getModel()
  {
    return this.mModel;
  }
  
  public abstract void setModel(AuthFlowViewModel paramAuthFlowViewModel);
  
  // Throws the given throwable unchecked, so checked ones pass through undeclared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // T is erased at run time, so the same throwable object is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T)paramThrowable;
  }
}
