package unnamed;

import android.app.Activity;

/**
 * DialogHelper under the name some callers use (its builder-driven createDialog and showDialog
 * are DialogHelper's, called under both names).
 */
public class DialogFactory extends DialogHelper {

    /** DialogBuilder under the name some callers use. */
    public static class Builder extends DialogBuilder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
