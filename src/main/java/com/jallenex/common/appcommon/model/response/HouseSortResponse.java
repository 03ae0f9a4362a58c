/*
 * Holds a list of houses as a response payload, each entry carrying a long id and a name. The
 * outer bean keeps the list and each DataEntity keeps one house. Every accessor first checks its
 * class's static $flashChange; when that is set, the call is forwarded with a
 * method-name-and-descriptor string instead of using the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class HouseSortResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2906406763712411559L;
    private List<DataEntity> data;

    /**
     * Inner, not static: each DataEntity holds a reference to an enclosing HouseSortResponse, so
     * outside code creates one with response.new DataEntity().
     */
    public class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -4601070113076020131L;
        private long houseId;
        private String houseName;

        public DataEntity() {
        }

        /**
         * houseId is a long, read back through Number.longValue on the hook path, so an Integer 7
         * from the hook returns 7L.
         */
        public long getHouseId() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getHouseId.()J", this)).longValue();
            }
            return this.houseId;
        }

        public void setHouseId(long houseId) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHouseId.(J)V", this, new Long(houseId));
                return;
            }
            this.houseId = houseId;
        }

        /**
         * Cast straight to String on the hook path. The plain path returns null when no name was
         * set.
         */
        public String getHouseName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getHouseName.()Ljava/lang/String;", this);
            }
            return this.houseName;
        }

        public void setHouseName(String houseName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHouseName.(Ljava/lang/String;)V", this, houseName);
                return;
            }
            this.houseName = houseName;
        }
    }

    public HouseSortResponse() {
    }

    /**
     * Returns the stored list itself, or null if setData never ran on the null-hook path, so
     * callers iterating it must check for null.
     */
    public List<DataEntity> getData() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (List) flashChange._access$dispatch("getData.()Ljava/util/List;", this);
        }
        return this.data;
    }

    /**
     * Stores the caller's reference without copying, and a null list is accepted.
     */
    public void setData(List<DataEntity> list) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setData.(Ljava/util/List;)V", this, list);
            return;
        }
        this.data = list;
    }
}
