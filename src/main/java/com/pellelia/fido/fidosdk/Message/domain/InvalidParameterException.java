/*
 * Checked exception that the message constructors throw, carrying the failing exception's class
 * name as its message.
 */
package com.pellelia.fido.fidosdk.Message.domain;

public class InvalidParameterException extends Exception {
    public InvalidParameterException(String msg) {
        super(msg);
    }
}
