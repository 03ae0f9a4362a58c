/*
 * Holds integer resource ids as public constants in nine nested tables. Their annotations mark
 * them as array, attribute, boolean, color, dimension, drawable, view-id, integer and string ids.
 * No method is declared, so nothing here computes or changes an id at run time. Each entry either
 * copies a field from the imported R or from one of two other R classes written with full package
 * names, or is a decimal literal whose field name spells the same number in eight lowercase hex
 * digits. The outer class and each table also declare their own volatile $flashChange slot and
 * their own serialVersionUID, and none of these is shared between tables.
 */
package unnamed;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

import com.syvero.flash.core.runtime.FlashChange;
import com.syvero.tav.R;

// Resource id tables; entries without a known resource name are named after their numeric id.
public final class AppResourceIds {
    /**
     * Non-final and volatile, so a value one thread assigns is seen by later reads on any other
     * thread. It starts as null, and nothing in this file assigns it. Every nested table declares
     * a static of the same name, and each of those is a separate field, so
     * AppResourceIds.$flashChange and AppResourceIds.AttrIds.$flashChange never refer to the same
     * storage.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Constant long, so javac copies its value into every class that reads it; such a class keeps
     * the old value until it is recompiled. Each nested table declares its own serialVersionUID
     * with a different value, and inside a table's body the simple name resolves to that table's
     * field rather than to this one.
     */
    public static final long serialVersionUID = 4240916711048241691L;

    public static final class ArrayIds {
        /**
         * A separate static from the outer slot and from each sibling's slot. Assigning
         * AppResourceIds.ArrayIds.$flashChange leaves every other table's field as it was.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * Inside ArrayIds the simple name serialVersionUID means this field, not the outer
         * class's, because the nested declaration hides the outer one within this body.
         */
        public static final long serialVersionUID = 125628770896154264L;

        /**
         * Worked value: 0x7f030000 is 2130706432 + 3 × 65536 = 2130903040, and adding the low part
         * 0x0001 gives 2130903041, the literal. Because it is a static final int set from a
         * literal, javac inlines 2130903041 into every reader, and reading it does not trigger
         * initialization of ArrayIds.
         */
        @ArrayRes
        public static final int array_7f030001 = 2130903041;
        /**
         * One above the previous entry: 2130903040 + 2 = 2130903042, which is 0x7f030002. The name
         * and the value must change together, since the top-level comment states that such names
         * are the numeric id in hex.
         */
        @ArrayRes
        public static final int array_7f030002 = 2130903042;
    }

    /**
     * Attribute ids drawn from three R classes: the imported one and two written with full package
     * names. The rest are literals. Across the literals the values rise strictly in declaration
     * order, from 0x7f040024 up to 0x7f0401c0, and all share the upper part 0x7f04, which is
     * 2130968576 in decimal. A new literal entry that keeps this order goes after the last literal
     * with a smaller value.
     */
    public static final class AttrIds {
        /**
         * Not a constant variable, so reading it makes the JVM initialize AttrIds first. Reading
         * one of the literal int entries below does not, because javac has already inlined their
         * values.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * A negative long literal, unlike the outer class's. Any long is a legal value here, and
         * the sign carries no meaning in this code.
         */
        public static final long serialVersionUID = -51743532741438531L;

