/*
 * Supplies one cached response handler per result type and decodes device reply frames for them.
 * getHandler builds a handler on first request and keeps it in the map, so later calls share that
 * instance. Each handler reads the reply with readFrame and reports success or a specific error
 * code through DeviceController. All except the Wi-Fi handler also unpack the frame data into a
 * result struct and resolve the target device. The shared base step dispatches the first reply
 * byte with the sequence bytes and cancels the pending timeout for the matching command. Handlers
 * differ in whether that step runs before or after parsing.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.ErrorCode;
import com.hh.open.HHDevice;
import com.hh.open.LinkStatus;
import com.hh.struct.Frame;
import com.hh.struct.ReportDoorContactTestStruct;
import com.hh.struct.ReportLearnResultAckStruct;
import com.hh.struct.ReportLearnResultStruct;

import java.nio.ByteOrder;
import java.util.HashMap;

/**
 * 字节处理类，这个类处理蓝牙接受到的数据
 * 主要是服务于ResultType.
 */
class ResultHandlerRegistry {

    /**
     * One handler per result type, created lazily by getHandler; it can also hold null for types
     * that have no handler.
     */
    private HashMap<ResultType, ResponseHandler> registry = new HashMap<>();

    private ResultHandlerRegistry() {
    }

    /**
     * Holder idiom: the registry is created when getInstance first touches this class, and class
     * initialization guarantees a single instance.
     */
    static class InstanceHolder {
        private static ResultHandlerRegistry INSTANCE = new ResultHandlerRegistry();

        private InstanceHolder() {
        }
    }

    static ResultHandlerRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the cached handler, or builds one for the four listed result types and caches it.
     * Other types give null, and that null is stored too, so every later lookup misses the cache,
     * falls through the switch again and returns null.
     */
    ResponseHandler getHandler(ResultType resultType) {
        ResponseHandler resultHandler = getFromCache(resultType);
        if (null != resultHandler) {
            return resultHandler;
        }

        switch (resultType) {
            case LEARN_SET_RESULT:/*  设置设备学习任务结果  */
                resultHandler = new InfraredLearnResultHandler();
                break;

            case SET_WIFI_PARAMS_RESULT:
                resultHandler = new WifiParamsResultHandler();
                break;

            case SEND_PAIR_TABLE_RESULT:
                resultHandler = new PairResultHandler();
                break;

            case REPORT_DOOR_CONTACT_TEST_RESULT:/* 设备测试门磁状态(查询)结果 */
                resultHandler = new DoorContactTestHandler();
                break;
            default:
                break;
        }
        setToCache(resultType, resultHandler);

        return resultHandler;
    }

    private ResponseHandler getFromCache(ResultType resultType) {
        return registry.get(resultType);
    }

    private void setToCache(ResultType resultType, ResponseHandler resultHandler) {
        registry.put(resultType, resultHandler);
    }

    /**
     * Throws BleException for a null reply, one shorter than the 5-byte header, or a declared
     * length larger than the bytes that follow the header.
     */
    private static Frame readFrame(byte[] response) throws BleException {
        if (response == null || response.length < 5) {
            throw new BleException("response too short");
        }
        // The two length bytes are swapped so the hex text reads high byte first; for example,
        // response[3]=0x0A and response[4]=0x00 parse as 10.
        byte[] target = new byte[] {response[4],response[3]};// 数据长度（小端）
        int length = Integer.parseInt(ByteUtils.toHex(target),16);
        // For example, a 9-byte reply leaves 4 bytes after the header, so any declared length
        // above 4 is rejected.
        if (length > response.length - 5) {
            throw new BleException("invalid data length: " + length);
        }
        Frame frame = new Frame();
        // The data array is sized to the declared length before the frame is unpacked from the
        // full reply.
        frame.data = new byte[length];
        StructSerializer.unpack(frame, response, ByteOrder.LITTLE_ENDIAN);
        return frame;
    }

    /**
     * 这个主要的特点，对于这些指令，都不用操作，只要确认收到回复，就可以进行相应
     */
    static abstract class BaseResultHandler<T> extends CommandHandler {

        /**
         * Bridges the untyped callback by casting the type to ResultType, so callers must pass a
         * ResultType or a ClassCastException follows.
         */
        @Override
        public void handleResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, Object type, HHDevice bleDevice, byte[] response, byte[] seq) {
            handleResponse(bluetoothGatt, bluetoothGattCharacteristic, (ResultType) type, bleDevice, response, seq);
        }

        @Override
        protected short getCommandCode(Object type) {
            return getCommandCode((ResultType) type);
        }

