/*
 * Fetches the room types of the hotel whose id is stored under "hotelId", keeps those that have at
 * least one room, and lets the user pick a room in a RoomSelectDialog. loadAndSelectRoom stores
 * the earlier selection in fields and sends the request. Its handleResponse then filters the list
 * and either opens the picker through selectRoomFrom, with the earlier room pre-selected, or calls
 * showNoRoomDialog, which offers to create a room. The caller hears back through
 * RoomSelectCallback: onLoadFinished when a response arrives, onLoadFailed when the request fails,
 * and onRoomSelected once a room is tapped.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventRoomCreate;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectHelper {
    /**
     * Kept in a field so that the click listeners built in showNoRoomDialog can dismiss the same
     * dialog instance they belong to.
     */
    private DefaultTwoBtnDialog dialog;

    private List<RoomTypeListRespseBean.RoomTypeBean> roomTypes = new ArrayList<>();
    /**
     * Holds the entries of roomTypes whose room list is non-empty; this is the list the picker
     * shows, and handleResponse appends to it.
     */
    private List<RoomTypeListRespseBean.RoomTypeBean> availableRoomTypes = new ArrayList<>();
    /**
     * Set from loadAndSelectRoom's arguments; selectRoomFrom uses it for pre-selection only when
     * both this and selectedRoomType are non-null.
     */
    private RoomTypeListRespseBean.RoomBean selectedRoom;
    private RoomTypeListRespseBean.RoomTypeBean selectedRoomType;

    /**
     * Instances come only from this factory, since the constructor is private.
     */
    public static RoomSelectHelper newInstance() {
        return new RoomSelectHelper();
    }

    private RoomSelectHelper() {
    }

    /**
     * 加载并选择房间
     *
     * @param activity        当前页面
     * @param selectedRoom    已选择的房间
     * @param selectedRoomtyp 已选择的房间类型
     */
    @SuppressLint("MissingPermission")
    public void loadAndSelectRoom(FragmentActivity activity, RoomTypeListRespseBean.RoomBean selectedRoom,
                                   RoomTypeListRespseBean.RoomTypeBean selectedRoomtyp, final RoomSelectCallback callback) {
        // With no network it returns at once and calls no callback method, so a caller waiting for
        // onLoadFinished or onLoadFailed receives neither.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        // The earlier selection is saved before the request because the asynchronous response
        // handler reads it back through these fields.
        this.selectedRoom = selectedRoom;
        this.selectedRoomType = selectedRoomtyp;
        long mCurrentHotelID = Prefs.getLong("hotelId");
        ApiClient.getInstance().getHouseList(new ChangeShopRequestBean(mCurrentHotelID), new HttpCallback<RoomTypeListRespseBean>() {
            @Override
            public void onSuccess(RoomTypeListRespseBean object) {
                RoomTypeListRespseBean respseBean = object;
                handleResponse(respseBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure path calls onLoadFailed but not onLoadFinished, so for a given
                // request the two are alternatives.
                if (callback != null) {
                    callback.onLoadFailed();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }

            // onLoadFinished fires for every response before ret is checked, so it also fires when
            // the server reports an error through errmsg.
            public void handleResponse(RoomTypeListRespseBean bean) {
                if (callback != null) {
                    callback.onLoadFinished();
                }
                if (bean.ret) {
                    List<RoomTypeListRespseBean.RoomTypeBean> roomTypeBeans = bean.getData();
                    // An empty data list produces neither a dialog nor a toast.
                    if (roomTypeBeans.size() > 0) {
                        roomTypes = roomTypeBeans;
                        if (roomTypes.size() == 0) {
                            AppHelper.showToast(activity, Toast.LENGTH_SHORT, "该门店下没有已绑锁房间");
                            return;
                        }
                        // Example: types A with 3 rooms, B with an empty list and C with a null
                        // list leave only A in availableRoomTypes; null type entries are skipped.
                        for (int index = 0; index < roomTypes.size(); index++) {
                            RoomTypeListRespseBean.RoomTypeBean roomTypeBean = roomTypes.get(index);
                            if (roomTypeBean != null) {
                                List<RoomTypeListRespseBean.RoomBean> roombeans = roomTypeBean.getRoomList();
                                if (roombeans != null && roombeans.size() > 0) {
                                    availableRoomTypes.add(roomTypeBean);
                                }
                            }
                        }
                        if (availableRoomTypes != null && availableRoomTypes.size() > 0) {
                            selectRoomFrom(availableRoomTypes, activity, callback);
                        } else {
                            showNoRoomDialog(activity);
                        }
                    }
                } else if (!TextUtils.isEmpty(bean.errmsg)) {
                    ToastUtils.show(bean.errmsg);
                }
            }
        });
    }

    private void selectRoomFrom(List<RoomTypeListRespseBean.RoomTypeBean> availableRoomTypes, FragmentActivity activity, final RoomSelectCallback callback) {
        for (RoomTypeListRespseBean.RoomTypeBean bean : availableRoomTypes) {
            // Each type's rooms are set as its sub-items before the dialog is built from the list.
            bean.setSubItems(bean.getRoomList());
        }
        final RoomSelectDialog dialog = new RoomSelectDialog(activity, availableRoomTypes);
        if (selectedRoom != null && selectedRoomType != null) {
            // Pre-selection matches on the type's house id together with the room's id.
            dialog.selectRoom(selectedRoomType.getHouseId(), selectedRoom.getRoomId());
        }
        dialog.setOnRoomSelectDialogListener(new RoomSelectDialog.OnRoomSelectDialogListener() {
            @Override
            public boolean canSelectRoom(RoomTypeListRespseBean.RoomBean info) {
                // Every room is accepted as selectable.
                return true;
            }

            @Override
            public void onRoomSelected(RoomTypeListRespseBean.RoomBean info, RoomTypeListRespseBean.RoomTypeBean typeBean) {
                // The callback receives both the room and its type, and then the picker closes.
                if (callback != null) {
                    callback.onRoomSelected(info, typeBean);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // If the activity is finishing or destroyed the picker is not shown, so onRoomSelected can
        // never fire for this load.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    private void showNoRoomDialog(final FragmentActivity activity) {
        // No title is set, so the dialog shows none.
        dialog = new DefaultTwoBtnDialog.Builder(activity).setContent(ResourceHelper.getString(R.string.add_order_roomtype_no_room))
                .setAgreeText(ResourceHelper.getString(R.string.add_order_go_to_create_room))
                .setCancelText(ResourceHelper.getString(R.string.cancel))
                .setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss is skipped once the activity is destroyed, but the event below is
                // still posted.
                if (dialog != null && activity != null && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                // Subscribers to EventRoomCreate decide what happens when the user chooses to
                // create a room.
                EventBus.getDefault().post(new EventRoomCreate());
            }
        })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && activity != null && !activity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    }
                }).build();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Shown through the activity's support fragment manager under the tag "hyActivity".
            dialog.showSafely(activity.getSupportFragmentManager(), "hyActivity");
        }
    }

    /**
     * Callers pass null if they need no notifications; every call site above checks for null
     * first.
     */
    public interface RoomSelectCallback {
        /**
         * 选择房间后
         *
         * @param info     已选择的房间
         * @param typeBean 已选择的房间类型
         */
        void onRoomSelected(RoomTypeListRespseBean.RoomBean info, RoomTypeListRespseBean.RoomTypeBean typeBean);

        /**
         * 网络请求完成
         */
        void onLoadFinished();

        /**
         * 网络请求失败
         */
        void onLoadFailed();
    }
}
