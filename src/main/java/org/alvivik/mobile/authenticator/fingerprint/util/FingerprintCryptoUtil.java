/*
 * Hashing helpers for fingerprint authentication built on SHA-256. makeAuthToken binds a given
 * token to this device by mixing in eight bytes picked from the hash of ANDROID_ID and hashing the
 * result twice. makeRandom turns twelve random characters into a double-hashed hex string. All
 * methods are static and keep no state.
 */
package org.alvivik.mobile.authenticator.fingerprint.util;

import android.content.Context;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import org.alvivik.mobile.CommonPreferences;
import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.fingerprint.exception.FingerprintException;
import org.alvivik.mobile.cryptoutil.util.CryptoUtil;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;
import org.alvivik.mobile.util.StringUtil;

/**
 * 지문 암호화 유틸
 */
public class FingerprintCryptoUtil {

    /**
     * Returns a new array and only reads the caller's authToken. deviceInfoNums needs at least
     * eight characters, each a decimal digit, or charAt or parseInt throws.
     */
    public static byte[] makeAuthToken(Context context, String deviceInfoNums, byte[] authToken) throws UnprocessableEnvironmentException
    {
        // 기기정보 획득, 해시처리
        String deviceInfo = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        try {
            // The ID is turned into bytes with the configured encoding; an unsupported encoding is
            // the one failure caught below.
            byte[] deviceInfoHashByte = CryptoUtil.sha256(deviceInfo.getBytes(CommonPreferences.getEncoding()));

            CommonRepository.getLogUtil().info("[length(hashDeviceInfo): " + deviceInfoHashByte.length + "]");

            // 해시'ed 기기정보 중 사전할당 번호순으로 선택처리
            // 0, 4, 8, 12, 16, 20, 24, 28 (0x1C)
            // 1, 5, 9, 13, 17, 21, 25, 29 (0x1D)
            // 2, 6, 10, 14, 18, 22, 26, 30 (0x1E)
            // 3, 7, 11, 15, 19, 23, 27, 31 (0x1F)
            byte[] selectedDeviceInfo = new byte[8];
            Arrays.fill(selectedDeviceInfo, (byte)0x00);

            for (int i = 0; i < selectedDeviceInfo.length; i++)
            {
                // Digit i picks byte i*4+digit, so digits 0 to 3 keep each pick inside its own
                // group of four; for example, "01230123" picks bytes 0, 5, 10, 15, 16, 21, 26 and
                // 31.
                selectedDeviceInfo[i] = deviceInfoHashByte[i*4 + Integer.parseInt(""+deviceInfoNums.charAt(i))];
            }

            // 기기지정된 패턴 조합 + 해시처리 + 재해시처리
            byte[] patternWithSelectedDeviceInfo = new byte[authToken.length + 8];
            System.arraycopy(authToken, 0, patternWithSelectedDeviceInfo, 0, authToken.length);
            System.arraycopy(selectedDeviceInfo, 0, patternWithSelectedDeviceInfo, authToken.length, 8);

            CommonRepository.getLogUtil().info("[pattern || selectedDeviceInfo length: " + patternWithSelectedDeviceInfo.length + "]");

            authToken = CryptoUtil.sha256(CryptoUtil.sha256(patternWithSelectedDeviceInfo));

            CommonRepository.getLogUtil().info("[authToken length: " + authToken.length + "]");
        } catch (UnsupportedEncodingException e) {
            CommonRepository.getLogUtil().error("기기정보 해시값 생성 수행중 오류 발생", e);
            // The encoding name is prepended to the cause's message with nothing between them.
            throw new UnprocessableEnvironmentException(CommonPreferences.getEncoding() + "" + e.getMessage());
        }

        return authToken;
    }

    /**
     * 랜덤 문자열을 이중 해시처리한 난수 생성
     *
     * @return 64자리 16진수 문자열
     * @throws FingerprintException 라이브러리 내부에서 발생한 예외
     */
    public static String makeRandom() throws FingerprintException {
        final String NONCE_CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final short NONCE_LENGTH = 0xC;
        SecureRandom randomness                = new SecureRandom();
        StringBuilder temporary_session_id_buf = new StringBuilder(NONCE_LENGTH);

        for (int i = 0; i < NONCE_LENGTH; i++) {
            // Each of the twelve characters is drawn uniformly from 36 symbols, about 62 bits in
            // all (36^12 ≈ 4.7×10^18).
            temporary_session_id_buf.append(NONCE_CHARSET.charAt(randomness.nextInt(NONCE_CHARSET.length())));
        }

        return StringUtil.byteArrayToHexString(sha256(sha256(temporary_session_id_buf.toString())));
    }


    /**
     * 문자열 해시처리
     *
     * @param value
     *            String hash target data, tokenization value or clear text
     * @return byte[] SHA-256
     * @throws FingerprintException 라이브러리 내부에서 발생한 예외
     */
    public static byte[] sha256(String value) throws FingerprintException {
        // Uses the platform default charset, unlike makeAuthToken's configured encoding.
        return sha256(value.getBytes());
    }


    /**
     * byte array 해시처리
     *
     * @param value
     *            byte[]
     * @return byte[] SHA-256
     * @throws FingerprintException 라이브러리 내부에서 발생한 예외
     */

    public static byte[] sha256(byte[] value) throws FingerprintException
    {
        try {
            // A new MessageDigest is made on each call, so concurrent callers share no digest
            // state.
            return MessageDigest.getInstance("SHA-256")
                    .digest(value);
        }
        catch (NoSuchAlgorithmException e) {
            throw new FingerprintException(e);
        }
    }

}
