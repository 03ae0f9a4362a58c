package unnamed;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * Holds Android resource IDs grouped by type in nested classes. Each entry either reads a field of
 * a module's R class or is a raw int literal. All fields are static, so no instance is ever
 * needed. Apart from the $flashChange fields, nothing here changes after class initialization.
 */
public final class ResourceIds2 {

    /**
     *  color们
     */
    public static final class ColorIds {

        /**
         * Every field in ColorIds is a color resource ID, not a color value. Pass it to a color
         * lookup such as Resources.getColor to get the ARGB int. The right-hand side names the
         * resource; the Java field name is only a local alias.
         */
        @ColorRes public static final int fontColor212121 = com.jallenex.network.R.color.font_color_212121 ;
        /**
         * Raw literals are compile-time constants, so javac copies the number into every class
         * that reads the field. After changing a literal, recompile all readers, or they keep the
         * old number. Unlike the R references, a literal also does not move with the resource if
         * the build assigns IDs differently. The name repeats the value, so a new literal entry
         * must keep name and value identical. The value fits in int because 2131099744 is below
         * 2147483647. A number above that would not compile as an int literal.
         */
        @ColorRes public static final int colorRes2131099744 = 2131099744 ;
        @ColorRes public static final int colorRes2131099745 = 2131099745 ;
        @ColorRes public static final int colorRes2131099746 = 2131099746 ;
        @ColorRes public static final int fontColor2A2A2A = com.jallenex.network.R.color.font_color_2A2A2A ;
        @ColorRes public static final int colorRes2131099748 = 2131099748 ;
        @ColorRes public static final int fontColor333333 = com.jallenex.network.R.color.font_color_333333 ;
        @ColorRes public static final int fontColor373C53 = com.jallenex.network.R.color.font_color_373C53 ;
        @ColorRes public static final int fontColor383A5B = com.jallenex.network.R.color.font_color_383A5B ;
        @ColorRes public static final int fontColor3C415C = com.jallenex.network.R.color.font_color_3C415C ;
        /**
         * Field names are camelCase forms of the resource names, but not always exact. For
         * example, cmbkbLimitBuyTitleBorderBg reads cmbkb_limit_buy_title_border_bg. Search by the
         * right-hand side to find the resource.
         */
        @ColorRes public static final int cmbkbBlack = com.jallenex.network.R.color.cmbkb_black ;
        @ColorRes public static final int cmbkbLimitBuyTitleBorderBg = com.jallenex.network.R.color.cmbkb_limit_buy_title_border_bg ;
        @ColorRes public static final int cmbkbRed = com.jallenex.network.R.color.cmbkb_red ;
        /**
         * The literals are not in numeric order; here 2131099704 follows 2131099799-range
         * neighbours. Declaration order does not change any value, since no initializer reads
         * another field of this class. Entries can be reordered freely.
         */
        @ColorRes public static final int colorRes2131099704 = 2131099704 ;
        /**
         * The name order differs from the resource here: accentColor reads R.color.colorAccent,
         * and primaryColor below reads colorPrimary. Renaming the Java field leaves the resource
         * untouched.
         */
        @ColorRes public static final int accentColor = com.jallenex.network.R.color.colorAccent ;
        @ColorRes public static final int colorRes2131099706 = 2131099706 ;
        @ColorRes public static final int primaryColor = com.jallenex.network.R.color.colorPrimary ;
        @ColorRes public static final int primaryDarkColor = com.jallenex.network.R.color.colorPrimaryDark ;
        @ColorRes public static final int colorFff7fafcBgGray = com.jallenex.network.R.color.color_FFF7FAFC_bg_gray ;
        @ColorRes public static final int colorRes2131099710 = 2131099710 ;
        /**
         * grayLineDadada reads color_gray_line_DADADA. Case and word order both differ from the
         * resource name.
         */
        @ColorRes public static final int grayLineDadada = com.jallenex.network.R.color.color_gray_line_DADADA ;
        @ColorRes public static final int colorRes2131099712 = 2131099712 ;
        @ColorRes public static final int colorRes2131099713 = 2131099713 ;
        @ColorRes public static final int designBottomNavigationShadowColor = com.jallenex.network.R.color.design_bottom_navigation_shadow_color ;
        @ColorRes public static final int designError = com.jallenex.network.R.color.design_error ;
        /**
         * From here on, some entries read com.syvero.tav.R instead of com.jallenex.network.R. Nearby
         * design_* colors are split across both modules. If a resource moves to another module,
         * the reference on the right must be changed to that module's R class.
         */
        @ColorRes public static final int designFabShadowEndColor = com.syvero.tav.R.color.design_fab_shadow_end_color ;
        @ColorRes public static final int designFabShadowMidColor = com.syvero.tav.R.color.design_fab_shadow_mid_color ;
        @ColorRes public static final int designFabShadowStartColor = com.syvero.tav.R.color.design_fab_shadow_start_color ;
        @ColorRes public static final int designFabStrokeEndInnerColor = com.syvero.tav.R.color.design_fab_stroke_end_inner_color ;
        @ColorRes public static final int designFabStrokeEndOuterColor = com.syvero.tav.R.color.design_fab_stroke_end_outer_color ;
        @ColorRes public static final int designFabStrokeTopInnerColor = com.syvero.tav.R.color.design_fab_stroke_top_inner_color ;
        @ColorRes public static final int designFabStrokeTopOuterColor = com.syvero.tav.R.color.design_fab_stroke_top_outer_color ;
        @ColorRes public static final int designSnackbarBackgroundColor = com.syvero.tav.R.color.design_snackbar_background_color ;
        /**
         * designTintPasswordToggle and designError read com.jallenex.network.R, while the designFab*
         * entries around them read com.syvero.tav.R.
         */
        @ColorRes public static final int designTintPasswordToggle = com.jallenex.network.R.color.design_tint_password_toggle ;
        @ColorRes public static final int dimForegroundDisabledMaterialDark = com.syvero.tav.R.color.dim_foreground_disabled_material_dark ;
        @ColorRes public static final int dimForegroundDisabledMaterialLight = com.syvero.tav.R.color.dim_foreground_disabled_material_light ;
        @ColorRes public static final int abcBtnColoredBorderlessTextMaterial = com.jallenex.network.R.color.abc_btn_colored_borderless_text_material ;
        @ColorRes public static final int colorRes2131099779 = 2131099779 ;
        @ColorRes public static final int colorRes2131099780 = 2131099780 ;
        @ColorRes public static final int fontColorC2C2C2 = com.jallenex.network.R.color.font_color_C2C2C2 ;
        /**
         * The name keeps every hex digit of the resource name, so font_color_C74D4D4D becomes
         * fontColorC74D4D4D.
         */
        @ColorRes public static final int fontColorC74D4D4D = com.jallenex.network.R.color.font_color_C74D4D4D ;
        @ColorRes public static final int fontColorD6D6D6 = com.jallenex.network.R.color.font_color_D6D6D6 ;
        @ColorRes public static final int fontColorD7D7D7 = com.jallenex.network.R.color.font_color_D7D7D7 ;
        @ColorRes public static final int colorRes2131099785 = 2131099785 ;
        /**
         * The name is only partly capitalized: font_color_DADADA becomes fontColorDadada, but
         * font_color_EAEAEA below keeps EAEAEA.
         */
        @ColorRes public static final int fontColorDadada = com.jallenex.network.R.color.font_color_DADADA ;
        @ColorRes public static final int fontColorE0E0E0 = com.jallenex.network.R.color.font_color_E0E0E0 ;
        @ColorRes public static final int fontColorE2E2E3 = com.jallenex.network.R.color.font_color_E2E2E3 ;
        @ColorRes public static final int colorRes2131099789 = 2131099789 ;
        @ColorRes public static final int fontColorE4F9F4 = com.jallenex.network.R.color.font_color_E4F9F4 ;
        @ColorRes public static final int fontColorE6E6E6 = com.jallenex.network.R.color.font_color_E6E6E6 ;
        @ColorRes public static final int fontColorE7E7E7 = com.jallenex.network.R.color.font_color_E7E7E7 ;
        @ColorRes public static final int fontColorE8E8E8 = com.jallenex.network.R.color.font_color_E8E8E8 ;
        @ColorRes public static final int fontColorE9E9E9 = com.jallenex.network.R.color.font_color_E9E9E9 ;
        @ColorRes public static final int fontColorEAEAEA = com.jallenex.network.R.color.font_color_EAEAEA ;
        @ColorRes public static final int fontColorEBEBEB = com.jallenex.network.R.color.font_color_EBEBEB ;
        @ColorRes public static final int fontColorEE4C52 = com.jallenex.network.R.color.font_color_EE4C52 ;
        @ColorRes public static final int colorRes2131099798 = 2131099798 ;
        @ColorRes public static final int fontColorEFEFEF = com.jallenex.network.R.color.font_color_EFEFEF ;
        @ColorRes public static final int fontColorF0F3F6 = com.jallenex.network.R.color.font_color_F0F3F6 ;
        @ColorRes public static final int fontColorF13D44 = com.jallenex.network.R.color.font_color_F13D44 ;
        @ColorRes public static final int fontColorF1E1D8 = com.jallenex.network.R.color.font_color_F1E1D8 ;
        @ColorRes public static final int fontColorF1F1F1 = com.jallenex.network.R.color.font_color_F1F1F1 ;
        @ColorRes public static final int fontColorF2F2F2 = com.jallenex.network.R.color.font_color_F2F2F2 ;
        @ColorRes public static final int fontColor3D3D3D = com.jallenex.network.R.color.font_color_3D3D3D ;
        @ColorRes public static final int fontColor3D435F = com.jallenex.network.R.color.font_color_3D435F ;
        @ColorRes public static final int colorRes2131099755 = 2131099755 ;
        @ColorRes public static final int fontColor44D39F = com.jallenex.network.R.color.font_color_44D39F ;
        @ColorRes public static final int colorRes2131099757 = 2131099757 ;
        @ColorRes public static final int colorRes2131099758 = 2131099758 ;
        @ColorRes public static final int fontColor48D4B5 = com.jallenex.network.R.color.font_color_48D4B5 ;
        @ColorRes public static final int colorRes2131099760 = 2131099760 ;
        @ColorRes public static final int colorRes2131099761 = 2131099761 ;
        @ColorRes public static final int colorRes2131099762 = 2131099762 ;
        @ColorRes public static final int fontColor616381 = com.jallenex.network.R.color.font_color_616381 ;
        @ColorRes public static final int fontColor666666 = com.jallenex.network.R.color.font_color_666666 ;
        @ColorRes public static final int colorRes2131099765 = 2131099765 ;
        @ColorRes public static final int fontColor74758C = com.jallenex.network.R.color.font_color_74758C ;
        @ColorRes public static final int colorRes2131099767 = 2131099767 ;
        @ColorRes public static final int colorRes2131099768 = 2131099768 ;
        @ColorRes public static final int colorRes2131099769 = 2131099769 ;
        @ColorRes public static final int fontColor9699C1 = com.jallenex.network.R.color.font_color_9699C1 ;
        @ColorRes public static final int fontColor979797 = com.jallenex.network.R.color.font_color_979797 ;
        @ColorRes public static final int fontColor999999 = com.jallenex.network.R.color.font_color_999999 ;
        @ColorRes public static final int fontColor9B9B9B = com.jallenex.network.R.color.font_color_9B9B9B ;
        @ColorRes public static final int fontColor9C9C9C = com.jallenex.network.R.color.font_color_9C9C9C ;
        @ColorRes public static final int colorRes2131099775 = 2131099775 ;
        @ColorRes public static final int fontColorA7A7A7 = com.jallenex.network.R.color.font_color_A7A7A7 ;
        @ColorRes public static final int fontColorB0B0B0 = com.jallenex.network.R.color.font_color_B0B0B0 ;
        @ColorRes public static final int colorRes2131099778 = 2131099778 ;
        @ColorRes public static final int abcBtnColoredTextMaterial = com.jallenex.network.R.color.abc_btn_colored_text_material ;
        @ColorRes public static final int colorRes2131099831 = 2131099831 ;
        @ColorRes public static final int colorRes2131099832 = 2131099832 ;
        @ColorRes public static final int colorRes2131099833 = 2131099833 ;
        /**
         * Both fontColorFfffff here and transparent100White further down exist. Each points to its
         * own resource, so changing one resource leaves the other unchanged.
         */
        @ColorRes public static final int fontColorFfffff = com.jallenex.network.R.color.font_color_ffffff ;
        @ColorRes public static final int fontColorGray9596AD = com.jallenex.network.R.color.font_color_gray_9596AD ;
        @ColorRes public static final int fontColorGrayD8D8D8 = com.jallenex.network.R.color.font_color_gray_D8D8D8 ;
        @ColorRes public static final int fontColorHalf000000 = com.jallenex.network.R.color.font_color_half_000000 ;
        @ColorRes public static final int fontColorRedFF3E45 = com.jallenex.network.R.color.font_color_red_FF3E45 ;
        @ColorRes public static final int fontColorTransparent = com.jallenex.network.R.color.font_color_transparent ;
        @ColorRes public static final int fontColorYellowFFC655 = com.jallenex.network.R.color.font_color_yellow_FFC655 ;
        @ColorRes public static final int foregroundMaterialDark = com.syvero.tav.R.color.foreground_material_dark ;
        @ColorRes public static final int foregroundMaterialLight = com.syvero.tav.R.color.foreground_material_light ;
        @ColorRes public static final int colorRes2131099843 = 2131099843 ;
        @ColorRes public static final int colorRes2131099844 = 2131099844 ;
        @ColorRes public static final int highlightedTextMaterialDark = com.syvero.tav.R.color.highlighted_text_material_dark ;
        @ColorRes public static final int highlightedTextMaterialLight = com.syvero.tav.R.color.highlighted_text_material_light ;
        @ColorRes public static final int houstatusDartShadowsBack = com.jallenex.network.R.color.houstatus_dart_shadows_back ;
        @ColorRes public static final int colorRes2131099848 = 2131099848 ;
        @ColorRes public static final int hyBlueColor0076ff = com.jallenex.network.R.color.hy_blue_color_0076ff ;
        @ColorRes public static final int hyButtonOrangeNormal = com.jallenex.network.R.color.hy_button_orange_normal ;
        @ColorRes public static final int hyButtonOrangePress = com.jallenex.network.R.color.hy_button_orange_press ;
        @ColorRes public static final int hyDarkColor030303 = com.jallenex.network.R.color.hy_dark_color_030303 ;
        @ColorRes public static final int hyTransparent = com.jallenex.network.R.color.hy_transparent ;
        @ColorRes public static final int hyWhiteColor = com.jallenex.network.R.color.hy_white_color ;
        @ColorRes public static final int lineBlackA4A4A4 = com.jallenex.network.R.color.line_black_A4A4A4 ;
        /**
         * lineGrayE6E6E6 and fontColorE6E6E6 read different resources even though the names share
         * digits. Nothing here checks that two fields hold different IDs.
         */
        @ColorRes public static final int lineGrayE6E6E6 = com.jallenex.network.R.color.line_gray_E6E6E6 ;
        @ColorRes public static final int fontColorF5F5F5 = com.jallenex.network.R.color.font_color_F5F5F5 ;
        @ColorRes public static final int fontColorF6F6F6 = com.jallenex.network.R.color.font_color_F6F6F6 ;
        @ColorRes public static final int fontColorF7F9FB = com.jallenex.network.R.color.font_color_F7F9FB ;
        @ColorRes public static final int fontColorF8F8F8 = com.jallenex.network.R.color.font_color_F8F8F8 ;
        @ColorRes public static final int fontColorFAFAFA = com.jallenex.network.R.color.font_color_FAFAFA ;
        @ColorRes public static final int fontColorFBFBFB = com.jallenex.network.R.color.font_color_FBFBFB ;
        @ColorRes public static final int fontColorFD8238 = com.jallenex.network.R.color.font_color_FD8238 ;
        @ColorRes public static final int fontColorFE4D4D = com.jallenex.network.R.color.font_color_FE4D4D ;
        @ColorRes public static final int colorRes2131099813 = 2131099813 ;
        @ColorRes public static final int fontColorFEF4EA = com.jallenex.network.R.color.font_color_FEF4EA ;
        @ColorRes public static final int colorRes2131099815 = 2131099815 ;
        @ColorRes public static final int fontColorFF0076FF = com.jallenex.network.R.color.font_color_FF0076FF ;
        @ColorRes public static final int colorRes2131099817 = 2131099817 ;
        @ColorRes public static final int fontColorFF44D39F = com.jallenex.network.R.color.font_color_FF44D39F ;
        @ColorRes public static final int colorRes2131099819 = 2131099819 ;
        @ColorRes public static final int fontColorFF6666 = com.jallenex.network.R.color.font_color_FF6666 ;
        @ColorRes public static final int colorRes2131099821 = 2131099821 ;
        @ColorRes public static final int colorRes2131099822 = 2131099822 ;
        @ColorRes public static final int colorRes2131099823 = 2131099823 ;
        @ColorRes public static final int fontColorFFF2EB = com.jallenex.network.R.color.font_color_FFF2EB ;
        @ColorRes public static final int colorRes2131099825 = 2131099825 ;
        @ColorRes public static final int colorRes2131099826 = 2131099826 ;
        @ColorRes public static final int colorRes2131099827 = 2131099827 ;
        @ColorRes public static final int colorRes2131099828 = 2131099828 ;
        @ColorRes public static final int colorRes2131099829 = 2131099829 ;
        @ColorRes public static final int colorRes2131099830 = 2131099830 ;
        @ColorRes public static final int abcColorHighlightMaterial = com.syvero.tav.R.color.abc_color_highlight_material ;
        @ColorRes public static final int pickerviewWheelviewTextcolorOut = com.jallenex.network.R.color.pickerview_wheelview_textcolor_out ;
        @ColorRes public static final int primaryDarkMaterialDark = com.syvero.tav.R.color.primary_dark_material_dark ;
        @ColorRes public static final int primaryDarkMaterialLight = com.syvero.tav.R.color.primary_dark_material_light ;
        @ColorRes public static final int primaryMaterialDark = com.syvero.tav.R.color.primary_material_dark ;
        @ColorRes public static final int primaryMaterialLight = com.syvero.tav.R.color.primary_material_light ;
        @ColorRes public static final int primaryTextDefaultMaterialDark = com.syvero.tav.R.color.primary_text_default_material_dark ;
        @ColorRes public static final int primaryTextDefaultMaterialLight = com.syvero.tav.R.color.primary_text_default_material_light ;
        @ColorRes public static final int primaryTextDisabledMaterialDark = com.syvero.tav.R.color.primary_text_disabled_material_dark ;
        @ColorRes public static final int primaryTextDisabledMaterialLight = com.syvero.tav.R.color.primary_text_disabled_material_light ;
        @ColorRes public static final int colorRes2131099892 = 2131099892 ;
        @ColorRes public static final int rippleMaterialDark = com.syvero.tav.R.color.ripple_material_dark ;
        @ColorRes public static final int rippleMaterialLight = com.syvero.tav.R.color.ripple_material_light ;
        @ColorRes public static final int secondaryTextDefaultMaterialDark = com.syvero.tav.R.color.secondary_text_default_material_dark ;
        @ColorRes public static final int secondaryTextDefaultMaterialLight = com.syvero.tav.R.color.secondary_text_default_material_light ;
        @ColorRes public static final int secondaryTextDisabledMaterialDark = com.syvero.tav.R.color.secondary_text_disabled_material_dark ;
        @ColorRes public static final int secondaryTextDisabledMaterialLight = com.syvero.tav.R.color.secondary_text_disabled_material_light ;
        @ColorRes public static final int colorRes2131099899 = 2131099899 ;
        @ColorRes public static final int colorRes2131099900 = 2131099900 ;
        @ColorRes public static final int colorRes2131099901 = 2131099901 ;
        @ColorRes public static final int colorRes2131099902 = 2131099902 ;
        @ColorRes public static final int colorRes2131099903 = 2131099903 ;
        @ColorRes public static final int switchThumbDisabledMaterialDark = com.syvero.tav.R.color.switch_thumb_disabled_material_dark ;
        @ColorRes public static final int switchThumbDisabledMaterialLight = com.syvero.tav.R.color.switch_thumb_disabled_material_light ;
        @ColorRes public static final int switchThumbMaterialDark = com.syvero.tav.R.color.switch_thumb_material_dark ;
        @ColorRes public static final int switchThumbMaterialLight = com.syvero.tav.R.color.switch_thumb_material_light ;
        @ColorRes public static final int switchThumbNormalMaterialDark = com.syvero.tav.R.color.switch_thumb_normal_material_dark ;
        @ColorRes public static final int colorRes2131099857 = 2131099857 ;
        @ColorRes public static final int lineGrayE0e0e0 = com.jallenex.network.R.color.line_gray_e0e0e0 ;
        @ColorRes public static final int materialBlueGrey800 = com.syvero.tav.R.color.material_blue_grey_800 ;
        @ColorRes public static final int materialBlueGrey900 = com.syvero.tav.R.color.material_blue_grey_900 ;
        @ColorRes public static final int materialBlueGrey950 = com.syvero.tav.R.color.material_blue_grey_950 ;
        @ColorRes public static final int materialDeepTeal200 = com.syvero.tav.R.color.material_deep_teal_200 ;
        @ColorRes public static final int materialDeepTeal500 = com.syvero.tav.R.color.material_deep_teal_500 ;
        @ColorRes public static final int materialGrey100 = com.syvero.tav.R.color.material_grey_100 ;
        @ColorRes public static final int materialGrey300 = com.syvero.tav.R.color.material_grey_300 ;
        @ColorRes public static final int materialGrey50 = com.syvero.tav.R.color.material_grey_50 ;
        @ColorRes public static final int materialGrey600 = com.syvero.tav.R.color.material_grey_600 ;
        @ColorRes public static final int materialGrey800 = com.syvero.tav.R.color.material_grey_800 ;
        @ColorRes public static final int materialGrey850 = com.syvero.tav.R.color.material_grey_850 ;
        @ColorRes public static final int materialGrey900 = com.syvero.tav.R.color.material_grey_900 ;
        @ColorRes public static final int colorRes2131099871 = 2131099871 ;
        @ColorRes public static final int notificationActionColorFilter = com.syvero.tav.R.color.notification_action_color_filter ;
        @ColorRes public static final int notificationIconBgColor = com.syvero.tav.R.color.notification_icon_bg_color ;
        @ColorRes public static final int notificationMaterialBackgroundMediaDefaultColor = com.syvero.tav.R.color.notification_material_background_media_default_color ;
        @ColorRes public static final int pickerviewBgColorDefault = com.jallenex.network.R.color.pickerview_bgColor_default ;
        @ColorRes public static final int pickerviewBgColorOverlay = com.jallenex.network.R.color.pickerview_bgColor_overlay ;
        @ColorRes public static final int pickerviewBgTopbar = com.jallenex.network.R.color.pickerview_bg_topbar ;
        @ColorRes public static final int pickerviewTimebtnNor = com.jallenex.network.R.color.pickerview_timebtn_nor ;
        @ColorRes public static final int pickerviewTimebtnPre = com.jallenex.network.R.color.pickerview_timebtn_pre ;
        @ColorRes public static final int pickerviewTopbarTitle = com.jallenex.network.R.color.pickerview_topbar_title ;
        @ColorRes public static final int pickerviewWheelviewTextcolorCenter = com.jallenex.network.R.color.pickerview_wheelview_textcolor_center ;
        @ColorRes public static final int pickerviewWheelviewTextcolorDivider = com.jallenex.network.R.color.pickerview_wheelview_textcolor_divider ;
        @ColorRes public static final int abcHintForegroundMaterialDark = com.jallenex.network.R.color.abc_hint_foreground_material_dark ;
        @ColorRes public static final int switchThumbNormalMaterialLight = com.syvero.tav.R.color.switch_thumb_normal_material_light ;
        @ColorRes public static final int colorRes2131099910 = 2131099910 ;
        @ColorRes public static final int colorRes2131099911 = 2131099911 ;
        @ColorRes public static final int colorRes2131099912 = 2131099912 ;
        @ColorRes public static final int colorRes2131099913 = 2131099913 ;
        @ColorRes public static final int colorRes2131099914 = 2131099914 ;
        @ColorRes public static final int colorRes2131099915 = 2131099915 ;
        @ColorRes public static final int colorRes2131099916 = 2131099916 ;
        @ColorRes public static final int colorRes2131099917 = 2131099917 ;
        @ColorRes public static final int tooltipBackgroundDark = com.jallenex.network.R.color.tooltip_background_dark ;
        @ColorRes public static final int tooltipBackgroundLight = com.jallenex.network.R.color.tooltip_background_light ;
        @ColorRes public static final int transparent00 = com.jallenex.network.R.color.transparent00 ;
        @ColorRes public static final int transparent00White = com.jallenex.network.R.color.transparent00_white ;
        @ColorRes public static final int transparent100Black = com.jallenex.network.R.color.transparent100_black ;
        @ColorRes public static final int transparent100White = com.jallenex.network.R.color.transparent100_white ;
        @ColorRes public static final int abcHintForegroundMaterialLight = com.jallenex.network.R.color.abc_hint_foreground_material_light ;
        @ColorRes public static final int abcInputMethodNavigationGuard = com.syvero.tav.R.color.abc_input_method_navigation_guard ;
        @ColorRes public static final int abcPrimaryTextDisableOnlyMaterialDark = com.syvero.tav.R.color.abc_primary_text_disable_only_material_dark ;
        @ColorRes public static final int abcPrimaryTextDisableOnlyMaterialLight = com.syvero.tav.R.color.abc_primary_text_disable_only_material_light ;
        @ColorRes public static final int abcPrimaryTextMaterialDark = com.syvero.tav.R.color.abc_primary_text_material_dark ;
        @ColorRes public static final int abcPrimaryTextMaterialLight = com.syvero.tav.R.color.abc_primary_text_material_light ;
        @ColorRes public static final int abcSearchUrlText = com.syvero.tav.R.color.abc_search_url_text ;
        @ColorRes public static final int abcSearchUrlTextNormal = com.syvero.tav.R.color.abc_search_url_text_normal ;
        @ColorRes public static final int abcSearchUrlTextPressed = com.syvero.tav.R.color.abc_search_url_text_pressed ;
        @ColorRes public static final int abcSearchUrlTextSelected = com.syvero.tav.R.color.abc_search_url_text_selected ;
        @ColorRes public static final int abcSecondaryTextMaterialDark = com.syvero.tav.R.color.abc_secondary_text_material_dark ;
        @ColorRes public static final int abcSecondaryTextMaterialLight = com.syvero.tav.R.color.abc_secondary_text_material_light ;
        @ColorRes public static final int abcTintBtnCheckable = com.jallenex.network.R.color.abc_tint_btn_checkable ;
        @ColorRes public static final int abcTintDefault = com.jallenex.network.R.color.abc_tint_default ;


