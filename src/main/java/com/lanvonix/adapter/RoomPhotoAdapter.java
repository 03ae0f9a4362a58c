/*
 * Binds a list that mixes an entry for adding a photo with entries that show an existing room
 * photo, choosing each row's layout by item type. Clicks are not acted on here. Each one is passed
 * on to one of three optional listeners that the host sets, with either the row's current adapter
 * position or the photo's address. When the matching listener is unset, the click does nothing.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.response.RoomPhotoAddBean;
import com.jallenex.network.R;

import java.util.List;

import unnamed.ImageLoader;

public class RoomPhotoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * All three listeners start null and may stay unset. Every click handler checks for null
     * before calling, so rows can be bound before any setter runs.
     */
    private OnAddPhotoListener addListener = null;
    private OnDeleteRoomPhotoListener deleteListener = null;
    private OnShowRoomPhotoListener showListener = null;

    public RoomPhotoAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // Registers a layout for each of the two item types. convert casts each item by this same
        // type value, so an item's getItemType must match its class.
        addItemType(RoomPhotoAddBean.RoomPhotoAdd.ROOM_PHOTO_ADD, 2131427632);
        addItemType(RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG, 2131427633);
    }

    @Override
    public void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            // "add photo" entry
            case RoomPhotoAddBean.RoomPhotoAdd.ROOM_PHOTO_ADD:
                RoomPhotoAddBean.RoomPhotoAdd roomPhotoAdd = (RoomPhotoAddBean.RoomPhotoAdd) item;
                // The add entry gets a click handler only when adding is enabled. When it is
                // disabled, this branch attaches nothing.
                if (roomPhotoAdd.isEnableAdd()) {
                    holder.getView(R.id.add_room_photo_ll).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (addListener != null) {
                                // The position is read when the click happens, not when the row
                                // was bound, so it stays right after rows above are inserted or
                                // removed. It is RecyclerView.NO_POSITION (-1) if the row has left
                                // the adapter.
                                addListener.onAddClick(holder.getAdapterPosition());
                            }
                        }
                    });
                }
                break;
            // photo entry
            case RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG:
                final RoomPhotoAddBean.RoomPhotoImg roomPhotoImg = (RoomPhotoAddBean.RoomPhotoImg) item;
                // setVisible switches between VISIBLE and INVISIBLE, so a hidden delete icon still
                // keeps its space in the layout.
                holder.setVisible(R.id.delete_photo_iv, roomPhotoImg.isShowDelete());
                // The handler is attached even when the icon is hidden, but an invisible view
                // receives no clicks.
                holder.getView(R.id.delete_photo_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deleteListener != null) {
                            deleteListener.onDeleteClick(holder.getAdapterPosition());
                        }
                    }
                });
                ImageView roomPhotoIv = holder.getView(R.id.room_photo_iv);
                // The same fallback address feeds both the image load and the preview callback.
                ImageLoader.getInstance(CommonApplication.getContext()).displayBlurredWithPlaceholder(getPhotoUrl(roomPhotoImg), roomPhotoIv);
                // A photo with neither a URL nor a path gets no preview handler from this branch.
                if (!TextUtils.isEmpty(getPhotoUrl(roomPhotoImg))) {
                    holder.getView(R.id.room_photo_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (showListener != null) {
                                showListener.onShowImage(getPhotoUrl(roomPhotoImg));
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

    }

    // Prefers the remote URL and falls back to the local path.
    private String getPhotoUrl(RoomPhotoAddBean.RoomPhotoImg roomPhotoImg) {
        // A null entry yields an empty string. For example, url "" with path "/a.jpg" returns
        // "/a.jpg". When both are empty, whatever getPath gives is returned, and that may itself
        // be empty.
        if (roomPhotoImg == null) {
            return "";
        }

        if (!TextUtils.isEmpty(roomPhotoImg.getUrl())) {
            return roomPhotoImg.getUrl();
        }

        return roomPhotoImg.getPath();
    }

    /**
     * This setter stores the listener for the add entry only. Taps on a photo go through
     * setOnShowRoomPhotoListener instead.
     */
    public void setOnPhotoClickListener(OnAddPhotoListener addListener) {
        this.addListener = addListener;
    }

    public void setOnDeleteRoomPhotoListener(OnDeleteRoomPhotoListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnShowRoomPhotoListener(OnShowRoomPhotoListener showListener) {
        this.showListener = showListener;
    }

    public interface OnAddPhotoListener {
        void onAddClick(int adapterPosition);
    }

    public interface OnDeleteRoomPhotoListener {
        void onDeleteClick(int adapterPosition);
    }

    public interface OnShowRoomPhotoListener {
        /**
         * Receives the address that getPhotoUrl computes at click time: the URL when it is
         * non-empty, otherwise the path.
         */
        void onShowImage(String imagePath);
    }
}
