/*
 * Opens a URL in the hybrid browser. Setters record the title, bar style, right-menu choice,
 * intent flags, request code and extra params. openUrl then merges the URL's query, the common
 * params and any bean fields into one URL, sets a session id built from the user agent, and
 * launches through BrowserRouter. buildUrl passes the merged map through CookieSync, which stores
 * accesstoken and userid as cookies and takes the token out of the URL.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jallenex.basic.application.AbApplication;
import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 最底层的h5打开代码
 */
public class BasicBrowserHelper {
	public Context context;
	/**
	 * Common params. The constructor seeds mref=client and addParam adds more. getParams returns
	 * this live map, so changes to it show up in later URLs.
	 */
	private HashMap<String, String> params = new HashMap<String, String>();
	// use embedded params when merge
	private boolean preferCommonParams = true;
	private String title = "";
	private int navibarStyle = 0; //0：不透明 navibar_none ；1：透明
	private int useConfig = 0; //0：不加载右上配置 ；1：加载右上配置
	private int intentFlags=-1;
	private int requestCode=0;
	private Serializable extraData;
	/**
	 * Static, so setVConsole on one helper changes the later openUrl calls of every helper.
	 */
	public static boolean vconsole = false;
	private static final String TAG = "BasicLanvonixBrowserHelper";

	public BasicBrowserHelper(Context context) {
		this.context = context;
        params.put("mref", "client");
		setParams(params);
	}

    public void setPreferCommonParams(boolean preferCommonParams) {
        this.preferCommonParams = preferCommonParams;
    }

	public void setVConsole(boolean bVConsole)
	{
		vconsole = bVConsole;
	}

	public BasicBrowserHelper setTitle(String title){
		this.title=title;
		return this;
	}

	/**
	 *
	 * @param navibarStyle 0：不透明 navibar_none ；1：透明
     * @return
     */
	public BasicBrowserHelper setNavibarStyle(int navibarStyle){
		this.navibarStyle=navibarStyle;
		return this;
	}



	/**
	 *
	 * @param useConfig 0：不加载右上配置 ；1：加载右上配置
     * @return
     */
	public BasicBrowserHelper setUseConfig(int useConfig){
		this.useConfig=useConfig;
		return this;
	}

	public BasicBrowserHelper setIntentFlags(int intentFlags){
		this.intentFlags=intentFlags;
		return this;
	}

	public BasicBrowserHelper setRequestCode(int requestCode){
		this.requestCode=requestCode;
		return this;
	}

	public BasicBrowserHelper setExtraData(Serializable extraData){
		this.extraData=extraData;
		return this;
	}


	public HashMap<String, String> getParams() {
		return params;
	}

	public BasicBrowserHelper addParam(String k, String v){
		params.put(k,v);
		return this;
	}


	public void open(String url) {
		openUrl(url, null);
	}

	public  <T extends HyParamBaseBean> void  openUrl(String url,T beanParams)
	{
		if (TextUtils.isEmpty(url)) {
			return;
		}
		setParams(params);
		BrowserRouter.HyLaunchBuilder hyLaunchBuilder = BrowserRouter.builder(context);
		hyLaunchBuilder.setTitle(title);
		hyLaunchBuilder.setIntentFlags(intentFlags);
		hyLaunchBuilder.setRequestCode(requestCode);
		hyLaunchBuilder.setMixedMode(0);
		// Bean fields become params by a round trip through JSON. With no bean, an empty map is
		// merged instead.
		url = buildUrl(url, beanParams==null ? new HashMap<String,String>() : JsonUtil.toMap(JsonUtil.toJson(beanParams)));
		if(vconsole){
			url += "&vconsole=true";
		}
		// Values other than 0 or 1 leave the builder's navibar style unset.
		if(navibarStyle==0){
			hyLaunchBuilder.setNavibarStyle("navibar_none");
		}else if(navibarStyle==1){
			hyLaunchBuilder.setNavibarStyle("navibar-transparent");
		}
        RightViewInflater config = null;
		if(useConfig==1){
			hyLaunchBuilder.setRightMenu("1");
			config=  BaseBrowserInit.getConfig();
		}else{
			hyLaunchBuilder.setRightMenu("0");
		}
		// The global navigator is replaced only when useConfig is 1 and a config has been set;
		// otherwise the earlier one stays.
		if(config!=null)
			BrowserConfigManager.getInstance().setNavigator(config);
		String userAgent = getUserAgent();
		// A user agent that already starts with demoapp is kept as it is. Otherwise the demoapp
		// prefix and the app version are put in front of it. A missing or literal "null" agent
		// gives only the prefix, e.g. version 2.1 gives "demoapp DemoApp_android_2.1".
		if (!TextUtils.isEmpty(userAgent) && !userAgent.equals("null")) {
			if (!userAgent.startsWith("demoapp")) {
				userAgent = "demoapp DemoApp_android_" + DeviceUtils.getAppVersion(context) + "_" + getUserAgent();
			}
		} else {
			userAgent =  "demoapp DemoApp_android_" + DeviceUtils.getAppVersion(context);
		}

		HybridManager.getInstance().setSessionId(userAgent);

		if(TextUtils.isEmpty(url)){
			return ;
		}
		hyLaunchBuilder.openUrl(url);
	}

