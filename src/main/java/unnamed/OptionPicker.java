/*
 * Gathers display settings, item lists and a selection listener in a Builder, copies them into a
 * picker wrapper, and creates an OptionsPickerView from them right away in buildPicker. Zero or
 * empty settings fall back to defaults while the view is built, and which item lists are non-null
 * decides whether one, two or three linked levels are filled. After construction, callers use only
 * show, dismiss, isShowing and setSelectedIndex, each of which forwards to that view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Wraps an OptionsPickerView that is built once in the constructor. Reassigning builder fields after
 * build() has no effect here, but the item lists are held by reference.
 */
public class OptionPicker {
    private OptionsPickerView picker;
    private Context context;
    private String title;
    private int textSize;//Pickerview text Size
    private int lineColor;//Pickerview 分割线 颜色
    /**
     * Passed with rangeEnd to setSelectOptions, so it sets an initial selection rather than
     * limiting which items appear.
     */
    private int rangeStart;//Pickerview Range Start
    private int rangeEnd;// Pickerview Range End
    private boolean cyclic;
    private int itemHeight;
    private int textColor;//Pickerview 未选中时文字的颜色
    private int selectedTextColor;//Pickerview 选中时文字的颜色
    private List<String> items;
    private List<List<String>> linkedItems;
    private List<List<List<String>>> thirdItems;
    private OnOptionsSelectListener dataProvider;
    private ViewGroup container;

    /**
     * Copies every Builder value through the static accessors before buildPicker runs, so
     * buildPicker reads only this instance's fields.
     */
    private OptionPicker(Builder baseBuilder) {
        this.context = Builder.getContext(baseBuilder);
        this.title = Builder.getTitle(baseBuilder);
        this.textSize = Builder.getTextSize(baseBuilder);
        this.lineColor = Builder.getLineColor(baseBuilder);
        this.rangeStart = Builder.getRangeStart(baseBuilder);
        this.rangeEnd = Builder.getRangeEnd(baseBuilder);
        this.cyclic = Builder.getCyclic(baseBuilder);
        this.itemHeight = Builder.getItemHeight(baseBuilder);
        this.textColor = Builder.getTextColor(baseBuilder);
        this.selectedTextColor = Builder.getSelectedTextColor(baseBuilder);
        this.items = Builder.getItems(baseBuilder);
        this.linkedItems = Builder.getLinkedItems(baseBuilder);
        this.thirdItems = Builder.getThirdItems(baseBuilder);
        this.dataProvider = Builder.getDataProvider(baseBuilder);
        this.container = Builder.getContainer(baseBuilder);
        buildPicker();
    }

    private void buildPicker() {
        // Zero means "use the default" for each numeric setting: textSize 0 gives 20 and 16 stays
        // 16, lineColor 0 gives Color.DKGRAY, and either text colour left at 0 takes its colour
        // resource; a null or empty title becomes "". A colour int of exactly 0 therefore can't be
        // requested.
        picker = new OptionsPickerBuilder(context, dataProvider)
                .setTitleText(!TextUtils.isEmpty(title) ? title : "")
                .setContentTextSize(textSize == 0 ? 20 : textSize)
                .setDividerColor(lineColor == 0 ? Color.DKGRAY : lineColor)
                .setSelectOptions(rangeStart, rangeEnd)
                .setContentTextSize(textSize == 0 ? 20 : textSize)
                .setDecorView(container).setTextXOffset(1, 1, 1)
                .setCyclic(cyclic)
                .setTextColorOut(textColor == 0 ? ResourceHelper.getColorCompat(R.color.font_color_333333) : textColor)
                .setTextColorCenter(selectedTextColor == 0 ? ResourceHelper.getColorCompat(R.color.font_color_EE4C52) : selectedTextColor)
                .build();

        // Fill as many linked levels as were supplied
        if (items != null && linkedItems != null && thirdItems != null) {
            // thirdItems is used only when linkedItems is also set; passing items and thirdItems
            // without linkedItems fills just the first level.
            picker.setPicker(items, linkedItems, thirdItems);
        } else if (items != null && linkedItems != null) {
            picker.setPicker(items, linkedItems);
        } else if (items != null) {
            // When items is null no branch runs and the view gets no data, whatever the other two
            // lists hold.
            picker.setPicker(items);
        }
    }

    /**
     * Moves only the first level's selection on the already built view; the index is not checked
     * against items here.
     */
    public void setSelectedIndex(int storeIndex) {
        picker.setSelectOptions(storeIndex);
    }

