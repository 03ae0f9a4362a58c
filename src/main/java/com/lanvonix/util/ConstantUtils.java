/*
 * Holds the app's shared constants in one place: label tables indexed by numeric codes, key
 * strings for stored values, page extras and events, request and result codes, regex patterns,
 * length limits and timing values. Nothing here keeps state or runs logic. Other code reads these
 * fields by name, so changing a value changes it everywhere it is used. Groups are nested classes
 * and nested interfaces. Each nested class's static final fields can be read without an instance
 * of the outer or inner class.
 */
package com.lanvonix.util;

public class ConstantUtils {
    //个人详情
    public static final String[] openRecordNames = {"其他", "普通密码", "紧急密码", "普通密码", "身份证", "蓝牙开锁"};
    /**
     * Indexed by certificate type code. Entries 1 to 4 hold the same texts as IdTypeName, at the
     * codes IdType gives them: ID_CARD_TYPE is 1 and TAIBAO_TYPE is 4. Index 0 holds 其他. The array
     * has five entries, so IdType codes 5, 6 and 99 are out of range and throw
     * ArrayIndexOutOfBoundsException if used as an index.
     */
    public static final String[] openIdTypeNames = {"其他", "二代身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证"};
    /**
     * Status labels indexed by status code 0 to 4; any other code throws when used as an index.
     */
    public static final String[] idCardStatus = {"其他", "未启用", "已启用", "已禁用", "已过期"};
    /**
     * Ten labels, so valid indexes run from 0 to 9, with index 0 holding 其他 as in the other
     * tables.
     */
    public static final String[] pwdStatus = {"其他", "新增中", "修改中", "删除中", "新增失败", "修改失败",
            "删除失败", "已启用", "已失效", "已删除"};

    public static final int MIN_REAL_NAME = 2;
    /**
     * String keys for payment values. A value written under one key can only be read back with the
     * same text, so a changed key must change on both sides.
     */
    public class payInfo{
        public static final String PAYCNANNEL = "paychannel";
        //初始化选择的支付渠道
        public static final String INITPAYCHANNEL = "initpaychannel";
        //套餐信息
        public static final String INITPAYBUNDLE = "initpaybundle";
        //入账金额
        public static final String INPUTMONEY = "inputmoney";
        //剩余可提金额
        public static final String PAYBALANCE = "paybalance";
        //交易单号
        public static final String TRADENO = "tradeno";
        //客服热线
        public static final String HOTLINE = "hotlinenum";
        //是否交易成功字段
        public static final String ISPAYSUCCESS = "ispaysuccess";
        //交易失败错误信息
        public static final String PAYERRORMSG = "payerrormsg";
        //收益金额
        public static final String INCOMEAMOUNT = "incomount";
    }


    //我的功能
    public static final String REGISTER_FACE_AUTH_ACCESS_TOKEN = "register_face_auth_access_token";


    public class OrderInfo {
        public static final String ORDERGUESTID = "order_guestid";
    }

    public class CountryInfo {
        public static final int COUNTRY = 1;

    }

    public class DevicePush {
        public static final String REGID = "RegId";

    }

    /**
     * Two distinct codes that tell an income record (1) from an outlay record (2).
     */
    public class IncomeOutlay {
        public static final int INCOME = 1;
        public static final int OUTLAY = 2;
    }

    /**
     * Keys for the signed-in user's fields. Readers and writers must use identical text, so
     * renaming a value leaves anything written under the old text unreachable.
     */
    public class LoginInfo {
        public static final String ROLE = "role";
        public static final String NICKNAME = "nickName";
        public static final String ACCESS_TOKEN = "accessToken";
        public static final String LOGIN_TIME = "loginTime";
        public static final String USER_ID = "userId";
        public static final String IS_AUTH = "isAuth";
        public static final String AVATAR_URL = "avatarUrl";
        public static final String ID = "id";
        public static final String IS_BIND = "isBind";
        public static final String ID_NAME = "idName";
        public static final String IS_LOGIN = "isLogin";
        public static final String USER_PHONE = "uPhone";
        public static final String HOTELNAME = "hotelName";
        public static final String HOTELID = "hotelId";
        public static final String ISREGISTESHOP = "isregisteshop";
        public static final String OFFLINESTR = "offlinestr";
        public static final String OFFLINESTRTIPS = "offlinestrtips";
        public static final String LOCALPHONE = "localPhone";
        public static final String HASHOUSE = "hasHouse";
    }

