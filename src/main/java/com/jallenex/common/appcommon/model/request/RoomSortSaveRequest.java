/*
 * Carries a list of room id and sort pairs. RoomSortSaveBean is an inner, non-static class, so
 * each entry can only be created through an existing request instance, as in request.new
 * RoomSortSaveBean(), and keeps a hidden reference to it. The outer class and the entry each
 * declare their own $flashChange. Inside the entry the name resolves to the entry's field, so
 * outer accessors consult the outer hook and entry accessors consult the entry hook.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class RoomSortSaveRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1743950887275012355L;
    /**
	 * 房间排序列表
	 */
	public List<RoomSortSaveBean> roomList;
	
	
	public class RoomSortSaveBean implements Serializable {

        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 840751918061564676L;
		/**
		 * 房间ID
		 */
		public int roomId ;
		
		/**
		 * No range or uniqueness is enforced, so duplicate sort values across entries are stored
		 * as given; roomId and sort are also public, so writes can skip the setters.
		 */
		public int sort ;

		/**
		 * Reads the entry's own hook, not the outer request's.
		 */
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

		public int getSort() {
			FlashChange change = $flashChange;
			if (change != null) {
				return ((Number) change._access$dispatch("getSort.()I", this)).intValue();
			}
			return sort;
		}

		public void setSort(int sort) {
			FlashChange change = $flashChange;
			if (change != null) {
				change._access$dispatch("setSort.(I)V", this, new Integer(sort));
				return;
			}
			this.sort = sort;
		}
		
		
	}


	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * request. On the hook path the result is cast to a raw List.
	 */
	public List<RoomSortSaveBean> getRoomList() {
		FlashChange change = $flashChange;
		if (change != null) {
			return (List) change._access$dispatch("getRoomList.()Ljava/util/List;", this);
		}
		return roomList;
	}


	/**
	 * Keeps the caller's list by reference; null is accepted.
	 */
	public void setRoomList(List<RoomSortSaveBean> roomList) {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("setRoomList.(Ljava/util/List;)V", this, roomList);
			return;
		}
		this.roomList = roomList;
	}

}
