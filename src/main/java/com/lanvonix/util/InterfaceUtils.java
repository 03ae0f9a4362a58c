/*
 * Fires server calls through the shared ApiClient singleton and turns some results into app state.
 * The unread-count call stores its response in the static AppHelper.unreadNum and then posts an
 * EventBus event, so listeners must read that field after the event arrives. The notice-read call
 * reports only success or failure to an optional listener from the caller. The notice-arrived call
 * and the three device-binding calls leave both callback branches empty. Every method returns at
 * once, and results arrive later through the callbacks.
 */
package com.lanvonix.util;

import com.lanvonix.LanvoNixApplication;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.NoticeRequest;
import com.jallenex.common.appcommon.model.response.BindDeviceResponse;
import com.lanvonix.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.UnreadNumResponse;
import com.jallenex.network.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiClient;
import unnamed.AppHelper;

public class InterfaceUtils {

    /**
     * Each successful reply replaces AppHelper.unreadNum, so when calls overlap, the reply whose
     * onSuccess runs last is the one kept.
     */
    public static void createUnreadNumRequest() {
        ApiClient.getInstance().getUnreadState(new HttpCallback<UnreadNumResponse>() {

            @Override
            public void onSuccess(UnreadNumResponse unreadNumResponse) {
                AppHelper.unreadNum = unreadNumResponse;
                // The event carries no data; listeners read AppHelper.unreadNum. On
                // failure the old value stays and no event is posted.
                EventBus.getDefault().post(new MessageEvent("message_event_for_unread_num_success"));
            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    /**
     * The id is sent wrapped in a NoticeRequest, and both the reply and any error are discarded.
     */
    public static void createNoticeArrivedRequest(long id) {
        NoticeRequest noticeRequest = new NoticeRequest();
        noticeRequest.setId(id);
        ApiClient.getInstance().arriveNotice(noticeRequest, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean responseBaseBean) {

            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    /**
     * 标记通知已读
     */
    public static void createNoticeReadRequest(long id, final DataResultListener listener) {
        NoticeRequest noticeRequest = new NoticeRequest();
        noticeRequest.setId(id);
        ApiClient.getInstance().readNotice(noticeRequest, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean responseBaseBean) {
                // The listener is optional, and a null one makes the call fire-and-forget. The
                // response body is not inspected, so any onSuccess from the HTTP layer counts as
                // read.
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * No request data is passed here, only the callback, and the BindDeviceResponse is ignored;
     * the two binding calls below work the same way.
     */
    public static void createBindNoLoginRequest() {
        ApiClient.getInstance().bindDeviceWithoutUser(new HttpCallback<BindDeviceResponse>() {

            @Override
            public void onSuccess(BindDeviceResponse bindDeviceResponse) {

            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    public static void createBindLoginRequest() {
        ApiClient.getInstance().bindDevice(new HttpCallback<BindDeviceResponse>() {

            @Override
            public void onSuccess(BindDeviceResponse bindDeviceResponse) {

            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    public static void createUnBindRequest() {
        ApiClient.getInstance().unbindDevice(new HttpCallback<BindDeviceResponse>() {

            @Override
            public void onSuccess(BindDeviceResponse bindDeviceResponse) {

            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    /**
     * Carries no payload, and onFailure drops the HTTP code and reason, so callers learn only
     * which branch ran.
     */
    public interface DataResultListener {
        void onSuccess();

        void onFailure();
    }
};