    /**
     * PWD_TYPE_NORMAL, PWD_TYPE_EMERGENT and PWD_TYPE_MANUAL use 1, 2 and 3, the same numbers as
     * PasswordType's three constants, so the two groups can be compared directly.
     */
    public class PwdInfo {
        public static final String IS_EMERGENT_PWD = "is_emergent_pwd";
        //是否为紧急授权
        public static final String PWDID = "pwdid";
        public static final String INTENTLOCKNO = "intentlockno";
        public static final String INTENTSENDPWD = "sendpwdword";
        //授权密码
        public static final String INTENTSENDPWDTYPE = "sendpwdtype";
        //授权密码类型
        public static final int PWD_TYPE_NORMAL = 1;
        public static final int PWD_TYPE_EMERGENT = 2;
        public static final int PWD_TYPE_MANUAL = 3;

    }

    //首页房态信息
    public class HomeInfo {
        public static final String DOOMDETAIL = "RoomDetail";

        public static final String CHANGEHOMEDATE = "changehomedate";

        public static final String HOUSESTATUSORDERNO = "house_orderNo";

        public static final String HOUSESTATUSROOMNAME = "house_roomname";

        public static final String HOUSESTATUSORDERDATE = "house_orderdate";
    }

    /**
     * Keys for the arguments a list picker receives and returns, plus the result code it answers
     * with.
     */
    public class ListPickerInfo {
        public static final String PICKER_DEFAULT_SELECTION = "picker_default_selection";

        public static final String PICKER_SELECTION = "picker_selection";

        public static final String PICKER_STRING_ARRAY = "picker_string_array";

        public static final String PICKER_TITLE = "picker_title";

        /**
         * 0X101 is hexadecimal for 257, which differs from every PageCode, DetectInfo and
         * VerifyInfo code in this class.
         */
        public static final int PICKER_RESULT_CODE = 0X101;
    }

    /**
     * Fields declared in a nested interface are implicitly public static final, so the groups from
     * here on are used the same way as the class constants above.
     */
    public interface RecordStatusType {
        //所有住客
        int RECORD_ALL = 0;
        //未登记
        int RECORD_NOT = 1;
        //已登记
        int RECORD_YES = 2;
    }

    //授权失败原因
    public interface ReasonType {
        //其他
        int OTHER_TYPE = 0;
        //客人本人
        int CONSUMER_TYPE = 1;
        //房间待清扫
        int ROOM_CLEAN_TYPE = 2;
        //房间维修中
        int ROOM_REPAIR_TYPE = 3;
        //用户自行取消
        int USER_SELF_TYPE = 4;
    }


    /**
     * 来源
     */
    public interface OrderSource {
        //其他
        int OTHER_ORDER = 0;
        //途家pms
        int SYVERO_PMS_ORDER = 1;
        //手动输入
        int INPUT_ORDER = 2;

    }


    /**
     * Codes start at 1; no status is defined for 0.
     */
    public interface OrderStatus {
        //未到达
        int ORDER_NOT_ARRIVED = 1;
        //已入住
        int ORDER_CHECK_IN = 2;
        //已离店
        int ORDER_CHECK_OUT = 3;
        //已超时
        int ORDER_OUTTIME = 4;
    }

    /**
     * Certificate type codes. Codes 1 to 4 line up with openIdTypeNames and IdTypeName. Codes 0,
     * 5, 6 and 99 have no label in either.
     */
    public interface IdType {
        int ID_CARD_DEF = 0;
        int ID_CARD_TYPE = 1;
        int PASSPORT_TYPE = 2;
        int GANG_AO_TYPE = 3;
        int TAIBAO_TYPE = 4;
        int TEMP_ID_CARD_TYPE = 5;
        int RESIDENCE_BOOKLET_TYPE = 6;
        int OTHER_TYPE = 99;
    }

    public interface IdTypeName {
        String ID_CARD_NAME = "二代身份证";
        String PASSPORT_NAME = "护照";
        String GANGAO_NAME = "港澳居民来往内地通行证";
        String TAIBAO_NAME = "台湾居民来往大陆通行证";
    }

