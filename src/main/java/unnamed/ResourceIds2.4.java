package unnamed;
import android.support.annotation.AttrRes;

/**
 * Attribute resource ids taken from the app's library modules.
 */

public final class ResourceIds2 {


    /**
     * Each field copies an attribute id out of one of three library R classes, so app code can
     * reach them through one class. No field reads another, so the fields can be reordered or
     * added anywhere without changing any value. The order here follows no sort and carries no
     * meaning.
     */
    public static final class AttrIds {

        @AttrRes
        public static final int arrowShaftLength = com.syvero.tav.R.attr.arrowShaftLength;


        @AttrRes
        public static final int autoCompleteTextViewStyle = com.syvero.tav.R.attr.autoCompleteTextViewStyle;


        /**
         * Fields from different library R classes are mixed through this class. If an attribute is
         * dropped from one library, re-point the field at the R class that still declares it
         * rather than deleting it, or callers stop compiling.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = com.jallenex.network.R.attr.autoSizeMaxTextSize;


        @AttrRes
        public static final int autoSizeMinTextSize = com.jallenex.network.R.attr.autoSizeMinTextSize;


        @AttrRes
        public static final int autoSizePresetSizes = com.jallenex.network.R.attr.autoSizePresetSizes;


        @AttrRes
        public static final int autoSizeStepGranularity = com.jallenex.network.R.attr.autoSizeStepGranularity;


        @AttrRes
        public static final int actionBarItemBackground = com.syvero.tav.R.attr.actionBarItemBackground;


        @AttrRes
        public static final int bottomSheetDialogTheme = com.syvero.tav.R.attr.bottomSheetDialogTheme;


        @AttrRes
        public static final int bottomSheetStyle = com.syvero.tav.R.attr.bottomSheetStyle;


        /**
         * The Java name is camelCase but the resource name is snake_case, buffered_color. Renaming
         * the field does not rename the resource; XML and styles keep using the snake_case name.
         */
        @AttrRes
        public static final int bufferedColor = tv.danmaku.ijk.media.exo2.R.attr.buffered_color;


        @AttrRes
        public static final int buttonBarButtonStyle = com.syvero.tav.R.attr.buttonBarButtonStyle;


        @AttrRes
        public static final int buttonBarNegativeButtonStyle = com.syvero.tav.R.attr.buttonBarNegativeButtonStyle;


        @AttrRes
        public static final int buttonBarNeutralButtonStyle = com.syvero.tav.R.attr.buttonBarNeutralButtonStyle;


        @AttrRes
        public static final int buttonBarPositiveButtonStyle = com.syvero.tav.R.attr.buttonBarPositiveButtonStyle;


        @AttrRes
        public static final int buttonBarStyle = com.syvero.tav.R.attr.buttonBarStyle;


        @AttrRes
        public static final int buttonGravity = com.jallenex.network.R.attr.buttonGravity;


        @AttrRes
        public static final int buttonIconDimen = com.jallenex.network.R.attr.buttonIconDimen;


        @AttrRes
        public static final int buttonPanelSideLayout = com.syvero.tav.R.attr.buttonPanelSideLayout;


        @AttrRes
        public static final int buttonStyle = com.syvero.tav.R.attr.buttonStyle;


        @AttrRes
        public static final int buttonStyleSmall = com.syvero.tav.R.attr.buttonStyleSmall;


        @AttrRes
        public static final int buttonTint = com.syvero.tav.R.attr.buttonTint;


        @AttrRes
        public static final int buttonTintMode = com.syvero.tav.R.attr.buttonTintMode;


        /**
         * This value is a literal int, not a reference to a generated R field, so it will not
         * follow a change in the R classes. The field name only repeats the number and says
         * nothing about which attribute it is. Any check on it must compare against the same
         * literal.
         */
        @AttrRes
        public static final int numericAttr2130968670 = 2130968670;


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
        public static final int checkboxStyle = com.syvero.tav.R.attr.checkboxStyle;


        @AttrRes
        public static final int checkedTextViewStyle = com.syvero.tav.R.attr.checkedTextViewStyle;


        @AttrRes
        public static final int autoSizeTextType = com.jallenex.network.R.attr.autoSizeTextType;


