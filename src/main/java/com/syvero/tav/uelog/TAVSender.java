package com.syvero.tav.uelog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/**
 * Sends TAV's log files. TAV calls sendLog on its worker thread with the folder of the files; a
 * sender deletes each file it delivered.
 */
public abstract class TAVSender {

    public abstract void sendLog(Context context, File logDir);

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
