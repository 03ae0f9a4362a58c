/*
 * Shows a bottom-anchored dialog, 78% of the screen tall, listing room-type groups that expand
 * into their rooms, and lets the user pick exactly one room. The entries list is handed to the
 * adapter, and click positions are looked up in that same list. The selection lives in two places
 * that are kept in step: each room's selected flag, which drives the confirm button, and the
 * selectedRoom field, which is passed to the listener. To preselect a room, selectRoom must run
 * before onCreate, because onCreate reads the group and child indexes it sets.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.adapter.RoomSelectAdapter;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean.RoomBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean.RoomTypeBean;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectDialog extends Dialog {

    private Context context;
    private List<MultiItemEntity> items = new ArrayList<>();
    private OnRoomSelectDialogListener listener;
    private Button okButton;
    /**
     * -1 means no room was preselected, so onCreate leaves every group collapsed.
     */
    private int selectedGroupIndex = -1; // 当前选中的组
    /**
     * Index of the preselected room within its group's sub-items, not a position in the adapter.
     */
    private int selectedChildIndex = 0;  // 当前选中的子项

    /**
     * Set either by selectRoom or by a tap the listener allows; null until then, and the OK button
     * does nothing while it is null.
     */
    private RoomBean selectedRoom;   // 当前选中的房间

    public RoomSelectDialog(@NonNull Context context, List<RoomTypeBean> items) {
        super(context, R.style.Theme_Dialog_Dim1);
        this.context = context;
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        // Copies the given entries into this dialog's own list; the dialog then changes that list
        // and the flags on the room objects.
        this.items.addAll(items);

        Window window = getWindow();
        if(window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_bottom_up_anim);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For example, on a 2000 px tall screen the dialog height is (int)(2000 * 0.78) = 1560
            // px.
            lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.78);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its own layout: activity_room_select is the room list screen's, whose views have other ids.
        setContentView(R.layout.dialog_room_select);

        okButton = (Button) findViewById(R.id.activity_room_select_btn_ok);
        // Runs before any click handler exists, so a room preselected through selectRoom enables
        // the button straight away.
        updateConfirmButton();

        findViewById(R.id.act_room_select_tv_tip).setBackground(context.getResources().getDrawable(R.drawable.quick_select_room_corner_bg));
        ((TextView)findViewById(R.id.act_room_select_tv_tip)).setText(context.getString(R.string._d_room_should_be_arrange,1));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.act_room_select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        final RoomSelectAdapter roomAdapter = new RoomSelectAdapter(items);
        roomAdapter.setSelectMode(1);

        recyclerView.setAdapter(roomAdapter);

        // 已预先选中房间时，展开其所在组并滚动到该房间
        if (selectedGroupIndex != -1) {
            roomAdapter.expand(selectedGroupIndex);
            recyclerView.scrollToPosition(selectedChildIndex);
        }

        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the list position as an index into items, so the adapter's rows must line
                // up one-to-one with this list, including rooms shown by expanding a group.
                MultiItemEntity entity = items.get(position);
                // 769: 房型（分组）条目
                if (entity.getItemType() == 769) {
                    if (((RoomTypeBean) entity).isExpanded()) {
                        roomAdapter.collapse(position);
                    }else {
                        roomAdapter.expand(position);
                    }
                    return;
                }

                RoomBean tappedRoom = (RoomBean) entity;

                // 由监听者决定是否允许选中该房间
                boolean canSelectRoom = listener == null || listener.canSelectRoom(tappedRoom);
                if (! canSelectRoom) {
                    return;
                }
                selectedRoom = tappedRoom;

                // 清除之前的选中状态
                for (int i = 0; i < items.size(); i++) {
                    MultiItemEntity multiItemEntity = items.get(i);
                    if (multiItemEntity != null && multiItemEntity.getItemType() == 769) {
                        RoomTypeBean parentEntity = (RoomTypeBean) multiItemEntity;
                        if (parentEntity.getSubItems() != null) {
                            for (int j = 0; j < parentEntity.getSubItems().size(); j++) {
                                RoomBean roomBean = parentEntity.getSubItems().get(j);
                                if (roomBean != null) {
                                    roomBean.setSelected(false);
                                }
                            }
                        }
                    }
                }
                selectedRoom.setSelected(true);
                // Redraws every row, because the old selection may be in another group and at any
                // position.
                roomAdapter.notifyDataSetChanged();

                updateConfirmButton();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so closing it is left to the code that handles
                // onRoomSelected.
                if (listener != null && selectedRoom != null) {
                    RoomTypeBean parentRoomType = null;
                    // Scans the groups for the one whose sub-items contain the selected room. If
                    // no group contains it, the loop ends holding the last group it saw.
                    for (int i = 0; i < items.size(); i++) {
                        MultiItemEntity entity = items.get(i);
                        if (entity.getItemType() == 769) {
                            parentRoomType = (RoomTypeBean) entity;
                            if (parentRoomType.getSubItems() != null && parentRoomType.getSubItems().contains(selectedRoom)) {
                                break;
                            }
                        }
                    }
                    listener.onRoomSelected(selectedRoom, parentRoomType);
                }
            }
        });

    }

    /**
     * Enables the button only when some room's selected flag is set, and swaps the background to
     * match. The break leaves only the inner loop, so later groups are still scanned, but the
     * result is the same. Before onCreate the button is null, so only the flag is computed.
     */
    private void updateConfirmButton () {
        boolean canSelected = false;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MultiItemEntity multiItemEntity = items.get(i);
                if (multiItemEntity != null && multiItemEntity.getItemType() == 769) {
                    RoomTypeBean parentEntity = (RoomTypeBean) multiItemEntity; 
                    if (parentEntity.getSubItems() != null) {
                        for (int j = 0; j < parentEntity.getSubItems().size(); j++) {
                            RoomBean roomBean = parentEntity.getSubItems().get(j);
                            if (roomBean != null && roomBean.isSelected()) {
                                canSelected = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (okButton != null) {
            okButton.setEnabled(canSelected);
            if (canSelected) {
                okButton.setBackgroundResource(R.drawable.shape_red_button_default);
            } else {
                okButton.setBackgroundResource(R.drawable.shape_red_button_undefault);
            }
        }
    }

    /**
     * Only the first group whose house id matches is used. Within that group the matching room is
     * marked and every other room in it is cleared. For example, parentHouseId 5 and roomId 12,
     * found third in that group, set the group index to the group's position and
     * selectedChildIndex to 2. If no room matches, the group index is still recorded.
     */
    public void selectRoom(long parentHouseId, int roomId) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MultiItemEntity multiItemEntity = items.get(i);
                if (multiItemEntity != null && multiItemEntity.getItemType() == 769) {
                    RoomTypeBean parentEntity = (RoomTypeBean) multiItemEntity;
                    if (parentEntity.getHouseId() == parentHouseId) {
                        selectedGroupIndex = i;

                        for (int j = 0; j < parentEntity.getSubItems().size(); j++) {
                            RoomBean roomBean = parentEntity.getSubItems().get(j);
                            if (roomBean.getRoomId() == roomId) {
                                selectedChildIndex = j;
                                roomBean.setSelected(true);
                                selectedRoom = roomBean;
                            } else {
                                roomBean.setSelected(false);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    public void setOnRoomSelectDialogListener(OnRoomSelectDialogListener listener) {
        this.listener = listener;
    }


    /**
     * canSelectRoom is asked on every room tap, before anything changes. onRoomSelected fires only
     * from the OK button.
     */
    public interface OnRoomSelectDialogListener {

        void onRoomSelected(RoomBean roomBean, RoomTypeBean parentRoomType);

        boolean canSelectRoom(RoomBean roomBean);
    }
}