        /**
         * Snake_case resource name auto_show, exposed under a camelCase field name.
         */
        @AttrRes
        public static final int autoShow = tv.danmaku.ijk.media.exo2.R.attr.auto_show;


        @AttrRes
        public static final int background = com.syvero.tav.R.attr.background;


        @AttrRes
        public static final int backgroundSplit = com.syvero.tav.R.attr.backgroundSplit;


        @AttrRes
        public static final int backgroundStacked = com.syvero.tav.R.attr.backgroundStacked;


        @AttrRes
        public static final int backgroundTint = com.syvero.tav.R.attr.backgroundTint;


        @AttrRes
        public static final int backgroundTintMode = com.syvero.tav.R.attr.backgroundTintMode;


        /**
         * Snake_case resource name background_view, exposed under a camelCase field name.
         */
        @AttrRes
        public static final int backgroundView = com.jallenex.network.R.attr.background_view;


        @AttrRes
        public static final int barColor = com.jallenex.network.R.attr.barColor;


        @AttrRes
        public static final int barLength = com.syvero.tav.R.attr.barLength;


        @AttrRes
        public static final int barSpinCycleTime = com.jallenex.network.R.attr.barSpinCycleTime;


        @AttrRes
        public static final int barWidth = com.jallenex.network.R.attr.barWidth;


        /**
         * Snake_case resource name bar_height, exposed under a camelCase field name.
         */
        @AttrRes
        public static final int barHeight = tv.danmaku.ijk.media.exo2.R.attr.bar_height;


        @AttrRes
        public static final int barrierAllowsGoneWidgets = com.jallenex.network.R.attr.barrierAllowsGoneWidgets;


        @AttrRes
        public static final int barrierDirection = com.jallenex.network.R.attr.barrierDirection;


        /**
         * The behaviour attributes below come from two different library R classes even though
         * their names form one family. Check which class declares each one before moving it.
         */
        @AttrRes
        public static final int behaviorAutoHide = com.jallenex.network.R.attr.behavior_autoHide;


        @AttrRes
        public static final int behaviorHideable = com.syvero.tav.R.attr.behavior_hideable;


        @AttrRes
        public static final int behaviorOverlapTop = com.syvero.tav.R.attr.behavior_overlapTop;


        @AttrRes
        public static final int behaviorPeekHeight = com.syvero.tav.R.attr.behavior_peekHeight;


        @AttrRes
        public static final int behaviorSkipCollapsed = com.jallenex.network.R.attr.behavior_skipCollapsed;


        @AttrRes
        public static final int borderColor = com.jallenex.network.R.attr.borderColor;


        @AttrRes
        public static final int borderWidth = com.syvero.tav.R.attr.borderWidth;


        @AttrRes
        public static final int borderlessButtonStyle = com.syvero.tav.R.attr.borderlessButtonStyle;


        /**
         * A run of consecutive literal ids follows, each named after its own value. Like every
         * literal field here, they are fixed at compile time of this file and do not track the R
         * classes.
         */
        @AttrRes
        public static final int numericAttr2130968652 = 2130968652;


        @AttrRes
        public static final int numericAttr2130968653 = 2130968653;


        @AttrRes
        public static final int numericAttr2130968654 = 2130968654;


        @AttrRes
        public static final int actionBarPopupTheme = com.syvero.tav.R.attr.actionBarPopupTheme;


        @AttrRes
        public static final int constraintSet = com.jallenex.network.R.attr.constraintSet;


        /**
         * Snake_case resource name constraint_referenced_ids, exposed as a camelCase field.
         */
        @AttrRes
        public static final int constraintReferencedIds = com.jallenex.network.R.attr.constraint_referenced_ids;


        @AttrRes
        public static final int content = com.jallenex.network.R.attr.content;


        @AttrRes
        public static final int contentDescription = com.jallenex.network.R.attr.contentDescription;


        @AttrRes
        public static final int contentInsetEnd = com.syvero.tav.R.attr.contentInsetEnd;


        @AttrRes
        public static final int contentInsetEndWithActions = com.jallenex.network.R.attr.contentInsetEndWithActions;


        @AttrRes
        public static final int contentInsetLeft = com.syvero.tav.R.attr.contentInsetLeft;


