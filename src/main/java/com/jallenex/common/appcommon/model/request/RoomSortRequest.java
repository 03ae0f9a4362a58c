/*
 * Carries a single house id. The accessors route through $flashChange when it is set, but the
 * field is also public, so direct reads and writes skip that hook.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RoomSortRequest implements Serializable{
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3306068017771311410L;
    /**
	 * 房屋ID
	 */
	public long houseId;
	
	public long getHouseId() {
		FlashChange change = $flashChange;
		if (change != null) {
			return ((Number) change._access$dispatch("getHouseId.()J", this)).longValue();
		}
		return houseId;
	}
	public void setHouseId(long houseId) {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("setHouseId.(J)V", this, new Long(houseId));
			return;
		}
		this.houseId = houseId;
	}

}
