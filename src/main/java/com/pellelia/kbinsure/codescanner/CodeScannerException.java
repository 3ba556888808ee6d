/*
 * An unchecked exception for code scanner failures. It offers each standard RuntimeException
 * constructor, so callers can attach a message, a cause, both, or suppression settings.
 */
package com.pellelia.kbinsure.codescanner;

public final class CodeScannerException extends RuntimeException {
    public CodeScannerException() {
    }

    public CodeScannerException(String message) {
        super(message);
    }

    public CodeScannerException(String message, Throwable cause) {
        super(message, cause);
    }

    public CodeScannerException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public CodeScannerException(Throwable cause) {
        super(cause);
    }
}
