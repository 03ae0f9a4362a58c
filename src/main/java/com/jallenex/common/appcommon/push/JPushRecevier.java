/*
 * Handles JPush callbacks for the app. Registration triggers ShopService.fetchBindDevice. Received
 * and opened notifications go to NotificationRouter with the application instance and the matching
 * NotificationType. The rich-push, message and connection callbacks are left empty, so those
 * events are dropped.
 */
package com.jallenex.common.appcommon.push;

import android.os.Bundle;

import com.jallenex.basic.push.JPushBasicRecriver;
import com.jallenex.common.appbase.CommonApplication;

import unnamed.NotificationRouter;
import unnamed.NotificationType;
import unnamed.ShopService;

/**
 * JPush 推送接收广播
 */
public class JPushRecevier extends JPushBasicRecriver {

    /**
     * serialVersionUID：序列化的默认id
     */
    public static final long serialVersionUID = -1706091767777978112L;

    private static final String TAG = "JIGUANG";
    @Override
    public void onRegistered(Bundle bundle, String registrationId) {
        // The registrationId is not passed on; ShopService is only told to fetch the device
        // binding.
        ShopService.fetchBindDevice();
    }

    @Override
    public void onNotificationReceived(Bundle bundle, int notificationId) {
        // The application instance is passed instead of a receiver context, so routing does not
        // depend on this receiver's lifetime.
        NotificationRouter.dispatchPushNotification(CommonApplication.getInstance(), NotificationType.NOTIFICATION_RECEIVED, bundle);
    }

    @Override
    public void onNotificationOpened(Bundle bundle) {
        NotificationRouter.dispatchPushNotification(CommonApplication.getInstance(), NotificationType.NOTIFICATION_OPENED, bundle);
    }

    @Override
    public void onRichPushCallback(Bundle bundle) {
    }

    @Override
    public void onMessageReceived(Bundle bundle, String message) {
    }

    @Override
    public void onConnectionChanged(Bundle bundle) {
    }
}