        /**
         * First entry of this table. Its value is whatever R.attr.actionBarItemBackground holds,
         * copied as a plain int when the field is set.
         */
        @AttrRes
        public static final int actionBarItemBackground = R.attr.actionBarItemBackground;
        @AttrRes
        public static final int actionBarPopupTheme = R.attr.actionBarPopupTheme;
        @AttrRes
        public static final int actionBarSize = R.attr.actionBarSize;
        @AttrRes
        public static final int actionBarSplitStyle = R.attr.actionBarSplitStyle;
        @AttrRes
        public static final int actionBarStyle = R.attr.actionBarStyle;
        @AttrRes
        public static final int actionBarTabBarStyle = R.attr.actionBarTabBarStyle;
        @AttrRes
        public static final int actionBarTabStyle = R.attr.actionBarTabStyle;
        @AttrRes
        public static final int actionBarTabTextStyle = R.attr.actionBarTabTextStyle;
        @AttrRes
        public static final int actionBarTheme = R.attr.actionBarTheme;
        @AttrRes
        public static final int actionBarWidgetTheme = R.attr.actionBarWidgetTheme;
        @AttrRes
        public static final int actionButtonStyle = R.attr.actionButtonStyle;
        @AttrRes
        public static final int actionDropDownStyle = R.attr.actionDropDownStyle;
        @AttrRes
        public static final int actionLayout = R.attr.actionLayout;
        @AttrRes
        public static final int actionMenuTextAppearance = R.attr.actionMenuTextAppearance;
        @AttrRes
        public static final int actionMenuTextColor = R.attr.actionMenuTextColor;
        @AttrRes
        public static final int actionModeBackground = R.attr.actionModeBackground;
        @AttrRes
        public static final int actionModeCloseButtonStyle = R.attr.actionModeCloseButtonStyle;
        @AttrRes
        public static final int actionModeCloseDrawable = R.attr.actionModeCloseDrawable;
        @AttrRes
        public static final int actionModeCopyDrawable = R.attr.actionModeCopyDrawable;
        @AttrRes
        public static final int actionModeCutDrawable = R.attr.actionModeCutDrawable;
        @AttrRes
        public static final int actionModeFindDrawable = R.attr.actionModeFindDrawable;
        @AttrRes
        public static final int actionModePasteDrawable = R.attr.actionModePasteDrawable;
        @AttrRes
        public static final int actionModePopupWindowStyle = R.attr.actionModePopupWindowStyle;
        @AttrRes
        public static final int actionModeSelectAllDrawable = R.attr.actionModeSelectAllDrawable;
        @AttrRes
        public static final int actionModeShareDrawable = R.attr.actionModeShareDrawable;
        @AttrRes
        public static final int actionModeSplitBackground = R.attr.actionModeSplitBackground;
        @AttrRes
        public static final int actionModeStyle = R.attr.actionModeStyle;
        @AttrRes
        public static final int actionModeWebSearchDrawable = R.attr.actionModeWebSearchDrawable;
        @AttrRes
        public static final int actionOverflowButtonStyle = R.attr.actionOverflowButtonStyle;
        @AttrRes
        public static final int actionOverflowMenuStyle = R.attr.actionOverflowMenuStyle;
        @AttrRes
        public static final int actionProviderClass = R.attr.actionProviderClass;
        @AttrRes
        public static final int actionViewClass = R.attr.actionViewClass;
        @AttrRes
        public static final int activityChooserViewStyle = R.attr.activityChooserViewStyle;
        /**
         * First entry taken from the third R class. Because the top-level import already binds the
         * simple name R, the other two R classes can only be reached by their fully qualified
         * names, as written here.
         */
        @AttrRes
        public static final int ad_marker_color = tv.danmaku.ijk.media.exo2.R.attr.ad_marker_color;
        @AttrRes
        public static final int ad_marker_width = tv.danmaku.ijk.media.exo2.R.attr.ad_marker_width;
        /**
         * First literal in the table. 0x24 is 36, so 2130968576 + 36 = 2130968612, which matches
         * the name attr_7f040024.
         */
        @AttrRes
        public static final int attr_7f040024 = 2130968612;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = R.attr.alertDialogButtonGroupStyle;
        @AttrRes
        public static final int alertDialogCenterButtons = R.attr.alertDialogCenterButtons;
        @AttrRes
        public static final int alertDialogStyle = R.attr.alertDialogStyle;
        @AttrRes
        public static final int alertDialogTheme = R.attr.alertDialogTheme;
        /**
         * Five above the previous literal: 0x29 is 41, and 2130968576 + 41 = 2130968617.
         */
        @AttrRes
        public static final int attr_7f040029 = 2130968617;
        /**
         * Directly follows attr_7f040029 by value: 0x2a is 42, giving 2130968618. The name keeps
         * the lowercase hex digit a, as every named-by-id entry does.
         */
        @AttrRes
        public static final int attr_7f04002a = 2130968618;
        @AttrRes
        public static final int allowStacking = R.attr.allowStacking;
        /**
         * First entry copied from the second R class, again written with its full package name
         * because of the import of R.
         */
        @AttrRes
        public static final int alpha = com.jallenex.network.R.attr.alpha;
        @AttrRes
        public static final int alphabeticModifiers = com.jallenex.network.R.attr.alphabeticModifiers;
        @AttrRes
        public static final int arrowHeadLength = R.attr.arrowHeadLength;
        @AttrRes
        public static final int arrowShaftLength = R.attr.arrowShaftLength;
        @AttrRes
        public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
        @AttrRes
        public static final int autoSizeMaxTextSize = com.jallenex.network.R.attr.autoSizeMaxTextSize;
        @AttrRes
        public static final int autoSizeMinTextSize = com.jallenex.network.R.attr.autoSizeMinTextSize;
        @AttrRes
        public static final int autoSizePresetSizes = com.jallenex.network.R.attr.autoSizePresetSizes;
        @AttrRes
        public static final int autoSizeStepGranularity = com.jallenex.network.R.attr.autoSizeStepGranularity;
        @AttrRes
        public static final int autoSizeTextType = com.jallenex.network.R.attr.autoSizeTextType;
        @AttrRes
        public static final int auto_show = tv.danmaku.ijk.media.exo2.R.attr.auto_show;
        /**
         * Reads the imported R. Entries from different R classes sit side by side in this table,
         * so the source of any one entry is known only from its own right-hand side.
         */
        @AttrRes
        public static final int background = R.attr.background;
        @AttrRes
        public static final int backgroundSplit = R.attr.backgroundSplit;
        @AttrRes
        public static final int backgroundStacked = R.attr.backgroundStacked;
        @AttrRes
        public static final int backgroundTint = R.attr.backgroundTint;
        @AttrRes
        public static final int backgroundTintMode = R.attr.backgroundTintMode;
        @AttrRes
        public static final int background_view = com.jallenex.network.R.attr.background_view;
        @AttrRes
        public static final int barColor = com.jallenex.network.R.attr.barColor;
        @AttrRes
        public static final int barLength = R.attr.barLength;
        @AttrRes
        public static final int barSpinCycleTime = com.jallenex.network.R.attr.barSpinCycleTime;
        @AttrRes
        public static final int barWidth = com.jallenex.network.R.attr.barWidth;
        @AttrRes
        public static final int bar_height = tv.danmaku.ijk.media.exo2.R.attr.bar_height;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = com.jallenex.network.R.attr.barrierAllowsGoneWidgets;
        @AttrRes
        public static final int barrierDirection = com.jallenex.network.R.attr.barrierDirection;
        @AttrRes
        public static final int behavior_autoHide = com.jallenex.network.R.attr.behavior_autoHide;
        @AttrRes
        public static final int behavior_hideable = R.attr.behavior_hideable;
        @AttrRes
        public static final int behavior_overlapTop = R.attr.behavior_overlapTop;
        @AttrRes
        public static final int behavior_peekHeight = R.attr.behavior_peekHeight;
        @AttrRes
        public static final int behavior_skipCollapsed = com.jallenex.network.R.attr.behavior_skipCollapsed;
        @AttrRes
        public static final int borderColor = com.jallenex.network.R.attr.borderColor;
        @AttrRes
        public static final int borderWidth = R.attr.borderWidth;
        @AttrRes
        public static final int borderlessButtonStyle = R.attr.borderlessButtonStyle;
        /**
         * Start of three consecutive literals. 0x4c is 76, so 2130968576 + 76 = 2130968652.
         */
        @AttrRes
        public static final int attr_7f04004c = 2130968652;
        /**
         * 0x4d is 77, giving 2130968653, one above attr_7f04004c.
         */
        @AttrRes
        public static final int attr_7f04004d = 2130968653;
        /**
         * 0x4e is 78, giving 2130968654. This ends the run of three values that began at 0x4c.
         */
        @AttrRes
        public static final int attr_7f04004e = 2130968654;
        @AttrRes
        public static final int bottomSheetDialogTheme = R.attr.bottomSheetDialogTheme;
        @AttrRes
        public static final int bottomSheetStyle = R.attr.bottomSheetStyle;
        @AttrRes
        public static final int buffered_color = tv.danmaku.ijk.media.exo2.R.attr.buffered_color;
        @AttrRes
        public static final int buttonBarButtonStyle = R.attr.buttonBarButtonStyle;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = R.attr.buttonBarNegativeButtonStyle;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = R.attr.buttonBarNeutralButtonStyle;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = R.attr.buttonBarPositiveButtonStyle;
        @AttrRes
        public static final int buttonBarStyle = R.attr.buttonBarStyle;
        @AttrRes
        public static final int buttonGravity = com.jallenex.network.R.attr.buttonGravity;
        @AttrRes
        public static final int buttonIconDimen = com.jallenex.network.R.attr.buttonIconDimen;
        @AttrRes
        public static final int buttonPanelSideLayout = R.attr.buttonPanelSideLayout;
        @AttrRes
        public static final int buttonStyle = R.attr.buttonStyle;
        @AttrRes
        public static final int buttonStyleSmall = R.attr.buttonStyleSmall;
        @AttrRes
        public static final int buttonTint = R.attr.buttonTint;
        @AttrRes
        public static final int buttonTintMode = R.attr.buttonTintMode;
        /**
         * 0x5e is 94, so 2130968576 + 94 = 2130968670.
         */
        @AttrRes
        public static final int attr_7f04005e = 2130968670;
        @AttrRes
        public static final int cardBackgroundColor = com.jallenex.network.R.attr.cardBackgroundColor;
        @AttrRes
        public static final int cardCornerRadius = com.jallenex.network.R.attr.cardCornerRadius;
        @AttrRes
        public static final int cardElevation = com.jallenex.network.R.attr.cardElevation;
        @AttrRes
        public static final int cardMaxElevation = com.jallenex.network.R.attr.cardMaxElevation;
        @AttrRes
        public static final int cardPreventCornerOverlap = com.jallenex.network.R.attr.cardPreventCornerOverlap;
        @AttrRes
        public static final int cardUseCompatPadding = com.jallenex.network.R.attr.cardUseCompatPadding;
        @AttrRes
        public static final int cardViewStyle = com.jallenex.network.R.attr.cardViewStyle;
        @AttrRes
        public static final int chainUseRtl = com.jallenex.network.R.attr.chainUseRtl;
        @AttrRes
        public static final int checkboxStyle = R.attr.checkboxStyle;
        @AttrRes
        public static final int checkedTextViewStyle = R.attr.checkedTextViewStyle;
        @AttrRes
        public static final int circleRadius = com.jallenex.network.R.attr.circleRadius;
        @AttrRes
        public static final int closeIcon = R.attr.closeIcon;
        @AttrRes
        public static final int closeItemLayout = R.attr.closeItemLayout;
        @AttrRes
        public static final int collapseContentDescription = R.attr.collapseContentDescription;
        @AttrRes
        public static final int collapseIcon = R.attr.collapseIcon;
        @AttrRes
        public static final int collapsedTitleGravity = R.attr.collapsedTitleGravity;
        @AttrRes
        public static final int collapsedTitleTextAppearance = R.attr.collapsedTitleTextAppearance;
        /**
         * The simple name color here does not clash with the nested class ColorIds, because a
         * field and a class live in different namespaces in Java.
         */
        @AttrRes
        public static final int color = R.attr.color;
        /**
         * ColorIds also declares a field named colorAccent, with a value from a color table rather
         * than an attribute table. Static-importing both tables leaves an unqualified colorAccent
         * ambiguous and fails to compile, so write AttrIds.colorAccent or ColorIds.colorAccent.
         */
        @AttrRes
        public static final int colorAccent = R.attr.colorAccent;
        @AttrRes
        public static final int colorBackgroundFloating = com.jallenex.network.R.attr.colorBackgroundFloating;
        @AttrRes
        public static final int colorButtonNormal = R.attr.colorButtonNormal;
        @AttrRes
        public static final int colorControlActivated = R.attr.colorControlActivated;
        @AttrRes
        public static final int colorControlHighlight = R.attr.colorControlHighlight;
        @AttrRes
        public static final int colorControlNormal = R.attr.colorControlNormal;
        /**
         * 0x77 is 119, so 2130968576 + 119 = 2130968695. The next literal, attr_7f040078, is
         * 2130968696.
         */
        @AttrRes
        public static final int attr_7f040077 = 2130968695;
        @AttrRes
        public static final int attr_7f040078 = 2130968696;
        @AttrRes
        public static final int colorError = com.jallenex.network.R.attr.colorError;
        /**
         * First of three consecutive literals: 0x7a is 122, giving 2130968698. The run ends at
         * 0x7c, which is 124, or 2130968700.
         */
        @AttrRes
        public static final int attr_7f04007a = 2130968698;
        @AttrRes
        public static final int attr_7f04007b = 2130968699;
        @AttrRes
        public static final int attr_7f04007c = 2130968700;
        /**
         * Same name clash as colorAccent: ColorIds declares colorPrimary and colorPrimaryDark as
         * well, so qualify the table when both are in scope.
         */
        @AttrRes
        public static final int colorPrimary = R.attr.colorPrimary;
        @AttrRes
        public static final int colorPrimaryDark = R.attr.colorPrimaryDark;
        /**
         * 0x7f is 127, giving 2130968703. The following literal, 0x80 or 128, gives 2130968704.
         * The low byte crosses from 0x7f to 0x80 with no sign change, because the whole id is an
         * int and not a byte.
         */
        @AttrRes
        public static final int attr_7f04007f = 2130968703;
        /**
         * 2130968576 + 128 = 2130968704. Every value in these tables has 0x7f as its top byte,
         * which keeps it under Integer.MAX_VALUE (2147483647), so a plain positive decimal literal
         * is legal; a top byte of 0x80 or more would need a negative or hex literal.
         */
        @AttrRes
        public static final int attr_7f040080 = 2130968704;
        @AttrRes
        public static final int colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal;
        @AttrRes
        public static final int commitIcon = R.attr.commitIcon;
        @AttrRes
        public static final int constraintSet = com.jallenex.network.R.attr.constraintSet;
        @AttrRes
        public static final int constraint_referenced_ids = com.jallenex.network.R.attr.constraint_referenced_ids;
        @AttrRes
        public static final int content = com.jallenex.network.R.attr.content;
        @AttrRes
        public static final int contentDescription = com.jallenex.network.R.attr.contentDescription;
        @AttrRes
        public static final int contentInsetEnd = R.attr.contentInsetEnd;
        @AttrRes
        public static final int contentInsetEndWithActions = com.jallenex.network.R.attr.contentInsetEndWithActions;
        @AttrRes
        public static final int contentInsetLeft = R.attr.contentInsetLeft;
        @AttrRes
        public static final int contentInsetRight = R.attr.contentInsetRight;
        @AttrRes
        public static final int contentInsetStart = R.attr.contentInsetStart;
        @AttrRes
        public static final int contentInsetStartWithNavigation = com.jallenex.network.R.attr.contentInsetStartWithNavigation;
        @AttrRes
        public static final int contentPadding = com.jallenex.network.R.attr.contentPadding;
        @AttrRes
        public static final int contentPaddingBottom = com.jallenex.network.R.attr.contentPaddingBottom;
        @AttrRes
        public static final int contentPaddingLeft = com.jallenex.network.R.attr.contentPaddingLeft;
        @AttrRes
        public static final int contentPaddingRight = com.jallenex.network.R.attr.contentPaddingRight;
        @AttrRes
        public static final int contentPaddingTop = com.jallenex.network.R.attr.contentPaddingTop;
        @AttrRes
        public static final int contentScrim = R.attr.contentScrim;
        @AttrRes
        public static final int controlBackground = R.attr.controlBackground;
        @AttrRes
        public static final int controller_layout_id = tv.danmaku.ijk.media.exo2.R.attr.controller_layout_id;
        @AttrRes
        public static final int coordinatorLayoutStyle = com.jallenex.network.R.attr.coordinatorLayoutStyle;
        @AttrRes
        public static final int counterEnabled = R.attr.counterEnabled;
        @AttrRes
        public static final int counterMaxLength = R.attr.counterMaxLength;
        @AttrRes
        public static final int counterOverflowTextAppearance = R.attr.counterOverflowTextAppearance;
        @AttrRes
        public static final int counterTextAppearance = R.attr.counterTextAppearance;
        /**
         * 0x9a is 154, so 2130968576 + 154 = 2130968730.
         */
        @AttrRes
        public static final int attr_7f04009a = 2130968730;
        @AttrRes
        public static final int customNavigationLayout = R.attr.customNavigationLayout;
        @AttrRes
        public static final int defaultQueryHint = R.attr.defaultQueryHint;
        @AttrRes
        public static final int default_artwork = tv.danmaku.ijk.media.exo2.R.attr.default_artwork;
        @AttrRes
        public static final int dialogPreferredPadding = R.attr.dialogPreferredPadding;
        @AttrRes
        public static final int dialogTheme = R.attr.dialogTheme;
        /**
         * 0xa0 is 160, giving 2130968736.
         */
        @AttrRes
        public static final int attr_7f0400a0 = 2130968736;
        @AttrRes
        public static final int displayOptions = R.attr.displayOptions;
        @AttrRes
        public static final int divider = R.attr.divider;
        /**
         * Run of three literals, 0xa3 to 0xa5, that is 163 to 165, giving 2130968739 to
         * 2130968741.
         */
        @AttrRes
        public static final int attr_7f0400a3 = 2130968739;
        @AttrRes
        public static final int attr_7f0400a4 = 2130968740;
        @AttrRes
        public static final int attr_7f0400a5 = 2130968741;
        @AttrRes
        public static final int dividerHorizontal = R.attr.dividerHorizontal;
        @AttrRes
        public static final int dividerPadding = R.attr.dividerPadding;
        @AttrRes
        public static final int dividerVertical = R.attr.dividerVertical;
        /**
         * Start of the longest literal run in this table: fourteen consecutive values from 0xa9
         * (169, so 2130968745) to 0xb6 (182, so 2130968758).
         */
        @AttrRes
        public static final int attr_7f0400a9 = 2130968745;
        @AttrRes
        public static final int attr_7f0400aa = 2130968746;
        @AttrRes
        public static final int attr_7f0400ab = 2130968747;
        @AttrRes
        public static final int attr_7f0400ac = 2130968748;
        @AttrRes
        public static final int attr_7f0400ad = 2130968749;
        @AttrRes
        public static final int attr_7f0400ae = 2130968750;
        @AttrRes
        public static final int attr_7f0400af = 2130968751;
        @AttrRes
        public static final int attr_7f0400b0 = 2130968752;
        @AttrRes
        public static final int attr_7f0400b1 = 2130968753;
        @AttrRes
        public static final int attr_7f0400b2 = 2130968754;
        @AttrRes
        public static final int attr_7f0400b3 = 2130968755;
        @AttrRes
        public static final int attr_7f0400b4 = 2130968756;
        @AttrRes
        public static final int attr_7f0400b5 = 2130968757;
        /**
         * Last entry of that run: 2130968576 + 182 = 2130968758.
         */
        @AttrRes
        public static final int attr_7f0400b6 = 2130968758;
        @AttrRes
        public static final int drawableSize = R.attr.drawableSize;
        /**
         * 0xb8 is 184, giving 2130968760. attr_7f0400b9 follows at 2130968761.
         */
        @AttrRes
        public static final int attr_7f0400b8 = 2130968760;
        @AttrRes
        public static final int attr_7f0400b9 = 2130968761;
        @AttrRes
        public static final int drawerArrowStyle = R.attr.drawerArrowStyle;
        @AttrRes
        public static final int dropDownListViewStyle = R.attr.dropDownListViewStyle;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = R.attr.dropdownListPreferredItemHeight;
        /**
         * 0xbd is 189, so 2130968576 + 189 = 2130968765.
         */
        @AttrRes
        public static final int attr_7f0400bd = 2130968765;
        @AttrRes
        public static final int editTextBackground = R.attr.editTextBackground;
        @AttrRes
        public static final int editTextColor = R.attr.editTextColor;
        @AttrRes
        public static final int editTextStyle = R.attr.editTextStyle;
        @AttrRes
        public static final int elevation = R.attr.elevation;
        @AttrRes
        public static final int emptyVisibility = com.jallenex.network.R.attr.emptyVisibility;
        /**
         * 0xc3 is 195, giving 2130968771.
         */
        @AttrRes
        public static final int attr_7f0400c3 = 2130968771;
        @AttrRes
        public static final int errorEnabled = R.attr.errorEnabled;
        @AttrRes
        public static final int errorTextAppearance = R.attr.errorTextAppearance;
        /**
         * Three consecutive literals, 0xc6 to 0xc8, that is 198 to 200, giving 2130968774 to
         * 2130968776.
         */
        @AttrRes
        public static final int attr_7f0400c6 = 2130968774;
        @AttrRes
        public static final int attr_7f0400c7 = 2130968775;
        @AttrRes
        public static final int attr_7f0400c8 = 2130968776;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = R.attr.expandActivityOverflowButtonDrawable;
        @AttrRes
        public static final int expanded = R.attr.expanded;
        @AttrRes
        public static final int expandedTitleGravity = R.attr.expandedTitleGravity;
        @AttrRes
        public static final int expandedTitleMargin = R.attr.expandedTitleMargin;
        @AttrRes
        public static final int expandedTitleMarginBottom = R.attr.expandedTitleMarginBottom;
        @AttrRes
        public static final int expandedTitleMarginEnd = R.attr.expandedTitleMarginEnd;
        @AttrRes
        public static final int expandedTitleMarginStart = R.attr.expandedTitleMarginStart;
        @AttrRes
        public static final int expandedTitleMarginTop = R.attr.expandedTitleMarginTop;
        @AttrRes
        public static final int expandedTitleTextAppearance = R.attr.expandedTitleTextAppearance;
        @AttrRes
        public static final int fabCustomSize = com.jallenex.network.R.attr.fabCustomSize;
        @AttrRes
        public static final int fabSize = R.attr.fabSize;
        /**
         * 0xd4 is 212, giving 2130968788.
         */
        @AttrRes
        public static final int attr_7f0400d4 = 2130968788;
        @AttrRes
        public static final int fastScrollEnabled = com.jallenex.network.R.attr.fastScrollEnabled;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = com.jallenex.network.R.attr.fastScrollHorizontalThumbDrawable;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = com.jallenex.network.R.attr.fastScrollHorizontalTrackDrawable;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = com.jallenex.network.R.attr.fastScrollVerticalThumbDrawable;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = com.jallenex.network.R.attr.fastScrollVerticalTrackDrawable;
        @AttrRes
        public static final int fastforward_increment = tv.danmaku.ijk.media.exo2.R.attr.fastforward_increment;
        @AttrRes
        public static final int fillRadius = com.jallenex.network.R.attr.fillRadius;
        /**
         * Three consecutive literals, 0xdc to 0xde, that is 220 to 222, giving 2130968796 to
         * 2130968798.
         */
        @AttrRes
        public static final int attr_7f0400dc = 2130968796;
        @AttrRes
        public static final int attr_7f0400dd = 2130968797;
        @AttrRes
        public static final int attr_7f0400de = 2130968798;
        @AttrRes
        public static final int font = R.attr.font;
        @AttrRes
        public static final int fontFamily = com.jallenex.network.R.attr.fontFamily;
        @AttrRes
        public static final int fontProviderAuthority = R.attr.fontProviderAuthority;
        @AttrRes
        public static final int fontProviderCerts = R.attr.fontProviderCerts;
        @AttrRes
        public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
        @AttrRes
        public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
        @AttrRes
        public static final int fontProviderPackage = R.attr.fontProviderPackage;
        @AttrRes
        public static final int fontProviderQuery = R.attr.fontProviderQuery;
        @AttrRes
        public static final int fontStyle = R.attr.fontStyle;
        @AttrRes
        public static final int fontWeight = R.attr.fontWeight;
        @AttrRes
        public static final int foregroundInsidePadding = R.attr.foregroundInsidePadding;
        /**
         * 0xea is 234, so 2130968576 + 234 = 2130968810.
         */
        @AttrRes
        public static final int attr_7f0400ea = 2130968810;
        @AttrRes
        public static final int gapBetweenBars = R.attr.gapBetweenBars;
        @AttrRes
        public static final int goIcon = R.attr.goIcon;
        @AttrRes
        public static final int headerLayout = R.attr.headerLayout;
        /**
         * 0xee is 238, giving 2130968814.
         */
        @AttrRes
        public static final int attr_7f0400ee = 2130968814;
        @AttrRes
        public static final int height = R.attr.height;
        @AttrRes
        public static final int hideOnContentScroll = R.attr.hideOnContentScroll;
        @AttrRes
        public static final int hide_during_ads = tv.danmaku.ijk.media.exo2.R.attr.hide_during_ads;
        @AttrRes
        public static final int hide_on_touch = tv.danmaku.ijk.media.exo2.R.attr.hide_on_touch;
        @AttrRes
        public static final int hintAnimationEnabled = R.attr.hintAnimationEnabled;
        @AttrRes
        public static final int hintEnabled = R.attr.hintEnabled;
        @AttrRes
        public static final int hintTextAppearance = R.attr.hintTextAppearance;
        @AttrRes
        public static final int homeAsUpIndicator = R.attr.homeAsUpIndicator;
        @AttrRes
        public static final int homeLayout = R.attr.homeLayout;
        @AttrRes
        public static final int icon = R.attr.icon;
        @AttrRes
        public static final int iconTint = com.jallenex.network.R.attr.iconTint;
        @AttrRes
        public static final int iconTintMode = com.jallenex.network.R.attr.iconTintMode;
        @AttrRes
        public static final int iconifiedByDefault = R.attr.iconifiedByDefault;
        @AttrRes
        public static final int imageButtonStyle = R.attr.imageButtonStyle;
        @AttrRes
        public static final int indeterminateProgressStyle = R.attr.indeterminateProgressStyle;
        @AttrRes
        public static final int initialActivityCount = R.attr.initialActivityCount;
        @AttrRes
        public static final int insetForeground = R.attr.insetForeground;
        /**
         * First literal whose low part needs more than one byte: 0x100 is 256, so 2130968576 + 256
         * = 2130968832. The name still uses four hex digits for the low part, written 0100.
         */
        @AttrRes
        public static final int attr_7f040100 = 2130968832;
        @AttrRes
        public static final int isLightTheme = R.attr.isLightTheme;
        @AttrRes
        public static final int itemBackground = R.attr.itemBackground;
        @AttrRes
        public static final int itemIconTint = R.attr.itemIconTint;
        @AttrRes
        public static final int itemPadding = R.attr.itemPadding;
        @AttrRes
        public static final int itemTextAppearance = R.attr.itemTextAppearance;
        @AttrRes
        public static final int itemTextColor = R.attr.itemTextColor;
        /**
         * 0x107 is 263, giving 2130968839.
         */
        @AttrRes
        public static final int attr_7f040107 = 2130968839;
        @AttrRes
        public static final int keep_content_on_player_reset = tv.danmaku.ijk.media.exo2.R.attr.keep_content_on_player_reset;
        @AttrRes
        public static final int keylines = R.attr.keylines;
        /**
         * 0x10a is 266, giving 2130968842.
         */
        @AttrRes
        public static final int attr_7f04010a = 2130968842;
        @AttrRes
        public static final int layout = R.attr.layout;
        @AttrRes
        public static final int layoutManager = R.attr.layoutManager;
        /**
         * 0x10d is 269, giving 2130968845.
         */
        @AttrRes
        public static final int attr_7f04010d = 2130968845;
        @AttrRes
        public static final int layout_anchor = R.attr.layout_anchor;
        @AttrRes
        public static final int layout_anchorGravity = R.attr.layout_anchorGravity;
        @AttrRes
        public static final int layout_behavior = R.attr.layout_behavior;
        @AttrRes
        public static final int layout_collapseMode = R.attr.layout_collapseMode;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = R.attr.layout_collapseParallaxMultiplier;
        @AttrRes
        public static final int layout_constrainedHeight = com.jallenex.network.R.attr.layout_constrainedHeight;
        @AttrRes
        public static final int layout_constrainedWidth = com.jallenex.network.R.attr.layout_constrainedWidth;
        @AttrRes
        public static final int layout_constraintBaseline_creator = com.jallenex.network.R.attr.layout_constraintBaseline_creator;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = com.jallenex.network.R.attr.layout_constraintBaseline_toBaselineOf;
        @AttrRes
        public static final int layout_constraintBottom_creator = com.jallenex.network.R.attr.layout_constraintBottom_creator;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = com.jallenex.network.R.attr.layout_constraintBottom_toBottomOf;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = com.jallenex.network.R.attr.layout_constraintBottom_toTopOf;
        @AttrRes
        public static final int layout_constraintCircle = com.jallenex.network.R.attr.layout_constraintCircle;
        @AttrRes
        public static final int layout_constraintCircleAngle = com.jallenex.network.R.attr.layout_constraintCircleAngle;
        @AttrRes
        public static final int layout_constraintCircleRadius = com.jallenex.network.R.attr.layout_constraintCircleRadius;
        @AttrRes
        public static final int layout_constraintDimensionRatio = com.jallenex.network.R.attr.layout_constraintDimensionRatio;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = com.jallenex.network.R.attr.layout_constraintEnd_toEndOf;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = com.jallenex.network.R.attr.layout_constraintEnd_toStartOf;
        @AttrRes
        public static final int layout_constraintGuide_begin = com.jallenex.network.R.attr.layout_constraintGuide_begin;
        @AttrRes
        public static final int layout_constraintGuide_end = com.jallenex.network.R.attr.layout_constraintGuide_end;
        @AttrRes
        public static final int layout_constraintGuide_percent = com.jallenex.network.R.attr.layout_constraintGuide_percent;
        @AttrRes
        public static final int layout_constraintHeight_default = com.jallenex.network.R.attr.layout_constraintHeight_default;
        @AttrRes
        public static final int layout_constraintHeight_max = com.jallenex.network.R.attr.layout_constraintHeight_max;
        @AttrRes
        public static final int layout_constraintHeight_min = com.jallenex.network.R.attr.layout_constraintHeight_min;
        @AttrRes
        public static final int layout_constraintHeight_percent = com.jallenex.network.R.attr.layout_constraintHeight_percent;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = com.jallenex.network.R.attr.layout_constraintHorizontal_bias;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = com.jallenex.network.R.attr.layout_constraintHorizontal_chainStyle;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = com.jallenex.network.R.attr.layout_constraintHorizontal_weight;
        @AttrRes
        public static final int layout_constraintLeft_creator = com.jallenex.network.R.attr.layout_constraintLeft_creator;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = com.jallenex.network.R.attr.layout_constraintLeft_toLeftOf;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = com.jallenex.network.R.attr.layout_constraintLeft_toRightOf;
        @AttrRes
        public static final int layout_constraintRight_creator = com.jallenex.network.R.attr.layout_constraintRight_creator;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = com.jallenex.network.R.attr.layout_constraintRight_toLeftOf;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = com.jallenex.network.R.attr.layout_constraintRight_toRightOf;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = com.jallenex.network.R.attr.layout_constraintStart_toEndOf;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = com.jallenex.network.R.attr.layout_constraintStart_toStartOf;
        @AttrRes
        public static final int layout_constraintTop_creator = com.jallenex.network.R.attr.layout_constraintTop_creator;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = com.jallenex.network.R.attr.layout_constraintTop_toBottomOf;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = com.jallenex.network.R.attr.layout_constraintTop_toTopOf;
        @AttrRes
        public static final int layout_constraintVertical_bias = com.jallenex.network.R.attr.layout_constraintVertical_bias;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = com.jallenex.network.R.attr.layout_constraintVertical_chainStyle;
        @AttrRes
        public static final int layout_constraintVertical_weight = com.jallenex.network.R.attr.layout_constraintVertical_weight;
        @AttrRes
        public static final int layout_constraintWidth_default = com.jallenex.network.R.attr.layout_constraintWidth_default;
        @AttrRes
        public static final int layout_constraintWidth_max = com.jallenex.network.R.attr.layout_constraintWidth_max;
        @AttrRes
        public static final int layout_constraintWidth_min = com.jallenex.network.R.attr.layout_constraintWidth_min;
        @AttrRes
        public static final int layout_constraintWidth_percent = com.jallenex.network.R.attr.layout_constraintWidth_percent;
        @AttrRes
        public static final int layout_dodgeInsetEdges = com.jallenex.network.R.attr.layout_dodgeInsetEdges;
        @AttrRes
        public static final int layout_editor_absoluteX = com.jallenex.network.R.attr.layout_editor_absoluteX;
        @AttrRes
        public static final int layout_editor_absoluteY = com.jallenex.network.R.attr.layout_editor_absoluteY;
        /**
         * Run of three literals, 0x13f to 0x141, that is 319 to 321, giving 2130968895 to
         * 2130968897.
         */
        @AttrRes
        public static final int attr_7f04013f = 2130968895;
        @AttrRes
        public static final int attr_7f040140 = 2130968896;
        @AttrRes
        public static final int attr_7f040141 = 2130968897;
        @AttrRes
        public static final int layout_goneMarginBottom = com.jallenex.network.R.attr.layout_goneMarginBottom;
        @AttrRes
        public static final int layout_goneMarginEnd = com.jallenex.network.R.attr.layout_goneMarginEnd;
        @AttrRes
        public static final int layout_goneMarginLeft = com.jallenex.network.R.attr.layout_goneMarginLeft;
        @AttrRes
        public static final int layout_goneMarginRight = com.jallenex.network.R.attr.layout_goneMarginRight;
        @AttrRes
        public static final int layout_goneMarginStart = com.jallenex.network.R.attr.layout_goneMarginStart;
        @AttrRes
        public static final int layout_goneMarginTop = com.jallenex.network.R.attr.layout_goneMarginTop;
        @AttrRes
        public static final int layout_insetEdge = com.jallenex.network.R.attr.layout_insetEdge;
        @AttrRes
        public static final int layout_keyline = R.attr.layout_keyline;
        /**
         * Four consecutive literals, 0x14a to 0x14d, that is 330 to 333, giving 2130968906 to
         * 2130968909.
         */
        @AttrRes
        public static final int attr_7f04014a = 2130968906;
        @AttrRes
        public static final int attr_7f04014b = 2130968907;
        @AttrRes
        public static final int attr_7f04014c = 2130968908;
        @AttrRes
        public static final int attr_7f04014d = 2130968909;
        @AttrRes
        public static final int layout_optimizationLevel = com.jallenex.network.R.attr.layout_optimizationLevel;
        /**
         * 0x14f is 335, giving 2130968911.
         */
        @AttrRes
        public static final int attr_7f04014f = 2130968911;
        @AttrRes
        public static final int layout_scrollFlags = R.attr.layout_scrollFlags;
        @AttrRes
        public static final int layout_scrollInterpolator = R.attr.layout_scrollInterpolator;
        /**
         * Four consecutive literals, 0x152 to 0x155, that is 338 to 341, giving 2130968914 to
         * 2130968917.
         */
        @AttrRes
        public static final int attr_7f040152 = 2130968914;
        @AttrRes
        public static final int attr_7f040153 = 2130968915;
        @AttrRes
        public static final int attr_7f040154 = 2130968916;
        @AttrRes
        public static final int attr_7f040155 = 2130968917;
        @AttrRes
        public static final int linearProgress = com.jallenex.network.R.attr.linearProgress;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = R.attr.listChoiceBackgroundIndicator;
        @AttrRes
        public static final int listDividerAlertDialog = R.attr.listDividerAlertDialog;
        @AttrRes
        public static final int listItemLayout = R.attr.listItemLayout;
        @AttrRes
        public static final int listLayout = R.attr.listLayout;
        @AttrRes
        public static final int listMenuViewStyle = com.jallenex.network.R.attr.listMenuViewStyle;
        @AttrRes
        public static final int listPopupWindowStyle = R.attr.listPopupWindowStyle;
        @AttrRes
        public static final int listPreferredItemHeight = R.attr.listPreferredItemHeight;
        @AttrRes
        public static final int listPreferredItemHeightLarge = R.attr.listPreferredItemHeightLarge;
        @AttrRes
        public static final int listPreferredItemHeightSmall = R.attr.listPreferredItemHeightSmall;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = R.attr.listPreferredItemPaddingLeft;
        @AttrRes
        public static final int listPreferredItemPaddingRight = R.attr.listPreferredItemPaddingRight;
        @AttrRes
        public static final int logo = R.attr.logo;
        @AttrRes
        public static final int logoDescription = R.attr.logoDescription;
        /**
         * Eleven consecutive literals begin here, 0x164 to 0x16e, that is 356 to 366. They give
         * 2130968932 to 2130968942, so each field in the run is exactly one above the one before
         * it.
         */
        @AttrRes
        public static final int attr_7f040164 = 2130968932;
        @AttrRes
        public static final int attr_7f040165 = 2130968933;
        @AttrRes
        public static final int attr_7f040166 = 2130968934;
        @AttrRes
        public static final int attr_7f040167 = 2130968935;
        @AttrRes
        public static final int attr_7f040168 = 2130968936;
        @AttrRes
        public static final int attr_7f040169 = 2130968937;
        @AttrRes
        public static final int attr_7f04016a = 2130968938;
        @AttrRes
        public static final int attr_7f04016b = 2130968939;
        @AttrRes
        public static final int attr_7f04016c = 2130968940;
        @AttrRes
        public static final int attr_7f04016d = 2130968941;
        /**
         * Last of those eleven: 2130968576 + 366 = 2130968942.
         */
        @AttrRes
        public static final int attr_7f04016e = 2130968942;
        @AttrRes
        public static final int maxActionInlineWidth = R.attr.maxActionInlineWidth;
        @AttrRes
        public static final int maxButtonHeight = R.attr.maxButtonHeight;
        /**
         * Two consecutive literals: 0x171 (369, so 2130968945) and 0x172 (370, so 2130968946).
         */
        @AttrRes
        public static final int attr_7f040171 = 2130968945;
        @AttrRes
        public static final int attr_7f040172 = 2130968946;
        @AttrRes
        public static final int measureWithLargestChild = R.attr.measureWithLargestChild;
        @AttrRes
        public static final int menu = R.attr.menu;
        @AttrRes
        public static final int minTextSize = com.jallenex.network.R.attr.minTextSize;
        /**
         * Two consecutive literals: 0x176 (374, so 2130968950) and 0x177 (375, so 2130968951).
         */
        @AttrRes
        public static final int attr_7f040176 = 2130968950;
        @AttrRes
        public static final int attr_7f040177 = 2130968951;
        @AttrRes
        public static final int multiChoiceItemLayout = R.attr.multiChoiceItemLayout;
        @AttrRes
        public static final int navigationContentDescription = R.attr.navigationContentDescription;
        @AttrRes
        public static final int navigationIcon = R.attr.navigationIcon;
        @AttrRes
        public static final int navigationMode = R.attr.navigationMode;
        @AttrRes
        public static final int numericModifiers = com.jallenex.network.R.attr.numericModifiers;
        @AttrRes
        public static final int overlapAnchor = R.attr.overlapAnchor;
        @AttrRes
        public static final int paddingBottomNoButtons = com.jallenex.network.R.attr.paddingBottomNoButtons;
        @AttrRes
        public static final int paddingEnd = R.attr.paddingEnd;
        @AttrRes
        public static final int paddingStart = R.attr.paddingStart;
        @AttrRes
        public static final int paddingTimeWithImage = com.jallenex.network.R.attr.paddingTimeWithImage;
        @AttrRes
        public static final int paddingTopNoTitle = com.jallenex.network.R.attr.paddingTopNoTitle;
        @AttrRes
        public static final int panelBackground = R.attr.panelBackground;
        @AttrRes
        public static final int panelMenuListTheme = R.attr.panelMenuListTheme;
        @AttrRes
        public static final int panelMenuListWidth = R.attr.panelMenuListWidth;
        @AttrRes
        public static final int passwordToggleContentDescription = com.jallenex.network.R.attr.passwordToggleContentDescription;
        @AttrRes
        public static final int passwordToggleDrawable = com.jallenex.network.R.attr.passwordToggleDrawable;
        @AttrRes
        public static final int passwordToggleEnabled = com.jallenex.network.R.attr.passwordToggleEnabled;
        @AttrRes
        public static final int passwordToggleTint = com.jallenex.network.R.attr.passwordToggleTint;
        @AttrRes
        public static final int passwordToggleTintMode = com.jallenex.network.R.attr.passwordToggleTintMode;
        /**
         * Five consecutive literals, 0x18b to 0x18f, that is 395 to 399, giving 2130968971 to
         * 2130968975.
         */
        @AttrRes
        public static final int attr_7f04018b = 2130968971;
        @AttrRes
        public static final int attr_7f04018c = 2130968972;
        @AttrRes
        public static final int attr_7f04018d = 2130968973;
        @AttrRes
        public static final int attr_7f04018e = 2130968974;
        @AttrRes
        public static final int attr_7f04018f = 2130968975;
        @AttrRes
        public static final int played_ad_marker_color = tv.danmaku.ijk.media.exo2.R.attr.played_ad_marker_color;
        @AttrRes
        public static final int played_color = tv.danmaku.ijk.media.exo2.R.attr.played_color;
        @AttrRes
        public static final int player_layout_id = tv.danmaku.ijk.media.exo2.R.attr.player_layout_id;
        @AttrRes
        public static final int popupMenuStyle = R.attr.popupMenuStyle;
        @AttrRes
        public static final int popupTheme = R.attr.popupTheme;
        @AttrRes
        public static final int popupWindowStyle = R.attr.popupWindowStyle;
        @AttrRes
        public static final int precision = com.jallenex.network.R.attr.precision;
        /**
         * 0x197 is 407, giving 2130968983.
         */
        @AttrRes
        public static final int attr_7f040197 = 2130968983;
        @AttrRes
        public static final int preserveIconSpacing = R.attr.preserveIconSpacing;
        @AttrRes
        public static final int pressedTranslationZ = R.attr.pressedTranslationZ;
        @AttrRes
        public static final int progressBarPadding = R.attr.progressBarPadding;
        @AttrRes
        public static final int progressBarStyle = R.attr.progressBarStyle;
        @AttrRes
        public static final int progressIndeterminate = com.jallenex.network.R.attr.progressIndeterminate;
        @AttrRes
        public static final int queryBackground = R.attr.queryBackground;
        @AttrRes
        public static final int queryHint = R.attr.queryHint;
        @AttrRes
        public static final int radioButtonStyle = R.attr.radioButtonStyle;
        @AttrRes
        public static final int ratingBarStyle = R.attr.ratingBarStyle;
        @AttrRes
        public static final int ratingBarStyleIndicator = R.attr.ratingBarStyleIndicator;
        @AttrRes
        public static final int ratingBarStyleSmall = R.attr.ratingBarStyleSmall;
        /**
         * Three consecutive literals, 0x1a3 to 0x1a5, that is 419 to 421, giving 2130968995 to
         * 2130968997.
         */
        @AttrRes
        public static final int attr_7f0401a3 = 2130968995;
        @AttrRes
        public static final int attr_7f0401a4 = 2130968996;
        @AttrRes
        public static final int attr_7f0401a5 = 2130968997;
        @AttrRes
        public static final int repeat_toggle_modes = tv.danmaku.ijk.media.exo2.R.attr.repeat_toggle_modes;
        /**
         * 0x1a7 is 423, giving 2130968999.
         */
        @AttrRes
        public static final int attr_7f0401a7 = 2130968999;
        @AttrRes
        public static final int resize_mode = tv.danmaku.ijk.media.exo2.R.attr.resize_mode;
        @AttrRes
        public static final int reverseLayout = R.attr.reverseLayout;
        @AttrRes
        public static final int rewind_increment = tv.danmaku.ijk.media.exo2.R.attr.rewind_increment;
        /**
         * Three consecutive literals, 0x1ab to 0x1ad, that is 427 to 429, giving 2130969003 to
         * 2130969005.
         */
        @AttrRes
        public static final int attr_7f0401ab = 2130969003;
        @AttrRes
        public static final int attr_7f0401ac = 2130969004;
        @AttrRes
        public static final int attr_7f0401ad = 2130969005;
        @AttrRes
        public static final int rimColor = com.jallenex.network.R.attr.rimColor;
        @AttrRes
        public static final int rimWidth = com.jallenex.network.R.attr.rimWidth;
        @AttrRes
        public static final int rippleColor = R.attr.rippleColor;
        @AttrRes
        public static final int scrimAnimationDuration = com.jallenex.network.R.attr.scrimAnimationDuration;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = com.jallenex.network.R.attr.scrimVisibleHeightTrigger;
        @AttrRes
        public static final int scrubber_color = tv.danmaku.ijk.media.exo2.R.attr.scrubber_color;
        @AttrRes
        public static final int scrubber_disabled_size = tv.danmaku.ijk.media.exo2.R.attr.scrubber_disabled_size;
        @AttrRes
        public static final int scrubber_dragged_size = tv.danmaku.ijk.media.exo2.R.attr.scrubber_dragged_size;
        @AttrRes
        public static final int scrubber_drawable = tv.danmaku.ijk.media.exo2.R.attr.scrubber_drawable;
        @AttrRes
        public static final int scrubber_enabled_size = tv.danmaku.ijk.media.exo2.R.attr.scrubber_enabled_size;
        @AttrRes
        public static final int searchHintIcon = R.attr.searchHintIcon;
        @AttrRes
        public static final int searchIcon = R.attr.searchIcon;
        @AttrRes
        public static final int searchViewStyle = R.attr.searchViewStyle;
        @AttrRes
        public static final int seekBarStyle = R.attr.seekBarStyle;
        @AttrRes
        public static final int selectableItemBackground = R.attr.selectableItemBackground;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = R.attr.selectableItemBackgroundBorderless;
        /**
         * 0x1be is 446, so 2130968576 + 446 = 2130969022.
         */
        @AttrRes
        public static final int attr_7f0401be = 2130969022;
        @AttrRes
        public static final int showAsAction = R.attr.showAsAction;
        /**
         * Last entry and highest literal in the table: 0x1c0 is 448, giving 2130969024.
         */
        @AttrRes
        public static final int attr_7f0401c0 = 2130969024;
    }

