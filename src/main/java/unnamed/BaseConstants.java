/*
 * Holds shared compile-time constants: string keys, numeric codes grouped into nested classes and
 * interfaces, label arrays, and one lookup method that maps a status code to a resource string. No
 * field is reassigned after class initialization. Callers read everything statically. Each
 * primitive or String field has a constant initializer, so javac copies its value into every class
 * that reads it, and changing a value here takes effect only where those callers are recompiled.
 * getPwdTypeName is the only executable code, and it reads PwdOpCodes for one of its case labels.
 */
package unnamed;

/**
 * 常量管理类
 */
public class BaseConstants extends AppConstants2 {

    public static final int YEAR_2020 = 2020;

    /**
     * The int literal 100000 is widened at compile time to the double 100000.0, so it compares
     * directly with double or float amounts without a cast.
     */
    public static  final double MAX_AMOUNT = 100000;

    /**
     * These are compared as exact strings, so a differently spelled type such as "image/jpeg"
     * would not equal MIME_JPG.
     */
    public static final String MIME_JPG = "image/jpg";
    public static final String MIME_MP4 = "video/mp4";

    /**
     * 10
     */
    public static final int LIMIT_TEN = 10;

    /**
     * 20
     */
    public static final int LIMIT_TWENTY = 20;

    /**
     * 30
     */
    public static final int LIMIT_THIRTY = 30;

    /**
     * 100
     */
    public static final int LIMIT_HUNDRED = 100;

    /**
     * Key strings are matched verbatim and are case-sensitive; renaming one means anything written
     * under the old spelling is no longer found by a lookup that uses the new one.
     */
    public static final String REGISTER_FACE_AUTH_TOKEN = "register_face_auth_access_token";
    public static final String USER_INFO = "user_info";

    /**
     * Java serialization consults a static final long of this name only in a Serializable class;
     * anywhere else it is just another long constant.
     */
    public static final long serialVersionUID = 2436461404722246475L;

    public static final String ROLE_TYPE = "role_type";
    public static final String COUNT_DOWN_END_FLAG = "count_down_end_flag";
    /**
     * Unlike most keys here the value is upper case, and string keys are case-sensitive, so
     * "req_params" would not match it.
     */
    public static final String REQ_PARAMS = "REQ_PARAMS";
    /**
     * 常量 换行
     */
    public static final String NEW_LINE = "\n";

    /**
     * 0/1 integer encoding of false/true; BoolCodes.VALUE_A and VALUE_B hold the same 0 and 1,
     * while YesNoCodes uses 1 and 2 instead.
     */
    public static final int FALSE_CODE = 0;

    public static final int TRUE_CODE = 1;
    /**
     * This equals November only when months are counted from 1, as java.time getMonthValue does;
     * java.util.Calendar.MONTH counts from 0, where 11 is Calendar.DECEMBER.
     */
    public static final int MONTH_NOVEMBER = 11;
    /**
     * Constants value:60000
     */
    public static final int ONE_MINUTE_MILLIS = 60000;

    public static final int COUNT_DOWN_SECONDS = 990;

    public static final String COUNT_DOWN_ING_FLAG = "count_down_ing_flag";

    /**
     * Constants value:其他
     */
    public static final String[] PWD_TYPE_NAMES = {"其他", "管理员密码", "紧急密码", "人工认证密码", "身份证开锁", "蓝牙开锁"};

    /**
     * 密码状态对应的显示文字，未知状态返回空串
     */
    public static String getPwdTypeName(int pwdType) {
        // Starting from the empty string means any code without a case, including 2, 0 and every
        // negative value, returns "" and never null, so callers can show the result without a null
        // check.
        String pwdTypeName = "";
        // Case labels must be compile-time constants and must be distinct. PwdOpCodes.VALUE_C
        // qualifies because interface fields are implicitly static final. Setting it to 3, 4, 5 or
        // 6 would clash with a literal label below and stop the file compiling.
        switch (pwdType) {
            // VALUE_C is 1, so getPwdTypeName(1) lands here. The other labels are plain literals
            // even though PwdOpCodes.VALUE_A and VALUE_B also equal 3 and 4.
            case PwdOpCodes.VALUE_C:
                // The text is looked up through ResourceHelper on every call, and this method
                // keeps no copy of it.
                pwdTypeName = ResourceHelper.getString(R.string.ab_order_pwd_status_start_useing);
                break;
            case 3:
                pwdTypeName = ResourceHelper.getString(R.string.ab_order_pwd_status_start_use);
                break;
            case 4:
                pwdTypeName = ResourceHelper.getString(R.string.ab_order_pwd_status_enable_use);
                break;
            case 5:
                pwdTypeName = ResourceHelper.getString(R.string.ab_order_pwd_status_outtime_unuse);
                break;
            case 6:
                pwdTypeName = ResourceHelper.getString(R.string.ab_order_pwd_status_start_faild);
                break;
            // Reached for 2, 0, negatives and anything above 6; the empty string set before the
            // switch is returned unchanged.
            default:
                break;
        }

        return pwdTypeName;
    }

