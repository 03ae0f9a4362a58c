/*
 * Maps each protocol Command to a handler that builds the outgoing payload and reads the device's
 * notify reply, then reports the outcome through DeviceController. getHandler creates a handler on
 * first use and caches it per command in a singleton, so any state a handler keeps, mainly its
 * target device, is shared by every later send of that command. Most handlers extend
 * BaseCommandHandler. Its send arms a CommandTimeoutManager timeout after a successful write, and
 * its onNotify routes the reply to onSuccess or onFailure according to a single status byte. Many
 * subclasses cancel that timeout in onNotify or onFailure and map status codes to specific error
 * responses.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.hh.open.BluetoothResponse;
import com.hh.open.CallTime;
import com.hh.open.Command;
import com.hh.open.ErrorCode;
import com.hh.open.HHDevice;
import com.hh.open.LinkStatus;
import com.hh.open.WifiPassword;
import com.hh.struct.DevicePair;
import com.hh.struct.Frame;
import com.hh.struct.OrderCommonBean;
import com.hh.struct.RequestRand;
import com.hh.struct.ResponseRand;
import com.hh.struct.SendPairTableStruct;
import com.hh.struct.WifiPasswordFrame;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handle command content
 */
class CommandHandlers {

    //缓存命令执行处理器
    private HashMap<Command, CommandHandler> handlers = new HashMap<>();

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private CommandHandlers() {
    }

