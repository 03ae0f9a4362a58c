/*
 * Decides whether a page class name passes a fixed exclusion list, matching each entry against the
 * whole name.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 页面过滤配置类
 */
public class PageFilter {

    //被排除的页面类名
    public static String[] EXCLUDED_CLASS_NAMES = {
            "com.lanvonix.home.landlord.LandlordAuthOrderFragment",
    };

    /**
     * 该页面是否允许（类名非空且不在排除列表中）
     *
     * @param className   页面类名
     * @return true-允许；false-不允许
     */
    public static boolean isAllowedPage(final String className) {
        if(TextUtils.isEmpty(className)) {
            return false;
        }

        // Matching is exact and case-sensitive, so a subclass or any other class name passes.
        for (String excludedClassName : EXCLUDED_CLASS_NAMES) {
            if (excludedClassName.equals(className)) {
                return false;
            }
        }

        return true;
    }
}
