/*
 * Carries a list of entries, each giving a house id and its sort value, to be saved as an
 * ordering. The outer request and the inner entry class each route their accessors through their
 * own static $flashChange hook, dispatching a signature string and this when it is set. The entry
 * class is not static, so an entry is created from an enclosing request and keeps a reference to
 * it.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class HouseSortSaveRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3903808049242335424L;
    /**
     * The same list reference is stored and returned, so later changes by the caller show through;
     * null is kept as null.
     */
    public List<HouseSortSaveBean> houseList;

    public List<HouseSortSaveBean> getHouseList() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The unchecked cast accepts whatever list the hook returns; a wrong element type
            // fails only when an element is used.
            return (List<HouseSortSaveBean>) change._access$dispatch("getHouseList.()Ljava/util/List;", this);
        }
        return houseList;
    }

    public void setHouseList(List<HouseSortSaveBean> houseList) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setHouseList.(Ljava/util/List;)V", this, houseList);
        } else {
            this.houseList = houseList;
        }
    }

    public class HouseSortSaveBean implements Serializable {

        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -5837118350366768504L;
        /**
         * houseId 房屋id
         */
        public long houseId;

        /**
         * sort
         */
        public int sort;

        public long getHouseId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getHouseId.()J", this)).longValue();
            }
            return houseId;
        }

        public void setHouseId(long houseId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseId.(J)V", this, new Long(houseId));
            } else {
                this.houseId = houseId;
            }
        }

        public int getSort() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getSort.()I", this)).intValue();
            }
            return sort;
        }

        public void setSort(int sort) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setSort.(I)V", this, new Integer(sort));
            } else {
                this.sort = sort;
            }
        }
    }
}
