package com.dalleria.mvaccine.crypto;

import java.io.IOException;

public final class SignatureProcessor extends KeyExchangeMessage {
   public CryptoResult signResult;
   public static final String emptyPrefix = "";
   public static final String emptySuffix = "";
   public static final String propertyValue = System.getProperty(IntArrayParser.decodeXor(""));
   public CryptoResult lastResult = null;

   private int countDigits(byte[] value, int length) {
      int count = 0;

      for(int index = 0; index < length; ++index) {
         if (value[index] >= 48 && value[index] <= 57) {
            ++count;
         }
      }

      return count;
   }

   // Rejects weak passwords; each failed rule has its own negative code.
   private int validateFormat(byte[] value, int length) {
      if (this.checkAllSame(value, length) < 0) {
         return -401;
      } else if (this.checkSequences(value, length) < 0) {
         return -402;
      } else if (this.checkPairs(value, length) < 0) {
         return -403;
      } else if (this.checkCharCategories(value, length) < 0) {
         return -404;
      } else {
         return this.checkRepeatedPairs(value, length) < 0 ? -405 : 1;
      }
   }

   private int checkRepeatedPairs(byte[] value, int length) {
      StringBuilder message = new StringBuilder();
      CryptoLog.logInfo(message.append(IntArrayParser.decodeXor("")).append(value.length).append(IntArrayParser.decodeXor("")).append(length).append(IntArrayParser.decodeXor("")).toString());
      int repeats = 0;

      for(int index = 0; index < length - 1; ++index) {
         if (value[index] >= 48 && value[index] <= 57 && value[index + 1] >= 48 && value[index + 1] <= 57 && value[index] == value[index + 1]) {
            ++repeats;
         }
      }

      if (repeats > 2) {
         return -1;
      } else {
         return 1;
      }
   }

   public byte[] signData(byte[] keyData, byte[] password) throws CryptoException {
      CryptoResult result = this.unwrapResult(keyData, password);
      if (result == null) {
         return null;
      } else {
         this.lastResult = result;
         return result.getPrimaryBytes();
      }
   }

   private int countUpperCase(byte[] value, int length) {
      int count = 0;

      for(int index = 0; index < length; ++index) {
         if (value[index] >= 65 && value[index] <= 90) {
            ++count;
         }
      }

      return count;
   }

   public int signString(byte[] keyData, String password) throws CryptoException {
      CryptoResult result = this.unwrapResult(keyData, password.getBytes());
      return result == null ? -102 : 0;
   }

   private int checkAllSame(byte[] value, int length) {
      if (length == 0) {
         return -1;
      }

      byte first = value[0];

      for(int index = 1; index < length; ++index) {
         if (value[index] != first) {
            return 1;
         }
      }

      return -1;
   }

   private int checkAscending(byte[] value, int length) {
      for(int index = 1; index < length; ++index) {
         if (value[index] != 48 || value[index - 1] != 57) {
            if (value[index] != value[index - 1] + 1) {
               return 1;
            }
         }
      }

      return -1;
   }

   private int checkDescending(byte[] value, int length) {
      for(int index = 1; index < length; ++index) {
         if (value[index] != 57 || value[index - 1] != 48) {
            if (value[index] != value[index - 1] - 1) {
               return 1;
            }
         }
      }

      return -1;
   }

   public int signAndSaveFile(String basePath, byte[] currentPassword, byte[] newPassword) throws CryptoException, IOException {
      int status = this.validateFormat(newPassword, newPassword.length);
      if (status < 0) {
         return status;
      } else {
         String path = basePath + IntArrayParser.decodeXor("");
         byte[] fileBytes = FileUtil.readFile(path);
         CryptoLog.logBytes(IntArrayParser.decodeXor(""), fileBytes);
         byte[] encrypted = this.signAndEncrypt(fileBytes, currentPassword, newPassword);
         if (encrypted != null) {
            CryptoLog.logInfo(IntArrayParser.decodeXor("") + path + IntArrayParser.decodeXor(""));
            FileUtil.writeBytes(path, encrypted, false);
            return 0;
         } else {
            CryptoLog.logInfo(IntArrayParser.decodeXor(""));
            return -102;
         }
      }
   }

   private int checkPairs(byte[] value, int length) {
      if (length % 2 != 0) {
         return 1;
      } else {
         for(int index = 0; index < length; index += 2) {
            if (value[index] != value[index + 1]) {
               return 1;
            }
         }

         return -1;
      }
   }

   private int countLowerCase(byte[] value, int length) {
      int count = 0;

      for(int index = 0; index < length; ++index) {
         if (value[index] >= 97 && value[index] <= 122) {
            ++count;
         }
      }

      return count;
   }

   private byte[] signAndEncrypt(byte[] keyData, byte[] currentPassword, byte[] newPassword) throws CryptoException, IOException {
      CryptoResult result = this.unwrapResult(keyData, currentPassword);
      if (result == null) {
         return null;
      } else {
         byte[] primaryBytes = result.getPrimaryBytes();
         byte[] encrypted = this.encryptPayload(primaryBytes, newPassword, result.getMode());
         return encrypted;
      }
   }

   public byte[] signDataString(byte[] keyData, String password) throws CryptoException {
      return this.signData(keyData, password.getBytes());
   }

   private int checkCharClasses(byte[] value, int length) {
      int total = this.countDigits(value, length) + this.countUpperCase(value, length) + this.countLowerCase(value, length);
      return total != length ? -1 : 1;
   }

   public int signBytesChecked(String basePath, byte[] password) throws CryptoException, IOException {
      byte[] fileBytes = FileUtil.readFile(basePath + IntArrayParser.decodeXor(""));
      CryptoResult result = this.unwrapResult(fileBytes, password);
      return result == null ? -102 : 0;
   }

   private int checkCharCategories(byte[] value, int length) {
      int digits = this.countDigits(value, length);
      int upper = this.countUpperCase(value, length);
      int lower = this.countLowerCase(value, length);
      if (digits == 0) {
         return -1;
      } else {
         return upper != 0 || lower != 0 ? 1 : -2;
      }
   }

   private int checkSequences(byte[] value, int length) {
      if (this.checkAscending(value, length) < 0) {
         return -1;
      } else {
         return this.checkDescending(value, length) < 0 ? -1 : 1;
      }
   }

   public CryptoResult getLastResult() throws CryptoException {
      if (this.lastResult == null) {
         throw new CryptoException(IntArrayParser.decodeXor(""));
      } else {
         return this.lastResult;
      }
   }
}