    /**
     * Eight boolean ids. The first three are copied from the imported R, and the last five are
     * consecutive literals from 0x7f050004 to 0x7f050008. Their upper part 0x7f05 is 2130706432 +
     * 5 × 65536 = 2131034112.
     */
    public static final class BoolIds {
        /**
         * Its own null-initialized volatile slot. Changing it does not touch the $flashChange of
         * AttrIds, ColorIds or any other table.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * Constant inlined by javac into readers, like every serialVersionUID in this file; it is
         * not shared with any sibling table.
         */
        public static final long serialVersionUID = 1106366984541613018L;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent;
        /**
         * First literal: 2131034112 + 4 = 2131034116, which is 0x7f050004.
         */
        @BoolRes
        public static final int bool_7f050004 = 2131034116;
        /**
         * 2131034112 + 5 = 2131034117.
         */
        @BoolRes
        public static final int bool_7f050005 = 2131034117;
        /**
         * 2131034112 + 6 = 2131034118.
         */
        @BoolRes
        public static final int bool_7f050006 = 2131034118;
        /**
         * 2131034112 + 7 = 2131034119.
         */
        @BoolRes
        public static final int bool_7f050007 = 2131034119;
        /**
         * Last boolean id: 2131034112 + 8 = 2131034120, which is 0x7f050008.
         */
        @BoolRes
        public static final int bool_7f050008 = 2131034120;
    }

    /**
     * Color ids mixing entries from all three R classes with literals. The literals share the
     * upper part 0x7f06, which is 2130706432 + 6 × 65536 = 2131099648, and their values rise
     * strictly in declaration order from 0x1a to 0xdf in the low part. Entries named after a hex
     * color value are references like the others, and their name carries no id.
     */
    public static final class ColorIds {
        /**
         * Static, volatile, starts null. Reading it runs ColorIds' class initialization; reading
         * an inlined literal color id does not.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * ColorIds' own constant, separate from the outer and sibling values.
         */
        public static final long serialVersionUID = 5685888568847622383L;

