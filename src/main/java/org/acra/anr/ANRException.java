package org.acra.anr;

/**
 * The main thread stopped answering; its stack trace is the main thread's at detection time.
 */
public class ANRException extends RuntimeException {
    /**
     * ANRUtil.WATCHDOG or ANRUtil.FILEOBSERVER.
     */
    public int monitorMode;
    /**
     * The system's ANR traces file, when the monitor knows it.
     */
    public String tracesFilePath;

    public ANRException(String message) {
        super(message);
    }
}