        public static final long serialVersionUID = -6273706612892180390L;
        @ColorRes public static final int abcTintEdittext = com.jallenex.network.R.color.abc_tint_edittext ;
        @ColorRes public static final int abcTintSeekThumb = com.jallenex.network.R.color.abc_tint_seek_thumb ;
        @ColorRes public static final int abcTintSpinner = com.jallenex.network.R.color.abc_tint_spinner ;
        @ColorRes public static final int abcTintSwitchTrack = com.jallenex.network.R.color.abc_tint_switch_track ;
        @ColorRes public static final int accentMaterialDark = com.syvero.tav.R.color.accent_material_dark ;
        @ColorRes public static final int accentMaterialLight = com.syvero.tav.R.color.accent_material_light ;
        /**
         * This is the same kind of literal entry as the others. The field name must keep matching
         * the number 2131099674.
         */
        @ColorRes public static final int colorRes2131099674 = 2131099674;

    }




    /**
     * bool们
     */
    public static final class BoolIds {

        /**
         * Declared volatile, so a value stored by one thread is seen by reads on other threads
         * without locking. It starts as null, and nothing in this class assigns it.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * Every field in BoolIds is a bool resource ID, not a boolean. Read it through
         * Resources.getBoolean. A bool resource can have different values per configuration, so
         * read it from the current Resources each time rather than keeping one result across
         * configuration changes.
         */
        @BoolRes public static final int abcAllowStackedButtonBar = com.syvero.tav.R.bool.abc_allow_stacked_button_bar ;
        @BoolRes public static final int abcConfigActionMenuItemAllCaps = com.syvero.tav.R.bool.abc_config_actionMenuItemAllCaps ;
        @BoolRes public static final int abcConfigShowMenuShortcutsWhenKeyboardPresent = com.syvero.tav.R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent ;
        /**
         * Literal bool IDs follow the same rule as the color literals. The name mirrors the value,
         * the value is inlined into callers, and it does not follow the resource if IDs are
         * reassigned.
         */
        @BoolRes public static final int boolRes2131034116 = 2131034116 ;
        @BoolRes public static final int boolRes2131034117 = 2131034117 ;
        @BoolRes public static final int boolRes2131034118 = 2131034118 ;
        @BoolRes public static final int boolRes2131034119 = 2131034119 ;
        @BoolRes public static final int boolRes2131034120 = 2131034120 ;
        @BoolRes public static final int boolRes2131034121 = 2131034121 ;
        @BoolRes public static final int boolRes2131034122 = 2131034122 ;
        @BoolRes public static final int boolRes2131034123 = 2131034123 ;


