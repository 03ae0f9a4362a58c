/*
 * Shows a flat list of two item kinds, source header rows and selectable room rows, all held as
 * MultiItemEntity. The constructor maps each item type to its layout. bindItem switches on
 * getItemType to cast the item and fill the matching views. Room rows reflect the bean's
 * isSelected flag but never change it. A tap only reports the adapter position to the registered
 * OnItemCheckListener, so the host must update the bean and refresh the row for the check to
 * appear.
 */
package com.lanvonix.manage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.CheckHouseImportBean;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class RoomTypeConnectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = -5053008395726886559L;
    /**
     * 数据来源的房源类型 1-美团  4-携程
     */
    private static int sourceTypeOne = 1;
    /**
     * Any source code other than these two leaves the header's text and icon untouched, so a
     * recycled view keeps what the previous header showed.
     */
    private static int sourceTypeFour = 4;
    private OnItemCheckListener itemCheckListener;
    public static final long serialVersionUID = 830649831805192556L;

    public RoomTypeConnectAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // The cast in bindItem assumes an item reporting one of these types is the matching bean
        // class.
        addItemType(CheckHouseImportBean.DataBean.THIRD_HOUSE_SOURCE, R.layout.item_connect_house);
        addItemType(CheckHouseImportBean.ThirdHousesBean.THIRD_HOUSE_BEAN, R.layout.item_connect_room);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }
        bindItem(helper, item);
    }

    /**
     * 绑定Item
     */
    public void bindItem(final BaseViewHolder helper, MultiItemEntity item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/chad/library/adapter/base/entity/MultiItemEntity;)V",
                    this, helper, item);
            return;
        }
        switch (item.getItemType()) {
            case CheckHouseImportBean.DataBean.THIRD_HOUSE_SOURCE:
                //因为是多布局需要强转成对象，缺点也是不可以避免的
                CheckHouseImportBean.DataBean dataBean = (CheckHouseImportBean.DataBean) item;
                // Source 1 gets the mtdp string and one platform icon, and source 4 gets the xcly
                // string and another icon.
                if(dataBean.getThirdHouseSource()==sourceTypeOne) {
                    helper.setText(R.id.tv_source,mContext.getString(R.string.mtdp)).setImageDrawable(R.id.iv_namekey,
                            mContext.getResources().getDrawable(R.mipmap.lv_en_ota_ic));
                }else if(dataBean.getThirdHouseSource()==sourceTypeFour){
                    helper.setText(R.id.tv_source,mContext.getString(R.string.xcly)).setImageDrawable(R.id.iv_namekey,
                            mContext.getResources().getDrawable(R.mipmap.landcat_platform_ic));
                }
                break;
            case CheckHouseImportBean.ThirdHousesBean.THIRD_HOUSE_BEAN:
                // The name falls back to order_not when getThirdHouseName is null or empty. The
                // checkbox and the name view's selected state both follow isSelected.
                CheckHouseImportBean.ThirdHousesBean thirdBean = (CheckHouseImportBean.ThirdHousesBean) item;
                //选中房间背景色
                helper
                        .setText(R.id.tv_room_name, TextUtils.isEmpty(thirdBean.getThirdHouseName())? mContext.getString(R.string.order_not):thirdBean.getThirdHouseName())
                        .setChecked(R.id.cb_check_room, thirdBean.isSelected());
                helper.getView(R.id.tv_room_name).setSelected(thirdBean.isSelected());
                // The whole fl_container_room takes the tap, and each bind replaces the previous
                // listener.
                helper.getView(R.id.fl_container_room).setOnClickListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long classHash = -942075056867992123L;
                    public static final long serialVersionUID = -7485733729531058571L;

                    @Override
                    public void onClick(View view) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                            return;
                        }
                        // The click is reported to TASMDispatcher before the position is passed
                        // on.
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // The position is read from the final holder at click time; with no
                        // listener set, the tap does nothing.
                        if (itemCheckListener != null) {
                            itemCheckListener.onItemChecked(helper.getAdapterPosition());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Null is accepted and simply stops reporting, since the click handler checks for it.
     */
    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/RoomTypeConnectAdapter$a;)V", this, itemCheckListener);
            return;
        }
        this.itemCheckListener = itemCheckListener;
    }

    /**
     * The position is in the flat list, so header rows are counted too.
     */
    public interface OnItemCheckListener {
        long classHash = 689294751373603723L;

        void onItemChecked(int position);
    }
}
