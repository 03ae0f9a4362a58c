/*
 * Fills a HyWebViewInfo from either a link, read through UriParser, or a JSON string. A source
 * value overwrites its field only when it is non-empty, so defaults and earlier values survive
 * missing keys. The start URL is URL-decoded, the title is derived from the URL by UrlUtils, and
 * the loading alpha passes through normalizeOpacity before it is stored.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * @ClassName: WebViewInfoParser
 * @Description: 解析webview信息
 */
public class WebViewInfoParser {
    /**
     * Opacity strings returned for the words transparent, translucent and opaque, and used to
     * clamp numbers outside the range 0 to 1.
     */
    private static final String ALPHA_TRANSPARENT = "0";
    private static final String ALPHA_TRANSLUCENT = "0.50";
    private static final String ALPHA_OPAQUE = "1";
    /**
     * Numeric alpha text is cut to this many characters, so "0.756" becomes "0.7".
     */
    private static final int MAX_ALPHA_LENGTH = 3;
    /**
     * Copies each non-empty link parameter into the info; absent or empty parameters keep the
     * values already set. Parameter names do not match field names: data feeds the subtitle,
     * query the post data, loadview the cache mode.
     */
    public static void parseUri(HyWebViewInfo hyWebViewInfo, String uriString) {
        String realPath;
        Uri uri = Uri.parse(uriString);
        UriParser uriParser = new UriParser(uri);
        if (!TextUtils.isEmpty(realPath = uriParser.getName())) {
            hyWebViewInfo.setWebViewName(realPath);
        }
        String url = uriParser.getUrl();
        if (!TextUtils.isEmpty(url)) {
            try {
                // A decode failure skips only the URL; the earlier URL stays and the remaining
                // parameters are still read.
                String decriptUrl = URLDecoder.decode(url, "UTF-8");
                hyWebViewInfo.setDefaultUrl(decriptUrl);
            } catch (UnsupportedEncodingException | IllegalArgumentException e2) {
                e2.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getData())) {
            hyWebViewInfo.setSubtitleText(realPath);
        }
        // The title comes from the raw, still-encoded url value, not the decoded one.
        if (!TextUtils.isEmpty(realPath = UrlUtils.getTitle(url))) {
            hyWebViewInfo.setTitleText(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getType())) {
            hyWebViewInfo.setNavigationStyle(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getAnimate())) {
            hyWebViewInfo.setAnimation(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getNavigation())) {
            hyWebViewInfo.setBackAction(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getLoadView())) {
            hyWebViewInfo.setCacheMode(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getMethod())) {
            hyWebViewInfo.setMethod(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getQuery())) {
            hyWebViewInfo.setPostData(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getMixedMode())) {
            hyWebViewInfo.setMixedMode(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getOrientation())) {
            hyWebViewInfo.setOrientation(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getRightMenu())) {
            hyWebViewInfo.setRightMenu(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getLoadingBackground())) {
            hyWebViewInfo.setLoadingBackground(realPath);
        }
        if (!TextUtils.isEmpty(realPath = uriParser.getLoadingViewAlpha())) {
            hyWebViewInfo.setLoadingAlpha(normalizeOpacity(realPath));
        }
    }

    public static void parseJson(HyWebViewInfo hyWebViewInfo, String json) {
        String realPath;
        // Null or empty JSON leaves the info untouched.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString gives an empty string for a missing key, so absent keys keep their current
            // values.
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("name"))) {
                hyWebViewInfo.setWebViewName(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("url"))) {
                String decriptUrl = URLDecoder.decode(realPath, "UTF-8");
                hyWebViewInfo.setDefaultUrl(decriptUrl);
            }
            // Here realPath still holds the raw url value, or an empty string when the key is
            // absent, so the title is derived from the undecoded URL.
            if (!TextUtils.isEmpty(realPath = UrlUtils.getTitle(realPath))) {
                hyWebViewInfo.setTitleText(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("data"))) {
                hyWebViewInfo.setSubtitleText(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("mixedmode"))) {
                hyWebViewInfo.setMixedMode(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("type"))) {
                hyWebViewInfo.setNavigationStyle(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("loadview"))) {
                hyWebViewInfo.setCacheMode(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("animate"))) {
                hyWebViewInfo.setAnimation(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("method"))) {
                hyWebViewInfo.setMethod(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("query"))) {
                hyWebViewInfo.setPostData(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("navigation"))) {
                hyWebViewInfo.setBackAction(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("orientation"))) {
                hyWebViewInfo.setOrientation(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("rmenu"))) {
                hyWebViewInfo.setRightMenu(realPath);
            }
            if (!TextUtils.isEmpty(realPath = jsonObject.optString("loadingViewAlpha"))) {
                hyWebViewInfo.setLoadingAlpha(normalizeOpacity(realPath));
            }
        } catch (Exception e2) {
            // do nothing
        }
    }

    /**
     * Numbers are cut to MAX_ALPHA_LENGTH characters and then clamped: "2" becomes "1", "-5"
     * becomes "0" and "0.75" becomes "0.7". The words transparent, translucent and opaque map to
     * "0", "0.50" and "1" in any letter case. Anything else gives null, which the callers store.
     */
    private static String normalizeOpacity(String value) {
        if (isInteger(value) || isFloat(value)) {
            // Truncation comes before the range check, so "150" keeps all three characters, parses
            // as 150 and becomes "1".
            if (value.length() > MAX_ALPHA_LENGTH) {
                value = value.substring(0, MAX_ALPHA_LENGTH);
            }
            if (Float.parseFloat(value) > 1.0f) {
                value = ALPHA_OPAQUE;
            } else if (Float.parseFloat(value) < 0.0f) {
                value = ALPHA_TRANSPARENT;
            }
        } else if ("transparent".equals(value.toLowerCase())) {
            value = ALPHA_TRANSPARENT;
        } else if ("translucent".equals(value.toLowerCase())) {
            value = ALPHA_TRANSLUCENT;
        } else if ("opaque".equals(value.toLowerCase())) {
            value = ALPHA_OPAQUE;
        } else {
            value = null;
        }
        return value;
    }

    private static boolean isInteger(String value) {
        if (value == null || "".equals(value)) {
            return false;
        }
        // Matches an optional sign followed by any number of digits. Every string that matches
        // here also matches isFloat.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(value).matches();
    }

    private static boolean isFloat(String value) {
        if (value != null && !"".equals(value)) {
            // Matches an optional sign followed by digits and dots in any order and number.
            Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
            return pattern.matcher(value).matches();
        }
        return false;
    }
}
