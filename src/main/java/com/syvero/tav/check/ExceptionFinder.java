package com.syvero.tav.check;

import android.content.Context;

/**
 * Remembers which of the ids that an upload needs were set: without a pid and a vid the log
 * can't be told apart on the server.
 */
public final class ExceptionFinder {
    private static final ExceptionFinder INSTANCE = new ExceptionFinder();

    private volatile boolean pidSet;
    private volatile boolean vidSet;

    private ExceptionFinder() {
    }

    public static ExceptionFinder getInstance() {
        return INSTANCE;
    }

    public void setPid() {
        pidSet = true;
    }

    public void setVid() {
        vidSet = true;
    }

    /**
     * A sender is optional (TAV makes a DefaultSender), so it isn't checked.
     */
    public void setSender() {
    }

    /**
     * @return the missing ids as an exception, or null when all are set
     */
    public NotSetIDException checkForThrows(Context context) {
        StringBuilder missing = new StringBuilder();
        if (!pidSet) missing.append(" pid");
        if (!vidSet) missing.append(" vid");
        return missing.length() == 0 ? null : new NotSetIDException("TAV ids not set:" + missing);
    }

    public static class NotSetIDException extends RuntimeException {
        public NotSetIDException(String message) {
            super(message);
        }
    }
}
