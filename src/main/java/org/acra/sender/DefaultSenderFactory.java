package org.acra.sender;

import android.content.Context;
import android.support.annotation.NonNull;

import org.acra.config.ACRAConfiguration;

/**
 * The factory that ACRAConfiguration names: every report goes through DefaultSender.
 */
public final class DefaultSenderFactory implements ReportSenderFactory {
    @NonNull
    @Override
    public ReportSender create(@NonNull Context context, @NonNull ACRAConfiguration config) {
        return new DefaultSender();
    }
}
