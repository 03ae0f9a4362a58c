/*
 * Models a lock-list response: a list of lock rows, each holding device, room, address,
 * install-order, wiring-box and installer fields, which a multi-type list adapter can show in two
 * layouts. Every accessor first reads its class's static $flashChange. When that is non-null, the
 * accessor passes the call on with a method-descriptor key, the receiver and any boxed argument,
 * and returns what comes back without touching the field. Only when it is null does the plain
 * field logic run. On that plain path the order, wiring-box, shipping, installer and
 * operation-link text getters turn null into "", getData turns a null list into a new empty one,
 * and getItemType picks the layout from whether lockNo is empty.
 */
package com.jallenex.common.appcommon.model.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁列表实体类
 */
public class LockListBean extends ResponseBaseBean {
    /**
     * Because it is static, one value governs every instance at once, and volatile means an
     * assignment made on one thread is seen by accessors on another. Each accessor copies it into
     * a local exactly once, so the null test and the dispatch that follows use the same reference
     * even if the field is reassigned in between.
     */
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 6600211872905996640L;

    /**
     * Null until something assigns it. The plain getData path hides that null, but setData(null)
     * puts the field back into that state.
     */
    private List<LockBean> data;

    /**
     * With data null this returns a brand-new empty ArrayList that is not stored. Adding three
     * items to it leaves the bean still empty, and a second call returns another empty list, so
     * code that fills the list must call setData.
     */
    public List<LockBean> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The key is the method name followed by its JVM descriptor, here no arguments and a
            // java.util.List return. The Object that comes back is cast to a raw List, so its
            // element type is not checked at this point.
            return (List) change._access$dispatch("getData.()Ljava/util/List;", this);
        }
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<LockBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            // Returning right after the dispatch means the assignment below does not run while
            // redirection is active. Once $flashChange is cleared, a plain getData still sees
            // whatever list was stored before.
            change._access$dispatch("setData.(Ljava/util/List;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * One row of the lock list, exposed to a multi-type adapter through MultiItemEntity. It
     * declares its own static $flashChange that hides the outer one. Its own accessors consult
     * this field, while the inherited getData and setData still consult LockListBean's, so the two
     * can be set independently.
     */
    public static class LockBean extends LockListBean implements MultiItemEntity {
        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = -1732322828287889107L;

        //门锁有锁/无锁状态
        public static final int TYPE_HAS_LOCK = 1025;
        /**
         * The two view-type codes are kept distinct so the two row kinds never share a layout.
         * getItemType is the only place in this class that chooses between them.
         */
        public static final int TYPE_NO_LOCK = 1026;

        /**
         * Plain int, so an id that was never set reads as 0 rather than null.
         */
        private int id;
        /**
         * May be null. Whether it is empty decides getItemType and therefore the row's layout.
         */
        private String lockNo;
        private int rssi;
        private int power;
        private int roomId;
        private String roomName;
        private int houseId;
        private String houseName;
        /**
         * Read back unchanged by getComuStatus and interpreted by isConnected. setComuStatus("00")
         * is what makes a row report as connected.
         */
        private String comuStatus; // 是否在线00是在线
        private boolean hasRoomAddress; //是否关联房间地址
        /**
         * 门锁图像url
         */
        private String lockUrl;

        /**
         * 门锁安装订单id
         */
        private long lockOrderId;
        /**
         * 楼栋
         */
        private String building;

        /**
         * 单元
         */
        private String unit;

        /**
         * 楼层
         */
        private String floor;

        /**
         * 门牌号
         */
        private String roomNum;

        /**
         * 房屋占用状态
         */
        private int occupancy;
        /**
         * 纬度
         */
        private double latitude;
        /**
         * 经度
         */
        private double longitude;
        /**
         * 签约靠近门锁的地址
         */
        private String roomMapAddress;

        /**
         * 房屋model
         */
        private RoomEditResponseBean.HouseModel roomModel;

        /**
         * 房屋类型
         */
        private int roomType;
        /**
         * 房屋面积
         */
        private double roomArea;

        /**
         * 是否为无效门锁 true:无效 false:有效
         */
        private boolean disable;

        /**
         * 门锁安装订单状态
         */
        private int lockOrderStatus;
        /**
         * 门锁安装订单状态name
         */
        private String lockOrderStatusName;
        /**
         * 门锁安装订单状态信息
         */
        private String lockOrderStatusInfo;

        /**
         * 拔线盒状态
         */
        private int lockChangeStatus;
        /**
         * 拔线盒状态name
         */
        private String lockChangeStatusName;
        /**
         * 拔线盒状态信息
         */
        private String lockChangeStatusInfo;

        //领取码
        private String shippingNo;

        /**
         * 安装师傅手机号
         */
        private String instWorkerPhone;
        /**
         * 安装师傅姓名
         */
        private String instWorkerName;
        /**
         * 配送方式
         */
        private int deliveryType;
        /**
         * 补贴金额
         */
        private double basePrice;
        /**
         * 是否在黑名单
         */
        private boolean inBlackList;

        /**
         * 支持开门方式
         */
        private int openMode;

        /**
         * 蓝牙开门
         */
        private int blueOpenDoor;

        /**
         * 是否已经提醒过安装或者拆卸
         */
        private boolean hasReminded;

        /**
         * 提示类型
         */
        private int remindType;

        /**
         * 房态操作链接
         */
        private String operationUrl;

        /**
         * 是否展示蓝牙开锁引导
         */
        private boolean isShowGuide = false;

        /**
         * 文案类型
         */
        private int noticeType;

        public int getOpenMode() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The dispatched result arrives as an Object and is unboxed through
                // Number.intValue. Any numeric box works, but a null result would throw
                // NullPointerException here.
                return ((Number) change._access$dispatch("getOpenMode.()I", this)).intValue();
            }
            return openMode;
        }

        public void setOpenMode(int openMode) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The primitive is boxed so it can travel as an object argument. The descriptor
                // "(I)V" records one int parameter and a void return.
                change._access$dispatch("setOpenMode.(I)V", this, new Integer(openMode));
                return;
            }
            this.openMode = openMode;
        }

        public int getBlueOpenDoor() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getBlueOpenDoor.()I", this)).intValue();
            }
            return blueOpenDoor;
        }

        public void setBlueOpenDoor(int blueOpenDoor) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBlueOpenDoor.(I)V", this, new Integer(blueOpenDoor));
                return;
            }
            this.blueOpenDoor = blueOpenDoor;
        }

        public boolean isHasReminded() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The Boolean cast is auto-unboxed on return. A null result throws
                // NullPointerException and a non-Boolean result throws ClassCastException, rather
                // than either reading as false.
                return (Boolean) change._access$dispatch("isHasReminded.()Z", this);
            }
            return hasReminded;
        }

        public void setHasReminded(boolean hasReminded) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHasReminded.(Z)V", this, new Boolean(hasReminded));
                return;
            }
            this.hasReminded = hasReminded;
        }

        public int getRemindType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getRemindType.()I", this)).intValue();
            }
            return remindType;
        }

        public String getOperationUrl() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getOperationUrl.()Ljava/lang/String;", this);
            }
            // On the plain path null becomes "", so callers testing whether a link exists should
            // check for an empty string, because a null test there is false.
            return operationUrl == null ? "" : operationUrl;
        }

        public boolean isShowGuide() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isShowGuide.()Z", this);
            }
            // Starts false for each new instance because of the field initializer, so the guide is
            // flagged only after something sets it true.
            return isShowGuide;
        }

        public void setShowGuide(boolean showGuide) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setShowGuide.(Z)V", this, new Boolean(showGuide));
                return;
            }
            this.isShowGuide = showGuide;
        }

        public int getNoticeType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getNoticeType.()I", this)).intValue();
            }
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setNoticeType.(I)V", this, new Integer(noticeType));
                return;
            }
            this.noticeType = noticeType;
        }

        public int getLockOrderStatus() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getLockOrderStatus.()I", this)).intValue();
            }
            // Reads as 0 when no status was ever stored, since the field is a primitive int.
            return lockOrderStatus;
        }

        public String getLockOrderStatusName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockOrderStatusName.()Ljava/lang/String;", this);
            }
            // Like the other order and wiring-box text getters, this maps null to "", so the
            // result can be used directly as text without a null check.
            return lockOrderStatusName == null ? "" : lockOrderStatusName;
        }

        public String getLockOrderStatusInfo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockOrderStatusInfo.()Ljava/lang/String;", this);
            }
            return lockOrderStatusInfo == null ? "" : lockOrderStatusInfo;
        }

        public int getLockChangeStatus() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getLockChangeStatus.()I", this)).intValue();
            }
            return lockChangeStatus;
        }

        public String getLockChangeStatusName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockChangeStatusName.()Ljava/lang/String;", this);
            }
            return lockChangeStatusName == null ? "" : lockChangeStatusName;
        }

        public String getLockChangeStatusInfo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockChangeStatusInfo.()Ljava/lang/String;", this);
            }
            return lockChangeStatusInfo == null ? "" : lockChangeStatusInfo;
        }

        public String getShippingNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getShippingNo.()Ljava/lang/String;", this);
            }
            // Like getInstWorkerPhone and getInstWorkerName below, this does not hand back null on
            // the plain path. An absent value and an empty one look the same to callers.
            return shippingNo == null ? "" : shippingNo;
        }

        public String getInstWorkerPhone() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getInstWorkerPhone.()Ljava/lang/String;", this);
            }
            return instWorkerPhone == null ? "" : instWorkerPhone;
        }

        public String getInstWorkerName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getInstWorkerName.()Ljava/lang/String;", this);
            }
            return instWorkerName == null ? "" : instWorkerName;
        }

        public int getDeliveryType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getDeliveryType.()I", this)).intValue();
            }
            return deliveryType;
        }

        public double getBasePrice() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Number.doubleValue accepts whichever numeric box the dispatch returns, so an
                // Integer result such as 5 is widened to 5.0 instead of failing a cast.
                return ((Number) change._access$dispatch("getBasePrice.()D", this)).doubleValue();
            }
            return basePrice;
        }

        public boolean isInBlackList() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isInBlackList.()Z", this);
            }
            return inBlackList;
        }

        public int getId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getId.()I", this)).intValue();
            }
            return id;
        }

        public void setId(int id) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setId.(I)V", this, new Integer(id));
                return;
            }
            this.id = id;
        }

        public String getLockNo() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this);
            }
            // Unlike the status text getters, this returns the stored value as is, so callers may
            // receive null.
            return lockNo;
        }

        public void setLockNo(String lockNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
                return;
            }
            // Changing lockNo between empty and non-empty flips getItemType. For example, setting
            // "A1" on a row that was TYPE_NO_LOCK makes its next getItemType call return
            // TYPE_HAS_LOCK (1025).
            this.lockNo = lockNo;
        }

        public int getRssi() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getRssi.()I", this)).intValue();
            }
            return rssi;
        }

        public void setRssi(int rssi) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRssi.(I)V", this, new Integer(rssi));
                return;
            }
            // Stored as given, with no range check, so negative readings pass through unchanged.
            this.rssi = rssi;
        }

        public int getPower() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getPower.()I", this)).intValue();
            }
            return power;
        }

        public void setPower(int power) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPower.(I)V", this, new Integer(power));
                return;
            }
            // Stored without clamping or validation.
            this.power = power;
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

        public int getHouseId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getHouseId.()I", this)).intValue();
            }
            return houseId;
        }

        public void setHouseId(int houseId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseId.(I)V", this, new Integer(houseId));
                return;
            }
            this.houseId = houseId;
        }

        public String getHouseName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getHouseName.()Ljava/lang/String;", this);
            }
            return houseName;
        }

        public void setHouseName(String houseName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHouseName.(Ljava/lang/String;)V", this, houseName);
                return;
            }
            this.houseName = houseName;
        }

        /**
         * Derived from comuStatus on every call, so there is no separate connected flag to keep in
         * sync.
         */
        public boolean isConnected() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isConnected.()Z", this);
            }
            // Putting the constant on the left means a null comuStatus gives false instead of
            // throwing. For example, "00" gives true, while "01", "0" or "00 " with a trailing
            // space give false.
            return "00".equals(comuStatus);
        }

        public boolean isHasRoomAddress() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isHasRoomAddress.()Z", this);
            }
            return hasRoomAddress;
        }

        public void setHasRoomAddress(boolean hasRoomAddress) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHasRoomAddress.(Z)V", this, new Boolean(hasRoomAddress));
                return;
            }
            this.hasRoomAddress = hasRoomAddress;
        }

        public String getLockUrl() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLockUrl.()Ljava/lang/String;", this);
            }
            // May be null. Unlike getOperationUrl, it is not replaced by an empty string.
            return lockUrl;
        }

        public void setLockUrl(String lockUrl) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockUrl.(Ljava/lang/String;)V", this, lockUrl);
                return;
            }
            this.lockUrl = lockUrl;
        }

        public long getLockOrderId() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Unboxed through Number.longValue, so a dispatched Integer is widened without
                // loss and an order id beyond int range keeps all its digits.
                return ((Number) change._access$dispatch("getLockOrderId.()J", this)).longValue();
            }
            return lockOrderId;
        }

        public void setLockOrderId(long lockOrderId) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxed with new Long to match the "(J)V" descriptor, J being the JVM code for
                // long.
                change._access$dispatch("setLockOrderId.(J)V", this, new Long(lockOrderId));
                return;
            }
            this.lockOrderId = lockOrderId;
        }

        public String getComuStatus() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getComuStatus.()Ljava/lang/String;", this);
            }
            // Raw status text. isConnected already holds the "00" rule, so comparing this string
            // again elsewhere duplicates it.
            return comuStatus;
        }

        public void setComuStatus(String comuStatus) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setComuStatus.(Ljava/lang/String;)V", this, comuStatus);
                return;
            }
            this.comuStatus = comuStatus;
        }

        /**
         * Building, unit, floor and room number are kept as separate strings with no
         * combined-address getter. Each getter returns its raw value, null included.
         */
        public String getBuilding() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getBuilding.()Ljava/lang/String;", this);
            }
            return building;
        }

        public void setBuilding(String building) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBuilding.(Ljava/lang/String;)V", this, building);
                return;
            }
            this.building = building;
        }

        public String getUnit() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getUnit.()Ljava/lang/String;", this);
            }
            return unit;
        }

        public void setUnit(String unit) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUnit.(Ljava/lang/String;)V", this, unit);
                return;
            }
            this.unit = unit;
        }

        public String getFloor() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getFloor.()Ljava/lang/String;", this);
            }
            return floor;
        }

        public void setFloor(String floor) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setFloor.(Ljava/lang/String;)V", this, floor);
                return;
            }
            this.floor = floor;
        }

        public String getRoomNum() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomNum.()Ljava/lang/String;", this);
            }
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomNum.(Ljava/lang/String;)V", this, roomNum);
                return;
            }
            this.roomNum = roomNum;
        }

        public int getOccupancy() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getOccupancy.()I", this)).intValue();
            }
            return occupancy;
        }

        public void setOccupancy(int occupancy) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOccupancy.(I)V", this, new Integer(occupancy));
                return;
            }
            this.occupancy = occupancy;
        }

        /**
         * Latitude and longitude are separate doubles, so an unset pair reads as 0.0, 0.0, which
         * cannot be told apart from a real point at those coordinates.
         */
        public double getLatitude() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getLatitude.()D", this)).doubleValue();
            }
            return latitude;
        }

        public void setLatitude(double latitude) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLatitude.(D)V", this, new Double(latitude));
                return;
            }
            this.latitude = latitude;
        }

        public double getLongitude() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getLongitude.()D", this)).doubleValue();
            }
            return longitude;
        }

        public void setLongitude(double longitude) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLongitude.(D)V", this, new Double(longitude));
                return;
            }
            this.longitude = longitude;
        }

        public String getRoomMapAddress() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getRoomMapAddress.()Ljava/lang/String;", this);
            }
            return roomMapAddress;
        }

        public void setRoomMapAddress(String roomMapAddress) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomMapAddress.(Ljava/lang/String;)V", this, roomMapAddress);
                return;
            }
            this.roomMapAddress = roomMapAddress;
        }

        public RoomEditResponseBean.HouseModel getRoomModel() {
            FlashChange change = $flashChange;
            if (change != null) {
                // In the descriptor the nested HouseModel is written with $ between the outer and
                // inner class names, as the JVM names nested classes. Renaming or moving either
                // class changes this key.
                return (RoomEditResponseBean.HouseModel) change._access$dispatch("getRoomModel.()Lcom/jallenex/common/appcommon/model/response/RoomEditResponseBean$HouseModel;", this);
            }
            // Returns the stored reference itself, possibly null. Changes made through the
            // returned model therefore change this bean's model too.
            return roomModel;
        }

        public void setRoomModel(RoomEditResponseBean.HouseModel roomModel) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomModel.(Lcom/jallenex/common/appcommon/model/response/RoomEditResponseBean$HouseModel;)V", this, roomModel);
                return;
            }
            this.roomModel = roomModel;
        }

        public int getRoomType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getRoomType.()I", this)).intValue();
            }
            return roomType;
        }

        public void setRoomType(int roomType) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomType.(I)V", this, new Integer(roomType));
                return;
            }
            this.roomType = roomType;
        }

        public double getRoomArea() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getRoomArea.()D", this)).doubleValue();
            }
            return roomArea;
        }

        public void setRoomArea(double roomArea) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomArea.(D)V", this, new Double(roomArea));
                return;
            }
            // Stored as a double without rounding, so a value like 89.5 keeps its fraction.
            this.roomArea = roomArea;
        }

        public boolean isDisable() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isDisable.()Z", this);
            }
            return disable;
        }

        public void setDisable(boolean disable) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setDisable.(Z)V", this, new Boolean(disable));
                return;
            }
            this.disable = disable;
        }

        /**
         * This is MultiItemEntity's hook for choosing a row layout. On the plain path it yields
         * only TYPE_HAS_LOCK or TYPE_NO_LOCK.
         */
        @Override
        public int getItemType() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getItemType.()I", this)).intValue();
            }
            // TextUtils.isEmpty is true only for null and for a zero-length string. A lockNo of "
            // " (one space) still counts as having a lock and yields 1025, while null or "" yields
            // 1026.
            return TextUtils.isEmpty(lockNo) ? TYPE_NO_LOCK : TYPE_HAS_LOCK;
        }
    }
}
