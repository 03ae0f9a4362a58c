/*
 * Builds a signature string for an HTTP request URL. buildSignedUrl parses the URL with OkHttp and
 * copies its query parameters into a TreeMap, so keys stay sorted. Unless the URL contains
 * "SmartDeviceUserSendsms", it also adds a timestamp, device and session fields. signParams then
 * joins the path and the sorted pairs with "|" separators and derives a repeat count from the
 * URL-encoded length. It hashes the string that many times through hashString, digestToHex,
 * toHexString and computeDigest. getDeviceId stands apart: it returns the stored device id, or
 * ANDROID_ID when none is stored.
 */
package unnamed;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.jallenex.basic.application.AbApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 页面功能：公共参数拼接
 */
public class RequestSigner {

    private static final char[] HEX_DIGITS = {};

    /**
     * 获取接口签名串
     *
     * @param path   接口的path
     * @param params 接口所带请求参数
     */
    public static String signParams(String path, TreeMap<String, String> params) {
        // 首先检查参数map中，是否包含了参数名称为""的数据,如果存在，则应该先去除掉
        if (params.containsKey("")) {
            params.remove("");
        }
        // 参数拼接字符串，最后加上分隔符
        StringBuilder builder = new StringBuilder();
        // The leading "/" restores what buildSignedUrl stripped, e.g. path "api/list" with {b=2,
        // a=1} builds "/api/list|a|1|b|2" before the closing separator.
        builder.append("/").append(path);
        // TreeMap iterates in ascending key order, so the same parameters give the same string
        // whatever their insertion order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();

            // A null value still contributes its key, with an empty value.
            if (value == null) {
                value = "";
            }

            builder.append("|").append(entry.getKey())
                    .append("|").append(value);
        }
        builder.append("|").append("");
        String toEncode = builder.toString();
        // If encoding threw, loopCnt would stay 0 and the joined string would be returned without
        // hashing.
        int loopCnt = 0;
        try {
            String encode = URLEncoder.encode(toEncode, "UTF-8");
            // Both branches apply the same formula, but removing "*" first shortens the length it
            // uses; e.g. length 23 gives 23 % 5 + 2 = 5 rounds, so the count always falls in 2..6.
            if (encode.contains("*")) {
                encode = encode.replace("*", "");
                loopCnt = encode.length() % 5 + 2;
            } else {
                loopCnt = encode.length() % 5 + 2;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each round hashes the hex text produced by the previous round.
        for (int i = 0; i < loopCnt; i++) {
            toEncode = hashString(toEncode);
        }
        return String.format("", "", toEncode);
    }

    /**
     * 签名的过程中，需要hash计算多次
     */
    private static String hashString(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        // getBytes() uses the platform default charset.
        byte[] data = text.getBytes();
        return digestToHex(data);
    }

    /**
     * 计算摘要并转换成16进制字符串
     *
     * @param input 要计算摘要的数组
     * @return 返回16进制的摘要字符串
     */
    private static String digestToHex(byte[] input) {
        return toHexString(digest(input));
    }

    /**
     * 把字节数组转换成16进制字符串
     *
     * @param data 入参字节数组
     * @return 返回16进制后的字符串
     */
    private static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        int n = data.length;
        if (n <= 0) {
            return "";
        }
        // Each byte yields two characters, high nibble then low; the masks keep indices in 0..15
        // even for negative bytes, e.g. byte -1 maps to indices 15 and 15.
        char[] out = new char[n << 1];
        for (int i = 0, j = 0; i < n; i++) {
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >> 4];
            out[j++] = HEX_DIGITS[0x0F & data[i]];
        }
        String result = new String(out).toLowerCase();

        if (!isBlank(result)) {
            // Left-pads with "0" to 32 characters; longer results are left unchanged.
            if (result.length() < 32) {
                int pre = 32 - result.length();
                for (int m = 0; m < pre; m++) {
                    result = "0" + result;
                }
            }
        }

        return result;
    }

    /**
     * 根据入参返回摘要
     */
    private static byte[] digest(byte[] input) {
        return computeDigest(input, "");
    }

    private static byte[] computeDigest(byte[] buffer, String method) {
        // Null or empty input returns null, which toHexString turns into "".
        if (buffer == null || buffer.length <= 0) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance(method);
            md.update(buffer);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isBlank(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String buildSignedUrl(String origUrl, String sessionId, String accountId) {

        Request request = new Request.Builder()
                .url(origUrl)
                .build();
        // Drops the leading "/" of the encoded path, e.g. "/v1/user" becomes "v1/user".
        String path = request.url().encodedPath().substring(1, request.url().encodedPath().length());


        // 获取参数与参数值
        Set<String> paramKeySet = request.url().queryParameterNames();
        // 参数值map，保证参数按照字典序排列的
        TreeMap<String, String> allParams = new TreeMap<>();
        for (String key : paramKeySet) {
            // queryParameter returns only the first value, so a repeated query key contributes one
            // value.
            allParams.put(key, request.url().queryParameter(key));
        }

        // URLs containing this text are signed with only their own query parameters.
        if (!request.url().toString().contains("SmartDeviceUserSendsms")) {
            // 时间戳
            allParams.put("_", System.currentTimeMillis() + "");
            // 渠道（设备厂商）
            allParams.put("dispathChannel", Build.MANUFACTURER);

            // 如果session存在，则传递
            if (!TextUtils.isEmpty(sessionId)) {
                allParams.put("sessId", sessionId);
            }
            allParams.put("uniqueId", Settings.Secure.getString(AbApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            if (!TextUtils.isEmpty(accountId)) {
                allParams.put("userId", accountId);
            }

            try {
                // Form fields replace earlier entries with the same key, and they go in still
                // URL-encoded.
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    int size = body == null ? 0 : body.size();
                    for (int i = 0; i < size; i++) {
                        String key = body.encodedName(i);
                        String value = body.encodedValue(i);
                        allParams.put(key, value);
                    }
                }
            } catch (Exception e) {
                Log.e("able_able", e.getMessage());
            }
        }

        return signParams(path, allParams);
    }

    public static String getDeviceId() {
        String enterpriseDeviceId = Prefs.getString("lanvonix.device.id");
        // TextUtils.isEmpty covers both a missing and an empty stored value.
        if (TextUtils.isEmpty(enterpriseDeviceId)) {
            return Settings.Secure.getString(AbApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            return enterpriseDeviceId;
        }
    }
}
