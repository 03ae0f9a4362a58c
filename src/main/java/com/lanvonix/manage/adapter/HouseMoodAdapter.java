/*
 * Shows a list of HouseMoodBean rows, each with a name, a count, and minus and plus buttons that
 * edit the count in place. convert hands each row to bindMood. bindMood writes the name and count
 * and attaches two click listeners that change the bean's num field directly, so the backing list
 * itself holds the user's edits. The minus button is off at zero or below and the plus button is
 * off at ten or above, and both listeners reapply these checks after every change.
 */
package com.lanvonix.manage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.request.HouseMoodBean;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class HouseMoodAdapter extends BaseQuickAdapter<HouseMoodBean, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = -3860774856194433913L;
    public static final long serialVersionUID = -1495126700692103089L;

    public HouseMoodAdapter(@Nullable List<HouseMoodBean> data) {
        super(R.layout.item_house_mood, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseMoodBean item) {
        // When a FlashChange is stored in the static $flashChange, the call goes to it with a
        // method descriptor and the arguments, and the local body is skipped; the same guard opens
        // every method here.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }
        bindMood(helper, item);
    }

    /**
     * 房源情绪item的绑定
     */
    public void bindMood(BaseViewHolder holder, HouseMoodBean mood) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/jallenex/common/appcommon/model/request/HouseMoodBean;)V",
                    this, holder, mood);
            return;
        }
        // The count view and both buttons are final so the click listeners can still read and
        // update them after this method returns.
        TextView tvName = holder.getView(R.id.tv_name);
        final TextView tvCount = holder.getView(R.id.tv_count);
        final ImageView ivMinus = holder.getView(R.id.iv_descrease);
        final ImageView ivPlus = holder.getView(R.id.iv_increase);

        tvName.setText(mood.moodName);
        tvCount.setText(String.valueOf(mood.num));
        // Initial button state: num 0 disables minus, num 10 disables plus, and num 5 enables
        // both. A value outside 0..10 from the data still shows, with the matching button off.
        if (mood.num <= 0) {
            ivMinus.setEnabled(false);
        } else {
            ivMinus.setEnabled(true);
        }
        if (mood.num >= 10) {
            ivPlus.setEnabled(false);
        } else {
            ivPlus.setEnabled(true);
        }

        // A fresh listener is set on every bind and replaces the one from a recycled row, so a
        // click always acts on the bean bound last.
        ivPlus.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = 5829904900457381156L;
            public static final long serialVersionUID = 4972810332718429827L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                // The click is first reported to TASMDispatcher with the listener, the view and an
                // onClick signature string, and then the count update runs.
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Changes the bean itself and makes no notify call, so only this row's views are
                // refreshed by the lines below; for example, 9 becomes 10 and plus turns off.
                mood.num++;
                tvCount.setText(String.valueOf(mood.num));
                if (mood.num <= 0) {
                    ivMinus.setEnabled(false);
                } else {
                    ivMinus.setEnabled(true);
                }
                if (mood.num >= 10) {
                    ivPlus.setEnabled(false);
                } else {
                    ivPlus.setEnabled(true);
                }
            }
        });

        ivMinus.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = -5203530926927671520L;
            public static final long serialVersionUID = -2953331807497691719L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Mirrors the plus handler: 1 becomes 0, the count shows 0 and minus turns off,
                // which stops the buttons from taking the count below zero.
                mood.num--;
                tvCount.setText(String.valueOf(mood.num));
                if (mood.num <= 0) {
                    ivMinus.setEnabled(false);
                } else {
                    ivMinus.setEnabled(true);
                }
                if (mood.num >= 10) {
                    ivPlus.setEnabled(false);
                } else {
                    ivPlus.setEnabled(true);
                }
            }
        });
    }
}
