/*
 * Collects relative paths of in-app web pages as string constants, mixing /h5/hybrid and /h5/appw
 * pages. Some paths carry fixed query parameters. None of the values hold a scheme or host.
 */
package unnamed;

public class HybridPaths {

    public static final long serialVersionUID = -2459624337320893299L;

    public static final String ES_CENTER_PATH = "/h5/hybrid/es/esCenter";

    public static final String WIFI_TIP_PATH = "/h5/hybrid/wifiTip";

    public static final String CHECKOUT_TIP_PATH = "/h5/hybrid/checkoutTip";
    public static final String JURISDICTION_LIST_PATH = "/h5/hybrid/jurisdictionList";
    public static final String SHOP_LIST_PATH = "/h5/hybrid/shopList";
    public static final String ARTIFICIAL_AUTH_PATH = "/h5/hybrid/artificialAuth";
    public static final String HOUSE_LIST_PATH = "/h5/hybrid/houseList";
    /**
     * From here on, several paths sit under /h5/appw rather than /h5/hybrid.
     */
    public static final String HELP_INDEX_PATH = "/h5/appw/helpIndex";
    public static final String RELATED_PROTOCOL_PATH = "/h5/appw/relatedProtocol";
    /**
     * The three userProtocol paths differ only in the type parameter (2, 3 or 9). Each also sets
     * isAppProtocol=true.
     */
    public static final String USER_PROTOCOL_PATH_3 = "/h5/appw/userProtocol?type=3&isAppProtocol=true";
    public static final String USER_PROTOCOL_PATH_2 = "/h5/appw/userProtocol?type=2&isAppProtocol=true";
    public static final String UNBIND_PATH = "/h5/appw/unbind";
    public static final String USER_PROTOCOL_PATH_9 = "/h5/appw/userProtocol?type=9&isAppProtocol=true";
    public static final String LOCK_LOG_PATH = "/h5/appw/lockLog";
    public static final String BINDING_DOOR_LOCK_PATH = "/h5/appw/bindingDoorLock";
    public static final String ONLINE_SERVICE_INDEX_PATH = "/h5/appw/onlineServiceIndex";
    public static final String WALLET_PATH = "/h5/appw/wallet";
    /**
     * OTA_HOTEL_LIST_PATH and OTA_CHANNEL_HOTEL_LIST_PATH hold the same string, so either name
     * opens the same page.
     */
    public static final String OTA_HOTEL_LIST_PATH = "/h5/hybrid/otaChannelHotelList";
    public static final String OTA_CHANNEL_LIST_PATH = "/h5/hybrid/otaChannelList";
    public static final String MESSAGE_CENTER_PATH = "/h5/appw/messageCenter";
    public static final String OTA_CHANNEL_HOTEL_LIST_PATH = "/h5/hybrid/otaChannelHotelList";
    public static final String OTA_LOGIN_PATH = "/h5/hybrid/otaLogin";
    public static final String SMS_PATH = "/h5/appw/sms";
    public static final String TEMPLATE_EDIT_PATH = "/h5/appw/templateEdit";
    public static final String CHECKIN_LIST_PATH = "/h5/appw/checkinList";
    public static final String PROMOTE_COUPON_LIST_PATH = "/h5/appw/promoteCouponList";
    /**
     * The only path outside the /h5/appw and /h5/hybrid prefixes.
     */
    public static final String WX_PUBLIC_INTRO_PATH = "/h5/wxofficial/wxPublicIntro";//微信公众号

}
