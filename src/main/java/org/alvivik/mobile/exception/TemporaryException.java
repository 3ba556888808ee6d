package org.alvivik.mobile.exception;

/**
 * 네트워크/네이티브 I/O 실패 등 일시적인 오류의 상위 예외
 */
public class TemporaryException extends Exception {
    public TemporaryException(String msg) {
        super(msg);
    }

    public TemporaryException(String msg, Exception e) {
        super(msg, e);
    }
}
