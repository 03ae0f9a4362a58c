/*
 * Lists the room types of a house. Each row shows the name, a room count, a layout and occupancy
 * description, and either a view-rooms or an add-room action depending on whether the type already
 * has rooms. Clicks are not handled here; they are passed to four listener interfaces that the
 * host registers through the setters. The constructor's context supplies the format strings.
 * bindRoomType fills each row, uses describeLayout for the description, and attaches the
 * listeners. Each method defers to $flashChange when it is set.
 */
package com.lanvonix.manage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class RoomTypeAdapter extends BaseQuickAdapter<RoomTypeListRespseBean.RoomTypeBean, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = -623337235129402108L;
    /**
     * The listeners are read at click time rather than bind time, so they may be set after rows
     * appear. Each must be set before its view is clicked, because the handlers call them without
     * a null check.
     */
    private OnHouseClickListener houseClickListener;
    private OnRoomListClickListener roomListListener;
    private OnRoomTypeSelectListener roomTypeSelectListener;
    private OnAddRoomListener addRoomListener;
    /**
     * Used only for string resources in bindRoomType and describeLayout, so it must be non-null.
     */
    private Context context;
    public static final long serialVersionUID = -3589806711493568933L;

    public RoomTypeAdapter(Context context, @Nullable List<RoomTypeListRespseBean.RoomTypeBean> data) {
        super(R.layout.item_room_type, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomTypeListRespseBean.RoomTypeBean item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }
        bindRoomType(helper, item);
    }

    /**
     * 绑定房源类型
     */
    public void bindRoomType(BaseViewHolder holder, RoomTypeListRespseBean.RoomTypeBean item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/jallenex/common/appcommon/model/response/RoomTypeListRespseBean$RoomTypeBean;)V",
                    this, holder, item);
            return;
        }
        TextView tvHouseName = holder.getView(R.id.tv_house_name);
        TextView tvRoomCount = holder.getView(R.id.tv_room_num);
        TextView tvDesc = holder.getView(R.id.tv_house_desc);
        TextView tvAdd = holder.getView(R.id.tv_add_room);
        TextView tvLook = holder.getView(R.id.tv_see_room);
        TextView tvShow = holder.getView(R.id.tv_to_show);
        RelativeLayout rlType = holder.getView(R.id.rl_room_type);

        tvHouseName.setText(item.getHouseName());
        // room_count_mark is a format string that takes the room count as its argument.
        tvRoomCount.setText(context.getString(R.string.room_count_mark, item.getRoomCount()));
        // The layout text is set first, then a space and house_person formatted with the suit
        // number are appended, so both parts share one view.
        tvDesc.setText(describeLayout(item.getBedroomNum(), item.getBaseInfo()));
        tvDesc.append(" " + context.getString(R.string.house_person, item.getSuitNum()));

        // getRoomList must be non-null. A non-empty list shows see-rooms and hides add-room, and
        // an empty list does the reverse, so exactly one of the two is visible.
        if (item.getRoomList().size() > 0) {
            tvLook.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        } else {
            tvLook.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
        }

        // houseId is copied into a final local for the tvShow and tvAdd listeners; the others
        // capture item itself.
        final long houseId = item.getHouseId();
        tvShow.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = 1191882042798682159L;
            public static final long serialVersionUID = -2994031451971539085L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                // The click is reported to TASMDispatcher with the listener, the view and an
                // onClick signature string before the listener is called.
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // getAdapterPosition is read at click time, so it reflects moves since binding and
                // can be RecyclerView.NO_POSITION while the row is being removed.
                houseClickListener.onHouseClick(houseId, holder.getAdapterPosition());
            }
        });
        tvLook.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = -6675417346290309080L;
            public static final long serialVersionUID = 5969238166548061607L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Passes the whole bean so the listener can read its room list.
                roomListListener.onRoomListClick(item);
            }
        });
        rlType.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = 5126064155632613233L;
            public static final long serialVersionUID = -6958039071061047203L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Clicking the row container selects the room type; tvShow, tvLook and tvAdd carry
                // their own listeners.
                roomTypeSelectListener.onRoomTypeSelect(item);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = -5414877140073539143L;
            public static final long serialVersionUID = -5196577697937415631L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Only the house id is sent, since this view is shown only when the type has no
                // rooms.
                addRoomListener.onAddRoom(houseId);
            }
        });
    }

    /**
     * 描述当前房间的布局
     */
    public String describeLayout(int bedroomNum, RoomTypeListRespseBean.BaseInfoBean baseInfo) {
        FlashChange change = $flashChange;
        if (change != null) {
            // bedroomNum is boxed because the hook takes its arguments as objects.
            return (String) change._access$dispatch("a.(ILcom/jallenex/common/appcommon/model/response/RoomTypeListRespseBean$BaseInfoBean;)Ljava/lang/String;",
                    this, new Integer(bedroomNum), baseInfo);
        }
        // Appends count plus unit string for each part with a positive count, in the order
        // bedroom, parlour, toilet, study, balcony, with no separator. For example, bedroomNum 2,
        // parlour 1, toilet 1, study 0 and balcony 0 give 2+bed_room, 1+parlour, 1+toilet run
        // together. All zero gives an empty string.
        String layout = "";
        if (bedroomNum > 0) {
            layout += bedroomNum + context.getString(R.string.bed_room);
        }
        // baseInfo must be non-null; only the bedroom count comes from the caller, and the other
        // counts are read from it.
        int parlourNum = baseInfo.getParlour();
        if (parlourNum > 0) {
            layout += parlourNum + context.getString(R.string.parlour);
        }
        int toilet = baseInfo.getToilet();
        if (toilet > 0) {
            layout += toilet + context.getString(R.string.toilet);
        }
        int study = baseInfo.getStudy();
        if (study > 0) {
            layout += study + context.getString(R.string.study_room);
        }
        int balcony = baseInfo.getBalcony();
        if (balcony > 0) {
            layout += balcony + context.getString(R.string.balcony);
        }
        return layout;
    }

    /**
     * Each setter only stores the reference, and a later call replaces it.
     */
    public void setHouseClickListener(OnHouseClickListener houseClickListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/RoomTypeAdapter$a;)V", this, houseClickListener);
            return;
        }
        this.houseClickListener = houseClickListener;
    }

    public void setRoomListListener(OnRoomListClickListener roomListListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/RoomTypeAdapter$c;)V", this, roomListListener);
            return;
        }
        this.roomListListener = roomListListener;
    }

    public void setRoomTypeSelectListener(OnRoomTypeSelectListener roomTypeSelectListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/RoomTypeAdapter$d;)V", this, roomTypeSelectListener);
            return;
        }
        this.roomTypeSelectListener = roomTypeSelectListener;
    }

    public void setAddRoomListener(OnAddRoomListener addRoomListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/manage/adapter/RoomTypeAdapter$b;)V", this, addRoomListener);
            return;
        }
        this.addRoomListener = addRoomListener;
    }

    /**
     * Fired by the tv_to_show view.
     */
    public interface OnHouseClickListener {
        long classHash = -5104562281687315224L;

        /**
         * houseId is the row's getHouseId(), and position is its adapter position at the time of the
         * click.
         */
        void onHouseClick(long houseId, int position);
    }

    /**
     * Fired by tv_see_room, which is visible only when the type has at least one room.
     */
    public interface OnRoomListClickListener {
        long classHash = 7104147480042500332L;

        void onRoomListClick(RoomTypeListRespseBean.RoomTypeBean roomBean);
    }

    /**
     * Fired by the rl_room_type container with the row's bean.
     */
    public interface OnRoomTypeSelectListener {
        long classHash = 8539396088028437633L;

        void onRoomTypeSelect(RoomTypeListRespseBean.RoomTypeBean selectBean);
    }

    /**
     * Fired by tv_add_room, which is shown only when the room list is empty.
     */
    public interface OnAddRoomListener {
        long classHash = -4203043144970613815L;

        void onAddRoom(long houseId);
    }
}
