/*
 * A data-binding class for a health-agreement screen that holds eleven views and an
 * AgreementObservable model. The bind and inflate overloads without a component get one through
 * MethodInvoker and forward to the deprecated overloads. Those pick a layout by comparing an
 * integer parsed from StringDecoder with a constant and call ViewDataBinding's bind or
 * inflateInternal. Thrown exceptions, checked ones included, pass out through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.ButtonWidget;

public abstract class HealthcareBinding
  extends ViewDataBinding
{
  /**
   * The view fields are final and set once in the constructor; their order matches its view
   * parameters.
   */
  public final LinearLayout headerLayoutBox;
  public final LinearLayout healthAgreeAgreeBox;
  public final LinearLayout healthAgreeAgreementBox;
  public final LinearLayout healthAgreeBar1;
  public final ButtonWidget healthAgreeBtn;
  public final CheckBox healthAgreeCheckbox;
  public final LinearLayout healthAgreeConBox;
  public final TextView healthAgreeConTit;
  public final LinearLayout healthAgreeItem1Btn;
  public final LinearLayout healthAgreeItem2Btn;
  public final LinearLayout healthAgreeTopBox;
  @Bindable
  public AgreementObservable mModel;
  
  /**
   * The eight LinearLayout parameters, numbered 1 to 8, go in field order, with the button,
   * checkbox and title view taking their places among them; swapping two LinearLayout arguments
   * would compile but bind the wrong views.
   */
  public HealthcareBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, ButtonWidget paramButtonWidget, CheckBox paramCheckBox, LinearLayout paramLinearLayout5, TextView paramTextView, LinearLayout paramLinearLayout6, LinearLayout paramLinearLayout7, LinearLayout paramLinearLayout8)
  {
    super(paramObject, paramView, paramInt);
    headerLayoutBox = paramLinearLayout1;
    healthAgreeAgreeBox = paramLinearLayout2;
    healthAgreeAgreementBox = paramLinearLayout3;
    healthAgreeBar1 = paramLinearLayout4;
    healthAgreeBtn = paramButtonWidget;
    healthAgreeCheckbox = paramCheckBox;
    healthAgreeConBox = paramLinearLayout5;
    healthAgreeConTit = paramTextView;
    healthAgreeItem1Btn = paramLinearLayout6;
    healthAgreeItem2Btn = paramLinearLayout7;
    healthAgreeTopBox = paramLinearLayout8;
  }
  
  public static HealthcareBinding bind(View paramView)
  {
    try
    {
      // The static call through MethodInvoker gets an argument array of 0 or 1 elements, depending
      // on whether the decoded integer exceeds 1.
      return bind(paramView, (DataBindingComponent)MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1655979810, 2108665111, 1039042522, new byte[] { 47 }, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  @Deprecated
  public static HealthcareBinding bind(View paramView, Object paramObject)
  {
    // The layout is healthcare_connection_manager if the decoded integer exceeds 2131558571,
    // otherwise healthcare.
    return (HealthcareBinding)bind(paramObject, paramView, Integer.parseInt(StringDecoder.decodeWithFourKeys(-322290623, new byte[] {}, 458490773, 1908990325, 687291394, false)) > 2131558571 ? R.layout.healthcare_connection_manager : R.layout.healthcare);
  }
  
  public static HealthcareBinding inflate(LayoutInflater paramLayoutInflater)
  {
    try
    {
      return inflate(paramLayoutInflater, (DataBindingComponent)MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1655979810, 2108665111, 1039042522, new byte[] { 47 }, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  public static HealthcareBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    try
    {
      return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, (DataBindingComponent)MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1655979810, 2108665111, 1039042522, new byte[] { 47 }, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  @Deprecated
  public static HealthcareBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Uses the same layout pair and test as the deprecated bind, with the caller's parent and
    // attach flag.
    return (HealthcareBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, Integer.parseInt(StringDecoder.decodeWithFourKeys(-322290623, new byte[] {}, 458490773, 1908990325, 687291394, false)) > 2131558571 ? R.layout.healthcare_connection_manager : R.layout.healthcare, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static HealthcareBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent and an attach flag from a second decoded integer; unlike the other
    // overloads, the choice here is healthcare_connection_manager when the integer is at most
    // 2131558573, otherwise healthcare_daily.
    return (HealthcareBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, Integer.parseInt(StringDecoder.decodeWithFourKeys(-322290623, new byte[] {}, 458490773, 1908990325, 687291394, false)) <= 2131558573 ? R.layout.healthcare_connection_manager : R.layout.healthcare_daily, null, Integer.parseInt(StringDecoder.decodeWithThreeKeys(1655979810, 2108665111, 1039042522, new byte[] { 47 }, false)) > 1, paramObject);
  }
  
  public AgreementObservable getModel()
  {
    return this.mModel;
  }
  
  public abstract void setModel(AgreementObservable paramAgreementObservable);
  
  // Throws the given throwable unchecked, so checked ones pass through undeclared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
