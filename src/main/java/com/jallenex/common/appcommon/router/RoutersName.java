/*
 * Defines the link scheme and host, the path prefixes, and the route path of each screen reachable
 * through RouterDiapatcher. A route is a prefix, a group segment and a page name: ROUTERHOST plus
 * _home/home gives /lanvonix_home/home. These strings are what doDispatch passes to AbRouter, and
 * the path of an incoming link must equal one exactly.
 */
package com.jallenex.common.appcommon.router;

public final class RoutersName {

    public static final String HOST = "lanvonix";
    /**
     * Once prefixed, "/mab" paths still carry host "lanvonix". "/mab" appears only as the first path
     * segment.
     */
    public static final String ROUTERATOMHOST = "/mab";//中台
    public static final String ROUTERHOST = "/lanvonix";//app
    public static final String SCHEME = "ab";
    public static final String TAG = "app.ARouter";
    public static boolean UseIInterceptor = true;

    /**
     * Each group segment ends in a slash. The route constants below spell the same text literally
     * rather than referencing these fields, so editing a group here changes no route.
     */
    public final static class Groups {
        public final static String GROUP_APP = "_app/";
        public final static String GROUP_COMMON = "_common/";
        public final static String GROUP_FUNC = "_func/";
        public final static String GROUP_HOME = "_home/";
        public final static String GROUP_MINE = "_mine/";
        public final static String GROUP_ORDER = "_order/";
        public final static String GROUP_ROOM = "_room/";
        public final static String GROUP_LIBCOMMON = "_libcommon/";
        public final static String GROUP_LIBDEBUG = "_libdebug/";
        public final static String GROUP_LIBIDCARD = "_libidcard/";
        public final static String GROUP_LIBFACE = "_libface/";
    }

    public static final String ACTIVITY_SPLASH = ROUTERHOST+"_common/SplashActivity";
    public static final String ACTIVITY_DELASSISTANTDIALOG = ROUTERHOST+"_common/DelAssistantDialogActivity";

    /**
     * This route starts with ROUTERATOMHOST, giving /mab_libdebug/DebugMainActivity; dispatch
     * still prefixes it because /mab_libdebug begins with /mab.
     */
    public static final String ACTIVITY_DEBUGMAIN = ROUTERATOMHOST+"_libdebug/DebugMainActivity";//调试模块

    /**
     * RouterDiapatcher opens this route with FLAG_ACTIVITY_CLEAR_TOP before the target whenever
     * isTransFromHome is true, and RouterQueryMap renames its tabindex parameter.
     */
    public static final String ACTIVITY_HOME = ROUTERHOST+"_home/home";

    public static final String ACTIVITY_AUTO_ASSIGN_CHECKOUT=ROUTERHOST+"_mine/configpage";
    public static final String ACTIVITY_LOCKOPENRECORD=ROUTERHOST+"_room/lockrecord";
    public static final String ACTIVITY_PASSWORDMANAGER=ROUTERHOST+"_room/pwdmanager";
    public static final String ACTIVITY_LOCKOPENPERMISSSIONLIST=ROUTERHOST+"_room/openrights";

    public static final String ACTIVITY_LOCKOPENADD=ROUTERHOST+"_room/LockOpenAddActivity";
    public static final String ACTIVITY_LOCKOPENADDPERMISSSION=ROUTERHOST+"_room/LockOpenAddPermissionActivity";
    public static final String ACTIVITY_HOUSESORT=ROUTERHOST+"_room/HouseSortActivity";
    public static final String ACTIVITY_ROOMSORT=ROUTERHOST+"_room/RoomSortActivity";

