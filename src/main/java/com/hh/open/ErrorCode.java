package com.hh.open;

/**
 * Result codes of the lock commands. BluetoothResponse carries one of them, and the JS plugin maps
 * each to the code the page receives.
 */
public enum ErrorCode {
    COMMAND_SUCCESS(0),
    COMMAND_ERROR(1),
    COMMAND_TIMEOUT(2),
    COMMAND_BLUETOOTH_DISCONNECTION(3),
    COMMAND_BLUETOOTH_DISABLE(4),
    COMMAND_NO_DEVICE(5),
    COMMAND_STUDY_ERROR(6),
    COMMAND_STUDY_TIMEOUT(7),
    COMMAND_STUDY_NOT_FINISHED(8),
    COMMAND_WIFI_PASSWORD_ERROR(9),
    COMMAND_WIFI_PIN_ERROR(10),
    COMMAND_BONDED_DEVICE(11),
    COMMAND_CHILD_ERROR(12),
    COMMAND_BIND_DEVICE_BUSY(13),
    COMMAND_BIND_DEVICE_ERROR(14);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
