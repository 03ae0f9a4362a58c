/*
 * Renames query keys per route before getBundle stores them in a Bundle. Each route has a table
 * that maps an incoming key to the Bundle key the target reads, and getQuery looks up the route
 * first, then the key. The static tables are filled when the class is initialised, and the
 * singleton's queryMap holds references to them, so every caller shares the same tables.
 */
package com.jallenex.common.appcommon.router;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 参数key的映射表
 */

public class RouterQueryMap {
    private static RouterQueryMap instance;

    /**
     * The instance is created on the first call and returned on every later call; getBundle calls
     * this twice for each key it renames.
     */
    public static RouterQueryMap getQueryMap() {
        if (instance == null) {
            synchronized (RouterQueryMap.class) {
                instance = new RouterQueryMap();
            }
        }

        return instance;
    }

    /**
     * 首页的参数表
     */
    private static HashMap<String, String> homeMap = new HashMap<String, String>() {{
        // Matching is exact and case-sensitive, so tabindex is renamed to tabIndex but a link that
        // already uses tabIndex passes unchanged.
        put("tabindex","tabIndex");
    }};

    /**
     * orderdetail的参数表
     */
    private static HashMap<String, String> newOrderMap = new HashMap<String, String>() {{
        put("orderNo","APON");
        put("authOrderNo","AAON");
    }};

    /**
     * 临时开锁记录的参数表
     */
    private static HashMap<String, String> openDoorRecordMap = new HashMap<String, String>() {{
        put("roomName","room_no");
        put("lockNo","lock_address");
    }};

    /**
     * 添加密码失败页面的参数表
     */
    private static HashMap<String, String> addPwdFailedMap = new HashMap<String, String>() {{
        put("roomId","room_id");
        put("roomName","room_no");
        put("lockNo","lock_address");
    }};

    /**
     * 删除门锁授权失败页面的参数表
     */
    private static HashMap<String, String> delPermisssionFailedMap = new HashMap<String, String>() {{
        put("roomId","room_id");
        put("roomName","room_name");
        put("lockNo","lock_address");
    }};

    /**
     * 房间（商铺）列表
     */
    private static HashMap<String, String> roomListMap = new HashMap<String, String>() {{
        // An entry that maps a key to itself leaves the key as it is, just like a key missing from
        // the table, since getBundle renames only when getQuery returns a non-empty name.
        put("hotelId","hotelId");
        put("isregisteshop","isregisteshop");
        put("landlordId","landlord");
        put("isOwerHouse","isOwerHouse");
        put("hotelName","hotelName");
    }};

    /**
     * 新增房型页
     */
    private static HashMap<String, String> roomTypeDetailMap = new HashMap<String, String>() {{
        put("hotelId","hotelId");
        put("isFromRegister","isregisteshop");
        put("isNewRoomType","isNewPage");
        put("houseId","houseId");
    }};

    /**
     * common房间列表页
     */
    private static HashMap<String, String> roomSelectListMap = new HashMap<String, String>() {{
        put("hotelId","AI");
        put("houseId","AHID");
        put("preOrderNo","AON");
        put("totalNeedArrangeRoomCount","ATNC");
        put("timeStart","ATS");
        put("timeEnd","ATE");
    }};

    //路由
    private HashMap<String, HashMap<String, String>> queryMap = new HashMap<String, HashMap<String, String>>() {{
        // Keyed by the route paths that getRouter returns, so a table applies only when the link
        // path equals the RoutersName constant exactly; routes not listed here keep their keys.
        put(RoutersName.ACTIVITY_HOME, homeMap);//首页
        put(RoutersName.ACTIVITY_ORDERDETAIL, newOrderMap);//新版订单详情页
        put(RoutersName.ACTIVITY_LOCKOPENRECORD, openDoorRecordMap);//临时开锁记录界面
        put(RoutersName.ACTIVITY_PASSWORDMANAGER, addPwdFailedMap);//设置一次性密码失败之后的弹出框
        put(RoutersName.ACTIVITY_LOCKOPENPERMISSSIONLIST, delPermisssionFailedMap);//删除门锁授权失败的弹出框
        put(RoutersName.ACTIVITY_ROOMTYPELIST, roomListMap);//房间管理，房间/商铺列表
        put(RoutersName.ACTIVITY_ROOMTYPECREATE, roomTypeDetailMap);//新增同类房型
        put(RoutersName.ACTIVITY_ROOMSELECTLIST, roomSelectListMap);//新增订单common room列表
    }};

    /**
     * 根据路由和参数名字获取参数名
     *
     * @param router，路由
     * @param key，参数名
     * @return
     */
    public String getQuery(String router, String key) {
        try {
            // Returns null when the route has no table, the table is empty, or the key is absent
            // or maps to an empty name; for example, ACTIVITY_ROOMSELECTLIST with hotelId gives
            // AI. Any exception is printed and also gives null.
            if (queryMap.get(router) != null && queryMap.get(router).size() > 0) {
                HashMap<String, String> dataQueryMap = queryMap.get(router);
                if (!TextUtils.isEmpty(dataQueryMap.get(key))) {
                    return dataQueryMap.get(key);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }
}
