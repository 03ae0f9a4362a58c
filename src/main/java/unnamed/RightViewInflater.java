/*
 * Holds one value of T for the view it creates; clearValue sets it back to null. Subclasses decide
 * which title view createTitleRightView returns, with a new view possible on each call.
 */
package unnamed;

import android.content.Context;

import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;

/**
 * 泛型指针对数据类型，此外也需要提供setValue,getValue方法
 *
 * @param <T>
 */
public abstract class RightViewInflater<T> {
	private T value;

	public RightViewInflater() {
	}

	public void setValue(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}

    public void clearValue() {
        value = null;
    }

	public abstract AbsBrowsertTitleRightView<T> createTitleRightView(Context ctxt);

}