    public static final String ACTIVITY_ABOUT  = ROUTERHOST + "_mine/AboutActivity";
    public static final String ACTIVITY_PWDADD   = ROUTERHOST + "_mine/PwdAddActivity";
    public static final String ACTIVITY_PERSONALINFO  = ROUTERHOST + "_mine/PersonalInfoActivity";
    public static final String ACTIVITY_SIGN  = ROUTERHOST + "_mine/SignInActivity";
    public static final String ACTIVITY_REGISTER  = ROUTERHOST + "_mine/RegisterActivity";
    public static final String ACTIVITY_SECURITY  = ROUTERHOST + "_mine/SecurityAdminActivity";
    public static final String ACTIVITY_SETTING  = ROUTERHOST + "_mine/SettingActivity";
    public static final String ACTIVITY_THIRD_PERMIS  = ROUTERHOST + "_mine/ThirdPermissionActivity";
    public static final String ACTIVITY_USERGUIDE  = ROUTERHOST + "_mine/UserGuideActivity";

    /**
     * This value is also a key in RouterQueryMap, and the lookup compares strings exactly, so
     * changing it changes which links get their order keys renamed.
     */
    public static final String ACTIVITY_ORDERDETAIL  = ROUTERHOST + "_order/detail";
    public static final String ACTIVITY_EDITAUTHORDER  = ROUTERHOST + "_order/edit";
    public static final String ACTIVITY_HOUSESTATUSCLASH = ROUTERHOST+"_order/HouseStatusClashActivity";
    public static final String ACTIVITY_NEWPWD  = ROUTERHOST + "_order/NewPwdActivity";
    public static final String ACTIVITY_MODIFYPWD  = ROUTERHOST + "_order/ModifyPwdActivity";
    public static final String ACTIVITY_ORDERSENDSMSPWD  = ROUTERHOST + "_order/OrderSendSmsPwdActivity";
    public static final String ACTIVITY_ADDAUTHGUEST  = ROUTERHOST + "_order/AddAuthGuestActivity";
    public static final String ACTIVITY_ADDAUTHGUESTNATION  = ROUTERHOST + "_order/AddAuthGuestNationActivity";
    public static final String ACTIVITY_COUNTRYSELECT  = ROUTERHOST + "_order/CountrySelectActivity";
    public static final String ACTIVITY_IDCARD  = ROUTERHOST + "_order/IdCardActivity";
    public static final String ACTIVITY_AUTHORDERLIST  = ROUTERHOST + "_order/AuthOrderListActivity";

    public static final String ACTIVITY_ROOMTYPECREATE  = ROUTERHOST + "_room/RoomTypeCreatActivity";
    public static final String ACTIVITY_ROOMTYPELIST  = ROUTERHOST + "_room/RoomTypeListActivity";
    public static final String ACTIVITY_SHOPLIST  = ROUTERHOST + "_room/ShopListActivity";
    public static final String ACTIVITY_SHOPLISTDETAIL  = ROUTERHOST + "_room/ShopListDetailActivity";
    public static final String ACTIVITY_ROOMCREATE  = ROUTERHOST + "_room/RoomCreatActivity";
    public static final String ACTIVITY_ROOMCREATEPOI  = ROUTERHOST + "_room/RoomCreatePoiSearchActivity";
    public static final String ACTIVITY_ROOMCREATELOCATION  = ROUTERHOST + "_room/RoomCreateLocationActivity";
    public static final String ACTIVITY_ROOMSELECTLIST  = ROUTERHOST + "_room/RoomSelectListActivity";
    public static final String ACTIVITY_ROOMSELECTLIST_DIALOG  = ROUTERHOST + "_room/RoomSelectListDialogActivity";

    public static final String ACTIVITY_SHOPCREATE  = ROUTERHOST + "_room/ShopCreateActivity";
    public static final String ACTIVITY_SHOPADDRESSSELECT  = ROUTERHOST + "_room/ShopAddressSelectActivity";

    /**
     * The route strings mix short lowercase page names such as qr_scan with class-style names;
     * RouterDiapatcher handles both the same way, as plain path strings.
     */
    public static final String ACTIVITY_PERMISSION_REQUEST = ROUTERHOST + "_func/permissions";
    public static final String ACTIVITY_QR_SCAN = ROUTERHOST + "_func/qr_scan";
    public static final String ACTIVITY_QR_MANUAL = ROUTERHOST + "_func/qr_manual";
    public static final String ACTIVITY_WIFI_SSID = ROUTERHOST + "_func/wifi_ssid";
}
