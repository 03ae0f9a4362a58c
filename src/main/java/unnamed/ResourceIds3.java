/*
 * Holds Android resource ids as int constants grouped by resource type, one final nested class per
 * type, so code can refer to colors, drawables, views, layouts, mipmaps, strings and styles by
 * name.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * Private constructors here and in every nested class stop instantiation, so only the static
     * fields are for use.
     */
    private ResourceIds3() {
    }

    public static final class ColorIds {
        /**
         * Within a group all ids share the upper 16 bits, here 0x7f06, and differ only in the low
         * bits, e.g. colorAccent 0x0039 and colorPrimary 0x003b.
         */
        public static final int colorAccent = 0x7f060039;
        public static final int colorPrimary = 0x7f06003b;
        public static final int colorPrimaryDark = 0x7f06003c;

        private ColorIds() {
        }

    }

    public static final class DrawableIds {
        public static final int ic_launcher_background = 0x7f0800d5;
        public static final int ic_launcher_foreground = 0x7f0800d6;

        private DrawableIds() {
        }

    }

    public static final class IdIds {
        /**
         * Ids for views, each beginning 0x7f09; as final int constants they can also serve as
         * switch case labels.
         */
        public static final int item_env = 0x7f090355;
        public static final int main_btn_ok = 0x7f090501;
        public static final int main_cb_amount = 0x7f090502;
        public static final int main_cb_log = 0x7f090503;
        public static final int main_cb_mock = 0x7f090504;
        public static final int main_cb_vc = 0x7f090505;
        public static final int main_et_hyenv = 0x7f090506;
        public static final int main_et_pay = 0x7f090507;
        public static final int main_et_serverenv = 0x7f090508;
        public static final int main_tv_hy_chooselist = 0x7f09050a;
        public static final int main_tv_phonemsg = 0x7f09050b;
        public static final int main_tv_server_chooselist = 0x7f09050c;
        public static final int select_recyclerview = 0x7f090619;

        private IdIds() {
        }

    }

    public static final class LayoutIds {
        public static final int activity_debugmain = 0x7f0b002d;
        public static final int activity_selectenv = 0x7f0b005a;
        public static final int item_selectenv = 0x7f0b00f0;

        private LayoutIds() {
        }

    }

    public static final class MipmapIds {
        public static final int debug_ic_launcher = 0x7f0d0028;
        public static final int debug_ic_launcher_round = 0x7f0d0029;

        private MipmapIds() {
        }

    }

    public static final class StringIds {
        public static final int app_name = 0x7f0f00d2;

        private StringIds() {
        }

    }

    public static final class StyleIds {
        public static final int AppTheme = 0x7f10000a;

        private StyleIds() {
        }

    }

}
