/*
 * Carries the result of a listing-creation call: the base response plus counts of imported hotels
 * and houses and a hotel id.
 */
package com.jallenex.common.appcommon.model.response;

/**
 * 创建房源接口返回
 */
public class ImportHotelResponse extends ResponseBaseBean{

	public static final long serialVersionUID = -6030826684874085663L;

	private DataBean data;

	/**
	 * Returns null when no data object was set; inside DataBean each int field reads 0 when
	 * absent.
	 */
	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean {

		public static final long serialVersionUID = 4983687477271960014L;

		private int hotelCount;//导入成功数
		private int houseCount;//导入成功数
		private int hotelId;

		public int getHotelCount() {
			return hotelCount;
		}

		public void setHotelCount(int hotelCount) {
			this.hotelCount = hotelCount;
		}

		public int getHouseCount() {
			return houseCount;
		}

		public void setHouseCount(int houseCount) {
			this.houseCount = houseCount;
		}

		public int getHotelId() {
			return hotelId;
		}

		public void setHotelId(int hotelId) {
			this.hotelId = hotelId;
		}
	}
}