        /**
         * Copied from the imported R's color table. Entries from the second R class follow, with
         * full package names to avoid the clash with the imported R.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = com.jallenex.network.R.color.abc_btn_colored_borderless_text_material;
        @ColorRes
        public static final int abc_btn_colored_text_material = com.jallenex.network.R.color.abc_btn_colored_text_material;
        @ColorRes
        public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = com.jallenex.network.R.color.abc_hint_foreground_material_dark;
        @ColorRes
        public static final int abc_hint_foreground_material_light = com.jallenex.network.R.color.abc_hint_foreground_material_light;
        @ColorRes
        public static final int abc_input_method_navigation_guard = R.color.abc_input_method_navigation_guard;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
        @ColorRes
        public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
        @ColorRes
        public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
        @ColorRes
        public static final int abc_search_url_text = R.color.abc_search_url_text;
        @ColorRes
        public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
        @ColorRes
        public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
        @ColorRes
        public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
        @ColorRes
        public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
        @ColorRes
        public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
        @ColorRes
        public static final int abc_tint_btn_checkable = com.jallenex.network.R.color.abc_tint_btn_checkable;
        @ColorRes
        public static final int abc_tint_default = com.jallenex.network.R.color.abc_tint_default;
        @ColorRes
        public static final int abc_tint_edittext = com.jallenex.network.R.color.abc_tint_edittext;
        @ColorRes
        public static final int abc_tint_seek_thumb = com.jallenex.network.R.color.abc_tint_seek_thumb;
        @ColorRes
        public static final int abc_tint_spinner = com.jallenex.network.R.color.abc_tint_spinner;
        @ColorRes
        public static final int abc_tint_switch_track = com.jallenex.network.R.color.abc_tint_switch_track;
        @ColorRes
        public static final int accent_material_dark = R.color.accent_material_dark;
        @ColorRes
        public static final int accent_material_light = R.color.accent_material_light;
        /**
         * First literal color id: 0x1a is 26, so 2131099648 + 26 = 2131099674. Two more follow at
         * 2131099675 and 2131099676.
         */
        @ColorRes
        public static final int color_7f06001a = 2131099674;
        @ColorRes
        public static final int color_7f06001b = 2131099675;
        @ColorRes
        public static final int color_7f06001c = 2131099676;
        @ColorRes
        public static final int background_floating_material_dark = R.color.background_floating_material_dark;
        @ColorRes
        public static final int background_floating_material_light = R.color.background_floating_material_light;
        @ColorRes
        public static final int background_material_dark = R.color.background_material_dark;
        @ColorRes
        public static final int background_material_light = R.color.background_material_light;
        /**
         * Four consecutive literals from 0x21 to 0x24, that is 33 to 36, giving 2131099681 to
         * 2131099684.
         */
        @ColorRes
        public static final int color_7f060021 = 2131099681;
        @ColorRes
        public static final int color_7f060022 = 2131099682;
        @ColorRes
        public static final int color_7f060023 = 2131099683;
        @ColorRes
        public static final int color_7f060024 = 2131099684;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
        @ColorRes
        public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
        @ColorRes
        public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
        @ColorRes
        public static final int browser_gray_color_cccccc = com.jallenex.network.R.color.browser_gray_color_cccccc;
        /**
         * Two consecutive literals: 0x2c (44, so 2131099692) and 0x2d (45, so 2131099693).
         */
        @ColorRes
        public static final int color_7f06002c = 2131099692;
        @ColorRes
        public static final int color_7f06002d = 2131099693;
        @ColorRes
        public static final int button_material_dark = R.color.button_material_dark;
        @ColorRes
        public static final int button_material_light = R.color.button_material_light;
        /**
         * 0x30 is 48, giving 2131099696.
         */
        @ColorRes
        public static final int color_7f060030 = 2131099696;
        @ColorRes
        public static final int cardview_dark_background = com.jallenex.network.R.color.cardview_dark_background;
        @ColorRes
        public static final int cardview_light_background = com.jallenex.network.R.color.cardview_light_background;
        @ColorRes
        public static final int cardview_shadow_end_color = com.jallenex.network.R.color.cardview_shadow_end_color;
        @ColorRes
        public static final int cardview_shadow_start_color = com.jallenex.network.R.color.cardview_shadow_start_color;
        @ColorRes
        public static final int cmbkb_black = com.jallenex.network.R.color.cmbkb_black;
        @ColorRes
        public static final int cmbkb_limit_buy_title_border_bg = com.jallenex.network.R.color.cmbkb_limit_buy_title_border_bg;
        @ColorRes
        public static final int cmbkb_red = com.jallenex.network.R.color.cmbkb_red;
        /**
         * 0x38 is 56, giving 2131099704.
         */
        @ColorRes
        public static final int color_7f060038 = 2131099704;
        /**
         * This colorAccent is the color-table counterpart of AttrIds.colorAccent. The two fields
         * have different values, so swapping one for the other compiles but selects a different
         * resource.
         */
        @ColorRes
        public static final int colorAccent = com.jallenex.network.R.color.colorAccent;
        /**
         * 0x3a is 58, giving 2131099706.
         */
        @ColorRes
        public static final int color_7f06003a = 2131099706;
        @ColorRes
        public static final int colorPrimary = com.jallenex.network.R.color.colorPrimary;
        @ColorRes
        public static final int colorPrimaryDark = com.jallenex.network.R.color.colorPrimaryDark;
        @ColorRes
        public static final int color_FFF7FAFC_bg_gray = com.jallenex.network.R.color.color_FFF7FAFC_bg_gray;
        /**
         * 0x3e is 62, giving 2131099710.
         */
        @ColorRes
        public static final int color_7f06003e = 2131099710;
        @ColorRes
        public static final int color_gray_line_DADADA = com.jallenex.network.R.color.color_gray_line_DADADA;
        /**
         * Two consecutive literals: 0x40 (64, so 2131099712) and 0x41 (65, so 2131099713).
         */
        @ColorRes
        public static final int color_7f060040 = 2131099712;
        @ColorRes
        public static final int color_7f060041 = 2131099713;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = com.jallenex.network.R.color.design_bottom_navigation_shadow_color;
        @ColorRes
        public static final int design_error = com.jallenex.network.R.color.design_error;
        @ColorRes
        public static final int design_fab_shadow_end_color = R.color.design_fab_shadow_end_color;
        @ColorRes
        public static final int design_fab_shadow_mid_color = R.color.design_fab_shadow_mid_color;
        @ColorRes
        public static final int design_fab_shadow_start_color = R.color.design_fab_shadow_start_color;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;
        @ColorRes
        public static final int design_snackbar_background_color = R.color.design_snackbar_background_color;
        @ColorRes
        public static final int design_tint_password_toggle = com.jallenex.network.R.color.design_tint_password_toggle;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
        @ColorRes
        public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
        @ColorRes
        public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
        /**
         * 0x51 is 81, so 2131099648 + 81 = 2131099729.
         */
        @ColorRes
        public static final int color_7f060051 = 2131099729;
        @ColorRes
        public static final int error_color_material = com.jallenex.network.R.color.error_color_material;
        /**
         * Taken from the third R class, the same one that supplies several attribute ids in
         * AttrIds.
         */
        @ColorRes
        public static final int exo_edit_mode_background_color = tv.danmaku.ijk.media.exo2.R.color.exo_edit_mode_background_color;
        @ColorRes
        public static final int exo_error_message_background_color = tv.danmaku.ijk.media.exo2.R.color.exo_error_message_background_color;
        /**
         * Three consecutive literals, 0x55 to 0x57, that is 85 to 87, giving 2131099733 to
         * 2131099735.
         */
        @ColorRes
        public static final int color_7f060055 = 2131099733;
        @ColorRes
        public static final int color_7f060056 = 2131099734;
        @ColorRes
        public static final int color_7f060057 = 2131099735;
        @ColorRes
        public static final int font_color_000000 = com.jallenex.network.R.color.font_color_000000;
        @ColorRes
        public static final int font_color_007AE7 = com.jallenex.network.R.color.font_color_007AE7;
        @ColorRes
        public static final int font_color_030303 = com.jallenex.network.R.color.font_color_030303;
        @ColorRes
        public static final int font_color_151515 = com.jallenex.network.R.color.font_color_151515;
        /**
         * Two consecutive literals: 0x5c (92, so 2131099740) and 0x5d (93, so 2131099741).
         */
        @ColorRes
        public static final int color_7f06005c = 2131099740;
        @ColorRes
        public static final int color_7f06005d = 2131099741;
        @ColorRes
        public static final int font_color_1EC085 = com.jallenex.network.R.color.font_color_1EC085;
        @ColorRes
        public static final int font_color_212121 = com.jallenex.network.R.color.font_color_212121;
        /**
         * Three consecutive literals, 0x60 to 0x62, that is 96 to 98, giving 2131099744 to
         * 2131099746.
         */
        @ColorRes
        public static final int color_7f060060 = 2131099744;
        @ColorRes
        public static final int color_7f060061 = 2131099745;
        @ColorRes
        public static final int color_7f060062 = 2131099746;
        @ColorRes
        public static final int font_color_2A2A2A = com.jallenex.network.R.color.font_color_2A2A2A;
        /**
         * 0x64 is 100, giving 2131099748.
         */
        @ColorRes
        public static final int color_7f060064 = 2131099748;
        @ColorRes
        public static final int font_color_333333 = com.jallenex.network.R.color.font_color_333333;
        @ColorRes
        public static final int font_color_373C53 = com.jallenex.network.R.color.font_color_373C53;
        @ColorRes
        public static final int font_color_383A5B = com.jallenex.network.R.color.font_color_383A5B;
        @ColorRes
        public static final int font_color_3C415C = com.jallenex.network.R.color.font_color_3C415C;
        @ColorRes
        public static final int font_color_3D3D3D = com.jallenex.network.R.color.font_color_3D3D3D;
        @ColorRes
        public static final int font_color_3D435F = com.jallenex.network.R.color.font_color_3D435F;
        /**
         * 0x6b is 107, giving 2131099755.
         */
        @ColorRes
        public static final int color_7f06006b = 2131099755;
        @ColorRes
        public static final int font_color_44D39F = com.jallenex.network.R.color.font_color_44D39F;
        /**
         * Two consecutive literals: 0x6d (109, so 2131099757) and 0x6e (110, so 2131099758).
         */
        @ColorRes
        public static final int color_7f06006d = 2131099757;
        @ColorRes
        public static final int color_7f06006e = 2131099758;
        @ColorRes
        public static final int font_color_48D4B5 = com.jallenex.network.R.color.font_color_48D4B5;
        /**
         * Three consecutive literals, 0x70 to 0x72, that is 112 to 114, giving 2131099760 to
         * 2131099762.
         */
        @ColorRes
        public static final int color_7f060070 = 2131099760;
        @ColorRes
        public static final int color_7f060071 = 2131099761;
        @ColorRes
        public static final int color_7f060072 = 2131099762;
        @ColorRes
        public static final int font_color_616381 = com.jallenex.network.R.color.font_color_616381;
        @ColorRes
        public static final int font_color_666666 = com.jallenex.network.R.color.font_color_666666;
        /**
         * 0x75 is 117, giving 2131099765.
         */
        @ColorRes
        public static final int color_7f060075 = 2131099765;
        @ColorRes
        public static final int font_color_74758C = com.jallenex.network.R.color.font_color_74758C;
        /**
         * Three consecutive literals, 0x77 to 0x79, that is 119 to 121, giving 2131099767 to
         * 2131099769.
         */
        @ColorRes
        public static final int color_7f060077 = 2131099767;
        @ColorRes
        public static final int color_7f060078 = 2131099768;
        @ColorRes
        public static final int color_7f060079 = 2131099769;
        @ColorRes
        public static final int font_color_9699C1 = com.jallenex.network.R.color.font_color_9699C1;
        @ColorRes
        public static final int font_color_979797 = com.jallenex.network.R.color.font_color_979797;
        @ColorRes
        public static final int font_color_999999 = com.jallenex.network.R.color.font_color_999999;
        @ColorRes
        public static final int font_color_9B9B9B = com.jallenex.network.R.color.font_color_9B9B9B;
        @ColorRes
        public static final int font_color_9C9C9C = com.jallenex.network.R.color.font_color_9C9C9C;
        /**
         * 0x7f is 127, giving 2131099775.
         */
        @ColorRes
        public static final int color_7f06007f = 2131099775;
        @ColorRes
        public static final int font_color_A7A7A7 = com.jallenex.network.R.color.font_color_A7A7A7;
        @ColorRes
        public static final int font_color_B0B0B0 = com.jallenex.network.R.color.font_color_B0B0B0;
        /**
         * Three consecutive literals, 0x82 to 0x84, that is 130 to 132, giving 2131099778 to
         * 2131099780.
         */
        @ColorRes
        public static final int color_7f060082 = 2131099778;
        @ColorRes
        public static final int color_7f060083 = 2131099779;
        @ColorRes
        public static final int color_7f060084 = 2131099780;
        @ColorRes
        public static final int font_color_C2C2C2 = com.jallenex.network.R.color.font_color_C2C2C2;
        @ColorRes
        public static final int font_color_C74D4D4D = com.jallenex.network.R.color.font_color_C74D4D4D;
        @ColorRes
        public static final int font_color_D6D6D6 = com.jallenex.network.R.color.font_color_D6D6D6;
        @ColorRes
        public static final int font_color_D7D7D7 = com.jallenex.network.R.color.font_color_D7D7D7;
        /**
         * 0x89 is 137, giving 2131099785.
         */
        @ColorRes
        public static final int color_7f060089 = 2131099785;
        @ColorRes
        public static final int font_color_DADADA = com.jallenex.network.R.color.font_color_DADADA;
        @ColorRes
        public static final int font_color_E0E0E0 = com.jallenex.network.R.color.font_color_E0E0E0;
        @ColorRes
        public static final int font_color_E2E2E3 = com.jallenex.network.R.color.font_color_E2E2E3;
        /**
         * 0x8d is 141, giving 2131099789.
         */
        @ColorRes
        public static final int color_7f06008d = 2131099789;
        @ColorRes
        public static final int font_color_E4F9F4 = com.jallenex.network.R.color.font_color_E4F9F4;
        @ColorRes
        public static final int font_color_E6E6E6 = com.jallenex.network.R.color.font_color_E6E6E6;
        @ColorRes
        public static final int font_color_E7E7E7 = com.jallenex.network.R.color.font_color_E7E7E7;
        @ColorRes
        public static final int font_color_E8E8E8 = com.jallenex.network.R.color.font_color_E8E8E8;
        @ColorRes
        public static final int font_color_E9E9E9 = com.jallenex.network.R.color.font_color_E9E9E9;
        @ColorRes
        public static final int font_color_EAEAEA = com.jallenex.network.R.color.font_color_EAEAEA;
        @ColorRes
        public static final int font_color_EBEBEB = com.jallenex.network.R.color.font_color_EBEBEB;
        @ColorRes
        public static final int font_color_EE4C52 = com.jallenex.network.R.color.font_color_EE4C52;
        /**
         * 0x96 is 150, giving 2131099798.
         */
        @ColorRes
        public static final int color_7f060096 = 2131099798;
        @ColorRes
        public static final int font_color_EFEFEF = com.jallenex.network.R.color.font_color_EFEFEF;
        @ColorRes
        public static final int font_color_F0F3F6 = com.jallenex.network.R.color.font_color_F0F3F6;
        @ColorRes
        public static final int font_color_F13D44 = com.jallenex.network.R.color.font_color_F13D44;
        @ColorRes
        public static final int font_color_F1E1D8 = com.jallenex.network.R.color.font_color_F1E1D8;
        @ColorRes
        public static final int font_color_F1F1F1 = com.jallenex.network.R.color.font_color_F1F1F1;
        @ColorRes
        public static final int font_color_F2F2F2 = com.jallenex.network.R.color.font_color_F2F2F2;
        @ColorRes
        public static final int font_color_F5F5F5 = com.jallenex.network.R.color.font_color_F5F5F5;
        @ColorRes
        public static final int font_color_F6F6F6 = com.jallenex.network.R.color.font_color_F6F6F6;
        @ColorRes
        public static final int font_color_F7F9FB = com.jallenex.network.R.color.font_color_F7F9FB;
        @ColorRes
        public static final int font_color_F8F8F8 = com.jallenex.network.R.color.font_color_F8F8F8;
        @ColorRes
        public static final int font_color_FAFAFA = com.jallenex.network.R.color.font_color_FAFAFA;
        @ColorRes
        public static final int font_color_FBFBFB = com.jallenex.network.R.color.font_color_FBFBFB;
        @ColorRes
        public static final int font_color_FD8238 = com.jallenex.network.R.color.font_color_FD8238;
        @ColorRes
        public static final int font_color_FE4D4D = com.jallenex.network.R.color.font_color_FE4D4D;
        /**
         * 0xa5 is 165, giving 2131099813.
         */
        @ColorRes
        public static final int color_7f0600a5 = 2131099813;
        @ColorRes
        public static final int font_color_FEF4EA = com.jallenex.network.R.color.font_color_FEF4EA;
        /**
         * 0xa7 is 167, giving 2131099815.
         */
        @ColorRes
        public static final int color_7f0600a7 = 2131099815;
        @ColorRes
        public static final int font_color_FF0076FF = com.jallenex.network.R.color.font_color_FF0076FF;
        /**
         * 0xa9 is 169, giving 2131099817.
         */
        @ColorRes
        public static final int color_7f0600a9 = 2131099817;
        @ColorRes
        public static final int font_color_FF44D39F = com.jallenex.network.R.color.font_color_FF44D39F;
        /**
         * 0xab is 171, giving 2131099819.
         */
        @ColorRes
        public static final int color_7f0600ab = 2131099819;
        @ColorRes
        public static final int font_color_FF6666 = com.jallenex.network.R.color.font_color_FF6666;
        /**
         * Three consecutive literals, 0xad to 0xaf, that is 173 to 175, giving 2131099821 to
         * 2131099823.
         */
        @ColorRes
        public static final int color_7f0600ad = 2131099821;
        @ColorRes
        public static final int color_7f0600ae = 2131099822;
        @ColorRes
        public static final int color_7f0600af = 2131099823;
        @ColorRes
        public static final int font_color_FFF2EB = com.jallenex.network.R.color.font_color_FFF2EB;
        /**
         * Start of the longest literal run in ColorIds: nine values from 0xb1 (177, so 2131099825)
         * to 0xb9 (185, so 2131099833).
         */
        @ColorRes
        public static final int color_7f0600b1 = 2131099825;
        @ColorRes
        public static final int color_7f0600b2 = 2131099826;
        @ColorRes
        public static final int color_7f0600b3 = 2131099827;
        @ColorRes
        public static final int color_7f0600b4 = 2131099828;
        @ColorRes
        public static final int color_7f0600b5 = 2131099829;
        @ColorRes
        public static final int color_7f0600b6 = 2131099830;
        @ColorRes
        public static final int color_7f0600b7 = 2131099831;
        @ColorRes
        public static final int color_7f0600b8 = 2131099832;
        /**
         * End of that run: 2131099648 + 185 = 2131099833.
         */
        @ColorRes
        public static final int color_7f0600b9 = 2131099833;
        @ColorRes
        public static final int font_color_ffffff = com.jallenex.network.R.color.font_color_ffffff;
        @ColorRes
        public static final int font_color_gray_9596AD = com.jallenex.network.R.color.font_color_gray_9596AD;
        @ColorRes
        public static final int font_color_gray_D8D8D8 = com.jallenex.network.R.color.font_color_gray_D8D8D8;
        @ColorRes
        public static final int font_color_half_000000 = com.jallenex.network.R.color.font_color_half_000000;
        @ColorRes
        public static final int font_color_red_FF3E45 = com.jallenex.network.R.color.font_color_red_FF3E45;
        @ColorRes
        public static final int font_color_transparent = com.jallenex.network.R.color.font_color_transparent;
        @ColorRes
        public static final int font_color_yellow_FFC655 = com.jallenex.network.R.color.font_color_yellow_FFC655;
        @ColorRes
        public static final int foreground_material_dark = R.color.foreground_material_dark;
        @ColorRes
        public static final int foreground_material_light = R.color.foreground_material_light;
        /**
         * Two consecutive literals: 0xc3 (195, so 2131099843) and 0xc4 (196, so 2131099844).
         */
        @ColorRes
        public static final int color_7f0600c3 = 2131099843;
        @ColorRes
        public static final int color_7f0600c4 = 2131099844;
        @ColorRes
        public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
        @ColorRes
        public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
        @ColorRes
        public static final int houstatus_dart_shadows_back = com.jallenex.network.R.color.houstatus_dart_shadows_back;
        /**
         * 0xc8 is 200, giving 2131099848.
         */
        @ColorRes
        public static final int color_7f0600c8 = 2131099848;
        @ColorRes
        public static final int hy_blue_color_0076ff = com.jallenex.network.R.color.hy_blue_color_0076ff;
        @ColorRes
        public static final int hy_button_orange_normal = com.jallenex.network.R.color.hy_button_orange_normal;
        @ColorRes
        public static final int hy_button_orange_press = com.jallenex.network.R.color.hy_button_orange_press;
        @ColorRes
        public static final int hy_dark_color_030303 = com.jallenex.network.R.color.hy_dark_color_030303;
        @ColorRes
        public static final int hy_transparent = com.jallenex.network.R.color.hy_transparent;
        @ColorRes
        public static final int hy_white_color = com.jallenex.network.R.color.hy_white_color;
        @ColorRes
        public static final int line_black_A4A4A4 = com.jallenex.network.R.color.line_black_A4A4A4;
        @ColorRes
        public static final int line_gray_E6E6E6 = com.jallenex.network.R.color.line_gray_E6E6E6;
        /**
         * 0xd1 is 209, giving 2131099857.
         */
        @ColorRes
        public static final int color_7f0600d1 = 2131099857;
        @ColorRes
        public static final int line_gray_e0e0e0 = com.jallenex.network.R.color.line_gray_e0e0e0;
        @ColorRes
        public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
        @ColorRes
        public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
        @ColorRes
        public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
        @ColorRes
        public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
        @ColorRes
        public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
        @ColorRes
        public static final int material_grey_100 = R.color.material_grey_100;
        @ColorRes
        public static final int material_grey_300 = R.color.material_grey_300;
        @ColorRes
        public static final int material_grey_50 = R.color.material_grey_50;
        @ColorRes
        public static final int material_grey_600 = R.color.material_grey_600;
        @ColorRes
        public static final int material_grey_800 = R.color.material_grey_800;
        @ColorRes
        public static final int material_grey_850 = R.color.material_grey_850;
        @ColorRes
        public static final int material_grey_900 = R.color.material_grey_900;
        /**
         * Highest literal color id: 0xdf is 223, so 2131099648 + 223 = 2131099871.
         */
        @ColorRes
        public static final int color_7f0600df = 2131099871;
        @ColorRes
        public static final int notification_action_color_filter = R.color.notification_action_color_filter;
    }

    /**
     * The literal entries share the upper part 0x7f08, which is 2130706432 + 8 × 65536 =
     * 2131230720. They form seven ascending runs in the low part: 0x01–0x0f, 0x65–0x7c, 0x7f–0x8a,
     * 0x91–0x94, 0xb1–0xbb, 0xc3–0xd4 and 0xd7–0x105.
     */
    public static final class DimenIds {
        /**
         * Separate null-initialized slot for this table.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * DimenIds' own constant; code that reads it gets the inlined value, not a live field.
         */
        public static final long serialVersionUID = 5756562823903704388L;

