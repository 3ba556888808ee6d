/*
 * Turns an entered pattern into authentication data. The constructor copies pattern and hash.
 * process encodes service id and account alias in the common encoding and passes them, the pattern
 * and the hash, in that order, to combineHash. recycle zeroes the copies and drops the strings.
 */
package app.pattern;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.alvivik.mobile.CommonPreferences;
import org.alvivik.mobile.domain.task.OnTaskFinishListener;
import org.alvivik.mobile.domain.task.Task;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;

/**
 * 입력된 패턴으로 인증 데이터를 만든다: 서비스 ID, 계정, 패턴, 패턴 해시를 합쳐 해시한다.
 */
public class PatternCheckTask extends Task<byte[]> {

    private String serviceId;
    private String accountAlias;
    private byte[] pattern;
    private byte[] hashCode;

    public PatternCheckTask(Context context, String serviceId, String accountAlias, byte[] pattern, byte[] hashCode,
                            OnTaskFinishListener<byte[]> listener) {
        super(listener);
        this.serviceId = serviceId;
        this.accountAlias = accountAlias;
        // Copies let recycle zero these bytes without touching the caller's arrays.
        this.pattern = pattern.clone();
        this.hashCode = hashCode.clone();
    }

    @Override
    protected byte[] process() throws Exception {
        try {
            return KeyDerivation.combineHash(new byte[][]{
                    serviceId.getBytes(CommonPreferences.getEncoding()),
                    accountAlias.getBytes(CommonPreferences.getEncoding()),
                    pattern,
                    hashCode
            });
        } catch (UnsupportedEncodingException e) {
            // An encoding the platform lacks is reported as an unprocessable environment, with the
            // encoding name before the original message.
            throw new UnprocessableEnvironmentException(CommonPreferences.getEncoding() + e.getMessage());
        }
    }

    @Override
    protected void recycle() {
        java.util.Arrays.fill(pattern, (byte) 0);
        java.util.Arrays.fill(hashCode, (byte) 0);
        serviceId = null;
        accountAlias = null;
        super.recycle();
    }
}