    /**
     * Constants value:无
     */
    public static final String[] ID_TYPE_NAMES = {"无", "二代身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证"};

    /**
     * Constants value:其他
     */
    public static final String[] PWD_STATUS_NAMES = {"其他", "未启用", "已启用", "已禁用", "已过期"};

    /**
     * Constants value:其他
     */
    public static final String[] PWD_OP_STATUS_NAMES = {"其他", "新增中", "修改中", "删除中", "新增失败", "修改失败", "删除失败", "已启用", "已失效", "已删除"};

    /**
     * Constants value:3
     */

    public interface PwdOpCodes {
        /**
         * Declaration order is not value order (3, 4, 1, 2), so refer to these by name; sorting by
         * letter gives a different order than sorting by value.
         */
        int VALUE_A = 3;
        int VALUE_B = 4;
        int VALUE_C = 1;
        int VALUE_D = 2;
    }

    /**
     * Nested classes declared without static, like this one, are inner classes. Depending on the
     * Java language level, an inner class may hold static fields only when they are compile-time
     * constants, so keep each field a primitive or String with a constant initializer. Reading the
     * fields needs no outer instance.
     */
    public class RoomDetailKeys {
        /**
         * RoomDetailKeys implements no interface, so Java serialization never reads this field; it
         * behaves as an ordinary long constant, as do the same-named fields in the other nested
         * classes.
         */
        public static final long serialVersionUID = 5362148563627359883L;
        public static final String ROOM_DETAIL = "RoomDetail";
        public static final String HOUSE_ORDER_NO = "house_orderNo";
        public static final String HOUSE_ORDERDATE = "house_orderdate";
        public static final String HOUSE_ROOMNAME = "house_roomname";
        public static final String CHANGEHOMEDATE = "changehomedate";
    }

    /**
     * Key spellings mix camelCase and all-lowercase forms (hotelId beside hotelcode). Each string
     * must equal the one used when a value was written, so normalising the spelling breaks lookups
     * of existing entries.
     */
    public class UserKeys {
        public static final long serialVersionUID = 7138281437834430919L;
        public static final String ID_NAME = "idName";
        public static final String REAL_NAME = "realName";
        public static final String ID_CARD_CODE = "idCardCode";

        public static final String ACCESS_TOKEN = "accessToken";
        public static final String USER_ID = "userId";

        public static final String ROLE = "role";

        public static final String LOGIN_TIME = "loginTime";
        public static final String IS_BIND = "isBind";
        public static final String U_PHONE_NO = "uPhoneNo";
        public static final String U_PHONE = "uPhone";
        public static final String NICK_NAME = "nickName";
        public static final String AVATAR_URL = "avatarUrl";
        public static final String IS_AUTH = "isAuth";
        public static final String IS_REGISTER = "isRegister";
        public static final String IS_LOGIN = "isLogin";
        public static final String HOTEL_ID = "hotelId";
        public static final String HOTELCODE = "hotelcode";
        public static final String HOTEL_NAME = "hotelName";
        public static final String HOUSE_ID = "houseId";
        public static final String HOTEL_TYPE = "hotelType";
        public static final String IS_MINI_PROGRAM_PERMIT = "isMiniProgramPermit ";
        public static final String WX_APPLET_ID = "wxAppletId ";
        public static final String ID = "id";
        public static final String IS_OWER_HOUSE = "isOwerHouse";
        public static final String OFFLINESTR = "offlinestr";
        public static final String OFFLINESTRTIPS = "offlinestrtips";
        public static final String LOCAL_PHONE = "localPhone";
        public static final String HAS_HOUSE = "hasHouse";
        public static final String IS_REGISTE_SHOP = "isregisteshop";
        public static final String IS_REGISTE_IMPORT = "isRegisteImport";
        public static final String LOCK_ORDER_LIST_URL = "lockOrderListUrl";
        public static final String IS_NEW_PAGE = "isNewPage";
        public static final String LANDLORD = "landlord";
    }

