package org.acra.sender;

import android.content.Context;
import android.support.annotation.NonNull;

import org.acra.config.ACRAConfiguration;

/**
 * Makes a ReportSender; SendJobService creates it by its class with a no-argument constructor.
 */
public interface ReportSenderFactory {
    @NonNull
    ReportSender create(@NonNull Context context, @NonNull ACRAConfiguration config);
}
