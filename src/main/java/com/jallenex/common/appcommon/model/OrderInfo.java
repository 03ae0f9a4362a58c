/*
 * Holds the state of one booking as a serializable bean: dates, guests, order identifiers, status
 * codes, renewal span markers and several check flags. Every getter and setter first reads the
 * shared static $flashChange. When it is set, the call goes to its _access$dispatch with a method
 * name plus JVM descriptor, the receiver and any boxed arguments, and the field is neither read
 * nor written. Only when $flashChange is null does the plain field access run. No method checks or
 * converts values, except that getGuestNameList turns a null array into an empty one.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    /**
     * Static, so one hook is shared by every instance, and volatile, so a value set on one thread
     * is visible to calls on another. Being static, it is never part of the serialized form.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Fixed so that serialized OrderInfo data keeps matching this class; changing it makes older
     * serialized forms fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = -6793727265366157534L;
    private boolean needAuth;//公安认证开启
    private int authState;//公安审核
    /**
     * Text kept beside the int authState; nothing here keeps the two in step, so callers must set
     * both.
     */
    private String authStateStr;
    private int recordStatus;//备案状态
    /**
     * String kept beside the int recordStatus under the same label; the two are stored and
     * returned separately, with no conversion between them.
     */
    private String filingStatus;//备案状态

    private int roomRecordStatus; //订单备案状态
    /**
     * 入住日期
     */
    private String date;
    /**
     * 入住人数
     */
    private int guestCount;
    /**
     * 入住用户名字
     */
    private String[] guestNameList;
    /**
     * 已被预定
     */
    private boolean isOrdered;
    /**
     * 订单id
     */
    private long orderId;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * roomId and roomName are set separately; the class does not check that the name belongs to
     * the id.
     */
    private int roomId;
    private String roomName;
    /**
     * orderNo is stored apart from the long orderId and from userOrderNo; none of them is derived
     * from another here.
     */
    private String orderNo;
    /**
     * 订单来源
     */
    private int orderSource;
    /**
     * 是否超售
     */
    private boolean overlap;
    /**
     * 自定义订单号
     */
    private String userOrderNo;
    /**
     * 续租的天数，如果为1，则表示单天房
     */
    private int continuousNum = 1;
    /**
     * 是否为续租
     */
    private boolean isContinuousType = false;

    /**
     * 续租时，是否为开始或结束
     */
    private boolean isBegin;
    /**
     * isEnd pairs with isBegin; both default to false, and nothing here ties them to continuousNum
     * or isContinuousType.
     */
    private boolean isEnd;

    /**
     * Defaults to false and is independent of needAuth and authState in this class.
     */
    private boolean hasPsbCode;

    /**
     * Text kept beside the int orderSource; no mapping between the two exists here.
     */
    private String orderChannelSourceStr;

    /**
     * 禁用类型
     */
    private int disable;

    public int getDisable() {
        // Copies the volatile hook into a local once, so the null check and the dispatch below use
        // the same reference even if another thread changes $flashChange between them.
        FlashChange change = $flashChange;
        if (change != null) {
            // "getDisable.()I" names a method with no arguments that returns int. The result must
            // be a non-null Number because intValue() is called on it; a null would throw
            // NullPointerException.
            return ((Number) change._access$dispatch("getDisable.()I", this)).intValue();
        }
        // Reached only when no hook is set; returns the stored value, which is 0 until setDisable
        // is called.
        return disable;
    }

    public void setDisable(int disable) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The int is boxed into an Integer to fit the dispatcher's Object arguments, and the
            // return right after leaves the field unchanged while a hook is present.
            change._access$dispatch("setDisable.(I)V", this, new Integer(disable));
            return;
        }
        this.disable = disable;
    }

    public boolean isNeedAuth() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Booleans come back boxed, so a non-Boolean result fails the cast with
            // ClassCastException, and a null fails on booleanValue().
            return ((Boolean) change._access$dispatch("isNeedAuth.()Z", this)).booleanValue();
        }
        return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
        FlashChange change = $flashChange;
        if (change != null) {
            // 'Z' is the JVM descriptor letter for boolean, so the argument is passed as a
            // Boolean.
            change._access$dispatch("setNeedAuth.(Z)V", this, new Boolean(needAuth));
            return;
        }
        this.needAuth = needAuth;
    }

    public int getAuthState() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getAuthState.()I", this)).intValue();
        }
        // Returns the stored authState, which is 0 by default; setAuthState accepts any int.
        return authState;
    }

    public void setAuthState(int authState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setAuthState.(I)V", this, new Integer(authState));
            return;
        }
        this.authState = authState;
    }

    public String getAuthStateStr() {
        FlashChange change = $flashChange;
        if (change != null) {
            // String results are only cast, so a null from the dispatcher is passed through as
            // null; 'Ljava/lang/String;' is the descriptor for String.
            return (String) change._access$dispatch("getAuthStateStr.()Ljava/lang/String;", this);
        }
        return authStateStr;
    }

    public void setAuthStateStr(String authStateStr) {
        FlashChange change = $flashChange;
        if (change != null) {
            // Reference arguments such as this String are passed to the dispatcher as they are,
            // without boxing.
            change._access$dispatch("setAuthStateStr.(Ljava/lang/String;)V", this, authStateStr);
            return;
        }
        this.authStateStr = authStateStr;
    }

    public int getRoomRecordStatus() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomRecordStatus.()I", this)).intValue();
        }
        return roomRecordStatus;
    }

    public void setRoomRecordStatus(int roomRecordStatus) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomRecordStatus.(I)V", this, new Integer(roomRecordStatus));
            return;
        }
        this.roomRecordStatus = roomRecordStatus;
    }

    public int getRecordStatus() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRecordStatus.()I", this)).intValue();
        }
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRecordStatus.(I)V", this, new Integer(recordStatus));
            return;
        }
        this.recordStatus = recordStatus;
    }

    public String getFilingStatus() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getFilingStatus.()Ljava/lang/String;", this);
        }
        return filingStatus;
    }

    public void setFilingStatus(String filingStatus) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setFilingStatus.(Ljava/lang/String;)V", this, filingStatus);
            return;
        }
        this.filingStatus = filingStatus;
    }

    public String getDate() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getDate.()Ljava/lang/String;", this);
        }
        // Returns the date string exactly as it was set; the class does not parse it or check its
        // format.
        return date;
    }

    public void setDate(String date) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setDate.(Ljava/lang/String;)V", this, date);
            return;
        }
        this.date = date;
    }

    public int getGuestCount() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getGuestCount.()I", this)).intValue();
        }
        // guestCount is stored apart from guestNameList, so it need not equal the array's length.
        return guestCount;
    }

    public void setGuestCount(int guestCount) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setGuestCount.(I)V", this, new Integer(guestCount));
            return;
        }
        this.guestCount = guestCount;
    }

    public String[] getGuestNameList() {
        FlashChange change = $flashChange;
        if (change != null) {
            // With a hook set, the dispatcher's result is returned as is, so the empty-array
            // default below does not apply on this path.
            return (String[]) change._access$dispatch("getGuestNameList.()[Ljava/lang/String;", this);
        }
        // Without a hook, a null field yields a new zero-length array, so callers can loop without
        // a null check. A non-null field is returned itself, not a copy, so changing its elements
        // changes this object's names.
        return guestNameList == null ? new String[0] : guestNameList;
    }

    public void setGuestNameList(String[] guestNameList) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setGuestNameList.([Ljava/lang/String;)V", this, guestNameList);
            return;
        }
        // Stores the caller's array reference itself, so later changes the caller makes to that
        // array show through getGuestNameList; null is accepted.
        this.guestNameList = guestNameList;
    }

    public boolean isOrdered() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isOrdered.()Z", this)).booleanValue();
        }
        return isOrdered;
    }

    public void setOrdered(boolean isOrdered) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOrdered.(Z)V", this, new Boolean(isOrdered));
            return;
        }
        this.isOrdered = isOrdered;
    }

    public long getOrderId() {
        FlashChange change = $flashChange;
        if (change != null) {
            // 'J' is the descriptor letter for long; longValue() is used so that ids beyond the
            // int range keep all 64 bits.
            return ((Number) change._access$dispatch("getOrderId.()J", this)).longValue();
        }
        return orderId;
    }

    public void setOrderId(long orderId) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The long is boxed as a Long to match the '(J)V' descriptor passed to the dispatcher.
            change._access$dispatch("setOrderId.(J)V", this, new Long(orderId));
            return;
        }
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getOrderStatus.()I", this)).intValue();
        }
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOrderStatus.(I)V", this, new Integer(orderStatus));
            return;
        }
        this.orderStatus = orderStatus;
    }

    public int getRoomId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomId.()I", this)).intValue();
        }
        return roomId;
    }

    public void setRoomId(int roomId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomId.(I)V", this, new Integer(roomId));
            return;
        }
        this.roomId = roomId;
    }

    public String getRoomName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
        }
        return roomName;
    }

    public void setRoomName(String roomName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
            return;
        }
        this.roomName = roomName;
    }

    public String getOrderNo() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getOrderNo.()Ljava/lang/String;", this);
        }
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
            return;
        }
        this.orderNo = orderNo;
    }

    public boolean isOverlap() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isOverlap.()Z", this)).booleanValue();
        }
        return overlap;
    }

    public void setOverlap(boolean overlap) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOverlap.(Z)V", this, new Boolean(overlap));
            return;
        }
        this.overlap = overlap;
    }

    /**
     * Returns 1 until it is set, because of the field initializer; setContinuousNum takes any int,
     * including 0 or negative values, without a check.
     */
    public int getContinuousNum() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContinuousNum.()I", this)).intValue();
        }
        return continuousNum;
    }

    public void setContinuousNum(int continuousNum) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setContinuousNum.(I)V", this, new Integer(continuousNum));
            return;
        }
        this.continuousNum = continuousNum;
    }

    public boolean isContinuousType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isContinuousType.()Z", this)).booleanValue();
        }
        return isContinuousType;
    }

    /**
     * The parameter is named continuousType but is stored in isContinuousType; setting it does not
     * change continuousNum.
     */
    public void setContinuousType(boolean continuousType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setContinuousType.(Z)V", this, new Boolean(continuousType));
            return;
        }
        this.isContinuousType = continuousType;
    }

    public boolean isBegin() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isBegin.()Z", this)).booleanValue();
        }
        return isBegin;
    }

    /**
     * Assigns without "this." because the parameter is named begin, not isBegin.
     */
    public void setBegin(boolean begin) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setBegin.(Z)V", this, new Boolean(begin));
            return;
        }
        isBegin = begin;
    }

    public boolean isEnd() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isEnd.()Z", this)).booleanValue();
        }
        return isEnd;
    }

    /**
     * Like setBegin, writes isEnd directly; neither setter clears the other flag.
     */
    public void setEnd(boolean end) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setEnd.(Z)V", this, new Boolean(end));
            return;
        }
        isEnd = end;
    }

    public boolean isHasPsbCode() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isHasPsbCode.()Z", this)).booleanValue();
        }
        return hasPsbCode;
    }

    public void setHasPsbCode(boolean hasPsbCode) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setHasPsbCode.(Z)V", this, new Boolean(hasPsbCode));
            return;
        }
        this.hasPsbCode = hasPsbCode;
    }

    public int getOrderSource() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getOrderSource.()I", this)).intValue();
        }
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOrderSource.(I)V", this, new Integer(orderSource));
            return;
        }
        this.orderSource = orderSource;
    }

    /**
     * Returns the custom order number as it was set, possibly null; nothing here links it to
     * orderNo or orderId.
     */
    public String getUserOrderNo() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getUserOrderNo.()Ljava/lang/String;", this);
        }
        return userOrderNo;
    }

    public void setUserOrderNo(String userOrderNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setUserOrderNo.(Ljava/lang/String;)V", this, userOrderNo);
            return;
        }
        this.userOrderNo = userOrderNo;
    }

    public String getOrderChannelSourceStr() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getOrderChannelSourceStr.()Ljava/lang/String;", this);
        }
        return orderChannelSourceStr;
    }

    public void setOrderChannelSourceStr(String orderChannelSourceStr) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The descriptor string spells out this setter's name and signature: one String
            // argument and a void return.
            change._access$dispatch("setOrderChannelSourceStr.(Ljava/lang/String;)V", this, orderChannelSourceStr);
            return;
        }
        this.orderChannelSourceStr = orderChannelSourceStr;
    }

}