    public class RegKeys {
        public static final long serialVersionUID = 1856812362904030311L;
        public static final String REG_ID = "RegId";
    }

    public class OrderKeys {
        public static final long serialVersionUID = -2263094322971811133L;
        public static final String ORDER_GUESTID = "order_guestid";
        public static final String ORDER_GUEST_PWD_STATUS = "order_guest_pwd_status";
    }

    public class FlagCodes {
        public static final long serialVersionUID = -4125849282774818332L;
        public static final int VALUE_A = 1;
    }

    /**
     * The seven VALUE_ strings and PERMISSION_SERVER_ID are all different, so they can share one
     * key space without overwriting each other.
     */
    public class PermissionKeys {
        public static final long serialVersionUID = 8248045669830833577L;
        public static final String VALUE_A = "permissionroomlist";
        public static final String VALUE_B = "permissionroominedit";
        public static final String VALUE_C = "permissionroomineditdata";
        public static final String VALUE_D = "permissionroominlockno";
        public static final String VALUE_E = "permissionroomid";
        public static final String VALUE_F = "permissionroomname";
        public static final String VALUE_G = "permissioncurrentroomid";
        /*权限serverId */
        public static final String PERMISSION_SERVER_ID = "PERMISSION_SERVER_ID";
    }

    /**
     * These values run 0 to 2 without gaps, so a value can index a three-element array directly.
     */
    public class OpCodes {
        public static final long serialVersionUID = 8407541140399564150L;
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
    }

    public class SwitchCodes {
        public static final long serialVersionUID = 5128260908472731597L;
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    /**
     * This class mixes string keys with the int codes 1, 2 and 3. The int fields sit between the
     * keys but have no link to them.
     */
    public class PasswordKeys {

        public static final long serialVersionUID = 2392529249675949112L;
        public static final String IS_EMERGENT_PWD = "is_emergent_pwd";
        public static final String SENDPWDTYPE = "sendpwdtype";
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
        public static final String SENDPWDWORD = "sendpwdword";
        public static final int VALUE_D = 3;
        public static final String PWDID = "pwdid";
        public static final String INTENTLOCKNO = "intentlockno";


    }

    /**
     * StateCodes, LevelCodes and OpCodes all hold 0, 1 and 2, and TypeCodes and KindCodes both
     * hold 1, 2 and 3. Plain ints carry no group, so the compiler cannot catch a value taken from
     * the wrong class.
     */
    public class StateCodes {
        public static final long serialVersionUID = -3013663930220256513L;
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
    }

    public class TypeCodes {
        public static final long serialVersionUID = -1215035345004165240L;
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
    }

    public class ModeCodes {
        public static final long serialVersionUID = -4322196313685237959L;
        public static final int VALUE_A = 3;
        public static final int VALUE_B = 13;
    }

    public class CountCodes {
        public static final long serialVersionUID = -5525010748828928008L;
        public static final int VALUE_A = 12;
    }

    /**
     * These values are not single bits, so combining them with OR loses information: 1 | 3 == 3
     * and 3 | 5 == 7, which equals VALUE_D. Compare them one value at a time.
     */
    public class RoleFlags {
        public static final long serialVersionUID = 2515777534624458488L;
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 3;
        public static final int VALUE_C = 5;
        public static final int VALUE_D = 7;
        public static final int VALUE_E = 8;
        public static final int VALUE_F = 12;
    }

    public class KindCodes {
        public static final long serialVersionUID = -1208583849023542212L;
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
    }

    public class ResultCodes {
        public static final long serialVersionUID = 1865094911522404173L;
        public static final int VALUE_A = 4004;
        public static final int VALUE_B = 5200;
    }

