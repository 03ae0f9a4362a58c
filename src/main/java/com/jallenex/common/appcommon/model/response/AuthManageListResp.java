/*
 * Models a list of authorization orders: AuthManageData holds a top tip text and the orders, and
 * each AuthOrderBean holds order numbers, room and status text plus its guests as AuthGuestBean.
 * None of the classes has setters, so the private fields can only be set from within these classes
 * or by reflection. Without a hook, the string and list getters never return null: a null field
 * yields "" or a new empty ArrayList. Orders and guests both implement MultiItemEntity and return
 * different item type constants, so one adapter list can hold both kinds of row.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

public class AuthManageListResp extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 2119981163105017665L;

    /**
     * Unlike the nested getters, getData has no null fallback, so a response without data yields
     * null here.
     */
    private AuthManageData data;

    public AuthManageData getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (AuthManageData) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/AuthManageListResp$AuthManageData;", this);
        }
        return data;
    }

    public static class AuthManageData {

        public static transient volatile FlashChange $flashChange;
        /**
         * Each nested class declares its own hook, so redirecting one class's getters leaves the
         * others reading their fields.
         */
        public final static long serialVersionUID = -8706527478379039022L;

        private String topTipContent;
        private ArrayList<AuthOrderBean> orderList;

        public String getTopTipContent() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getTopTipContent.()Ljava/lang/String;", this);
            }
            // A null tip becomes the empty string, so callers can show or compare it without a
            // null check.
            return topTipContent == null ? "" : topTipContent;
        }

        public ArrayList<AuthOrderBean> getOrderList() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (ArrayList<AuthOrderBean>) change._access$dispatch("getOrderList.()Ljava/util/ArrayList;", this);
            }
            // The fallback is a fresh list that is not stored in the field, so items added to it
            // are lost, and each call while the field is null returns a different empty list.
            return orderList == null ? new ArrayList<AuthOrderBean>() : orderList;
        }

    }

    public static class AuthOrderBean implements MultiItemEntity {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = 556089423265644654L;

        /**
         * Differs from TYPE_AUTH_GUEST (0x0402), so an adapter keyed on getItemType can tell an
         * order row from a guest row.
         */
        public static final int TYPE_AUTH_ORDER = 0x0401;

        private String orderNo;
        private String userOrderNo;
        private String roomId;
        private String roomName;
        private String orderStatus;
        private String orderStatusStr;
        private ArrayList<AuthGuestBean> guest;

        public String getOrderNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getOrderNo.()Ljava/lang/String;", this);
            }
            return orderNo == null ? "" : orderNo;
        }

        public String getUserOrderNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getUserOrderNo.()Ljava/lang/String;", this);
            }
            return userOrderNo == null ? "" : userOrderNo;
        }

        public String getRoomId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomId.()Ljava/lang/String;", this);
            }
            return roomId == null ? "" : roomId;
        }

        public String getRoomName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
            }
            return roomName == null ? "" : roomName;
        }

        public String getOrderStatus() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getOrderStatus.()Ljava/lang/String;", this);
            }
            return orderStatus == null ? "" : orderStatus;
        }

        public String getOrderStatusStr() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getOrderStatusStr.()Ljava/lang/String;", this);
            }
            return orderStatusStr == null ? "" : orderStatusStr;
        }

        @Override
        public int getItemType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getItemType.()I", this)).intValue();
            }
            // Returns the constant whatever the order's contents, so every order maps to the same
            // row type.
            return TYPE_AUTH_ORDER;
        }

        public ArrayList<AuthGuestBean> getGuest() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (ArrayList<AuthGuestBean>) change._access$dispatch("getGuest.()Ljava/util/ArrayList;", this);
            }
            // Uses the same fresh empty list fallback as getOrderList, with the same loss of
            // anything added to it.
            return guest == null ? new ArrayList<AuthGuestBean>() : guest;
        }
    }

    public static class AuthGuestBean implements MultiItemEntity {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = 7435580685812171891L;

        public static final int TYPE_AUTH_GUEST = 0x0402;

        private String id;
        private String guestName;
        private String guestPhone;
        /**
         * idType and hasAuth are primitives with no null fallback, so an absent value reads as 0
         * and false.
         */
        private int idType;
        private String idNo;
        private boolean hasAuth;

        public String getId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getId.()Ljava/lang/String;", this);
            }
            return id == null ? "" : id;
        }

        public String getGuestName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getGuestName.()Ljava/lang/String;", this);
            }
            return guestName == null ? "" : guestName;
        }

        public String getGuestPhone() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getGuestPhone.()Ljava/lang/String;", this);
            }
            return guestPhone == null ? "" : guestPhone;
        }

        public int getIdType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getIdType.()I", this)).intValue();
            }
            return idType;
        }

        public String getIdNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getIdNo.()Ljava/lang/String;", this);
            }
            return idNo == null ? "" : idNo;
        }

        public boolean isHasAuth() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Boolean) change._access$dispatch("isHasAuth.()Z", this)).booleanValue();
            }
            return hasAuth;
        }

        @Override
        public int getItemType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getItemType.()I", this)).intValue();
            }
            // Every guest reports TYPE_AUTH_GUEST, so guest rows can sit in the same list as order
            // rows with their own layout.
            return TYPE_AUTH_GUEST;
        }
    }

}
