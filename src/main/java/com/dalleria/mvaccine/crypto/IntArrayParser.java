package com.dalleria.mvaccine.crypto;

public final class IntArrayParser {
   public static final int maxWords = 64;
   public int wordCount;
   public int headerLength;
   public int secondLength;
   public int[] second;
   public int[] first;
   public int sectionLength;

   public void parseFields(byte[] encoded) throws CryptoException {
      BerCodec codec = new BerCodec();
      if (encoded == null) {
         throw new CryptoException(ErrorMessages.decodeText(""));
      } else {
         BerElement sequence = codec.readSequence(encoded, 0);
         int offset = 0 + sequence.bytesRead;
         if (offset + sequence.contentLength != encoded.length) {
            throw new CryptoException(decodeXor(""));
         } else {
            this.first = this.parseWords(encoded, offset);
            this.sectionLength = this.wordCount;
            offset += this.headerLength;
            this.second = this.parseWords(encoded, offset);
            this.secondLength = this.wordCount;
         }
      }
   }

   public int[] parseWords(byte[] encoded, int offset) throws CryptoException {
      BerCodec codec = new BerCodec();
      BerElement integer = codec.readInteger(encoded, offset);
      int end = offset + integer.bytesRead;
      int skip = 0;

      // skip the leading zero bytes of the integer value
      while (integer.content[skip] == 0) {
         ++skip;
      }

      this.wordCount = (integer.contentLength - skip + 3) / 4;
      if (this.wordCount > 64) {
         throw new CryptoException(ErrorMessages.decodeText("") + this.wordCount);
      } else {
         this.headerLength = end - offset;
         return PaddedRsaCodec.bytesToIntsOffset(integer.content, skip);
      }
   }

   public IntArrayParser(byte[] encoded) throws CryptoException {
      this.parseFields(encoded);
   }

   public IntArrayParser() {
      this.first = new int[65];
      this.second = new int[33];
   }

   public static String decode(Object value) {
      return (String) value;
   }

   public static String decodeString(Object value) {
      return (String) value;
   }

   // Alternates two XOR keys, starting from the last character.
   public static String decodeXor(Object value) {
      String text = (String)value;
      int length = text.length();
      char[] decoded = new char[length];
      int index = length - 1;

      while (index >= 0) {
         char current = text.charAt(index);
         int previous = index - 1;
         decoded[index] = (char)(current ^ 107);
         if (previous < 0) {
            break;
         }

         index = previous - 1;
         decoded[previous] = (char)(text.charAt(previous) ^ 121);
      }

      return new String(decoded);
   }
}
