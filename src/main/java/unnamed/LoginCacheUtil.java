/*
 * Clears saved login and profile values by passing a fixed set of the LoginKeys string constants
 * to ConfigUtils.remove.
 */
package unnamed;

public class LoginCacheUtil {

    /**
     * Removes 17 of the 23 keys. hotelCodeKey, offlineStrKey, offlineStrTipsKey, localPhoneKey,
     * isRegisteShopKey and isRegisteImportKey are not removed, so any new key that must be cleared
     * here needs its own remove call.
     */
    public static void clearLoginData() {
        ConfigUtils.remove(LoginKeys.idKey);
        ConfigUtils.remove(LoginKeys.userIdKey);
        ConfigUtils.remove(LoginKeys.idNameKey);
        ConfigUtils.remove(LoginKeys.accessTokenKey);
        ConfigUtils.remove(LoginKeys.roleKey);
        ConfigUtils.remove(LoginKeys.loginTimeKey);
        ConfigUtils.remove(LoginKeys.isBindKey);
        ConfigUtils.remove(LoginKeys.phoneKey);
        ConfigUtils.remove(LoginKeys.phoneNoKey);
        ConfigUtils.remove(LoginKeys.nickNameKey);
        ConfigUtils.remove(LoginKeys.avatarUrlKey);
        ConfigUtils.remove(LoginKeys.isAuthKey);
        ConfigUtils.remove(LoginKeys.isLoginKey);
        ConfigUtils.remove(LoginKeys.hotelIdKey);
        ConfigUtils.remove(LoginKeys.hotelNameKey);
        ConfigUtils.remove(LoginKeys.hasHouseKey);
        ConfigUtils.remove(LoginKeys.lockOrderListUrlKey);
    }

    /**
     * An inner class, but its members are compile-time constants, so they are read as LoginKeys.x
     * without any instance.
     */
    public class LoginKeys {

        public static final String idKey = "id";

        public static final String userIdKey = "userId";
        public static final String idNameKey = "idName";

        public static final String accessTokenKey = "accessToken";

        public static final String roleKey = "role";

        public static final String loginTimeKey = "loginTime";

        public static final String isBindKey = "isBind";
        /**
         * Stored names are case-sensitive and can differ from the field names, e.g. phoneNoKey is
         * "uPhoneNo"; changing a value changes which entry is read and removed.
         */
        public static final String phoneNoKey = "uPhoneNo";
        public static final String phoneKey = "uPhone";

        public static final String nickNameKey = "nickName";

        public static final String avatarUrlKey = "avatarUrl";
        public static final String isAuthKey = "isAuth";
        public static final String isLoginKey = "isLogin";

        public static final String hotelIdKey = "hotelId";
        public static final String hotelCodeKey = "hotelcode";
        public static final String hotelNameKey = "hotelName";
        public static final String offlineStrKey = "offlinestr";
        public static final String offlineStrTipsKey = "offlinestrtips";

        public static final String localPhoneKey = "localPhone";

        public static final String hasHouseKey = "hasHouse";

        public static final String isRegisteShopKey = "isregisteshop";
        public static final String isRegisteImportKey = "isRegisteImport";

        public static final String lockOrderListUrlKey = "lockOrderListUrl";
    }
}
