/*
 * Defines two list-item types for a room photo list: RoomPhotoImg carries a path, name and url
 * plus a delete-button flag, and RoomPhotoAdd carries a name and an enable flag. Both implement
 * the adapter library's MultiItemEntity. Each returns its own fixed constant from getItemType, so
 * a multi-item adapter can choose a layout per entry. The outer class holds no data and only
 * groups the two.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 房源图片
 */

public class RoomPhotoAddBean {


    /**
     * serialVersionUID : -7079280981568061704
     */

    public static final long serialVersionUID = -7079280981568061704L;

    public static class RoomPhotoImg implements MultiItemEntity {
        /**
         * serialVersionUID : 241484956898111689
         */

        public static final long serialVersionUID = 241484956898111689L;
        private String path; //图片地址
        private String name;//图片名称
        private String url;
        /**
         * Starts true, so a new image entry shows the delete button until setShowDelete(false) is
         * called.
         */
        private boolean isShowDelete = true;//是否显示删除按钮
        /**
         * Must stay different from RoomPhotoAdd.ROOM_PHOTO_ADD, or the adapter cannot tell the two
         * entry types apart.
         */
        public static final int ROOM_PHOTO_IMG = 770;

        public boolean isShowDelete() {
            return isShowDelete;
        }

        /**
         * Named after the boolean property rather than the field, so the is prefix is dropped.
         */
        public void setShowDelete(boolean showDelete) {
            isShowDelete = showDelete;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int getItemType() {
            // The same constant for every instance, whatever its fields hold.
            return ROOM_PHOTO_IMG;
        }
    }

    public static class RoomPhotoAdd implements MultiItemEntity {
        /**
         * serialVersionUID : -5788207195040185374
         */

        public static final long serialVersionUID = -5788207195040185374L;
        private String name;
        /**
         * Starts true; only setEnableAdd changes it.
         */
        private boolean enableAdd=true;
        /**
         * 列表项类型
         */
        public static final int ROOM_PHOTO_ADD = 50;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isEnableAdd() {
            return enableAdd;
        }

        public void setEnableAdd(boolean enableAdd) {
            this.enableAdd = enableAdd;
        }

        @Override
        public int getItemType() {
            // Fixed per class, which is what separates this entry from image entries in a mixed
            // list.
            return ROOM_PHOTO_ADD;
        }
    }
}
