/*
 * A right-hand button whose text, click listener and bound data of type T are set from outside.
 */
package unnamed;

import android.view.View;

/**
 * Web应用窗口右侧按钮的功能，可以设置文字及点击事件
 */
public interface RightFunction<T> {
	public void setBtnText(String text);

	public void setBtnClickListener(View.OnClickListener onClickListener);

	public void bind(HyWebView2 webView, T data);
}
