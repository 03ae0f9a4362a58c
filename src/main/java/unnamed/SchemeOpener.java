/*
 * Contract for opening a URI scheme, plus a variant taking the request code that SchemeJsPlugin
 * later matches in onActivityResult.
 */
package unnamed;

import android.content.Context;

public interface SchemeOpener {
    void openScheme(Context context , String scheme);
    void openSchemeForResult(Context context , String scheme, int requestCode);
}
