/*
 * Result of a Bluetooth command, built only through the static factories because both constructors
 * are private. Each factory pairs a code from ErrorCode with a fixed message, or takes a
 * caller-supplied code with or without a message.
 */
package com.hh.open;

public class BluetoothResponse {
    public Integer code;
    public String message;

    /**
     * The message defaults to empty, which is what Error(int) returns.
     */
    private BluetoothResponse(int code) {
        this(code, "");
    }

    private BluetoothResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static BluetoothResponse Success() {
        return new BluetoothResponse(ErrorCode.COMMAND_SUCCESS.getCode(), "成功");
    }

    public static BluetoothResponse Error(int code, String message) {
        return new BluetoothResponse(code, message);
    }

    public static BluetoothResponse Error(int code) {
        return new BluetoothResponse(code);
    }

    public static BluetoothResponse unKnowError() {
        return new BluetoothResponse(ErrorCode.COMMAND_ERROR.getCode(), "未知错误");
    }

    public static BluetoothResponse error() {
        return new BluetoothResponse(ErrorCode.COMMAND_ERROR.getCode(), "失败");
    }

    public static BluetoothResponse timeout() {
        return new BluetoothResponse(ErrorCode.COMMAND_TIMEOUT.getCode(), "指令发送超时");
    }

    public static BluetoothResponse bluetoothDisconnection() {
        return new BluetoothResponse(ErrorCode.COMMAND_BLUETOOTH_DISCONNECTION.getCode(), "蓝牙断开");
    }
}
