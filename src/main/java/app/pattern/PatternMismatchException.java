package app.pattern;

import org.alvivik.mobile.authenticator.PatternManager;

/**
 * 패턴 정보 불일치 시 발생하는 예외 클래스
 */
public class PatternMismatchException extends Exception {

    public PatternMismatchException(String stage) {
        super(PatternManager.decode("") + stage
                + KeyDerivation.unscrambleString(""));
    }

    /**
     * 뒤에서부터 문자를 번갈아 0x02, 0x51로 XOR 하여 인코딩된 문자열을 복원한다.
     *
     * @param encoded 인코딩된 문자열
     * @return 복원된 문자열
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            decoded[index] = (char) (encoded.charAt(index) ^ 2);
            int next = index - 1;
            if (next < 0) {
                break;
            }
            decoded[next] = (char) (encoded.charAt(next) ^ 0x51);
            index = next - 1;
        }
        return new String(decoded);
    }
}
