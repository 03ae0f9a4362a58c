package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a scheme URL with the app that handles it (an ACTION_VIEW intent); the result of
 * openSchemeForResult comes back to the calling activity's onActivityResult.
 */
public class DefaultSchemeHandler implements SchemeOpener {

    @Override
    public void openScheme(Context context, String scheme) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openSchemeForResult(Context context, String scheme, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)), requestCode);
        } else {
            openScheme(context, scheme);
        }
    }
}
