/*
 * Callback base that parses a successful response body with Gson into the type argument of the
 * concrete subclass and passes the object to onSuccess(Result).
 */
package com.welrovio.network;

import com.google.gson.Gson;
import com.welrovio.network.interfaces.IRequestCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求成功的回调的封装
 */

public abstract class HttpCallback<Result> implements IRequestCallback {

    /**
     * 请求成功，返回请求的字符串
     */
    @Override
    public void onSuccess(String body) {
        Gson gson = new Gson();
        @SuppressWarnings("unchecked")
        Result result = (Result) gson.fromJson(body, analysisClazzInfo(this));
        onSuccess(result);
    }

    /**
     * 分析化泛型Class类型
     */
    public static Class<?> analysisClazzInfo(Object object) {
        // Needs a class that directly extends HttpCallback with a plain class argument: new
        // HttpCallback<User>() {} yields User.class. Otherwise one of the casts below throws.
        Type genType = object.getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<?>) params[0];
    }

    public abstract void onSuccess(Result result);

    @Override
    public abstract void onFailure(int errorNo, String errorMsg);

}
