package org.alvivik.mobile.exception;

/**
 * 시스템에서 정상적으로 처리할 수 없는 상태의 오류
 */
public class UnprocessableEnvironmentException extends Exception {

    public UnprocessableEnvironmentException(String msg) {
        super(msg);
    }

    public UnprocessableEnvironmentException(String msg, Exception e) {
        super(msg, e);
    }
}
