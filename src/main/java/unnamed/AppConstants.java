/*
 * Holds shared string keys and small integer codes used across the app: a shared-preferences file
 * name, a first-launch flag key, payment-related extra keys, and generic numbered state and type
 * codes.
 */
package unnamed;

/**
 * 常量
 */
public class AppConstants {

    public static final String SHARE_DATA_NAME = "share_data";

    /**
     * 第一次进入APP
     */
    public static final String FIRST_ENTER_KEY = "is_first_enter_app";

    public static class PayKeys {

        public static final String TRADE_NO = "tradeno";//交易号
        public static final String IS_PAY_SUCCESS = "ispaysuccess";
        public static final String PAY_ERROR_MSG = "payerrormsg";
        public static final String PAY_MODEL_TYPE = "paymodeltype";
        public static final String INCOME_AMOUNT = "incomount";//收款金额
        public static final String INPUT_MONEY = "inputmoney";
        public static final String INIT_PAY_BUNDLE = "initpaybundle";
        public static final String INIT_PAY_CHANNEL = "initpaychannel";

        public static final String HOT_LINE_NUM = "hotlinenum";//客服热线号码

        public static final String ROOM_ID = "roomid";
        public static final String ROOM_CODE = "roomcode";
        public static final String ROOM_NAME = "roomname";
        public static final String PAY_CHANNEL = "paychannel";
        public static final String PAY_BALANCE = "paybalance";
        public static final String ROOM_SERVICE_PACKAGE = "roomservicepackage";//服务包
    }

    /**
     * Plain 0 to 4 codes; the names carry no meaning beyond their value, so the caller decides
     * what each state is.
     */
    public interface StateCode {
        int STATE_ZERO = 0;
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;
    }

    public interface TypeCode {
        int TYPE_ZERO = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
    }

    /**
     * Declared as an inner class rather than static, yet its constant can still be read as
     * AppConstants.PushKeys.REG_ID_KEY without an instance.
     */
    public class PushKeys {
        public static final String REG_ID_KEY = "RegId";
    }

}