    public interface GuestBottomAuthSheetType {
        int ADD_AUTH_PEOPLE_TYPE = 1;

        int MODIFY_AUTH_PEOPLE_TYPE = 2;


    }

    public interface EditAuthOrderType {
        int ADD_AUTH_ORDER_TYPE = 1;

        int MODIFY_AUTH_ORDER_TYPE = 2;


    }


    /**
     * The values 0 and 1 equal Android's Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so one of these
     * can be passed wherever those are expected.
     */
    public interface ToastType {
        int LENGTH_SHORT_TYPE = 0;

        int LENGTH_LONG_TYPE = 1;


    }

    public static final String SHARE_INFO_FILE_NAME = "share_data";

    public static final String USER_INFO = "user_info";

    /**
     * Four distinct codes, 1 to 4, for the kind of SMS being requested; 0 is not defined.
     */
    public interface SmsType {
        int REGISTER_SMS_TYPE = 1;

        int SIGN_IN_SMS_TYPE = 2;

        int MODIFY_CELLPHONE_SMS_TYPE = 3;

        int ROOM_IMPORT_SMS_TYPE = 4;
    }


    public interface RoleType {
        int GUEST_TYPE = 1;

        int LANDLORD_TYPE = 2;
    }

    /**
     * Matches a whole string of exactly 11 digits, in line with MAX_CELLPHONE_LENGTH. The string
     * starts with 13, 16, 17, 18 or 19 followed by any digit, or with 15 followed by any digit
     * except 4, and then has eight more digits. For example, 13 followed by nine digits matches,
     * while any number starting with 154 does not.
     */
    public static final String REGEX_MOBILE = "^((16[0-9])|(17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9])|(19[0-9]))\\d{8}$";

    /**
     * Matches one character that is not an ASCII letter or digit. Replacing every match with an
     * empty string therefore leaves only characters from a to z, A to Z and 0 to 9.
     */
    public static final String REGEX_NUMANDLETTER = "[^a-zA-Z0-9]";

    /**
     * Matches a single character from the listed ASCII and full-width punctuation set, or one
     * newline, carriage return or tab. The pattern is not anchored, so find() reports the first
     * such character anywhere in the text.
     */
    public static final String REGEX_SYMBOL = "[ _`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\\n|\\r|\\t";

    public static final int MAX_CELLPHONE_LENGTH = 11;

    public static final int MAX_ID_CARD_LENGTH = 18;

    public static final int MAX_SMS_CODE_LENGTH = 4;

    public interface LockInfo {
        String ROOM_NO = "room_no";

        String LOCK_ADDRESS = "lock_address";

        String ROOM_ID = "room_id";

        String ADD_LOCK = "add_lock";
    }

    /**
     * Keys for values passed when a page is opened. Sender and receiver must use the same text.
     */
    public interface PageJumpInfo {
        String ORDER_NUMBER = "order_number";

        String EDIT_AUTH_ORDER_BEAN = "edit_auth_order_bean";

        String PROTOCOL_TITLE = "protocol_title";

        String PICK_START_DATE = "pick_start_date";

        String PICK_END_DATE = "pick_end_date";

        String AUTH_ORDER_ACTION_STATE = "auth_order_action_state";

        String ARTIFICIAL_AUTH_GUEST_BEAN = "artificial_auth_guest_bean";

        String FACE_DETECTION_IS_SUCCESS = "face_detection_is_success";
    }


