/*
 * Shows a list of channel images, where each item is a string handed to ImageLoader for the
 * iv_chanel view. convert forwards to bindChannel, and both defer to $flashChange when it is set.
 */
package com.lanvonix.manage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

import unnamed.ImageLoader;

public class ShopChannleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = -2296446807946717219L;
    public static final long serialVersionUID = 3025308745081281024L;

    /**
     * Takes a raw List, but its elements must be Strings because convert receives each one as
     * String.
     */
    public ShopChannleAdapter(List data) {
        super(R.layout.item_channel, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }
        bindChannel(helper, item);
    }

    /**
     * 数据绑定
     */
    public void bindChannel(BaseViewHolder holder, String item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/String;)V", this,
                    holder, item);
            return;
        }
        ImageView view = holder.getView(R.id.iv_chanel);
        // Null or empty items skip loading, so a recycled row keeps the image it showed before.
        if(!TextUtils.isEmpty(item)){
            // The item string is passed to displayImage as the image source, with the loader
            // obtained from the application context.
            ImageLoader.getInstance(LanvoNixApplication.context).displayImage(item, view);
        }
    }
}
