/*
 * Converts objects to and from JSON with Gson and builds form-style query strings from a map.
 * fromJson and handlerURLParams print their errors instead of throwing them.
 */
package com.lanvonix.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SerializeUtils {

    /**
     * 对象转json
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static String toJson(HashMap<String, String> hashMap) {
        // Uses org.json instead of Gson, so every value is written as a JSON string.
        return new JSONObject(hashMap).toString();
    }

    /**
     * json转对象
     */
    public static <T> T fromJson(String json, Class<T> type) {
        // If parsing fails, or Gson yields null (as for empty input), type.newInstance() is tried
        // next, which needs an accessible no-argument constructor. If that also fails, null is
        // returned. For example, "" gives a freshly constructed instance.
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (t == null) {
            try {
                t = type.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * 将HashMap转换成URL形式
     */
    public static String handlerURLParams(String key, HashMap<String, Object> params) {
        // Only non-empty String values are kept, URL-encoded (UTF-8) and in HashMap order. Example:
        // key "u", {n="a b", age=3} gives "u[n]=a+b".
        if (params == null || params.size() == 0)
            return "";
        StringBuilder formString = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                String tempStr = entry.getValue().toString();
                if (!TextUtils.isEmpty(tempStr)) {
                    try {
                        formString.append(key + "[" + entry.getKey() + "]=" + URLEncoder.encode(tempStr, "UTF-8") + "&");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Removes the "&" left after the last kept entry. When no entry was kept, the result is
        // "".
        if (formString.length() > 0) {
            formString.deleteCharAt(formString.length() - 1);
        }
        return formString.toString();
    }

}
