/*
 * Holds log entry points and two character helpers, toDigit and isControlChar.
 */
package com.dalleria.mvaccine.crypto;

public final class CryptoLog {
   private static final String logTag = "lumen";
   private static final boolean logEnabled = true;

   public static void logDebug(String message) {
   }

   public static void logDebugWithTag(String tag, String message) {
   }

   public static void logWarning(String tag, String message) {
   }

   public static char toDigit(int digit, int radix) {
      // Digits below 10 count up from '0' (48) and the rest from 'a', so 11 in radix 16 gives 'b';
      // a digit out of range or a radix outside 2..36 gives char 0.
      return (char)(digit >= radix || digit < 0 || radix < 2 || radix > 36 ? 0 : (digit < 10 ? digit + 48 : digit + 97 - 10));
   }

   public static void log(String message) {
   }

   public static void logInfo(String message) {
   }

   public static void logInfoWithTag(String tag, String message) {
   }

   public static void logBytes(String label, byte[] data) {
   }

   public static void logBytesRange(String label, byte[] data, int offset, int length) {
   }

   public static void logRawBytes(byte[] data) {
   }

   public static boolean isControlChar(char value) {
      // True for 0–31 and 127–159, which covers C0, DEL and C1.
      return value <= 159 && (value <= 31 || value >= 127);
   }
}
