package org.acra.sender;

/**
 * A report could not be sent.
 */
public class ReportSenderException extends Exception {
    public ReportSenderException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
