// Stand-in for the JPush client SDK, which no registry serves: the service an app extends so that
// the SDK's connection runs in the app's process. The stand-in has no connection to run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
