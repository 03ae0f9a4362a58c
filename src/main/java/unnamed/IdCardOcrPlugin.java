/*
 * Runs ID card OCR for a web page. handleData records the requested side and bizType, then asks
 * IdCardOcrUtil to prepare a scan. Once it is ready, the plugin registers on the default EventBus
 * and opens IDCardScanActivity. The captured image comes back as an IdCardImageEvent on the main
 * thread, and onEvent uploads it with requestOcr. A success returns a JSON of name, number, image
 * id/url, side and bizType; errors go out as code 1. The fields are shared by every callback, so a
 * newer call replaces the state of an earlier one, and destroy cancels pending OCR requests and
 * unregisters.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.jallenex.common.appcommon.hybrid.bean.IDCardOCRHyBean;
import com.jallenex.idcardlive.IDCardScanActivity;
import com.jallenex.network.utils.SubTagUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class IdCardOcrPlugin extends BridgePlugin<IDCardOCRHyBean, Boolean> {
	public static final String BIZ_TYPE = "bizType";
	private static final String IMG_ID = "imgId";
	private static final String ID_NAME = "idName";
	private static final String ID_NO = "idNo";
	private static final String IMG_URL = "imgUrl";
	public static final String IMAGE_TYPE = "imageType";
	private boolean personSide;
	private PluginContext callContext;
	private IdCardOcrUtil ocrManager;
	private int bizType;

	/**
	 * These static accessors take the plugin explicitly and are called from the anonymous
	 * callbacks below.
	 */
	public static void reportError(IdCardOcrPlugin plugin, String msg) {
		plugin.notifyError(msg);
	}

	public static boolean isPersonSide(IdCardOcrPlugin plugin) {
		return plugin.personSide;
	}

	public static int getBizType(IdCardOcrPlugin plugin) {
		return plugin.bizType;
	}

	public static PluginContext getCallContext(IdCardOcrPlugin plugin) {
		return plugin.callContext;
	}

	@Override
	@JsApiNames(names = "ab.appIDCardOCR")
	public void handleData(PluginContext callContext, IDCardOCRHyBean data, String apiName) {
		// Overwrites the previous call's side, bizType and context.
		personSide = data.isPersonSide();
		bizType = data.getBizType();
		this.callContext = callContext;

		final Context context = callContext.webView.getContext();
		// With no context nothing starts and JS gets no reply.
		if (context != null) {
			ocrManager = IdCardOcrUtil.getInstance();
			ocrManager.startScanFromContext(context, personSide,
					new IdCardOcrUtil.ScanStartCallback() {

						@Override
						public void onReady() {
							final EventBus eventBus = EventBus.getDefault();
							// The check avoids registering the same instance twice on repeated
							// calls; any EventBusException is swallowed and the scan activity
							// still opens.
							if (!eventBus.isRegistered(IdCardOcrPlugin.this)) {
								try {
									eventBus.register(IdCardOcrPlugin.this);
								} catch (EventBusException ignored) {
								}
							}
							IDCardScanActivity.start(context, isPersonSide(IdCardOcrPlugin.this), true);
						}

						@Override
						public void onFailure(String msg) {
							reportError(IdCardOcrPlugin.this, msg);
						}
					});
		}
	}

	@Override
	public void onResult(PluginContext callContext, String action, Boolean params) {
		this.callContext = callContext;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(IdCardImageEvent ocrEvent) {
		// Events arriving before handleData has set up the context and manager are dropped.
		if (callContext == null || ocrManager == null) {
			return;
		}

		byte[] imageBytes = ocrEvent.getImageBytes();
		// A null or empty image replies error code 1.
		if (ByteUtils2.isEmpty(imageBytes)) {
			notifyError("照片获取为失败");
		} else {
			int frontType = 1;
			// Front images send type "1", all others "2"; bizType goes as a decimal string, e.g. 3
			// becomes "3".
			final String type = String.valueOf(ocrEvent.isFront() ? frontType : 2);
			final String biz = String.valueOf(this.bizType);
			ocrManager.requestOcr(biz, type, imageBytes, new IdCardOcrUtil.OcrCallback() {
				@Override
				public void onStart() {

				}

				@Override
				public void onFinish() {

				}

				@Override
				public void onSuccess(String name, String idNo, int imgId, String imgUrl) {
					try {
						JSONObject data = new JSONObject();
						data.put(ID_NAME, name);
						data.put(ID_NO, idNo);
						data.put(IMG_URL, imgUrl);
						data.put(IMG_ID, imgId);
						int backType = 2;
						// imageType follows the side requested in handleData (1 or 2), not the
						// event's isFront.
						data.put(IMAGE_TYPE, isPersonSide(IdCardOcrPlugin.this) ? 1 : backType);
						data.put(BIZ_TYPE, getBizType(IdCardOcrPlugin.this));
						Toast.makeText(getCallContext(IdCardOcrPlugin.this).webView
								.getContext(), "识别成功，请核对信息，如有错误请点击修改", Toast.LENGTH_SHORT).show();
						// The result goes to the context stored at success time, i.e. that of the
						// latest handleData.
						sendResult(getCallContext(IdCardOcrPlugin.this), data);
					} catch (JSONException e) {
						// A JSON build failure is reported to JS as an error instead of a result.
						reportError(IdCardOcrPlugin.this, "创建返回结果数据数据失败");
						e.printStackTrace();
					}
				}

				@Override
				public void onError(String msg) {
					reportError(IdCardOcrPlugin.this, msg);
				}
			});
		}
	}

	private void notifyError(String msg) {
		// Every error uses code 1 with no extra data.
		sendError(callContext, 1, msg, null);
	}

	@Override
	public void destroy() {
		// Cancels queued requests tagged with the sub-tag of the "/api/auth/idOcr.api" auth URL.
		ApiClient.getRequestQueue().cancelAll(SubTagUtils.getSubTag(ApiClient.getAuthUrl("/api/auth/idOcr.api")));
		// The plugin is unregistered before the base class tears down.
		EventBus.getDefault().unregister(this);
		super.destroy();
	}
}