        @AttrRes
        public static final int contentInsetRight = com.syvero.tav.R.attr.contentInsetRight;


        @AttrRes
        public static final int contentInsetStart = com.syvero.tav.R.attr.contentInsetStart;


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
        public static final int contentScrim = com.syvero.tav.R.attr.contentScrim;


        @AttrRes
        public static final int controlBackground = com.syvero.tav.R.attr.controlBackground;


        /**
         * Snake_case resource name controller_layout_id, exposed as a camelCase field.
         */
        @AttrRes
        public static final int controllerLayoutId = tv.danmaku.ijk.media.exo2.R.attr.controller_layout_id;


        @AttrRes
        public static final int coordinatorLayoutStyle = com.jallenex.network.R.attr.coordinatorLayoutStyle;


        @AttrRes
        public static final int counterEnabled = com.syvero.tav.R.attr.counterEnabled;


        @AttrRes
        public static final int counterMaxLength = com.syvero.tav.R.attr.counterMaxLength;


        @AttrRes
        public static final int counterOverflowTextAppearance = com.syvero.tav.R.attr.counterOverflowTextAppearance;


        @AttrRes
        public static final int counterTextAppearance = com.syvero.tav.R.attr.counterTextAppearance;


        /**
         * Literal id; see the note on the first numeric field.
         */
        @AttrRes
        public static final int numericAttr2130968730 = 2130968730;


        @AttrRes
        public static final int customNavigationLayout = com.syvero.tav.R.attr.customNavigationLayout;


        @AttrRes
        public static final int defaultQueryHint = com.syvero.tav.R.attr.defaultQueryHint;


        @AttrRes
        public static final int circleRadius = com.jallenex.network.R.attr.circleRadius;


        @AttrRes
        public static final int closeIcon = com.syvero.tav.R.attr.closeIcon;


        @AttrRes
        public static final int closeItemLayout = com.syvero.tav.R.attr.closeItemLayout;


        @AttrRes
        public static final int collapseContentDescription = com.syvero.tav.R.attr.collapseContentDescription;


        @AttrRes
        public static final int collapseIcon = com.syvero.tav.R.attr.collapseIcon;


        @AttrRes
        public static final int collapsedTitleGravity = com.syvero.tav.R.attr.collapsedTitleGravity;


        @AttrRes
        public static final int collapsedTitleTextAppearance = com.syvero.tav.R.attr.collapsedTitleTextAppearance;


        @AttrRes
        public static final int color = com.syvero.tav.R.attr.color;


        @AttrRes
        public static final int colorAccent = com.syvero.tav.R.attr.colorAccent;


        @AttrRes
        public static final int colorBackgroundFloating = com.jallenex.network.R.attr.colorBackgroundFloating;


        @AttrRes
        public static final int colorButtonNormal = com.syvero.tav.R.attr.colorButtonNormal;


        @AttrRes
        public static final int colorControlActivated = com.syvero.tav.R.attr.colorControlActivated;


        @AttrRes
        public static final int colorControlHighlight = com.syvero.tav.R.attr.colorControlHighlight;


        @AttrRes
        public static final int colorControlNormal = com.syvero.tav.R.attr.colorControlNormal;


        /**
         * Two consecutive literal ids. The neighbouring colour attributes are R references, so
         * these two do not follow changes in R.
         */
        @AttrRes
        public static final int numericAttr2130968695 = 2130968695;


        @AttrRes
        public static final int numericAttr2130968696 = 2130968696;


        @AttrRes
        public static final int colorError = com.jallenex.network.R.attr.colorError;


        @AttrRes
        public static final int numericAttr2130968698 = 2130968698;


        @AttrRes
        public static final int numericAttr2130968699 = 2130968699;


        @AttrRes
        public static final int numericAttr2130968700 = 2130968700;


        @AttrRes
        public static final int colorPrimary = com.syvero.tav.R.attr.colorPrimary;


        @AttrRes
        public static final int colorPrimaryDark = com.syvero.tav.R.attr.colorPrimaryDark;


        @AttrRes
        public static final int numericAttr2130968703 = 2130968703;


        @AttrRes
        public static final int numericAttr2130968704 = 2130968704;


