/*
 * Starts the in-app browser for a URL. A builder collects display options, then
 * openUrlWithCallback turns them into a Bundle and hands it to WebViewManager.launch. If the input
 * already starts with SCHEME, it is passed through unchanged. Otherwise the plain URL is wrapped
 * into a SCHEME query string. An optional completion listener is stored in WebViewManager, keyed
 * by that final string, so whoever looks it up later must use exactly the same text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BrowserRouter {

    public static final String NAVIBAR_TRANSPARENT = "navibar-transparent";

    public static final String NAVIBAR_NONE = "navibar_none";

    public static final String FLAG_ON = "1";

    public static final String FLAG_OFF = "0";

    public static final String SCHEME = "syvero://hy?";

    public static final String ACTIVITY_RESULT_NEXT_DATA = "activity_result_next_data";

    public static HyLaunchBuilder builder(Context context) {
        return new HyLaunchBuilder(context);
    }

    public static class HyLaunchBuilder {

        private Context context;
        private String navibarStyle = NAVIBAR_NONE; //导航栏样式
        private String title = "";                //浏览器标题
        private String rightMenu = FLAG_ON;  //右按钮类型
        private Serializable requestHeader;
        /**
         * With -1, WebViewManager.launch adds no extra flags, because it applies flags only when
         * the value is greater than zero.
         */
        private int intentFlags = -1;
        /**
         * A negative value makes WebViewManager.launch fall back to
         * HyWebBaseActivity.REQUEST_CODE.
         */
        private int requestCode = -1;
        /**
         * Stays false unless showTitleLine is called.
         */
        private boolean titleLine;
        private int mixedMode = 0;
        private int method = 0;
        private String query = "";
        private int titleLeftIcon = -2;
        // 禁用返回键行为
        private boolean banBackAction;

        public HyLaunchBuilder(Context context) {
            this.context = context;
        }

        public HyLaunchBuilder setNavibarStyle(String navibarStyle) {
            this.navibarStyle = navibarStyle;
            return this;
        }

        public HyLaunchBuilder hideTitleLine() {
            this.titleLine = false;
            return this;
        }

        public HyLaunchBuilder showTitleLine() {
            this.titleLine = true;
            return this;
        }

        public HyLaunchBuilder setTitleLeftIcon(int titleLeftIcon) {
            this.titleLeftIcon = titleLeftIcon;
            return this;
        }

        public HyLaunchBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public HyLaunchBuilder setRightMenu(String rightMenu) {
            this.rightMenu = rightMenu;
            return this;
        }

        public HyLaunchBuilder setRequestHeader(Serializable requestHeader) {
            this.requestHeader = requestHeader;
            return this;
        }

        public HyLaunchBuilder setIntentFlags(int intentFlags) {
            this.intentFlags = intentFlags;
            return this;
        }

        public HyLaunchBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public HyLaunchBuilder setMixedMode(int mixedMode) {
            this.mixedMode = mixedMode;
            return this;
        }

        public HyLaunchBuilder setMethod(int method) {
            this.method = method;
            return this;
        }

        public HyLaunchBuilder setQuery(String query) {
            this.query = query;
            return this;
        }

        public HyLaunchBuilder setBanBackAction(boolean enabled) {
            this.banBackAction = enabled;
            return this;
        }

        public void openUrl(String url) {
            openUrlWithCallback(url, null);
        }

        public void openUrlWithCallback(String url, BrowserConfigManager.OnCompleteListener callback) {
            Bundle args = new Bundle();
            // A string already in SCHEME form goes into the bundle as-is. None of the builder's
            // other options, such as the header, title line or left icon, are added in that case.
            if (!TextUtils.isEmpty(url) && url.startsWith(SCHEME)) {
                // navigate url
                args.putString("params", url);
            } else {
                Uri uri = Uri.parse(url);
                UriParser parser = new UriParser(uri);
                // A right-menu value carried by the URL itself overrides the builder's rightMenu.
                String rmenu = parser.getRightMenu();

                StringBuilder sb = new StringBuilder(SCHEME);
                sb.append("type=");
                sb.append(this.navibarStyle);
                if (!TextUtils.isEmpty(rmenu)) {
                    sb.append("&rmenu=").append(rmenu);
                } else {
                    sb.append("&rmenu=").append(this.rightMenu);
                }
                sb.append("&title=").append(this.title);
                sb.append("&method=").append(this.method);
                sb.append("&query=").append(this.query);
                sb.append("&mixedmode=").append(this.mixedMode);
                try {
                    String urlEncode = URLEncoder.encode(url, "UTF-8");
                    sb.append("&url=").append(urlEncode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // From here on url holds the built string, so the callback below is keyed by it
                // rather than by the caller's original URL.
                url = sb.toString();

                args.putString("params", url);

                if (this.requestHeader != null) {
                    args.putSerializable("requestHeader", this.requestHeader);
                }

                args.putBoolean("titleLine", this.titleLine);
                args.putInt("titleLeftIcon", this.titleLeftIcon);
                args.putBoolean("banBackAction", this.banBackAction);
            }
            if (callback != null && !TextUtils.isEmpty(url)) {
                WebViewManager.getInstance().putCallback(url, callback);
            }
            // The context is cast to Activity, so the builder must be created with an Activity.
            WebViewManager.getInstance().launch((Activity) context, args, this.intentFlags, this.requestCode);
        }


    }
}
