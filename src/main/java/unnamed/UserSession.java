/*
 * Static accessors over Prefs for the signed-in user's data, the current hotel, and a set of
 * once-only flags. Each value is read from preferences on every call and is not cached. Each has…
 * method returns false when nothing is stored; otherwise it rewrites the value through its
 * matching mark… method and returns true, so a caller must call mark… itself the first time.
 * User-scoped flags are keyed by the user id as text, so each user on the device keeps a separate
 * set.
 */
package unnamed;

import android.text.TextUtils;

public class UserSession {

    private static final String PCDRS_KEY = "PCDRs";

    private static final String HOUSE_STATUS_VERSION_KEY = "houseStatusVersion";
    private static final String ORDER_VERSION_KEY = "orderVersion";
    private static final String SMART_LOCK_VERSION_KEY = "smartLockVersion";
    private static final String GUIDE_USER_ID_KEY = "guideUserId";

    /**
     * The version marks store this value; the has… checks only test for a non-empty string, so any
     * earlier stored string counts and is then replaced with this one.
     */
    private static final String CURRENT_VERSION = "2.9.0";

    /**
     * 保存 PCDRs 数据
     *
     * @param pcdrs 数据内容
     */
    public static void savePcdrs(String pcdrs) {
        Prefs.putString(PCDRS_KEY, pcdrs);
    }

    /**
     * 获取 PCDRs 数据
     *
     * @return PCDRs 数据
     */
    public static String getPcdrs() {
        return Prefs.getString(PCDRS_KEY);
    }

    /**
     * 获取用户 id
     *
     * @return 用户 id
     */
    public static long getUserId() {
        // Stored as an int and widened to long. Every user-scoped key below starts with this id:
        // id 42 gives keys "42", "42lock" and "42registerDialog".
        return Prefs.getInt("userId");
    }

    /**
     * 获取用户令牌 (User Token)
     *
     * @return 用户令牌
     */
    public static String getAccessToken() {
        return Prefs.getString("accessToken");
    }

    /**
     * 获取用户手机号
     *
     * @return 用户手机号
     */
    public static String getPhoneNo() {
        return Prefs.getString("uPhoneNo");
    }

    public static String getIdName() {
        return Prefs.getString("idName");
    }

    public static long getHotelId() {
        return Prefs.getLong("hotelId");
    }

    public static String getHotelName() {
        return Prefs.getString("hotelName");
    }

    /**
     * 判断是否记录过，记录过则更新为当前版本
     */
    public static boolean hasHouseStatusVersion() {
        // Example: a stored value from an earlier release returns true and is overwritten with
        // CURRENT_VERSION; an absent value returns false and is left absent.
        if (TextUtils.isEmpty(Prefs.getString(HOUSE_STATUS_VERSION_KEY))) {
            return false;
        }
        markHouseStatusVersion();
        return true;
    }

    /**
     * 只做存储处理
     */
    public static void markHouseStatusVersion() {
        Prefs.putString(HOUSE_STATUS_VERSION_KEY, CURRENT_VERSION);
    }

    /**
     * 判断是否记录过，记录过则更新为当前版本
     */
    public static boolean hasOrderVersion() {
        if (TextUtils.isEmpty(Prefs.getString(ORDER_VERSION_KEY))) {
            return false;
        }
        markOrderVersion();
        return true;
    }

    /**
     * 只做存储处理
     */
    public static void markOrderVersion() {
        Prefs.putString(ORDER_VERSION_KEY, CURRENT_VERSION);
    }

    /**
     * 当前用户是否有 lock 标记
     *
     * @return 是否有标记
     */
    public static boolean hasUserLock() {
        // String.valueOf wraps the concatenated string, which yields the same key "42lock" that
        // markUserLock builds.
        if (!Prefs.getBoolean(String.valueOf(getUserId() + "lock"))) {
            return false;
        }
        markUserLock();
        return true;
    }

    /**
     * 只做存储处理
     */
    public static void markUserLock() {
        Prefs.putBoolean(String.valueOf(getUserId()) + "lock", true);
    }

    /**
     * 当前用户 id 下是否有标记
     *
     * @return 是否有标记
     */
    public static boolean hasUserWelcome() {
        // The key is the bare user id, with no suffix.
        if (!Prefs.getBoolean(String.valueOf(getUserId()))) {
            return false;
        }
        markUserWelcome();
        return true;
    }

    /**
     * 只做存储处理
     */
    public static void markUserWelcome() {
        Prefs.putBoolean(String.valueOf(getUserId()), true);
    }

    /**
     * 当前用户是否有该功能的标记
     *
     * @param key 功能值
     * @return 是否有标记
     */
    public static boolean hasUserScopedFlag(String key) {
        // For user 42 and key "guide", this reads and writes "42guide".
        if (!Prefs.getBoolean(String.valueOf(getUserId()) + key)) {
            return false;
        }
        markUserScopedFlag(key);
        return true;
    }

    /**
     * 只做存储处理
     *
     * @param key 功能值
     */
    public static void markUserScopedFlag(String key) {
        Prefs.putBoolean(String.valueOf(getUserId()) + key, true);
    }

    /**
     * 当前用户是否有 registerDialog 记录
     *
     * @return 是否有记录
     */
    public static boolean hasRegisterDialogShown() {
        // Concatenating a long with a string produces the same key that markRegisterDialogShown
        // writes.
        if (!Prefs.getBoolean(getUserId() + "registerDialog")) {
            return false;
        }
        markRegisterDialogShown();
        return true;
    }

    /**
     * 记录当前用户的 registerDialog 标记
     */
    public static void markRegisterDialogShown() {
        Prefs.putBoolean(String.valueOf(getUserId()) + "registerDialog", true);
    }

    /** Whether the user agreement was accepted on this device; the home screen asks until it is. */
    public static boolean isAgreementAccepted() {
        // This flag is device-wide rather than keyed by user, unlike the flags above, and nothing
        // here rewrites it on read.
        return Prefs.getBoolean("agreementAccepted");
    }

    public static void setAgreementAccepted() {
        // This only ever sets the flag to true; nothing in this class clears it.
        Prefs.putBoolean("agreementAccepted", true);
    }
}