        @AttrRes
        public static final int colorSwitchThumbNormal = com.syvero.tav.R.attr.colorSwitchThumbNormal;


        @AttrRes
        public static final int commitIcon = com.syvero.tav.R.attr.commitIcon;


        @AttrRes
        public static final int actionBarSize = com.syvero.tav.R.attr.actionBarSize;


        @AttrRes
        public static final int drawableSize = com.syvero.tav.R.attr.drawableSize;


        /**
         * Literal ids; see the note on the first numeric field.
         */
        @AttrRes
        public static final int numericAttr2130968760 = 2130968760;


        @AttrRes
        public static final int numericAttr2130968761 = 2130968761;


        @AttrRes
        public static final int drawerArrowStyle = com.syvero.tav.R.attr.drawerArrowStyle;


        @AttrRes
        public static final int dropDownListViewStyle = com.syvero.tav.R.attr.dropDownListViewStyle;


        @AttrRes
        public static final int dropdownListPreferredItemHeight = com.syvero.tav.R.attr.dropdownListPreferredItemHeight;


        @AttrRes
        public static final int numericAttr2130968765 = 2130968765;


        @AttrRes
        public static final int editTextBackground = com.syvero.tav.R.attr.editTextBackground;


        @AttrRes
        public static final int editTextColor = com.syvero.tav.R.attr.editTextColor;


        @AttrRes
        public static final int editTextStyle = com.syvero.tav.R.attr.editTextStyle;


        @AttrRes
        public static final int elevation = com.syvero.tav.R.attr.elevation;


        @AttrRes
        public static final int emptyVisibility = com.jallenex.network.R.attr.emptyVisibility;


        @AttrRes
        public static final int numericAttr2130968771 = 2130968771;


        @AttrRes
        public static final int errorEnabled = com.syvero.tav.R.attr.errorEnabled;


        @AttrRes
        public static final int errorTextAppearance = com.syvero.tav.R.attr.errorTextAppearance;


        @AttrRes
        public static final int numericAttr2130968774 = 2130968774;


        @AttrRes
        public static final int numericAttr2130968775 = 2130968775;


        @AttrRes
        public static final int numericAttr2130968776 = 2130968776;


        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = com.syvero.tav.R.attr.expandActivityOverflowButtonDrawable;


        @AttrRes
        public static final int expanded = com.syvero.tav.R.attr.expanded;


        @AttrRes
        public static final int expandedTitleGravity = com.syvero.tav.R.attr.expandedTitleGravity;


        @AttrRes
        public static final int expandedTitleMargin = com.syvero.tav.R.attr.expandedTitleMargin;


        @AttrRes
        public static final int expandedTitleMarginBottom = com.syvero.tav.R.attr.expandedTitleMarginBottom;


        @AttrRes
        public static final int expandedTitleMarginEnd = com.syvero.tav.R.attr.expandedTitleMarginEnd;


        @AttrRes
        public static final int expandedTitleMarginStart = com.syvero.tav.R.attr.expandedTitleMarginStart;


        @AttrRes
        public static final int expandedTitleMarginTop = com.syvero.tav.R.attr.expandedTitleMarginTop;


        /**
         * Snake_case resource name default_artwork, exposed as a camelCase field.
         */
        @AttrRes
        public static final int defaultArtwork = tv.danmaku.ijk.media.exo2.R.attr.default_artwork;


        @AttrRes
        public static final int dialogPreferredPadding = com.syvero.tav.R.attr.dialogPreferredPadding;


        @AttrRes
        public static final int dialogTheme = com.syvero.tav.R.attr.dialogTheme;


        /**
         * Literal id; see the note on the first numeric field.
         */
        @AttrRes
        public static final int numericAttr2130968736 = 2130968736;


        @AttrRes
        public static final int displayOptions = com.syvero.tav.R.attr.displayOptions;


        @AttrRes
        public static final int divider = com.syvero.tav.R.attr.divider;


        @AttrRes
        public static final int numericAttr2130968739 = 2130968739;


        @AttrRes
        public static final int numericAttr2130968740 = 2130968740;


        @AttrRes
        public static final int numericAttr2130968741 = 2130968741;


        @AttrRes
        public static final int dividerHorizontal = com.syvero.tav.R.attr.dividerHorizontal;


