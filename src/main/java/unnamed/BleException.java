/*
 * Checked exception for BLE operations, offering the four standard constructors with optional
 * message and cause.
 */
package unnamed;

class BleException extends Exception {

    public BleException() {
        super();
    }

    public BleException(String message) {
        super(message);
    }

    public BleException(Throwable cause) {
        super(cause);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
