package com.jallenex.common.appcommon.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.Logger;
import unnamed.UiHelper;

public class RouterDiapatcher {
    /**
     * Every overload that takes no flag uses this one, and doDispatch hands it to addFlags
     * unchanged.
     */
    public static final int FLAG = -1;//intent flag 为无

    //是否是从首页入口进来的，需要首先初始化主页面，才能打开其他页面
    public static final String ISTRANSFROMHOME = "isTransFromHome";

    /**
     * 是否是合法的scheme
     *
     * @param scheme
     * @return
     */
    public static boolean isValidScheme(@NonNull String scheme) {
        if(!TextUtils.isEmpty(scheme) && scheme.startsWith("ab://lanvonix")){
            if(scheme.equals("ab://lanvonix")) return false;

            Uri uri = null;
            try {
                uri = Uri.parse(scheme);
                Logger.info("RouterDiapatcher","scheme = " + scheme);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(uri==null || TextUtils.isEmpty(uri.getScheme()) || !uri.getScheme().equals(RoutersName.SCHEME) || TextUtils.isEmpty(uri.getHost()) || !uri.getHost().equals(RoutersName.HOST)){//不合法
                return false;
            }
        }else{
            return false;
        }


        return true;
    }

    /**
     * 获取路由
     *
     * @param scheme
     * @return
     */
    public static String getRouter(@NonNull String scheme) {
        if(!isValidScheme(scheme)){//不合法
            return null;
        }

        Uri uri = null;
        String routerPath = null;
        try {
            uri = Uri.parse(scheme);
            routerPath = uri.getPath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return routerPath;
    }

    /**
     * 获取query的map
     *
     * @param scheme
     * @return
     */
    public static Map<String, String> getQuery(@NonNull String scheme) {
        Map<String, String> queryMap = new HashMap<>();
        // An invalid link gives null and a valid link without a query gives an empty map;
        // dispatchUrl treats both as having no parameters.
        if(!isValidScheme(scheme)){//不合法
            return null;
        }

        Uri uri = null;
        String query = null;
        try {
            uri = Uri.parse(scheme);
            query = uri.getQuery();

            if (!TextUtils.isEmpty(query)) {
                queryMap = split(query);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return queryMap;
    }

    /**
     * 将dataQuery拆成map
     *
     * @param dataQuery
     * @return
     */
    public static Map<String, String> split(String dataQuery) {
        Map<String, String> params = new HashMap<String, String>();
        String[] strs = dataQuery.split("&");
        for (String data : strs) {
            String[] item = data.split("=");
            // Only exact key=value pairs are kept: a=b=c splits into three parts and a= into one,
            // since String.split drops trailing empty strings, so both are skipped. A repeated key
            // keeps its last value.
            if (item.length == 2) {
                params.put(item[0], item[1]);
            }
        }
        return params;
    }

    /**
     * 将queryMap的参数转成bundle
     *
     * @param router
     * @param queryMap
     * @return
     */
    public static Bundle getBundle(String router, Map<String, String> queryMap) {
        Bundle bundle = null;
        // Null or empty input returns null; any other map gives a non-null Bundle, which
        // dispatchUrl relies on when it reads isTransFromHome.
        if (queryMap != null && queryMap.size() > 0) {
            bundle = new Bundle();
            try {
                // The catch sits outside the loop, so an exception on one entry stops later
                // entries from being added, while entries added before it are still returned.
                for (Map.Entry entry : queryMap.entrySet()) {
                    System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                        String value = (String) entry.getValue();
                        String key = (String) entry.getKey();
                        if (TextUtils.isEmpty(value)) continue;//避免value为""
                        // The key is renamed before the type checks that follow, so RouterDataMap
                        // is asked about the renamed key; for example, orderNo on the order detail
                        // route becomes APON. Types are then tried in order: forced string,
                        // literal true or false, digits, decimals, otherwise string.
                        if (!TextUtils.isEmpty(RouterQueryMap.getQueryMap().getQuery(router, key))) {//有Map映射
                            key = RouterQueryMap.getQueryMap().getQuery(router, key);
                        }
                        //添加到bundle
                        if (RouterDataMap.getDataMap().shouldStringData(router, key)) {//字符串
                            // Every string form has its slashes removed, so a/b is stored as ab.
                            bundle.putString(key, value.replace("/", ""));
                        } else if (value.equals("true") || value.equals("false")) {//boolean
                            bundle.putBoolean(key, Boolean.valueOf(value));
                        } else if (UiHelper.isAllDigits(value)) {//整数（long and int）
                            try {
                                // parseInt doubles as the range check. 3000000000 exceeds
                                // 2147483647, so parseInt throws and the catch stores a long if
                                // UiHelper.isLong accepts the value, otherwise nothing. Values
                                // within int range become a long only when RouterDataMap asks for
                                // one.
                                int i = Integer.parseInt(value);
                                if (RouterDataMap.getDataMap().shouldLongData(router, key)) {
                                    bundle.putLong(key, Long.parseLong(value));
                                } else {
                                    bundle.putInt(key, i);
                                }
                            } catch (Exception e) {//int出错就用long来装
                                if (UiHelper.isLong(value)) {
                                    bundle.putLong(key, Long.parseLong(value));
                                }
                            }
                        } else if (UiHelper.isDecimal(value)) {//小数
                            try {
                                bundle.putDouble(key, Double.parseDouble(value));
                            } catch (Exception e) {//double只能当做string来处理
                                bundle.putString(key, value.replace("/", ""));
                            }
                        } else {
                            bundle.putString(key, value.replace("/", ""));
                        }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return bundle;
    }


    /**
     * 一般路由调用
     *
     * @param router
     */
    public static void dispatch(Context context, @NonNull String router) {
        dispatch(context, FLAG,router, null, false);
    }

    /**
     * 根据路由表带参数分发
     *
     * @param router，路由
     * @param bundle，参数
     */
    public static void dispatch(Context context, @NonNull String router, Bundle bundle) {
        dispatch(context, FLAG,router, bundle, false);
    }


    /**
     * 根据路由表带参数分发
     *
     * @param router，路由
     * @param bundle，参数
     * @param isTransFromHome,是否是homeActivity跳转过来的
     */
    public static void dispatch(Context context, @NonNull String router, Bundle bundle, boolean isTransFromHome) {
        dispatch(context,FLAG, router, bundle, isTransFromHome);
    }

    /**
     * 根据路由表带参数分发
     *
     * @param flag,更加定制化
     * @param router，路由
     * @param bundle，参数
     * @param isTransFromHome,是否是homeActivity跳转过来的
     */
    public static void dispatch(Context context, int flag ,@NonNull String router, Bundle bundle, boolean isTransFromHome) {
        if(TextUtils.isEmpty(router)) return;

        //路径补全为scheme格式
        if(!router.startsWith("ab://lanvonix")){
            if(router.startsWith(RoutersName.ROUTERHOST) || router.startsWith(RoutersName.ROUTERATOMHOST)){
                router = "ab://lanvonix" + router;
            }
        }

        //取出路由
        String route = getRouter(router);

        // Any query in the router string is lost in getRouter; only the given bundle reaches the
        // target.
        doDispatch(context,flag ,route, bundle, isTransFromHome);
    }

    /**
     * 直接用schmen的格式来分发
     *
     * @param scheme
     */
    public static void dispatchUrl(Context context,@NonNull String scheme) {
        dispatchUrl(context,FLAG,scheme);
    }


    /**
     * 直接用schmen的格式来分发
     *
     * @param flag,更加定制化
     * @param scheme
     */
    public static void dispatchUrl(Context context,int flag,@NonNull String scheme) {
        String router = getRouter(scheme);
        Map<String, String> queryMap = getQuery(scheme);
        boolean isTransFromHome = false;
        Bundle bundle = null;
        if ( queryMap != null && queryMap.size() > 0) {
            bundle = getBundle(router, queryMap);
            // This reads the ISTRANSFROMHOME entry typed by getBundle: a link with
            // isTransFromHome=true opens home first, and an absent key gives false. The entry also
            // stays in the bundle sent to the target.
            isTransFromHome = bundle.getBoolean(ISTRANSFROMHOME);
        }
        doDispatch(context,flag,router, bundle, isTransFromHome);
    }

    private static void doDispatch(Context context, int flag ,String router, Bundle bundle, boolean isTransFromHome) {
        if(router==null) return;
       try {

           // Home is opened with FLAG_ACTIVITY_CLEAR_TOP before the target, so the target is
           // navigated to after it; if the home call throws, the target is skipped as well.
           if (isTransFromHome) {
               AbRouter.getInstance().build(RoutersName.ACTIVITY_HOME).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(context);
           }
           if (bundle != null) {
               AbRouter.getInstance().build(router).addFlags(flag).with(bundle).navigation(context);
           } else {
               AbRouter.getInstance().build(router).addFlags(flag).navigation(context);
           }
       }catch (Exception e){
           e.printStackTrace();
       }
    }


}
