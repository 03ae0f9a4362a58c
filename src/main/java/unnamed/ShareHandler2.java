/*
 * Pluggable share back end registered through ShareManager. SharePlatforms sends every request to
 * shareImage, with the API name as shareType and the JSON request as content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface ShareHandler2 {
    void shareWebPage(Context context , String shareType,
                      String url,
                      String title,
                      String content,
                      Bitmap thumb);

    void shareImage(Context context , String shareType,
                    Bitmap image,
                    String content,
                      ShareCallback callback);
}
