// Stand-in for the client of the face and ID-card SDK maker's licence server, which no registry serves: a
// licence check that always refuses. It takes the licence managers and the device id and fetches nothing, so
// every manager handed to it keeps reporting no licence.
package unnamed;

import android.content.Context;

import com.megvii.livenessdetection.LivenessLicenseManager;

public class AuthClient {
    private AuthResult result;

    public AuthClient(Context context) {
    }

    public void setLicenseManager(LivenessLicenseManager manager) {
    }

    public void setDeviceId(String deviceId) {
    }

    public void register(AuthResult result) {
        this.result = result;
    }

    /** Asks the licence server for this device: the stand-in grants nothing. */
    public void authorize(String deviceId) {
    }
}