    public class ChannelCodes {
        public static final long serialVersionUID = 3991153490372705923L;
        public static final int VALUE_A = 257;
        public static final int VALUE_B = 258;
        public static final int VALUE_C = 259;
    }

    /**
     * The class holds two numeric groups, 3 to 6 and the values from 10000 up. A range test such
     * as code >= 10000 also matches VALUE_P (100010) and VALUE_R (99999), not only the 10000 to
     * 10011 run.
     */
    public class ApiCodes {
        public static final long serialVersionUID = 4223033345440323773L;
        public static final String X_AIRBNB_SID = "X-Airbnb-SID";
        public static final int VALUE_A = 3;
        public static final int VALUE_B = 4;
        public static final int VALUE_C = 5;
        public static final int VALUE_D = 6;
        public static final int VALUE_F = 10000;
        public static final int VALUE_G = 10001;
        public static final int VALUE_H = 10002;
        public static final int VALUE_I = 10003;
        public static final int VALUE_J = 10004;
        public static final int VALUE_K = 10005;
        public static final int VALUE_L = 10006;
        public static final int VALUE_M = 10007;
        public static final int VALUE_N = 10008;
        public static final int VALUE_O = 10009;
        public static final int VALUE_P = 100010;
        public static final int VALUE_Q = 10011;
        public static final int VALUE_R = 99999;
    }

    public class LevelCodes {
        public static final long serialVersionUID = -4812429068770926971L;
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
    }

    /**
     * The values are sparse: 1 to 8, 99, 100 to 106, 201 to 202 and 301 to 304. VALUE_O (106) is
     * declared before VALUE_P (105). All 22 values are distinct, so any subset can serve as case
     * labels in one switch.
     */
    public interface EventCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
        public static final int VALUE_G = 7;
        public static final int VALUE_H = 8;
        public static final int VALUE_I = 99;
        public static final int VALUE_J = 100;
        public static final int VALUE_K = 101;
        public static final int VALUE_L = 102;
        public static final int VALUE_M = 103;
        public static final int VALUE_N = 104;
        public static final int VALUE_O = 106;
        public static final int VALUE_P = 105;
        public static final int VALUE_Q = 201;
        public static final int VALUE_R = 202;
        public static final int VALUE_S = 301;
        public static final int VALUE_T = 302;
        public static final int VALUE_U = 303;
        public static final int VALUE_V = 304;
    }

