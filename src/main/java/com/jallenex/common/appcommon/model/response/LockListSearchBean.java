/*
 * Models the result of a lock search as a list of rows, each carrying a room id, room name and
 * house name as strings. As with the lock list, every accessor defers to its class's static
 * $flashChange when that is set, and on the plain path getData swaps a null list for a new empty
 * one that is not stored.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索门锁列表返回的实体类
 */
public class LockListSearchBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5494778224160984516L;
    private List<LockSerachBean> data;

    public List<LockSerachBean> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (List) change._access$dispatch("getData.()Ljava/util/List;", this);
        }
        // A missing list yields a fresh, unattached empty list. A search with no rows and one
        // whose list was never set therefore look alike to callers, and additions to the returned
        // list are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<LockSerachBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/List;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Its fields are public as well as exposed through accessors, so reading or writing them
     * directly skips the $flashChange redirection the accessors apply.
     */
    public static class LockSerachBean implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -438481289242964230L;
        /**
         * roomId is a String here, while LockListBean.LockBean keeps roomId as an int, so matching
         * a search row to a list row needs a conversion between the two.
         */
        public String roomId;
        public String roomName;
        public String houseName;

        public String getRoomId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomId.()Ljava/lang/String;", this);
            }
            return roomId;
        }

        public void setRoomId(String roomId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomId.(Ljava/lang/String;)V", this, roomId);
                return;
            }
            this.roomId = roomId;
        }

        public String getRoomName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
            }
            return roomName;
        }

        public void setRoomName(String roomName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
                return;
            }
            this.roomName = roomName;
        }

        public String getHouseName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getHouseName.()Ljava/lang/String;", this);
            }
            return houseName;
        }

        public void setHouseName(String houseName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseName.(Ljava/lang/String;)V", this, houseName);
                return;
            }
            this.houseName = houseName;
        }
    }
}
