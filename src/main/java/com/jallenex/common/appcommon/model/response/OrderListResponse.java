/*
 * Models an order list response. OrderListData holds a count, a flag and the OrderBean list, and
 * each OrderBean describes one stay with room, house, status, channel and auth details plus its
 * GuestBean list. Many getters turn a null string into an empty one and a null list into a fresh
 * empty list, so display code often avoids null checks. Those that return the raw value are noted
 * at their line. As in the other models, each accessor first checks its class's own static
 * $flashChange and, when it is set, returns whatever _access$dispatch gives for the method's name
 * and descriptor.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class OrderListResponse extends ResponseBaseBean {
    /**
     * Each nested class declares its own static hook of the same name, so setting this one does
     * not redirect OrderBean, GuestBean or OrderListData.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6114371114310004861L;


    private OrderListData data;

    /**
     * Unlike the list getters, this returns the field as stored, so it is null until data is
     * assigned.
     */
    public OrderListData getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((OrderListData) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/OrderListResponse$OrderListData;", new Object[]{this}));
        }
        return this.data;
    }

    /**
     * One guest of an order. Only the phone has a setter.
     */
    public static class GuestBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -2977136569301929148L;

        private int id;
        private String guestName;
        private String guestPhone;

        public int getId() {
            FlashChange change = $flashChange;
            // The dispatched value is cast to Number and narrowed with intValue, so any Number
            // subtype is accepted. A null result would throw when unboxed.
            return (change != null) ? ((Number) change._access$dispatch("getId.()I", new Object[]{this})).intValue() : this.id;
        }

        public String getGuestName() {
            FlashChange change = $flashChange;
            // A null name comes back as an empty string. getGuestNames relies on this, so it never
            // appends the text null.
            return (change != null) ? (String) change._access$dispatch("getGuestName.()Ljava/lang/String;", new Object[]{this}) : ((this.guestName == null) ? "" : this.guestName);
        }

        public String getGuestPhone() {
            FlashChange change = $flashChange;
            // Unlike the name, the phone is returned as stored and may be null.
            return (change != null) ? (String) change._access$dispatch("getGuestPhone.()Ljava/lang/String;", new Object[]{this}) : this.guestPhone;
        }

        public void setGuestPhone(String guestPhone) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuestPhone.(Ljava/lang/String;)V", new Object[]{this, guestPhone});
                return;
            }
            this.guestPhone = guestPhone;
        }
    }

    /**
     * One order row. Times, ids and counts are primitives that read as zero or false until set.
     * Strings and the guest list are normalized only by some getters. Fields such as houseName,
     * authStateStr and searchShowContent have setters, so the object can be changed in place.
     */
    public static class OrderBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -1504638444846829195L;

        private String orderNo;
        private long checkIn;
        private long checkOut;
        private int guestCount;

        private String houseName;
        private long houseId;

        private int roomId;
        private String roomName;

        private int orderStatus;
        private String orderStatusStr;

        private int orderSource;
        private String filingStatus;

        private int recordStatus;
        private int authState;
        private String authStateStr;


        private int roomRecordStatus;
        private String searchShowContent;

        private String orderChannelSourceStr;
        private String orderChannelIconUrl;

        private int roomNum;
        private boolean needAuth;


        private String authOrderNo;
        private String foreignOrderNo;

        private List<GuestBean> guest;

        public boolean isNeedAuth() {
            FlashChange change = $flashChange;
            // needAuth is false until set. A dispatched result must be a non-null Boolean because
            // it is unboxed.
            return (change != null) ? ((Boolean) change._access$dispatch("isNeedAuth.()Z", new Object[]{this})).booleanValue() : this.needAuth;
        }

        public void setNeedAuth(boolean needAuth) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setNeedAuth.(Z)V", new Object[]{this, new Boolean(needAuth)});
                return;
            }
            this.needAuth = needAuth;
        }

        public String getAuthOrderNo() {
            FlashChange change = $flashChange;
            // Null becomes an empty string, so callers can compare or display it without a null
            // check.
            return (change != null) ? (String) change._access$dispatch("getAuthOrderNo.()Ljava/lang/String;", new Object[]{this}) : ((this.authOrderNo == null) ? "" : this.authOrderNo);
        }

        public String getOrderNo() {
            FlashChange change = $flashChange;
            // Uses the same empty-string fallback as authOrderNo, so the order number is never
            // null on the direct path.
            return (change != null) ? (String) change._access$dispatch("getOrderNo.()Ljava/lang/String;", new Object[]{this}) : ((this.orderNo == null) ? "" : this.orderNo);
        }

        public long getCheckIn() {
            FlashChange change = $flashChange;
            // Both time values are longs returned as stored. The dispatch path narrows any
            // returned Number with longValue.
            return (change != null) ? ((Number) change._access$dispatch("getCheckIn.()J", new Object[]{this})).longValue() : this.checkIn;
        }

        public long getCheckOut() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getCheckOut.()J", new Object[]{this})).longValue() : this.checkOut;
        }

        public int getRoomId() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getRoomId.()I", new Object[]{this})).intValue() : this.roomId;
        }

        public String getRoomName() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", new Object[]{this}) : ((this.roomName == null) ? "" : this.roomName);
        }

        public int getGuestCount() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getGuestCount.()I", new Object[]{this})).intValue() : this.guestCount;
        }

        public int getOrderStatus() {
            FlashChange change = $flashChange;
            // Returns 0 when no status was set, since an int field cannot be null.
            return (change != null) ? ((Number) change._access$dispatch("getOrderStatus.()I", new Object[]{this})).intValue() : this.orderStatus;
        }

        public String getOrderStatusStr() {
            FlashChange change = $flashChange;
            // The text label falls back to an empty string, while its numeric partner
            // getOrderStatus simply reads 0 when unset.
            return (change != null) ? (String) change._access$dispatch("getOrderStatusStr.()Ljava/lang/String;", new Object[]{this}) : ((this.orderStatusStr == null) ? "" : this.orderStatusStr);
        }

        public int getOrderSource() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getOrderSource.()I", new Object[]{this})).intValue() : this.orderSource;
        }

        public String getFilingStatus() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getFilingStatus.()Ljava/lang/String;", new Object[]{this}) : ((this.filingStatus == null) ? "" : this.filingStatus);
        }

        public int getRecordStatus() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getRecordStatus.()I", new Object[]{this})).intValue() : this.recordStatus;
        }

        public void setRecordStatus(int recordStatus) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxing the int lets it travel in the Object[] argument array, and on this path
                // the field is left untouched.
                change._access$dispatch("setRecordStatus.(I)V", new Object[]{this, new Integer(recordStatus)});
                return;
            }
            this.recordStatus = recordStatus;
        }

        public int getAuthState() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getAuthState.()I", new Object[]{this})).intValue() : this.authState;
        }

        public void setAuthState(int authState) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setAuthState.(I)V", new Object[]{this, new Integer(authState)});
                return;
            }
            this.authState = authState;
        }

        public String getAuthStateStr() {
            FlashChange change = $flashChange;
            // Returned raw and may be null, unlike getOrderStatusStr. The setter below lets code
            // replace the label without changing authState.
            return (change != null) ? (String) change._access$dispatch("getAuthStateStr.()Ljava/lang/String;", new Object[]{this}) : this.authStateStr;
        }

        public void setAuthStateStr(String authStateStr) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setAuthStateStr.(Ljava/lang/String;)V", new Object[]{this, authStateStr});
                return;
            }
            this.authStateStr = authStateStr;
        }

        public int getRoomRecordStatus() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getRoomRecordStatus.()I", new Object[]{this})).intValue() : this.roomRecordStatus;
        }

        public void setRoomRecordStatus(int roomRecordStatus) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomRecordStatus.(I)V", new Object[]{this, new Integer(roomRecordStatus)});
                return;
            }
            this.roomRecordStatus = roomRecordStatus;
        }

        public String getSearchShowContent() {
            FlashChange change = $flashChange;
            // Also returned raw, so a null searchShowContent reaches the caller as null.
            return (change != null) ? (String) change._access$dispatch("getSearchShowContent.()Ljava/lang/String;", new Object[]{this}) : this.searchShowContent;
        }

        public void setSearchShowContent(String searchShowContent) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setSearchShowContent.(Ljava/lang/String;)V", new Object[]{this, searchShowContent});
                return;
            }
            this.searchShowContent = searchShowContent;
        }

        public String getOrderChannelSourceStr() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getOrderChannelSourceStr.()Ljava/lang/String;", new Object[]{this}) : ((this.orderChannelSourceStr == null) ? "" : this.orderChannelSourceStr);
        }

        public String getOrderChannelIconUrl() {
            FlashChange change = $flashChange;
            // Like getOrderChannelSourceStr, a null icon link becomes an empty string rather than
            // null.
            return (change != null) ? (String) change._access$dispatch("getOrderChannelIconUrl.()Ljava/lang/String;", new Object[]{this}) : ((this.orderChannelIconUrl == null) ? "" : this.orderChannelIconUrl);
        }

        public int getRoomNum() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Number) change._access$dispatch("getRoomNum.()I", new Object[]{this})).intValue() : this.roomNum;
        }

        public long getHouseId() {
            FlashChange change = $flashChange;
            // houseId is a long, unlike the int roomId, so the dispatch path reads it with
            // longValue. The setter boxes it as a Long for the same reason.
            return (change != null) ? ((Number) change._access$dispatch("getHouseId.()J", new Object[]{this})).longValue() : this.houseId;
        }

        public void setHouseId(long houseId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseId.(J)V", new Object[]{this, new Long(houseId)});
                return;
            }
            this.houseId = houseId;
        }

        public String getHouseName() {
            FlashChange change = $flashChange;
            // Returned as stored, so it can be null even though roomName never is.
            return (change != null) ? (String) change._access$dispatch("getHouseName.()Ljava/lang/String;", new Object[]{this}) : this.houseName;
        }

        public void setHouseName(String houseName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseName.(Ljava/lang/String;)V", new Object[]{this, houseName});
                return;
            }
            this.houseName = houseName;
        }

        public String getForeignOrderNo() {
            FlashChange change = $flashChange;
            // Returned raw and may be null, unlike orderNo and authOrderNo.
            return (change != null) ? (String) change._access$dispatch("getForeignOrderNo.()Ljava/lang/String;", new Object[]{this}) : this.foreignOrderNo;
        }

        public void setForeignOrderNo(String foreignOrderNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setForeignOrderNo.(Ljava/lang/String;)V", new Object[]{this, foreignOrderNo});
                return;
            }
            this.foreignOrderNo = foreignOrderNo;
        }

        public List<GuestBean> getGuest() {
            FlashChange change = $flashChange;
            // A null guest list yields a new empty ArrayList on each call, and it is not stored
            // back. Adding to that returned list therefore changes nothing in this bean; only a
            // non-null field is shared with the caller.
            return (change != null) ? (List) change._access$dispatch("getGuest.()Ljava/util/List;", new Object[]{this}) : ((this.guest == null) ? new ArrayList<GuestBean>() : this.guest);
        }

        /**
         * Guest names joined by two spaces, trimmed.
         */
        public String getGuestNames() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getGuestNames.()Ljava/lang/String;", new Object[]{this});
            }
            StringBuilder names = new StringBuilder();
            // Each name is followed by two spaces. Because names come from getGuestName, a null
            // name adds only the separator; for example, guests A and B build A, two spaces, B,
            // two spaces, before trimming.
            for (GuestBean guestBean : getGuest()) {
                names.append(guestBean.getGuestName());
                names.append("  ");
            }
            // trim drops the trailing separator and any whitespace at the outer ends of the first
            // and last names. Guests A and B give A and B joined by two spaces. A first guest with
            // a null name followed by B gives just B. No guests gives an empty string.
            return names.toString().trim();
        }
    }

    /**
     * listCount is a separate stored value, not computed from orderList.size(), so this class does
     * not keep the two in step.
     */
    public static class OrderListData {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6906187756641884598L;

        private int listCount;
        private ArrayList<OrderBean> orderList;

        private boolean hotelBindSyvero;


        public int getListCount() {
            FlashChange change = $flashChange;
            // Reads 0 when no count was set.
            return (change != null) ? ((Number) change._access$dispatch("getListCount.()I", new Object[]{this})).intValue() : this.listCount;
        }


        public boolean isHotelBindSyvero() {
            FlashChange change = $flashChange;
            return (change != null) ? ((Boolean) change._access$dispatch("isHotelBindSyvero.()Z", new Object[]{this})).booleanValue() : this.hotelBindSyvero;
        }

        public ArrayList<OrderBean> getOrderList() {
            FlashChange change = $flashChange;
            // As with getGuest, a null list gives a fresh ArrayList that is not stored. The
            // declared type is ArrayList rather than List, so the dispatch result is cast
            // unchecked to ArrayList<OrderBean>.
            return (change != null) ? (ArrayList<OrderBean>) change._access$dispatch("getOrderList.()Ljava/util/ArrayList;", new Object[]{this}) : ((this.orderList == null) ? new ArrayList<OrderBean>() : this.orderList);
        }
    }
}