        public static final long serialVersionUID = 1556489422871102689L;

    }



    /**
     * attr们
     */
    public static final class AttrIds {

        /**
         * As in BoolIds, this field is volatile so cross-thread writes are visible without
         * locking. It starts as null.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * Every field in AttrIds is a theme attribute ID. It is not a direct resource. Resolve it
         * through the current theme, for example with Theme.resolveAttribute or
         * obtainStyledAttributes. The result depends on the theme in effect, so two contexts with
         * different themes can give different values for the same ID.
         */
        @AttrRes public static final int actionBarPopupTheme = com.syvero.tav.R.attr.actionBarPopupTheme ;
        @AttrRes public static final int actionModeStyle = com.syvero.tav.R.attr.actionModeStyle ;
        @AttrRes public static final int actionModeWebSearchDrawable = com.syvero.tav.R.attr.actionModeWebSearchDrawable ;
        @AttrRes public static final int actionOverflowButtonStyle = com.syvero.tav.R.attr.actionOverflowButtonStyle ;
        @AttrRes public static final int actionOverflowMenuStyle = com.syvero.tav.R.attr.actionOverflowMenuStyle ;
        @AttrRes public static final int actionProviderClass = com.syvero.tav.R.attr.actionProviderClass ;
        @AttrRes public static final int actionViewClass = com.syvero.tav.R.attr.actionViewClass ;
        @AttrRes public static final int activityChooserViewStyle = com.syvero.tav.R.attr.activityChooserViewStyle ;
        /**
         * This entry reads the R class of tv.danmaku.ijk.media.exo2, a third module alongside
         * com.syvero.tav and com.jallenex.network. The snake_case ad_marker_color becomes adMarkerColor.
         */
        @AttrRes public static final int adMarkerColor = tv.danmaku.ijk.media.exo2.R.attr.ad_marker_color ;
        @AttrRes public static final int adMarkerWidth = tv.danmaku.ijk.media.exo2.R.attr.ad_marker_width ;
        /**
         * This is a literal attr ID and follows the same naming rule as the other literals. The
         * name must repeat the exact value 2130968612.
         */
        @AttrRes public static final int attrRes2130968612 = 2130968612 ;
        @AttrRes public static final int alertDialogButtonGroupStyle = com.syvero.tav.R.attr.alertDialogButtonGroupStyle ;
        @AttrRes public static final int alertDialogCenterButtons = com.syvero.tav.R.attr.alertDialogCenterButtons ;
        @AttrRes public static final int alertDialogStyle = com.syvero.tav.R.attr.alertDialogStyle ;
        @AttrRes public static final int alertDialogTheme = com.syvero.tav.R.attr.alertDialogTheme ;
        @AttrRes public static final int attrRes2130968617 = 2130968617 ;
        @AttrRes public static final int attrRes2130968618 = 2130968618 ;
        @AttrRes public static final int allowStacking = com.syvero.tav.R.attr.allowStacking ;
        /**
         * alpha and alphabeticModifiers read com.jallenex.network.R, while the attrs around them read
         * com.syvero.tav.R. Check the module before moving either resource.
         */
        @AttrRes public static final int alpha = com.jallenex.network.R.attr.alpha ;
        @AttrRes public static final int alphabeticModifiers = com.jallenex.network.R.attr.alphabeticModifiers ;
        @AttrRes public static final int arrowHeadLength = com.syvero.tav.R.attr.arrowHeadLength ;

    }

}
