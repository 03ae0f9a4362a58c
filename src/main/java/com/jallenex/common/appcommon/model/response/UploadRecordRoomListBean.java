/*
 * Holds a tip text, a hotel header and the room list in one data object. The hotel and each room
 * carry their own recordBtnControl, so the hotel-level and room-level buttons are read separately.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Rooms of the hotel with their record state; recordBtnControl picks the buttons shown
 * (0 none, 1 upload, 2 view, 3 hidden).
 */
public class UploadRecordRoomListBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, like each nested bean, so the whole answer can be stored or passed on as one
     * object.
     */
    public static class DataBean implements Serializable {
        private String tip;
        private HotelBean hotel;
        private List<RoomListBean> roomList;

        public String getTip() {
            return tip;
        }

        public HotelBean getHotel() {
            return hotel;
        }

        /**
         * Returns the list itself, not a copy; it is null, not empty, when nothing filled it.
         */
        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public static class HotelBean implements Serializable {
            private String hotelName;
            /**
             * Hotel-level value, separate from each room's own recordBtnControl.
             */
            private int recordBtnControl;

            public String getHotelName() {
                return hotelName;
            }

            public int getRecordBtnControl() {
                return recordBtnControl;
            }
        }

        public static class RoomListBean implements Serializable {
            private int roomId;
            private String roomName;
            private String lockNo;
            private String houseName;
            /**
             * Per-room value, read on its own for each row.
             */
            private int recordBtnControl;

            public int getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getLockNo() {
                return lockNo;
            }

            public String getHouseName() {
                return houseName;
            }

            public int getRecordBtnControl() {
                return recordBtnControl;
            }
        }
    }
}