    /**
     * InstanceHolder is initialised on the first call, and the JVM runs a class initialiser once,
     * so every caller shares the same handler cache.
     */
    static CommandHandlers getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the cached handler, or builds and caches one. A command has at most one handler for
     * the life of the instance, so the device a handler stores during encode is still set when
     * that same object's onNotify runs.
     */
    CommandHandler getHandler(Command command) {
        CommandHandler handler = findCachedHandler(command);//从缓存中获取
        if (handler != null) {
            return handler;
        }
        switch (command) {//创建
            case REQUEST_RAND://获取蓝牙序列号以及认证随机数
                handler = new RequestRandHandler();
                break;
            case REQUEST_AUTH://校验
                handler = new AuthHandler();
                break;
            case CLOSE_CONNECTION://关闭连接
                handler = new CloseConnectionHandler();
                break;
            case UNBIND://设备解除绑定
                handler = new UnbindHandler();
                break;
            case REPORT_DOOR_CONTACT_TEST://接触测试
                handler = new DoorContactTestHandler();
                break;
            case POWER_OFF_TEST://能量获取解除
                handler = new PowerOffTestHandler();
                break;
            case CONFIRM_INFRARED://学习到红外信息，确定学习
                handler = new ConfirmInfraredHandler();
                break;
            case TEST_INFRARED_CMD://测试红外控制
                handler = new TestInfraredHandler();
                break;
            case CALI_TIME://校准设备时间
                handler = new CaliTimeHandler();
                break;
            case SEND_PAIR_TABLE://发送子设备
                handler = new SendPairTableHandler();
                break;
            case SET_WIFI_PARAMS://设置wifi属性
                handler = new SetWifiParamsHandler();
                break;
            case LEARN_SET://学习到设置，确定学习
                handler = new LearnSetHandler();
                break;
            // Commands without a case get a no-op handler: send reports true without writing
            // anything, and notifications are ignored. This handler is cached like the others.
            default:
                handler = new CommandHandler<String, Command>() {
                    @Override
                    public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
                    }

                    @Override
                    public boolean send(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, HHDevice device, String arg, Command command, byte serial, byte[] key) {
                        return true;
                    }
                };
                break;
        }
        cacheHandler(command, handler);//将对应命令处理器存入缓存
        return handler;
    }

    private CommandHandler findCachedHandler(Command command) {
        return handlers.get(command);
    }

    private void cacheHandler(Command command, CommandHandler handler) {
        handlers.put(command, handler);
    }

    /**
     * Lazy holder: its static field is created only when getInstance first touches this class.
     */
    static class InstanceHolder {
        private static CommandHandlers instance = new CommandHandlers();

        private InstanceHolder() {
        }
    }

    /**
     * 获取序列号，认证随机数命令处理器
     */
    static class RequestRandHandler extends BaseCommandHandler<Long> {
        private RequestRandHandler() {
            super();
        }

        /**
         * Packs the caller's long little-endian into a RequestRand, using 0 when the value is
         * null. A BleException is logged and yields an empty payload.
         */
        @Override
        byte[] encode(HHDevice device, Long value) {
            try {
                setDevice(device, value);//设置当前执行的设备
                RequestRand rand = new RequestRand();//构建命令对应包数据结构
                rand.rand = value == null ? 0L : value.longValue();//将对应sdk传入数据存入帧数据
                return StructSerializer.pack(rand, ByteOrder.LITTLE_ENDIAN);
            } catch (BleException e) {
                BleLog.d("REQUEST_RAND_METHOD " + e.getMessage());
                e.printStackTrace();
            }
            return new byte[0];
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            try {
                // The timeout is cancelled before parsing starts, whatever the parse outcome.
                CommandTimeoutManager.getInstance().cancel(command);
                Frame frame = new Frame();//定义命令帧数据结构
                // Sizes frame.data from bytes 4 and 3 of the raw reply, taken in that order.
                // ByteUtils.convert turns them into text, which is then parsed base 16, so unpack
                // gets a data array of the length the reply announces.
                frame.data = new byte[Integer.parseInt(ByteUtils.convert(new byte[]{value[4], value[3]}), 16)];
                StructSerializer.unpack(frame, value, ByteOrder.LITTLE_ENDIAN);//将硬件设备返回的数据解析到帧数据结构中
                ResponseRand responseRand = new ResponseRand();
                //定义命令对应包数据结构
                StructSerializer.unpack(responseRand, frame.data, ByteOrder.LITTLE_ENDIAN);//将帧中的数据字段的值解析到包数据机构中
                byte[] authRand = responseRand.authRand;//包数据中认证随机数
                byte[] sRand = responseRand.sRand;
                // Both random values are handed to DeviceController together for the next
                // authentication step.
                DeviceController.getInstance().reportRand(device, authRand, sRand);
            } catch (BleException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void setDevice(HHDevice device, Long arg) {
            this.device = device;
        }

        /**
         * Opts this handler out of encryption for every command it serves.
         */
        @Override
        protected boolean shouldEncrypt(Command command) {
            return false;
        }
    }

    /**
     * 校验命令处理器
     */
    static class AuthHandler extends BaseCommandHandler<byte[]> {
        private AuthHandler() {
            super();
        }

        /**
         * The caller passes bytes that are already prepared; they are sent unchanged, with no
         * struct packing.
         */
        @Override
        byte[] encode(HHDevice device, byte[] encrypt) {
            setDevice(device, encrypt);//设置当前执行的设备
            return encrypt;//直接返回传入的数据
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            // Cancelled first, so the timeout cannot fire while the reply is being parsed.
            CommandTimeoutManager.getInstance().cancel(command);
            try {
                Frame frame = new Frame();//定义命令帧数据结构
                // Room for one status byte.
                frame.data = new byte[1];
                StructSerializer.unpack(frame, value, ByteOrder.LITTLE_ENDIAN);//将硬件设备返回的数据解析到帧数据结构中
                // The first data byte is reported only when the frame carries exactly one. Any
                // other length, or a BleException, falls through to a report of status 1.
                if (frame.data_len == 1) {
                    DeviceController.getInstance().reportStatus(device, frame.data[0]);//上报数组中的第一个字节数据
                    return;
                }
            } catch (BleException e) {
                e.printStackTrace();
            }
            DeviceController.getInstance().reportStatus(device, 1);
        }

        @Override
        protected void setDevice(HHDevice device, byte[] arg) {
            this.device = device;
        }

        @Override
        protected boolean shouldEncrypt(Command command) {
            return false;
        }
    }

    /**
     * 关闭连接命令处理器
     */
    static class CloseConnectionHandler extends NotifyHandler<Object, Command> {
        /**
         * This is separate from BaseCommandHandler, so sending here never schedules a timeout
         * or reports a command error.
         */
        HHDevice device;

        private CloseConnectionHandler() {
        }

        /**
         * Delegates straight to NotifyHandler.send with no extra handling.
         */
        @Override
        public boolean send(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, HHDevice device, Object arg, Command command, byte serial, byte[] key) {
            return super.send(gatt, characteristic, device, arg, command, serial, key);
        }

        @Override
        byte[] encode(HHDevice device, Object arg) {
            setDevice(device, arg);//设置当前执行的设备
            // Close has no payload; only the device is recorded.
            return new byte[0];//直接返回空的字节
        }

        protected void setDevice(HHDevice device, Object arg) {
            this.device = device;
        }

        /**
         * Replies to a close are ignored.
         */
        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
        }
    }

    /**
     * 继承{@link NotifyHandler},默认操作类
     */
    static abstract class BaseCommandHandler<T> extends NotifyHandler<T, Command> {

        /**
         * Target of the command in flight, set by each subclass's setDevice, which most subclasses
         * call from encode. The timeout and onSuccess/onFailure use this field, not the device
         * passed to onNotify, so for child-aware subclasses they see the child.
         */
        protected HHDevice device;

        /**
         * Private, so only classes nested in CommandHandlers can extend it.
         */
        private BaseCommandHandler() {
        }

        /**
         * Wraps NotifyHandler.send. When the write succeeds, a timeout is armed against
         * this.device, the target chosen by setDevice. When it fails, COMMAND_ERROR is reported at
         * once against the device argument, which is always the main device.
         */
        @Override
        public boolean send(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, HHDevice device, T arg, Command command, byte serial, byte[] key) {
            boolean result = super.send(gatt, characteristic, device, arg, command, serial, key);
            if (result) {
                CommandTimeoutManager.getInstance().schedule(command, this.device);
            } else {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_ERROR.getCode()));
            }
            return result;
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            try {
                Frame frame = new Frame();//定义命令帧数据结构
                // Room for exactly one status byte.
                frame.data = new byte[1];
                StructSerializer.unpack(frame, value, ByteOrder.LITTLE_ENDIAN);//将硬件设备返回的数据解析到帧数据结构中
                // Success needs both a one-byte payload and a zero status. Example: data_len 1
                // with byte 5 calls onFailure with 5; data_len 2 calls onFailure with the first
                // byte even if it is 0. A parse error calls neither, and this base method never
                // cancels the timeout itself.
                if (frame.data_len == 1 && frame.data[0] == 0) {
                    onSuccess(command, this.device, frame.data[0]);
                } else {
                    onFailure(command, this.device, frame.data[0]);
                }
            } catch (BleException e) {
                e.printStackTrace();
            }
        }

        /**
         * 执行失败
         *
         * @param command 执行命令
         * @param status  返回状态值
         */
        void onFailure(Command command, HHDevice device, byte status) {
        }

        /**
         * 执行成功
         *
         * @param command 执行命令
         * @param device 当前执行的设备
         */
        void onSuccess(Command command, HHDevice device, byte status) {
        }

        /**
         * 设置当前执行的设备
         *
         * @param device 父设备(主设备)
         */
        protected abstract void setDevice(HHDevice device, T data);
    }

    /**
     * 设置包数据结构队设备
     */
    static class LearnSetHandler extends BaseCommandHandler<HHDevice> {
        private LearnSetHandler() {
            super();
        }

        /**
         * Builds an OrderCommonBean that addresses either the child or the main device.
         */
        @Override
        byte[] encode(HHDevice device, HHDevice child) {
            byte[] body = new byte[0];
            try {
                OrderCommonBean orderCommonBean = new OrderCommonBean();//构建命令对应包数据结构
                // A non-null child is tagged with the main device's number before addSon sees it.
                if (child != null) {
                    child.setMainDeviceId(device.deviceNo);
                }
                // setDevice and the line below each call device.addSon(child) and branch on its
                // result. True makes the child both this.device and the addressed id; false makes
                // the main device both.
                setDevice(device, child);//设置当前执行的设备,根据主设备或子设备执行
                boolean hasChild = device.addSon(child);
                if (!hasChild) {//控制主设备
                    orderCommonBean.dest_device_id = ByteUtils.convert(device.deviceNo);
                } else {//有子设备，控制的是子设备
                    orderCommonBean.dest_device_id = ByteUtils.convert(child.deviceNo);
                }
                // A pack failure is printed and the empty body is returned.
                body = StructSerializer.pack(orderCommonBean, ByteOrder.LITTLE_ENDIAN);//将包中字段对应值并转换为字节数据
            } catch (BleException e) {
                e.printStackTrace();
            }
            return body;
        }

        @Override
        protected void setDevice(HHDevice device, HHDevice data) {
            boolean hasChild = device.addSon(data);
            if (hasChild) {
                this.device = data;
            } else {
                this.device = device;
            }
        }

        /**
         * Status is a signed byte, so -1 is the byte 0xFF from the device and means no such
         * device. Any other value is reported as an unknown error.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            CommandTimeoutManager.getInstance().cancel(command);
            if (status == -1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_NO_DEVICE.getCode(), "无对应设备"));
            } else {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.unKnowError());
            }
        }
    }

    /**
     * 设置wifi参数命令处理器
     */
    static class SetWifiParamsHandler extends BaseCommandHandler<WifiPassword> {
        private SetWifiParamsHandler() {
            super();
        }

        @Override
        byte[] encode(HHDevice device, WifiPassword password) {
            setDevice(device, password);//设置当前执行的设备
            byte[] body = new byte[0];
            try {
                WifiPasswordFrame wifiPasswordFrame = new WifiPasswordFrame();//构建包数据结构
                // String.getBytes() uses the platform default charset, so the byte length, not the
                // character count, goes into each length field.
                wifiPasswordFrame.ssid = password.ssid.getBytes();//包数据结构中wifi名称值
                // Each length occupies one signed byte. Example: a 200-byte SSID stores (byte) 200
                // = -56, which is 200 when read unsigned.
                wifiPasswordFrame.ssid_length = (byte) wifiPasswordFrame.ssid.length;//包数据结构中wifi名称长度
                wifiPasswordFrame.pwd = password.password.getBytes();//包数据结构中wifi密码值
                wifiPasswordFrame.pwd_length = (byte) wifiPasswordFrame.pwd.length;//包数据结构中wifi密码长度
                body = StructSerializer.pack(wifiPasswordFrame, ByteOrder.LITTLE_ENDIAN);//将包数据的值转换为字节值
            } catch (BleException e) {
                e.printStackTrace();
            }
            return body;
        }

        @Override
        protected void setDevice(HHDevice device, WifiPassword data) {
            this.device = device;
        }

        /**
         * Every failure status gives the same unknown-error report, after the timeout is
         * cancelled.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            super.onFailure(command, device, status);
            CommandTimeoutManager.getInstance().cancel(command);
            DeviceController.getInstance().reportResult(command, device, BluetoothResponse.unKnowError());
        }
    }

    /**
     * 发送子设备配对信息处理器
     */
    static class SendPairTableHandler extends BaseCommandHandler<ArrayList<HHDevice>> {
        private SendPairTableHandler() {
            super();
        }

        @Override
        byte[] encode(HHDevice device, ArrayList<HHDevice> hhDevices) {
            setDevice(device, hhDevices);//设置当前设备
            // A null list sends an empty payload and links no children.
            if (hhDevices != null) {
                try {
                    int childNum = hhDevices == null ? 0 : hhDevices.size();//子设备数量
                    SendPairTableStruct sendPairTableStruct = new SendPairTableStruct();//构建包数据结构
                    // The count occupies one byte, as does each role.
                    sendPairTableStruct.device_num = (byte) childNum;//包数据中子设备数量
                    sendPairTableStruct.device_info = new DevicePair[childNum];
                    for (int i = 0; i < childNum; i++) {
                        DevicePair devicePair = new DevicePair();//构建子设备包数据结构
                        // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal, so
                        // a kind of "0x10" gives role 16.
                        devicePair.role = (byte) ((int) Integer.decode(hhDevices.get(i).getDeviceKind()));//子设备类型
                        devicePair.adv_phy = (byte) hhDevices.get(i).adv_phy;//子设备广告信息类型
                        devicePair.device_id = ByteUtils.convert(hhDevices.get(i).deviceNo);//子设备蓝牙序列号
                        // checkNo must parse as a decimal int; the NumberFormatException from
                        // parseInt is not caught by the BleException handler.
                        devicePair.pin = Integer.parseInt(hhDevices.get(i).checkNo);//子设备校验码
                        sendPairTableStruct.device_info[i] = devicePair;//添加包数据中子设备信息
                        // Each child is marked and linked to the main device while the frame is
                        // built, before any reply arrives.
                        HHDevice hhDevice = hhDevices.get(i);
                        hhDevice.isSon = true;//设置此设备为子设备
                        hhDevice.mainDeviceId = device.deviceNo;//设置主设备,通过主设备的蓝牙序列号
                        device.addSon(hhDevice);//添加到主设备的子设备集合中
                    }
                    return StructSerializer.pack(sendPairTableStruct, ByteOrder.LITTLE_ENDIAN);//字段值转字节值
                } catch (BleException e) {
                    e.printStackTrace();
                }
            }
            return new byte[0];
        }

        @Override
        protected void setDevice(HHDevice device, ArrayList<HHDevice> data) {
            this.device = device;
        }

        /**
         * Maps status 1 to busy, 2 to already bonded, and -1 (byte 0xFF) to a child error; any
         * other value gives a generic error.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            super.onFailure(command, device, status);
            CommandTimeoutManager.getInstance().cancel(command);
            if (status == 1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_BIND_DEVICE_BUSY.getCode(), "设备忙"));
            } else if (status == 2) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_BONDED_DEVICE.getCode(), "已经绑定"));
            } else if (status == -1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_CHILD_ERROR.getCode(), "异常"));
            } else {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.error());
            }

        }
    }

    /**
     * 校准时间命令处理器
     */
    static class CaliTimeHandler extends BaseCommandHandler<CallTime> {
        private CaliTimeHandler() {
            super();
        }

        /**
         * CallTime is packed as supplied, with no field adjusted.
         */
        @Override
        byte[] encode(HHDevice device, CallTime callTime) {
            setDevice(device, callTime);//设置当前设备
            try {
                return StructSerializer.pack(callTime, ByteOrder.LITTLE_ENDIAN);//将时间命令转换为字节数据
            } catch (BleException e) {
                e.printStackTrace();
                return new byte[0];
            }
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            // The timeout is cancelled here for both outcomes. onSuccess and onFailure report the
            // result.
            CommandTimeoutManager.getInstance().cancel(command);//移除命令超时待处理
            super.onNotify(gatt, characteristic, command, device, value, key);
        }

        /**
         * Success is reported without the status byte.
         */
        @Override
        void onSuccess(Command command, HHDevice device, byte status) {
            DeviceController.getInstance().reportSuccess(command, device);//报告校准成功
        }

        /**
         * Any failure status gives the same generic error.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            DeviceController.getInstance().reportResult(command, device, BluetoothResponse.error());
        }

        @Override
        protected void setDevice(HHDevice device, CallTime data) {
            this.device = device;
        }
    }

    /**
     * Reuses LearnSetHandler's payload and its child-or-main target choice; only the reply
     * handling differs.
     */
    static class TestInfraredHandler extends LearnSetHandler {
        private TestInfraredHandler() {
            super();
        }

        /**
         * Does not call super, so the timeout is cancelled only in onNotify. -1 means no device, 1
         * means no infrared command learned yet, and anything else is unknown.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            if (status == -1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_NO_DEVICE.getCode(), "无对应设备"));
            } else if (status == 1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_STUDY_ERROR.getCode(), "还没有学习到红外指令"));
            } else {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.unKnowError());
            }
        }

        /**
         * The inherited onSuccess is the base no-op, so the report below is the only one.
         */
        @Override
        void onSuccess(Command command, HHDevice device, byte status) {
            super.onSuccess(command, device, status);
            DeviceController.getInstance().reportSuccess(command, device);
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            CommandTimeoutManager.getInstance().cancel(command);
            super.onNotify(gatt, characteristic, command, device, value, key);
        }
    }

    /**
     * 确定学习红外指令处理器
     */
    static class ConfirmInfraredHandler extends LearnSetHandler {
        private ConfirmInfraredHandler() {
            super();
        }

        /**
         * Same -1 and 1 mapping as TestInfraredHandler.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            if (status == -1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_NO_DEVICE.getCode(), "无对应设备"));
            } else if (status == 1) {
                DeviceController.getInstance().reportResult(command, device, BluetoothResponse.Error(ErrorCode.COMMAND_STUDY_ERROR.getCode(), "还没有学习到红外指令"));
            }
        }

        @Override
        void onSuccess(Command command, HHDevice device, byte status) {
            super.onSuccess(command, device, status);
            DeviceController.getInstance().reportSuccess(command, device);
            // The link status is reported after success, using the name from getLinkStatus.
            markDevice(device);
        }

        @Override
        String getLinkStatus() {
            return LinkStatus.INFRARED_CONNECT.toString();
        }

        /**
         * Cancels before the base parse, so no timeout can follow a reply of either outcome.
         */
        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            CommandTimeoutManager.getInstance().cancel(command);
            super.onNotify(gatt, characteristic, command, device, value, key);
        }

    }

    /**
     * 解绑处理器
     */
    static class UnbindHandler extends LearnSetHandler {
        /**
         * Unbinding reuses LearnSetHandler, so the command addresses the child when addSon accepts
         * it.
         */
        private UnbindHandler() {
            super();
        }

        /**
         * Runs LearnSetHandler's failure path, which cancels the timeout and makes its own report,
         * then reports BluetoothResponse.error() as well.
         */
        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            super.onFailure(command, device, status);
            DeviceController.getInstance().reportResult(command, device, BluetoothResponse.error());
        }

        @Override
        void onSuccess(Command command, HHDevice device, byte status) {
            super.onSuccess(command, device, status);
            DeviceController.getInstance().reportSuccess(command, device);//报告解绑成功
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            CommandTimeoutManager.getInstance().cancel(command);
            super.onNotify(gatt, characteristic, command, device, value, key);
        }
    }

    /**
     * 设备电量检测命令处理器
     */
    static class PowerOffTestHandler extends BaseCommandHandler {
        /**
         * The raw BaseCommandHandler type makes the argument a plain Object.
         */
        private PowerOffTestHandler() {
            super();
        }

        /**
         * The argument is used only by setDevice; the payload is empty.
         */
        @Override
        byte[] encode(HHDevice device, Object arg) {
            setDevice(device, arg);//设置当前执行的设备
            return new byte[0];//直接返回空的字节
        }

        @Override
        void onFailure(Command command, HHDevice device, byte status) {
            DeviceController.getInstance().reportResult(command, device, BluetoothResponse.error());
        }

        /**
         * markDevice runs before the success report, the reverse of ConfirmInfraredHandler's
         * order.
         */
        @Override
        void onSuccess(Command command, HHDevice device, byte status) {
            markDevice(device);
            DeviceController.getInstance().reportSuccess(command, device);
        }

        @Override
        protected void setDevice(HHDevice device, Object data) {
            this.device = device;
        }

        /**
         * The link status this handler's markDevice call works with.
         */
        @Override
        String getLinkStatus() {
            return LinkStatus.GET_ENERGY_DISMISS.toString();
        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
            CommandTimeoutManager.getInstance().cancel(command);
            super.onNotify(gatt, characteristic, command, device, value, key);
        }
    }

    /**
     * 门磁检测命令处理器
     */
    static class DoorContactTestHandler extends BaseCommandHandler<HHDevice> {

        private DoorContactTestHandler() {
            super();
        }

        /**
         * This handler's own send never calls encode; the method exists only to satisfy the base
         * class.
         */
        @Override
        byte[] encode(HHDevice device, HHDevice child) {
            return new byte[0];
        }

        /**
         * This skips the base send entirely: it never rejects a command, never schedules a
         * timeout and never reports a command error.
         */
        @Override
        public boolean send(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, HHDevice device, HHDevice arg, Command command, byte serial, byte[] key) {
            if (arg != null) {
                // The child is attached in send, not in encode.
                device.addSon(arg);
            }
            setDevice(device, arg);
            return true;
        }

        /**
         * The child becomes the target when one is given; otherwise the main device is.
         */
        @Override
        protected void setDevice(HHDevice device, HHDevice data) {
            if (data == null) {
                this.device = device;
            } else {
                this.device = data;
            }
        }

        /**
         * Replies are ignored, so this handler reports neither success nor failure.
         */
        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Command command, HHDevice device, byte[] value, byte[] key) {
        }
    }
}
