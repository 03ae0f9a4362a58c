package unnamed;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * Resource ids kept as int constants in nested classes, with no methods, so every use is a plain
 * field read. Each entry either copies a field from a library R class or holds a literal number.
 */
public final class ResourceIds {

    /**
     * Each field is an independent id. Declaration order has no effect on any value, so entries
     * can be moved or regrouped without changing behaviour.
     */
    public static final class DimenResources {
        @DimenRes public static final int textfieldSearchActivatedAlpha = com.syvero.tav.R.drawable.abc_textfield_search_activated_mtrl_alpha;
        @DimenRes public static final int textfieldSearchDefaultAlpha = com.syvero.tav.R.drawable.abc_textfield_search_default_mtrl_alpha;
        @DimenRes public static final int textfieldSearchMaterial = com.syvero.tav.R.drawable.abc_textfield_search_material;
        /**
         * Entries in this class read from more than one R class. Each value is whatever the named
         * R field holds in this build, so it changes whenever that field does.
         */
        @DimenRes public static final int vectorTest = com.jallenex.network.R.drawable.abc_vector_test;
        @DimenRes public static final int avdHidePassword = com.jallenex.network.R.drawable.avd_hide_password;
        @DimenRes public static final int avdShowPassword = com.jallenex.network.R.drawable.avd_show_password;
        /**
         * From here on, literal entries carry their own value in their name: resource2131230821
         * holds 2131230821. If the number changes and the name does not, the two no longer match,
         * and code that picked the field by name gets a different id. A static final int with a
         * literal initializer is a compile-time constant and is inlined into other classes, so a
         * new value reaches them only when they are recompiled. Unlike the R-based entries above,
         * a literal does not follow the resource table when ids are regenerated.
         */
        @DimenRes public static final int resource2131230821 = 2131230821;
        @DimenRes public static final int resource2131230822 = 2131230822;
        @DimenRes public static final int resource2131230823 = 2131230823;
        @DimenRes public static final int resource2131230824 = 2131230824;
        @DimenRes public static final int abcVoiceSearchApiMaterial = com.jallenex.network.R.drawable.abc_ic_voice_search_api_material;
        @DimenRes public static final int itemBackgroundHoloDark = com.syvero.tav.R.drawable.abc_item_background_holo_dark;
        @DimenRes public static final int itemBackgroundHoloLight = com.syvero.tav.R.drawable.abc_item_background_holo_light;
        @DimenRes public static final int listDividerMtrlAlpha = com.syvero.tav.R.drawable.abc_list_divider_mtrl_alpha;
        @DimenRes public static final int listFocusedHolo = com.syvero.tav.R.drawable.abc_list_focused_holo;
        @DimenRes public static final int listLongpressedHolo = com.syvero.tav.R.drawable.abc_list_longpressed_holo;
        @DimenRes public static final int listPressedHoloDark = com.syvero.tav.R.drawable.abc_list_pressed_holo_dark;
        @DimenRes public static final int listPressedHoloLight = com.syvero.tav.R.drawable.abc_list_pressed_holo_light;
        @DimenRes public static final int listSelectorBackgroundTransitionHoloDark = com.syvero.tav.R.drawable.abc_list_selector_background_transition_holo_dark;
        @DimenRes public static final int listSelectorBackgroundTransitionHoloLight = com.syvero.tav.R.drawable.abc_list_selector_background_transition_holo_light;
        @DimenRes public static final int listSelectorDisabledHoloDark = com.syvero.tav.R.drawable.abc_list_selector_disabled_holo_dark;
        @DimenRes public static final int listSelectorDisabledHoloLight = com.syvero.tav.R.drawable.abc_list_selector_disabled_holo_light;
        @DimenRes public static final int listSelectorHoloDark = com.syvero.tav.R.drawable.abc_list_selector_holo_dark;
        @DimenRes public static final int listSelectorHoloLight = com.syvero.tav.R.drawable.abc_list_selector_holo_light;
        @DimenRes public static final int menuHardkeyPanelMtrlMult = com.syvero.tav.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        @DimenRes public static final int popupBackgroundMtrlMult = com.syvero.tav.R.drawable.abc_popup_background_mtrl_mult;
        @DimenRes public static final int ratingbarIndicatorMaterial = com.syvero.tav.R.drawable.abc_ratingbar_indicator_material;
        @DimenRes public static final int ratingbarMaterial = com.jallenex.network.R.drawable.abc_ratingbar_material;
        @DimenRes public static final int ratingbarSmallMaterial = com.syvero.tav.R.drawable.abc_ratingbar_small_material;
        @DimenRes public static final int scrubberControlOffMtrlAlpha = com.syvero.tav.R.drawable.abc_scrubber_control_off_mtrl_alpha;
        @DimenRes public static final int scrubberControlToPressedMtrl000 = com.syvero.tav.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
        @DimenRes public static final int scrubberControlToPressedMtrl005 = com.syvero.tav.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
        @DimenRes public static final int scrubberPrimaryMtrlAlpha = com.syvero.tav.R.drawable.abc_scrubber_primary_mtrl_alpha;
        @DimenRes public static final int scrubberTrackMtrlAlpha = com.syvero.tav.R.drawable.abc_scrubber_track_mtrl_alpha;
        @DimenRes public static final int seekbarThumbMaterial = com.syvero.tav.R.drawable.abc_seekbar_thumb_material;
        @DimenRes public static final int seekbarTickMarkMaterial = com.jallenex.network.R.drawable.abc_seekbar_tick_mark_material;
        /**
         * Values are not sorted. 2131230722 sits between an R-based entry and 2131230851, so a
         * neighbouring field is not this value plus one, and no range over declaration order gives
         * a contiguous id range.
         */
        @DimenRes public static final int resource2131230722 = 2131230722;
        @DimenRes public static final int resource2131230851 = 2131230851;
        @DimenRes public static final int resource2131230852 = 2131230852;
        @DimenRes public static final int resource2131230853 = 2131230853;
        @DimenRes public static final int resource2131230854 = 2131230854;
        @DimenRes public static final int resource2131230855 = 2131230855;
        @DimenRes public static final int resource2131230856 = 2131230856;
        @DimenRes public static final int resource2131230857 = 2131230857;
        @DimenRes public static final int resource2131230858 = 2131230858;
        @DimenRes public static final int designBottomNavigationItemBackground = com.jallenex.network.R.drawable.design_bottom_navigation_item_background;
        @DimenRes public static final int designFabBackground = com.syvero.tav.R.drawable.design_fab_background;
        @DimenRes public static final int designIcVisibility = com.jallenex.network.R.drawable.design_ic_visibility;
        @DimenRes public static final int designIcVisibilityOff = com.jallenex.network.R.drawable.design_ic_visibility_off;
        @DimenRes public static final int designPasswordEye = com.jallenex.network.R.drawable.design_password_eye;
        @DimenRes public static final int designSnackbarBackground = com.syvero.tav.R.drawable.design_snackbar_background;
        @DimenRes public static final int resource2131230865 = 2131230865;
        @DimenRes public static final int resource2131230866 = 2131230866;
        @DimenRes public static final int resource2131230867 = 2131230867;
        @DimenRes public static final int resource2131230868 = 2131230868;
        /**
         * These entries read from the exo2 R class rather than the two R classes used above. Each
         * value follows that class's field in this build.
         */
        @DimenRes public static final int exoControlsFastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fastforward;
        @DimenRes public static final int exoControlsFullscreenEnter = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fullscreen_enter;
        @DimenRes public static final int exoControlsFullscreenExit = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fullscreen_exit;
        @DimenRes public static final int exoControlsNext = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_next;
        @DimenRes public static final int exoControlsPause = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_pause;
        @DimenRes public static final int exoControlsPlay = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_play;
        @DimenRes public static final int exoControlsPrevious = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_previous;
        @DimenRes public static final int exoControlsRepeatAll = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_all;
        /**
         * Consecutive block: 2131230825 through 2131230844 is 2131230844 − 2131230825 + 1 = 20
         * fields in steps of one. The R-based entries before and after it do not belong to this
         * run.
         */
        @DimenRes public static final int resource2131230825 = 2131230825;
        @DimenRes public static final int resource2131230826 = 2131230826;
        @DimenRes public static final int resource2131230827 = 2131230827;
        @DimenRes public static final int resource2131230828 = 2131230828;
        @DimenRes public static final int resource2131230829 = 2131230829;
        @DimenRes public static final int resource2131230830 = 2131230830;
        @DimenRes public static final int resource2131230831 = 2131230831;
        @DimenRes public static final int resource2131230832 = 2131230832;
        @DimenRes public static final int resource2131230833 = 2131230833;
        @DimenRes public static final int resource2131230834 = 2131230834;
        @DimenRes public static final int resource2131230835 = 2131230835;
        @DimenRes public static final int resource2131230836 = 2131230836;
        @DimenRes public static final int resource2131230837 = 2131230837;
        @DimenRes public static final int resource2131230838 = 2131230838;
        @DimenRes public static final int resource2131230839 = 2131230839;
        @DimenRes public static final int resource2131230840 = 2131230840;
        @DimenRes public static final int resource2131230841 = 2131230841;
        @DimenRes public static final int resource2131230842 = 2131230842;
        @DimenRes public static final int resource2131230843 = 2131230843;
        @DimenRes public static final int resource2131230844 = 2131230844;
        @DimenRes public static final int brvahSampleFooterLoading = com.jallenex.network.R.drawable.brvah_sample_footer_loading;
        @DimenRes public static final int brvahSampleFooterLoadingProgress = com.jallenex.network.R.drawable.brvah_sample_footer_loading_progress;
        /**
         * This run, 2131230847 to 2131230850, resumes after the two R-based entries just above.
         * The gap between it and the earlier block ending at 2131230844 is not filled by any
         * literal here.
         */
        @DimenRes public static final int resource2131230847 = 2131230847;
        @DimenRes public static final int resource2131230848 = 2131230848;
        @DimenRes public static final int resource2131230849 = 2131230849;
        @DimenRes public static final int resource2131230850 = 2131230850;
        /**
         * A single value from the 2131230722 to 2131230735 range, placed away from the rest of
         * that range. Its position does not relate to its neighbours' values.
         */
        @DimenRes public static final int resource2131230723 = 2131230723;
        @DimenRes public static final int resource2131230903 = 2131230903;
        @DimenRes public static final int resource2131230904 = 2131230904;
        @DimenRes public static final int resource2131230905 = 2131230905;
        @DimenRes public static final int resource2131230906 = 2131230906;
        @DimenRes public static final int resource2131230907 = 2131230907;
        @DimenRes public static final int hyBtnBgOrange = com.jallenex.network.R.drawable.hy_btn_bg_orange;
        @DimenRes public static final int hyIconBack = com.jallenex.network.R.drawable.hy_icon_back;
        @DimenRes public static final int hyMultiPhotoChooserCheckboxImage = com.jallenex.network.R.drawable.hy_multi_photo_chooser_checkbox_image;
        @DimenRes public static final int hyMultiPhotoChooserImageChecked = com.jallenex.network.R.drawable.hy_multi_photo_chooser_image_checked;
        @DimenRes public static final int hyMultiPhotoChooserImageNormal = com.jallenex.network.R.drawable.hy_multi_photo_chooser_image_normal;
        @DimenRes public static final int hyPlaceholder = com.jallenex.network.R.drawable.hy_placeholder;
        @DimenRes public static final int hyShapeWhiteRoundBackground = com.jallenex.network.R.drawable.hy_shape_white_round_background;
        @DimenRes public static final int resource2131230915 = 2131230915;
        @DimenRes public static final int resource2131230916 = 2131230916;
        @DimenRes public static final int resource2131230917 = 2131230917;
        @DimenRes public static final int resource2131230918 = 2131230918;
        @DimenRes public static final int resource2131230919 = 2131230919;
        @DimenRes public static final int resource2131230920 = 2131230920;
        @DimenRes public static final int resource2131230921 = 2131230921;
        @DimenRes public static final int resource2131230922 = 2131230922;
        @DimenRes public static final int resource2131230923 = 2131230923;
        @DimenRes public static final int resource2131230924 = 2131230924;
        @DimenRes public static final int resource2131230925 = 2131230925;
        @DimenRes public static final int resource2131230926 = 2131230926;
        @DimenRes public static final int resource2131230927 = 2131230927;
        @DimenRes public static final int resource2131230928 = 2131230928;
        @DimenRes public static final int exoControlsRepeatOff = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_off;
        @DimenRes public static final int exoControlsRepeatOne = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_one;
        @DimenRes public static final int exoControlsRewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_rewind;
        @DimenRes public static final int exoControlsShuffle = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_shuffle;
        @DimenRes public static final int exoEditModeLogo = tv.danmaku.ijk.media.exo2.R.drawable.exo_edit_mode_logo;
        @DimenRes public static final int exoIconFastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_fastforward;
        @DimenRes public static final int exoIconNext = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_next;
        @DimenRes public static final int exoIconPause = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_pause;
        @DimenRes public static final int exoIconPlay = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_play;
        @DimenRes public static final int exoIconPrevious = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_previous;
        @DimenRes public static final int exoIconRewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_rewind;
        @DimenRes public static final int exoIconStop = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_stop;
        @DimenRes public static final int exoNotificationFastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_fastforward;
        @DimenRes public static final int exoNotificationNext = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_next;
        @DimenRes public static final int exoNotificationPause = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_pause;
        @DimenRes public static final int exoNotificationPlay = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_play;
        @DimenRes public static final int exoNotificationPrevious = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_previous;
        @DimenRes public static final int exoNotificationRewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_rewind;
        @DimenRes public static final int exoNotificationSmallIcon = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_small_icon;
        @DimenRes public static final int exoNotificationStop = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_stop;
        @DimenRes public static final int resource2131230897 = 2131230897;
        @DimenRes public static final int resource2131230898 = 2131230898;
        @DimenRes public static final int resource2131230899 = 2131230899;
        @DimenRes public static final int resource2131230900 = 2131230900;
        @DimenRes public static final int resource2131230901 = 2131230901;
        @DimenRes public static final int resource2131230902 = 2131230902;
        @DimenRes public static final int resource2131230724 = 2131230724;
        @DimenRes public static final int resource2131230955 = 2131230955;
        @DimenRes public static final int resource2131230956 = 2131230956;
        @DimenRes public static final int resource2131230957 = 2131230957;
        @DimenRes public static final int resource2131230958 = 2131230958;
        @DimenRes public static final int resource2131230959 = 2131230959;
        @DimenRes public static final int resource2131230960 = 2131230960;
        @DimenRes public static final int resource2131230961 = 2131230961;
        @DimenRes public static final int resource2131230962 = 2131230962;
        @DimenRes public static final int resource2131230963 = 2131230963;
        @DimenRes public static final int resource2131230964 = 2131230964;
        @DimenRes public static final int resource2131230965 = 2131230965;
        @DimenRes public static final int resource2131230966 = 2131230966;
        @DimenRes public static final int resource2131230967 = 2131230967;
        @DimenRes public static final int resource2131230968 = 2131230968;
        @DimenRes public static final int resource2131230969 = 2131230969;
        @DimenRes public static final int resource2131230970 = 2131230970;
        @DimenRes public static final int resource2131230971 = 2131230971;
        @DimenRes public static final int resource2131230972 = 2131230972;
        @DimenRes public static final int resource2131230973 = 2131230973;
        @DimenRes public static final int resource2131230974 = 2131230974;
        @DimenRes public static final int resource2131230975 = 2131230975;
        @DimenRes public static final int resource2131230976 = 2131230976;
        @DimenRes public static final int resource2131230977 = 2131230977;
        @DimenRes public static final int resource2131230978 = 2131230978;
        @DimenRes public static final int resource2131230979 = 2131230979;
        @DimenRes public static final int resource2131230980 = 2131230980;
        /**
         * 2131230929 to 2131230932 sit below the 2131230955 block just above them. Ascending
         * declaration order does not hold anywhere in this class.
         */
        @DimenRes public static final int resource2131230929 = 2131230929;
        @DimenRes public static final int resource2131230930 = 2131230930;
        @DimenRes public static final int resource2131230931 = 2131230931;
        @DimenRes public static final int resource2131230932 = 2131230932;
        @DimenRes public static final int icLauncherBackground = com.jallenex.network.R.drawable.ic_launcher_background;
        @DimenRes public static final int icLauncherForeground = com.jallenex.network.R.drawable.ic_launcher_foreground;
        @DimenRes public static final int resource2131230935 = 2131230935;
        @DimenRes public static final int resource2131230936 = 2131230936;
        @DimenRes public static final int resource2131230937 = 2131230937;
        @DimenRes public static final int resource2131230938 = 2131230938;
        @DimenRes public static final int resource2131230939 = 2131230939;
        @DimenRes public static final int resource2131230940 = 2131230940;
        @DimenRes public static final int resource2131230941 = 2131230941;
        @DimenRes public static final int resource2131230942 = 2131230942;
        @DimenRes public static final int resource2131230943 = 2131230943;
        @DimenRes public static final int resource2131230944 = 2131230944;
        @DimenRes public static final int resource2131230945 = 2131230945;
        @DimenRes public static final int resource2131230946 = 2131230946;
        @DimenRes public static final int resource2131230947 = 2131230947;
        @DimenRes public static final int resource2131230948 = 2131230948;
        @DimenRes public static final int resource2131230949 = 2131230949;
        @DimenRes public static final int resource2131230950 = 2131230950;
        @DimenRes public static final int resource2131230951 = 2131230951;
        @DimenRes public static final int resource2131230952 = 2131230952;
        @DimenRes public static final int resource2131230953 = 2131230953;
        @DimenRes public static final int resource2131230954 = 2131230954;
        @DimenRes public static final int resource2131230725 = 2131230725;
        /**
         * 2131231007 is the largest literal in this class and is declared before the 2131230981
         * block. Scanning for a maximum has to read every field, not the last one.
         */
        @DimenRes public static final int resource2131231007 = 2131231007;
        @DimenRes public static final int resource2131231008 = 2131231008;
        @DimenRes public static final int resource2131231009 = 2131231009;
        @DimenRes public static final int resource2131231010 = 2131231010;
        @DimenRes public static final int resource2131231011 = 2131231011;
        @DimenRes public static final int resource2131230981 = 2131230981;
        @DimenRes public static final int resource2131230982 = 2131230982;
        @DimenRes public static final int resource2131230983 = 2131230983;
        @DimenRes public static final int resource2131230984 = 2131230984;
        @DimenRes public static final int resource2131230985 = 2131230985;
        @DimenRes public static final int resource2131230986 = 2131230986;
        @DimenRes public static final int resource2131230987 = 2131230987;
        @DimenRes public static final int resource2131230988 = 2131230988;
        @DimenRes public static final int resource2131230989 = 2131230989;
        @DimenRes public static final int resource2131230990 = 2131230990;
        @DimenRes public static final int resource2131230991 = 2131230991;
        @DimenRes public static final int resource2131230992 = 2131230992;
        @DimenRes public static final int resource2131230993 = 2131230993;
        @DimenRes public static final int resource2131230994 = 2131230994;
        @DimenRes public static final int resource2131230995 = 2131230995;
        @DimenRes public static final int resource2131230996 = 2131230996;
        @DimenRes public static final int resource2131230997 = 2131230997;
        @DimenRes public static final int resource2131230998 = 2131230998;
        @DimenRes public static final int resource2131230999 = 2131230999;
        @DimenRes public static final int resource2131231000 = 2131231000;
        @DimenRes public static final int resource2131231001 = 2131231001;
        @DimenRes public static final int resource2131231002 = 2131231002;
        @DimenRes public static final int resource2131231003 = 2131231003;
        @DimenRes public static final int resource2131231004 = 2131231004;
        @DimenRes public static final int resource2131231005 = 2131231005;
        @DimenRes public static final int resource2131231006 = 2131231006;
        /**
         * Ten consecutive literals, 2131230726 through 2131230735. They continue the values
         * 2131230722 to 2131230725, which are declared one at a time further up.
         */
        @DimenRes public static final int resource2131230726 = 2131230726;
        @DimenRes public static final int resource2131230727 = 2131230727;
        @DimenRes public static final int resource2131230728 = 2131230728;
        @DimenRes public static final int resource2131230729 = 2131230729;
        @DimenRes public static final int resource2131230730 = 2131230730;
        @DimenRes public static final int resource2131230731 = 2131230731;
        @DimenRes public static final int resource2131230732 = 2131230732;
        @DimenRes public static final int resource2131230733 = 2131230733;
        @DimenRes public static final int resource2131230734 = 2131230734;
        @DimenRes public static final int resource2131230735 = 2131230735;
        /**
         * R-based entries resume here after the literal run. Like the others, each one takes the
         * current value of the named field.
         */
        @DimenRes public static final int abcAbSharePackMtrlAlpha = com.syvero.tav.R.drawable.abc_ab_share_pack_mtrl_alpha;
        @DimenRes public static final int abcActionBarItemBackgroundMaterial = com.syvero.tav.R.drawable.abc_action_bar_item_background_material;
        @DimenRes public static final int abcBtnBorderlessMaterial = com.syvero.tav.R.drawable.abc_btn_borderless_material;
        @DimenRes public static final int abcBtnCheckMaterial = com.syvero.tav.R.drawable.abc_btn_check_material;
        /**
         * A long, not an int id, and it carries no resource annotation. It is the only non-int
         * constant in this class.
         */
        public static final long serialVersionUID = 1843401218334200285L;
        @DimenRes public static final int abcBtnCheckToOnMtrl000 = com.syvero.tav.R.drawable.abc_btn_check_to_on_mtrl_000;
        @DimenRes public static final int abcBtnCheckToOnMtrl015 = com.syvero.tav.R.drawable.abc_btn_check_to_on_mtrl_015;
        @DimenRes public static final int abcBtnColoredMaterial = com.syvero.tav.R.drawable.abc_btn_colored_material;
        @DimenRes public static final int abcBtnDefaultMtrlShape = com.syvero.tav.R.drawable.abc_btn_default_mtrl_shape;
        @DimenRes public static final int abcBtnRadioMaterial = com.syvero.tav.R.drawable.abc_btn_radio_material;
        @DimenRes public static final int abcBtnRadioToOnMtrl000 = com.syvero.tav.R.drawable.abc_btn_radio_to_on_mtrl_000;
        @DimenRes public static final int abcBtnRadioToOnMtrl015 = com.syvero.tav.R.drawable.abc_btn_radio_to_on_mtrl_015;
    }