        /**
         * First literal: 2131230720 + 1 = 2131230721, which is 0x7f080001.
         */
        @DimenRes
        public static final int dimen_7f080001 = 2131230721;
        @DimenRes
        public static final int dimen_7f080002 = 2131230722;
        @DimenRes
        public static final int dimen_7f080003 = 2131230723;
        @DimenRes
        public static final int dimen_7f080004 = 2131230724;
        @DimenRes
        public static final int dimen_7f080005 = 2131230725;
        @DimenRes
        public static final int dimen_7f080006 = 2131230726;
        @DimenRes
        public static final int dimen_7f080007 = 2131230727;
        /**
         * Middle of the first run: 0x08 is 8, giving 2131230728.
         */
        @DimenRes
        public static final int dimen_7f080008 = 2131230728;
        @DimenRes
        public static final int dimen_7f080009 = 2131230729;
        @DimenRes
        public static final int dimen_7f08000a = 2131230730;
        @DimenRes
        public static final int dimen_7f08000b = 2131230731;
        @DimenRes
        public static final int dimen_7f08000c = 2131230732;
        @DimenRes
        public static final int dimen_7f08000d = 2131230733;
        @DimenRes
        public static final int dimen_7f08000e = 2131230734;
        /**
         * End of the first run of fifteen literals: 0x0f is 15, giving 2131230735.
         */
        @DimenRes
        public static final int dimen_7f08000f = 2131230735;
        @DimenRes
        public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
        @DimenRes
        public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
        @DimenRes
        public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
        @DimenRes
        public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
        @DimenRes
        public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
        @DimenRes
        public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
        @DimenRes
        public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
        @DimenRes
        public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
        @DimenRes
        public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
        @DimenRes
        public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
        @DimenRes
        public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
        @DimenRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
        @DimenRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
        @DimenRes
        public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
        @DimenRes
        public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
        @DimenRes
        public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
        @DimenRes
        public static final int abc_control_background_material = R.drawable.abc_control_background_material;
        @DimenRes
        public static final int abc_dialog_material_background = com.jallenex.network.R.drawable.abc_dialog_material_background;
        @DimenRes
        public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
        @DimenRes
        public static final int abc_ic_ab_back_material = com.jallenex.network.R.drawable.abc_ic_ab_back_material;
        @DimenRes
        public static final int abc_ic_arrow_drop_right_black_24dp = com.jallenex.network.R.drawable.abc_ic_arrow_drop_right_black_24dp;
        @DimenRes
        public static final int abc_ic_clear_material = com.jallenex.network.R.drawable.abc_ic_clear_material;
        @DimenRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        @DimenRes
        public static final int abc_ic_go_search_api_material = com.jallenex.network.R.drawable.abc_ic_go_search_api_material;
        @DimenRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        @DimenRes
        public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
        @DimenRes
        public static final int abc_ic_menu_overflow_material = com.jallenex.network.R.drawable.abc_ic_menu_overflow_material;
        @DimenRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        @DimenRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        @DimenRes
        public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
        @DimenRes
        public static final int abc_ic_search_api_material = com.jallenex.network.R.drawable.abc_ic_search_api_material;
        @DimenRes
        public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
        @DimenRes
        public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
        @DimenRes
        public static final int abc_ic_star_black_48dp = com.jallenex.network.R.drawable.abc_ic_star_black_48dp;
        @DimenRes
        public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
        @DimenRes
        public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
        @DimenRes
        public static final int abc_ic_star_half_black_48dp = com.jallenex.network.R.drawable.abc_ic_star_half_black_48dp;
        @DimenRes
        public static final int abc_ic_voice_search_api_material = com.jallenex.network.R.drawable.abc_ic_voice_search_api_material;
        @DimenRes
        public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
        @DimenRes
        public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
        @DimenRes
        public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
        @DimenRes
        public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
        @DimenRes
        public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
        @DimenRes
        public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
        @DimenRes
        public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
        @DimenRes
        public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
        @DimenRes
        public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
        @DimenRes
        public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
        @DimenRes
        public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
        @DimenRes
        public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
        @DimenRes
        public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
        @DimenRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        @DimenRes
        public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
        @DimenRes
        public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
        @DimenRes
        public static final int abc_ratingbar_material = com.jallenex.network.R.drawable.abc_ratingbar_material;
        @DimenRes
        public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
        @DimenRes
        public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
        @DimenRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
        @DimenRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
        @DimenRes
        public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
        @DimenRes
        public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
        @DimenRes
        public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
        @DimenRes
        public static final int abc_seekbar_tick_mark_material = com.jallenex.network.R.drawable.abc_seekbar_tick_mark_material;
        @DimenRes
        public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
        @DimenRes
        public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
        @DimenRes
        public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
        @DimenRes
        public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
        @DimenRes
        public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
        @DimenRes
        public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
        @DimenRes
        public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
        @DimenRes
        public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
        @DimenRes
        public static final int abc_text_select_handle_left_mtrl_dark = com.jallenex.network.R.drawable.abc_text_select_handle_left_mtrl_dark;
        @DimenRes
        public static final int abc_text_select_handle_left_mtrl_light = com.jallenex.network.R.drawable.abc_text_select_handle_left_mtrl_light;
        @DimenRes
        public static final int abc_text_select_handle_middle_mtrl_dark = com.jallenex.network.R.drawable.abc_text_select_handle_middle_mtrl_dark;
        @DimenRes
        public static final int abc_text_select_handle_middle_mtrl_light = com.jallenex.network.R.drawable.abc_text_select_handle_middle_mtrl_light;
        @DimenRes
        public static final int abc_text_select_handle_right_mtrl_dark = com.jallenex.network.R.drawable.abc_text_select_handle_right_mtrl_dark;
        @DimenRes
        public static final int abc_text_select_handle_right_mtrl_light = com.jallenex.network.R.drawable.abc_text_select_handle_right_mtrl_light;
        @DimenRes
        public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
        @DimenRes
        public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
        @DimenRes
        public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
        @DimenRes
        public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
        @DimenRes
        public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
        @DimenRes
        public static final int abc_vector_test = com.jallenex.network.R.drawable.abc_vector_test;
        @DimenRes
        public static final int avd_hide_password = com.jallenex.network.R.drawable.avd_hide_password;
        @DimenRes
        public static final int avd_show_password = com.jallenex.network.R.drawable.avd_show_password;
        /**
         * Start of a run of twenty-four literals: 0x65 is 101, so 2131230720 + 101 = 2131230821.
         */
        @DimenRes
        public static final int dimen_7f080065 = 2131230821;
        @DimenRes
        public static final int dimen_7f080066 = 2131230822;
        @DimenRes
        public static final int dimen_7f080067 = 2131230823;
        @DimenRes
        public static final int dimen_7f080068 = 2131230824;
        @DimenRes
        public static final int dimen_7f080069 = 2131230825;
        @DimenRes
        public static final int dimen_7f08006a = 2131230826;
        @DimenRes
        public static final int dimen_7f08006b = 2131230827;
        @DimenRes
        public static final int dimen_7f08006c = 2131230828;
        @DimenRes
        public static final int dimen_7f08006d = 2131230829;
        @DimenRes
        public static final int dimen_7f08006e = 2131230830;
        @DimenRes
        public static final int dimen_7f08006f = 2131230831;
        /**
         * Inside that run: 0x70 is 112, giving 2131230832.
         */
        @DimenRes
        public static final int dimen_7f080070 = 2131230832;
        @DimenRes
        public static final int dimen_7f080071 = 2131230833;
        @DimenRes
        public static final int dimen_7f080072 = 2131230834;
        @DimenRes
        public static final int dimen_7f080073 = 2131230835;
        @DimenRes
        public static final int dimen_7f080074 = 2131230836;
        @DimenRes
        public static final int dimen_7f080075 = 2131230837;
        @DimenRes
        public static final int dimen_7f080076 = 2131230838;
        @DimenRes
        public static final int dimen_7f080077 = 2131230839;
        @DimenRes
        public static final int dimen_7f080078 = 2131230840;
        @DimenRes
        public static final int dimen_7f080079 = 2131230841;
        @DimenRes
        public static final int dimen_7f08007a = 2131230842;
        @DimenRes
        public static final int dimen_7f08007b = 2131230843;
        /**
         * End of that run: 0x7c is 124, giving 2131230844.
         */
        @DimenRes
        public static final int dimen_7f08007c = 2131230844;
        @DimenRes
        public static final int brvah_sample_footer_loading = com.jallenex.network.R.drawable.brvah_sample_footer_loading;
        @DimenRes
        public static final int brvah_sample_footer_loading_progress = com.jallenex.network.R.drawable.brvah_sample_footer_loading_progress;
        /**
         * Start of a run of twelve: 0x7f is 127, giving 2131230847.
         */
        @DimenRes
        public static final int dimen_7f08007f = 2131230847;
        @DimenRes
        public static final int dimen_7f080080 = 2131230848;
        @DimenRes
        public static final int dimen_7f080081 = 2131230849;
        @DimenRes
        public static final int dimen_7f080082 = 2131230850;
        @DimenRes
        public static final int dimen_7f080083 = 2131230851;
        @DimenRes
        public static final int dimen_7f080084 = 2131230852;
        @DimenRes
        public static final int dimen_7f080085 = 2131230853;
        @DimenRes
        public static final int dimen_7f080086 = 2131230854;
        @DimenRes
        public static final int dimen_7f080087 = 2131230855;
        @DimenRes
        public static final int dimen_7f080088 = 2131230856;
        @DimenRes
        public static final int dimen_7f080089 = 2131230857;
        /**
         * End of that run: 0x8a is 138, giving 2131230858.
         */
        @DimenRes
        public static final int dimen_7f08008a = 2131230858;
        @DimenRes
        public static final int design_bottom_navigation_item_background = com.jallenex.network.R.drawable.design_bottom_navigation_item_background;
        @DimenRes
        public static final int design_fab_background = R.drawable.design_fab_background;
        @DimenRes
        public static final int design_ic_visibility = com.jallenex.network.R.drawable.design_ic_visibility;
        @DimenRes
        public static final int design_ic_visibility_off = com.jallenex.network.R.drawable.design_ic_visibility_off;
        @DimenRes
        public static final int design_password_eye = com.jallenex.network.R.drawable.design_password_eye;
        @DimenRes
        public static final int design_snackbar_background = R.drawable.design_snackbar_background;
        /**
         * Run of four, 0x91 to 0x94, that is 145 to 148, giving 2131230865 to 2131230868.
         */
        @DimenRes
        public static final int dimen_7f080091 = 2131230865;
        @DimenRes
        public static final int dimen_7f080092 = 2131230866;
        @DimenRes
        public static final int dimen_7f080093 = 2131230867;
        @DimenRes
        public static final int dimen_7f080094 = 2131230868;
        @DimenRes
        public static final int exo_controls_fastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fastforward;
        @DimenRes
        public static final int exo_controls_fullscreen_enter = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fullscreen_enter;
        @DimenRes
        public static final int exo_controls_fullscreen_exit = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fullscreen_exit;
        @DimenRes
        public static final int exo_controls_next = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_next;
        @DimenRes
        public static final int exo_controls_pause = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_pause;
        @DimenRes
        public static final int exo_controls_play = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_play;
        @DimenRes
        public static final int exo_controls_previous = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_previous;
        @DimenRes
        public static final int exo_controls_repeat_all = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_all;
        @DimenRes
        public static final int exo_controls_repeat_off = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_off;
        @DimenRes
        public static final int exo_controls_repeat_one = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_one;
        @DimenRes
        public static final int exo_controls_rewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_rewind;
        @DimenRes
        public static final int exo_controls_shuffle = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_shuffle;
        @DimenRes
        public static final int exo_edit_mode_logo = tv.danmaku.ijk.media.exo2.R.drawable.exo_edit_mode_logo;
        @DimenRes
        public static final int exo_icon_fastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_fastforward;
        @DimenRes
        public static final int exo_icon_next = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_next;
        @DimenRes
        public static final int exo_icon_pause = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_pause;
        @DimenRes
        public static final int exo_icon_play = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_play;
        @DimenRes
        public static final int exo_icon_previous = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_previous;
        @DimenRes
        public static final int exo_icon_rewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_rewind;
        @DimenRes
        public static final int exo_icon_stop = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_stop;
        @DimenRes
        public static final int exo_notification_fastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_fastforward;
        @DimenRes
        public static final int exo_notification_next = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_next;
        @DimenRes
        public static final int exo_notification_pause = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_pause;
        @DimenRes
        public static final int exo_notification_play = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_play;
        @DimenRes
        public static final int exo_notification_previous = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_previous;
        @DimenRes
        public static final int exo_notification_rewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_rewind;
        @DimenRes
        public static final int exo_notification_small_icon = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_small_icon;
        @DimenRes
        public static final int exo_notification_stop = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_stop;
        /**
         * Start of a run of eleven: 0xb1 is 177, giving 2131230897.
         */
        @DimenRes
        public static final int dimen_7f0800b1 = 2131230897;
        @DimenRes
        public static final int dimen_7f0800b2 = 2131230898;
        @DimenRes
        public static final int dimen_7f0800b3 = 2131230899;
        @DimenRes
        public static final int dimen_7f0800b4 = 2131230900;
        @DimenRes
        public static final int dimen_7f0800b5 = 2131230901;
        @DimenRes
        public static final int dimen_7f0800b6 = 2131230902;
        @DimenRes
        public static final int dimen_7f0800b7 = 2131230903;
        @DimenRes
        public static final int dimen_7f0800b8 = 2131230904;
        @DimenRes
        public static final int dimen_7f0800b9 = 2131230905;
        @DimenRes
        public static final int dimen_7f0800ba = 2131230906;
        /**
         * End of that run: 0xbb is 187, giving 2131230907.
         */
        @DimenRes
        public static final int dimen_7f0800bb = 2131230907;
        @DimenRes
        public static final int hy_btn_bg_orange = com.jallenex.network.R.drawable.hy_btn_bg_orange;
        @DimenRes
        public static final int hy_icon_back = com.jallenex.network.R.drawable.hy_icon_back;
        @DimenRes
        public static final int hy_multi_photo_chooser_checkbox_image = com.jallenex.network.R.drawable.hy_multi_photo_chooser_checkbox_image;
        @DimenRes
        public static final int hy_multi_photo_chooser_image_checked = com.jallenex.network.R.drawable.hy_multi_photo_chooser_image_checked;
        @DimenRes
        public static final int hy_multi_photo_chooser_image_normal = com.jallenex.network.R.drawable.hy_multi_photo_chooser_image_normal;
        @DimenRes
        public static final int hy_placeholder = com.jallenex.network.R.drawable.hy_placeholder;
        @DimenRes
        public static final int hy_shape_white_round_background = com.jallenex.network.R.drawable.hy_shape_white_round_background;
        /**
         * Start of a run of eighteen: 0xc3 is 195, giving 2131230915.
         */
        @DimenRes
        public static final int dimen_7f0800c3 = 2131230915;
        @DimenRes
        public static final int dimen_7f0800c4 = 2131230916;
        @DimenRes
        public static final int dimen_7f0800c5 = 2131230917;
        @DimenRes
        public static final int dimen_7f0800c6 = 2131230918;
        @DimenRes
        public static final int dimen_7f0800c7 = 2131230919;
        @DimenRes
        public static final int dimen_7f0800c8 = 2131230920;
        @DimenRes
        public static final int dimen_7f0800c9 = 2131230921;
        @DimenRes
        public static final int dimen_7f0800ca = 2131230922;
        @DimenRes
        public static final int dimen_7f0800cb = 2131230923;
        @DimenRes
        public static final int dimen_7f0800cc = 2131230924;
        @DimenRes
        public static final int dimen_7f0800cd = 2131230925;
        @DimenRes
        public static final int dimen_7f0800ce = 2131230926;
        @DimenRes
        public static final int dimen_7f0800cf = 2131230927;
        @DimenRes
        public static final int dimen_7f0800d0 = 2131230928;
        @DimenRes
        public static final int dimen_7f0800d1 = 2131230929;
        @DimenRes
        public static final int dimen_7f0800d2 = 2131230930;
        @DimenRes
        public static final int dimen_7f0800d3 = 2131230931;
        /**
         * End of that run: 0xd4 is 212, giving 2131230932.
         */
        @DimenRes
        public static final int dimen_7f0800d4 = 2131230932;
        @DimenRes
        public static final int ic_launcher_background = com.jallenex.network.R.drawable.ic_launcher_background;
        @DimenRes
        public static final int ic_launcher_foreground = com.jallenex.network.R.drawable.ic_launcher_foreground;
        /**
         * Start of the last and longest run, forty-seven values: 0xd7 is 215, giving 2131230935.
         */
        @DimenRes
        public static final int dimen_7f0800d7 = 2131230935;
        @DimenRes
        public static final int dimen_7f0800d8 = 2131230936;
        @DimenRes
        public static final int dimen_7f0800d9 = 2131230937;
        @DimenRes
        public static final int dimen_7f0800da = 2131230938;
        @DimenRes
        public static final int dimen_7f0800db = 2131230939;
        @DimenRes
        public static final int dimen_7f0800dc = 2131230940;
        @DimenRes
        public static final int dimen_7f0800dd = 2131230941;
        @DimenRes
        public static final int dimen_7f0800de = 2131230942;
        @DimenRes
        public static final int dimen_7f0800df = 2131230943;
        @DimenRes
        public static final int dimen_7f0800e0 = 2131230944;
        @DimenRes
        public static final int dimen_7f0800e1 = 2131230945;
        @DimenRes
        public static final int dimen_7f0800e2 = 2131230946;
        @DimenRes
        public static final int dimen_7f0800e3 = 2131230947;
        @DimenRes
        public static final int dimen_7f0800e4 = 2131230948;
        @DimenRes
        public static final int dimen_7f0800e5 = 2131230949;
        @DimenRes
        public static final int dimen_7f0800e6 = 2131230950;
        @DimenRes
        public static final int dimen_7f0800e7 = 2131230951;
        @DimenRes
        public static final int dimen_7f0800e8 = 2131230952;
        @DimenRes
        public static final int dimen_7f0800e9 = 2131230953;
        /**
         * Inside that run: 0xea is 234, giving 2131230954.
         */
        @DimenRes
        public static final int dimen_7f0800ea = 2131230954;
        @DimenRes
        public static final int dimen_7f0800eb = 2131230955;
        @DimenRes
        public static final int dimen_7f0800ec = 2131230956;
        @DimenRes
        public static final int dimen_7f0800ed = 2131230957;
        @DimenRes
        public static final int dimen_7f0800ee = 2131230958;
        @DimenRes
        public static final int dimen_7f0800ef = 2131230959;
        @DimenRes
        public static final int dimen_7f0800f0 = 2131230960;
        @DimenRes
        public static final int dimen_7f0800f1 = 2131230961;
        @DimenRes
        public static final int dimen_7f0800f2 = 2131230962;
        @DimenRes
        public static final int dimen_7f0800f3 = 2131230963;
        @DimenRes
        public static final int dimen_7f0800f4 = 2131230964;
        @DimenRes
        public static final int dimen_7f0800f5 = 2131230965;
        @DimenRes
        public static final int dimen_7f0800f6 = 2131230966;
        @DimenRes
        public static final int dimen_7f0800f7 = 2131230967;
        @DimenRes
        public static final int dimen_7f0800f8 = 2131230968;
        @DimenRes
        public static final int dimen_7f0800f9 = 2131230969;
        @DimenRes
        public static final int dimen_7f0800fa = 2131230970;
        @DimenRes
        public static final int dimen_7f0800fb = 2131230971;
        @DimenRes
        public static final int dimen_7f0800fc = 2131230972;
        @DimenRes
        public static final int dimen_7f0800fd = 2131230973;
        @DimenRes
        public static final int dimen_7f0800fe = 2131230974;
        /**
         * 0xff is 255, giving 2131230975, the last value whose low part fits in one byte.
         */
        @DimenRes
        public static final int dimen_7f0800ff = 2131230975;
        /**
         * 0x100 is 256, giving 2131230976. The name's low part becomes 0100, still four hex
         * digits.
         */
        @DimenRes
        public static final int dimen_7f080100 = 2131230976;
        @DimenRes
        public static final int dimen_7f080101 = 2131230977;
        @DimenRes
        public static final int dimen_7f080102 = 2131230978;
        @DimenRes
        public static final int dimen_7f080103 = 2131230979;
        @DimenRes
        public static final int dimen_7f080104 = 2131230980;
        /**
         * Last and highest literal in DimenIds: 0x105 is 261, so 2131230720 + 261 = 2131230981.
         */
        @DimenRes
        public static final int dimen_7f080105 = 2131230981;
    }

