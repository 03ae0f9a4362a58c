/*
 * Binds hotel rows, all drawn with one shop item layout, in three type branches. Each branch fills
 * the title, the hotel name and a house/room count line, registers the openDoor click and fills a
 * nested horizontal RecyclerView of channels. The branch for the literal 22 unwraps a
 * MultiItemWrapper.HotelItem to reach its HotelEntity, while the other two cast the item itself to
 * HotelEntity. The plain list type shows its title only at the start of a run of same-typed rows,
 * which it decides from the previous entry in mData.
 */
package com.lanvonix.manage.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvonix.manage.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;

import java.util.List;

import unnamed.MultiItemWrapper;

public class ShopListNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ShopListNewAdapter(List<MultiItemEntity> data) {
        super(data);
        // Both registered types map to layout_shoop_item, so they differ only in how convert fills
        // the row.
        addItemType(ShopListResponseBean.HotelEntity.SHOP_LIST_ITEM_TYPE, R.layout.layout_shoop_item);
        addItemType(ShopListResponseBean.HotelEntity.SHOP_LIST_CURRENT_ITEM_TYPE, R.layout.layout_shoop_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The layout position indexes mData directly when the plain list branch checks the
        // previous item.
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case 22: {
                helper.setText(R.id.title, mContext.getString(R.string.shops_bond));
                // The item is a wrapper here, so the entity comes from getHotelEntity rather than
                // from a direct cast.
                ShopListResponseBean.HotelEntity hotelEntity = ((MultiItemWrapper.HotelItem) item).getHotelEntity();
                // The gaueBind format takes the house count first and the room count second.
                helper.setText(R.id.item_shopName, hotelEntity.getHotelName())
                        .setText(R.id.houseCount, mContext.getString(R.string.gaueBind, hotelEntity.getHouseCount(), hotelEntity.getRoomCount()));

                helper.addOnClickListener(R.id.openDoor);
                // A new horizontal LinearLayoutManager and ShopChannleAdapter are created on every
                // bind. With a null or empty channel list the adapter is set to null and the
                // channel title is hidden, so a recycled row does not keep the previous hotel's
                // channels.
                if (hotelEntity.getChannelList() != null && hotelEntity.getChannelList().size() > 0) {
                    RecyclerView channle = helper.getView(R.id.channle);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    channle.setLayoutManager(layoutManager);
                    ShopChannleAdapter channleAdapter = new ShopChannleAdapter(hotelEntity.getChannelList());
                    channle.setAdapter(channleAdapter);
                    helper.setGone(R.id.channle_title, true);
                } else {
                    ((RecyclerView) helper.getView(R.id.channle)).setAdapter(null);
                    helper.setGone(R.id.channle_title, false);
                }
                break;
            }
            case ShopListResponseBean.HotelEntity.SHOP_LIST_CURRENT_ITEM_TYPE: {
                // This cast holds only if the item that reports the current type is a HotelEntity
                // itself.
                ShopListResponseBean.HotelEntity completeEntity = (ShopListResponseBean.HotelEntity) item;
                helper.setText(R.id.title, mContext.getString(R.string.shops_bond));

                helper.setText(R.id.item_shopName, completeEntity.getHotelName())
                        .setText(R.id.houseCount, mContext.getString(R.string.gaueBind, completeEntity.getHouseCount(), completeEntity.getRoomCount()));

                // Same channel setup and null-adapter reset as the wrapped branch.
                if (completeEntity.getChannelList() != null && completeEntity.getChannelList().size() > 0) {
                    RecyclerView channle = helper.getView(R.id.channle);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    channle.setLayoutManager(layoutManager);
                    ShopChannleAdapter channleAdapter = new ShopChannleAdapter(completeEntity.getChannelList());
                    channle.setAdapter(channleAdapter);
                    helper.setGone(R.id.channle_title, true);
                } else {
                    ((RecyclerView) helper.getView(R.id.channle)).setAdapter(null);
                    helper.setGone(R.id.channle_title, false);
                }

                helper.addOnClickListener(R.id.openDoor);

                break;
            }

            case ShopListResponseBean.HotelEntity.SHOP_LIST_ITEM_TYPE: {
                ShopListResponseBean.HotelEntity completeEntity = (ShopListResponseBean.HotelEntity) item;
                // the title is only shown on the first item of a group of this type
                boolean show = position > 0 && mData.get(position - 1).getItemType() == ShopListResponseBean.HotelEntity.SHOP_LIST_ITEM_TYPE;

                // show is true when the previous row has this same type, and setGone with !show
                // then hides the title. For types [current, list, list], the title is visible at
                // position 1 because the previous row is current, and gone at position 2. At
                // position 0 show is false, so the title is visible.
                helper.setText(R.id.title, mContext.getString(R.string.product_browse_mode))
                        .setGone(R.id.title, !show);

                helper.setText(R.id.item_shopName, completeEntity.getHotelName())
                        .setText(R.id.houseCount, mContext.getString(R.string.gaueBind, completeEntity.getHouseCount(), completeEntity.getRoomCount()));
                helper.addOnClickListener(R.id.openDoor);


                if (completeEntity.getChannelList() != null && completeEntity.getChannelList().size() > 0) {
                    RecyclerView channle = helper.getView(R.id.channle);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    channle.setLayoutManager(layoutManager);
                    ShopChannleAdapter channleAdapter = new ShopChannleAdapter(completeEntity.getChannelList());
                    channle.setAdapter(channleAdapter);
                    helper.setGone(R.id.channle_title, true);
                } else {
                    ((RecyclerView) helper.getView(R.id.channle)).setAdapter(null);
                    helper.setGone(R.id.channle_title, false);
                }

                break;
            }

            default:
                break;
        }
    }
}