    /**
     * Event name strings. Every value here differs from the others, so a receiver comparing with
     * equals can tell each event apart. Adding a name that repeats an existing value would merge
     * two events.
     */
    public interface EventMessage {
        String MESSAGE_EVENT_FOR_SUCCTESS_ARTIFICAL = "message_event_for_artificalsuccess";
        //退房授权修改日期的dismiss消息
        String MESSAGE_EVENT_FOR_CHANGEHOUSESTATUSDATEDISMISS = "message_event_for_changehousestatusdatedismiss";
        //退房授权修改日期消息通知
        String MESSAGE_EVENT_FOR_CHANGEHOUSESTATUSDATE = "message_event_for_changehousestatusdate";
        String MESSAGE_EVENT_FOR_PAYSUCCESS = "message_event_for_paysuccess";
        //成功注册入住的消息通知
        String MESSAGE_EVENT_FOR_NEWREGISTESUCCESS = "message_event_for_newregistesuccess";
        //编辑当前选中的酒店后更新酒店名的通知
        String MESSAGE_EVENT_FOR_EDITSHOPNMSG = "message_event_for_editshopmsg";
        //添加实名认证的授权人成功的消息通知
        String MESSAGE_EVENT_FOR_ADD_AUTHER_SUCCESS = "message_event_for_add_auther_success";
        //添加实名认证的授权订单成功的消息通知
        String MESSAGE_EVENT_FOR_ADD_AUTH_ORDER_SUCCESS = "message_event_for_add_auth_order_success";
        //删除实名认证的授权人成功的消息通知
        String MESSAGE_EVENT_FOR_DELETE_AUTHER_SUCCESS = "message_event_for_delete_auther_success";
        //修改实名认证的授权订单成功的消息通知
        String MESSAGE_EVENT_FOR_MODIFY_AUTH_ORDER_SUCCESS = "message_event_for_modify_auth_order_success";
        //删除实名认证的授权订单成功的消息通知
        String MESSAGE_EVENT_FOR_DELETE_AUTH_ORDER_SUCCESS = "message_event_for_delete_auth_order_success";
        //删除实名认证的登记成功的消息通知
        String MESSAGE_EVENT_FOR_DELETE_AUTH_REGISTER_SUCCESS = "message_event_for_delete_auth_register_success";
        //更新未读消息个数的消息通知
        String MESSAGE_EVENT_FOR_UNREAD_NUM_SUCCESS = "message_event_for_unread_num_success";
        //更新订单列表的消息通知
        String UPDATE_ORDER_LIST_MESSAGE = "update_order_list_message";
        //编辑当前选中房产名称后更新酒店名的通知
        String MESSAGE_EVENT_FOR_EDITHOUSENMSG = "message_event_for_edithousemsg";
        //房东切换当前房间后更新了房源编号名称的通知
        String MESSAGE_EVENT_FOR_CHANGESHOP = "message_event_for_changeshop";
        //编辑管理者的时候更新数据的通知
        String MESSAGE_EVENT_FOR_EDITMANANGERMSG = "message_event_for_editmanagermsg";

        String CLOSE_DETECTION_ACTIVITY_MESSAGE = "close_detection_activity_message";

        String CLOSE_IDENTIFY_PENDING_ACTIVITY_MESSAGE = "close_identify_pending_activity_message";

        String MESSAGE_EVENT_FOR_ORDER_HOME_CHANGEDATE = "message_event_for_order_home_changedate";

        String MESSAGE_EVENT_FOR_ORDER_HOME_CHANGECOUNTNUM = "message_event_for_order_home_changecountnum";

        String MESSAGE_EVENT_FOR_ORDER_HOME_ARRIVORLEAVE = "message_event_for_order_home_arriveorleave";

        String MESSAGE_EVENT_FOR_MODIFY_CELLPHONE_SUCCESS = "message_event_for_modify_cellphone_success";

        String MESSAGE_EVENT_FOR_COUNT_DOWN_ING = "message_event_for_count_down_ing";

        String MESSAGE_EVENT_FOR_COUNT_DOWN_END = "message_event_for_count_down_end";

        String VERIFICATION_MESSAGE = "verification_message";

    }

    public interface PageCode {
        int PICK_DATE_REQUEST_CODE = 100;

        int PICK_DATE_RESULT_CODE = 101;

        int REGISTER_PAGE_FACE_DETECTION_REQUEST_CODE = 102;

        int REGISTER_PAGE_FACE_DETECTION_RESULT_CODE = 103;

        /**
         * 0XC8 is 200, which differs from the other request codes in this group.
         */
        int GUEST_AUTH_ORDER_FACE_AUTH_REQUEST_CODE = 0XC8;

        /**
         * 0x64 is 100. That equals PICK_DATE_REQUEST_CODE and DetectInfo.DETECTION_REQUEST_CODE,
         * so a screen that starts more than one of these cannot tell the replies apart by request
         * code alone.
         */
        int SELECT_ORDER_STATUS_REQUEST_CODE = 0x64;

    }

