/*
 * Models an order-detail response as three levels of objects. The outer bean holds one DataEntity.
 * Each DataEntity holds order, room, house and contact fields plus a list of GuestEntity records.
 * Every accessor in all three classes first reads its own class's static $flashChange field. When
 * that field is non-null, the call goes to _access$dispatch with a method descriptor string and
 * the arguments, and the instance field is neither read nor written; only when it is null do the
 * plain field reads and writes run. DataEntity and GuestEntity also implement MultiItemEntity with
 * two fixed, distinct item types, so both can appear as rows in one multi-type list.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response object that adds only the data field to whatever ResponseBaseBean carries. It
 * is Serializable, so an instance can be written with Java serialization as long as every object
 * it reaches is serializable too.
 */
public class AuthOrderDetailResponseBean extends ResponseBaseBean implements Serializable{
    /**
     * This field is shared by every instance of this class but not by the nested classes, which
     * declare their own. Because it is static, Java serialization ignores it whether or not it is
     * transient. Being volatile, a write made on one thread is visible to accessors running on
     * other threads.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = -3790303535627804700L;

    /**
     * Can be null, for example when setData(null) was called or nothing was ever set; getData
     * hides that case from callers.
     */
    private DataEntity data;

    /**
     * Returns the stored DataEntity, or a brand-new empty one when the field is null. That
     * fallback is not saved back into the field. So two calls on a bean with null data return two
     * different objects, and values set on the returned default are lost unless it is passed to
     * setData. On the field path this getter never returns null, so callers cannot use it to
     * detect a missing payload.
     */
    public DataEntity getData() {
        // Reads the volatile field once into a local. This way the null test and the dispatch call
        // both use the same value, even if another thread replaces the static field in between.
        FlashChange change = $flashChange;
        if (change != null) {
            // The string is the method name followed by its JVM descriptor: no parameters,
            // returning the nested DataEntity type, where the dollar sign marks a nested class.
            // The result is cast to DataEntity, so the dispatcher must return that type or null,
            // or a ClassCastException is thrown.
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/AuthOrderDetailResponseBean$DataEntity;", this);
        } else {
            // The null test runs on every call. Once setData stores a non-null entity, that same
            // object is returned from then on.
            return data == null ? new DataEntity() : data;
        }
    }

