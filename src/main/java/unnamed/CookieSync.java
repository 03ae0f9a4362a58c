/*
 * Copies login fields from URL params into web cookies on one fixed domain. syncCookies saves
 * accesstoken and userid as cookies, then removes accesstoken from the map, so the token stays out
 * of the URL while userid stays in it. clearCookies deletes both cookies.
 */
package unnamed;

import java.util.Map;

public class CookieSync {
	private static final String USERID_COOKIE = "lanvonix_userid";
	private static final String TOKEN_COOKIE = "lanvonix_hybrid_accesstoken";
	private static final String USERID_KEY = "userid";
	private static final String ACCESS_TOKEN_KEY = "accesstoken";
	private static final String COOKIE_DOMAIN = "webapp.example";

	private static void saveAccessToken(String accessToken) {
		AppLog.errorWithTag("HyWebCookieUtils", "addSomethingToH5Cookie");
		WebUtils.setCookie(COOKIE_DOMAIN, TOKEN_COOKIE, accessToken);
	}

	private static  void saveUserId(String userId) {
		AppLog.errorWithTag("HyWebCookieUtils", "addSomethingToH5Cookie");
		WebUtils.setCookie(COOKIE_DOMAIN, USERID_COOKIE, userId);
	}

	public static void clearCookies() {
		AppLog.errorWithTag("HyWebCookieUtils", "removeSomethingFromH5Cookie");
		WebUtils.removeCookie(COOKIE_DOMAIN, USERID_COOKIE);
		WebUtils.removeCookie(COOKIE_DOMAIN, TOKEN_COOKIE);
	}

	/**
     * 将参数中的 accesstoken 与 userid 同步到 cookie，并从参数中移除 accesstoken
     *
     * @param params
     */
    public static Map<String, String> syncCookies(final Map<String, String> params) {
        // Null or empty input is returned as it is. Otherwise the same map is changed in place and
        // returned.
        if (params == null || params.size() == 0) {
            return params;
        }
        for (String key : params.keySet()) {
            if (key.equals(ACCESS_TOKEN_KEY)) {
            		saveAccessToken(params.get(ACCESS_TOKEN_KEY));
            }
            if (key.equals(USERID_KEY)) {
				saveUserId(params.get(USERID_KEY));
            }
        }
        // The removal comes after the loop, because removing while iterating keySet would throw
        // ConcurrentModificationException on a HashMap. userid is saved but left in the map.
        params.remove(ACCESS_TOKEN_KEY);
        return params;
    }
}
