/*
 * Pager adapter for home banners: each page inflates the banner layout, loads the banner image
 * with a fallback drawable, and wires a tap on the image. A tap logs a "ClickBanner" analytics
 * event carrying the banner id. It then opens the banner's router string through the app's URL
 * dispatcher when the scheme is recognised, and in a ContextDialog otherwise. Each page is keyed
 * by its own root view, which isViewFromObject and destroyItem rely on.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appcommon.model.response.HomeResponse;
import com.jallenex.common.appcommon.model.umeng.UmengId;
import com.jallenex.common.appcommon.router.RouterDiapatcher;

import java.util.List;

import unnamed.ContextDialog;
import unnamed.ImageLoaderUtils;
import unnamed.UmengAnalytics;

public class BannerViewPagerAdapter extends PagerAdapter {

    private List<HomeResponse.BannerBean> banners;

    public BannerViewPagerAdapter(List<HomeResponse.BannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        final Context context = container.getContext();
        final HomeResponse.BannerBean banner = banners.get(position);
        // The layout is inflated without attaching, so the explicit addView below is the only add.
        // The returned view is the page key.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
        ImageView imageIv = view.findViewById(R.id.iv);
        // The same drawable serves as both the loading and the error placeholder.
        ImageLoaderUtils.loadImageWithPlaceholders(context, banner.getImgUrl(), imageIv, R.drawable.im_back_banner, R.drawable.im_back_banner);
        container.addView(view);
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = banner.getRouter();
                UmengId id = new UmengId();
                id.setId(banner.getId());
                // The event page is fixed to EditAuthOrderActivity's class name, whatever screen
                // hosts the pager.
                id.eventPage= EditAuthOrderActivity.class.getName();
                id.eventType= UmengEventType.CLICKEVENT.value();
                UmengAnalytics.getInstance().trackBasic("ClickBanner", id);

                if(RouterDiapatcher.isValidScheme(url)){
                    RouterDiapatcher.dispatchUrl(context,url);
                }else {
                    new ContextDialog(context).open(url);
                }

            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
