/*
 * Carries a response list of room id and name pairs, each held in a DataEntity.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 房源排序列表
 */

public class RoomSortResponse extends ResponseBaseBean {


    /**
     * serialVersionUID : 470561471537051306
     */

    public static final long serialVersionUID = 470561471537051306L;

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        // Returned as stored, so null when never set, unlike the null-to-empty getData in
        // RoomListResponseBean.
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Not static, so each instance keeps a reference to an enclosing RoomSortResponse and needs
     * one to be created.
     */
    public class DataEntity implements Serializable {


        /**
         * serialVersionUID : -4801072866272817545
         */

        public static final long serialVersionUID = -4801072866272817545L;

        /**
         * An int here, while RoomListResponseBean keeps roomId as a long.
         */
        private int roomId;
        private String roomName;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
