package org.acra.util;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import org.acra.ACRA;

/**
 * A random id made on the first call after installation and kept in the app's files, so it lasts
 * until the app is uninstalled or its data cleared.
 */
public final class Installation {
    private static final String INSTALLATION = "ACRA-INSTALLATION";
    private static String sID;

    private Installation() {
    }

    @NonNull
    public static synchronized String id(@NonNull Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    IOUtils.writeStringToFile(installation, UUID.randomUUID().toString());
                }
                sID = IOUtils.streamToString(new FileInputStream(installation));
            } catch (IOException e) {
                ACRA.log.w(ACRA.LOG_TAG, "Couldn't retrieve InstallationId for " + context.getPackageName(), e);
                return "Couldn't retrieve InstallationId";
            }
        }
        return sID;
    }
}
