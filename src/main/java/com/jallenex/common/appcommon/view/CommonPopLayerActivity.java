/*
 * Shows a pop-up layer with one image, loaded from the "imgUrl" extra, and a close view. The image
 * is as wide as the screen minus 60dp, at a 7:10 width-to-height ratio. Tapping the image when a
 * "linkUrl" extra is present shows that link in a ContextDialog. Any click on either view then
 * finishes the activity.
 */
package com.jallenex.common.appcommon.view;

import com.lanvonix.R;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.hybrid.bean.BuyLockBean;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.ContextDialog;
import unnamed.ImageLoader;
import unnamed.ScreenUtils;

/**
 * 通用弹层
 */
public class CommonPopLayerActivity extends Activity implements View.OnClickListener {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8742701489452761415L;
    public View closeView;
    public ImageView picView;
    public String linkUrl;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_pop_layer);
        // Not registered on the event bus: the screen has no @Subscribe method, and EventBus
        // refuses (throws on) a subscriber without one.
        closeView = findViewById(R.id.ll_close);
        picView = (ImageView) findViewById(R.id.iv_pic);
        // 设置尺寸 宽高比7:10
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 60.0F);
        // The multiply comes before the integer divide to keep precision: width 700 gives 1000,
        // and width 360 gives 514.
        int height = (width * 10) / 7;
        ViewGroup.LayoutParams params = picView.getLayoutParams();
        params.width = width;
        params.height = height;
        picView.setLayoutParams(params);
        String imgUrl = getIntent().getStringExtra("imgUrl");
        // May be null, so onClick checks it with TextUtils.isEmpty before use.
        linkUrl = getIntent().getStringExtra("linkUrl");
        ImageLoader.getInstance(CommonApplication.getAppContext()).displayCropped(imgUrl, picView);
        closeView.setOnClickListener(this);
        picView.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
            return;
        }
        // The close view needs no action of its own: both branches fall through to finish(), so a
        // close tap, or an image tap with no link, just dismisses the layer.
        if (v == closeView) {
        } else if (v == picView) {
            if (!TextUtils.isEmpty(linkUrl)) {
                new ContextDialog(this).setNavigationStyle(0).show(linkUrl, new BuyLockBean(2));
            }
        }
        // Reached for every click this listener receives, after any dialog has been shown.
        finish();
    }

    /**
     * Calls Activity.onCreate directly, bypassing the override.
     */
    public void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
