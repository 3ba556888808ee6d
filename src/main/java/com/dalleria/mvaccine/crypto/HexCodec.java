package com.dalleria.mvaccine.crypto;

public final class HexCodec {
   public static byte[] hexToBytes(String hex) {
      return hexToBytes(hex.getBytes());
   }

   // upperCase: 0 for lower-case digits; separated: 1 puts a separator between bytes
   public static String encodeHex(byte[] data, int upperCase, int separated) {
      int length = data.length;
      int lastRow = length / 16;
      StringBuffer result = new StringBuffer(256);

      for(int row = 0; row <= lastRow; ++row) {
         StringBuffer line = new StringBuffer(83);
         int rowStart = row * 16;
         int rowLength = Math.min(16, length - rowStart);

         for(int column = 0; column < rowLength; ++column) {
            int index = rowStart + column;
            char high = FileUtil.toDigitChar(data[index] >> 4 & 15, 16);
            char low = FileUtil.toDigitChar(data[index] & 15, 16);
            if (upperCase == 0) {
               line.append(Character.toLowerCase(high));
               line.append(Character.toLowerCase(low));
            } else {
               line.append(Character.toUpperCase(high));
               line.append(Character.toUpperCase(low));
            }

            if (separated == 1 && (row != lastRow || column != rowLength - 1)) {
               line.append(IntArrayParser.decodeXor(""));
            }
         }

         result.append(line.toString());
      }

      return result.toString();
   }

   public static byte[] hexToBytes(byte[] hex) {
      if (hex.length % 2 == 1) {
         return null;
      } else {
         byte[] bytes = new byte[hex.length / 2];
         int outIndex = 0;

         for(int pos = 0; pos < hex.length; pos += 2) {
            int high;
            if (hex[pos] >= 97) {
               high = hex[pos] - 97 + 10;
            } else if (hex[pos] < 65) {
               high = hex[pos] - 48;
            } else {
               high = hex[pos] - 65 + 10;
            }

            int low = hex[pos + 1] >= 97 ? hex[pos + 1] - 97 + 10 : (hex[pos + 1] >= 65 ? hex[pos + 1] - 65 + 10 : hex[pos + 1] - 48);
            int value = (high << 4) + low;
            bytes[outIndex++] = (byte)value;
         }

         return bytes;
      }
   }

   public static String bytesToLowerHexSep(byte[] data) {
      return encodeHex(data, 0, 1);
   }

   public static String bytesToLowerHex(byte[] data) {
      return encodeHex(data, 0, 0);
   }

   public static String bytesToUpperHex(byte[] data) {
      return encodeHex(data, 1, 0);
   }

   public static String bytesToUpperHexSep(byte[] data) {
      return encodeHex(data, 1, 1);
   }
}
