/*
 * Shared constants: numbers for paging, types, status, timeouts and counts, the 18-character ID
 * length, regular-expression strings, and nested holders for result codes, web-view extra keys and
 * ID-card activation messages. Every value is static final and this file contains no logic.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * 应用常量
 * 
 * */
public class AppConstants2 extends AppConstants {
    public static transient volatile FlashChange $flashChange;

	public static final long serialVersionUID = 5764451507814598661L;
	public static final int PAGE_SIZE = 4;
	public static final int TYPE_ZERO = 0;
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int DELAY_MS = 300;
	public static final int STATUS_NONE = 0;

	public static final int TIMEOUT_MS = 3000;
	public static final int SHORT_TIMEOUT_MS = 2000;
	
	public static final int LEVEL_ONE = 1;
	public static final int MAX_COUNT = 10;
	
	/**
	 * Same value as the literal 18 that UiHelper.isValidIdCard checks against.
	 */
	public static final int ID_CARD_LENGTH = 18;
	
	/**
	 * Matches exactly eleven characters, a leading 1 followed by ten digits, anchored at both
	 * ends.
	 */
	public static final String PHONE_REGEX = "^1\\d{10}$";
	/**
	 * Matches a single character that is not an ASCII letter or digit, so it fits find or
	 * replaceAll rather than whole-string matching.
	 */
	public static final String SPECIAL_CHARS_REGEX = "[^a-zA-Z0-9]";
	/**
	 * A class of ASCII and full-width punctuation, with newline, carriage return and tab as
	 * alternatives; each match is one character.
	 */
	public static final String SPECIAL_CHAR_PATTERN = "[ _`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\\n|\\r|\\t";
	/**
	 * Anchored only at the start and covering one character from U+4E00 to U+9FA5, so matches()
	 * accepts only a one-character string while find() tests the first character.
	 */
	public static final String CHINESE_CHAR_REGEX = "^[\\u4E00-\\u9FA5]";

	/**
	 * Although ResultCodes is an inner class, its ints are compile-time constants, so
	 * ResultCodes.CODE_10000 can be read without an outer instance.
	 */
	public class ResultCodes {
          public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID = -5202690094128775589L;
		public static final int CODE_10000 = 10000;
		public static final int CODE_10001 = 10001;
		public static final int CODE_10002 = 10002;
		public static final int CODE_10003 = 10003;
		public static final int CODE_10004 = 10004;
		public static final int CODE_10005 = 10005;
		public static final int CODE_10006 = 10006;
		public static final int CODE_10007 = 10007;
		public static final int CODE_10008 = 10008;
		public static final int CODE_10009 = 10009;
	}

	public static class WebViewKeys {
          public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID = 6662672215012224308L;
		public static final String URL = "url";
		public static final String TITLE = "title";
		public static final String WEBVIEW_FROM = "webviewfrom";
		public static final String EXTRA_HIDE_MENU_POP = "extra_hide_menu_pop";
		public static final String MODE = "mode";
		public static final String TOKEN = "token";
		public static final String PAYMENT_RESULT = "paymentResult";
		public static final String PAYMENT_MESSAGE = "paymentMessage";
		
        /**
         * TITLE_EXTRA and URL_EXTRA hold the same strings as TITLE and URL, so either name reads
         * or writes the same Intent extra.
         */
        public static final String TITLE_EXTRA = "title";
        public static final String DISMISS = "dismiss";
        public static final String URL_EXTRA = "url";
	}
	
	public class IdCardMessages {
                public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID = -2694295927151608392L;
		public static final String ACTIVATE_SUCCESS_MSG = "身份证开门激活成功！";
		public static final String ACTIVATE_FAILED_MSG = "身份证开门激活失败！";
		public static final String ACTIVATING_MSG = "身份证开门激活中...";
	}

	public class ArtNotifyKeys {
                public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID = -6793233592412460333L;
		public static final String ART_NOTIFY = "artNotify";
	}
}
