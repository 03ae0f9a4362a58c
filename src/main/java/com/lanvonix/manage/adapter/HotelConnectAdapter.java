/*
 * Lists hotels as multi-type rows, with one registered type, HOTEL_BEAN, bound to the
 * item_connect_hotel layout. Each hotel row shows the getThirdHotelName value, or the wx_room
 * string when that is empty. The row mirrors the bean's selected flag in the check box and in the
 * name's selected state. Tapping a row only reports its adapter position to OnItemSelectListener.
 * The adapter never changes selection itself, so a row changes only after its bean is updated and
 * rebound.
 */
package com.lanvonix.manage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvonix.manage.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.CheckHotelImportBean;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class HotelConnectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static transient volatile FlashChange $flashChange;
    public static final long FLASH_CHANGE_ID = -465408191261812341L;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemSelectListener selectListener;

    public static final long serialVersionUID = 4340886390161234911L;

    public interface OnItemSelectListener {
        long FLASH_CHANGE_ID = -1975036260564872714L;

        void onSelect(int position);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this, helper, item);
            return;
        }
        bindHotelItem(helper, item);
    }

    /**
     * The data list is untyped, and only items whose type is HOTEL_BEAN have a layout registered
     * here.
     */
    public HotelConnectAdapter(@Nullable List data) {
        super(data);
        addItemType(CheckHotelImportBean.DataBean.HotelListBean.HOTEL_BEAN, R.layout.item_connect_hotel);
    }

    public void bindHotelItem(BaseViewHolder helper, MultiItemEntity item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/chad/library/adapter/base/entity/MultiItemEntity;)V", this, helper, item);
            return;
        }
        // Items of any other type are left unbound, since no other layout is registered.
        if (item.getItemType() == CheckHotelImportBean.DataBean.HotelListBean.HOTEL_BEAN) {
            CheckHotelImportBean.DataBean.HotelListBean data = (CheckHotelImportBean.DataBean.HotelListBean) item;
            String hotelName;
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // wx_room string.
            if(TextUtils.isEmpty(data.getThirdHotelName())){
                hotelName = mContext.getString(R.string.wx_room);
            }else{
                hotelName = data.getThirdHotelName();
            }
            helper.setText(R.id.tv_hotel_name, hotelName)
                    .setChecked(R.id.item_hotel_check, data.isSelected());
            LinearLayout linearLayout = helper.getView(R.id.ll_hotel_item);
            // Background and click listener are set again on every bind, because row views are
            // reused for different hotels.
            linearLayout.setBackgroundResource(R.drawable.selector_list_item_bg);
            helper.getView(R.id.tv_hotel_name).setSelected(data.isSelected());
            //设置整个item的选中状态
            helper.getView(R.id.ll_hotel_item).setOnClickListener(new View.OnClickListener() {
                public static final long FLASH_CHANGE_ID = 7826179303526451775L;
                public static final long serialVersionUID = 862398970244359456L;

                @Override
                public void onClick(View v) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                        return;
                    }
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    // getAdapterPosition is read at tap time, so it gives the row's current
                    // position rather than the one it had when bound.
                    if(selectListener != null){
                        selectListener.onSelect(helper.getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setSelectListener(OnItemSelectListener selectListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/HotelConnectAdapter$a;)V", this, selectListener);
            return;
        }
        this.selectListener = selectListener;
    }
}
