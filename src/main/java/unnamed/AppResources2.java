/*
 * Exposes the app_name string resource id from the imported R class as a constant.
 */
package unnamed;

import com.jallenex.network.R;

/**
 * 引用应用资源 ID 的容器
 */
public final class AppResources2 {

    private AppResources2() {
    }

    public static final class StringIds {


        /**
         * 字符串资源: app_name
         */
        public final static int app_name = R.string.app_name;

        private StringIds() {
        }
    }
}
