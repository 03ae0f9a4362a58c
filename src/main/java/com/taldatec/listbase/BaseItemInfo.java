package com.taldatec.listbase;

/**
 * Description : base item info
 * <p/>
 */
public abstract class BaseItemInfo<T> {

	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	/**
	 * Returned as the adapter's view type for this item.
	 */
	public abstract int getType();

}
