/*
 * Models the reply to submitting ID card photos as a list of card records. Each record holds the
 * holder's name, document type and number, a validity range, an authorization step and a key
 * status.
 */
package com.jallenex.common.appcommon.model.response;

import java.util.List;

/**
 * 提交身份证照片接口
 */
public class IdCardResponseBean extends ResponseBaseBean {

	public static final long serialVersionUID = 8653913704429799426L;
	/**
	 * Stays null until set or filled from the reply; getData hands back this same list.
	 */
	private List<IdCardBean> data;

	public List<IdCardBean> getData() {
		return data;
	}

	public void setData(List<IdCardBean> data) {
		this.data = data;
	}

	public static class IdCardBean extends IdCardResponseBean {

		public static final long serialVersionUID = -752809259682135101L;

		private long id;				//身份证记录ID
		private int reason;
		private String guestName;		//姓名
		private int idType;				//证件类型
		private String idNo;			//证件号
		private long validBegin;		//证件有效期开始
		private long validEnd;			//证件有效期结束
		private int authStep;			//authStep 授权步骤 0 入住前 1 手机验证完成 2 身份认证完成 3 入住验证完成 -1证件过期
		private int keyStatus;			//秘钥状态 0-不可用 1-可用 2-已过期

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public int getReason() {
			return reason;
		}

		public void setReason(int reason) {
			this.reason = reason;
		}

		public String getGuestName() {
			return guestName;
		}

		public void setGuestName(String guestName) {
			this.guestName = guestName;
		}

		public int getIdType() {
			return idType;
		}

		public void setIdType(int idType) {
			this.idType = idType;
		}

		public String getIdNo() {
			return idNo;
		}

		public void setIdNo(String idNo) {
			this.idNo = idNo;
		}

		public long getValidBegin() {
			return validBegin;
		}

		public void setValidBegin(long validBegin) {
			this.validBegin = validBegin;
		}

		public long getValidEnd() {
			return validEnd;
		}

		public void setValidEnd(long validEnd) {
			this.validEnd = validEnd;
		}

		public int getAuthStep() {
			return authStep;
		}

		public void setAuthStep(int authStep) {
			this.authStep = authStep;
		}

		/**
		 * Expiry is judged from keyStatus alone: only the value 2 counts, so a record with
		 * keyStatus 1 reads as not expired whatever validEnd holds.
		 */
		public boolean isExpired() {

			return keyStatus==2;
		}

		/**
		 * Sets authStep to -1, the step the field comment lists for an expired document;
		 * keyStatus, which isExpired reads, is left unchanged.
		 */
		public void setExpired(boolean expired) {
			setAuthStep(-1);
		}

		public int getKeyStatus() {
			return keyStatus;
		}

		public void setKeyStatus(int keyStatus) {
			this.keyStatus = keyStatus;
		}
	}
}