        /**
         * This is the shared step for subclasses. It dispatches the first reply byte with the
         * sequence bytes, then cancels the timeout registered for the command paired with this
         * result type. It reads response[0], so the reply must not be empty.
         */
        public void handleResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, ResultType resultType, HHDevice bleDevice, byte[] response, byte[] seq) {
            dispatch(bluetoothGatt, bluetoothGattCharacteristic, bleDevice, null, resultType, response[0], seq);
            CommandTimeoutManager.getInstance().cancel(ResultType.getCommand(resultType));
        }

        // 回复的命令码在最高位置1
        protected short getCommandCode(ResultType resultType) {
            // For example, a base code of 0x0012 becomes 0x8012, which is negative as a signed
            // short.
            return (short) (super.getCommandCode(resultType) | 0x8000);
        }

        @Override
        byte[] buildPayload(HHDevice bleDevice, Object data) {
            // The acknowledgement payload is a single zero byte unless a subclass overrides this.
            return new byte[]{0};
        }
    }

    /**
     * 这个比较麻烦的是，我们要确认是否连上WIFI
     */
    static class WifiParamsResultHandler extends BaseResultHandler {
        @Override
        public void handleResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, ResultType resultType, HHDevice bleDevice, byte[] response, byte[] seq) {
            try {
                // The shared dispatch and timeout cancel run before parsing, so the timeout is
                // cleared even when the frame is invalid.
                super.handleResponse(bluetoothGatt, bluetoothGattCharacteristic, resultType, bleDevice, response, seq);
                Frame frame = readFrame(response);

                // The hex text of the data is parsed with decimal parseInt, so for one byte from
                // 0x00 to 0x02 the value equals the byte.
                int controlResult = Integer.parseInt(ByteUtils.toHex(frame.data));
                if (controlResult == 0x00) {
                    // Success marks the device before reporting; codes 1 and 2 map to password and
                    // ping errors, and anything else maps to an unknown error.
                    markDevice(bleDevice);
                    DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice);
                } else if (controlResult == 0x01) {// 密码不正确
                    DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.Error(ErrorCode.COMMAND_WIFI_PASSWORD_ERROR.getCode(), "ssid/password不正确"));
                } else if (controlResult == 0x02) {//连接成功，ping外网失败
                    DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.Error(ErrorCode.COMMAND_WIFI_PIN_ERROR.getCode(), "连接成功，ping外网失败"));
                } else {
                    DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
                }
            } catch (BleException e) {
                e.printStackTrace();
                // A malformed frame is reported as an unknown error against the same command.
                DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
            }
        }

        @Override
        String getLinkStatus() {
            return LinkStatus.WIFI_CONNECT.toString();
        }
    }

    static class PairResultHandler extends BaseResultHandler {

        @Override
        String getLinkStatus() {
            return LinkStatus.BLUETOOTH_CONNECT.toString();
        }

        @Override
        public void handleResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, ResultType resultType, HHDevice device, byte[] response, byte[] seq) {
            // The shared dispatch and timeout cancel run first, before the frame is parsed.
            super.handleResponse(bluetoothGatt, bluetoothGattCharacteristic, resultType, device, response, seq);
            // Stays null if parsing fails or no device matches, so those reports carry no device.
            HHDevice bleDevice = null;
            try {
                Frame frame = readFrame(response);

                ReportLearnResultStruct resultStruct = new ReportLearnResultStruct();
                StructSerializer.unpack(resultStruct, frame.data, ByteOrder.LITTLE_ENDIAN);

                bleDevice = findDevice(device, resultStruct.device_id);

                if (bleDevice != null) {
                    if (resultStruct.result == 0x00) {
                        // Copied into a final local so the anonymous callback can capture it.
                        final HHDevice d = bleDevice;
                        // On result 0 the outcome is reported only after the network request with
                        // this handler's Bluetooth link status finishes: success on success, a
                        // generic error on failure.
                        BleNetRequest.request(bleDevice, getLinkStatus(), new NetCallback<NetResponseBean>() {
                            @Override
                            public void onSuccess(NetResponseBean result) {
                                DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), d);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), d, BluetoothResponse.error());
                            }
                        });
                    } else if (resultStruct.result == 0x01) {
                        // Result 1 is a pairing failure with its own error code; any other
                        // non-zero result is a generic error.
                        DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.Error(ErrorCode.COMMAND_BIND_DEVICE_ERROR.getCode(), "配对失败"));
                    } else {
                        DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.error());
                    }
                } else {
                    DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
                }
            } catch (BleException e) {
                DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
                e.printStackTrace();
            }
        }

        /**
         * Matches the connected device's own number first; otherwise it asks for a child with that
         * number, which may be null.
         */
        private HHDevice findDevice(HHDevice bleDevice, int deviceNo) {
            if (deviceNo == ByteUtils.parseDeviceNo(bleDevice.deviceNo)) {
                return bleDevice;
            } else {
                return bleDevice.getSon(deviceNo);
            }
        }
    }

    static class DoorContactTestHandler extends BaseResultHandler {
        @Override
        public void handleResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, ResultType resultType, HHDevice device, byte[] response, byte[] seq) {
            // The shared dispatch and timeout cancel run first.
            super.handleResponse(bluetoothGatt, bluetoothGattCharacteristic, resultType, device, response, seq);
            HHDevice bleDevice = null;
            try {
                Frame frame = readFrame(response);

                ReportDoorContactTestStruct resultStruct = new ReportDoorContactTestStruct();
                StructSerializer.unpack(resultStruct, frame.data, ByteOrder.LITTLE_ENDIAN);

                bleDevice = findDevice(device, resultStruct.device_id);

                // Only device_id is read from the struct; any resolved device counts as success,
                // and when none resolves nothing is reported.
                if (bleDevice != null) {
                    markDevice(bleDevice);
                    DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice);
                }
            } catch (BleException e) {
                e.printStackTrace();
                DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
            }
        }

        private HHDevice findDevice(HHDevice bleDevice, int deviceNo) {
            if (deviceNo == ByteUtils.parseDeviceNo(bleDevice.deviceNo)) {
                return bleDevice;
            } else {
                // When no child has the number, it takes the first child whose deviceKind text
                // equals DOOR_CONTACT's code "0x01", or null if there is none or no child list.
                HHDevice son = bleDevice.getSon(deviceNo);
                if (son == null && bleDevice.sonDevices != null) {
                    for (int i = 0, size = bleDevice.sonDevices.size(); i < size; i++) {
                        if (DeviceKind.DOOR_CONTACT.toString().equals(bleDevice.sonDevices.get(i).deviceKind)) {
                            son = bleDevice.sonDevices.get(i);
                            break;
                        }
                    }
                }
                return son;
            }
        }

        @Override
        String getLinkStatus() {
            return LinkStatus.DOOR_OPNE_CLOSE.toString();
        }
    }

    /**
     * 红外学习的结果
     */
    static class InfraredLearnResultHandler extends BaseResultHandler {

        @Override
        String getLinkStatus() {
            return LinkStatus.INFRARED_CONNECT.toString();
        }

        /**
         * Builds the acknowledgement sent back: a struct whose destination is the connected
         * device's number, or a single zero byte if packing fails.
         */
        @Override
        byte[] buildPayload(HHDevice bleDevice, Object data) {
            try {
                ReportLearnResultAckStruct dataStruct = new ReportLearnResultAckStruct();
                dataStruct.dest_device_id = ByteUtils.parseDeviceNo(bleDevice.deviceNo);
                return StructSerializer.pack(dataStruct, ByteOrder.LITTLE_ENDIAN);
            } catch (BleException e) {
                e.printStackTrace();
                return new byte[]{0};
            }
        }

        @Override
        public void handleResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, ResultType resultType, HHDevice device, byte[] response, byte[] seq) {
            HHDevice bleDevice = null;
            try {
                Frame frame = readFrame(response);

                ReportLearnResultStruct resultStruct = new ReportLearnResultStruct();
                StructSerializer.unpack(resultStruct, frame.data, ByteOrder.LITTLE_ENDIAN);

                bleDevice = findDevice(device, resultStruct.device_id);

                // Result codes: 0 is success, 1 is learning timeout, 2 means the previous learning
                // has not finished, and anything else is unknown; no report is made when no device
                // resolves.
                if (bleDevice != null) {
                    if (resultStruct.result == 0x00) {
                        DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice);
                    } else if (resultStruct.result == 0x01) {
                        DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.Error(ErrorCode.COMMAND_STUDY_TIMEOUT.getCode(), "超时"));
                    } else if (resultStruct.result == 0x02) {
                        DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.Error(ErrorCode.COMMAND_STUDY_NOT_FINISHED.getCode(), "上一次学习未结束"));
                    } else {
                        DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
                    }
                }
            } catch (BleException e) {
                e.printStackTrace();
                DeviceController.getInstance().reportResult(ResultType.getCommand(resultType), bleDevice, BluetoothResponse.unKnowError());
            }
            // Unlike the sibling handlers, the shared dispatch and timeout cancel run last, after
            // the report, and receive the resolved device, which is null when parsing or lookup
            // failed.
            super.handleResponse(bluetoothGatt, bluetoothGattCharacteristic, resultType, bleDevice, response, seq);
        }

        private HHDevice findDevice(HHDevice bleDevice, int deviceNo) {
            if (deviceNo == ByteUtils.parseDeviceNo(bleDevice.deviceNo)) {
                return bleDevice;
            } else {
                return bleDevice.getSon(deviceNo);
            }
        }
    }
}
