/*
 * Shows a swipeable preview of a list of image URLs with a position indicator. onCreate reads
 * 'urls' and 'current' from the intent extras, or from the saved state after recreation, finds the
 * starting page and hands the list to ImgPreviewAdapter. Page changes then update the indicator
 * text. onSaveInstanceState copies the received extras back, so a recreated activity reads the
 * same inputs.
 */
package com.syvero.hy.plugin.photo.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import unnamed.Resources2;

/**
 * 类名称：ImgPreviewActivity
 * 类描述：图片预览类
 */
public class ImgPreviewActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    protected Bundle extras;//页面传入的参数

    private String currentUrl;//当前图片路径
    private int currentIndex;//当前的角标
    private List<String> urls;//图片路径的url
    private ViewPager viewPager;//通过ViewPager来显示
    private TextView indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout2.hy_imagepreview_layout);

        viewPager = (ViewPager) findViewById(Resources2.Id.browser_web_image_pager);
        indicator = (TextView) findViewById(Resources2.Id.browser_txIndicator);

        //接收数据
        extras = (savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        if (extras != null) {
            currentUrl = extras.getString("current");
            urls = extras.getStringArrayList("urls");//获取到所有的图片路径
        }

        //如果没有图片
        if (urls == null) {
            Toast.makeText(this, "数据错误！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            //取得当前页面
            currentIndex = indexOf(currentUrl, urls);

            //设置页面滑动改变事件
            viewPager.setOnPageChangeListener(this);

            //设置适配器
            ImgPreviewAdapter adapter = new ImgPreviewAdapter(this, urls);
            viewPager.setAdapter(adapter);

            //设置当前页面
            viewPager.setCurrentItem(currentIndex);

            //设置状态栏
            onPageSelected(currentIndex);
        }
    }

    /**
     * 在一个列表中获取某张图片的索引，找不到时返回0
     */
    protected int indexOf(String item, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onPageScrollStateChanged(int position) {// 页面滚动时状态改变
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {// 页面滚动时
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so page 0 of 5 shows "1/5".
        indicator.setText((position + 1) + "/" + urls.size());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (extras != null)
            outState.putAll(extras);
        super.onSaveInstanceState(outState);
    }

}
