/*
 * Supplies one full-size ImageView per URL to a ViewPager. All views are created up front, and an
 * image is loaded into a view each time the pager asks for that page.
 */
package com.syvero.hy.plugin.photo.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtils;

/**
 * 类名称：ImgPreviewAdapter
 * 类描述：图片预览适配器
 */
public class ImgPreviewAdapter extends PagerAdapter {
	private Context ctx;
	private List<ImageView> views;
	private List<String> urls = new ArrayList<String>();
	
	public ImgPreviewAdapter(final Context ctx, List<String> images) {
		this.urls = images;
		this.ctx = ctx;
		views = new ArrayList<ImageView>();
		for (int i = 0; i < urls.size(); i++) {
			ImageView iv = new ImageView(ctx);
			iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));

			views.add(iv);
		}
	}

	@Override
	public int getCount() {
		// Equals the number of URLs, since the constructor makes one view per entry.
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ImageView image = views.get(position);
		// The image is loaded again each time the page is instantiated, including after
		// destroyItem has removed it.
		ImageLoaderUtils.loadImage(ctx, urls.get(position), image);

		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view. It stays in views and is added again by the next instantiateItem
		// for this position.
		container.removeView(views.get(position));
	}
}
