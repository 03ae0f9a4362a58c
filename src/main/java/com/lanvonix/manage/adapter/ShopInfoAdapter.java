/*
 * Binds a flat list that mixes room-type header rows and room rows into two layouts, and convert
 * dispatches on each item's type. A room-type row shows its name, a room summary from
 * buildBedroomSummary, a formatted price, and bed and suite counts. It then shows either an
 * expand/collapse hint with the room count or a notice when there are no rooms, and its expanded
 * flag picks the background and the arrow icon. A room row shows its address, coordinates, a
 * building/unit/floor/room line from buildRoomAddress and its lock number, and sets its divider
 * from the next item in mData. Both row kinds register child click ids so that the adapter's
 * item-child click listener receives taps.
 */
package com.lanvonix.manage.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvonix.manage.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;

import java.util.List;

import unnamed.ResourceHelper;

/**
 * Description :门店房型列表
 */
public class ShopInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static int VIEW_MODE_ONE = 1;
    public static int VIEW_MODE_TWO = 2;
    public static int VIEW_MODE_THREE = 3;
    public ShopInfoAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // Maps each item type constant to its row layout; convert switches on these same two
        // constants.
        addItemType(RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE, R.layout.layout_housetype_item);
        addItemType(RoomTypeListRespseBean.RoomBean.TYPE_ROOM, R.layout.layout_room_item);

    }

    /**
     * Only delegates to the superclass and adds no behaviour, as does the onViewAttachedToWindow
     * override below.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The layout position is used as a direct index into mData when the room branch looks at
        // the following item.
        int realPos = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE: {
                RoomTypeListRespseBean.RoomTypeBean houseType = (RoomTypeListRespseBean.RoomTypeBean) item;
                // Read once so that the background, the arrow icon and the hint text all use the
                // same expanded state.
                boolean houseTypeExpanded = houseType.isExpanded();
                helper.setText(R.id.text_houseName, houseType.getHouseName());
                // getBaseInfo() is dereferenced inside buildBedroomSummary and again for the bed
                // count below, so a room type needs non-null base info.
                String bedroomStr = buildBedroomSummary(houseType.getBedroomNum(),houseType.getBaseInfo());

                helper.getView(R.id.base_layout).setBackgroundResource(houseTypeExpanded ? R.drawable.bg_left_expanded : R.drawable.bg_left_shrunken);

                // The price text is the currency string and the per-day string followed by the
                // base price, with color and a 12-size font applied by the chained SpanUtils
                // calls.
                SpannableStringBuilder builder = new SpanUtils()
                        .append(mContext.getString(R.string.rmb))
                        .append(mContext.getString(R.string.perDay))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.textColorYellow))
                        .append(String.valueOf(houseType.getBasePrice()))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.textColorYellow))
                        .setFontSize(12, true).create();


                ((TextView)helper.getView(R.id.tv_price)).setText(builder);

                helper.setText(R.id.text_info, mContext.getString(R.string.housetype_roomnum_bednum, bedroomStr, houseType.getSuitNum(),
                        houseType.getBaseInfo().getBedNumber()));
                TextView textViewIsExpand = (TextView)helper.getView(R.id.text_isexpand);

                //设置 是否展开 drawable
                textViewIsExpand.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        houseTypeExpanded ? mContext.getResources().getDrawable(R.drawable.icon_expand) : mContext.getResources().getDrawable(
                                R.drawable.icon_shrunken ),
                        null);

                // getRoomList() is read without a null check. An empty list hides the expand hint
                // and shows the text_notexist notice instead, because there is nothing to expand.
                if (houseType.getRoomList().size() == 0) {
                    //房源数量为0
                    SpannableStringBuilder builder1 = new SpanUtils()
                            .append(mContext.getString(R.string.cur))
                            .append(mContext.getString(R.string.share))
                            .setForegroundColor(ResourceHelper.getColorCompat(R.color.textColorYellow))
                            .setFontSize(12, true)
                            .create();
                    helper.setGone(R.id.text_isexpand, false)
                            .setGone(R.id.text_notexist, true)
                            .setText(R.id.text_notexist, builder1);

                } else {
                    // Both hint strings take the room count as a format argument, so three rooms
                    // fill either doubleclickshrink or doubleclickexpand with 3. The shrink
                    // wording is chosen while the row is expanded.
                    helper.setText(R.id.text_isexpand, houseTypeExpanded ? mContext.getString(R.string.doubleclickshrink, houseType.getRoomList().size()) :
                            mContext.getString(R.string.doubleclickexpand, houseType.getRoomList().size()))
                            .setGone(R.id.text_isexpand, true)
                            .setGone(R.id.text_notexist, false);
                }

                // Registering these child ids makes taps on them reach the item-child click
                // listener set on the adapter, not the row's own click listener.
                helper
                        .addOnClickListener(R.id.shopinfo_expand_view)
                        .addOnClickListener(R.id.shopinfo_delete_code)
                        .addOnClickListener(R.id.shopinfo_room_or_type);
                break;
            }
            case RoomTypeListRespseBean.RoomBean.TYPE_ROOM: {
                // This cast holds only if every item that reports TYPE_ROOM is a RoomBean.
                RoomTypeListRespseBean.RoomBean rb = (RoomTypeListRespseBean.RoomBean) item;
                // An empty room address selects the address_direction format with city, province
                // and district. Otherwise address_direction_road adds the address as a fourth
                // argument. Longitude and latitude are converted with String.valueOf before
                // formatting.
                helper.setText(R.id.text_roomno, rb.getRoomName())
                        .setText(R.id.mBaseDirection, TextUtils.isEmpty(rb.getRoomAddress()) ? mContext.getString(R.string.address_direction,
                                rb.getCityCn(), rb.getProvinceCn(), rb.getDistrictCn()) : mContext.getString(R.string.address_direction_road,
                                rb.getCityCn(), rb.getProvinceCn(), rb.getDistrictCn(), rb.getRoomAddress()))
                        .setText(R.id.mLonAndLat, mContext.getString(R.string.lng_lat, String.valueOf(rb.getLongitude()), String.valueOf(rb.getLatitude())))
                        .setText(R.id.mRoomLocation, buildRoomAddress(rb));




                //判断是否显示最后一条数据及其布局
                if (realPos > 0 && realPos + 1 <= mData.size() - 1) {
                    //如果当前条不是最后一条 则判断下一条数据是否也是房间条目 如果是 则不显示分割线
                    boolean hideLastDivideLine = mData.get(realPos + 1).getItemType() == RoomTypeListRespseBean.RoomBean.TYPE_ROOM;
                    // With five items and realPos 2, the line is hidden if item 3 is also a room,
                    // so consecutive rooms run together, and shown otherwise. For realPos 4, the
                    // check 5 > 4 selects the last-item branch and the line is shown. At realPos 0
                    // with a following item, neither branch runs and the view keeps its earlier
                    // visibility.
                    helper.setGone(R.id.itemLine, !hideLastDivideLine);
                } else if (realPos + 1 > mData.size() - 1) {
                    //那么他就是最后一项数据,显示
                    helper.setGone(R.id.itemLine, true);
                }


                //智能门锁编号
                TextView marsNoEddit = helper.getView(R.id.marsNoEddit);
                // A bound lock shows its number after an edit icon. An empty or null number shows
                // the unBinding text in yellow at size 14 and clears all compound drawables, so a
                // recycled view does not keep the icon.
                if (!TextUtils.isEmpty(rb.getLockNo())) {
                    marsNoEddit.setText(rb.getLockNo());
                    marsNoEddit.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_eddit_shop_info), null, null, null);
                } else {
                    marsNoEddit.setText(
                            new SpanUtils()
                                    .append(mContext.getString(R.string.unBinding))
                                    .setForegroundColor(ResourceHelper.getColorCompat(R.color.textColorYellow))
                                    .setFontSize(14, true).create()
                    );

                    marsNoEddit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                }

                //设置监听
                helper.addOnClickListener(R.id.shopinfo_copy_room_view).addOnClickListener(R.id.shopinfo_delete_room)
                        .addOnClickListener(R.id.shopinfo_edit_room);

                break;
            }
            default:
                break;
        }
    }

    /**
     * Appends count plus unit string for each part above zero, in this fixed order: bedrooms,
     * parlour, toilet, study, balcony. For example, bedroomNum 2, parlour 1, toilet 1 and the rest
     * 0 give "2" + roomnum + "1" + tingnum + "1" + weinum. All zeros give an empty string.
     */
    private String buildBedroomSummary(int bedroomNum, RoomTypeListRespseBean.BaseInfoBean baseInfo) {
        String bedroomSummary = "";
        if (bedroomNum > 0) {
            bedroomSummary = bedroomSummary + bedroomNum + mContext.getString(R.string.roomnum);
        }
        int livingRoom = baseInfo.getParlour();
        if (livingRoom > 0) {
            bedroomSummary = bedroomSummary + livingRoom + mContext.getString(R.string.tingnum);
        }
        int wcNum = baseInfo.getToilet();
        if (wcNum > 0) {
            bedroomSummary = bedroomSummary + wcNum + mContext.getString(R.string.weinum);
        }
        int studyRoom = baseInfo.getStudy();
        if (studyRoom > 0) {
            bedroomSummary = bedroomSummary + studyRoom + mContext.getString(R.string.shufangnum);
        }
        int yangtai = baseInfo.getBalcony();
        if (yangtai > 0) {
            bedroomSummary = bedroomSummary + yangtai + mContext.getString(R.string.yangtainum);
        }
        return bedroomSummary;
    }

    /**
     * Appends building, unit and floor, each with its unit string and the httpSplit separator,
     * then the room number with no separator, and skips any empty or null part. For example,
     * building "3", empty unit, floor "5" and room "502" give "3" + dong + sep + "5" + floor + sep
     * + "502". With no room number the result ends in a separator.
     */
    private String buildRoomAddress(RoomTypeListRespseBean.RoomBean rb) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(rb.getBuilding())) {
            sb.append(rb.getBuilding()).append(mContext.getString(R.string.dong)).append(mContext.getString(R.string.httpSplit));
        }
        if (!TextUtils.isEmpty(rb.getUnit())) {
            sb.append(rb.getUnit()).append(mContext.getString(R.string.danyuan)).append(mContext.getString(R.string.httpSplit));
        }
        if (!TextUtils.isEmpty(rb.getFloor())) {
            sb.append(rb.getFloor()).append(mContext.getString(R.string.floor)).append(mContext.getString(R.string.httpSplit));
        }
        if (!TextUtils.isEmpty(rb.getRoomNum())) {
            sb.append(rb.getRoomNum());
        }
        return sb.toString();
    }
}
