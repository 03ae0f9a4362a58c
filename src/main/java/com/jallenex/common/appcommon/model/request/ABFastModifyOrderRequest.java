/*
 * Serializable request for a quick order change, carrying an order number, a room id, a checkout
 * time in milliseconds and a modify-type code. Each getter and setter reads the static
 * $flashChange once; when it is set, the call is routed through _access$dispatch with a method
 * descriptor and the field is skipped. Otherwise the accessor reads or writes the field. With no
 * constructor declared, the default one leaves the object fields null and fastModifyType 0 until
 * the setters run.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ABFastModifyOrderRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -2892766492957557981L;
    private String orderNo;//订单号
    /**
     * Boxed, so it stays null until setRoomId is called.
     */
    private Integer roomId;//房间号，必传
    /**
     * A boxed Long, so an unset checkout stays null rather than 0. For example, a checkout 1.5
     * days from now is the current time plus 129600000 ms.
     */
    private Long checkOut;//TimeStamp，毫秒
    private int fastModifyType;//快速修改类型，1-延迟退房防伪码验证,2-订单换房防伪码验证,3-订单延住防伪码验证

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

    public Integer getRoomId() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatcher result is cast straight to Integer, so a null from it is returned as
            // null instead of failing, unlike the int getters that unbox.
            return (Integer) change._access$dispatch("getRoomId.()Ljava/lang/Integer;", this);
        }
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomId.(Ljava/lang/Integer;)V", this, roomId);
            return;
        }
        this.roomId = roomId;
    }

    public Long getCheckOut() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Long) change._access$dispatch("getCheckOut.()Ljava/lang/Long;", this);
        }
        return checkOut;
    }

    public void setCheckOut(Long checkOut) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCheckOut.(Ljava/lang/Long;)V", this, checkOut);
            return;
        }
        this.checkOut = checkOut;
    }

    public int getFastModifyType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getFastModifyType.()I", this)).intValue();
        }
        return fastModifyType;
    }

    public void setFastModifyType(int fastModifyType) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The int is boxed before being handed to the dispatcher.
            change._access$dispatch("setFastModifyType.(I)V", this, new Integer(fastModifyType));
            return;
        }
        this.fastModifyType = fastModifyType;
    }
}
