package kr.co.solledor.sasapi.common;

/**
 * A failure of the SAS library: a bad setting, script or cipher text.
 */
public class SASException extends Exception {
    private final int errorCode;

    public SASException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public SASException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
