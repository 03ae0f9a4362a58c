/*
 * Binds home menu entries to rows showing an icon and a title, and turns a tap into navigation
 * through RouterDiapatcher. BaseQuickAdapter calls convert for each row, which delegates to
 * bindMenuItem, and the holder looks up its two views once so binding only fills them. A tap on a
 * router URL under the home-screen prefix that carries a tabindex query also records an analytics
 * event for that tab. A URL that isValidScheme rejects is shown in a ContextDialog instead of
 * being opened.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.HomeResponse;
import com.jallenex.common.appcommon.router.RouterDiapatcher;

import java.util.List;
import java.util.Map;

import unnamed.UmengAnalytics;
import unnamed.ContextDialog;
import unnamed.ImageLoaderUtils;

/**
 * 首页菜单adapter
 */

public class HomeMenuAdapter extends BaseQuickAdapter<HomeResponse.MenuBean,HomeMenuAdapter.HomeMenuViewHolder>{
    //绑定菜单项的图标、标题和点击跳转
    public void bindMenuItem(HomeMenuViewHolder holder, final HomeResponse.MenuBean menu){
        ImageLoaderUtils.loadImage(mContext, menu.getIcon(), holder.icon);
        holder.title.setText(menu.getTitle());
        // The listener captures this row's menu bean, so each rebind replaces it and a recycled
        // row routes to the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String routerUrl = menu.getRouter();
                if(RouterDiapatcher.isValidScheme(routerUrl)){
                    RouterDiapatcher.dispatchUrl(mContext, routerUrl);
                    // Tracking runs only after dispatch and only for the home-screen prefix; any
                    // other accepted URL is navigated without an event.
                    if (routerUrl.startsWith("ab://lanvonix/lanvonix_home/home")){
                        Map<String,String> routerQuery = RouterDiapatcher.getQuery(routerUrl);
                        if (routerQuery != null && routerQuery.containsKey("tabindex")) {
                            String tabIndex = routerQuery.get("tabindex");

                            UmengAnalytics analytics = UmengAnalytics.getInstance();

                            //埋点：按跳转的tab记录点击
                            switch (tabIndex) {
                                case "1":
                                    analytics.trackEvent("ClickOrderBar");
                                    break;
                                case "2":
                                    analytics.trackEvent("ClickStateBar");
                                    break;
                                case "3":
                                    analytics.trackEvent("ClickLockBar");
                                    break;
                                case "4":
                                    analytics.trackEvent("ClickMineBar");
                                    break;
                            }
                        }
                    }
                }else {
                    // A URL rejected by isValidScheme is never dispatched; the raw string is
                    // handed to the dialog instead.
                    new ContextDialog(mContext).show(routerUrl);
                }
            }
        });
    }


    /**
     * The list is raw-typed, so its elements must be MenuBean objects, because convert receives
     * them as that type.
     */
    public HomeMenuAdapter(@LayoutRes int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(HomeMenuViewHolder baseViewHolder, HomeResponse.MenuBean menuBean) {
        bindMenuItem(baseViewHolder,menuBean);
    }

    /**
     * 菜单项的ViewHolder：持有图标和标题
     */
    public class HomeMenuViewHolder extends BaseViewHolder {
        public ImageView icon;
        public TextView title;


        /**
         * Views are found once per holder, so bindMenuItem only sets content on each bind.
         */
        public HomeMenuViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
        }

    }

}
