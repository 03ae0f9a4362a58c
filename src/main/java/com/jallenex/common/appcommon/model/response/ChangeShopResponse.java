/*
 * Holds a reply whose payload is a single integer hotel type, read and written through plain
 * accessors.
 */
package com.jallenex.common.appcommon.model.response;

public class ChangeShopResponse extends ResponseBaseBean {

    public static final long serialVersionUID = 440294657252047688L;

    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public class DataEntity {

        public static final long serialVersionUID = 3423871069928172077L;

        /**
         * Reads 0 when the reply leaves it out, because an int field cannot be null.
         */
        private int hotelType;

        public int getHotelType() {
            return hotelType;
        }

        public void setHotelType(int hotelType) {
            this.hotelType = hotelType;
        }
    }
}
