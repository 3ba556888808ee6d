/*
 * Gathers string and integer constants on an Activity subclass that adds no behaviour of its own.
 * The non-empty strings all begin with mTK_, followed by the integers and a few arrays. Nothing in
 * this class reads or writes any of these values, so what each one means depends on the code that
 * refers to it. Two names, rsaDataFormat and rsaDataFormatAlt, hold identical text and cannot be
 * told apart by value.
 */
package com.quarira.transkey.settings;

import android.app.Activity;

/**
 * The class defines no lifecycle methods and no instance state, so the constants are reached
 * statically through the class name.
 */
public class KeypadSettings extends Activity 
{
  /**
   * These are static final String fields set from literals, so Java inlines them into every class
   * that uses them. Changing a value here therefore takes effect only once those classes are
   * recompiled too.
   */
  public static final String preventCapture = "mTK_Prevent_Capture";
  public static final String popoverInputLabelHide = "mTK_popover_inputLabel_hide";
  
  // error status
  public static final String error = "mTK_error";
  public static final String errorMessage = "mTK_errorMessage";
  public static final String minLengthMessage = "mTK_minLengthMessage";
  public static final String maxLengthMessage = "mTK_maxLengthMessage";
  public static final String noticeMessage = "mTK_Notice_Message";
  public static final String infoMessage = "mTK_InfoMessage";
  
  // display settings
  public static final String showComplete = "mTK_showComplete";
  public static final String showCursor = "mTK_showCursor";
  public static final String titleLabel = "mTK_title_label";
  public static final String language = "mTK_Language";
  public static final String secureData = "mTK_secureData";
  public static final String useNavibar = "mTK_Use_Navibar";
  public static final String customNaviImagePrefix = "mTK_Custom_NaviImage_Prefix";
  
  public static final String label = "mTK_label";
  public static final String minLength = "mTK_minLength";
  public static final String maxLength = "mTK_maxLength";
  /**
   * Its text differs from secureData's only in letter case (mTK_securedata against
   * mTK_secureData). String.equals is case-sensitive, so the two are separate entries unless they
   * are compared with equalsIgnoreCase.
   */
  public static final String secureData_securedata = "mTK_securedata";
  public static final String emptyStringNb = "";
  public static final String keypadType = "mTK_keypadType";
  public static final String inputType = "mTK_inputType";
  
  // timer delay
  public static final String hideTimerDelay = "mTK_Hide_Timer_Delay";
  
  /**
   * This text and those of cipherDataEx and cipherData all begin with mTK_cipherData. Equals keeps
   * the three apart, while a startsWith test on the shortest would match every one of them.
   */
  public static final String cipherData_cipherDataExPadding = "mTK_cipherDataExPadding";
  
  public static final String emptyStringOc = "";
  
  // miscellaneous
  public static final String secureKey = "mTK_secureKey";
  public static final String emptyStringPb = "";
  public static final String rsaDataFormat = "mTK_rsa_data_format";
  public static final String paramsArray = "mTK_ParamsArray";
  public static final String resultsArray = "mTK_ResultsArray";
  public static final String buttonEventListenerType = "mTK_ButtonEventListenerType";
  /**
   * Holds the same text as rsaDataFormat, so the two names are interchangeable wherever strings
   * are compared by value.
   */
  public static final String rsaDataFormatAlt = "mTK_rsa_data_format";
  public static final String rsaPublicKey = "mTK_rsa_public_key";
  
  public static final String useDummyString = "mTK_use_dummy_string";
  public static final String useCustomDummy = "mTK_use_custom_dummy";
  public static final String emptyStringU = "";
  public static final String emptyStringZa = "";
  public static final String useTalkBack = "mTK_UseTalkBack";
  public static final String useRandomNumpadCompleteButton = "mTK_use_random_numpad_complete_button";
  public static final String cryptType = "mTK_cryptType";
  public static final String cryptAlgorithm = "mTK_cryptAlgorithm";
  public static final String playResButtonSound = "mTK_PlayResButtonSound";

  // custom alerts
  public static final String useCustomMinAlert = "mTK_use_custom_min_alert";
  public static final String toastMinAlert = "mTK_toastMinAlert";
  public static final String useCustomMaxAlert = "mTK_use_custom_max_alert";
  public static final String toastMaxAlert = "mTK_toastMaxAlert";
  public static final String useCustomCursor = "mTK_use_custom_cursor";
  
