/*
 * Models an import request that pairs one hotel id with a list of third-party house entries, each
 * a DataBean with an id and a source code. Every accessor in both classes reads its own class's
 * static $flashChange hook once. If the hook is set, the call goes to _access$dispatch keyed by
 * method name and JVM descriptor, and the returned Object is unboxed or cast. Otherwise the field
 * is read or written directly.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class ThirdHouseImportRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5264820043741311086L;
    private long hotelId;
    private List<DataBean> thirdHouses;

    /**
     * As a non-static inner class, a DataBean can only be created through an enclosing
     * ThirdHouseImportRequest instance, and it keeps a hidden reference to that instance.
     */
    public class DataBean implements Serializable {
        /**
         * This hook is separate from the outer class's hook, so setting one redirects only that
         * class's accessors.
         */
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 2721939824805034177L;
        private int thirdHouseId;
        private int thirdHouseSource;

        public int getThirdHouseId() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getThirdHouseId.()I", this)).intValue();
            }
            return this.thirdHouseId;
        }

        public void setThirdHouseId(int thirdHouseId) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setThirdHouseId.(I)V", this, new Integer(thirdHouseId));
            } else {
                this.thirdHouseId = thirdHouseId;
            }
        }

        public int getThirdHouseSource() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getThirdHouseSource.()I", this)).intValue();
            }
            return this.thirdHouseSource;
        }

        public void setThirdHouseSource(int thirdHouseSource) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setThirdHouseSource.(I)V", this, new Integer(thirdHouseSource));
            } else {
                this.thirdHouseSource = thirdHouseSource;
            }
        }
    }

    public List<DataBean> getThirdHouses() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The dispatched result is cast to a raw List, so element types are not checked here.
            // A wrong element type only surfaces when an entry is used as a DataBean.
            return (List) flashChange._access$dispatch("getThirdHouses.()Ljava/util/List;", this);
        }
        return this.thirdHouses;
    }

    public void setThirdHouses(List<DataBean> thirdHouses) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setThirdHouses.(Ljava/util/List;)V", this, thirdHouses);
        } else {
            this.thirdHouses = thirdHouses;
        }
    }

    public long getHotelId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The dispatched value only has to be a Number. longValue() widens an Integer result,
            // so 42 becomes 42L.
            return ((Number) flashChange._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return this.hotelId;
    }

    public void setHotelId(long hotelId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
        } else {
            this.hotelId = hotelId;
        }
    }
}