        @AttrRes
        public static final int dividerPadding = com.syvero.tav.R.attr.dividerPadding;


        @AttrRes
        public static final int dividerVertical = com.syvero.tav.R.attr.dividerVertical;


        /**
         * The longest run of literal ids in this class, fourteen consecutive values. Each name
         * repeats its own number, so a duplicate of an R-backed field would not be visible from
         * the name.
         */
        @AttrRes
        public static final int numericAttr2130968745 = 2130968745;


        @AttrRes
        public static final int numericAttr2130968746 = 2130968746;


        @AttrRes
        public static final int numericAttr2130968747 = 2130968747;


        @AttrRes
        public static final int numericAttr2130968748 = 2130968748;


        @AttrRes
        public static final int numericAttr2130968749 = 2130968749;


        @AttrRes
        public static final int numericAttr2130968750 = 2130968750;


        @AttrRes
        public static final int numericAttr2130968751 = 2130968751;


        @AttrRes
        public static final int numericAttr2130968752 = 2130968752;


        @AttrRes
        public static final int numericAttr2130968753 = 2130968753;


        @AttrRes
        public static final int numericAttr2130968754 = 2130968754;


        @AttrRes
        public static final int numericAttr2130968755 = 2130968755;


        @AttrRes
        public static final int numericAttr2130968756 = 2130968756;


        @AttrRes
        public static final int numericAttr2130968757 = 2130968757;


        @AttrRes
        public static final int numericAttr2130968758 = 2130968758;


        @AttrRes
        public static final int actionBarSplitStyle = com.syvero.tav.R.attr.actionBarSplitStyle;


        @AttrRes
        public static final int gapBetweenBars = com.syvero.tav.R.attr.gapBetweenBars;


        @AttrRes
        public static final int goIcon = com.syvero.tav.R.attr.goIcon;


        @AttrRes
        public static final int headerLayout = com.syvero.tav.R.attr.headerLayout;


        @AttrRes
        public static final int numericAttr2130968814 = 2130968814;


        @AttrRes
        public static final int height = com.syvero.tav.R.attr.height;


        @AttrRes
        public static final int hideOnContentScroll = com.syvero.tav.R.attr.hideOnContentScroll;


        /**
         * Snake_case resource names hide_during_ads and hide_on_touch, exposed as camelCase
         * fields.
         */
        @AttrRes
        public static final int hideDuringAds = tv.danmaku.ijk.media.exo2.R.attr.hide_during_ads;


        @AttrRes
        public static final int hideOnTouch = tv.danmaku.ijk.media.exo2.R.attr.hide_on_touch;


        @AttrRes
        public static final int hintAnimationEnabled = com.syvero.tav.R.attr.hintAnimationEnabled;


        @AttrRes
        public static final int hintEnabled = com.syvero.tav.R.attr.hintEnabled;


        @AttrRes
        public static final int hintTextAppearance = com.syvero.tav.R.attr.hintTextAppearance;


        @AttrRes
        public static final int homeAsUpIndicator = com.syvero.tav.R.attr.homeAsUpIndicator;


        @AttrRes
        public static final int homeLayout = com.syvero.tav.R.attr.homeLayout;


        @AttrRes
        public static final int icon = com.syvero.tav.R.attr.icon;


        @AttrRes
        public static final int iconTint = com.jallenex.network.R.attr.iconTint;


        @AttrRes
        public static final int iconTintMode = com.jallenex.network.R.attr.iconTintMode;


        @AttrRes
        public static final int iconifiedByDefault = com.syvero.tav.R.attr.iconifiedByDefault;


        @AttrRes
        public static final int imageButtonStyle = com.syvero.tav.R.attr.imageButtonStyle;


        @AttrRes
        public static final int indeterminateProgressStyle = com.syvero.tav.R.attr.indeterminateProgressStyle;


        @AttrRes
        public static final int initialActivityCount = com.syvero.tav.R.attr.initialActivityCount;


        @AttrRes
        public static final int insetForeground = com.syvero.tav.R.attr.insetForeground;


        /**
         * Literal id; see the note on the first numeric field.
         */
        @AttrRes
        public static final int numericAttr2130968832 = 2130968832;


