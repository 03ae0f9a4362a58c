/*
 * Extends UmengBasic with a public bid field that setId fills.
 */
package com.jallenex.common.appcommon.model.umeng;

import com.jallenex.basic.umeng.bean.UmengBasic;

public class UmengId extends UmengBasic {

	public static final long serialVersionUID = 5652078351138648523L;
	public int bid;

	/**
	 * Writes the argument into bid, not into a field called id.
	 */
	public void setId(int id) {
		this.bid = id;
	}
}
