/*
 * A browser title-bar share button. It inflates the shared right-view layout into itself during
 * construction and shows the share icon as the text view's background until a label is given.
 */
package com.jallenex.common.appcommon.view;

import com.lanvonix.R;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;

import unnamed.HyWebView2;

/**
 * 功    能: 分享标题按钮
 */
public class HyTitleRightShareView extends AbsBrowsertTitleRightView<Object> {

    private TextView textView;

    public HyTitleRightShareView(Context context) {
        this(context, null);
    }

    public HyTitleRightShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HyTitleRightShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hybrid_art_rightview, this, true);
        textView = (TextView) findViewById(R.id.hybrid_art_tv_right);
        textView.setText("");
        textView.setBackgroundResource(R.mipmap.icon_share);
    }

    @Override
    public void setBtnText(String text) {
        // Text and icon never show together: non-empty text drops the background, while null or
        // empty text blanks the label and puts the share icon back.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setBackgroundResource(0);
        } else {
            textView.setText("");
            textView.setBackgroundResource(R.mipmap.icon_share);
        }
    }

    @Override
    public void setBtnClickListener(View.OnClickListener onClickListener) {
        // The listener goes on the inner text view, not on this container, because that view is
        // the one that receives taps.
        textView.setClickable(true);
        textView.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(HyWebView2 webview, Object data) {

    }
}
