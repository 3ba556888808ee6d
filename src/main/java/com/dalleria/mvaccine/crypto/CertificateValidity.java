package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

import java.io.UnsupportedEncodingException;
import java.util.GregorianCalendar;

public final class CertificateValidity extends CryptoRecord {
   private boolean expired;
   private boolean valid;
   private String header;
   private String data;
   private String signature;
   private String subject;
   private String timeString;
   private int validity;

   // The raw bytes hold a two-digit-year timestamp: yyMMddHHmmss.
   public boolean isExpired() {
      String dateText = new String(this.rawBytes);
      int year = Integer.parseInt(ErrorMessages.decodeText("") + dateText.substring(0, 2));
      int month = Integer.parseInt(dateText.substring(2, 4)) - 1;
      int day = Integer.parseInt(dateText.substring(4, 6));
      int hour = Integer.parseInt(dateText.substring(6, 8));
      int minute = Integer.parseInt(dateText.substring(8, 10));
      int second = Integer.parseInt(dateText.substring(10, 12));
      GregorianCalendar expiry = new GregorianCalendar(year, month, day);
      expiry.set(11, hour);
      expiry.set(12, minute);
      expiry.set(13, second);
      GregorianCalendar now = new GregorianCalendar();
      return this.expired = !expiry.after(now);
   }

   public boolean isValid() {
      return this.valid;
   }

   @Override
   public String detectType() throws CryptoException {
      return this.data = super.detectType();
   }

   public String getHeader() throws UnsupportedEncodingException {
      return this.header = super.readTrimmedString();
   }

   // 1 if more than 31 days remain, 0 if the date is within 31 days, -1 if it has passed.
   public int getValidityStatus() {
      String dateText = new String(this.rawBytes);
      int year = Integer.parseInt(AutoConnections.decodeText("") + dateText.substring(0, 2));
      int month = Integer.parseInt(dateText.substring(2, 4)) - 1;
      int day = Integer.parseInt(dateText.substring(4, 6));
      int hour = Integer.parseInt(dateText.substring(6, 8));
      int minute = Integer.parseInt(dateText.substring(8, 10));
      int second = Integer.parseInt(dateText.substring(10, 12));
      GregorianCalendar expiry = new GregorianCalendar(year, month, day);
      expiry.set(11, hour);
      expiry.set(12, minute);
      expiry.set(13, second);
      GregorianCalendar now = new GregorianCalendar();
      long remaining = expiry.getTimeInMillis() - now.getTimeInMillis();
      if (remaining >= 0L) {
         if (remaining > 2678400000L) {
            this.validity = 1;
         } else {
            this.validity = 0;
         }
      } else if (remaining < 0L) {
         this.validity = -1;
      }

      return this.validity;
   }

   public String getSubject() {
      return this.subject = super.formatShortDate();
   }

   public String getSignature() throws UnsupportedEncodingException {
      return this.signature = super.getCField();
   }

   public CertificateValidity(byte[] encoded, String timeString) throws CryptoException {
      super(encoded);
      this.timeString = timeString;
   }

   public String getTimeString() {
      return this.timeString;
   }
}
