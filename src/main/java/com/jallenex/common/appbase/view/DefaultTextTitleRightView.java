/*
 * Right-hand slot of a browser title bar that shows a single text button. Both shorter
 * constructors chain to the three-argument one, which inflates the layout into this view and
 * caches its TextView. setBtnText and setBtnClickListener then act on that cached view.
 */
package com.jallenex.common.appbase.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;

import com.lanvonix.R;
import unnamed.HyWebView2;

public class DefaultTextTitleRightView extends AbsBrowsertTitleRightView<Object> {
    private TextView rightText;

    public DefaultTextTitleRightView(Context context) {
        // Delegates so that initView runs exactly once, whichever constructor is used.
        this(context, null);
    }

    public DefaultTextTitleRightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTextTitleRightView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    public void initView() {
        // attachToRoot is true, so the inflated content becomes a child of this view, which lets
        // findViewById on this view locate the text.
        LayoutInflater.from(getContext()).inflate(R.layout.hybrid_art_rightview, this, true);
        rightText = (TextView) findViewById(R.id.hybrid_art_tv_right);
    }

    @Override
    public void setBtnText(String text) {
        rightText.setText(text);
    }

    @Override
    public void setBtnClickListener(OnClickListener onClickListener) {
        // Passing a null listener removes the handler but leaves the text clickable.
        rightText.setClickable(true);
        rightText.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing; this view keeps no reference to the web view or data.
     */
    @Override
    public void bind(HyWebView2 hyWebView, Object data) {
    }
}
