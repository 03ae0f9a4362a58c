package unnamed;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * Holds resource id constants only: apart from the two nested holder classes it declares no
 * members, so all access goes through static fields of AttrIds and ArrayIds.
 */
public final class ResourceIds2 {

  /**
   * Attribute ids, each either copied from a generated R class or written as a number. The fields
   * are neither grouped nor sorted. No field reads another, so declaration order has no effect on
   * any value, and new entries can go anywhere in the class.
   */
  public static final class AttrIds {

    public static final long serialVersionUID = -1707172582170619026L ;
    /**
     * A field set from an R field takes that field's value, not a number kept here. If the R field
     * is itself a constant, the value is fixed when this class compiles; otherwise it is read when
     * this class is initialized. Either way, entries like this follow the resource table without
     * edits in this file.
     */
    @AttrRes public static final int actionBarPopupTheme = com.syvero.tav.R.attr.actionBarPopupTheme;
    /**
     * Java names here drop the underscores of the resource names: layoutAnchorGravity reads
     * R.attr.layout_anchorGravity. When tracing a field back to its resource, search for the
     * underscore form.
     */
    @AttrRes public static final int layoutAnchorGravity = com.syvero.tav.R.attr.layout_anchorGravity;
    @AttrRes public static final int layoutBehavior = com.syvero.tav.R.attr.layout_behavior;
    @AttrRes public static final int layoutCollapseMode = com.syvero.tav.R.attr.layout_collapseMode;
    @AttrRes public static final int layoutCollapseParallaxMultiplier = com.syvero.tav.R.attr.layout_collapseParallaxMultiplier;
    /**
     * From here on, some ids come from a second R class, mixed in with the first. Each field names
     * its own R class, so moving an entry to another R class changes where its value comes from,
     * not its name here.
     */
    @AttrRes public static final int layoutConstrainedHeight = com.jallenex.network.R.attr.layout_constrainedHeight;
    @AttrRes public static final int layoutConstrainedWidth = com.jallenex.network.R.attr.layout_constrainedWidth;
    @AttrRes public static final int layoutConstraintBaselineCreator = com.jallenex.network.R.attr.layout_constraintBaseline_creator;
    @AttrRes public static final int layoutConstraintBaselineToBaselineOf = com.jallenex.network.R.attr.layout_constraintBaseline_toBaselineOf;
    @AttrRes public static final int layoutConstraintBottomCreator = com.jallenex.network.R.attr.layout_constraintBottom_creator;
    @AttrRes public static final int layoutConstraintBottomToBottomOf = com.jallenex.network.R.attr.layout_constraintBottom_toBottomOf;
    @AttrRes public static final int layoutConstraintBottomToTopOf = com.jallenex.network.R.attr.layout_constraintBottom_toTopOf;
    @AttrRes public static final int layoutConstraintCircle = com.jallenex.network.R.attr.layout_constraintCircle;
    @AttrRes public static final int layoutConstraintCircleAngle = com.jallenex.network.R.attr.layout_constraintCircleAngle;
    @AttrRes public static final int layoutConstraintCircleRadius = com.jallenex.network.R.attr.layout_constraintCircleRadius;
    @AttrRes public static final int layoutConstraintDimensionRatio = com.jallenex.network.R.attr.layout_constraintDimensionRatio;
    @AttrRes public static final int layoutConstraintEndToEndOf = com.jallenex.network.R.attr.layout_constraintEnd_toEndOf;
    @AttrRes public static final int actionBarTabBarStyle = com.syvero.tav.R.attr.actionBarTabBarStyle;
    /**
     * A bare literal whose field name repeats its value: attr2130968915 holds 2130968915. Because
     * it is a compile-time constant, Java copies the number into every class that reads it.
     * Changing it here takes effect only after those readers are recompiled. Nothing regenerates
     * it if the matching resource gets a new id. Rename the field whenever the number changes, so
     * the name still equals the value.
     */
    @AttrRes public static final int attr2130968915 = 2130968915;
    @AttrRes public static final int attr2130968916 = 2130968916;
    @AttrRes public static final int attr2130968917 = 2130968917;
    @AttrRes public static final int linearProgress = com.jallenex.network.R.attr.linearProgress;
    @AttrRes public static final int listChoiceBackgroundIndicator = com.syvero.tav.R.attr.listChoiceBackgroundIndicator;
    @AttrRes public static final int listDividerAlertDialog = com.syvero.tav.R.attr.listDividerAlertDialog;
    @AttrRes public static final int listItemLayout = com.syvero.tav.R.attr.listItemLayout;
    @AttrRes public static final int listLayout = com.syvero.tav.R.attr.listLayout;
    @AttrRes public static final int listMenuViewStyle = com.jallenex.network.R.attr.listMenuViewStyle;
    @AttrRes public static final int listPopupWindowStyle = com.syvero.tav.R.attr.listPopupWindowStyle;
    @AttrRes public static final int listPreferredItemHeight = com.syvero.tav.R.attr.listPreferredItemHeight;
    @AttrRes public static final int listPreferredItemHeightLarge = com.syvero.tav.R.attr.listPreferredItemHeightLarge;
    @AttrRes public static final int listPreferredItemHeightSmall = com.syvero.tav.R.attr.listPreferredItemHeightSmall;
    @AttrRes public static final int listPreferredItemPaddingLeft = com.syvero.tav.R.attr.listPreferredItemPaddingLeft;
    @AttrRes public static final int listPreferredItemPaddingRight = com.syvero.tav.R.attr.listPreferredItemPaddingRight;
    @AttrRes public static final int logo = com.syvero.tav.R.attr.logo;
    @AttrRes public static final int logoDescription = com.syvero.tav.R.attr.logoDescription;
    /**
     * Another run of literal ids with consecutive values. Edit name and value together, so that
     * the number in the name stays equal to the stored number.
     */
    @AttrRes public static final int attr2130968932 = 2130968932;
    @AttrRes public static final int attr2130968933 = 2130968933;
    @AttrRes public static final int attr2130968934 = 2130968934;
    @AttrRes public static final int attr2130968935 = 2130968935;
    @AttrRes public static final int attr2130968936 = 2130968936;
    @AttrRes public static final int attr2130968937 = 2130968937;
    @AttrRes public static final int attr2130968938 = 2130968938;
    @AttrRes public static final int attr2130968939 = 2130968939;
    @AttrRes public static final int attr2130968940 = 2130968940;
    @AttrRes public static final int layoutConstraintWidthMax = com.jallenex.network.R.attr.layout_constraintWidth_max;
    @AttrRes public static final int layoutConstraintWidthMin = com.jallenex.network.R.attr.layout_constraintWidth_min;
    @AttrRes public static final int layoutConstraintWidthPercent = com.jallenex.network.R.attr.layout_constraintWidth_percent;
    @AttrRes public static final int layoutDodgeInsetEdges = com.jallenex.network.R.attr.layout_dodgeInsetEdges;
    @AttrRes public static final int layoutEditorAbsoluteX = com.jallenex.network.R.attr.layout_editor_absoluteX;
    @AttrRes public static final int layoutEditorAbsoluteY = com.jallenex.network.R.attr.layout_editor_absoluteY;
    /**
     * Literals sit between R-backed fields and are not in numeric order (2130968895 comes after
     * 2130968940). A gap or a repeated number cannot be spotted by position; compare the values
     * themselves.
     */
    @AttrRes public static final int attr2130968895 = 2130968895;
    @AttrRes public static final int attr2130968896 = 2130968896;
    @AttrRes public static final int attr2130968897 = 2130968897;
    @AttrRes public static final int layoutGoneMarginBottom = com.jallenex.network.R.attr.layout_goneMarginBottom;
    @AttrRes public static final int layoutGoneMarginEnd = com.jallenex.network.R.attr.layout_goneMarginEnd;
    @AttrRes public static final int layoutGoneMarginLeft = com.jallenex.network.R.attr.layout_goneMarginLeft;
    @AttrRes public static final int layoutGoneMarginRight = com.jallenex.network.R.attr.layout_goneMarginRight;
    @AttrRes public static final int layoutGoneMarginStart = com.jallenex.network.R.attr.layout_goneMarginStart;
    @AttrRes public static final int layoutGoneMarginTop = com.jallenex.network.R.attr.layout_goneMarginTop;
    @AttrRes public static final int layoutInsetEdge = com.jallenex.network.R.attr.layout_insetEdge;
    @AttrRes public static final int layoutKeyline = com.syvero.tav.R.attr.layout_keyline;
    @AttrRes public static final int attr2130968906 = 2130968906;
    @AttrRes public static final int attr2130968907 = 2130968907;
    @AttrRes public static final int attr2130968908 = 2130968908;
    @AttrRes public static final int attr2130968909 = 2130968909;
    @AttrRes public static final int layoutOptimizationLevel = com.jallenex.network.R.attr.layout_optimizationLevel;
    @AttrRes public static final int attr2130968911 = 2130968911;
    @AttrRes public static final int layoutScrollFlags = com.syvero.tav.R.attr.layout_scrollFlags;
    @AttrRes public static final int layoutScrollInterpolator = com.syvero.tav.R.attr.layout_scrollInterpolator;
    @AttrRes public static final int attr2130968914 = 2130968914;
    @AttrRes public static final int actionBarTabStyle = com.syvero.tav.R.attr.actionBarTabStyle;
    @AttrRes public static final int passwordToggleDrawable = com.jallenex.network.R.attr.passwordToggleDrawable;
    @AttrRes public static final int passwordToggleEnabled = com.jallenex.network.R.attr.passwordToggleEnabled;
    @AttrRes public static final int passwordToggleTint = com.jallenex.network.R.attr.passwordToggleTint;
    @AttrRes public static final int passwordToggleTintMode = com.jallenex.network.R.attr.passwordToggleTintMode;
    @AttrRes public static final int attr2130968971 = 2130968971;
    @AttrRes public static final int attr2130968972 = 2130968972;
    @AttrRes public static final int attr2130968973 = 2130968973;
    @AttrRes public static final int attr2130968974 = 2130968974;
    @AttrRes public static final int attr2130968975 = 2130968975;
    /**
     * A third R class supplies these, also with underscored names: played_ad_marker_color becomes
     * playedAdMarkerColor, and player_layout_id becomes playerLayoutId.
     */
    @AttrRes public static final int playedAdMarkerColor = tv.danmaku.ijk.media.exo2.R.attr.played_ad_marker_color;
    @AttrRes public static final int playedColor = tv.danmaku.ijk.media.exo2.R.attr.played_color;
    @AttrRes public static final int playerLayoutId = tv.danmaku.ijk.media.exo2.R.attr.player_layout_id;
    @AttrRes public static final int popupMenuStyle = com.syvero.tav.R.attr.popupMenuStyle;
    @AttrRes public static final int popupTheme = com.syvero.tav.R.attr.popupTheme;
    @AttrRes public static final int popupWindowStyle = com.syvero.tav.R.attr.popupWindowStyle;
    @AttrRes public static final int precision = com.jallenex.network.R.attr.precision;
    @AttrRes public static final int attr2130968983 = 2130968983;
    @AttrRes public static final int preserveIconSpacing = com.syvero.tav.R.attr.preserveIconSpacing;
    @AttrRes public static final int pressedTranslationZ = com.syvero.tav.R.attr.pressedTranslationZ;
    @AttrRes public static final int progressBarPadding = com.syvero.tav.R.attr.progressBarPadding;
    @AttrRes public static final int progressBarStyle = com.syvero.tav.R.attr.progressBarStyle;
    @AttrRes public static final int progressIndeterminate = com.jallenex.network.R.attr.progressIndeterminate;
    @AttrRes public static final int queryBackground = com.syvero.tav.R.attr.queryBackground;
    @AttrRes public static final int queryHint = com.syvero.tav.R.attr.queryHint;
    @AttrRes public static final int radioButtonStyle = com.syvero.tav.R.attr.radioButtonStyle;
    @AttrRes public static final int ratingBarStyle = com.syvero.tav.R.attr.ratingBarStyle;
    @AttrRes public static final int attr2130968941 = 2130968941;
    @AttrRes public static final int attr2130968942 = 2130968942;
    @AttrRes public static final int maxActionInlineWidth = com.syvero.tav.R.attr.maxActionInlineWidth;
    @AttrRes public static final int maxButtonHeight = com.syvero.tav.R.attr.maxButtonHeight;
    @AttrRes public static final int attr2130968945 = 2130968945;
    @AttrRes public static final int attr2130968946 = 2130968946;
    @AttrRes public static final int measureWithLargestChild = com.syvero.tav.R.attr.measureWithLargestChild;
    @AttrRes public static final int menu = com.syvero.tav.R.attr.menu;
    @AttrRes public static final int minTextSize = com.jallenex.network.R.attr.minTextSize;
    @AttrRes public static final int attr2130968950 = 2130968950;
    @AttrRes public static final int attr2130968951 = 2130968951;
    @AttrRes public static final int multiChoiceItemLayout = com.syvero.tav.R.attr.multiChoiceItemLayout;
    @AttrRes public static final int navigationContentDescription = com.syvero.tav.R.attr.navigationContentDescription;
    @AttrRes public static final int navigationIcon = com.syvero.tav.R.attr.navigationIcon;
    @AttrRes public static final int navigationMode = com.syvero.tav.R.attr.navigationMode;
    @AttrRes public static final int numericModifiers = com.jallenex.network.R.attr.numericModifiers;
    @AttrRes public static final int overlapAnchor = com.syvero.tav.R.attr.overlapAnchor;
    @AttrRes public static final int paddingBottomNoButtons = com.jallenex.network.R.attr.paddingBottomNoButtons;
    @AttrRes public static final int paddingEnd = com.syvero.tav.R.attr.paddingEnd;
    @AttrRes public static final int paddingStart = com.syvero.tav.R.attr.paddingStart;
    @AttrRes public static final int paddingTimeWithImage = com.jallenex.network.R.attr.paddingTimeWithImage;
    @AttrRes public static final int paddingTopNoTitle = com.jallenex.network.R.attr.paddingTopNoTitle;
    @AttrRes public static final int panelBackground = com.syvero.tav.R.attr.panelBackground;
    @AttrRes public static final int panelMenuListTheme = com.syvero.tav.R.attr.panelMenuListTheme;
    @AttrRes public static final int panelMenuListWidth = com.syvero.tav.R.attr.panelMenuListWidth;
    @AttrRes public static final int passwordToggleContentDescription = com.jallenex.network.R.attr.passwordToggleContentDescription;
    @AttrRes public static final int actionBarTabTextStyle = com.syvero.tav.R.attr.actionBarTabTextStyle;
    @AttrRes public static final int seekBarStyle = com.syvero.tav.R.attr.seekBarStyle;
    @AttrRes public static final int selectableItemBackground = com.syvero.tav.R.attr.selectableItemBackground;
    @AttrRes public static final int selectableItemBackgroundBorderless = com.syvero.tav.R.attr.selectableItemBackgroundBorderless;
    @AttrRes public static final int attr2130969022 = 2130969022;
    @AttrRes public static final int showAsAction = com.syvero.tav.R.attr.showAsAction;
    @AttrRes public static final int attr2130969024 = 2130969024;
    @AttrRes public static final int attr2130969025 = 2130969025;
    @AttrRes public static final int attr2130969026 = 2130969026;
    @AttrRes public static final int showDividers = com.syvero.tav.R.attr.showDividers;
    @AttrRes public static final int showText = com.syvero.tav.R.attr.showText;
    @AttrRes public static final int showTitle = com.jallenex.network.R.attr.showTitle;
    @AttrRes public static final int showBuffering = tv.danmaku.ijk.media.exo2.R.attr.show_buffering;
    @AttrRes public static final int showShuffleButton = tv.danmaku.ijk.media.exo2.R.attr.show_shuffle_button;
    @AttrRes public static final int showTimeout = tv.danmaku.ijk.media.exo2.R.attr.show_timeout;
    @AttrRes public static final int shutterBackgroundColor = tv.danmaku.ijk.media.exo2.R.attr.shutter_background_color;
    @AttrRes public static final int singleChoiceItemLayout = com.syvero.tav.R.attr.singleChoiceItemLayout;
    @AttrRes public static final int sizeToFit = com.jallenex.network.R.attr.sizeToFit;
    @AttrRes public static final int attr2130969036 = 2130969036;
    @AttrRes public static final int slidingMode = com.jallenex.network.R.attr.sliding_mode;
    @AttrRes public static final int slidingPointerMode = com.jallenex.network.R.attr.sliding_pointer_mode;
    @AttrRes public static final int spanCount = com.syvero.tav.R.attr.spanCount;
    @AttrRes public static final int spinBars = com.syvero.tav.R.attr.spinBars;
    @AttrRes public static final int spinSpeed = com.jallenex.network.R.attr.spinSpeed;
    @AttrRes public static final int spinnerDropDownItemStyle = com.syvero.tav.R.attr.spinnerDropDownItemStyle;
    @AttrRes public static final int spinnerStyle = com.syvero.tav.R.attr.spinnerStyle;
    @AttrRes public static final int splitTrack = com.syvero.tav.R.attr.splitTrack;
    @AttrRes public static final int ratingBarStyleIndicator = com.syvero.tav.R.attr.ratingBarStyleIndicator;
    @AttrRes public static final int ratingBarStyleSmall = com.syvero.tav.R.attr.ratingBarStyleSmall;
    @AttrRes public static final int attr2130968995 = 2130968995;
    @AttrRes public static final int attr2130968996 = 2130968996;
    @AttrRes public static final int attr2130968997 = 2130968997;
    @AttrRes public static final int repeatToggleModes = tv.danmaku.ijk.media.exo2.R.attr.repeat_toggle_modes;
    @AttrRes public static final int attr2130968999 = 2130968999;
    @AttrRes public static final int resizeMode = tv.danmaku.ijk.media.exo2.R.attr.resize_mode;
    @AttrRes public static final int reverseLayout = com.syvero.tav.R.attr.reverseLayout;
    @AttrRes public static final int rewindIncrement = tv.danmaku.ijk.media.exo2.R.attr.rewind_increment;
    @AttrRes public static final int attr2130969003 = 2130969003;
    @AttrRes public static final int attr2130969004 = 2130969004;
    @AttrRes public static final int attr2130969005 = 2130969005;
    @AttrRes public static final int rimColor = com.jallenex.network.R.attr.rimColor;
    @AttrRes public static final int rimWidth = com.jallenex.network.R.attr.rimWidth;
    @AttrRes public static final int rippleColor = com.syvero.tav.R.attr.rippleColor;
    @AttrRes public static final int scrimAnimationDuration = com.jallenex.network.R.attr.scrimAnimationDuration;
    @AttrRes public static final int scrimVisibleHeightTrigger = com.jallenex.network.R.attr.scrimVisibleHeightTrigger;
    @AttrRes public static final int scrubberColor = tv.danmaku.ijk.media.exo2.R.attr.scrubber_color;
    @AttrRes public static final int scrubberDisabledSize = tv.danmaku.ijk.media.exo2.R.attr.scrubber_disabled_size;
    @AttrRes public static final int scrubberDraggedSize = tv.danmaku.ijk.media.exo2.R.attr.scrubber_dragged_size;
    @AttrRes public static final int scrubberDrawable = tv.danmaku.ijk.media.exo2.R.attr.scrubber_drawable;
    @AttrRes public static final int scrubberEnabledSize = tv.danmaku.ijk.media.exo2.R.attr.scrubber_enabled_size;
    @AttrRes public static final int searchHintIcon = com.syvero.tav.R.attr.searchHintIcon;
    @AttrRes public static final int searchIcon = com.syvero.tav.R.attr.searchIcon;
    @AttrRes public static final int searchViewStyle = com.syvero.tav.R.attr.searchViewStyle;
    @AttrRes public static final int actionBarTheme = com.syvero.tav.R.attr.actionBarTheme;
    @AttrRes public static final int tabMinWidth = com.syvero.tav.R.attr.tabMinWidth;
    @AttrRes public static final int tabMode = com.syvero.tav.R.attr.tabMode;
    @AttrRes public static final int tabPadding = com.syvero.tav.R.attr.tabPadding;
    @AttrRes public static final int tabPaddingBottom = com.syvero.tav.R.attr.tabPaddingBottom;
    @AttrRes public static final int tabPaddingEnd = com.syvero.tav.R.attr.tabPaddingEnd;
    @AttrRes public static final int tabPaddingStart = com.syvero.tav.R.attr.tabPaddingStart;
    @AttrRes public static final int tabPaddingTop = com.syvero.tav.R.attr.tabPaddingTop;
    @AttrRes public static final int tabSelectedTextColor = com.syvero.tav.R.attr.tabSelectedTextColor;
    @AttrRes public static final int tabTextAppearance = com.syvero.tav.R.attr.tabTextAppearance;
    @AttrRes public static final int tabTextColor = com.syvero.tav.R.attr.tabTextColor;
    @AttrRes public static final int attr2130969081 = 2130969081;
    @AttrRes public static final int attr2130969082 = 2130969082;
    @AttrRes public static final int attr2130969083 = 2130969083;
    @AttrRes public static final int textAllCaps = com.syvero.tav.R.attr.textAllCaps;
    @AttrRes public static final int textAppearanceLargePopupMenu = com.syvero.tav.R.attr.textAppearanceLargePopupMenu;
    @AttrRes public static final int textAppearanceListItem = com.syvero.tav.R.attr.textAppearanceListItem;
    @AttrRes public static final int textAppearanceListItemSecondary = com.jallenex.network.R.attr.textAppearanceListItemSecondary;
    @AttrRes public static final int textAppearanceListItemSmall = com.syvero.tav.R.attr.textAppearanceListItemSmall;
    @AttrRes public static final int textAppearancePopupMenuHeader = com.jallenex.network.R.attr.textAppearancePopupMenuHeader;
    @AttrRes public static final int textAppearanceSearchResultSubtitle = com.syvero.tav.R.attr.textAppearanceSearchResultSubtitle;
    @AttrRes public static final int textAppearanceSearchResultTitle = com.syvero.tav.R.attr.textAppearanceSearchResultTitle;
    @AttrRes public static final int textAppearanceSmallPopupMenu = com.syvero.tav.R.attr.textAppearanceSmallPopupMenu;
    @AttrRes public static final int textColorAlertDialogListItem = com.syvero.tav.R.attr.textColorAlertDialogListItem;
    @AttrRes public static final int textColorError = com.syvero.tav.R.attr.textColorError;
    @AttrRes public static final int textColorSearchUrl = com.syvero.tav.R.attr.textColorSearchUrl;
    @AttrRes public static final int attr2130969096 = 2130969096;
    @AttrRes public static final int srcCompat = com.syvero.tav.R.attr.srcCompat;
    @AttrRes public static final int stackFromEnd = com.syvero.tav.R.attr.stackFromEnd;
    @AttrRes public static final int attr2130969047 = 2130969047;
    @AttrRes public static final int stateAboveAnchor = com.syvero.tav.R.attr.state_above_anchor;
    @AttrRes public static final int stateCollapsed = com.jallenex.network.R.attr.state_collapsed;
    @AttrRes public static final int stateCollapsible = com.jallenex.network.R.attr.state_collapsible;
    @AttrRes public static final int statusBarBackground = com.syvero.tav.R.attr.statusBarBackground;
    @AttrRes public static final int statusBarScrim = com.syvero.tav.R.attr.statusBarScrim;
    @AttrRes public static final int subMenuArrow = com.jallenex.network.R.attr.subMenuArrow;
    @AttrRes public static final int submitBackground = com.syvero.tav.R.attr.submitBackground;
    @AttrRes public static final int subtitle = com.syvero.tav.R.attr.subtitle;
    @AttrRes public static final int subtitleTextAppearance = com.syvero.tav.R.attr.subtitleTextAppearance;
    @AttrRes public static final int subtitleTextColor = com.syvero.tav.R.attr.subtitleTextColor;
    @AttrRes public static final int subtitleTextStyle = com.syvero.tav.R.attr.subtitleTextStyle;
    @AttrRes public static final int suggestionRowLayout = com.syvero.tav.R.attr.suggestionRowLayout;
    @AttrRes public static final int surfaceType = tv.danmaku.ijk.media.exo2.R.attr.surface_type;
    @AttrRes public static final int switchMinWidth = com.syvero.tav.R.attr.switchMinWidth;
    @AttrRes public static final int switchPadding = com.syvero.tav.R.attr.switchPadding;
    @AttrRes public static final int switchStyle = com.syvero.tav.R.attr.switchStyle;
    @AttrRes public static final int switchTextAppearance = com.syvero.tav.R.attr.switchTextAppearance;
    @AttrRes public static final int tabBackground = com.syvero.tav.R.attr.tabBackground;
    @AttrRes public static final int tabContentStart = com.syvero.tav.R.attr.tabContentStart;
    @AttrRes public static final int tabGravity = com.syvero.tav.R.attr.tabGravity;
    @AttrRes public static final int tabIndicatorColor = com.syvero.tav.R.attr.tabIndicatorColor;
    @AttrRes public static final int tabIndicatorHeight = com.syvero.tav.R.attr.tabIndicatorHeight;
    @AttrRes public static final int tabMaxWidth = com.syvero.tav.R.attr.tabMaxWidth;
    @AttrRes public static final int actionBarWidgetTheme = com.syvero.tav.R.attr.actionBarWidgetTheme;
    @AttrRes public static final int attr2130969097 = 2130969097;
    @AttrRes public static final int attr2130969098 = 2130969098;
    @AttrRes public static final int theme = com.syvero.tav.R.attr.theme;
    @AttrRes public static final int thickness = com.syvero.tav.R.attr.thickness;
    @AttrRes public static final int actionButtonStyle = com.syvero.tav.R.attr.actionButtonStyle;
    @AttrRes public static final int actionDropDownStyle = com.syvero.tav.R.attr.actionDropDownStyle;
    @AttrRes public static final int actionLayout = com.syvero.tav.R.attr.actionLayout;
    @AttrRes public static final int actionMenuTextAppearance = com.syvero.tav.R.attr.actionMenuTextAppearance;
    @AttrRes public static final int actionMenuTextColor = com.syvero.tav.R.attr.actionMenuTextColor;
    @AttrRes public static final int actionModeBackground = com.syvero.tav.R.attr.actionModeBackground;
    @AttrRes public static final int actionModeCloseButtonStyle = com.syvero.tav.R.attr.actionModeCloseButtonStyle;
    @AttrRes public static final int actionModeCloseDrawable = com.syvero.tav.R.attr.actionModeCloseDrawable;
    @AttrRes public static final int actionModeCopyDrawable = com.syvero.tav.R.attr.actionModeCopyDrawable;
    @AttrRes public static final int actionModeCutDrawable = com.syvero.tav.R.attr.actionModeCutDrawable;
    @AttrRes public static final int actionModeFindDrawable = com.syvero.tav.R.attr.actionModeFindDrawable;
    @AttrRes public static final int actionModePasteDrawable = com.syvero.tav.R.attr.actionModePasteDrawable;
    @AttrRes public static final int actionModePopupWindowStyle = com.syvero.tav.R.attr.actionModePopupWindowStyle;
    @AttrRes public static final int actionModeSelectAllDrawable = com.syvero.tav.R.attr.actionModeSelectAllDrawable;
    @AttrRes public static final int actionModeShareDrawable = com.syvero.tav.R.attr.actionModeShareDrawable;
    @AttrRes public static final int actionModeSplitBackground = com.syvero.tav.R.attr.actionModeSplitBackground;

  }

  /**
   * Array resource ids, all written as literals, so none of them follow a regenerated R class. As
   * with the literal attributes, each name must keep matching its value.
   */
  public static final class ArrayIds {

    /**
     * Being static, one value is shared by every use of ArrayIds. Being volatile, a write from one
     * thread is seen by reads on other threads. Nothing in this class assigns it, so it stays null
     * unless set from outside.
     */
    public static transient volatile FlashChange $flashChange ;
    public static final long serialVersionUID = -580647676040123551L ;
    @ArrayRes public static final int array2130903041 = 2130903041;
    @ArrayRes public static final int array2130903042 = 2130903042;
    @ArrayRes public static final int array2130903043 = 2130903043;

  }

}