    /**
     * Color resource ids in the same two forms as the class above: copies of library R.color
     * fields and literals whose names embed their own value.
     */
    public static final class ColorIds {
        @ColorRes public static final int abcColorHighlightMaterial = com.syvero.tav.R.color.abc_color_highlight_material;
        /**
         * Of all fields shown, this is the only one that is not final, so it is the only value
         * here that can change at run time. Nothing in this file assigns it, so it starts as null.
         * Being volatile, a write on one thread is seen by reads on other threads without locking.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * Literal color id. The same inlining rule applies as for the literal drawable entries:
         * other classes see a changed value only after they are recompiled.
         */
        @ColorRes public static final int resource2131099675 = 2131099675;
        @ColorRes public static final int resource2131099676 = 2131099676;
        @ColorRes public static final int backgroundFloatingMaterialDark = com.syvero.tav.R.color.background_floating_material_dark;
        @ColorRes public static final int backgroundFloatingMaterialLight = com.syvero.tav.R.color.background_floating_material_light;
        @ColorRes public static final int backgroundMaterialDark = com.syvero.tav.R.color.background_material_dark;
        @ColorRes public static final int backgroundMaterialLight = com.syvero.tav.R.color.background_material_light;
        @ColorRes public static final int resource2131099681 = 2131099681;
        @ColorRes public static final int resource2131099682 = 2131099682;
        @ColorRes public static final int resource2131099683 = 2131099683;
        @ColorRes public static final int resource2131099684 = 2131099684;
        @ColorRes public static final int brightForegroundDisabledMaterialDark = com.syvero.tav.R.color.bright_foreground_disabled_material_dark;
        @ColorRes public static final int brightForegroundDisabledMaterialLight = com.syvero.tav.R.color.bright_foreground_disabled_material_light;
        @ColorRes public static final int brightForegroundInverseMaterialDark = com.syvero.tav.R.color.bright_foreground_inverse_material_dark;
        @ColorRes public static final int brightForegroundInverseMaterialLight = com.syvero.tav.R.color.bright_foreground_inverse_material_light;
        @ColorRes public static final int brightForegroundMaterialDark = com.syvero.tav.R.color.bright_foreground_material_dark;
        @ColorRes public static final int brightForegroundMaterialLight = com.syvero.tav.R.color.bright_foreground_material_light;
        /**
         * Copied from the network library's R class, while most color entries above read from the
         * tav R class. Each entry follows only the R class it names.
         */
        @ColorRes public static final int browserGrayColorCccccc = com.jallenex.network.R.color.browser_gray_color_cccccc;
        @ColorRes public static final int resource2131099692 = 2131099692;
        @ColorRes public static final int resource2131099693 = 2131099693;
        @ColorRes public static final int buttonMaterialDark = com.syvero.tav.R.color.button_material_dark;
        @ColorRes public static final int buttonMaterialLight = com.syvero.tav.R.color.button_material_light;
        @ColorRes public static final int resource2131099696 = 2131099696;
        @ColorRes public static final int cardviewDarkBackground = com.jallenex.network.R.color.cardview_dark_background;
        @ColorRes public static final int cardviewLightBackground = com.jallenex.network.R.color.cardview_light_background;
        @ColorRes public static final int cardviewShadowEndColor = com.jallenex.network.R.color.cardview_shadow_end_color;
        @ColorRes public static final int cardviewShadowStartColor = com.jallenex.network.R.color.cardview_shadow_start_color;
        @ColorRes public static final int abcBackgroundCacheHintSelectorMaterialLight = com.syvero.tav.R.color.abc_background_cache_hint_selector_material_light;
        @ColorRes public static final int dimForegroundMaterialDark = com.syvero.tav.R.color.dim_foreground_material_dark;
        @ColorRes public static final int dimForegroundMaterialLight = com.syvero.tav.R.color.dim_foreground_material_light;
        @ColorRes public static final int resource2131099729 = 2131099729;
        @ColorRes public static final int errorColorMaterial = com.jallenex.network.R.color.error_color_material;
        /**
         * Read from the exo2 R class. These two values change only with that class's fields.
         */
        @ColorRes public static final int exoEditModeBackgroundColor = tv.danmaku.ijk.media.exo2.R.color.exo_edit_mode_background_color;
        @ColorRes public static final int exoErrorMessageBackgroundColor = tv.danmaku.ijk.media.exo2.R.color.exo_error_message_background_color;
        @ColorRes public static final int resource2131099733 = 2131099733;
        @ColorRes public static final int resource2131099734 = 2131099734;
        @ColorRes public static final int resource2131099735 = 2131099735;
        /**
         * The stored value is a resource id, not an ARGB color. The suffix in the name is not the
         * number held, and the actual color has to be resolved from resources at run time.
         */
        @ColorRes public static final int fontColor000000 = com.jallenex.network.R.color.font_color_000000;
        @ColorRes public static final int fontColor007AE7 = com.jallenex.network.R.color.font_color_007AE7;
        @ColorRes public static final int fontColor030303 = com.jallenex.network.R.color.font_color_030303;
        @ColorRes public static final int fontColor151515 = com.jallenex.network.R.color.font_color_151515;
        @ColorRes public static final int resource2131099740 = 2131099740;
        @ColorRes public static final int resource2131099741 = 2131099741;
        @ColorRes public static final int fontColor1EC085 = com.jallenex.network.R.color.font_color_1EC085;
    }
}