    /**
     * The literal entries share the upper part 0x7f09, which is 2130706432 + 9 × 65536 =
     * 2131296256. They form three ascending runs: 0x05–0x52 (seventy-eight values), 0x67–0xaa
     * (sixty-eight) and 0xac–0xb8 (thirteen).
     */
    public static final class DrawableIds {
        /**
         * Separate null-initialized slot for this table.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * DrawableIds' own constant, inlined into any reader.
         */
        public static final long serialVersionUID = 5235846257185155543L;

        @DrawableRes
        public static final int BaseQuickAdapter_databinding_support = com.jallenex.network.R.id.BaseQuickAdapter_databinding_support;
        @DrawableRes
        public static final int BaseQuickAdapter_dragging_support = com.jallenex.network.R.id.BaseQuickAdapter_dragging_support;
        @DrawableRes
        public static final int BaseQuickAdapter_swiping_support = com.jallenex.network.R.id.BaseQuickAdapter_swiping_support;
        @DrawableRes
        public static final int BaseQuickAdapter_viewholder_support = com.jallenex.network.R.id.BaseQuickAdapter_viewholder_support;
        /**
         * First literal: 0x05 is 5, so 2131296256 + 5 = 2131296261.
         */
        @DrawableRes
        public static final int drawable_7f090005 = 2131296261;
        @DrawableRes
        public static final int drawable_7f090006 = 2131296262;
        @DrawableRes
        public static final int drawable_7f090007 = 2131296263;
        @DrawableRes
        public static final int drawable_7f090008 = 2131296264;
        @DrawableRes
        public static final int drawable_7f090009 = 2131296265;
        @DrawableRes
        public static final int drawable_7f09000a = 2131296266;
        @DrawableRes
        public static final int drawable_7f09000b = 2131296267;
        @DrawableRes
        public static final int drawable_7f09000c = 2131296268;
        @DrawableRes
        public static final int drawable_7f09000d = 2131296269;
        @DrawableRes
        public static final int drawable_7f09000e = 2131296270;
        @DrawableRes
        public static final int drawable_7f09000f = 2131296271;
        /**
         * 0x10 is 16, giving 2131296272.
         */
        @DrawableRes
        public static final int drawable_7f090010 = 2131296272;
        @DrawableRes
        public static final int drawable_7f090011 = 2131296273;
        @DrawableRes
        public static final int drawable_7f090012 = 2131296274;
        @DrawableRes
        public static final int drawable_7f090013 = 2131296275;
        @DrawableRes
        public static final int drawable_7f090014 = 2131296276;
        @DrawableRes
        public static final int drawable_7f090015 = 2131296277;
        @DrawableRes
        public static final int drawable_7f090016 = 2131296278;
        @DrawableRes
        public static final int drawable_7f090017 = 2131296279;
        @DrawableRes
        public static final int drawable_7f090018 = 2131296280;
        @DrawableRes
        public static final int drawable_7f090019 = 2131296281;
        @DrawableRes
        public static final int drawable_7f09001a = 2131296282;
        @DrawableRes
        public static final int drawable_7f09001b = 2131296283;
        @DrawableRes
        public static final int drawable_7f09001c = 2131296284;
        @DrawableRes
        public static final int drawable_7f09001d = 2131296285;
        @DrawableRes
        public static final int drawable_7f09001e = 2131296286;
        @DrawableRes
        public static final int drawable_7f09001f = 2131296287;
        /**
         * 0x20 is 32, giving 2131296288.
         */
        @DrawableRes
        public static final int drawable_7f090020 = 2131296288;
        @DrawableRes
        public static final int drawable_7f090021 = 2131296289;
        @DrawableRes
        public static final int drawable_7f090022 = 2131296290;
        @DrawableRes
        public static final int drawable_7f090023 = 2131296291;
        @DrawableRes
        public static final int drawable_7f090024 = 2131296292;
        @DrawableRes
        public static final int drawable_7f090025 = 2131296293;
        @DrawableRes
        public static final int drawable_7f090026 = 2131296294;
        @DrawableRes
        public static final int drawable_7f090027 = 2131296295;
        @DrawableRes
        public static final int drawable_7f090028 = 2131296296;
        @DrawableRes
        public static final int drawable_7f090029 = 2131296297;
        @DrawableRes
        public static final int drawable_7f09002a = 2131296298;
        @DrawableRes
        public static final int drawable_7f09002b = 2131296299;
        @DrawableRes
        public static final int drawable_7f09002c = 2131296300;
        @DrawableRes
        public static final int drawable_7f09002d = 2131296301;
        @DrawableRes
        public static final int drawable_7f09002e = 2131296302;
        @DrawableRes
        public static final int drawable_7f09002f = 2131296303;
        /**
         * 0x30 is 48, giving 2131296304.
         */
        @DrawableRes
        public static final int drawable_7f090030 = 2131296304;
        @DrawableRes
        public static final int drawable_7f090031 = 2131296305;
        @DrawableRes
        public static final int drawable_7f090032 = 2131296306;
        @DrawableRes
        public static final int drawable_7f090033 = 2131296307;
        @DrawableRes
        public static final int drawable_7f090034 = 2131296308;
        @DrawableRes
        public static final int drawable_7f090035 = 2131296309;
        @DrawableRes
        public static final int drawable_7f090036 = 2131296310;
        @DrawableRes
        public static final int drawable_7f090037 = 2131296311;
        @DrawableRes
        public static final int drawable_7f090038 = 2131296312;
        @DrawableRes
        public static final int drawable_7f090039 = 2131296313;
        @DrawableRes
        public static final int drawable_7f09003a = 2131296314;
        @DrawableRes
        public static final int drawable_7f09003b = 2131296315;
        @DrawableRes
        public static final int drawable_7f09003c = 2131296316;
        @DrawableRes
        public static final int drawable_7f09003d = 2131296317;
        @DrawableRes
        public static final int drawable_7f09003e = 2131296318;
        @DrawableRes
        public static final int drawable_7f09003f = 2131296319;
        /**
         * 0x40 is 64, giving 2131296320.
         */
        @DrawableRes
        public static final int drawable_7f090040 = 2131296320;
        @DrawableRes
        public static final int drawable_7f090041 = 2131296321;
        @DrawableRes
        public static final int drawable_7f090042 = 2131296322;
        @DrawableRes
        public static final int drawable_7f090043 = 2131296323;
        @DrawableRes
        public static final int drawable_7f090044 = 2131296324;
        @DrawableRes
        public static final int drawable_7f090045 = 2131296325;
        @DrawableRes
        public static final int drawable_7f090046 = 2131296326;
        @DrawableRes
        public static final int drawable_7f090047 = 2131296327;
        @DrawableRes
        public static final int drawable_7f090048 = 2131296328;
        @DrawableRes
        public static final int drawable_7f090049 = 2131296329;
        @DrawableRes
        public static final int drawable_7f09004a = 2131296330;
        @DrawableRes
        public static final int drawable_7f09004b = 2131296331;
        @DrawableRes
        public static final int drawable_7f09004c = 2131296332;
        @DrawableRes
        public static final int drawable_7f09004d = 2131296333;
        @DrawableRes
        public static final int drawable_7f09004e = 2131296334;
        @DrawableRes
        public static final int drawable_7f09004f = 2131296335;
        /**
         * 0x50 is 80, giving 2131296336.
         */
        @DrawableRes
        public static final int drawable_7f090050 = 2131296336;
        @DrawableRes
        public static final int drawable_7f090051 = 2131296337;
        /**
         * End of the first run: 0x52 is 82, giving 2131296338.
         */
        @DrawableRes
        public static final int drawable_7f090052 = 2131296338;
        @DrawableRes
        public static final int action0 = R.id.action0;
        @DrawableRes
        public static final int action_bar = R.id.action_bar;
        @DrawableRes
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        @DrawableRes
        public static final int action_bar_container = R.id.action_bar_container;
        @DrawableRes
        public static final int action_bar_root = R.id.action_bar_root;
        @DrawableRes
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        @DrawableRes
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        @DrawableRes
        public static final int action_bar_title = R.id.action_bar_title;
        @DrawableRes
        public static final int action_container = R.id.action_container;
        @DrawableRes
        public static final int action_context_bar = R.id.action_context_bar;
        @DrawableRes
        public static final int action_divider = R.id.action_divider;
        @DrawableRes
        public static final int action_image = R.id.action_image;
        @DrawableRes
        public static final int action_menu_divider = R.id.action_menu_divider;
        @DrawableRes
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        @DrawableRes
        public static final int action_mode_bar = R.id.action_mode_bar;
        @DrawableRes
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        @DrawableRes
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        @DrawableRes
        public static final int action_text = R.id.action_text;
        @DrawableRes
        public static final int actionbarLayoutId = com.jallenex.network.R.id.actionbarLayoutId;
        @DrawableRes
        public static final int actions = R.id.actions;
        /**
         * Start of the second run: 0x67 is 103, giving 2131296359.
         */
        @DrawableRes
        public static final int drawable_7f090067 = 2131296359;
        @DrawableRes
        public static final int drawable_7f090068 = 2131296360;
        @DrawableRes
        public static final int drawable_7f090069 = 2131296361;
        @DrawableRes
        public static final int drawable_7f09006a = 2131296362;
        @DrawableRes
        public static final int drawable_7f09006b = 2131296363;
        @DrawableRes
        public static final int drawable_7f09006c = 2131296364;
        @DrawableRes
        public static final int drawable_7f09006d = 2131296365;
        @DrawableRes
        public static final int drawable_7f09006e = 2131296366;
        @DrawableRes
        public static final int drawable_7f09006f = 2131296367;
        /**
         * 0x70 is 112, giving 2131296368.
         */
        @DrawableRes
        public static final int drawable_7f090070 = 2131296368;
        @DrawableRes
        public static final int drawable_7f090071 = 2131296369;
        @DrawableRes
        public static final int drawable_7f090072 = 2131296370;
        @DrawableRes
        public static final int drawable_7f090073 = 2131296371;
        @DrawableRes
        public static final int drawable_7f090074 = 2131296372;
        @DrawableRes
        public static final int drawable_7f090075 = 2131296373;
        @DrawableRes
        public static final int drawable_7f090076 = 2131296374;
        @DrawableRes
        public static final int drawable_7f090077 = 2131296375;
        @DrawableRes
        public static final int drawable_7f090078 = 2131296376;
        @DrawableRes
        public static final int drawable_7f090079 = 2131296377;
        @DrawableRes
        public static final int drawable_7f09007a = 2131296378;
        @DrawableRes
        public static final int drawable_7f09007b = 2131296379;
        @DrawableRes
        public static final int drawable_7f09007c = 2131296380;
        @DrawableRes
        public static final int drawable_7f09007d = 2131296381;
        @DrawableRes
        public static final int drawable_7f09007e = 2131296382;
        @DrawableRes
        public static final int drawable_7f09007f = 2131296383;
        /**
         * 0x80 is 128, giving 2131296384.
         */
        @DrawableRes
        public static final int drawable_7f090080 = 2131296384;
        @DrawableRes
        public static final int drawable_7f090081 = 2131296385;
        @DrawableRes
        public static final int drawable_7f090082 = 2131296386;
        @DrawableRes
        public static final int drawable_7f090083 = 2131296387;
        @DrawableRes
        public static final int drawable_7f090084 = 2131296388;
        @DrawableRes
        public static final int drawable_7f090085 = 2131296389;
        @DrawableRes
        public static final int drawable_7f090086 = 2131296390;
        @DrawableRes
        public static final int drawable_7f090087 = 2131296391;
        @DrawableRes
        public static final int drawable_7f090088 = 2131296392;
        @DrawableRes
        public static final int drawable_7f090089 = 2131296393;
        @DrawableRes
        public static final int drawable_7f09008a = 2131296394;
        @DrawableRes
        public static final int drawable_7f09008b = 2131296395;
        @DrawableRes
        public static final int drawable_7f09008c = 2131296396;
        @DrawableRes
        public static final int drawable_7f09008d = 2131296397;
        @DrawableRes
        public static final int drawable_7f09008e = 2131296398;
        @DrawableRes
        public static final int drawable_7f09008f = 2131296399;
        /**
         * 0x90 is 144, giving 2131296400.
         */
        @DrawableRes
        public static final int drawable_7f090090 = 2131296400;
        @DrawableRes
        public static final int drawable_7f090091 = 2131296401;
        @DrawableRes
        public static final int drawable_7f090092 = 2131296402;
        @DrawableRes
        public static final int drawable_7f090093 = 2131296403;
        @DrawableRes
        public static final int drawable_7f090094 = 2131296404;
        @DrawableRes
        public static final int drawable_7f090095 = 2131296405;
        @DrawableRes
        public static final int drawable_7f090096 = 2131296406;
        @DrawableRes
        public static final int drawable_7f090097 = 2131296407;
        @DrawableRes
        public static final int drawable_7f090098 = 2131296408;
        @DrawableRes
        public static final int drawable_7f090099 = 2131296409;
        @DrawableRes
        public static final int drawable_7f09009a = 2131296410;
        @DrawableRes
        public static final int drawable_7f09009b = 2131296411;
        @DrawableRes
        public static final int drawable_7f09009c = 2131296412;
        @DrawableRes
        public static final int drawable_7f09009d = 2131296413;
        @DrawableRes
        public static final int drawable_7f09009e = 2131296414;
        @DrawableRes
        public static final int drawable_7f09009f = 2131296415;
        /**
         * 0xa0 is 160, giving 2131296416.
         */
        @DrawableRes
        public static final int drawable_7f0900a0 = 2131296416;
        @DrawableRes
        public static final int drawable_7f0900a1 = 2131296417;
        @DrawableRes
        public static final int drawable_7f0900a2 = 2131296418;
        @DrawableRes
        public static final int drawable_7f0900a3 = 2131296419;
        @DrawableRes
        public static final int drawable_7f0900a4 = 2131296420;
        @DrawableRes
        public static final int drawable_7f0900a5 = 2131296421;
        @DrawableRes
        public static final int drawable_7f0900a6 = 2131296422;
        @DrawableRes
        public static final int drawable_7f0900a7 = 2131296423;
        @DrawableRes
        public static final int drawable_7f0900a8 = 2131296424;
        @DrawableRes
        public static final int drawable_7f0900a9 = 2131296425;
        /**
         * End of the second run: 0xaa is 170, giving 2131296426.
         */
        @DrawableRes
        public static final int drawable_7f0900aa = 2131296426;
        @DrawableRes
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        /**
         * Start of the third run: 0xac is 172, giving 2131296428.
         */
        @DrawableRes
        public static final int drawable_7f0900ac = 2131296428;
        @DrawableRes
        public static final int drawable_7f0900ad = 2131296429;
        @DrawableRes
        public static final int drawable_7f0900ae = 2131296430;
        @DrawableRes
        public static final int drawable_7f0900af = 2131296431;
        /**
         * 0xb0 is 176, giving 2131296432.
         */
        @DrawableRes
        public static final int drawable_7f0900b0 = 2131296432;
        @DrawableRes
        public static final int drawable_7f0900b1 = 2131296433;
        @DrawableRes
        public static final int drawable_7f0900b2 = 2131296434;
        @DrawableRes
        public static final int drawable_7f0900b3 = 2131296435;
        @DrawableRes
        public static final int drawable_7f0900b4 = 2131296436;
        @DrawableRes
        public static final int drawable_7f0900b5 = 2131296437;
        @DrawableRes
        public static final int drawable_7f0900b6 = 2131296438;
        @DrawableRes
        public static final int drawable_7f0900b7 = 2131296439;
        /**
         * Last literal in DrawableIds: 0xb8 is 184, so 2131296256 + 184 = 2131296440.
         */
        @DrawableRes
        public static final int drawable_7f0900b8 = 2131296440;
    }

    /**
     * View ids given only as literals: 371 consecutive values with no gaps, from 0x7f0c0001 to
     * 0x7f0c0173. The upper part 0x7f0c is 2130706432 + 12 × 65536 = 2131492864, and each value is
     * that base plus the field's position, counting from 1. Adding an entry at the end means base
     * plus 0x174, which is 372.
     */
    public static final class ViewIds {
        /**
         * Separate null-initialized slot for ViewIds.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * Negative constant, inlined into readers and distinct from every sibling's value.
         */
        public static final long serialVersionUID = -1899309315709225728L;

