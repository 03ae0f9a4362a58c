/*
 * Builds a bottom-sheet picker: a titled list of strings in a RecyclerView, an optional action
 * text with its own click listener, and a height that grows with the item count. Callers fill a
 * PickerDialogBuilder with chained setters and call build. The PickerDialog constructor copies
 * each builder field through the builder's static getters, then inflates the view and creates the
 * dialog, so builder changes after build have no effect. setSelectedValue and setItems then update
 * the live adapter, while show, isShowing and dismiss act on the dialog when one exists. Every
 * method checks the static $flashChange first and hands the call to it when set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvonix.adapter.PickerDialogAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appbase.CommonApplication;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class PickerDialog {
    public static transient volatile FlashChange $flashChange;

    public static final long PICKER_DIALOG_SERIAL = -6556674438379623440L;

    public static final long serialVersionUID = -7420860937571775438L;

    private Activity activity;

    private String title;

    private String selectedValue;

    /**
     * Set in initView from DialogHelper.showBottomSheetWithHeight; show, isShowing and dismiss
     * check it for null before use.
     */
    private Dialog dialog;

    /**
     * Created in initView, which the constructor always runs, so setSelectedValue and setItems use
     * it without a null check.
     */
    private PickerDialogAdapter adapter;

    /**
     * Holds the same list object the builder held, not a copy, until setItems replaces it.
     */
    private List<String> items;

    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    private String actionText;

    private View.OnClickListener actionListener;

    /**
     * Private, so a PickerDialog is only made through PickerDialogBuilder.build.
     */
    private PickerDialog(PickerDialog.PickerDialogBuilder builder) {
        this.activity = PickerDialogBuilder.getActivity(builder);
        this.title = PickerDialog.PickerDialogBuilder.getTitle(builder);
        this.titleRes = PickerDialog.PickerDialogBuilder.getTitleRes(builder);
        this.iconRes = PickerDialog.PickerDialogBuilder.getIconRes(builder);
        this.selectedValue = PickerDialog.PickerDialogBuilder.getSelectedValue(builder);
        this.cancelable = PickerDialog.PickerDialogBuilder.isCancelable(builder);
        this.gravity = PickerDialog.PickerDialogBuilder.getGravity(builder);
        this.items = PickerDialog.PickerDialogBuilder.getItems(builder);
        this.itemClickListener = PickerDialog.PickerDialogBuilder.getItemClickListener(builder);
        this.actionText = PickerDialog.PickerDialogBuilder.getActionText(builder);
        this.actionListener = PickerDialog.PickerDialogBuilder.getActionListener(builder);
        // Must come last: initView reads activity, title, items, selectedValue, actionText and
        // both listeners, all assigned above.
        this.initView();
    }

    private int titleRes;

    private int iconRes;

    private boolean cancelable;

    private int gravity;

    private void initView() {
        // Runs once, from the constructor.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("d.()V", new Object[]{this});
        } else {
            // Inflated with a null parent because the view is handed to the dialog helper rather
            // than attached to a view group here.
            View view = this.activity.getLayoutInflater().inflate(R.layout.custom_dialog_picker_withtitle_action, null, false);
            // The height comes from calculateHeight on the items present at build time; setItems
            // does not recompute it.
            this.dialog = DialogHelper.showBottomSheetWithHeight(this.activity, view, this.calculateHeight(this.items));
            RecyclerView rvTimeSelect = (RecyclerView) view.findViewById(R.id.rv_time_select);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(this.title);
            TextView tvAction = (TextView) view.findViewById(R.id.tv_action);
            // An empty or null action text hides the action view, and its listener is then never
            // attached.
            if (TextUtils.isEmpty(this.actionText)) {
                tvAction.setVisibility(View.GONE);
            } else {
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText(this.actionText);
                tvAction.setOnClickListener(this.actionListener);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
            // Vertical, so items stack one per row.
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTimeSelect.setLayoutManager(layoutManager);
            // The adapter gets both the items and the selected value when it is created; the item
            // click listener from the builder may be null.
            this.adapter = new PickerDialogAdapter(this.items, this.selectedValue);
            rvTimeSelect.setAdapter(this.adapter);
            this.adapter.setOnItemClickListener(this.itemClickListener);
        }
    }

    /**
     * Works only on a built dialog because it needs the adapter; it does not touch the builder's
     * value.
     */
    public PickerDialog setSelectedValue(String selectedValue) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (PickerDialog)change._access$dispatch("a.(Ljava/lang/String;)Lnh;", new Object[]{this, selectedValue});
        } else {
            // Updates both the stored value and the adapter, then notifyDataSetChanged redraws all
            // rows; returns this for chaining.
            this.selectedValue = selectedValue;
            this.adapter.setSelectedValue(this.selectedValue);
            this.adapter.notifyDataSetChanged();
            return this;
        }
    }

    public PickerDialog setItems(ArrayList<String> items) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (PickerDialog)change._access$dispatch("a.(Ljava/util/ArrayList;)Lnh;", new Object[]{this, items});
        } else {
            this.items = items;
            // Hands the list to the adapter through setNewData; the dialog height stays as
            // computed in initView.
            this.adapter.setNewData(this.items);
            return this;
        }
    }

    private int calculateHeight(List<String> items) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number)change._access$dispatch("a.(Ljava/util/List;)I", new Object[]{this, items})).intValue();
        } else {
            // Uses the application's display metrics, so every height here is in pixels of the
            // full screen height.
            int screenHeight = CommonApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
            int expectHeight = screenHeight / 2;
            // Height follows the list size, between half and four fifths of the screen
            if (items != null) {
                // With a 1920-pixel screen, expectHeight starts at 960 and maxHeight is 1536.
                // Three items give 416, which is under half, so 960 stays. Ten items give 1144,
                // which is used as is. Twenty items give 2184, which is capped to 1536.
                int itemsHeight = items.size() * 104 + 104;
                int maxHeight = screenHeight * 4 / 5;
                if (itemsHeight >= maxHeight) {
                    expectHeight = maxHeight;
                } else if (expectHeight < itemsHeight && itemsHeight < maxHeight) {
                    expectHeight = itemsHeight;
                }
            }

            return expectHeight;
        }
    }

    /**
     * Does nothing when no dialog was created.
     */
    public void show() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", new Object[]{this});
        } else if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public boolean isShowing() {
        FlashChange change = $flashChange;
        // False, instead of an exception, when no dialog exists.
        return change != null ? (Boolean)change._access$dispatch("b.()Z", new Object[]{this}) : this.dialog != null && this.dialog.isShowing();
    }

    public void dismiss() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", new Object[]{this});
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Collects the picker's settings. Every setter stores one value and returns this, and build
     * hands the builder to the private PickerDialog constructor, which reads the values back
     * through the static getters below.
     */
    public static class PickerDialogBuilder {
        public static transient volatile FlashChange $flashChange;

        public static final long PICKER_DIALOG_BUILDER_SERIAL = 52888881127257495L;

        public static final long serialVersionUID = 4559421515719512451L;

        private Activity activity;

        private String title;

        private String selectedValue;

        /**
         * Unset fields keep Java defaults: false for cancelable, 0 for gravity, titleRes and
         * iconRes, and null for the strings, list and listeners.
         */
        private boolean cancelable;

        private int gravity;

        /**
         * The static getters take the builder as an argument and return its private fields;
         * PickerDialog's constructor calls each of them once per build.
         */
        public static Activity getActivity(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (Activity)change._access$dispatch("a.(Lnh$a;)Landroid/app/Activity;", new Object[]{builder}) : builder.activity;
        }

        public static String getTitle(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (String)change._access$dispatch("b.(Lnh$a;)Ljava/lang/String;", new Object[]{builder}) : builder.title;
        }

        public static int getTitleRes(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? ((Number)change._access$dispatch("c.(Lnh$a;)I", new Object[]{builder})).intValue() : builder.titleRes;
        }

        public static int getIconRes(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? ((Number)change._access$dispatch("d.(Lnh$a;)I", new Object[]{builder})).intValue() : builder.iconRes;
        }

        public static String getSelectedValue(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (String)change._access$dispatch("e.(Lnh$a;)Ljava/lang/String;", new Object[]{builder}) : builder.selectedValue;
        }

        public static boolean isCancelable(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (Boolean)change._access$dispatch("f.(Lnh$a;)Z", new Object[]{builder}) : builder.cancelable;
        }

        public static int getGravity(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? ((Number)change._access$dispatch("g.(Lnh$a;)I", new Object[]{builder})).intValue() : builder.gravity;
        }

        private int titleRes;

        /**
         * Returns a raw List, which the constructor assigns to its List<String> field unchecked.
         */
        public static List getItems(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (List)change._access$dispatch("h.(Lnh$a;)Ljava/util/List;", new Object[]{builder}) : builder.items;
        }

        public static BaseQuickAdapter.OnItemClickListener getItemClickListener(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (BaseQuickAdapter.OnItemClickListener)change._access$dispatch("i.(Lnh$a;)Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemClickListener;", new Object[]{builder}) : builder.itemClickListener;
        }

        public static String getActionText(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (String)change._access$dispatch("j.(Lnh$a;)Ljava/lang/String;", new Object[]{builder}) : builder.actionText;
        }

        public static View.OnClickListener getActionListener(PickerDialog.PickerDialogBuilder builder) {
            FlashChange change = $flashChange;
            return change != null ? (View.OnClickListener)change._access$dispatch("k.(Lnh$a;)Landroid/view/View$OnClickListener;", new Object[]{builder}) : builder.actionListener;
        }

        private int iconRes;

        private List<String> items;

        private BaseQuickAdapter.OnItemClickListener itemClickListener;

        private String actionText;

        private View.OnClickListener actionListener;

        /**
         * The activity is the only value set here; a null activity makes build throw when initView
         * inflates the layout from it.
         */
        public PickerDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public PickerDialog.PickerDialogBuilder setTitle(String title) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("a.(Ljava/lang/String;)Lnh$a;", new Object[]{this, title});
            } else {
                this.title = title;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setActionText(String actionText) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("b.(Ljava/lang/String;)Lnh$a;", new Object[]{this, actionText});
            } else {
                this.actionText = actionText;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setTitleRes(int titleRes) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("a.(I)Lnh$a;", new Object[]{this, new Integer(titleRes)});
            } else {
                this.titleRes = titleRes;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setIconRes(int iconRes) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("b.(I)Lnh$a;", new Object[]{this, new Integer(iconRes)});
            } else {
                this.iconRes = iconRes;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setSelectedValue(String selectedValue) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("c.(Ljava/lang/String;)Lnh$a;", new Object[]{this, selectedValue});
            } else {
                this.selectedValue = selectedValue;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setCancelable(boolean cancelable) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("a.(Z)Lnh$a;", new Object[]{this, new Boolean(cancelable)});
            } else {
                this.cancelable = cancelable;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setGravity(int gravity) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("c.(I)Lnh$a;", new Object[]{this, new Integer(gravity)});
            } else {
                this.gravity = gravity;
                return this;
            }
        }

        /**
         * Keeps the caller's list by reference; the dialog uses that same object after build.
         */
        public PickerDialog.PickerDialogBuilder setItems(List<String> items) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("a.(Ljava/util/List;)Lnh$a;", new Object[]{this, items});
            } else {
                this.items = items;
                return this;
            }
        }

        public PickerDialog.PickerDialogBuilder setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemClickListener;)Lnh$a;", new Object[]{this, itemClickListener});
            } else {
                this.itemClickListener = itemClickListener;
                return this;
            }
        }

        /**
         * Attached only when an action text is set.
         */
        public PickerDialog.PickerDialogBuilder setActionListener(View.OnClickListener actionListener) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PickerDialog.PickerDialogBuilder)change._access$dispatch("a.(Landroid/view/View$OnClickListener;)Lnh$a;", new Object[]{this, actionListener});
            } else {
                this.actionListener = actionListener;
                return this;
            }
        }

        /**
         * Each call makes a new dialog with its own view and adapter from the builder's current
         * values.
         */
        public PickerDialog build() {
            FlashChange change = $flashChange;
            return change != null ? (PickerDialog)change._access$dispatch("a.()Lnh;", new Object[]{this}) : new PickerDialog(this);
        }
    }
}
