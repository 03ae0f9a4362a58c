package com.lanvonix.manage.bean.response;

import com.lanvonix.model.response.ResponseBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to the phone check before an import: the shops found for the phone. select is the
 * user's tick on the import screen and is not sent by the server.
 */
public class VerificationResponseBean extends ResponseBaseBean {
    public List<DataEntity> data;

    public static class DataEntity implements Serializable {
        private int hotelId;
        private String hotelName;
        private boolean select;

        public int getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
