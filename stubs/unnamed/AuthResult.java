// Stand-in for the ID-card scanner's licence manager of the SDK maker, which no registry serves: a licence
// check that always refuses. getResultCode() is the expiry of the cached licence; 0 means there is none.
package unnamed;

import android.content.Context;

public class AuthResult {
    public AuthResult(Context context) {
    }

    public long getResultCode() {
        return 0L;
    }
}