	/**
	 * Builds a throwaway WebView on the application context to read its default agent. If that
	 * throws or the agent is empty, it falls back to the http.agent system property, which can be
	 * null.
	 */
	public String getUserAgent() {
		WebSettings settings = null;
		try {
			settings = new WebView(AbApplication.getContext()).getSettings();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String ua;
		if (settings == null || TextUtils.isEmpty(settings.getUserAgentString())) {
			ua = System.getProperty("http.agent");
		} else {
			ua = settings.getUserAgentString();
		}
		return ua;
	}

	/**
	 * Splits at the first '?' only when pos > 0. Later putAll calls win: with preferCommonParams
	 * true, the URL's query beats the common params, which beat newParams; with false, the order
	 * is reversed. Example: query a=1, params a=2 and new a=3 give a=1 when true and a=3 when
	 * false. A map passed in as newParams is changed in place.
	 */
	public String buildUrl(String url, @Nullable Map<String, String> newParams) {
		int pos = url.indexOf("?");
		String pureUrl = url;
		String query = "";
		if (pos > 0) {
			pureUrl = url.substring(0, pos);
			query = url.substring(pos + 1);
		}
		StringBuilder builder = new StringBuilder();
		builder.append(pureUrl);
		Map<String, String> tm = newParams;
		if (tm == null) {
			tm = new HashMap<String, String>();
		}
		Map<String, String> m = parseQuery(query);
		if (preferCommonParams) {
			tm.putAll(params);
			tm.putAll(m);
		} else {
			m.putAll(params);
			m.putAll(tm);
			// Clearing and refilling tm leaves the merged result in tm in both branches.
			tm.clear();
			tm.putAll(m);
		}
		Map<String, String> finalParams = CookieSync.syncCookies(tm);
		// Each pair is written as &key=value with no encoding, giving path?&a=1&b=2. An empty map
		// returns the URL unchanged.
		if (finalParams.size() > 0) {
			builder.append("?");
			for (String item : finalParams.keySet()) {
				builder.append("&" + item + "=" + finalParams.get(item));
			}
			url = builder.toString();
		}
		Logger.info(TAG, "url = " + url);
		return url;
	}

	/**
	 * Keeps only pairs whose key and value are both non-empty, so "a=" and "flag" are dropped. For
	 * "a=b=c" only "b" is kept, since split gives three parts and kv[1] is taken. A repeated key
	 * keeps its last value.
	 */
	private Map<String, String> parseQuery(String query) {
		HashMap<String, String> params = new HashMap<String, String>();
		if (!TextUtils.isEmpty(query)) {
			String[] split = query.split("&");
			for (String str : split) {
				String[] kv = str.split("=");
				if (kv.length > 1) {
					if (!TextUtils.isEmpty(kv[0]) && !TextUtils.isEmpty(kv[1])) {
						params.put(kv[0], kv[1]);
					}
				}
			}
		}
		return params;
	}

	public void setParams(HashMap<String,String> params) {
	}

}
