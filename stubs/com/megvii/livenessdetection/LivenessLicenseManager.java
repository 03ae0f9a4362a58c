// Stand-in for the Megvii liveness licence manager, which no registry serves and which checks the
// app's licence with Megvii: a licence check that always refuses. a() is the expiry time of the
// cached licence; 0 means there is none, and none is ever granted here.
package com.megvii.livenessdetection;

import android.content.Context;

public class LivenessLicenseManager {
    public LivenessLicenseManager(Context context) {
    }

    public long a() {
        return 0L;
    }
}
