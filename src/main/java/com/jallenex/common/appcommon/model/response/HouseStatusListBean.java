/*
 * Holds a list of per-room rows. Each DataEntity pairs a house id and name with a room id and
 * name, a base price, a disable code, several boolean flags and a list of OrderInfo conditions.
 * Every accessor reads its class's static $flashChange once. When that is non-null, the call is
 * forwarded through _access$dispatch with a name-and-descriptor string and the field is left
 * alone; otherwise the field is read or written directly. Nothing validates or derives values, so
 * a fresh row reads 0, 0.0, false or null.
 */
package com.jallenex.common.appcommon.model.response;

import com.jallenex.common.appcommon.model.OrderInfo;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class HouseStatusListBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5406049000921059665L;
    private List<DataEntity> data;

    /**
     * Inner class: every DataEntity holds a reference to the HouseStatusListBean it was created
     * from, so constructing one from outside needs an outer instance.
     */
    public class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -8050934424764498944L;
        /**
         * basePrice is a binary double, so if callers add prices, 0.1 plus 0.2 gives
         * 0.30000000000000004 rather than exactly 0.3.
         */
        private double basePrice;
        /**
         * A list of OrderInfo items per row, stored and returned by reference.
         */
        private List<OrderInfo> conditions;
        /**
         * disable is an int code, while the other row flags are booleans.
         */
        private int disable;
        private boolean hasLock;
        private boolean hasPsbCode;
        private long houseId;
        private String houseName;
        /**
         * The getters for isEdited and isOffline are isEdited() and isOffline(), but their setters
         * drop the prefix: setEdited and setOffline.
         */
        private boolean isEdited;
        private boolean isOffline;
        private int roomId;
        private String roomName;

        public DataEntity() {
        }

        /**
         * The D descriptor marks a double. The hook result goes through Number.doubleValue, so an
         * Integer 200 from the hook returns 200.0.
         */
        public double getBasePrice() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getBasePrice.()D", this)).doubleValue();
            }
            return this.basePrice;
        }

        public void setBasePrice(double basePrice) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                // Boxed with new Double. With the hook set, setBasePrice(199.5) forwards Double
                // 199.5 and leaves the field unchanged.
                flashChange._access$dispatch("setBasePrice.(D)V", this, new Double(basePrice));
                return;
            }
            this.basePrice = basePrice;
        }

        /**
         * Returns the isEdited field. On the hook path the result must be a non-null Boolean, or
         * the unboxing throws.
         */
        public boolean isEdited() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Boolean) flashChange._access$dispatch("isEdited.()Z", this)).booleanValue();
            }
            return this.isEdited;
        }

        public void setEdited(boolean isEdited) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setEdited.(Z)V", this, new Boolean(isEdited));
                return;
            }
            this.isEdited = isEdited;
        }

        /**
         * hasPsbCode is only stored and returned; nothing here sets it from other fields.
         */
        public boolean isHasPsbCode() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Boolean) flashChange._access$dispatch("isHasPsbCode.()Z", this)).booleanValue();
            }
            return this.hasPsbCode;
        }

        public void setHasPsbCode(boolean hasPsbCode) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHasPsbCode.(Z)V", this, new Boolean(hasPsbCode));
                return;
            }
            this.hasPsbCode = hasPsbCode;
        }

        /**
         * A per-row boolean that no code here links to the hasLock in
         * HotelDetailResponseBean.DataBean.
         */
        public boolean isHasLock() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Boolean) flashChange._access$dispatch("isHasLock.()Z", this)).booleanValue();
            }
            return this.hasLock;
        }

        public void setHasLock(boolean hasLock) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHasLock.(Z)V", this, new Boolean(hasLock));
                return;
            }
            this.hasLock = hasLock;
        }

        /**
         * Returns the isOffline field, so with no hook a new row reports false.
         */
        public boolean isOffline() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Boolean) flashChange._access$dispatch("isOffline.()Z", this)).booleanValue();
            }
            return this.isOffline;
        }

        public void setOffline(boolean isOffline) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setOffline.(Z)V", this, new Boolean(isOffline));
                return;
            }
            this.isOffline = isOffline;
        }

        public int getRoomId() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getRoomId.()I", this)).intValue();
            }
            return this.roomId;
        }

        public void setRoomId(int roomId) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setRoomId.(I)V", this, new Integer(roomId));
                return;
            }
            this.roomId = roomId;
        }

        /**
         * Cast straight to String on the hook path. On the plain path the name is returned as
         * stored.
         */
        public String getRoomName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getRoomName.()Ljava/lang/String;", this);
            }
            return this.roomName;
        }

        public void setRoomName(String roomName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
                return;
            }
            this.roomName = roomName;
        }

        /**
         * Returns the stored list itself rather than a copy, or null when none was set.
         */
        public List<OrderInfo> getConditions() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (List) flashChange._access$dispatch("getConditions.()Ljava/util/List;", this);
            }
            return this.conditions;
        }

        /**
         * Keeps the given reference, so later changes to the caller's list show up in this row.
         */
        public void setConditions(List<OrderInfo> list) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setConditions.(Ljava/util/List;)V", this, list);
                return;
            }
            this.conditions = list;
        }

        /**
         * Same long path as in HouseSortResponse.DataEntity. Rows sharing a houseId are not merged
         * or checked for duplicates here.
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

        /**
         * Returned as stored; no particular value of disable is given a meaning in this class.
         */
        public int getDisable() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getDisable.()I", this)).intValue();
            }
            return this.disable;
        }

        public void setDisable(int disable) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setDisable.(I)V", this, new Integer(disable));
                return;
            }
            this.disable = disable;
        }
    }

    public HouseStatusListBean() {
    }

    /**
     * Returns the row list itself, null until setData stores one on the null-hook path.
     */
    public List<DataEntity> getData() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (List) flashChange._access$dispatch("getData.()Ljava/util/List;", this);
        }
        return this.data;
    }

    /**
     * Stores the caller's list as is. With the hook set, the list is forwarded instead and data
     * keeps its previous value.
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
