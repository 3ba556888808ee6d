package com.dalleria.mvaccine.crypto;

public final class PrivateKeyParser {
   public static final int maxWords = 64;
   public int privateExponentWords;
   public int[] modulus;
   public int coefficientWords;
   public int sectionLength;
   public int[] prime2;
   public int[] coefficient;
   public int exponent1Words;
   public int[] prime1;
   public int exponent2Words;
   public int prime2Words;
   public int[] publicExponent;
   public int wordCount;
   public int prime1Words;
   public int modulusWords;
   public int[] privateExponent;
   public int[] exponent2;
   public int[] exponent1;
   public int publicExponentWords;

   public void parseKey(byte[] encoded) throws CryptoException {
      BerCodec codec = new BerCodec();
      if (encoded == null) {
         throw new CryptoException(ByteStringCodec.decodeText(""));
      } else {
         BerElement sequence = codec.readSequence(encoded, 0);
         int offset = 0 + sequence.bytesRead;
         if (offset + sequence.contentLength != encoded.length) {
            throw new CryptoException(ErrorMessages.decodeText(""));
         } else {
            // leading version field
            BerElement version = codec.readInteger(encoded, offset);
            offset += version.bytesRead;
            this.modulus = this.parseWords(encoded, offset);
            this.modulusWords = this.wordCount;
            offset += this.sectionLength;
            this.publicExponent = this.parseWords(encoded, offset);
            this.publicExponentWords = this.wordCount;
            offset += this.sectionLength;
            this.privateExponent = this.parseWords(encoded, offset);
            this.privateExponentWords = this.wordCount;
            offset += this.sectionLength;
            this.prime1 = this.parseWords(encoded, offset);
            this.prime1Words = this.wordCount;
            offset += this.sectionLength;
            this.prime2 = this.parseWords(encoded, offset);
            this.prime2Words = this.wordCount;
            offset += this.sectionLength;
            this.exponent1 = this.parseWords(encoded, offset);
            this.exponent1Words = this.wordCount;
            offset += this.sectionLength;
            this.exponent2 = this.parseWords(encoded, offset);
            this.exponent2Words = this.wordCount;
            offset += this.sectionLength;
            this.coefficient = this.parseWords(encoded, offset);
            this.coefficientWords = this.wordCount;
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
         throw new CryptoException(ByteStringCodec.decodeText("") + this.wordCount);
      } else {
         this.sectionLength = end - offset;
         return PaddedRsaCodec.bytesToIntsOffset(integer.content, skip);
      }
   }

   public PrivateKeyParser(byte[] encoded) throws CryptoException {
      this.parseKey(encoded);
   }

   public PrivateKeyParser() {
      this.modulus = new int[65];
      this.publicExponent = new int[33];
      this.privateExponent = new int[65];
      this.prime1 = new int[33];
      this.prime2 = new int[33];
      this.exponent1 = new int[33];
      this.exponent2 = new int[33];
      this.coefficient = new int[33];
   }
}