        @AttrRes
        public static final int isLightTheme = com.syvero.tav.R.attr.isLightTheme;


        @AttrRes
        public static final int itemBackground = com.syvero.tav.R.attr.itemBackground;


        @AttrRes
        public static final int itemIconTint = com.syvero.tav.R.attr.itemIconTint;


        @AttrRes
        public static final int itemPadding = com.syvero.tav.R.attr.itemPadding;


        @AttrRes
        public static final int expandedTitleTextAppearance = com.syvero.tav.R.attr.expandedTitleTextAppearance;


        @AttrRes
        public static final int fabCustomSize = com.jallenex.network.R.attr.fabCustomSize;


        @AttrRes
        public static final int fabSize = com.syvero.tav.R.attr.fabSize;


        @AttrRes
        public static final int numericAttr2130968788 = 2130968788;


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


        /**
         * Snake_case resource name fastforward_increment. The camelCase field keeps "forward" in
         * lower case because the resource name has no separator there.
         */
        @AttrRes
        public static final int fastforwardIncrement = tv.danmaku.ijk.media.exo2.R.attr.fastforward_increment;


        @AttrRes
        public static final int fillRadius = com.jallenex.network.R.attr.fillRadius;


        /**
         * Literal ids; see the note on the first numeric field.
         */
        @AttrRes
        public static final int numericAttr2130968796 = 2130968796;


        @AttrRes
        public static final int numericAttr2130968797 = 2130968797;


        @AttrRes
        public static final int numericAttr2130968798 = 2130968798;


        @AttrRes
        public static final int font = com.syvero.tav.R.attr.font;


        @AttrRes
        public static final int fontFamily = com.jallenex.network.R.attr.fontFamily;


        @AttrRes
        public static final int fontProviderAuthority = com.syvero.tav.R.attr.fontProviderAuthority;


        @AttrRes
        public static final int fontProviderCerts = com.syvero.tav.R.attr.fontProviderCerts;


        @AttrRes
        public static final int fontProviderFetchStrategy = com.syvero.tav.R.attr.fontProviderFetchStrategy;


        @AttrRes
        public static final int fontProviderFetchTimeout = com.syvero.tav.R.attr.fontProviderFetchTimeout;


        @AttrRes
        public static final int fontProviderPackage = com.syvero.tav.R.attr.fontProviderPackage;


        @AttrRes
        public static final int fontProviderQuery = com.syvero.tav.R.attr.fontProviderQuery;


        @AttrRes
        public static final int fontStyle = com.syvero.tav.R.attr.fontStyle;


        @AttrRes
        public static final int fontWeight = com.syvero.tav.R.attr.fontWeight;


        @AttrRes
        public static final int foregroundInsidePadding = com.syvero.tav.R.attr.foregroundInsidePadding;


        @AttrRes
        public static final int numericAttr2130968810 = 2130968810;


        @AttrRes
        public static final int actionBarStyle = com.syvero.tav.R.attr.actionBarStyle;


        /**
         * The layout_constraint* resources use both underscores and camel case, as in
         * layout_constraintEnd_toStartOf. The field names drop every underscore and capitalise the
         * next letter, so the field name alone cannot reproduce the resource name.
         */
        @AttrRes
        public static final int layoutConstraintEndToStartOf = com.jallenex.network.R.attr.layout_constraintEnd_toStartOf;


        @AttrRes
        public static final int layoutConstraintGuideBegin = com.jallenex.network.R.attr.layout_constraintGuide_begin;


        @AttrRes
        public static final int layoutConstraintGuideEnd = com.jallenex.network.R.attr.layout_constraintGuide_end;


        @AttrRes
        public static final int layoutConstraintGuidePercent = com.jallenex.network.R.attr.layout_constraintGuide_percent;


        @AttrRes
        public static final int layoutConstraintHeightDefault = com.jallenex.network.R.attr.layout_constraintHeight_default;


        @AttrRes
        public static final int layoutConstraintHeightMax = com.jallenex.network.R.attr.layout_constraintHeight_max;


        @AttrRes
        public static final int layoutConstraintHeightMin = com.jallenex.network.R.attr.layout_constraintHeight_min;


