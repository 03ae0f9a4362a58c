/*
 * Holds, per route path, the query parameter names whose values are to be read as long and those
 * to be read as String, and answers membership questions against those tables. getDataMap creates
 * one shared instance on its first call and returns that same instance afterwards. shouldLongData
 * and shouldStringData each look up the path in their own table and compare the key with every
 * listed name. The name arrays are static and some are placed in both tables, so editing an array
 * changes the answers for every route that uses it.
 */
package com.jallenex.common.appcommon.router;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.HashMap;

/**
 * Per-route tables of query parameter names that should be read as long or as String. A path may
 * appear in both tables. For "/lanvonix_room/RoomTypeListActivity", "hotelId" is listed in both, so
 * both checks return true and the caller's order of checks decides the type.
 */
public class RouterDataMap {
    // Hot-patch hook; when set, calls are dispatched to it instead of the local body.
    public static transient volatile FlashChange $flashChange;
    /**
     * Stays null until the first getDataMap call creates it.
     */
    private static RouterDataMap instance;
    public static final long serialVersionUID = 5030823864295880805L;
    private static String[] home = {"selectedHotelId", "hotelId"};
    private static String[] editOrderLongParams = {"room_id"};
    private static String[] editOrderStringParams = {"guest_phone", "order_channel_source_str"};
    private static String[] addPwdFaileds = {"room_id"};
    private static String[] delPermisssionFaileds = {"room_id"};
    private static String[] roomTypeList = {"hotelId"};
    private static String[] roomTypeDetail = {"hotelId", "houseId"};
    private static String[] roomDetail = {"hotelId", "houseId"};
    private static String[] roomSelectList = {"AI", "ATS", "ATE"};
    private static String[] pwdManageRoomName = {"room_no"};
    private static String[] lockOpenRecordRoomName = {"room_no"};
    private static String[] permissionListRoomName = {"room_name"};
    // Route path -> query parameter names that are passed as long values
    private HashMap<String, String[]> queryLongMap = new HashMap<String, String[]>() {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -417565381570198855L;

        {
            put("/lanvonix_home/home", RouterDataMap.home);
            put("/lanvonix_room/pwdmanager", RouterDataMap.addPwdFaileds);
            put("/lanvonix_room/openrights", RouterDataMap.delPermisssionFaileds);
            put("/lanvonix_room/RoomTypeListActivity", RouterDataMap.roomTypeList);
            put("/lanvonix_order/edit", RouterDataMap.editOrderLongParams);
        }
    };
    // Route path -> query parameter names that are passed as string values
    private HashMap<String, String[]> queryStringMap = new HashMap<String, String[]>() {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 332407646230150459L;

        {
            put("/lanvonix_room/pwdmanager", RouterDataMap.pwdManageRoomName);
            put("/lanvonix_room/lockrecord", RouterDataMap.lockOpenRecordRoomName);
            put("/lanvonix_room/openrights", RouterDataMap.permissionListRoomName);
            put("/lanvonix_room/RoomTypeListActivity", RouterDataMap.roomTypeList);
            put("/lanvonix_room/RoomTypeCreatActivity", RouterDataMap.roomTypeDetail);
            put("/lanvonix_room/RoomCreatActivity", RouterDataMap.roomDetail);
            put("/lanvonix_room/RoomSelectListActivity", RouterDataMap.roomSelectList);
            put("/lanvonix_order/edit", RouterDataMap.editOrderStringParams);
        }
    };

    public static RouterDataMap getDataMap() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (RouterDataMap) change._access$dispatch("getDataMap.()Lcom/jallenex/common/appcommon/router/RouterDataMap;");
        }
        // Once instance is set, later calls skip creation and return the same object.
        if (instance == null) {
            synchronized (RouterDataMap.class) {
                instance = new RouterDataMap();
            }
        }
        return instance;
    }

    public boolean shouldLongData(String path, String key) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("shouldLongData.(Ljava/lang/String;Ljava/lang/String;)Z", this, path, key);
        }
        // A path with no entry, including a null path, which HashMap.get handles by returning
        // null, or a path with an empty array gives false without looping.
        if (this.queryLongMap.get(path) != null && this.queryLongMap.get(path).length > 0) {
            for (String candidate : this.queryLongMap.get(path)) {
                // key.equals is called on each entry, so key must be non-null whenever the path
                // has a table. For example, ("/lanvonix_home/home", "hotelId") matches the second
                // of {"selectedHotelId", "hotelId"} and returns true.
                if (key.equals(candidate)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean shouldStringData(String path, String key) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("shouldStringData.(Ljava/lang/String;Ljava/lang/String;)Z", this, path, key);
        }
        // Same lookup against the String table. For example, ("/lanvonix_home/home", "hotelId")
        // finds no entry here and returns false, while ("/lanvonix_room/lockrecord", "room_no")
        // returns true.
        if (this.queryStringMap.get(path) != null && this.queryStringMap.get(path).length > 0) {
            for (String candidate : this.queryStringMap.get(path)) {
                if (key.equals(candidate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
