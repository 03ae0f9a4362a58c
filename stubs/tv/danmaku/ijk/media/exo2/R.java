// Stand-in for the R class of GSYVideoPlayer's ExoPlayer module (tv.danmaku.ijk.media.exo2), which
// no registry serves and which isn't in this build: the ids that the app's resource tables copy
// (unnamed.AppResourceIds). They are constants in package id 0x7e, which no resource of this app
// uses, so each stays distinct and none is mistaken for an app resource; nothing loads them.
package tv.danmaku.ijk.media.exo2;

public final class R {
    public static final class attr {
        public static final int ad_marker_color = 0x7e040000;
        public static final int ad_marker_width = 0x7e040001;
        public static final int auto_show = 0x7e040002;
        public static final int bar_height = 0x7e040003;
        public static final int buffered_color = 0x7e040004;
        public static final int controller_layout_id = 0x7e040005;
        public static final int default_artwork = 0x7e040006;
        public static final int fastforward_increment = 0x7e040007;
        public static final int hide_during_ads = 0x7e040008;
        public static final int hide_on_touch = 0x7e040009;
        public static final int keep_content_on_player_reset = 0x7e04000a;
        public static final int played_ad_marker_color = 0x7e04000b;
        public static final int played_color = 0x7e04000c;
        public static final int player_layout_id = 0x7e04000d;
        public static final int repeat_toggle_modes = 0x7e04000e;
        public static final int resize_mode = 0x7e04000f;
        public static final int rewind_increment = 0x7e040010;
        public static final int scrubber_color = 0x7e040011;
        public static final int scrubber_disabled_size = 0x7e040012;
        public static final int scrubber_dragged_size = 0x7e040013;
        public static final int scrubber_drawable = 0x7e040014;
        public static final int scrubber_enabled_size = 0x7e040015;
        public static final int show_buffering = 0x7e040016;
        public static final int show_shuffle_button = 0x7e040017;
        public static final int show_timeout = 0x7e040018;
        public static final int shutter_background_color = 0x7e040019;
        public static final int surface_type = 0x7e04001a;
    }
    public static final class color {
        public static final int exo_edit_mode_background_color = 0x7e060000;
        public static final int exo_error_message_background_color = 0x7e060001;
    }
    public static final class drawable {
        public static final int exo_controls_fastforward = 0x7e080000;
        public static final int exo_controls_fullscreen_enter = 0x7e080001;
        public static final int exo_controls_fullscreen_exit = 0x7e080002;
        public static final int exo_controls_next = 0x7e080003;
        public static final int exo_controls_pause = 0x7e080004;
        public static final int exo_controls_play = 0x7e080005;
        public static final int exo_controls_previous = 0x7e080006;
        public static final int exo_controls_repeat_all = 0x7e080007;
        public static final int exo_controls_repeat_off = 0x7e080008;
        public static final int exo_controls_repeat_one = 0x7e080009;
        public static final int exo_controls_rewind = 0x7e08000a;
        public static final int exo_controls_shuffle = 0x7e08000b;
        public static final int exo_edit_mode_logo = 0x7e08000c;
        public static final int exo_icon_fastforward = 0x7e08000d;
        public static final int exo_icon_next = 0x7e08000e;
        public static final int exo_icon_pause = 0x7e08000f;
        public static final int exo_icon_play = 0x7e080010;
        public static final int exo_icon_previous = 0x7e080011;
        public static final int exo_icon_rewind = 0x7e080012;
        public static final int exo_icon_stop = 0x7e080013;
        public static final int exo_notification_fastforward = 0x7e080014;
        public static final int exo_notification_next = 0x7e080015;
        public static final int exo_notification_pause = 0x7e080016;
        public static final int exo_notification_play = 0x7e080017;
        public static final int exo_notification_previous = 0x7e080018;
        public static final int exo_notification_rewind = 0x7e080019;
        public static final int exo_notification_small_icon = 0x7e08001a;
        public static final int exo_notification_stop = 0x7e08001b;
    }
}