        @AttrRes
        public static final int layoutConstraintHeightPercent = com.jallenex.network.R.attr.layout_constraintHeight_percent;


        @AttrRes
        public static final int layoutConstraintHorizontalBias = com.jallenex.network.R.attr.layout_constraintHorizontal_bias;


        @AttrRes
        public static final int layoutConstraintHorizontalChainStyle = com.jallenex.network.R.attr.layout_constraintHorizontal_chainStyle;


        @AttrRes
        public static final int layoutConstraintHorizontalWeight = com.jallenex.network.R.attr.layout_constraintHorizontal_weight;


        /**
         * The *_creator attributes are exposed the same way as the other constraint attributes.
         * They get no special handling here.
         */
        @AttrRes
        public static final int layoutConstraintLeftCreator = com.jallenex.network.R.attr.layout_constraintLeft_creator;


        @AttrRes
        public static final int layoutConstraintLeftToLeftOf = com.jallenex.network.R.attr.layout_constraintLeft_toLeftOf;


        @AttrRes
        public static final int layoutConstraintLeftToRightOf = com.jallenex.network.R.attr.layout_constraintLeft_toRightOf;


        @AttrRes
        public static final int layoutConstraintRightCreator = com.jallenex.network.R.attr.layout_constraintRight_creator;


        @AttrRes
        public static final int layoutConstraintRightToLeftOf = com.jallenex.network.R.attr.layout_constraintRight_toLeftOf;


        @AttrRes
        public static final int layoutConstraintRightToRightOf = com.jallenex.network.R.attr.layout_constraintRight_toRightOf;


        @AttrRes
        public static final int layoutConstraintStartToEndOf = com.jallenex.network.R.attr.layout_constraintStart_toEndOf;


        @AttrRes
        public static final int layoutConstraintStartToStartOf = com.jallenex.network.R.attr.layout_constraintStart_toStartOf;


        @AttrRes
        public static final int layoutConstraintTopCreator = com.jallenex.network.R.attr.layout_constraintTop_creator;


        @AttrRes
        public static final int layoutConstraintTopToBottomOf = com.jallenex.network.R.attr.layout_constraintTop_toBottomOf;


        @AttrRes
        public static final int layoutConstraintTopToTopOf = com.jallenex.network.R.attr.layout_constraintTop_toTopOf;


        @AttrRes
        public static final int layoutConstraintVerticalBias = com.jallenex.network.R.attr.layout_constraintVertical_bias;


        @AttrRes
        public static final int layoutConstraintVerticalChainStyle = com.jallenex.network.R.attr.layout_constraintVertical_chainStyle;


        @AttrRes
        public static final int layoutConstraintVerticalWeight = com.jallenex.network.R.attr.layout_constraintVertical_weight;


        @AttrRes
        public static final int layoutConstraintWidthDefault = com.jallenex.network.R.attr.layout_constraintWidth_default;


        @AttrRes
        public static final int itemTextAppearance = com.syvero.tav.R.attr.itemTextAppearance;


        @AttrRes
        public static final int itemTextColor = com.syvero.tav.R.attr.itemTextColor;


        @AttrRes
        public static final int numericAttr2130968839 = 2130968839;


        /**
         * Snake_case resource name keep_content_on_player_reset, exposed as a camelCase field.
         */
        @AttrRes
        public static final int keepContentOnPlayerReset = tv.danmaku.ijk.media.exo2.R.attr.keep_content_on_player_reset;


        @AttrRes
        public static final int keylines = com.syvero.tav.R.attr.keylines;


        /**
         * Literal id placed between R-backed fields; see the note on the first numeric field.
         */
        @AttrRes
        public static final int numericAttr2130968842 = 2130968842;


        @AttrRes
        public static final int layout = com.syvero.tav.R.attr.layout;


        @AttrRes
        public static final int layoutManager = com.syvero.tav.R.attr.layoutManager;


        @AttrRes
        public static final int numericAttr2130968845 = 2130968845;


        /**
         * Snake_case resource name layout_anchor. The field name layoutAnchor differs from the
         * unrelated layout field above only by the suffix, so check both when editing either.
         */
        @AttrRes
        public static final int layoutAnchor = com.syvero.tav.R.attr.layout_anchor;


    }


}
