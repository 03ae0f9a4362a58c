/*
 * Shows room photos read-only. It registers a layout for the photo item type alone, loads each
 * photo from its remote URL or from its local path when the URL is empty, and attaches no click
 * handling.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.response.RoomPhotoAddBean;
import com.jallenex.network.R;

import java.util.List;

import unnamed.ImageLoader;

public class RoomUploadPhotoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public RoomUploadPhotoAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG, 2131427634);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            // photo entry
            case RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG:
                // The cast relies on the switch, since only items whose type equals the photo type
                // reach it.
                RoomPhotoAddBean.RoomPhotoImg roomPhotoImg = (RoomPhotoAddBean.RoomPhotoImg) item;
                ImageView roomPhotoIv = holder.getView(R.id.room_photo_iv);
                ImageLoader.getInstance(CommonApplication.getContext()).displayBlurredWithPlaceholder(getPhotoUrl(roomPhotoImg), roomPhotoIv);
                break;
            default:
                break;
        }
    }

    // Prefers the remote URL and falls back to the local path.
    private String getPhotoUrl(RoomPhotoAddBean.RoomPhotoImg roomPhotoImg) {
        // Returns "" for a null entry. For an entry with an empty url, it returns getPath
        // unchanged even if that is empty too, and the loader receives that value as is.
        if (roomPhotoImg == null) {
            return "";
        }

        if (!TextUtils.isEmpty(roomPhotoImg.getUrl())) {
            return roomPhotoImg.getUrl();
        }

        return roomPhotoImg.getPath();
    }

}
