/*
 * Gathers the phone model, OS release, a platform string and the app version into a Serializable
 * holder, then renders them three ways: a request map keyed by the caller-supplied fields array, a
 * formatted SSO string and a toString text. The constructor fills the four values once from Build,
 * StringDecoder and AppUtils; setters can replace them later. Every container write, format call
 * and StringBuilder step goes through MethodInvoker. Array indexes and sizes come from integers
 * parsed out of StringDecoder results. Any Throwable, checked or not, leaves through rethrow.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public class DeviceInfo
  implements Serializable
{
  public String appVersion;
  public String deviceModel;
  public String devicePlatform;
  public String deviceVersion;
  /**
   * Starts empty, so getRequestParameterMap fails until this is replaced by an array of at least
   * four map keys, read in the order model, platform, OS version, app version.
   */
  public String[] fields = {};
  
  /**
   * The Context is only read to get the app version and is not stored, so every field stays a
   * String or String array and the object can be serialized.
   */
  public DeviceInfo(Context paramContext)
  {
    setDeviceModel(Build.MODEL);
    // String.valueOf(Object) turns a null release into the text "null", so deviceVersion is never
    // null after construction.
    setDeviceVersion(String.valueOf(Build.VERSION.RELEASE));
    // The platform text comes from StringDecoder, not from Build, so it is the same on every
    // device.
    setDevicePlatform(StringDecoder.decodeWithTwoKeys(-2132747568, new byte[] {}, 280786698, false));
    setAppVersion(AppUtils.getAppVersion(paramContext));
  }
  
  public String getAppVersion()
  {
    return appVersion;
  }
  
  public String getDeviceModel()
  {
    return deviceModel;
  }
  
  public String getDevicePlatform()
  {
    return devicePlatform;
  }
  
  public String getDeviceVersion()
  {
    return deviceVersion;
  }
  
  // Puts each device value into the map under its key from fields.
  public HashMap<String, Object> getRequestParameterMap()
  {
    // Any exception, including an ArrayIndexOutOfBoundsException when fields is too short, is
    // passed through rethrow; no partial map is returned.
    try
    {
      HashMap<String, Object> localHashMap = new HashMap<>();
      // The key index is 1 if the decoded integer exceeds 1, otherwise 0; the same test fills slot
      // 0 of each argument array below.
      String str1 = fields[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0];
      String str2 = getDeviceModel();
      // The argument array holds 2 or 3 elements depending on the decoded integer; only the key
      // and value slots are assigned, and any third slot stays null.
      Object[] arrayOfObject1 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2119966835, new byte[] {}, 1724394589, -1859206697, -777192421, false)) > 3 ? 3 : 2];
      arrayOfObject1[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = str1;
      arrayOfObject1[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0] = str2;
      // localHashMap is the receiver, so the put lands in this method's map; a duplicate key in
      // fields replaces the value stored under it earlier.
      MethodInvoker.invoke(localHashMap, MethodInvoker.HASH_MAP_PUT, arrayOfObject1);
      String str3 = fields[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0];
      String str4 = getDevicePlatform();
      Object[] arrayOfObject2 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2119966835, new byte[] {}, 1724394589, -1859206697, -777192421, false)) > 3 ? 3 : 2];
      arrayOfObject2[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = str3;
      arrayOfObject2[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0] = str4;
      MethodInvoker.invoke(localHashMap, MethodInvoker.HASH_MAP_PUT, arrayOfObject2);
      String str5 = fields[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2119966835, new byte[] {}, 1724394589, -1859206697, -777192421, false)) > 3 ? 3 : 2];
      String str6 = getDeviceVersion();
      Object[] arrayOfObject3 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2119966835, new byte[] {}, 1724394589, -1859206697, -777192421, false)) > 3 ? 3 : 2];
      // Unlike the first two puts, these slots are fixed: the key goes to 0 and the value to 1.
      arrayOfObject3[0] = str5;
      arrayOfObject3[1] = str6;
      MethodInvoker.invoke(localHashMap, MethodInvoker.HASH_MAP_PUT, arrayOfObject3);
      // The literal index 3 needs fields to hold at least four entries.
      String str7 = fields[3];
      String str8 = getAppVersion();
      MethodInvoker.invoke(localHashMap, MethodInvoker.HASH_MAP_PUT, new Object[] { str7, str8 });
      // A new map is built on each call, so callers may change it freely.
      return localHashMap;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Formats the model, OS version and app version into one string, using a Locale and format
   * pattern fetched at call time; the pattern comes from StringDecoder and decides which values
   * appear and in what order.
   */
  public String getSSOParam()
  {
    try
    {
      Locale localLocale = (Locale)MethodInvoker.invoke(null, MethodInvoker.LOCALE_GET_DEFAULT, new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0]);
      String str = StringDecoder.decodeWithThreeKeys(1387084663, 159090883, -245952563, new byte[] {}, false);
      // The inner array holds the three values passed as format arguments; its length, 3 or 4, and
      // the slot of each value depend on decoded integers.
      Object[] localObject2 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1842574583, new byte[] {}, -113142539, -1814561318, 1839893147, false)) <= 4 ? 3 : 4];
      localObject2[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = getDeviceModel();
      localObject2[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0] = getDeviceVersion();
      localObject2[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2119966835, new byte[] {}, 1724394589, -1859206697, -777192421, false)) > 1 ? 2 : 1] = getAppVersion();
      // The outer array is the argument list for STRING_FORMAT: the Locale, the pattern, then the
      // inner array as the varargs Object[].
      Object[] localObject1 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1842574583, new byte[] {}, -113142539, -1814561318, 1839893147, false)) > 2 ? 3 : 2];
      localObject1[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = localLocale;
      localObject1[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0] = str;
      localObject1[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2119966835, new byte[] {}, 1724394589, -1859206697, -777192421, false)) > 1 ? 2 : 1] = localObject2;
      // The receiver is null, so this is a static call; the cast assumes it returns a String.
      return (String)MethodInvoker.invoke(null, MethodInvoker.STRING_FORMAT, localObject1);
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  public void setAppVersion(String paramString)
  {
    appVersion = paramString;
  }
  
  public void setDeviceModel(String paramString)
  {
    deviceModel = paramString;
  }
  
  public void setDevicePlatform(String paramString)
  {
    devicePlatform = paramString;
  }
  
  public void setDeviceVersion(String paramString)
  {
    deviceVersion = paramString;
  }
  
  @Override
  public String toString()
  {
    try
    {
      // Builds text of the form prefix, model, quote, separator, platform, quote, separator,
      // version, quote, separator, app version, quote and a closing brace; the prefix and
      // separators come from StringDecoder.
      StringBuilder localStringBuilder = new StringBuilder();
      String str1 = StringDecoder.decodeWithFourKeys(570247313, 597681415, new byte[] {}, -1666623731, 1970588021, false);
      Object[] arrayOfObject1 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0];
      arrayOfObject1[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = str1;
      // Each append goes through MethodInvoker, and its returned builder is the receiver of the
      // next step, so the order of these calls is the order of the text.
      StringBuilder localStringBuilder1 = (StringBuilder)MethodInvoker.invoke(localStringBuilder, MethodInvoker.STRING_BUILDER_APPEND_STRING, arrayOfObject1);
      String str2 = this.deviceModel;
      Object[] arrayOfObject2 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0];
      arrayOfObject2[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = str2;
      StringBuilder localStringBuilder2 = (StringBuilder)MethodInvoker.invoke(localStringBuilder1, MethodInvoker.STRING_BUILDER_APPEND_STRING, arrayOfObject2);
      Object[] arrayOfObject3 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0];
      arrayOfObject3[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = '\'';
      StringBuilder localStringBuilder3 = (StringBuilder)MethodInvoker.invoke(localStringBuilder2, MethodInvoker.STRING_BUILDER_APPEND_CHAR, arrayOfObject3);
      String str3 = StringDecoder.decodeWithThreeKeys(new byte[] {}, -140824038, 354972507, -1263313119, false);
      Object[] arrayOfObject4 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0];
      arrayOfObject4[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = str3;
      StringBuilder localStringBuilder4 = (StringBuilder)MethodInvoker.invoke(localStringBuilder3, MethodInvoker.STRING_BUILDER_APPEND_STRING, arrayOfObject4);
      String str4 = this.devicePlatform;
      Object[] arrayOfObject5 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1830434430, 785995425, 1993710829, -1378925, new byte[] {}, false)) > 0 ? 1 : 0];
      arrayOfObject5[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1945897198, new byte[] {}, -1748982294, 1313122758, false)) > 1 ? 1 : 0] = str4;
      // Appends the platform and its closing quote in one nested chain.
      StringBuilder localStringBuilder5 = (StringBuilder)MethodInvoker.invoke((StringBuilder)MethodInvoker.invoke(localStringBuilder4, MethodInvoker.STRING_BUILDER_APPEND_STRING, arrayOfObject5), MethodInvoker.STRING_BUILDER_APPEND_CHAR, new Object[] { '\'' });
      String str5 = StringDecoder.decodeWithThreeKeys(-1288564825, -1486107207, 512814803, new byte[] {}, false);
      StringBuilder localStringBuilder6 = (StringBuilder)MethodInvoker.invoke(localStringBuilder5, MethodInvoker.STRING_BUILDER_APPEND_STRING, new Object[] { str5 });
      String str6 = this.deviceVersion;
      StringBuilder localStringBuilder7 = (StringBuilder)MethodInvoker.invoke((StringBuilder)MethodInvoker.invoke(localStringBuilder6, MethodInvoker.STRING_BUILDER_APPEND_STRING, new Object[] { str6 }), MethodInvoker.STRING_BUILDER_APPEND_CHAR, new Object[] { '\'' });
      String str7 = StringDecoder.decodeWithFourKeys(-1048941150, -751780287, new byte[] {}, -298585692, 646949439, false);
      StringBuilder localStringBuilder8 = (StringBuilder)MethodInvoker.invoke(localStringBuilder7, MethodInvoker.STRING_BUILDER_APPEND_STRING, new Object[] { str7 });
      String str8 = this.appVersion;
      // The innermost call appends the app version; then come the quote, the closing brace and the
      // STRING_BUILDER_TO_STRING call that produces the result.
      return (String)MethodInvoker.invoke((StringBuilder)MethodInvoker.invoke((StringBuilder)MethodInvoker.invoke((StringBuilder)MethodInvoker.invoke(localStringBuilder8, MethodInvoker.STRING_BUILDER_APPEND_STRING, new Object[] { str8 }), MethodInvoker.STRING_BUILDER_APPEND_CHAR, new Object[] { '\'' }), MethodInvoker.STRING_BUILDER_APPEND_CHAR, new Object[] { '}' }), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Throws the given throwable unchecked, so checked ones pass through undeclared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
