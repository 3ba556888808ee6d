/*
 * Holds shared constants: four string keys decoded once during class initialization, a debug flag
 * fixed to false, and -1 as the invalid-index marker.
 */
package unnamed;

public final class AppConstants {
  public static final String urlKey = StringDecoder.decodeString3(new byte[]{}, -225629308, 23241555, -742149600, false);
  public static final String tokenKey = StringDecoder.decodeString2(-1657730882, new byte[]{}, 1262075665, false);
  public static final String prefsKeyAlt = StringDecoder.decodeString3(new byte[0], -1428009496, -1903330958, 1938287793, false);
  public static final String prefsKey = StringDecoder.decodeString3(new byte[0], -1428009496, -1903330958, 1938287793, false);
  public static final boolean debugEnabled = false;
  public static final int invalidIndex = -1;
}