  // keypad behaviour
  public static final String disableButtonEffect = "mTK_DisableButtonEffect";
  public static final String useShiftOption = "mTK_UseShiftOption";
  public static final String qwertySwapSymbolRearrange = "mTK_querty_swap_symbol_rearrage";
  public static final String supportOrientation = "mTK_support_orientation";
  public static final String useAutoFocusing = "mTK_use_auto_focusing";
  
  // symbol input
  public static final String disableSymbol = "mTK_disableSymbol";
  public static final String disableSymbolMessage = "mTK_disableSymbolMessage";
  public static final String disableDragEffect = "mTK_disable_drag_effect";

  // layout settings
  public static final String alertdialogTitle = "mTK_alertdialog_title";
  public static final String setKeypadTopMargin = "mTK_SetKeypadTopMargin";
  public static final String setKeypadMargin = "mTK_SetKeypadMargin";
  public static final String setKeypadHighestTopMargin = "mTK_SetKeypadHighestTopMargin";
  public static final String setEditCharReduceRate = "mTK_SetEditCharReduceRate";
  public static final String setHint = "mTK_setHint";
  public static final String setHintTextSize = "mTK_setHintTextSize";
  public static final String leftRightMargin = "mTK_LeftRightMargin";
  public static final String dialogKeypadWidth = "mTK_Dialog_Keypad_Width";
  public static final String qwertyHeight = "mTK_qwerty_height";
  public static final String dataLength = "mTK_dataLength";
  public static final String qwertyButtonMargin = "mTK_qwerty_button_margin";
  public static final String numberButtonMargin = "mTK_number_button_margin";
  public static final String numberHeight = "mTK_number_height";
  public static final String numberSwapBackspaceComplete = "mTK_number_swap_backspace_complete";
  public static final String useKeypadAnimation = "mTK_Use_Keypad_Animation";
  public static final String useClearButton = "mTK_Use_ClearButton";
  
  // cipher text settings
  public static final String cipherData = "mTK_cipherData";
  public static final String cipherDataEx = "mTK_cipherDataEx";
  
  // other options
  public static final String disableSpace = "mTK_disableSpace";
  public static final String dummyData = "mTK_dummyData";
  public static final String sequencialKey = "mTK_sequencialkey";
  public static final String supportSpeakPassword = "mTK_SupportSpeakPassword";
  public static final String pbkdfInitialVector = "mTK_Pbkdf_initalVector";
  public static final String numpadUseCancelBtn = "mTK_NumpadUseCancelBtn";
  public static final String sameKeyEncrypt = "mTK_SameKeyEncrypt";
 
  // integer option values
  public static final int intConstIa = 6;
  public static final int intConstEc = 1;
  public static final int intConstUb = 2;
  public static final int intConstXh = 7;
  public static final int intConstAc = 0;
  public static final int intConstSb = 9;
  public static final int intConstUa = 0;
  public static final int intConstTb = 2;
  public static final int intConstIc = 0;
  public static final int intConstQ = 0;
  public static final int intConstEb = 5;
  public static final int intConstHa = 1;
  public static final int intConstT = 8;
  public static final int intConstI = 0;
  public static final int intConstVa = 7;
  public static final int intConstV = 1;
  public static final int intConstKi = 1;
  public static final int intConstAb = 6;
  public static final int intConstRc = 3;
  public static final int intConstWa = 1;
  public static final int intConstUc = 0;
  public static final int intConstJb = 2;
  public static final int intConstOn = 1;
  public static final int intConstOj = 1;
  public static final int intConstBb = 0;
  public static final int intConstLh = 0;
  public static final int intConstEd = 1;
  public static final int intConstRa = 0;
  public static final int intConstE = 5;
  public static final int intConstH = 4;
  public static final int intConstF = 3;
  public static final int intConstSc = 4;
  public static final int intConstG = 4;
  public static final int intConstQa = 2;
  public static final int intConstEf = 0;
  public static final int intConstQb = 1;
  public static final int intConstCj = 3;  
  public static final int intConstVd = 1;

  // shared constant arrays
  public static int[] emptyIntArrayNg = new int[]{};
  public static int[] emptyIntArrayO = new int[]{};
  public static int[] emptyIntArrayDa = new int[]{};
  public static int[] emptyIntArrayBa = new int[]{};
  public static int[] emptyIntArrayKb = new int[]{};
  public static int[] emptyIntArrayJi = new int[]{};
}
