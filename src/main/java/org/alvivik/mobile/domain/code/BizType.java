/*
 * Wraps one business-type code, which is limited at compile time to one of the three string
 * constants below.
 */
package org.alvivik.mobile.domain.code;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BizType {

    /**
     * SOURCE retention means only lint checks this annotation. At runtime the constructor accepts
     * any string, including null.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            OTP_NFC, OTP_DIGITAL, OTP_TZ
    })
    public @interface BizTypeCode {}
    public static final String OTP_NFC = "SOTP";
    public static final String OTP_DIGITAL = "DOTP";
    public static final String OTP_TZ = "TOTP";

    @BizTypeCode
    private final String code;
    public BizType(@BizTypeCode String code) {
        this.code = code;
    }
    public @BizTypeCode String getCode() {
        return code;
    }
}
