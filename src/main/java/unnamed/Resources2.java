/*
 * Groups fixed int constants by kind in nested holder classes. Each holder has a private
 * constructor, so it is used only through its static fields and is never instantiated. No code
 * here computes or checks any value; each is a literal. The one relation between holders is that
 * Styleable.SlidingLayout lists exactly the four Attr values, in the same order as the Styleable
 * index constants.
 */
package unnamed;

public final class Resources2 {

    private Resources2() {
    }

    public static final class Style {
        private Style() {
        }

        public static final int ErrorDialog = 2131755183;
    }

    public static final class StringRes2 {
        private StringRes2() {
        }

        public static final int app_name = 2131689682;

        public static final int hy_count_of_selected_photo = 2131690091;
    }

    /**
     * The four index constants are positions in the SlidingLayout array below. For example,
     * SlidingLayout[SlidingLayout_sliding_mode], which is index 1, is 2130969037, the same value
     * as Attr.sliding_mode.
     */
    public static final class Styleable {
        private Styleable() {
        }

        /**
         * Indexes 0 to 3 follow the order of the array entries; reordering the array means
         * renumbering these constants.
         */
        public static final int SlidingLayout_background_view = 0;

        public static final int SlidingLayout_sliding_mode = 1;

        public static final int SlidingLayout_sliding_pointer_mode = 2;

        public static final int SlidingLayout_top_max = 3;

        /**
         * Holds the same values as Attr.background_view, sliding_mode, sliding_pointer_mode and
         * top_max, in that order, so both holders must be changed together.
         */
        public static final int[] SlidingLayout = {
                2130968636, 2130969037, 2130969038, 2130969132
        };
    }

    public static final class Mipmap {
        private Mipmap() {
        }

        public static final int ic_launcher = 2131558463;

        public static final int ic_launcher_round = 2131558464;
    }

    public static final class Layout2 {
        private Layout2() {
        }

        public static final int activity_main = 2131427390;

        public static final int hy_browser_background = 2131427521;

        public static final int hy_imagepreview_layout = 2131427522;

        public static final int hy_item_multi_photo = 2131427523;

        public static final int hy_multi_photo_chooser_page = 2131427524;

        public static final int hy_view_error_dialog_layout = 2131427525;

        public static final int hy_webview_layout = 2131427526;
    }

    /**
     * The values are not in numeric order (top is smaller than webView), and nothing here relies
     * on ordering.
     */
    public static final class Id {
        private Id() {
        }

        public static final int atom_browser_btnBack = 2131296620;
        public static final int atom_browser_btn_sure = 2131296621;
        public static final int atom_browser_checkBox1 = 2131296622;
        public static final int atom_browser_gridview = 2131296623;
        public static final int atom_browser_imageView = 2131296624;

        public static final int atom_browser_rlTitle = 2131296625;

        public static final int atom_browser_textView = 2131296626;
        public static final int atom_browser_tvSelectCount = 2131296627;
        public static final int atom_browser_txTitle = 2131296628;

        public static final int browser_txIndicator = 2131296647;

        public static final int browser_web_image_pager = 2131296648;

        public static final int error_view = 2131296880;

        public static final int hy_browser_author = 2131297027;

        public static final int hy_view_error_dialog_confirm_button_container = 2131297032;

        public static final int hy_view_error_dialog_iv_top_divider = 2131297033;

        public static final int hy_view_error_dialog_tv_confirm_button = 2131297034;

        public static final int hy_view_error_dialog_tv_content = 2131297035;

        public static final int hy_view_error_dialog_tv_title = 2131297036;

        public static final int hy_view_title = 2131297037;
        public static final int hy_view_type = 2131297038;
        public static final int webView = 2131298149;
        public static final int top = 2131297908;
        public static final int bottom = 2131296644;
        public static final int both = 2131296643;
        public static final int one = 2131297585;
        public static final int more = 2131297562;
    }

    public static final class Drawable2 {
        private Drawable2() {
        }

        public static final int hy_btn_bg_orange = 2131230908;

        public static final int hy_icon_back = 2131230909;

        public static final int hy_multi_photo_chooser_checkbox_image = 2131230910;

        public static final int hy_multi_photo_chooser_image_checked = 2131230911;

        public static final int hy_multi_photo_chooser_image_normal = 2131230912;

        public static final int hy_placeholder = 2131230913;

        public static final int hy_shape_white_round_background = 2131230914;

        public static final int ic_launcher_background = 2131230933;

        public static final int ic_launcher_foreground = 2131230934;

        public static final int pub_hy_bottom_normal = 2131231105;
    }

    public static final class Dimen {
        private Dimen() {
        }

        public static final int hy_view_size_10dp = 2131165352;

        public static final int hy_view_size_20dp = 2131165353;

        public static final int hy_view_size_30dp = 2131165354;

        public static final int hy_view_size_40dp = 2131165355;

        public static final int hy_view_size_47dp = 2131165356;
    }

    public static final class Color2 {
        private Color2() {
        }

        public static final int browser_gray_color_cccccc = 2131099691;

        public static final int hy_blue_color_0076ff = 2131099849;

        public static final int hy_button_orange_normal = 2131099850;

        public static final int hy_button_orange_press = 2131099851;

        public static final int hy_dark_color_030303 = 2131099852;

        public static final int hy_transparent = 2131099853;

        public static final int hy_white_color = 2131099854;
    }

    /**
     * Each value also appears in Styleable.SlidingLayout at the index named after it.
     */
    public static final class Attr {
        private Attr() {
        }

        public static final int background_view = 2130968636;

        public static final int sliding_mode = 2130969037;

        public static final int sliding_pointer_mode = 2130969038;

        public static final int top_max = 2130969132;
    }

}
