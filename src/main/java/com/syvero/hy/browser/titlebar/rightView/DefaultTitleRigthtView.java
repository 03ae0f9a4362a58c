/*
 * Inflates a fixed layout holding an image and a text button into itself, and routes the
 * RightFunction calls to those two views. bind ignores its arguments, so only the button text and
 * click handling take effect.
 */
package com.syvero.hy.browser.titlebar.rightView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.HyWebView2;
import com.lanvonix.R;

public class DefaultTitleRigthtView extends AbsBrowsertTitleRightView<Object> {

    private ImageView rightImage;
    private TextView rightTitle;
    public DefaultTitleRigthtView(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and style
        // 0, so initView runs once however the view is built.
        this(context,null);
    }

    public DefaultTitleRigthtView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DefaultTitleRigthtView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // The inflated children must be attached to this view before the lookups below can find
        // them. Until initView runs, both fields are null.
        LayoutInflater.from(getContext()).inflate(R.layout.browser_title_default_right_layout,this,true);
        rightImage = (ImageView) findViewById(R.id.header_btn_right);
        rightTitle = (TextView) findViewById(R.id.head_right_title);
    }
    @Override
    public void bind(HyWebView2 webView, Object data) {

    }

    @Override
    public void setBtnText(String btnTxt) {
        rightTitle.setText(btnTxt);
    }

    @Override
    public void setBtnClickListener(OnClickListener clickListener) {
        // One listener serves both views, so a click on the text or on the image gives the same
        // callback.
        rightTitle.setOnClickListener(clickListener);
        rightImage.setOnClickListener(clickListener);
    }
}
