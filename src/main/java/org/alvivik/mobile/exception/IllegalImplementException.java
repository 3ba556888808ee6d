/*
 * Checked error for bad caller input; NetworkDAO.send throws it for a null or empty address.
 */
package org.alvivik.mobile.exception;

/**
 * 클라이언트 구현 오류 (주로 null)
 */
public class IllegalImplementException extends Exception {

    public IllegalImplementException(String msg) {
        super(msg);
    }

    public IllegalImplementException(String msg, Exception e) {
        super(msg, e);
    }
}
