/*
 * Skeleton of a bound service for scanning: its Handler only defers to the default message
 * handling, and LocalBinder offers startScan and stopScan with empty bodies. onBind returns null.
 */
package com.jallenex.common.appbase.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

public class BLEService extends Service{

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    private LocalBinder binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class LocalBinder extends Binder{
        public void startScan(){

        }

        public void stopScan(){

        }
    }
}
