/*
 * Binds the home screen list: the constructor maps each item type to a layout, and bindItem sends
 * each row to one bind method per type. The header binding also builds the banner pager, its
 * indicator dots and two menu grids. The statistics binding builds sized text spans for four
 * figures. Banner auto-scroll runs as a chain: setupBanner posts an AutoScrollTask on the
 * application's main handler, the task moves the pager forward, and each page selection posts the
 * task again after the delay. The adapter keeps only the latest task in a field, so a later rebind
 * can cancel the previous one.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.ui.AuthManageActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.hybrid.bean.AccessTokenHyBean;
import com.jallenex.common.appcommon.model.response.HomeResponse;
import com.jallenex.common.appcommon.router.RouterDiapatcher;
import com.jallenex.network.R;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ContextDialog;
import unnamed.LockParams;
import unnamed.UmengAnalytics;
import unnamed.ImageLoaderUtils;
import unnamed.StringTextUtils;
import unnamed.UserSession;

/**
 * 首页主列表Adapter
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Type key for the banner row layout registered in the constructor.
     */
    public static final int ITEM_TYPE_BANNER = 515;
    /**
     * Delay between banner pages, used both for the first post and for each repost after a page is
     * selected.
     */
    private static final int AUTO_SCROLL_DELAY_MS = 4000;

    /**
     * Latest banner scroll task, kept so the next setupBanner can remove it from the shared main
     * handler before replacing it.
     */
    private AutoScrollTask autoScrollTask;

    public HomeAdapter(List data) {
        super(data);
        addItemType(HomeResponse.HeaderBean.TYPE_HEADER, R.layout.ab_item_home_header);
        addItemType(HomeResponse.StatisticsBean.TYPE_STATISTICS, R.layout.ab_item_home_statistics);
        addItemType(ITEM_TYPE_BANNER, R.layout.ab_item_home_banner);
        addItemType(HomeResponse.AnnounceBean.TYPE_ANNOUNCEMENT_ITEM, R.layout.ab_item_home_announce);
        addItemType(HomeResponse.NoticeBean.TYPE_NOTICE, R.layout.ab_item_home_notice);
        addItemType(HomeResponse.MainLocationsBean.TYPE_MAIN_LOCATION, R.layout.ab_item_home_mainlocation);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must implement MultiItemEntity; the cast throws otherwise.
        bindItem(helper, (MultiItemEntity) item);
    }

    public void bindItem(BaseViewHolder helper, MultiItemEntity data) {
        // Types without a case here, such as ITEM_TYPE_BANNER, inflate their layout and are bound
        // with nothing.
        switch (data.getItemType()) {
            case HomeResponse.HeaderBean.TYPE_HEADER:
                bindHeader(helper, (HomeResponse.HeaderBean) data);
                break;
            case HomeResponse.StatisticsBean.TYPE_STATISTICS:
                bindStatistics(helper, (HomeResponse.StatisticsBean) data);
                break;
            case HomeResponse.AnnounceBean.TYPE_ANNOUNCEMENT_ITEM:
                bindAnnounce(helper, (HomeResponse.AnnounceBean) data);
                break;
            case HomeResponse.NoticeBean.TYPE_NOTICE:
                bindNotice(helper, (HomeResponse.NoticeBean) data);
                break;
            case HomeResponse.MainLocationsBean.TYPE_MAIN_LOCATION:
                bindMainLocations(helper, (HomeResponse.MainLocationsBean) data);
                break;
        }
    }

    private void bindNotice(BaseViewHolder helper, HomeResponse.NoticeBean data) {
        ImageView leftImage = helper.getView(R.id.noticeImage);
        TextView tvMore = helper.getView(R.id.tvMore);
        ImageLoaderUtils.loadRoundedImage(mContext, data.getLogo(), 8, leftImage, R.mipmap.notice_default, R.mipmap.notice_default);
        // The More link opens the auth management screen and then sends a tracking event.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthManageActivity.start(mContext, 1);
                LockParams.create().send("ClickToVerifyInHomepage");
            }
        });
        // The message text marks the highlight content inside the full content, using a style
        // resource passed by its raw id.
        helper.setText(R.id.noticeTitle, data.getTitle()).setText(R.id.noticeMessage, StringTextUtils.highlightText(mContext, data.getContent(), data.getHighlightContent(), 2131755428));
    }

    private void bindMainLocations(BaseViewHolder helper, HomeResponse.MainLocationsBean data) {
        // With an empty URL no load happens, so the image view keeps whatever it last showed.
        if (!TextUtils.isEmpty(data.getImageUrl())){
            ImageView mainlocation = helper.getView(R.id.iv_mainlocation);
            ImageLoaderUtils.loadRoundedImage(mContext,data.getImageUrl(),8,mainlocation,R.mipmap.app_nonet,R.mipmap.app_nonet);
        }
    }

    private void bindAnnounce(BaseViewHolder helper, final HomeResponse.AnnounceBean data) {
        // Tapping the row records an event, then dispatches the router through RouterDiapatcher
        // when it passes the scheme check, and otherwise opens it as a URL in a ContextDialog.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String router = data.getRouter();
                UmengAnalytics.getInstance().trackEvent("ClickNotice");
                if (RouterDiapatcher.isValidScheme(router)) {
                    RouterDiapatcher.dispatchUrl(mContext, router);
                } else {
                    new ContextDialog(mContext)
                            .openUrl(router);
                }

            }
        });
        ImageView ivLeft = helper.getView(R.id.ivLeft);
        ImageView logo = helper.getView(R.id.logo);
        ImageLoaderUtils.loadRoundedImage(mContext, data.getIcon(), 8, ivLeft, R.mipmap.announce_default, R.mipmap.announce_default);
        helper.setText(R.id.title, data.getTitle())
                .setText(R.id.subTitle, data.getSubtitle());
        ImageLoaderUtils.loadRoundedImage(mContext, data.getLogo(), 8, logo, R.mipmap.hotel_logo_default, R.mipmap.hotel_logo_default);
    }

    private void bindStatistics(BaseViewHolder helper, HomeResponse.StatisticsBean data) {
        // Currency sign at size 14 and fee at size 22; each setFontSize follows the segment it
        // sizes.
        SpannableStringBuilder averageEarningSpannable = new SpanUtils()
                .append(mContext.getString(R.string.yuan))
                .setFontSize(14, true)
                .append(data.getFee())
                .setFontSize(22, true)
                .create();

        // Only the unit after the space is set to 14, so the night count keeps the view's default
        // size.
        SpannableStringBuilder roomCheckInSpannable = new SpanUtils()
                .append(data.getNights())
                .append(" ")
                .append(mContext.getString(R.string.jian))
                .setFontSize(14, true)
                .create();

        // The unit is appended again below in a smaller font
        String s = data.getCheckInRate();
        // Every occurrence of the unit is removed first, so the output carries one unit whether or
        // not the server sent one; both "85" and "85" followed by the unit render as 85 then the
        // unit.
        int i = s.indexOf(mContext.getString(R.string.ratio));
        if (i >= 0) {
            s = s.replace(mContext.getString(R.string.ratio), "");
        }

        SpannableStringBuilder checkInRateSpannable = new SpanUtils()
                .append(s)
                .append(mContext.getString(R.string.ratio))
                .setFontSize(14, true)
                .create();

        // Same layout as the first figure, but built from the average value.
        SpannableStringBuilder dayEarningSpannable = new SpanUtils()
                .append(mContext.getString(R.string.yuan))
                .setFontSize(14, true)
                .append(data.getAverage())
                .setFontSize(22, true)
                .create();

        // The four numeric ids are registered as child click targets, so taps go to the adapter's
        // item child click listener instead of being handled here.
        helper.setText(R.id.time, data.getTimeStr())
                .setText(R.id.tipRoomCount, averageEarningSpannable)
                .setText(R.id.tipCheckInCount, roomCheckInSpannable)
                .setText(R.id.tipCheckInRatio, checkInRateSpannable)
                .setText(R.id.tipDayEarning, dayEarningSpannable)
                .addOnClickListener(2131297127)
                .addOnClickListener(2131297128)
                .addOnClickListener(2131297129)
                .addOnClickListener(2131297126);
    }


    private void bindHeader(BaseViewHolder helper, final HomeResponse.HeaderBean data) {

        // Title taps likewise go to the item child click listener.
        helper.addOnClickListener(R.id.tvHeaderTitle);

        ViewPager viewPager = helper.getView(R.id.bannerViewPager);
        LinearLayout indicatorLayout = helper.getView(R.id.bannerIndicatorsContainer);
        final RecyclerView mainMenu = helper.getView(R.id.mainMenuRecyclerView);
        RecyclerView subMenu = helper.getView(R.id.subMenuRecyclerView);
        // The title comes from the user session, not from the header data.
        helper.setText(R.id.tvHeaderTitle, UserSession.getHotelName());
        setupBanner(viewPager, indicatorLayout, data.getBanner());
        final List<HomeResponse.MenuBean> mainMenuData = data.getMainMenu();
        final List<HomeResponse.MenuBean> subMenuData = data.getSubMenu();
        // The main menu uses one column per item, so all entries share a single row; for example,
        // 4 items give 4 columns.
        int mainMenuCount = mainMenuData.size();
        if (mainMenuCount > 0) {
            mainMenu.setVisibility(View.VISIBLE);
            mainMenu.setLayoutManager(new GridLayoutManager(mContext, mainMenuCount));
            // The adapter is attached from a Runnable posted to the RecyclerView, so it is set
            // after this bind returns.
            mainMenu.post(new Runnable() {
                @Override
                public void run() {
                    HomeMenuAdapter mainMenuAdapter = new HomeMenuAdapter(R.layout.ab_item_home_menu, mainMenuData);
                    mainMenu.setAdapter(mainMenuAdapter);
                }
            });
        } else {
            mainMenu.setVisibility(View.GONE);
        }


        int subMenuCount = subMenuData.size();
        if (subMenuCount > 0) {
            subMenu.setVisibility(View.VISIBLE);
            // The sub menu shows at most five items in one row: 7 items become subList(0, 5) with
            // 5 columns, while 3 items stay whole with 3 columns.
            subMenu.setLayoutManager(new GridLayoutManager(mContext, Math.min(subMenuCount, 5)));

            // subList is a view over the header's list, not a copy.
            HomeMenuAdapter subMenuAdapter = new HomeMenuAdapter(R.layout.ab_item_home_sub_menu, subMenuCount > 5 ? subMenuData.subList(0, 5) : subMenuData);

            subMenu.setAdapter(subMenuAdapter);
        } else {
            subMenu.setVisibility(View.GONE);
        }

        ConstraintLayout cl = helper.getView(R.id.activity_container);
        // The activity card shows only when a suite location is present; otherwise the whole
        // container is hidden.
        if (data.getSuiteLocation() != null) {
            cl.setVisibility(View.VISIBLE);
            helper.setText(R.id.activity_tip, data.getSuiteLocation().getTitle())
                    .setText(R.id.tv_activity_content, data.getSuiteLocation().getSubtitle())
                    .setText(R.id.btn_apply, data.getSuiteLocation().getBtnText())
                    .setOnClickListener(R.id.btn_apply, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The token and the jump URL are read when the button is tapped, not
                            // when the row is bound.
                            AccessTokenHyBean accessTokenHyBean = new AccessTokenHyBean(UserSession.getAccessToken());
                            new ContextDialog(mContext)
                                    .setNavigationStyle(0)
                                    .setRightMenu(1)
                                    .openUrlWithToken(data.getSuiteLocation().getJumpUrl(), accessTokenHyBean);
                        }
                    });
        } else {
            cl.setVisibility(View.GONE);
        }
    }


    /**
     * 配置Banner
     */
    private void setupBanner(final ViewPager viewPager, final LinearLayout indicatorLayout, List<HomeResponse.BannerBean> bannerList) {
        int bannerCount = bannerList.size();
        // An empty list hides the pager and returns before any adapter, dots, listener or task is
        // set up.
        viewPager.setVisibility(bannerCount <= 0 ? View.GONE : View.VISIBLE);

        if (bannerCount <= 0) {
            return;
        }

        viewPager.setAdapter(new BannerViewPagerAdapter(bannerList));
        // Cancels the previous task if it is still queued on the shared handler, so an old pager
        // stops being moved forward.
        if (autoScrollTask != null) {
            LanvoNixApplication.mainHandler.removeCallbacks(autoScrollTask);
        }
        autoScrollTask = new AutoScrollTask(viewPager);
        createIndicators(indicatorLayout, viewPager.getContext(), bannerCount);
        // The listener reads the autoScrollTask field when a page is selected, so it posts the
        // newest task; each selection schedules the next step, which keeps the rotation going.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(indicatorLayout, position);
                LanvoNixApplication.mainHandler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY_MS);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts at the first page and marks its dot directly instead of waiting for a selection
        // callback.
        viewPager.setCurrentItem(0);
        updateIndicator(indicatorLayout, viewPager.getCurrentItem());
        // A single banner gets no initial post and, through createIndicators, no dots.
        if (bannerCount > 1) {
            LanvoNixApplication.mainHandler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY_MS);
        }
    }

    private void createIndicators(LinearLayout indicatorContainer, Context context, int count) {
        // Old dots are cleared first, so a rebind does not stack them; zero or one banner leaves
        // the container empty.
        indicatorContainer.removeAllViews();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            indicatorContainer.addView(LayoutInflater.from(context).inflate(R.layout.layout_indicator_point, indicatorContainer, false));
        }
    }

    private void updateIndicator(LinearLayout indicatorContainer, int position) {
        int count = indicatorContainer.getChildCount();
        // Only the dot at position is selected; a position past the last dot selects none.
        for (int i = 0; i < count; ++i) {
            indicatorContainer.getChildAt(i).setSelected(position == i);
        }

    }

    /**
     * Moves the banner forward one page, wrapping at the end, and relies on onPageSelected to
     * schedule the next run.
     */
    public static class AutoScrollTask implements Runnable {

        /**
         * The task holds the pager weakly, so a queued task does not keep it alive; once the
         * reference is cleared, run does nothing and the chain stops.
         */
        private WeakReference<ViewPager> pagerRef;

        public AutoScrollTask(ViewPager viewPager) {
            pagerRef = new WeakReference<ViewPager>(viewPager);
        }

        @Override
        public void run() {
            ViewPager viewPager = pagerRef.get();
            if (viewPager != null && viewPager.getAdapter() != null) {
                // Wraps past the last page: with 3 pages, position 2 gives (2 + 1) % 3 = 0.
                int nextPosition = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount();
                // Other queued copies of this task are removed just before the move, so the post
                // made when the new page is selected is not doubled by an earlier one.
                LanvoNixApplication.mainHandler.removeCallbacks(this);
                viewPager.setCurrentItem(nextPosition);
            }
        }
    }

}