        /**
         * 2131492864 + 1 = 2131492865. Each literal here is a constant variable, so a switch
         * statement can use it as a case label; values read from R fields can serve as case labels
         * only when those fields are constant variables too.
         */
        @IdRes
        public static final int id_7f0c0001 = 2131492865;
        @IdRes
        public static final int id_7f0c0002 = 2131492866;
        @IdRes
        public static final int id_7f0c0003 = 2131492867;
        @IdRes
        public static final int id_7f0c0004 = 2131492868;
        @IdRes
        public static final int id_7f0c0005 = 2131492869;
        @IdRes
        public static final int id_7f0c0006 = 2131492870;
        @IdRes
        public static final int id_7f0c0007 = 2131492871;
        @IdRes
        public static final int id_7f0c0008 = 2131492872;
        @IdRes
        public static final int id_7f0c0009 = 2131492873;
        @IdRes
        public static final int id_7f0c000a = 2131492874;
        @IdRes
        public static final int id_7f0c000b = 2131492875;
        @IdRes
        public static final int id_7f0c000c = 2131492876;
        @IdRes
        public static final int id_7f0c000d = 2131492877;
        @IdRes
        public static final int id_7f0c000e = 2131492878;
        @IdRes
        public static final int id_7f0c000f = 2131492879;
        /**
         * 0x10 is 16, giving 2131492880.
         */
        @IdRes
        public static final int id_7f0c0010 = 2131492880;
        @IdRes
        public static final int id_7f0c0011 = 2131492881;
        @IdRes
        public static final int id_7f0c0012 = 2131492882;
        @IdRes
        public static final int id_7f0c0013 = 2131492883;
        @IdRes
        public static final int id_7f0c0014 = 2131492884;
        @IdRes
        public static final int id_7f0c0015 = 2131492885;
        @IdRes
        public static final int id_7f0c0016 = 2131492886;
        @IdRes
        public static final int id_7f0c0017 = 2131492887;
        @IdRes
        public static final int id_7f0c0018 = 2131492888;
        @IdRes
        public static final int id_7f0c0019 = 2131492889;
        @IdRes
        public static final int id_7f0c001a = 2131492890;
        @IdRes
        public static final int id_7f0c001b = 2131492891;
        @IdRes
        public static final int id_7f0c001c = 2131492892;
        @IdRes
        public static final int id_7f0c001d = 2131492893;
        @IdRes
        public static final int id_7f0c001e = 2131492894;
        @IdRes
        public static final int id_7f0c001f = 2131492895;
        /**
         * 0x20 is 32, giving 2131492896.
         */
        @IdRes
        public static final int id_7f0c0020 = 2131492896;
        @IdRes
        public static final int id_7f0c0021 = 2131492897;
        @IdRes
        public static final int id_7f0c0022 = 2131492898;
        @IdRes
        public static final int id_7f0c0023 = 2131492899;
        @IdRes
        public static final int id_7f0c0024 = 2131492900;
        @IdRes
        public static final int id_7f0c0025 = 2131492901;
        @IdRes
        public static final int id_7f0c0026 = 2131492902;
        @IdRes
        public static final int id_7f0c0027 = 2131492903;
        @IdRes
        public static final int id_7f0c0028 = 2131492904;
        @IdRes
        public static final int id_7f0c0029 = 2131492905;
        @IdRes
        public static final int id_7f0c002a = 2131492906;
        @IdRes
        public static final int id_7f0c002b = 2131492907;
        @IdRes
        public static final int id_7f0c002c = 2131492908;
        @IdRes
        public static final int id_7f0c002d = 2131492909;
        @IdRes
        public static final int id_7f0c002e = 2131492910;
        @IdRes
        public static final int id_7f0c002f = 2131492911;
        /**
         * 0x30 is 48, giving 2131492912.
         */
        @IdRes
        public static final int id_7f0c0030 = 2131492912;
        @IdRes
        public static final int id_7f0c0031 = 2131492913;
        @IdRes
        public static final int id_7f0c0032 = 2131492914;
        @IdRes
        public static final int id_7f0c0033 = 2131492915;
        @IdRes
        public static final int id_7f0c0034 = 2131492916;
        @IdRes
        public static final int id_7f0c0035 = 2131492917;
        @IdRes
        public static final int id_7f0c0036 = 2131492918;
        @IdRes
        public static final int id_7f0c0037 = 2131492919;
        @IdRes
        public static final int id_7f0c0038 = 2131492920;
        @IdRes
        public static final int id_7f0c0039 = 2131492921;
        @IdRes
        public static final int id_7f0c003a = 2131492922;
        @IdRes
        public static final int id_7f0c003b = 2131492923;
        @IdRes
        public static final int id_7f0c003c = 2131492924;
        @IdRes
        public static final int id_7f0c003d = 2131492925;
        @IdRes
        public static final int id_7f0c003e = 2131492926;
        @IdRes
        public static final int id_7f0c003f = 2131492927;
        /**
         * 0x40 is 64, giving 2131492928.
         */
        @IdRes
        public static final int id_7f0c0040 = 2131492928;
        @IdRes
        public static final int id_7f0c0041 = 2131492929;
        @IdRes
        public static final int id_7f0c0042 = 2131492930;
        @IdRes
        public static final int id_7f0c0043 = 2131492931;
        @IdRes
        public static final int id_7f0c0044 = 2131492932;
        @IdRes
        public static final int id_7f0c0045 = 2131492933;
        @IdRes
        public static final int id_7f0c0046 = 2131492934;
        @IdRes
        public static final int id_7f0c0047 = 2131492935;
        @IdRes
        public static final int id_7f0c0048 = 2131492936;
        @IdRes
        public static final int id_7f0c0049 = 2131492937;
        @IdRes
        public static final int id_7f0c004a = 2131492938;
        @IdRes
        public static final int id_7f0c004b = 2131492939;
        @IdRes
        public static final int id_7f0c004c = 2131492940;
        @IdRes
        public static final int id_7f0c004d = 2131492941;
        @IdRes
        public static final int id_7f0c004e = 2131492942;
        @IdRes
        public static final int id_7f0c004f = 2131492943;
        /**
         * 0x50 is 80, giving 2131492944.
         */
        @IdRes
        public static final int id_7f0c0050 = 2131492944;
        @IdRes
        public static final int id_7f0c0051 = 2131492945;
        @IdRes
        public static final int id_7f0c0052 = 2131492946;
        @IdRes
        public static final int id_7f0c0053 = 2131492947;
        @IdRes
        public static final int id_7f0c0054 = 2131492948;
        @IdRes
        public static final int id_7f0c0055 = 2131492949;
        @IdRes
        public static final int id_7f0c0056 = 2131492950;
        @IdRes
        public static final int id_7f0c0057 = 2131492951;
        @IdRes
        public static final int id_7f0c0058 = 2131492952;
        @IdRes
        public static final int id_7f0c0059 = 2131492953;
        @IdRes
        public static final int id_7f0c005a = 2131492954;
        @IdRes
        public static final int id_7f0c005b = 2131492955;
        @IdRes
        public static final int id_7f0c005c = 2131492956;
        @IdRes
        public static final int id_7f0c005d = 2131492957;
        @IdRes
        public static final int id_7f0c005e = 2131492958;
        @IdRes
        public static final int id_7f0c005f = 2131492959;
        /**
         * 0x60 is 96, giving 2131492960.
         */
        @IdRes
        public static final int id_7f0c0060 = 2131492960;
        @IdRes
        public static final int id_7f0c0061 = 2131492961;
        @IdRes
        public static final int id_7f0c0062 = 2131492962;
        @IdRes
        public static final int id_7f0c0063 = 2131492963;
        @IdRes
        public static final int id_7f0c0064 = 2131492964;
        @IdRes
        public static final int id_7f0c0065 = 2131492965;
        @IdRes
        public static final int id_7f0c0066 = 2131492966;
        @IdRes
        public static final int id_7f0c0067 = 2131492967;
        @IdRes
        public static final int id_7f0c0068 = 2131492968;
        @IdRes
        public static final int id_7f0c0069 = 2131492969;
        @IdRes
        public static final int id_7f0c006a = 2131492970;
        @IdRes
        public static final int id_7f0c006b = 2131492971;
        @IdRes
        public static final int id_7f0c006c = 2131492972;
        @IdRes
        public static final int id_7f0c006d = 2131492973;
        @IdRes
        public static final int id_7f0c006e = 2131492974;
        @IdRes
        public static final int id_7f0c006f = 2131492975;
        /**
         * 0x70 is 112, giving 2131492976.
         */
        @IdRes
        public static final int id_7f0c0070 = 2131492976;
        @IdRes
        public static final int id_7f0c0071 = 2131492977;
        @IdRes
        public static final int id_7f0c0072 = 2131492978;
        @IdRes
        public static final int id_7f0c0073 = 2131492979;
        @IdRes
        public static final int id_7f0c0074 = 2131492980;
        @IdRes
        public static final int id_7f0c0075 = 2131492981;
        @IdRes
        public static final int id_7f0c0076 = 2131492982;
        @IdRes
        public static final int id_7f0c0077 = 2131492983;
        @IdRes
        public static final int id_7f0c0078 = 2131492984;
        @IdRes
        public static final int id_7f0c0079 = 2131492985;
        @IdRes
        public static final int id_7f0c007a = 2131492986;
        @IdRes
        public static final int id_7f0c007b = 2131492987;
        @IdRes
        public static final int id_7f0c007c = 2131492988;
        @IdRes
        public static final int id_7f0c007d = 2131492989;
        @IdRes
        public static final int id_7f0c007e = 2131492990;
        @IdRes
        public static final int id_7f0c007f = 2131492991;
        /**
         * 0x80 is 128, giving 2131492992.
         */
        @IdRes
        public static final int id_7f0c0080 = 2131492992;
        @IdRes
        public static final int id_7f0c0081 = 2131492993;
        @IdRes
        public static final int id_7f0c0082 = 2131492994;
        @IdRes
        public static final int id_7f0c0083 = 2131492995;
        @IdRes
        public static final int id_7f0c0084 = 2131492996;
        @IdRes
        public static final int id_7f0c0085 = 2131492997;
        @IdRes
        public static final int id_7f0c0086 = 2131492998;
        @IdRes
        public static final int id_7f0c0087 = 2131492999;
        @IdRes
        public static final int id_7f0c0088 = 2131493000;
        @IdRes
        public static final int id_7f0c0089 = 2131493001;
        @IdRes
        public static final int id_7f0c008a = 2131493002;
        @IdRes
        public static final int id_7f0c008b = 2131493003;
        @IdRes
        public static final int id_7f0c008c = 2131493004;
        @IdRes
        public static final int id_7f0c008d = 2131493005;
        @IdRes
        public static final int id_7f0c008e = 2131493006;
        @IdRes
        public static final int id_7f0c008f = 2131493007;
        /**
         * 0x90 is 144, giving 2131493008.
         */
        @IdRes
        public static final int id_7f0c0090 = 2131493008;
        @IdRes
        public static final int id_7f0c0091 = 2131493009;
        @IdRes
        public static final int id_7f0c0092 = 2131493010;
        @IdRes
        public static final int id_7f0c0093 = 2131493011;
        @IdRes
        public static final int id_7f0c0094 = 2131493012;
        @IdRes
        public static final int id_7f0c0095 = 2131493013;
        @IdRes
        public static final int id_7f0c0096 = 2131493014;
        @IdRes
        public static final int id_7f0c0097 = 2131493015;
        @IdRes
        public static final int id_7f0c0098 = 2131493016;
        @IdRes
        public static final int id_7f0c0099 = 2131493017;
        @IdRes
        public static final int id_7f0c009a = 2131493018;
        @IdRes
        public static final int id_7f0c009b = 2131493019;
        @IdRes
        public static final int id_7f0c009c = 2131493020;
        @IdRes
        public static final int id_7f0c009d = 2131493021;
        @IdRes
        public static final int id_7f0c009e = 2131493022;
        @IdRes
        public static final int id_7f0c009f = 2131493023;
        /**
         * 0xa0 is 160, giving 2131493024.
         */
        @IdRes
        public static final int id_7f0c00a0 = 2131493024;
        @IdRes
        public static final int id_7f0c00a1 = 2131493025;
        @IdRes
        public static final int id_7f0c00a2 = 2131493026;
        @IdRes
        public static final int id_7f0c00a3 = 2131493027;
        @IdRes
        public static final int id_7f0c00a4 = 2131493028;
        @IdRes
        public static final int id_7f0c00a5 = 2131493029;
        @IdRes
        public static final int id_7f0c00a6 = 2131493030;
        @IdRes
        public static final int id_7f0c00a7 = 2131493031;
        @IdRes
        public static final int id_7f0c00a8 = 2131493032;
        @IdRes
        public static final int id_7f0c00a9 = 2131493033;
        @IdRes
        public static final int id_7f0c00aa = 2131493034;
        @IdRes
        public static final int id_7f0c00ab = 2131493035;
        @IdRes
        public static final int id_7f0c00ac = 2131493036;
        @IdRes
        public static final int id_7f0c00ad = 2131493037;
        @IdRes
        public static final int id_7f0c00ae = 2131493038;
        @IdRes
        public static final int id_7f0c00af = 2131493039;
        /**
         * 0xb0 is 176, giving 2131493040.
         */
        @IdRes
        public static final int id_7f0c00b0 = 2131493040;
        @IdRes
        public static final int id_7f0c00b1 = 2131493041;
        @IdRes
        public static final int id_7f0c00b2 = 2131493042;
        @IdRes
        public static final int id_7f0c00b3 = 2131493043;
        @IdRes
        public static final int id_7f0c00b4 = 2131493044;
        @IdRes
        public static final int id_7f0c00b5 = 2131493045;
        @IdRes
        public static final int id_7f0c00b6 = 2131493046;
        @IdRes
        public static final int id_7f0c00b7 = 2131493047;
        @IdRes
        public static final int id_7f0c00b8 = 2131493048;
        @IdRes
        public static final int id_7f0c00b9 = 2131493049;
        @IdRes
        public static final int id_7f0c00ba = 2131493050;
        @IdRes
        public static final int id_7f0c00bb = 2131493051;
        @IdRes
        public static final int id_7f0c00bc = 2131493052;
        @IdRes
        public static final int id_7f0c00bd = 2131493053;
        @IdRes
        public static final int id_7f0c00be = 2131493054;
        @IdRes
        public static final int id_7f0c00bf = 2131493055;
        /**
         * 0xc0 is 192, giving 2131493056.
         */
        @IdRes
        public static final int id_7f0c00c0 = 2131493056;
        @IdRes
        public static final int id_7f0c00c1 = 2131493057;
        @IdRes
        public static final int id_7f0c00c2 = 2131493058;
        @IdRes
        public static final int id_7f0c00c3 = 2131493059;
        @IdRes
        public static final int id_7f0c00c4 = 2131493060;
        @IdRes
        public static final int id_7f0c00c5 = 2131493061;
        @IdRes
        public static final int id_7f0c00c6 = 2131493062;
        @IdRes
        public static final int id_7f0c00c7 = 2131493063;
        @IdRes
        public static final int id_7f0c00c8 = 2131493064;
        @IdRes
        public static final int id_7f0c00c9 = 2131493065;
        @IdRes
        public static final int id_7f0c00ca = 2131493066;
        @IdRes
        public static final int id_7f0c00cb = 2131493067;
        @IdRes
        public static final int id_7f0c00cc = 2131493068;
        @IdRes
        public static final int id_7f0c00cd = 2131493069;
        @IdRes
        public static final int id_7f0c00ce = 2131493070;
        @IdRes
        public static final int id_7f0c00cf = 2131493071;
        /**
         * 0xd0 is 208, giving 2131493072.
         */
        @IdRes
        public static final int id_7f0c00d0 = 2131493072;
        @IdRes
        public static final int id_7f0c00d1 = 2131493073;
        @IdRes
        public static final int id_7f0c00d2 = 2131493074;
        @IdRes
        public static final int id_7f0c00d3 = 2131493075;
        @IdRes
        public static final int id_7f0c00d4 = 2131493076;
        @IdRes
        public static final int id_7f0c00d5 = 2131493077;
        @IdRes
        public static final int id_7f0c00d6 = 2131493078;
        @IdRes
        public static final int id_7f0c00d7 = 2131493079;
        @IdRes
        public static final int id_7f0c00d8 = 2131493080;
        @IdRes
        public static final int id_7f0c00d9 = 2131493081;
        @IdRes
        public static final int id_7f0c00da = 2131493082;
        @IdRes
        public static final int id_7f0c00db = 2131493083;
        @IdRes
        public static final int id_7f0c00dc = 2131493084;
        @IdRes
        public static final int id_7f0c00dd = 2131493085;
        @IdRes
        public static final int id_7f0c00de = 2131493086;
        @IdRes
        public static final int id_7f0c00df = 2131493087;
        /**
         * 0xe0 is 224, giving 2131493088.
         */
        @IdRes
        public static final int id_7f0c00e0 = 2131493088;
        @IdRes
        public static final int id_7f0c00e1 = 2131493089;
        @IdRes
        public static final int id_7f0c00e2 = 2131493090;
        @IdRes
        public static final int id_7f0c00e3 = 2131493091;
        @IdRes
        public static final int id_7f0c00e4 = 2131493092;
        @IdRes
        public static final int id_7f0c00e5 = 2131493093;
        @IdRes
        public static final int id_7f0c00e6 = 2131493094;
        @IdRes
        public static final int id_7f0c00e7 = 2131493095;
        @IdRes
        public static final int id_7f0c00e8 = 2131493096;
        @IdRes
        public static final int id_7f0c00e9 = 2131493097;
        @IdRes
        public static final int id_7f0c00ea = 2131493098;
        @IdRes
        public static final int id_7f0c00eb = 2131493099;
        @IdRes
        public static final int id_7f0c00ec = 2131493100;
        @IdRes
        public static final int id_7f0c00ed = 2131493101;
        @IdRes
        public static final int id_7f0c00ee = 2131493102;
        @IdRes
        public static final int id_7f0c00ef = 2131493103;
        /**
         * 0xf0 is 240, giving 2131493104.
         */
        @IdRes
        public static final int id_7f0c00f0 = 2131493104;
        @IdRes
        public static final int id_7f0c00f1 = 2131493105;
        @IdRes
        public static final int id_7f0c00f2 = 2131493106;
        @IdRes
        public static final int id_7f0c00f3 = 2131493107;
        @IdRes
        public static final int id_7f0c00f4 = 2131493108;
        @IdRes
        public static final int id_7f0c00f5 = 2131493109;
        @IdRes
        public static final int id_7f0c00f6 = 2131493110;
        @IdRes
        public static final int id_7f0c00f7 = 2131493111;
        @IdRes
        public static final int id_7f0c00f8 = 2131493112;
        @IdRes
        public static final int id_7f0c00f9 = 2131493113;
        @IdRes
        public static final int id_7f0c00fa = 2131493114;
        @IdRes
        public static final int id_7f0c00fb = 2131493115;
        @IdRes
        public static final int id_7f0c00fc = 2131493116;
        @IdRes
        public static final int id_7f0c00fd = 2131493117;
        @IdRes
        public static final int id_7f0c00fe = 2131493118;
        /**
         * 0xff is 255, giving 2131493119, the last value whose low part fits in one byte.
         */
        @IdRes
        public static final int id_7f0c00ff = 2131493119;
        /**
         * 0x100 is 256, giving 2131493120. The name writes the low part as 0100.
         */
        @IdRes
        public static final int id_7f0c0100 = 2131493120;
        @IdRes
        public static final int id_7f0c0101 = 2131493121;
        @IdRes
        public static final int id_7f0c0102 = 2131493122;
        @IdRes
        public static final int id_7f0c0103 = 2131493123;
        @IdRes
        public static final int id_7f0c0104 = 2131493124;
        @IdRes
        public static final int id_7f0c0105 = 2131493125;
        @IdRes
        public static final int id_7f0c0106 = 2131493126;
        @IdRes
        public static final int id_7f0c0107 = 2131493127;
        @IdRes
        public static final int id_7f0c0108 = 2131493128;
        @IdRes
        public static final int id_7f0c0109 = 2131493129;
        @IdRes
        public static final int id_7f0c010a = 2131493130;
        @IdRes
        public static final int id_7f0c010b = 2131493131;
        @IdRes
        public static final int id_7f0c010c = 2131493132;
        @IdRes
        public static final int id_7f0c010d = 2131493133;
        @IdRes
        public static final int id_7f0c010e = 2131493134;
        @IdRes
        public static final int id_7f0c010f = 2131493135;
        /**
         * 0x110 is 272, giving 2131493136.
         */
        @IdRes
        public static final int id_7f0c0110 = 2131493136;
        @IdRes
        public static final int id_7f0c0111 = 2131493137;
        @IdRes
        public static final int id_7f0c0112 = 2131493138;
        @IdRes
        public static final int id_7f0c0113 = 2131493139;
        @IdRes
        public static final int id_7f0c0114 = 2131493140;
        @IdRes
        public static final int id_7f0c0115 = 2131493141;
        @IdRes
        public static final int id_7f0c0116 = 2131493142;
        @IdRes
        public static final int id_7f0c0117 = 2131493143;
        @IdRes
        public static final int id_7f0c0118 = 2131493144;
        @IdRes
        public static final int id_7f0c0119 = 2131493145;
        @IdRes
        public static final int id_7f0c011a = 2131493146;
        @IdRes
        public static final int id_7f0c011b = 2131493147;
        @IdRes
        public static final int id_7f0c011c = 2131493148;
        @IdRes
        public static final int id_7f0c011d = 2131493149;
        @IdRes
        public static final int id_7f0c011e = 2131493150;
        @IdRes
        public static final int id_7f0c011f = 2131493151;
        /**
         * 0x120 is 288, giving 2131493152.
         */
        @IdRes
        public static final int id_7f0c0120 = 2131493152;
        @IdRes
        public static final int id_7f0c0121 = 2131493153;
        @IdRes
        public static final int id_7f0c0122 = 2131493154;
        @IdRes
        public static final int id_7f0c0123 = 2131493155;
        @IdRes
        public static final int id_7f0c0124 = 2131493156;
        @IdRes
        public static final int id_7f0c0125 = 2131493157;
        @IdRes
        public static final int id_7f0c0126 = 2131493158;
        @IdRes
        public static final int id_7f0c0127 = 2131493159;
        @IdRes
        public static final int id_7f0c0128 = 2131493160;
        @IdRes
        public static final int id_7f0c0129 = 2131493161;
        @IdRes
        public static final int id_7f0c012a = 2131493162;
        @IdRes
        public static final int id_7f0c012b = 2131493163;
        @IdRes
        public static final int id_7f0c012c = 2131493164;
        @IdRes
        public static final int id_7f0c012d = 2131493165;
        @IdRes
        public static final int id_7f0c012e = 2131493166;
        @IdRes
        public static final int id_7f0c012f = 2131493167;
        /**
         * 0x130 is 304, giving 2131493168.
         */
        @IdRes
        public static final int id_7f0c0130 = 2131493168;
        @IdRes
        public static final int id_7f0c0131 = 2131493169;
        @IdRes
        public static final int id_7f0c0132 = 2131493170;
        @IdRes
        public static final int id_7f0c0133 = 2131493171;
        @IdRes
        public static final int id_7f0c0134 = 2131493172;
        @IdRes
        public static final int id_7f0c0135 = 2131493173;
        @IdRes
        public static final int id_7f0c0136 = 2131493174;
        @IdRes
        public static final int id_7f0c0137 = 2131493175;
        @IdRes
        public static final int id_7f0c0138 = 2131493176;
        @IdRes
        public static final int id_7f0c0139 = 2131493177;
        @IdRes
        public static final int id_7f0c013a = 2131493178;
        @IdRes
        public static final int id_7f0c013b = 2131493179;
        @IdRes
        public static final int id_7f0c013c = 2131493180;
        @IdRes
        public static final int id_7f0c013d = 2131493181;
        @IdRes
        public static final int id_7f0c013e = 2131493182;
        @IdRes
        public static final int id_7f0c013f = 2131493183;
        /**
         * 0x140 is 320, giving 2131493184.
         */
        @IdRes
        public static final int id_7f0c0140 = 2131493184;
        @IdRes
        public static final int id_7f0c0141 = 2131493185;
        @IdRes
        public static final int id_7f0c0142 = 2131493186;
        @IdRes
        public static final int id_7f0c0143 = 2131493187;
        @IdRes
        public static final int id_7f0c0144 = 2131493188;
        @IdRes
        public static final int id_7f0c0145 = 2131493189;
        @IdRes
        public static final int id_7f0c0146 = 2131493190;
        @IdRes
        public static final int id_7f0c0147 = 2131493191;
        @IdRes
        public static final int id_7f0c0148 = 2131493192;
        @IdRes
        public static final int id_7f0c0149 = 2131493193;
        @IdRes
        public static final int id_7f0c014a = 2131493194;
        @IdRes
        public static final int id_7f0c014b = 2131493195;
        @IdRes
        public static final int id_7f0c014c = 2131493196;
        @IdRes
        public static final int id_7f0c014d = 2131493197;
        @IdRes
        public static final int id_7f0c014e = 2131493198;
        @IdRes
        public static final int id_7f0c014f = 2131493199;
        /**
         * 0x150 is 336, giving 2131493200.
         */
        @IdRes
        public static final int id_7f0c0150 = 2131493200;
        @IdRes
        public static final int id_7f0c0151 = 2131493201;
        @IdRes
        public static final int id_7f0c0152 = 2131493202;
        @IdRes
        public static final int id_7f0c0153 = 2131493203;
        @IdRes
        public static final int id_7f0c0154 = 2131493204;
        @IdRes
        public static final int id_7f0c0155 = 2131493205;
        @IdRes
        public static final int id_7f0c0156 = 2131493206;
        @IdRes
        public static final int id_7f0c0157 = 2131493207;
        @IdRes
        public static final int id_7f0c0158 = 2131493208;
        @IdRes
        public static final int id_7f0c0159 = 2131493209;
        @IdRes
        public static final int id_7f0c015a = 2131493210;
        @IdRes
        public static final int id_7f0c015b = 2131493211;
        @IdRes
        public static final int id_7f0c015c = 2131493212;
        @IdRes
        public static final int id_7f0c015d = 2131493213;
        @IdRes
        public static final int id_7f0c015e = 2131493214;
        @IdRes
        public static final int id_7f0c015f = 2131493215;
        /**
         * 0x160 is 352, giving 2131493216.
         */
        @IdRes
        public static final int id_7f0c0160 = 2131493216;
        @IdRes
        public static final int id_7f0c0161 = 2131493217;
        @IdRes
        public static final int id_7f0c0162 = 2131493218;
        @IdRes
        public static final int id_7f0c0163 = 2131493219;
        @IdRes
        public static final int id_7f0c0164 = 2131493220;
        @IdRes
        public static final int id_7f0c0165 = 2131493221;
        @IdRes
        public static final int id_7f0c0166 = 2131493222;
        @IdRes
        public static final int id_7f0c0167 = 2131493223;
        @IdRes
        public static final int id_7f0c0168 = 2131493224;
        @IdRes
        public static final int id_7f0c0169 = 2131493225;
        @IdRes
        public static final int id_7f0c016a = 2131493226;
        @IdRes
        public static final int id_7f0c016b = 2131493227;
        @IdRes
        public static final int id_7f0c016c = 2131493228;
        @IdRes
        public static final int id_7f0c016d = 2131493229;
        @IdRes
        public static final int id_7f0c016e = 2131493230;
        @IdRes
        public static final int id_7f0c016f = 2131493231;
        /**
         * 0x170 is 368, giving 2131493232.
         */
        @IdRes
        public static final int id_7f0c0170 = 2131493232;
        @IdRes
        public static final int id_7f0c0171 = 2131493233;
        @IdRes
        public static final int id_7f0c0172 = 2131493234;
        /**
         * Last view id: 0x173 is 371, so 2131492864 + 371 = 2131493235, matching the count of
         * entries in the table.
         */
        @IdRes
        public static final int id_7f0c0173 = 2131493235;
    }

