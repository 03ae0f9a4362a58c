package org.acra.config;

import android.support.annotation.Nullable;

import java.io.Serializable;

import org.acra.annotation.ReportsCrashes;
import org.acra.collections.ImmutableSet;
import org.acra.sender.DefaultSenderFactory;
import org.acra.sender.ReportSenderFactory;

/**
 * What ACRA.init read from the application's @ReportsCrashes. It is Serializable because it
 * reaches SendJobService as a string in the job's extras.
 */
public final class ACRAConfiguration implements Serializable {
    private final boolean monitorANR;
    private final ImmutableSet<Class<? extends ReportSenderFactory>> reportSenderFactoryClasses;

    @SuppressWarnings("unchecked")
    public ACRAConfiguration(@Nullable ReportsCrashes annotation) {
        monitorANR = annotation != null && annotation.monitorANR();
        reportSenderFactoryClasses = new ImmutableSet<Class<? extends ReportSenderFactory>>(DefaultSenderFactory.class);
    }

    public boolean monitorANR() {
        return monitorANR;
    }

    public ImmutableSet<Class<? extends ReportSenderFactory>> reportSenderFactoryClasses() {
        return reportSenderFactoryClasses;
    }
}
