/*
 * Holds the detail of one house: its id and name, a base price, bedroom, room and suit counts, a
 * BaseInfoBean of per-kind counts, and a list of RoomListBean entries. Most fields are public and
 * can also be read through getters. Two of those getters replace null with an empty value so
 * callers need no null check.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomtypeDetailResponse extends ResponseBaseBean implements Serializable{

    public DataBean data;

    public static final long serialVersionUID = -5890148711542233554L;
    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -6118447793623594316L;

        public int houseId;
        public String houseName;
        public BaseInfoBean baseInfo;
        public double basePrice;
        public int bedroomNum;
        public int roomCount;
        /**
         * Unlike its public neighbours, this field is private and has only a getter, so outside
         * code can read it but not assign it.
         */
        private int suitNum;
        public List<RoomListBean> roomList;


        public int getSuitNum() {
            return suitNum;
        }

        public int getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            // A missing name comes back as "", so it can be shown or compared without a null
            // check.
            return houseName == null ? "":houseName;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public int getBedroomNum() {
            return bedroomNum;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public List<RoomListBean> getRoomList() {

            // On null, each call returns a new empty list that is not stored. To keep rooms,
            // assign roomList directly.
            return roomList == null ?  new ArrayList<>() : roomList;
        }

        public static class RoomListBean implements Serializable {

            public static final long serialVersionUID = 4181967889742048618L;
            

        }

        public static class BaseInfoBean implements Serializable {
            public static final long serialVersionUID = -7346820946162025273L;
            
            public int toilet;
            public int study;
            public int kitchen;
            public int bedNumber;
            public int balcony;
            public int parlour;

        }
    }
}
