/*
 * Supplies the default right-hand title button, creating a new DefaultTitleRigthtView on each
 * call; Object is used as the data type.
 */
package unnamed;

import android.content.Context;

import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;
import com.syvero.hy.browser.titlebar.rightView.DefaultTitleRigthtView;

/**
 * Web应用窗口默认的右侧按钮样式
 */
public class DefaultRightViewInflater extends RightViewInflater<Object> {
	@SuppressWarnings("unchecked")
	@Override
	public AbsBrowsertTitleRightView createTitleRightView(Context context) {
		return new DefaultTitleRigthtView(context);
	}
}