    public void show(View layout) {
        if (picker == null)
            return;
        picker.show(layout);
    }

    public boolean isShowing() {
        if (picker == null)
            return false;
        return picker.isShowing();
    }

    public void dismiss() {
        if (picker == null)
            return;
        picker.dismiss();
    }

    /**
     * Mutable holder for the picker settings; every setter returns this for chaining. Unset ints
     * stay 0 and so pick the defaults in buildPicker, and unset lists stay null.
     */
    public static class Builder {
        private Context context;
        private String title;
        private int textSize;//Pickerview text Size
        private int lineColor;//Pickerview 分割线 颜色
        private int rangeStart;//Pickerview Range Start
        private int rangeEnd;// Pickerview Range End
        private boolean cyclic;
        private int itemHeight;
        private int textColor;//Pickerview 未选中时文字的颜色
        private int selectedTextColor;//Pickerview 选中时文字的颜色
        private List<String> items;
        private List<List<String>> linkedItems;
        private List<List<List<String>>> thirdItems;
        private OnOptionsSelectListener dataProvider;
        private ViewGroup container;

        /**
         * The static accessors return each field exactly as set, with no defaulting; defaults are
         * applied only in buildPicker.
         */
        public static Context getContext(Builder baseBuilder) {
            return baseBuilder.context;
        }

        public static String getTitle(Builder baseBuilder) {
            return baseBuilder.title;
        }

        public static int getTextSize(Builder baseBuilder) {
            return baseBuilder.textSize;
        }

        public static int getLineColor(Builder baseBuilder) {
            return baseBuilder.lineColor;
        }

        public static int getRangeStart(Builder baseBuilder) {
            return baseBuilder.rangeStart;
        }

        public static int getRangeEnd(Builder baseBuilder) {
            return baseBuilder.rangeEnd;
        }

        public static boolean getCyclic(Builder baseBuilder) {
            return baseBuilder.cyclic;
        }

        public static int getItemHeight(Builder baseBuilder) {
            return baseBuilder.itemHeight;
        }

        public static int getTextColor(Builder baseBuilder) {
            return baseBuilder.textColor;
        }

        public static int getSelectedTextColor(Builder baseBuilder) {
            return baseBuilder.selectedTextColor;
        }

        /**
         * These three return raw List, so assigning them to the typed fields in the constructor is
         * an unchecked conversion.
         */
        public static List getItems(Builder baseBuilder) {
            return baseBuilder.items;
        }

        public static List getLinkedItems(Builder baseBuilder) {
            return baseBuilder.linkedItems;
        }

        public static List getThirdItems(Builder baseBuilder) {
            return baseBuilder.thirdItems;
        }

        public static OnOptionsSelectListener getDataProvider(Builder baseBuilder) {
            return baseBuilder.dataProvider;
        }

        public static ViewGroup getContainer(Builder baseBuilder) {
            return baseBuilder.container;
        }

        public Builder(Context cxt) {
            this.context = cxt;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        /**
         * Sets only the start; rangeEnd keeps its earlier value, or 0 if never set.
         */
        public Builder setRangeStart(int rangeStart) {
            this.rangeStart = rangeStart;
            return this;
        }

        public Builder setRange(int rangeStart, int rangeEnd) {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        /**
         * Second level, one inner list per entry of items; it takes effect only if items is also
         * set.
         */
        public Builder setLinkedItems(List<List<String>> linkedItems) {
            this.linkedItems = linkedItems;
            return this;
        }

        /**
         * Third level, nested once more per second-level entry; it takes effect only if both items
         * and linkedItems are set.
         */
        public Builder setThirdItems(List<List<List<String>>> thirdItems) {
            this.thirdItems = thirdItems;
            return this;
        }

        /**
         * Becomes the listener handed to the OptionsPickerBuilder constructor, which receives the
         * chosen options.
         */
        public Builder setDataProvider(OnOptionsSelectListener dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        /**
         * Alias of setContainer, named after the setDecorView option it feeds.
         */
        public Builder setDecorView(ViewGroup container) {
            return setContainer(container);
        }

        /**
         * Alias of setDataProvider.
         */
        public Builder setOnOptionsSelectListener(OnOptionsSelectListener dataProvider) {
            return setDataProvider(dataProvider);
        }

        /**
         * Each call creates a new OptionPicker and a new view from the builder's current state.
         */
        public OptionPicker build() {
            return new OptionPicker(this);
        }
    }
}
