/*
 * Decides whether a page name should be tracked: empty names and exact matches in excludedPages
 * return false, every other name returns true.
 */
package unnamed;

import android.text.TextUtils;

public class ExcludedPageFilter {

    public static String[] excludedPages = {
            "com.lanvonix.home.landlord.LandlordAuthOrderFragment",
    };

    public static boolean isPageTrackable(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return false;
        } else {
            for (String page : excludedPages) {
                if (page.equals(pageName)) {
                    return false;
                }
            }
        }
        return true;
    }
}
