/*
 * Serializable event reporting a successful room or room-type change, holding a type flag, an
 * update flag and the new RoomTypeListRespseBean.RoomBean. Accessors check the shared static
 * $flashChange first and delegate to its _access$dispatch when it is set; otherwise they use the
 * field. The constructor writes the fields directly. Java serialization skips static fields, so
 * only type, isUpDateRoom and bean travel with a serialized instance, and bean's class must itself
 * be serializable or writing the object fails.
 */
package com.jallenex.common.appcommon.model.event;

import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 修改房型房间成功回调
 **/
public class EventshopInfoRoomAndTypeSuccess implements Serializable {
    public static transient volatile FlashChange $flashChange;
    /**
     * Java serialization compares this value when reading a stored instance, so changing it makes
     * earlier serialized forms unreadable.
     */
    public static final long serialVersionUID = 9103874885443411493L;
    private int type; //1 是 房间 2是房型
    private boolean isUpDateRoom = false; //判断房型 isLeaf
    private RoomTypeListRespseBean.RoomBean bean; //更新后新的房间bean

    public boolean isUpDateRoom() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("isUpDateRoom.()Z", this);
        }
        return isUpDateRoom;
    }

    public void setUpDateRoom(boolean upDateRoom) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setUpDateRoom.(Z)V", this, new Boolean(upDateRoom));
            return;
        }
        isUpDateRoom = upDateRoom;
    }

    public RoomTypeListRespseBean.RoomBean getBean() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The descriptor names the nested RoomBean with $, as JVM descriptors do for inner
            // classes, and the result is cast back to that type.
            return (RoomTypeListRespseBean.RoomBean) change._access$dispatch("getBean.()Lcom/jallenex/common/appcommon/model/response/RoomTypeListRespseBean$RoomBean;",
                    this);
        }
        return bean;
    }

    public void setBean(RoomTypeListRespseBean.RoomBean bean) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setBean.(Lcom/jallenex/common/appcommon/model/response/RoomTypeListRespseBean$RoomBean;)V",
                    this, bean);
            return;
        }
        this.bean = bean;
    }

    public int getType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getType.()I", this)).intValue();
        }
        return type;
    }

    public void setType(int type) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setType.(I)V", this, new Integer(type));
            return;
        }
        this.type = type;
    }

    /**
     * isUpDateRoom is a boxed Boolean unboxed into the primitive field, so passing null throws
     * NullPointerException. bean is stored as the same reference.
     */
    public EventshopInfoRoomAndTypeSuccess(int type, RoomTypeListRespseBean.RoomBean bean, Boolean isUpDateRoom) {
        this.type = type;
        this.bean = bean;
        this.isUpDateRoom = isUpDateRoom;
    }
}