    public interface LockTypes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
    }

    /**
     * Boolean constants are inlined like the int ones, so a branch on VALUE_A or VALUE_B is fixed
     * when the caller is compiled.
     */
    public interface OptionCodes {
        public static final boolean VALUE_A = true;
        public static final boolean VALUE_B = false;
    }

    public interface StepCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
    }

    public interface AuthKeys2 {
        public static final int VALUE_A = 2;
        public static final int VALUE_B = 3;
    }

    /**
     * Fields written without modifiers are still public static final because they sit in an
     * interface. VALUE_A and VALUE_B are ints (100 and 102) mixed in with the string keys.
     */
    public interface DetectionKeys {
        String DETECT_OK = "detect_ok";
        String DETECTION_CLOSE_ON_FINISH = "detection_close_on_finish";
        int VALUE_A = 100;
        int VALUE_B = 102;
    }

    /**
     * The values are upper case and matched case-sensitively, so "code" would not find an entry
     * stored under CODE.
     */
    public interface ResponseKeys {
        String SSID = "SSID";
        String CODE = "CODE";
        String MSG = "MSG";
    }

    public interface ListKeys {
        String LIST = "LIST";
    }

    public interface SourceCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    public interface PageCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    public interface StatusCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
    }

    public interface BoolCodes {
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
    }

    /**
     * The values run 1 to 4 and then jump to 13, so VALUE_D + 1 is not a member of this set.
     */
    public interface CheckCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 13;
    }

    public interface LockKeys {
        String ROOM_ID = "room_id";
        String HOUSE_ID = "house_id";
        String HOUSE_NAME = "house_name";
        String ROOM_NO = "room_no";
        String ADD_LOCK = "add_lock";
        String ROOM_NAME = "room_name";
        String LOCK_ADDRESS = "lock_address";
        String IN_BLACK = "in_black";
        String OTHER_REASON_STR = "other_reason_str";
        String OPEN_MODE = "open_mode";
    }

    public interface ChoiceCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
    }

    public interface AuthKeys {
        String EDIT_AUTH_ORDER_BEAN = "edit_auth_order_bean";
        String ORDER_NUMBER = "order_number";
        String EDIT_AUTH_ORDER = "edit_auth_order";
        String PICK_START_DATE = "pick_start_date";
        String PICK_END_DATE = "pick_end_date";
        String AUTH_ORDER_ACTION_STATE = "auth_order_action_state";
        String FACE_DETECTION_IS_SUCCESS = "face_detection_is_success";
        String ARTIFICIAL_AUTH_GUEST_BEAN = "artificial_auth_guest_bean";
        String PROTOCOL_TITLE = "protocol_title";
    }

    /**
     * String keys and the ints 390 and 3100 share this interface; as interface fields, all of them
     * are implicitly public static final whether or not the modifiers are written.
     */
    public interface VerifyKeys {
        String VERIFY_ID = "verify_id";
        /**
         * Constants value:390
         */
        public static final int VALUE_B = 390;

        public static final String VERIFY_TYPE_PRAMS = "verify_type_prams";

        /**
         * Constants value:3100
         */
        public static final int VALUE_D = 3100;
        public static final String VERIFY_TYPE_ERRORMSG = "verify_type_errormsg";
        public static final String VERIFY_TYPE_TIPS = "verify_type_tips";

    }

    /**
     * VALUE_A and VALUE_E are both 100. Using both as case labels in one switch fails to compile,
     * and a value of 100 cannot tell them apart at run time.
     */
    public interface ErrorStatus {
        public static final int VALUE_A = 100;
        public static final int VALUE_B = 101;
        public static final int VALUE_C = 102;
        public static final int VALUE_D = 103;
        public static final int VALUE_E = 100;
        public static final int VALUE_F = 200;
        public static final int VALUE_G = 106;
    }

    /**
     * ID_TYPE_NAMES holds five entries, index 0 to 4, and indexes 1 to 4 equal VALUE_A to VALUE_D
     * here. VALUE_E to VALUE_H have no array counterpart, so ID_TYPE_NAMES[5] or higher throws
     * ArrayIndexOutOfBoundsException.
     */
    public interface IdTypeNames {
        public static final String VALUE_A = "二代身份证";
        public static final String VALUE_B = "护照";
        public static final String VALUE_C = "港澳居民来往内地通行证";
        public static final String VALUE_D = "台湾居民来往大陆通行证";
        public static final String VALUE_E = "临时身份证";
        public static final String VALUE_F = "户口本";
        public static final String VALUE_G = "军官证";
        public static final String VALUE_H = "其他";
    }

    /**
     * Unlike BoolCodes and FALSE_CODE/TRUE_CODE, this pair uses 1 and 2, so a 0 matches neither
     * constant.
     */
    public interface YesNoCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    public interface GenderCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
    }

    /**
     * The values run 0 to 7 and then jump to 99. A check such as code <= VALUE_H excludes VALUE_I.
     */
    public interface ScreenCodes {
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
        public static final int VALUE_D = 3;
        public static final int VALUE_E = 4;
        public static final int VALUE_F = 5;
        public static final int VALUE_G = 6;
        public static final int VALUE_H = 7;
        public static final int VALUE_I = 99;
    }

    public interface ToggleCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    /**
     * The values are zero-based and contiguous from 0 to 6, so one can index a seven-element array
     * or list directly.
     */
    public interface MenuCodes {
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
        public static final int VALUE_D = 3;
        public static final int VALUE_E = 4;
        public static final int VALUE_F = 5;
        public static final int VALUE_G = 6;
    }

    /**
     * The values are one-based from 1 to 7, unlike MenuCodes; subtract 1 before using one as a
     * list index.
     */
    public interface TabCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
        public static final int VALUE_G = 7;
    }

    public interface ScreenCodes2 {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
    }

    /**
     * The values run 1 to 10 without gaps, in letter order.
     */
    public interface RequestCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
        public static final int VALUE_G = 7;
        public static final int VALUE_H = 8;
        public static final int VALUE_I = 9;
        public static final int VALUE_J = 10;
    }

    public interface ViewCodes {
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;

    }

    /**
     * VALUE_H is 0 although it is declared after VALUE_G (7), so ordering by letter does not match
     * ordering by value. An int field that was never assigned already equals VALUE_H.
     */
    public interface StageCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
        public static final int VALUE_G = 7;
        public static final int VALUE_H = 0;
    }

    public interface ActionCodes {
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 2;
    }

    public interface DirectionCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    /**
     * VALUE_A to VALUE_C descend 3, 2, 1, and then VALUE_D and VALUE_E continue with 4 and 5.
     * Comparisons such as code > VALUE_B depend on these numbers, not on letter order.
     */
    public interface SortCodes {
        public static final int VALUE_A = 3;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 1;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
    }

    public interface SexCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
    }

    public interface FilterCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
    }

    /**
     * VALUE_A is -1, so a zero-initialised int field already equals VALUE_B, not VALUE_A. The run
     * from -1 to 7 has no gaps.
     */
    public interface DeviceStatus {
        public static final int VALUE_A = -1;
        public static final int VALUE_B = 0;
        public static final int VALUE_C = 1;
        public static final int VALUE_D = 2;
        public static final int VALUE_E = 3;
        public static final int VALUE_F = 4;
        public static final int VALUE_G = 5;
        public static final int VALUE_H = 6;
        public static final int VALUE_I = 7;
    }

    /**
     * The values skip 2 and 8 (0, 1, 3 to 7, 9), so arithmetic such as VALUE_B + 1 does not
     * produce a member of this set.
     */
    public interface LockStatus {
        public static final int VALUE_A = 0;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
        public static final int VALUE_G = 7;
        public static final int VALUE_H = 9;
    }

    /**
     * The values are sparse (1, 2, 7, 8, 9, 12, 16), so they cannot index a compact array
     * directly.
     */
    public interface WaitCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 7;
        public static final int VALUE_D = 8;
        public static final int VALUE_E = 9;
        public static final int VALUE_F = 12;
        public static final int VALUE_G = 16;
    }

    /**
     * Like DeviceStatus, this set starts at -1, so a zero-initialised int equals VALUE_B rather
     * than VALUE_A.
     */
    public interface ConnectCodes {
        public static final int VALUE_A = -1;
        public static final int VALUE_B = 0;
        public static final int VALUE_C = 1;
        public static final int VALUE_D = 2;
        public static final int VALUE_E = 3;
        public static final int VALUE_F = 4;
    }

    public interface PhaseCodes {
        public static final int VALUE_A = 1;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 3;
        public static final int VALUE_D = 4;
        public static final int VALUE_E = 5;
        public static final int VALUE_F = 6;
        public static final int VALUE_G = 7;
    }

    /**
     * Sender and receiver must use the same event string. Constants here are interned literals, so
     * two references to one field are ==, but a string built at run time must be compared with
     * equals.
     */
    public interface MessageEvents {

        /**
         * 编辑房源信息
         */
        public static final String MESSAGE_EVENT_FOR_EDITHOUSEMSG = "message_event_for_edithousemsg";
        public static final String MESSAGE_EVENT_FOR_NEWREGISTESUCCESS = "message_event_for_newregistesuccess";
        /**
         * 修改店铺信息
         */
        public static final String MESSAGE_EVENT_FOR_EDITSHOPMSG = "message_event_for_editshopmsg";
        public static final String MESSAGE_EVENT_FOR_CREATEORDELSHOPMSG = "message_event_for_createordelshopmsg";

        /**
         * 刷新门锁设置列表
         */
        public static final String MESSAGE_EVENT_FOR_REFLOCKLIST = "message_event_for_reflocklist";

        public static final String MESSAGE_EVENT_FOR_BALANCECHECK = "message_event_for_balancecheck";

        public static final String MESSAGE_EVENT_FOR_ARREARAGE = "message_event_for_arrearage";

        public static final String MESSAGE_EVENT_FOR_PERSONAL_REDDOT = "message_event_for_personal_reddot";
        public static final String MESSAGE_EVENT_FOR_CHECK_IN_GUIDE_EDIT_SUCCESS = "message_event_for_check_in_guide_edit_success";


        public static final String CLOSE_DETECTION_ACTIVITY_MESSAGE = "close_detection_activity_message";
        public static final String CLOSE_DETECTION_ACTIVITY_MESSAGE_REALLY = "close_detection_activity_message_really";
        public static final String CLOSE_IDENTIFY_PENDING_ACTIVITY_MESSAGE = "close_identify_pending_activity_message";
        public static final String UPDATE_ORDER_LIST_MESSAGE = "update_order_list_message";
        public static final String MESSAGE_EVENT_FOR_COUNT_DOWN_ING = "message_event_for_count_down_ing";
        public static final String MESSAGE_EVENT_FOR_COUNT_DOWN_END = "message_event_for_count_down_end";
        public static final String MESSAGE_EVENT_FOR_COUNT_DOWN_ING_WX = "message_event_for_count_down_ing_wx";
        public static final String MESSAGE_EVENT_FOR_COUNT_DOWN_END_WX = "message_event_for_count_down_end_wx";

        public static final String MESSAGE_EVENT_FOR_MODIFY_CELLPHONE_SUCCESS = "message_event_for_modify_cellphone_success";
        public static final String MESSAGE_EVENT_FOR_UNREAD_NUM_SUCCESS = "message_event_for_unread_num_success";

        public static final String MESSAGE_EVENT_FOR_ADD_AUTH_ORDER_SUCCESS = "message_event_for_add_auth_order_success"; //新增授权成功
        public static final String MESSAGE_EVENT_FOR_ADD_AUTHER_SUCCESS = "message_event_for_add_auther_success";
        public static final String MESSAGE_EVENT_FOR_DELETE_AUTHER_SUCCESS = "message_event_for_delete_auther_success";
        public static final String MESSAGE_EVENT_FOR_MODIFY_AUTH_ORDER_SUCCESS = "message_event_for_modify_auth_order_success"; // 修改授权成功
        public static final String MESSAGE_EVENT_FOR_DELETE_AUTH_ORDER_SUCCESS = "message_event_for_delete_auth_order_success"; // 删除授权成功
        public static final String MESSAGE_EVENT_FOR_DELETE_AUTH_REGISTER_SUCCESS = "message_event_for_delete_auth_register_success";

        /**
         * 更改入住离店日期
         */
        public static final String MESSAGE_EVENT_FOR_ORDER_HOME_CHANGEDATE = "message_event_for_order_home_changedate";
        /**
         * 已抵离
         */
        public static final String MESSAGE_EVENT_FOR_ORDER_HOME_ARRIVEORLEAVE = "message_event_for_order_home_arriveorleave";
        /**
         * 更改入住人数
         */
        public static final String MESSAGE_EVENT_FOR_ORDER_HOME_CHANGECOUNTNUM = "message_event_for_order_home_changecountnum";
        /**
         * 人工认证成功
         */
        public static final String MESSAGE_EVENT_FOR_ARTIFICALSUCCESS = "message_event_for_artificalsuccess";

        public static final String MESSAGE_EVENT_FOR_CHANGESHOP = "message_event_for_changeshop";

        /**
         * 刷新状态页面
         */
        public static final String MESSAGE_EVENT_FOR_REFRESH_HOUSESTATUS = "message_event_for_refresh_housestatus";

        /**
         * 支付成功
         */
        public static final String MESSAGE_EVENT_FOR_PAYSUCCESS = "message_event_for_paysuccess";

        public static final String MESSAGE_EVENT_FOR_EDITMANAGERMSG = "message_event_for_editmanagermsg";
        public static final String MESSAGE_EVENT_FOR_CHANGEHOUSESTATUSDATE = "message_event_for_changehousestatusdate";
        public static final String MESSAGE_EVENT_FOR_CHANGEHOUSESTATUSDATEDISMISS = "message_event_for_changehousestatusdatedismiss";
    }

    /**
     * This is another inner class of constants; the same constant-only rule for static fields
     * applies to anything added here.
     */
    public class HomeKeys {
        /**
         * Constants value:homeResponseBean
         */
        public static final String HOME_RESPONSE_BEAN = "homeResponseBean";
        public static final String CHECKUSER = "checkuser";
        public static final String MENULIST = "menulist";
        public static final String IS_LOGIN_DATA = "isLoginData";
        public static final long serialVersionUID = 814882844186228179L;
    }
}
