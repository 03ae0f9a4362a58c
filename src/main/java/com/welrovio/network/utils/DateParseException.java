package com.welrovio.network.utils;

/**
 * Signals that a problem has occurred parsing a date string.
 */
class DateParseException extends Exception {

    /**
     * The serialVersionUID is a universal version identifier for a Serializable class.
     * Deserialization uses this number to ensure that a loaded class corresponds exactly
     */
    private static final long serialVersionUID = 4417696455000643370L;

    /**
     * Constructor.
     */
    public DateParseException() {
        // Leaves the message null. Use the message constructor when the failing input can be
        // described.
        super();
    }

    /**
     * Constructor with a custom message.
     *
     * @param message The custom message.
     */
    public DateParseException(String message) {
        super(message);
    }

}
