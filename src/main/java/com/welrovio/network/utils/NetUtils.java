/*
 * Builds URL query strings from objects. Public fields are read reflectively into a map, values
 * that are non-null and print non-empty are URL-encoded and joined with '&', and handlerURL
 * appends the result to a base URL with the right '?' or '&' separator.
 */
package com.welrovio.network.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NetUtils {

    public static String handlerURL(String baseURL, Object obj) {
        StringBuilder builder = new StringBuilder(baseURL);
        int index = builder.indexOf("?");
        // Without a '?', one is added, so a null object or empty params yields a URL ending in
        // "?".
        if (index < 0) {
            builder.append('?');
        }
        if (obj != null) {
            String params = handlerURLParams(obj);
            // Example: "h/p?x=1" with params "a=2" becomes "h/p?x=1&a=2".
            if (index >= 0 && params.length() > 0) {
                builder.append('&');
            }
            builder.append(params);
        }
        // Example: base "h/p?" produces "h/p?&a=2", which becomes "h/p?a=2". Every "?&" in the
        // string is replaced.
        return builder.toString().replace("?&", "?");
    }

    public static String handlerURLParams(Object object) {
        HashMap<String, Object> map = getSerializeFromObject(object);
        return handlerURLParams(map);
    }

    /**
     * Joins entries as key=value with '&'. Values that are null or print as empty are skipped.
     * Values are URL-encoded (UTF-8) from what toString() gives them, e.g. "a b&c" gives "a+b%26c".
     * Order follows HashMap iteration, so it is not stable.
     */
    public static String handlerURLParams(HashMap<String, Object> param) {
        String result = "";
        if (param != null && param.size() != 0) {
            StringBuilder builder = new StringBuilder();
            Set<Map.Entry<String, Object>> entrySet = param.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String s = getString(next.getValue());
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Only the value is encoded; the key is used as written.
                        String k = next.getKey() + "=" + URLEncoder.encode(s, "UTF-8");
                        builder.append(k + "&");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (builder.length() > 0) {
                // Drops the trailing '&' left by the last appended pair.
                builder.deleteCharAt(builder.length() - 1);
            }
            result = builder.toString();
        }
        return result;
    }

    public static final HashMap<String, Object> getSerializeFromObject(Object obj) {
        HashMap<String, Object> map = null;
        if (obj == null) {
            map = new HashMap<>();
            return map;
        }
        Class<?> tempObj = null;
        tempObj = obj.getClass();
        // getFields returns only public fields, including inherited and static ones. Non-public
        // fields never reach the map.
        Field[] fields = tempObj.getFields();
        map = new HashMap<>(fields.length);
        if (fields != null) {
            for (Field field : fields) {
                field.setAccessible(true);
                String name = field.getName();
                Object value = null;
                try {
                    // A failed read leaves the value null, and handlerURLParams later skips it.
                    value = field.get(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.put(name, value);
            }
        }
        return map;
    }

    public static String getString(Object data) {
        // Null becomes "", which handlerURLParams treats as a value to skip.
        return data == null ? "" : data.toString();
    }

}
