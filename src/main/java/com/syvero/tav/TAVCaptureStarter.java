package com.syvero.tav;

import android.content.Context;

import com.syvero.tav.module.logger.Timber;
import com.syvero.tav.uelog.TAVSender;

/**
 * Starts TAV from the app's settings: its ids, the sender, debug mode and biSetting.
 */
public final class TAVCaptureStarter {
    private TAVCaptureStarter() {
    }

    public static TAV startWithConfiguration(Configuration configuration) {
        TAV tav = TAV.make(configuration.globalContext());
        tav.setPid(configuration.pid(), configuration.cid());
        tav.setVid(configuration.vid());
        tav.setSender(configuration.sender());
        tav.setBiSetting(configuration.biSetting());
        tav.startTrace(configuration.isDebug() ? new Timber.DebugTree() : null);
        return tav;
    }

    /**
     * What the app tells TAV.
     */
    public interface Configuration {
        String pid();

        /**
         * The version id; it must not contain "_".
         */
        String vid();

        String cid();

        TAVSender sender();

        boolean isDebug();

        Context globalContext();

        /**
         * True sends every record at once.
         */
        boolean biSetting();
    }
}
