/*
 * Handles three JS bridge actions: toggling a "forbid jump" mode, opening the system Bluetooth
 * settings, and dialing a phone number. handleData passes the call's params to handleEvent.
 * handleEvent stores the call context in the callContext field before it switches on the action,
 * so the private helpers read that field and must run after it is set. onResult only refreshes the
 * same field through bindJsonContext.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionsBridgePlugin extends BridgePlugin<Object, Object> {
	private static final String TAG = "FunctionsPlugin";
	private static final String GO_BLUE_SETTING = "ab.goBlueSetting";
	private static final String CALL_NUMBER = "ab.callNumber";
	private static final String FORBID_JUMP = "ab.forbidJump";

	private static final String ALL_ACTIONS = GO_BLUE_SETTING + "|" +
			CALL_NUMBER
			+ "|" + FORBID_JUMP;

	/**
	 * Context of the latest call, shared by all helpers; a new call overwrites it.
	 */
	private PluginContext callContext;

	@Override
	@JsApiNames(names = ALL_ACTIONS)
	public void handleData(PluginContext callContext, Object args, String apiName)
			throws JSONException {
		// The args parameter is not used; the JSON comes from callContext.params.
		handleEvent(callContext, callContext.params, apiName);
	}

	@Override
	public void onResult(PluginContext callContext, String action, Object params) {
		bindJsonContext(callContext, action, (JSONObject) params);
	}

	public void handleEvent(PluginContext callContext, JSONObject args, String action)
			throws JSONException {
		this.callContext = callContext;
		// An action matching no case does nothing and sends no reply.
		switch (action) {
			case FORBID_JUMP:
				applyForbidJump(args);
				break;
			case GO_BLUE_SETTING:
				openBlueSettings();
				break;
			case CALL_NUMBER:
				dialNumber(args);
				break;
		}
	}

	private void applyForbidJump(JSONObject args) {
		// If "isForbid" is missing or not a boolean, the exception is only printed and the flag
		// stays false, so the page gets the "not forbidden" behaviour.
		boolean isForbid = false;
		try {
			isForbid = args.getBoolean("isForbid");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// true hides the left button; false shows it.
		String buttonAction = isForbid ? "action_hide_left_button" : "action_show_left_button";
		callContext.webView.getPluginHandler().dispatch(callContext, this, buttonAction, null);
		// The second dispatch carries the flag itself, so back-blocking follows the same value as
		// the left button.
		callContext.webView.getPluginHandler().dispatch(callContext, this,
				"action_ban_back_action",
				isForbid);
		Logger.error(TAG, "forbidJump = " + isForbid);
	}

	private void dialNumber(JSONObject args) {
		try {
			// A missing "phoneNumber" replies ERROR_PARAMS_MISS; on success no result is sent.
			String phone = args.getString("phoneNumber");
			InputUtils.dialPhone(callContext.webView.getContext(), phone);
		} catch (JSONException e) {
			e.printStackTrace();
			sendStatusError(callContext, ErrorCode.ERROR_PARAMS_MISS);
		}
	}

	/**
	 * 打开蓝牙设置
	 */
	private void openBlueSettings() {
		Intent intent = new Intent();
		intent.setAction("android.settings.BLUETOOTH_SETTINGS");
		// NEW_TASK is needed because the WebView's context may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// If no activity handles the settings intent, ERROR_EXCEPTION is sent; on success
			// there is no reply.
			callContext.webView.getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			sendStatusError(callContext, ErrorCode.ERROR_EXCEPTION);
		}
	}

	/**
	 * Only the context is kept; action and params are ignored.
	 */
	public void bindJsonContext(PluginContext callContext, String action, JSONObject params) {
		this.callContext = callContext;
	}

	@JsApiNames(names = ALL_ACTIONS)
	public void handleJson(PluginContext callContext, JSONObject args, String action)
			throws JSONException {
	}
}
