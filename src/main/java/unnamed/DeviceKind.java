/*
 * Hardware device kinds, each carrying a hex-text code; the static table maps the numbers 0 to 5
 * to the matching kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 硬件设备类型
 */
enum DeviceKind {
    UN_DEFINE("0x00"),//未定义
    DOOR_CONTACT("0x01"),//门磁
    DOOR_LOCK("0x02"),//智能锁
    DEVICE_SON("0x03"),//子设备
    POWER_BOX("0x04"),//电源盒
    DEVICE_MAIN("0x05");//主设备

    private static final Map<Integer, DeviceKind> lookup = new HashMap<Integer, DeviceKind>();

    static {
        lookup.put(0, UN_DEFINE);
        lookup.put(1, DOOR_CONTACT);
        lookup.put(2, DOOR_LOCK);
        lookup.put(3, DEVICE_SON);
        lookup.put(4, POWER_BOX);
        lookup.put(5, DEVICE_MAIN);
    }

    private String code;

    DeviceKind(String code) {
        this.code = code;
    }

    /**
     * Returns the code text, so DOOR_CONTACT gives "0x01", the form that door-contact lookups
     * compare with.
     */
    @Override
    public String toString() {
        return code;
    }

    /**
     * Returns null for any number outside 0 to 5.
     */
    public static DeviceKind fromCode(int code) {
        return lookup.get(code);
    }
}