    /**
     * Twelve integer ids with no gaps, 0x7f0d0001 to 0x7f0d000c. The upper part 0x7f0d is
     * 2130706432 + 13 × 65536 = 2131558400, so each value is that base plus 1 to 12.
     */
    public static final class IntegerIds {
        /**
         * Separate null-initialized slot for IntegerIds.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * IntegerIds' own constant, inlined into readers.
         */
        public static final long serialVersionUID = 2539492628017667263L;

        /**
         * 2131558400 + 1 = 2131558401.
         */
        @IntegerRes
        public static final int integer_7f0d0001 = 2131558401;
        @IntegerRes
        public static final int integer_7f0d0002 = 2131558402;
        @IntegerRes
        public static final int integer_7f0d0003 = 2131558403;
        @IntegerRes
        public static final int integer_7f0d0004 = 2131558404;
        @IntegerRes
        public static final int integer_7f0d0005 = 2131558405;
        /**
         * 0x06 is 6, giving 2131558406.
         */
        @IntegerRes
        public static final int integer_7f0d0006 = 2131558406;
        @IntegerRes
        public static final int integer_7f0d0007 = 2131558407;
        @IntegerRes
        public static final int integer_7f0d0008 = 2131558408;
        @IntegerRes
        public static final int integer_7f0d0009 = 2131558409;
        /**
         * 0x0a is 10, giving 2131558410. The name uses a lowercase a, as all named-by-id entries
         * do.
         */
        @IntegerRes
        public static final int integer_7f0d000a = 2131558410;
        @IntegerRes
        public static final int integer_7f0d000b = 2131558411;
        /**
         * Last integer id: 0x0c is 12, giving 2131558412.
         */
        @IntegerRes
        public static final int integer_7f0d000c = 2131558412;
    }

    /**
     * String ids given only as literals: 135 consecutive values from 0x7f150001 to 0x7f150087. The
     * upper part 0x7f15 is 2130706432 + 21 × 65536 = 2132082688, and each field's value is that
     * base plus its position, counting from 1.
     */
    public static final class StringIds {
        /**
         * Separate null-initialized slot for StringIds.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * StringIds' own constant, inlined into readers.
         */
        public static final long serialVersionUID = 3151190423628259684L;

        /**
         * 2132082688 + 1 = 2132082689.
         */
        @StringRes
        public static final int string_7f150001 = 2132082689;
        @StringRes
        public static final int string_7f150002 = 2132082690;
        @StringRes
        public static final int string_7f150003 = 2132082691;
        @StringRes
        public static final int string_7f150004 = 2132082692;
        @StringRes
        public static final int string_7f150005 = 2132082693;
        @StringRes
        public static final int string_7f150006 = 2132082694;
        @StringRes
        public static final int string_7f150007 = 2132082695;
        @StringRes
        public static final int string_7f150008 = 2132082696;
        @StringRes
        public static final int string_7f150009 = 2132082697;
        @StringRes
        public static final int string_7f15000a = 2132082698;
        @StringRes
        public static final int string_7f15000b = 2132082699;
        @StringRes
        public static final int string_7f15000c = 2132082700;
        @StringRes
        public static final int string_7f15000d = 2132082701;
        @StringRes
        public static final int string_7f15000e = 2132082702;
        @StringRes
        public static final int string_7f15000f = 2132082703;
        /**
         * 0x10 is 16, giving 2132082704.
         */
        @StringRes
        public static final int string_7f150010 = 2132082704;
        @StringRes
        public static final int string_7f150011 = 2132082705;
        @StringRes
        public static final int string_7f150012 = 2132082706;
        @StringRes
        public static final int string_7f150013 = 2132082707;
        @StringRes
        public static final int string_7f150014 = 2132082708;
        @StringRes
        public static final int string_7f150015 = 2132082709;
        @StringRes
        public static final int string_7f150016 = 2132082710;
        @StringRes
        public static final int string_7f150017 = 2132082711;
        @StringRes
        public static final int string_7f150018 = 2132082712;
        @StringRes
        public static final int string_7f150019 = 2132082713;
        @StringRes
        public static final int string_7f15001a = 2132082714;
        @StringRes
        public static final int string_7f15001b = 2132082715;
        @StringRes
        public static final int string_7f15001c = 2132082716;
        @StringRes
        public static final int string_7f15001d = 2132082717;
        @StringRes
        public static final int string_7f15001e = 2132082718;
        @StringRes
        public static final int string_7f15001f = 2132082719;
        /**
         * 0x20 is 32, giving 2132082720.
         */
        @StringRes
        public static final int string_7f150020 = 2132082720;
        @StringRes
        public static final int string_7f150021 = 2132082721;
        @StringRes
        public static final int string_7f150022 = 2132082722;
        @StringRes
        public static final int string_7f150023 = 2132082723;
        @StringRes
        public static final int string_7f150024 = 2132082724;
        @StringRes
        public static final int string_7f150025 = 2132082725;
        @StringRes
        public static final int string_7f150026 = 2132082726;
        @StringRes
        public static final int string_7f150027 = 2132082727;
        @StringRes
        public static final int string_7f150028 = 2132082728;
        @StringRes
        public static final int string_7f150029 = 2132082729;
        @StringRes
        public static final int string_7f15002a = 2132082730;
        @StringRes
        public static final int string_7f15002b = 2132082731;
        @StringRes
        public static final int string_7f15002c = 2132082732;
        @StringRes
        public static final int string_7f15002d = 2132082733;
        @StringRes
        public static final int string_7f15002e = 2132082734;
        @StringRes
        public static final int string_7f15002f = 2132082735;
        /**
         * 0x30 is 48, giving 2132082736.
         */
        @StringRes
        public static final int string_7f150030 = 2132082736;
        @StringRes
        public static final int string_7f150031 = 2132082737;
        @StringRes
        public static final int string_7f150032 = 2132082738;
        @StringRes
        public static final int string_7f150033 = 2132082739;
        @StringRes
        public static final int string_7f150034 = 2132082740;
        @StringRes
        public static final int string_7f150035 = 2132082741;
        @StringRes
        public static final int string_7f150036 = 2132082742;
        @StringRes
        public static final int string_7f150037 = 2132082743;
        @StringRes
        public static final int string_7f150038 = 2132082744;
        @StringRes
        public static final int string_7f150039 = 2132082745;
        @StringRes
        public static final int string_7f15003a = 2132082746;
        @StringRes
        public static final int string_7f15003b = 2132082747;
        @StringRes
        public static final int string_7f15003c = 2132082748;
        @StringRes
        public static final int string_7f15003d = 2132082749;
        @StringRes
        public static final int string_7f15003e = 2132082750;
        @StringRes
        public static final int string_7f15003f = 2132082751;
        /**
         * 0x40 is 64, giving 2132082752.
         */
        @StringRes
        public static final int string_7f150040 = 2132082752;
        @StringRes
        public static final int string_7f150041 = 2132082753;
        @StringRes
        public static final int string_7f150042 = 2132082754;
        @StringRes
        public static final int string_7f150043 = 2132082755;
        @StringRes
        public static final int string_7f150044 = 2132082756;
        @StringRes
        public static final int string_7f150045 = 2132082757;
        @StringRes
        public static final int string_7f150046 = 2132082758;
        @StringRes
        public static final int string_7f150047 = 2132082759;
        @StringRes
        public static final int string_7f150048 = 2132082760;
        @StringRes
        public static final int string_7f150049 = 2132082761;
        @StringRes
        public static final int string_7f15004a = 2132082762;
        @StringRes
        public static final int string_7f15004b = 2132082763;
        @StringRes
        public static final int string_7f15004c = 2132082764;
        @StringRes
        public static final int string_7f15004d = 2132082765;
        @StringRes
        public static final int string_7f15004e = 2132082766;
        @StringRes
        public static final int string_7f15004f = 2132082767;
        /**
         * 0x50 is 80, giving 2132082768.
         */
        @StringRes
        public static final int string_7f150050 = 2132082768;
        @StringRes
        public static final int string_7f150051 = 2132082769;
        @StringRes
        public static final int string_7f150052 = 2132082770;
        @StringRes
        public static final int string_7f150053 = 2132082771;
        @StringRes
        public static final int string_7f150054 = 2132082772;
        @StringRes
        public static final int string_7f150055 = 2132082773;
        @StringRes
        public static final int string_7f150056 = 2132082774;
        @StringRes
        public static final int string_7f150057 = 2132082775;
        @StringRes
        public static final int string_7f150058 = 2132082776;
        @StringRes
        public static final int string_7f150059 = 2132082777;
        @StringRes
        public static final int string_7f15005a = 2132082778;
        @StringRes
        public static final int string_7f15005b = 2132082779;
        @StringRes
        public static final int string_7f15005c = 2132082780;
        @StringRes
        public static final int string_7f15005d = 2132082781;
        @StringRes
        public static final int string_7f15005e = 2132082782;
        @StringRes
        public static final int string_7f15005f = 2132082783;
        /**
         * 0x60 is 96, giving 2132082784.
         */
        @StringRes
        public static final int string_7f150060 = 2132082784;
        @StringRes
        public static final int string_7f150061 = 2132082785;
        @StringRes
        public static final int string_7f150062 = 2132082786;
        @StringRes
        public static final int string_7f150063 = 2132082787;
        @StringRes
        public static final int string_7f150064 = 2132082788;
        @StringRes
        public static final int string_7f150065 = 2132082789;
        @StringRes
        public static final int string_7f150066 = 2132082790;
        @StringRes
        public static final int string_7f150067 = 2132082791;
        @StringRes
        public static final int string_7f150068 = 2132082792;
        @StringRes
        public static final int string_7f150069 = 2132082793;
        @StringRes
        public static final int string_7f15006a = 2132082794;
        @StringRes
        public static final int string_7f15006b = 2132082795;
        @StringRes
        public static final int string_7f15006c = 2132082796;
        @StringRes
        public static final int string_7f15006d = 2132082797;
        @StringRes
        public static final int string_7f15006e = 2132082798;
        @StringRes
        public static final int string_7f15006f = 2132082799;
        /**
         * 0x70 is 112, giving 2132082800.
         */
        @StringRes
        public static final int string_7f150070 = 2132082800;
        @StringRes
        public static final int string_7f150071 = 2132082801;
        @StringRes
        public static final int string_7f150072 = 2132082802;
        @StringRes
        public static final int string_7f150073 = 2132082803;
        @StringRes
        public static final int string_7f150074 = 2132082804;
        @StringRes
        public static final int string_7f150075 = 2132082805;
        @StringRes
        public static final int string_7f150076 = 2132082806;
        @StringRes
        public static final int string_7f150077 = 2132082807;
        @StringRes
        public static final int string_7f150078 = 2132082808;
        @StringRes
        public static final int string_7f150079 = 2132082809;
        @StringRes
        public static final int string_7f15007a = 2132082810;
        @StringRes
        public static final int string_7f15007b = 2132082811;
        @StringRes
        public static final int string_7f15007c = 2132082812;
        @StringRes
        public static final int string_7f15007d = 2132082813;
        @StringRes
        public static final int string_7f15007e = 2132082814;
        /**
         * 0x7f is 127, giving 2132082815.
         */
        @StringRes
        public static final int string_7f15007f = 2132082815;
        /**
         * 0x80 is 128, giving 2132082816.
         */
        @StringRes
        public static final int string_7f150080 = 2132082816;
        @StringRes
        public static final int string_7f150081 = 2132082817;
        @StringRes
        public static final int string_7f150082 = 2132082818;
        @StringRes
        public static final int string_7f150083 = 2132082819;
        @StringRes
        public static final int string_7f150084 = 2132082820;
        @StringRes
        public static final int string_7f150085 = 2132082821;
        @StringRes
        public static final int string_7f150086 = 2132082822;
        /**
         * Last string id and last entry in the file: 0x87 is 135, so 2132082688 + 135 =
         * 2132082823, matching the 135 entries in the table.
         */
        @StringRes
        public static final int string_7f150087 = 2132082823;
    }
}