    /**
     * Stores the reference as given, including null, without copying it. Later changes made to the
     * passed DataEntity are therefore visible through getData.
     */
    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/AuthOrderDetailResponseBean$DataEntity;)V", this, data);
        } else {
            this.data = data;
        }
    }

    /**
     * One order record: identifiers, check-in and check-out values, price, several status codes,
     * room and house naming, two phone numbers and the guest list. As a MultiItemEntity it reports
     * EDIT_AUTH_ORDER_HEADER_TYPE on the field path, which lets a multi-type adapter give it a
     * different layout from its GuestEntity rows. Being a static nested class, it holds no
     * reference to the enclosing response bean.
     */
    public static class DataEntity implements MultiItemEntity, Serializable{
        /**
         * A separate static dispatcher field from the outer class's field. Setting one has no
         * effect on the accessors of the other class; every DataEntity accessor reads only this
         * one.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * Java serialization checks this value for DataEntity on its own, independently of the
         * outer class's serialVersionUID.
         */
        public static final long serialVersionUID = 5127045242988084959L;

        /**
         * Item type 0x10, which is 16 in decimal, returned by getItemType. It must stay different
         * from GuestEntity's 0x11 (17) so an adapter can tell order header rows from guest rows.
         */
        public static final int EDIT_AUTH_ORDER_HEADER_TYPE = 0x10;

        private String orderNo;
        private long hotelId;
        private long checkIn;
        private long checkOut;
        private int guestCount;
        private int id;
        private double price;
        /**
         * Starts at 1 instead of Java's default of 0. So a DataEntity created with new, including
         * the fallback object from getData, reports payType 1 until a different value is set.
         */
        private int payType = 1;
        private int reason;
        private String lockNo;
        private int roomId;
        private String roomName;
        private long houseId;
        private String houseName;
        private String address;
        private String landlordPhone;
        private int orderStatus;
        private int orderChannelSource;
        private String orderChannelSourceStr;
        private String remark;
        /**
         * Can be null, in which case getGuest substitutes an empty list. The stored list is the
         * caller's own object from setGuest, not a copy.
         */
        private List<GuestEntity> guest;
        private int orderSource;
        private String userPhone;
        private int occupancy;
        private boolean showNation;
        /**
         * Defaults to true, unlike every other boolean field in this class, which starts false.
         */
        private boolean selectcheckInOrOut = true;
        private String pwdText;


        /**
         * Unlike most String getters in this class, this one turns null into an empty string, so
         * callers can compare or append it without a null check. orderNo, remark and the other
         * string getters here still return null when unset.
         */
        public String getOrderChannelSourceStr() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getOrderChannelSourceStr.()Ljava/lang/String;", this);
            } else {
                return orderChannelSourceStr == null ? "" : orderChannelSourceStr;
            }
        }

        public void setOrderChannelSourceStr(String orderChannelSourceStr) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOrderChannelSourceStr.(Ljava/lang/String;)V", this, orderChannelSourceStr);
            } else {
                this.orderChannelSourceStr = orderChannelSourceStr;
            }
        }

        public int getOrderChannelSource() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The dispatcher's result is cast to Number rather than Integer, so any Number
                // subtype is accepted, and intValue then narrows it; a Long or Double result is
                // truncated to an int. A null result throws NullPointerException at the intValue
                // call.
                return ((Number) change._access$dispatch("getOrderChannelSource.()I", this)).intValue();
            } else {
                return orderChannelSource;
            }
        }

        public void setOrderChannelSource(int orderChannelSource) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The primitive is boxed into an Integer because _access$dispatch takes its extra
                // arguments as objects.
                change._access$dispatch("setOrderChannelSource.(I)V", this, new Integer(orderChannelSource));
            } else {
                this.orderChannelSource = orderChannelSource;
            }
        }

        /**
         * Returns null when no remark was set; there is no empty-string fallback for this field.
         */
        public String getRemark() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRemark.()Ljava/lang/String;", this);
            } else {
                return remark;
            }
        }

        public void setRemark(String remark) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRemark.(Ljava/lang/String;)V", this, remark);
            } else {
                this.remark = remark;
            }
        }

        /**
         * Stored as a binary double, so decimal amounts are approximate. For example, summing 0.1
         * and 0.2 gives 0.30000000000000004 if a caller adds prices together.
         */
        public double getPrice() {
            FlashChange change = $flashChange;
            if (change != null) {
                // doubleValue converts whatever Number the dispatcher returns; an Integer 5, for
                // instance, comes back as 5.0.
                return ((Number) change._access$dispatch("getPrice.()D", this)).doubleValue();
            } else {
                return price;
            }
        }

        public void setPrice(double price) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxed into a Double for the same reason as the int setters: the dispatcher takes
                // its arguments as objects.
                change._access$dispatch("setPrice.(D)V", this, new Double(price));
            } else {
                this.price = price;
            }
        }

        /**
         * On the field path this yields 1 for a freshly constructed object because of the field
         * initializer, and otherwise the last value set.
         */
        public int getPayType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getPayType.()I", this)).intValue();
            } else {
                return payType;
            }
        }

        public void setPayType(int payType) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPayType.(I)V", this, new Integer(payType));
            } else {
                this.payType = payType;
            }
        }

        /**
         * hotelId and houseId are long while id and roomId are int. Values above 2147483647 fit
         * only in the long fields.
         */
        public long getHotelId() {
            FlashChange change = $flashChange;
            if (change != null) {
                // longValue keeps the full 64-bit value when the dispatcher returns a Long.
                return ((Number) change._access$dispatch("getHotelId.()J", this)).longValue();
            } else {
                return hotelId;
            }
        }

        public void setHotelId(long hotelId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
            } else {
                this.hotelId = hotelId;
            }
        }

        /**
         * This id belongs to DataEntity and is stored separately from GuestEntity's own id field;
         * nothing links the two.
         */
        public int getId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getId.()I", this)).intValue();
            } else {
                return id;
            }
        }

        public void setId(int id) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setId.(I)V", this, new Integer(id));
            } else {
                this.id = id;
            }
        }

        /**
         * May return null, so code that needs an order number must check for it, unlike
         * getOrderChannelSourceStr.
         */
        public String getOrderNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getOrderNo.()Ljava/lang/String;", this);
            } else {
                return orderNo;
            }
        }

        public void setOrderNo(String orderNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
            } else {
                this.orderNo = orderNo;
            }
        }

        /**
         * Returns the stored long unchanged. Neither setter compares checkIn with checkOut, so any
         * pair of values a caller sets is kept as is.
         */
        public long getCheckIn() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getCheckIn.()J", this)).longValue();
            } else {
                return checkIn;
            }
        }

        public void setCheckIn(long checkIn) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCheckIn.(J)V", this, new Long(checkIn));
            } else {
                this.checkIn = checkIn;
            }
        }

        public long getCheckOut() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getCheckOut.()J", this)).longValue();
            } else {
                return checkOut;
            }
        }

        public void setCheckOut(long checkOut) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCheckOut.(J)V", this, new Long(checkOut));
            } else {
                this.checkOut = checkOut;
            }
        }

        /**
         * A plain int code with Java's default of 0 until set; this class gives no meaning to
         * particular values.
         */
        public int getReason() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getReason.()I", this)).intValue();
            } else {
                return reason;
            }
        }

        public void setReason(int reason) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setReason.(I)V", this, new Integer(reason));
            } else {
                this.reason = reason;
            }
        }

        /**
         * Returns the stored string, which may be null.
         */
        public String getLockNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this);
            } else {
                return lockNo;
            }
        }

        public void setLockNo(String lockNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
            } else {
                this.lockNo = lockNo;
            }
        }

        /**
         * Returns the int room id; it is independent of roomName, and setting one does not update
         * the other.
         */
        public int getRoomId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getRoomId.()I", this)).intValue();
            } else {
                return roomId;
            }
        }

        public void setRoomId(int roomId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomId.(I)V", this, new Integer(roomId));
            } else {
                this.roomId = roomId;
            }
        }

        /**
         * May return null; unlike getOrderChannelSourceStr, there is no empty-string fallback
         * here.
         */
        public String getRoomName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
            } else {
                return roomName;
            }
        }

        public void setRoomName(String roomName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
            } else {
                this.roomName = roomName;
            }
        }

        public long getHouseId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getHouseId.()J", this)).longValue();
            } else {
                return houseId;
            }
        }

        public void setHouseId(long houseId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseId.(J)V", this, new Long(houseId));
            } else {
                this.houseId = houseId;
            }
        }

        /**
         * Returns houseName as stored, possibly null; it is kept separately from houseId.
         */
        public String getHouseName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getHouseName.()Ljava/lang/String;", this);
            } else {
                return houseName;
            }
        }

        public void setHouseName(String houseName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseName.(Ljava/lang/String;)V", this, houseName);
            } else {
                this.houseName = houseName;
            }
        }

        /**
         * Returns the stored address, possibly null.
         */
        public String getAddress() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getAddress.()Ljava/lang/String;", this);
            } else {
                return address;
            }
        }

        public void setAddress(String address) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setAddress.(Ljava/lang/String;)V", this, address);
            } else {
                this.address = address;
            }
        }

        /**
         * guestCount is stored separately from the guest list, and nothing here keeps it equal to
         * getGuest().size(). A bean holding three GuestEntity objects can still report any count
         * that was set.
         */
        public int getGuestCount() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getGuestCount.()I", this)).intValue();
            } else {
                return guestCount;
            }
        }

        public void setGuestCount(int guestCount) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuestCount.(I)V", this, new Integer(guestCount));
            } else {
                this.guestCount = guestCount;
            }
        }

        /**
         * Returns the stored text unchanged or null; the class does no formatting or validation of
         * phone values.
         */
        public String getLandlordPhone() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLandlordPhone.()Ljava/lang/String;", this);
            } else {
                return landlordPhone;
            }
        }

        public void setLandlordPhone(String landlordPhone) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLandlordPhone.(Ljava/lang/String;)V", this, landlordPhone);
            } else {
                this.landlordPhone = landlordPhone;
            }
        }

        /**
         * DataEntity's own status code, which is separate from the orderStatus field each
         * GuestEntity carries; setting one does not change the others.
         */
        public int getOrderStatus() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getOrderStatus.()I", this)).intValue();
            } else {
                return orderStatus;
            }
        }

        public void setOrderStatus(int orderStatus) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOrderStatus.(I)V", this, new Integer(orderStatus));
            } else {
                this.orderStatus = orderStatus;
            }
        }

        /**
         * orderSource and orderChannelSource are two distinct int fields with separate setters;
         * neither is derived from the other.
         */
        public int getOrderSource() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getOrderSource.()I", this)).intValue();
            } else {
                return orderSource;
            }
        }

        public void setOrderSource(int orderSource) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOrderSource.(I)V", this, new Integer(orderSource));
            } else {
                this.orderSource = orderSource;
            }
        }

        public String getUserPhone() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getUserPhone.()Ljava/lang/String;", this);
            } else {
                return userPhone;
            }
        }

        public void setUserPhone(String userPhone) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUserPhone.(Ljava/lang/String;)V", this, userPhone);
            } else {
                this.userPhone = userPhone;
            }
        }

        /**
         * Plain int, 0 until set; its relation to guestCount or the guest list is not enforced
         * here.
         */
        public int getOccupancy() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getOccupancy.()I", this)).intValue();
            } else {
                return occupancy;
            }
        }

        public void setOccupancy(int occupancy) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOccupancy.(I)V", this, new Integer(occupancy));
            } else {
                this.occupancy = occupancy;
            }
        }

        /**
         * The dispatcher's result is cast straight to Boolean and auto-unboxed, so it must be a
         * non-null Boolean; a null result throws NullPointerException during unboxing.
         */
        public boolean isShowNation() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isShowNation.()Z", this);
            } else {
                return showNation;
            }
        }

        public void setShowNation(boolean showNation) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The flag is boxed into a Boolean so it can be passed among the dispatcher's
                // object arguments.
                change._access$dispatch("setShowNation.(Z)V", this, new Boolean(showNation));
            } else {
                this.showNation = showNation;
            }
        }

        /**
         * Returns true for a freshly constructed object because of the field initializer, and
         * otherwise the last value set.
         */
        public boolean isSelectcheckInOrOut() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isSelectcheckInOrOut.()Z", this);
            } else {
                return selectcheckInOrOut;
            }
        }

        public void setSelectcheckInOrOut(boolean selectcheckInOrOut) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setSelectcheckInOrOut.(Z)V", this, new Boolean(selectcheckInOrOut));
            } else {
                this.selectcheckInOrOut = selectcheckInOrOut;
            }
        }

        /**
         * Returns the stored text as is, possibly null.
         */
        public String getPwdText() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getPwdText.()Ljava/lang/String;", this);
            } else {
                return pwdText;
            }
        }

        public void setPwdText(String pwdText) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdText.(Ljava/lang/String;)V", this, pwdText);
            } else {
                this.pwdText = pwdText;
            }
        }

        /**
         * Returns the stored list itself, so edits made through it change this entity. When the
         * field is null, a new empty ArrayList is returned on each call and is not saved, so
         * adding guests to that list has no lasting effect. To attach guests to an entity whose
         * list is null, build a list and pass it to setGuest.
         */
        public List<GuestEntity> getGuest() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The cast to the raw List type is unchecked, so element types are not verified. A
                // list holding other objects would only fail later, when an element is read as
                // GuestEntity.
                return (List) change._access$dispatch("getGuest.()Ljava/util/List;", this);
            } else {
                return guest == null ? new ArrayList<>() : guest;
            }
        }

        /**
         * Keeps the caller's list by reference. null is accepted and is later reported by getGuest
         * as an empty list.
         */
        public void setGuest(List<GuestEntity> guest) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuest.(Ljava/util/List;)V", this, guest);
            } else {
                this.guest = guest;
            }
        }

        /**
         * Required by MultiItemEntity. On the field path it returns 16 (0x10) whatever the field
         * values are, so every DataEntity maps to the same view type.
         */
        @Override
        public int getItemType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getItemType.()I", this)).intValue();
            } else {
                return EDIT_AUTH_ORDER_HEADER_TYPE;
            }
        }

        /**
         * One guest attached to an order: name, phone and ID data, nationality text,
         * authentication counters and progress, a validity window, password-related fields and
         * several flags for which buttons to show. Its item type, 0x11 (17), differs from
         * DataEntity's, so guests and order headers can share one list. It has its own orderNo and
         * orderStatus fields, which are not linked to the DataEntity that holds it.
         */
        public static class GuestEntity implements MultiItemEntity, Serializable{
            /**
             * The third independent static dispatcher field; only GuestEntity accessors read it.
             */
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -257140069835943378L;

            /**
             * 0x11 is 17 in decimal, one above the DataEntity header type.
             */
            public static final int EDIT_AUTH_ORDER_ITEM_TYPE = 0x11;

            private boolean appletAuth;
            private int authCount;
            private int country;
            private long createTime;
            private boolean deleted;
            private String guestName;
            private String guestPhone;
            private int guestStatus;
            private int id;
            private String idNo;
            private String idNoShow;
            private int idType;
            private int lastGuestId;
            private String orderNo;
            private int orderStatus;
            private int recordStatus;
            private String unRecordResaon;
            private int registerId;
            private String imgUrl;
            private long validBegin;
            private long validEnd;
            private String authCode;
            private boolean hasAuth;
            private boolean precheckIdCard;
            private boolean showArtificialAuthBtn;
            private int authStep;
            private int pwdNo;
            private String password;
            private long authTime;
            private int pwdStatus;
            private boolean showAuthCreatePwdBtn;
            private boolean showAuthReCreatePwdBtn;
            private String countryCn;
            private String nation;
            private String nationCn;
            private boolean showCompleteRoomBtn;
            private boolean authPhotoNotNull;

            /**
             * The field is named isAvailable, but its accessors are isAvailable() and
             * setAvailable(), so the bean property they expose is available. Tools that map by
             * field name see isAvailable, while those that go through getters and setters see
             * available.
             */
            private boolean isAvailable;

            /**
             * authState and authStep are two separate int fields with their own accessors; neither
             * is derived from the other.
             */
            private int authState;


            /**
             * False until set, like every boolean flag in GuestEntity, since none has an
             * initializer.
             */
            public boolean isShowCompleteRoomBtn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isShowCompleteRoomBtn.()Z", this);
                } else {
                    return showCompleteRoomBtn;
                }
            }

            public void setShowCompleteRoomBtn(boolean showCompleteRoomBtn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setShowCompleteRoomBtn.(Z)V", this, new Boolean(showCompleteRoomBtn));
                } else {
                    this.showCompleteRoomBtn = showCompleteRoomBtn;
                }
            }

            /**
             * Returns the stored text or null; there is no empty-string fallback for this field.
             */
            public String getUnRecordResaon() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getUnRecordResaon.()Ljava/lang/String;", this);
                } else {
                    return unRecordResaon;
                }
            }

            public void setUnRecordResaon(String unRecordResaon) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setUnRecordResaon.(Ljava/lang/String;)V", this, unRecordResaon);
                } else {
                    this.unRecordResaon = unRecordResaon;
                }
            }

            /**
             * The create and re-create flags are stored separately, and nothing here keeps them
             * mutually exclusive, so both can be true at once.
             */
            public boolean isShowAuthCreatePwdBtn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isShowAuthCreatePwdBtn.()Z", this);
                } else {
                    return showAuthCreatePwdBtn;
                }
            }

            public void setShowAuthCreatePwdBtn(boolean showAuthCreatePwdBtn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setShowAuthCreatePwdBtn.(Z)V", this, new Boolean(showAuthCreatePwdBtn));
                } else {
                    this.showAuthCreatePwdBtn = showAuthCreatePwdBtn;
                }
            }

            public boolean isShowAuthReCreatePwdBtn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isShowAuthReCreatePwdBtn.()Z", this);
                } else {
                    return showAuthReCreatePwdBtn;
                }
            }

            public void setShowAuthReCreatePwdBtn(boolean showAuthReCreatePwdBtn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setShowAuthReCreatePwdBtn.(Z)V", this, new Boolean(showAuthReCreatePwdBtn));
                } else {
                    this.showAuthReCreatePwdBtn = showAuthReCreatePwdBtn;
                }
            }

            /**
             * hasAuth is stored on its own; it is not computed from authCount, authState or
             * authStep.
             */
            public boolean isHasAuth() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isHasAuth.()Z", this);
                } else {
                    return hasAuth;
                }
            }

            public void setHasAuth(boolean hasAuth) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setHasAuth.(Z)V", this, new Boolean(hasAuth));
                } else {
                    this.hasAuth = hasAuth;
                }
            }

            public boolean isPrecheckIdCard() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isPrecheckIdCard.()Z", this);
                } else {
                    return precheckIdCard;
                }
            }

            public void setPrecheckIdCard(boolean precheckIdCard) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPrecheckIdCard.(Z)V", this, new Boolean(precheckIdCard));
                } else {
                    this.precheckIdCard = precheckIdCard;
                }
            }

            public boolean isShowArtificialAuthBtn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isShowArtificialAuthBtn.()Z", this);
                } else {
                    return showArtificialAuthBtn;
                }
            }

            public void setShowArtificialAuthBtn(boolean showArtificialAuthBtn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setShowArtificialAuthBtn.(Z)V", this, new Boolean(showArtificialAuthBtn));
                } else {
                    this.showArtificialAuthBtn = showArtificialAuthBtn;
                }
            }

            public boolean isAuthPhotoNotNull() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isAuthPhotoNotNull.()Z", this);
                } else {
                    return authPhotoNotNull;
                }
            }

            public void setAuthPhotoNotNull(boolean authPhotoNotNull) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAuthPhotoNotNull.(Z)V", this, new Boolean(authPhotoNotNull));
                } else {
                    this.authPhotoNotNull = authPhotoNotNull;
                }
            }

            /**
             * The guest's own id, stored separately from DataEntity's id and from lastGuestId.
             */
            public int getId() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getId.()I", this)).intValue();
                } else {
                    return id;
                }
            }

            public void setId(int id) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setId.(I)V", this, new Integer(id));
                } else {
                    this.id = id;
                }
            }

            /**
             * A plain int with a default of 0; no link to another GuestEntity object is kept here.
             */
            public int getLastGuestId() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getLastGuestId.()I", this)).intValue();
                } else {
                    return lastGuestId;
                }
            }

            public void setLastGuestId(int lastGuestId) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setLastGuestId.(I)V", this, new Integer(lastGuestId));
                } else {
                    this.lastGuestId = lastGuestId;
                }
            }

            public int getRegisterId() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getRegisterId.()I", this)).intValue();
                } else {
                    return registerId;
                }
            }

            public void setRegisterId(int registerId) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setRegisterId.(I)V", this, new Integer(registerId));
                } else {
                    this.registerId = registerId;
                }
            }

            /**
             * This order number is held by the guest itself and may differ from, or be null while,
             * the containing DataEntity's orderNo is set.
             */
            public String getOrderNo() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getOrderNo.()Ljava/lang/String;", this);
                } else {
                    return orderNo;
                }
            }

            public void setOrderNo(String orderNo) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
                } else {
                    this.orderNo = orderNo;
                }
            }

            /**
             * Never returns null on the field path, because null becomes an empty string, so
             * callers can call isEmpty or length directly. guestPhone, idNo, idNoShow and
             * countryCn get the same mapping; nation, nationCn, imgUrl, authCode and password do
             * not.
             */
            public String getGuestName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getGuestName.()Ljava/lang/String;", this);
                } else {
                    return guestName == null ? "" : guestName;
                }
            }

            public void setGuestName(String guestName) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setGuestName.(Ljava/lang/String;)V", this, guestName);
                } else {
                    this.guestName = guestName;
                }
            }

            public String getGuestPhone() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getGuestPhone.()Ljava/lang/String;", this);
                } else {
                    return guestPhone == null ? "" : guestPhone;
                }
            }

            public void setGuestPhone(String guestPhone) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setGuestPhone.(Ljava/lang/String;)V", this, guestPhone);
                } else {
                    this.guestPhone = guestPhone;
                }
            }

            public int getIdType() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getIdType.()I", this)).intValue();
                } else {
                    return idType;
                }
            }

            public void setIdType(int idType) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdType.(I)V", this, new Integer(idType));
                } else {
                    this.idType = idType;
                }
            }

            /**
             * idNo and idNoShow are stored independently, so setting one does not update or derive
             * the other.
             */
            public String getIdNo() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getIdNo.()Ljava/lang/String;", this);
                } else {
                    return idNo == null ? "" : idNo;
                }
            }

            public void setIdNo(String idNo) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdNo.(Ljava/lang/String;)V", this, idNo);
                } else {
                    this.idNo = idNo;
                }
            }

            public String getIdNoShow() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getIdNoShow.()Ljava/lang/String;", this);
                } else {
                    return idNoShow == null ? "" : idNoShow;
                }
            }

            public void setIdNoShow(String idNoShow) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdNoShow.(Ljava/lang/String;)V", this, idNoShow);
                } else {
                    this.idNoShow = idNoShow;
                }
            }

            /**
             * Plain int progress value, 0 until set; no range is checked by the setter.
             */
            public int getAuthStep() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getAuthStep.()I", this)).intValue();
                } else {
                    return authStep;
                }
            }

            public void setAuthStep(int authStep) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAuthStep.(I)V", this, new Integer(authStep));
                } else {
                    this.authStep = authStep;
                }
            }

            public int getAuthState() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getAuthState.()I", this)).intValue();
                } else {
                    return authState;
                }
            }

            public void setAuthState(int authState) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAuthState.(I)V", this, new Integer(authState));
                } else {
                    this.authState = authState;
                }
            }

            /**
             * Returns the stored string unparsed, possibly null; nothing here checks that it is a
             * well-formed URL.
             */
            public String getImgUrl() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getImgUrl.()Ljava/lang/String;", this);
                } else {
                    return imgUrl;
                }
            }

            public void setImgUrl(String imgUrl) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setImgUrl.(Ljava/lang/String;)V", this, imgUrl);
                } else {
                    this.imgUrl = imgUrl;
                }
            }

            /**
             * Plain int counter; the setter accepts any value, including negatives.
             */
            public int getAuthCount() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getAuthCount.()I", this)).intValue();
                } else {
                    return authCount;
                }
            }

            public void setAuthCount(int authCount) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAuthCount.(I)V", this, new Integer(authCount));
                } else {
                    this.authCount = authCount;
                }
            }

            public String getAuthCode() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getAuthCode.()Ljava/lang/String;", this);
                } else {
                    return authCode;
                }
            }

            public void setAuthCode(String authCode) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAuthCode.(Ljava/lang/String;)V", this, authCode);
                } else {
                    this.authCode = authCode;
                }
            }

            /**
             * pwdNo is an int kept apart from the password string and from pwdStatus; the three
             * are set independently.
             */
            public int getPwdNo() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getPwdNo.()I", this)).intValue();
                } else {
                    return pwdNo;
                }
            }

            public void setPwdNo(int pwdNo) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPwdNo.(I)V", this, new Integer(pwdNo));
                } else {
                    this.pwdNo = pwdNo;
                }
            }

            public int getRecordStatus() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getRecordStatus.()I", this)).intValue();
                } else {
                    return recordStatus;
                }
            }

            public void setRecordStatus(int recordStatus) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setRecordStatus.(I)V", this, new Integer(recordStatus));
                } else {
                    this.recordStatus = recordStatus;
                }
            }

            /**
             * Returns the stored long unchanged, 0 until set.
             */
            public long getAuthTime() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getAuthTime.()J", this)).longValue();
                } else {
                    return authTime;
                }
            }

            public void setAuthTime(long authTime) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAuthTime.(J)V", this, new Long(authTime));
                } else {
                    this.authTime = authTime;
                }
            }

            /**
             * Like checkIn and checkOut, validBegin and validEnd are plain longs, and neither
             * setter compares one with the other.
             */
            public long getValidBegin() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getValidBegin.()J", this)).longValue();
                } else {
                    return validBegin;
                }
            }

            public void setValidBegin(long validBegin) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setValidBegin.(J)V", this, new Long(validBegin));
                } else {
                    this.validBegin = validBegin;
                }
            }

            public long getValidEnd() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getValidEnd.()J", this)).longValue();
                } else {
                    return validEnd;
                }
            }

            public void setValidEnd(long validEnd) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setValidEnd.(J)V", this, new Long(validEnd));
                } else {
                    this.validEnd = validEnd;
                }
            }


            /**
             * Only a stored flag: setting it does not remove this GuestEntity from any DataEntity
             * guest list.
             */
            public boolean isDeleted() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isDeleted.()Z", this);
                } else {
                    return deleted;
                }
            }

            public void setDeleted(boolean deleted) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setDeleted.(Z)V", this, new Boolean(deleted));
                } else {
                    this.deleted = deleted;
                }
            }

            public long getCreateTime() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getCreateTime.()J", this)).longValue();
                } else {
                    return createTime;
                }
            }

            public void setCreateTime(long createTime) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setCreateTime.(J)V", this, new Long(createTime));
                } else {
                    this.createTime = createTime;
                }
            }

            /**
             * Reads the isAvailable field; for a new object this is false.
             */
            public boolean isAvailable() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isAvailable.()Z", this);
                } else {
                    return isAvailable;
                }
            }

            /**
             * The parameter is named available, so the assignment below needs no this prefix; it
             * writes the isAvailable field.
             */
            public void setAvailable(boolean available) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAvailable.(Z)V", this, new Boolean(available));
                } else {
                    isAvailable = available;
                }
            }

            /**
             * The guest's own status code; changing DataEntity's orderStatus does not change it,
             * and the reverse holds too.
             */
            public int getOrderStatus() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getOrderStatus.()I", this)).intValue();
                } else {
                    return orderStatus;
                }
            }

            public void setOrderStatus(int orderStatus) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setOrderStatus.(I)V", this, new Integer(orderStatus));
                } else {
                    this.orderStatus = orderStatus;
                }
            }

            /**
             * Returned exactly as stored, possibly null; this class applies no masking or
             * encoding.
             */
            public String getPassword() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getPassword.()Ljava/lang/String;", this);
                } else {
                    return password;
                }
            }

            public void setPassword(String password) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPassword.(Ljava/lang/String;)V", this, password);
                } else {
                    this.password = password;
                }
            }

            /**
             * Plain int status; the setter accepts any value.
             */
            public int getPwdStatus() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getPwdStatus.()I", this)).intValue();
                } else {
                    return pwdStatus;
                }
            }

            public void setPwdStatus(int pwdStatus) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPwdStatus.(I)V", this, new Integer(pwdStatus));
                } else {
                    this.pwdStatus = pwdStatus;
                }
            }

            /**
             * country is an int code while countryCn is text. They are set independently, so one
             * can change without the other.
             */
            public int getCountry() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getCountry.()I", this)).intValue();
                } else {
                    return country;
                }
            }

            public void setCountry(int country) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setCountry.(I)V", this, new Integer(country));
                } else {
                    this.country = country;
                }
            }

            public String getCountryCn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getCountryCn.()Ljava/lang/String;", this);
                } else {
                    return countryCn == null ? "" : countryCn;
                }
            }

            public void setCountryCn(String countryCn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setCountryCn.(Ljava/lang/String;)V", this, countryCn);
                } else {
                    this.countryCn = countryCn;
                }
            }

            /**
             * May return null; unlike countryCn there is no empty-string fallback, and nationCn
             * likewise returns its stored value unchanged.
             */
            public String getNation() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getNation.()Ljava/lang/String;", this);
                } else {
                    return nation;
                }
            }

            public void setNation(String nation) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setNation.(Ljava/lang/String;)V", this, nation);
                } else {
                    this.nation = nation;
                }
            }

            public String getNationCn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getNationCn.()Ljava/lang/String;", this);
                } else {
                    return nationCn;
                }
            }

            public void setNationCn(String nationCn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setNationCn.(Ljava/lang/String;)V", this, nationCn);
                } else {
                    this.nationCn = nationCn;
                }
            }


            /**
             * guestStatus is distinct from the guest's orderStatus, authState and recordStatus;
             * each has its own setter.
             */
            public int getGuestStatus() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getGuestStatus.()I", this)).intValue();
                } else {
                    return guestStatus;
                }
            }

            public void setGuestStatus(int guestStatus) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setGuestStatus.(I)V", this, new Integer(guestStatus));
                } else {
                    this.guestStatus = guestStatus;
                }
            }

            /**
             * False until set; it is stored independently of hasAuth and the other auth fields.
             */
            public boolean isAppletAuth() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isAppletAuth.()Z", this);
                } else {
                    return appletAuth;
                }
            }

            public void setAppletAuth(boolean appletAuth) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setAppletAuth.(Z)V", this, new Boolean(appletAuth));
                } else {
                    this.appletAuth = appletAuth;
                }
            }


            /**
             * Required by MultiItemEntity. On the field path it always returns 17 (0x11), so every
             * guest row shares one view type that differs from the order header's.
             */
            @Override
            public int getItemType() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getItemType.()I", this)).intValue();
                } else {
                    return EDIT_AUTH_ORDER_ITEM_TYPE;
                }
            }
        }
    }
}
