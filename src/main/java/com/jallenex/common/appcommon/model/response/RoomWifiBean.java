/*
 * Models a two-level expandable list in which each house row (DataBean) holds its rooms
 * (RoomWifiListBean), and each room carries a name, a Wi-Fi name and password, and a lock flag.
 * Both row kinds report an item type through MultiItemEntity: 772 for houses and 773 for rooms. A
 * multi-item adapter from the com.chad.library package can use these values to tell the two row
 * kinds apart in one list. Selection is kept separately on each room and on each house. The
 * house's batch helpers read and write only the room flags, while the house's own flag is written
 * only through its setSelected.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomWifiBean extends ResponseBaseBean {

    /**
     * Fixed serial version. Serialized instances stay compatible only while this value is
     * unchanged, and changing it makes older serialized forms fail to load.
     */
    public static final long serialVersionUID = 8274688760636720708L;
    /**
     * Null until setData is called or a parser fills it. getData returns it as it is, without the
     * empty-list fallback that getRoomWifiList uses.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
            return data;
    }

    public void setData(List<DataBean> data) {
            this.data = data;
    }

    /**
     *
     * 一级展开列表实体类
     *
     */

    public static class DataBean extends AbstractExpandableItem<RoomWifiListBean> implements MultiItemEntity, Serializable {
        /**
         * 房屋名称Item
         */
        public static final int TYPE_HOUSE_NAME = 772;

        public static final long serialVersionUID = 8907012605882052503L;
        /**
         * 是否选择
         */
        private boolean isSelected;
        private int houseId;
        private String houseName;

        private List<RoomWifiListBean> roomWifiList;
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        /**
         * When the field is null, each call returns a new empty list that is not stored, so items
         * added to that list are lost. Use setRoomWifiList to attach rooms.
         */
        public List<RoomWifiListBean> getRoomWifiList() {
                if(roomWifiList == null ){
                        return new ArrayList<>();
                }
            return roomWifiList;
        }

        public void setRoomWifiList(List<RoomWifiListBean> roomWifiList) {
            this.roomWifiList = roomWifiList;
        }
        // 判断Item里的房间列表是否都已经被选中
        public boolean isAllSelected(){
            // A missing list is treated as empty. An empty list
            // gives true, because no room fails the check.
            for(int i = 0  ; i < getRoomWifiList().size(); i++){
                // Indexes the field directly. This is reached only when getRoomWifiList().size()
                // is above zero, which means the field is non-null here.
                if(!roomWifiList.get(i).isSelected()){
                    return false;
                }
            }
            return true;
        }
        // 设置Item下所有房间
        public void setAllItemSelected(boolean selected){
            // A missing list is treated as empty, as in isAllSelected. Only the rooms change; this house's own
            // isSelected flag keeps its value.
            for(RoomWifiListBean bean : getRoomWifiList()){
                 bean.setSelected(selected);
            }
        }
        /**
         * Level 0 marks a top node of the expandable tree, and RoomWifiListBean is its sub-item
         * type.
         */
        @Override
        public int getLevel() {
            return 0;
        }
        /**
         * Returns 772 for every house, whatever its rooms contain, so house rows never share a
         * type with room rows, which use 773.
         */
        @Override
        public int getItemType() {
            return TYPE_HOUSE_NAME;
        }
    }
    /**
     *
     * 二级展开列表实体类
     *
     */
    public static class RoomWifiListBean implements MultiItemEntity, Serializable{

        /**
         * 房间名称Item
         */
        public static final int TYPE_ROOM_NAME = 773;
        public static final long serialVersionUID = 2995994090159608559L;

        /**
         * 是否选择
         */
        private boolean isSelected = false;
        private int roomId;
        private String roomName;
        private String wifiName;
        private String wifiPwd;
        //是否拥有智能锁
        private boolean hasLock;

        public boolean getHasLock() {
            return hasLock;
        }

        public void setHasLock(boolean hasLock) {
            this.hasLock = hasLock;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getWifiPwd() {
            return wifiPwd;
        }

        public void setWifiPwd(String wifiPwd) {
            this.wifiPwd = wifiPwd;
        }

        @Override
        public int getItemType() {
            return TYPE_ROOM_NAME;
        }

        /**
         * Returns a fixed text with no field values. Logging any room therefore shows neither its
         * name nor its Wi-Fi details.
         */
        @Override
        public String toString() {
            return "RoomWifiListBean{}";
        }
    }
}
