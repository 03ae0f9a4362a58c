/*
 * Carries a list of room items, each holding a room name and id, a lock number, an id, a selected
 * flag and an add type that marks it as a placeholder or a real entry. Items implement
 * MultiItemEntity, and getItemType returns the same addtype field, so the adapter library's
 * multi-item support chooses each item's view type from that value. Accessors forward to their
 * class's static $flashChange hook through _access$dispatch when it is set, and otherwise use the
 * fields directly.
 */
package com.jallenex.common.appcommon.model.response;

import android.support.annotation.IntRange;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class LockOpenPermissionAddHouseResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6347750165021024672L;

    /**
     * Unlike LockOpenBean and LockOpenPermissionResponse, this returns data as stored, so callers
     * must handle null before iterating.
     */
    public List<LockOpenPermissionAddHouseBean> getData() {
        FlashChange change = $flashChange;
        return change != null ? (List) change._access$dispatch("getData.()Ljava/util/List;", this) : data;
    }

    public void setData(List<LockOpenPermissionAddHouseBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/List;)V", this, data);
        } else {
            this.data = data;
        }
    }

    private List<LockOpenPermissionAddHouseBean> data;

    /**
     * Implements Serializable, so the instance fields below are written out and read back with the
     * item; the static hook and constants are not.
     */
    public static class LockOpenPermissionAddHouseBean implements Serializable, MultiItemEntity {
        public static transient volatile FlashChange $flashChange;
        /**
         * 多类型数据 建一个占位的条目类型
         */
        public static final int TYPE_ADD_PLACE_HOLDER = 1;

        /**
         * 多类型数据 加一个真实的类型
         */
        public static final int TYPE_ADD_DATA = 2;

        public static final long serialVersionUID = -7809118102988249126L;
        private String lockNo;

        public int getAddtype() {
            FlashChange change = $flashChange;
            // The dispatch result is unboxed through Number.intValue, so the hook must return a
            // non-null Number.
            return change != null ? ((Number) change._access$dispatch("getAddtype.()I", this)).intValue() : addtype;
        }

        public void setAddtype(@IntRange(from = 1L, to = 2L) int addtype) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setAddtype.(I)V", this, Integer.valueOf(addtype));
            } else {
                this.addtype = addtype;
            }
        }

        /**
         * Reads addtype directly instead of calling getAddtype, and dispatches under its own key
         * getItemType.()I, so a hook can answer the two calls differently.
         */
        @Override
        public int getItemType() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getItemType.()I", this)).intValue() : addtype;
        }

        public boolean isSelect() {
            FlashChange change = $flashChange;
            // False for a new item; the flag is plain state and does not affect getItemType.
            return change != null ? ((Boolean) change._access$dispatch("isSelect.()Z", this)).booleanValue() : isSelect;
        }

        public void setSelect(boolean isSelect) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setSelect.(Z)V", this, Boolean.valueOf(isSelect));
            } else {
                this.isSelect = isSelect;
            }
        }

        public String getRoomName() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this) : roomName;
        }

        public void setRoomName(String roomName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
            } else {
                this.roomName = roomName;
            }
        }

        public int getRoomId() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getRoomId.()I", this)).intValue() : roomId;
        }

        public void setRoomId(int roomId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomId.(I)V", this, Integer.valueOf(roomId));
            } else {
                this.roomId = roomId;
            }
        }

        /**
         * Stored as an int here, whereas LockOpenBean.OpenBean keeps its id as a long.
         */
        public int getId() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getId.()I", this)).intValue() : id;
        }

        public void setId(int id) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setId.(I)V", this, Integer.valueOf(id));
            } else {
                this.id = id;
            }
        }

        public String getLockNo() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this) : lockNo;
        }

        public void setLockNo(String lockNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
            } else {
                this.lockNo = lockNo;
            }
        }

        private int addtype;
        /**
         * 选择状态
         */
        private boolean isSelect;
        private String roomName;
        private int roomId;
        private int id;
    }
}
