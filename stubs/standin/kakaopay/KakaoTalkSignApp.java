package standin.kakaopay;

import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stands in for the KakaoTalk app's KakaoPay sign screen (kakaotalk://kakaopay/cert/sign). Given
 * the sign request the app starts, it "signs" the transaction and gives back the intent KakaoTalk
 * would open: the success address with tx_id, signature and code added to its query.
 */
public final class KakaoTalkSignApp {

    public static final String PACKAGE = "com.kakao.talk";
    public static final String CODE_SIGNED = "0000";

    private KakaoTalkSignApp() {
    }

    /** The intent KakaoTalk returns with after the user signs the request. */
    public static Intent sign(Uri request) {
        if (!"kakaotalk".equals(request.getScheme()) || !"/cert/sign".equals(request.getPath())) {
            throw new IllegalArgumentException("not a KakaoPay sign request: " + request);
        }
        String txId = request.getQueryParameter("tx_id");
        Uri back = Uri.parse(request.getQueryParameter("success")).buildUpon()
                .appendQueryParameter("tx_id", txId)
                .appendQueryParameter("signature", signatureOf(txId))
                .appendQueryParameter("code", CODE_SIGNED)
                .build();
        return new Intent(Intent.ACTION_VIEW, back);
    }

    /** The signature of a transaction: SHA-256 of its id, in hex. */
    static String signatureOf(String txId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(txId.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
