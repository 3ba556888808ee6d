/*
 * Derives the node sequence for a pattern screen from a service ID, a user ID and a user data
 * string. process joins their encoded bytes with the configured salt and hashes the result with
 * SHA-256. It keeps the first distinct nonzero hash bytes, up to the configured node count, and
 * pads any shortfall with zeros. An unsupported encoding is logged and rethrown as
 * UnprocessableEnvironmentException.
 */
package app.pattern;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.alvivik.mobile.CommonPreferences;
import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.AuthenticatorBuilder;
import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.cryptoutil.util.CryptoUtil;
import org.alvivik.mobile.domain.task.OnTaskFinishListener;
import org.alvivik.mobile.domain.task.Task;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;

/**
 * 패턴 해시 값을 생성.
 * <p/>
 * 패턴 값 체크를 위한 검증 데이터를 생성한다.
 */
public class PatternHashTask extends Task<byte[]> {
    private String serviceId;
    private String accountId;
    private String accountSuffix;

    /**
     * @param serviceId    서비스 ID
     * @param userId       사용자 ID
     * @param userData     사용자 데이터
     * @param resultListener   콜백
     */
    public PatternHashTask(String serviceId, String userId, String userData, OnTaskFinishListener<byte[]> resultListener) {
        super(resultListener);

        this.serviceId = serviceId;
        this.accountId = userId;
        this.accountSuffix = userData;
    }

    /**
     * 서비스ID, 사용자ID, USER DATA, SALT 값을 이용해 SHA256 해시값을 생성한다.
     * 이후 해시값 중 0이 아니고 중복되지 않는 바이트를 패턴에 설정한 NODE 개수만큼 배열에 담는다.
     *
     * @return 패턴 입력정보를 해시한 값
     */
    @Override
    public byte[] process() throws Exception {

        try {
            byte[] serviceIdBytes = serviceId.getBytes(CommonPreferences.getEncoding());
            byte[] accountIdBytes = accountId.getBytes(CommonPreferences.getEncoding());
            byte[] accountSuffixBytes = accountSuffix.getBytes(CommonPreferences.getEncoding());

            // Layout is serviceId, accountId, accountSuffix, then salt, back to back with no
            // separators; the offsets in the four copies below follow that order.
            byte[] identityBytes = new byte[
                    serviceIdBytes.length +
                            accountIdBytes.length +
                            accountSuffixBytes.length +
                            AuthenticatorPreferences.getSalt().length
                    ];

            System.arraycopy(serviceIdBytes, 0, identityBytes, 0, serviceIdBytes.length);
            System.arraycopy(accountIdBytes, 0, identityBytes, serviceIdBytes.length, accountIdBytes.length);
            System.arraycopy(accountSuffixBytes, 0, identityBytes, serviceIdBytes.length + accountIdBytes.length, accountSuffixBytes.length);
            System.arraycopy(AuthenticatorPreferences.getSalt(), 0, identityBytes, serviceIdBytes.length + accountIdBytes.length + accountSuffixBytes.length,
                    AuthenticatorPreferences.getSalt().length);

            // SHA-256 gives 32 bytes, so at most 32 nodes can be filled even if getPatternNumNodes
            // is larger.
            byte[] sha256HashBytes = CryptoUtil.sha256(identityBytes);

            int patternNumNodes = AuthenticatorPreferences.getPatternNumNodes();
            byte[] hashBytes = new byte[patternNumNodes];
            Arrays.fill(hashBytes, (byte) 0);

            // Example with a node count of 3 and a hash starting 0x00, 0x1A, 0x1A, 0x07, 0x3C. The
            // 0x00 is skipped, 0x1A is taken, the second 0x1A is skipped as a duplicate, and 0x07
            // and 0x3C are taken. The loop then stops with count 3.
            int count = 0;
            for (byte index : sha256HashBytes) {

                if (0 == index) {
                    continue;
                }

                boolean isNew = true;
                // Unfilled slots hold 0 and a zero byte never reaches this check, so scanning all
                // slots only ever matches bytes already taken.
                for (int i = 0; i < patternNumNodes; i++) {

                    if (Byte.valueOf(hashBytes[i]).equals(index)) {
                        isNew = false;
                        break;
                    }
                }

                if (isNew) {
                    hashBytes[count++] = index;

                    if (count == AuthenticatorPreferences.getPatternNumNodes()) {
                        break;
                    }
                }
            }

            if (count < AuthenticatorPreferences.getPatternNumNodes()) { // 패턴의 NODE 배열의 남은 값은 0으로 채운다.

                for (int i = count; i < AuthenticatorPreferences.getPatternNumNodes(); i++) {
                    hashBytes[i] = 0;
                }
            }

            // The full digest is cleared so only the selected bytes leave this method.
            Arrays.fill(sha256HashBytes, (byte) 0);

            return hashBytes;
        }catch(UnsupportedEncodingException e){
            CommonRepository.getLogUtil().error(AuthenticatorBuilder.decode(""), e);

            throw new UnprocessableEnvironmentException(
                    PatternStrings.decode("") + CommonPreferences.getEncoding() + AuthenticatorBuilder.decode("") + e.getMessage()
            );
        }
    }

    @Override
    public void recycle() {
        serviceId = null;
        accountId = null;
        super.recycle();
    }
}
