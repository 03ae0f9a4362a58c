/*
 * Shows the image at the path passed in the intent, with the title bar hidden, and closes when its
 * back view is clicked.
 */
package com.lanvonix.ui.checkinguide;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;

import unnamed.ImageLoaderUtils;

public class PreviewImageActivity extends BaseActivity {
    public static final String sourcePathExtra="PreviewImageActivity_Source_Path";
    @BindView(R.id.iv_preview_img)
    public ImageView ivPreview;


    @Override
    public void init() {

        hideTitleView();
        String sourcePath = getIntent().getStringExtra(sourcePathExtra);

        // The same placeholder drawable is passed for both image slots.
        ImageLoaderUtils.loadImage(this,sourcePath,R.drawable.placeholder,R.drawable.placeholder,ivPreview);

    }

    @OnClick(R.id.iv_preview_back)
    public void clickBack() {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_preview_image;
    }


}
