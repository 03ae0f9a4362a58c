/*
 * Turns IRequestCallback's raw String success into a typed one. onSuccess(String) finds the
 * subclass's Result class by reflection, parses the JSON with Gson and passes the object to
 * onSuccess(Result). Any failure becomes onFailure.
 */
package com.jallenex.network;

import com.google.gson.Gson;
import com.jallenex.network.interfaces.IRequestCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 请求回调类——抽象类泛型定义
 * 
 *            设计说明：请求接口统一回调类
 *
 */
public abstract class HttpCallback<Result> implements IRequestCallback {
	public static final long serialVersionUID = 7267155808750874104L;

	@Override
	public abstract void onFailure(int errorNo, String strMsg);

	@Override
	public void onResponseHeaders(Map<String, String> heards) {

	}

	public abstract void onSuccess(Result t);

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(String strData) {
		Gson gson = new Gson();
		try {
			// This only works when the concrete class directly extends HttpCallback with a plain
			// class argument, e.g. new HttpCallback<ResponseBaseBean>(){}. Otherwise a cast throws
			// and the catch below handles it.
			Class<Result> clazz = (Class<Result>) analysisClazzInfo(this);
			onSuccess(gson.fromJson(strData, clazz));
		} catch (Exception e) {
			e.printStackTrace();
			// This also catches exceptions thrown by the subclass's own onSuccess(Result).
			onFailure(-500000, "可能发生异常，请稍后重试");
		}
	}

	// 取子类声明的泛型参数的实际类型
	public static Class<?> analysisClazzInfo(Object object) {
		Type genType = object.getClass().getGenericSuperclass();
		Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
		return (Class<?>) params[0];

	}
}