    public interface VerifyInfo {
        String VERIFY_TYPE_PRAMS = "verify_type_prams";
        String VERIFY_TYPE_FAILDMSG = "verify_type_errormsg";
        String VERIFY_ID = "verify_id";
        /**
         * 0X186 is 390 and 0XC1C is 3100; neither matches any PageCode, DetectInfo or picker code.
         */
        int VERIFY_CODE = 0X186;
        int VERIFY_TYPE_FAILDCODE = 0XC1C;
    }

    public interface ArtificialAuthType {

        int FACE_AUTH_NOT_PASS = 1;

        int FORGET_ID_CARD = 2;

        int HOLD_OTHER_CERTIFICATE = 3;
    }

    public interface DetectInfo {

        int DETECTION_REQUEST_CODE = 0X64;

        String DETECTION_CLOSE_ON_FINISH = "detection_close_on_finish";

        String DETECT_OK = "detect_ok";

        /**
         * 0X66 is 102, the same value as PageCode.REGISTER_PAGE_FACE_DETECTION_REQUEST_CODE.
         */
        int DETECTION_RESULT_REQUEST_CODE = 0X66;
    }

    public interface FaceAuthParamsType {
        boolean DEFAULT_FACE_AUTH_PRAMS_TYPE = false;

        boolean REGISTER_FACE_AUTH_PRAMS_TYPE = true;

    }

    /**
     * Five distinct state codes from 1 to 5; 0 is not defined.
     */
    public interface FaceAndIdCardAuthType {


        int PENDING_SCAN_FACE_AUTH_TYPE = 1;

        int SCAN_FACE_AUTH_SUCCESS_TYPE = 2;

        int SCAN_FACE_AUTH_FAILURE_TYPE = 3;

        int PENDING_SCAN_ID_CARD_TYPE = 4;

        int REAL_PEOPLE_POSITIVE_TYPE = 5;
    }

    public interface FilingType {
        int NOT_FILING_TYPE = 1;

        int FILING_SUCCESS_TYPE = 2;

    }

    public interface CheckType {
        int EARLY_ARRIVE_TYPE = 1;

        int EARLY_LEAVE_TYPE = 2;

    }

    /**
     * Codes start at 2; no protocol type uses 1.
     */
    public interface ProtocolType {
        int SERVICE_AGREEMENT_TYPE = 2;

        int PRIVACY_POLICY_TYPE = 3;

    }

    public interface PasswordType {
        //普通密码
        int GERERAL_PASSWORD_TYPE = 1;
        //紧急密码
        int INSTANCY_PASSWORD_TYPE = 2;
        //人工授权
        int ARTIFICIAL_AUTH_PASSWORD_TYPE = 3;
    }
    public static final String COUNT_DOWN_ING_FLAG = "count_down_ing_flag";

    public static final String COUNT_DOWN_END_FLAG = "count_down_end_flag";

    public static final int COUNT_DOWN_DELAY_MILLIS = 0;

    public static final int COUNT_DOWN_INTERVAL = 990;

    public static final int DEFAULT_FACE_AUTH_TAG = 0;

    public static final int REGISTER_FACE_AUTH_TAG = 1;

    /**
     * 2 * 1000, or 2000 milliseconds.
     */
    public static final int EXIT_DELAY_MILLIS = 2 * 1000;
    //判断是否是第一次进入软件
    public static final String IS_FIRST_ENTER_APP = "is_first_enter_app";

    public static final int SPLASH_DELAY_MILLIS = 3000;

    public static final int ISREGISTESTUP = 1;

    /**
     * CONTINUE_COUNT_DOWN (0) and RESTART_COUNT_DOWN (1) are the two values of one flag and must
     * stay distinct.
     */
    public static final int CONTINUE_COUNT_DOWN = 0;

    //倒计时总时长，60秒
    public static final int LIMIT_COUNT_DOWN_TOTAL_TIME = 60 * 1000;

    public static final String ROLE_TYPE = "role_type";

    public static final int RESTART_COUNT_DOWN = 1;

    public static final int TRIGGER_SYNC_DISTANCE = 300;

    /**
     * Same separator as DateUtils.TIME_COLON_FORMAT (HH:mm), so splitting "09:30" on it yields
     * "09" and "30".
     */
    public static final String DATE_SPLIT = ":";

    public static final int DATE_PICKER_MAX_YEAR = 2020;

}
