/*
 * Runs a first-launch guide screen: a pager of full-page images, with a policy-consent dialog
 * shown on top of it at start. init prepares the window, fills guideImages, builds one ImageView
 * per image, hands that list to GuidePageAdapter and then opens the dialog. The selected page
 * decides whether the start button shows. The screen moves on to SignInActivity either through a
 * tap on the last page's image or through the start button, and both paths finish this activity.
 * Each method first checks the static $flashChange; when it is set, the method forwards its call
 * through _access$dispatch and skips its own body.
 */
package com.lanvonix.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.GuidePageAdapter;
import com.lanvonix.base.BaseActivity;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.ContextDialog;
import unnamed.DateUtil;
import unnamed.DialogHelper;
import unnamed.LogSwitch;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StatusBarUtil;

/**
 * Routed at "/lanvonix_mine/UserGuideActivity". Shows the guide images in a pager, opens the policy
 * dialog on start, and leaves for SignInActivity from the last page or the start button.
 */
@Route(path = "/lanvonix_mine/UserGuideActivity")
public class UserGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * When non-null, each method of this class hands its call to this object instead of running
     * its body; the nested listeners check their own field of the same name, not this one.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = 6061411940778718791L;
    public static final long serialVersionUID = -1415656636143551221L;

    private ViewPager pager;
    private ArrayList<View> pageViews;
    private View startButton;
    /**
     * Drawable resource ids, one per guide page. Its length sets the page count and which index
     * counts as last, so initGuide must fill it before initView or onPageSelected read it.
     */
    private int[] guideImages;
    private PagerAdapter pagerAdapter;

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.activity_guide_layout;
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        // Each method begins by setting the log switch from the current user id and writing a
        // verbose trace line stamped with the current time.
        LogSwitch.set(AppConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity.init(),return->void " + DateUtil.currentDateTime());

        StatusBarUtil.setLightStatusBar(getWindow(), this, true);
        StatusBarUtil.setContentFitsSystemWindows(this, true);
        hideTitleView();
        initGuide();
        initView();

        showHotlineDialog();
    }

    /**
     * Three entries give three pages, so index 2 is the last page: it reveals the start button and
     * makes a tap on the image navigate.
     */
    private void initGuide() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        LogSwitch.set(AppConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity.initGuide(),return->void " + DateUtil.currentDateTime());

        // Guide page image resources
        guideImages = new int[]{2131230825, 2131230828, 2131230827};
    }

    private void initView() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        LogSwitch.set(AppConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity.initView(),return->void " + DateUtil.currentDateTime());

        pager = (ViewPager) findViewById(R.id.vp_guide_layout);
        // This reference is used only to toggle the button's visibility; the click handling for
        // the same view is wired by UserGuideActivity_ViewBinding.
        startButton = findViewById(R.id.btn_guide_layout);
        pageViews = new ArrayList<View>();

        // One ImageView per resource id, in array order, so page i shows guideImages[i];
        // CENTER_CROP fills the page and trims any overflow instead of leaving bars.
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(guideImages[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageViews.add(imageView);

            // A tap only acts on the last page. With three images, pager.getCurrentItem() must
            // equal 2; SignInActivity then starts, and finish keeps the guide off the back stack.
            imageView.setOnClickListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long classHash = 6106793824567482139L;
                public static final long serialVersionUID = -3636677826476962608L;

                @Override
                public void onClick(View view) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                        return;
                    }
                    LogSwitch.set(AppConfig.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, view,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                    if (pager.getCurrentItem() == guideImages.length - 1) {
                        Intent intent = new Intent(UserGuideActivity.this, SignInActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });


            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            mParams.leftMargin = 10;
            mParams.rightMargin = 10;

        }

        pagerAdapter = new GuidePageAdapter(pageViews);
        pager.setAdapter(pagerAdapter);
        // Registering this activity as the listener is what lets onPageSelected toggle the start
        // button as pages change.
        pager.setOnPageChangeListener(this);
    }


    @Override
    public void onPageSelected(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onPageSelected.(I)V", this, index);
            return;
        }
        LogSwitch.set(AppConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity.onPageSelected(int),return->void {" + index + ",}" + DateUtil.currentDateTime());
        if (index == guideImages.length - 1) {
            startButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPageScrolled(int index, float arg1, int arg2) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onPageScrolled.(IFI)V", this, index, arg1, arg2);
            return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onPageScrollStateChanged.(I)V", this, paramInt);
            return;
        }
    }

    /**
     * Inflates the policy layout into a centered dialog from DialogHelper and wires its four
     * controls. The two policy texts each open a link in a ContextDialog, agree dismisses the
     * dialog, and disagree ends the process.
     */
    public void showHotlineDialog() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        LogSwitch.set(AppConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity.showBottomHotlineDialog(),return->void " + DateUtil.currentDateTime());

        View layout_hotline = getLayoutInflater().inflate(R.layout.dialog_service_policy_layout, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(this, layout_hotline);
        // Back presses and outside taps are both disabled, so the user can only leave the dialog
        // through the agree or disagree controls.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_user_service_policy = (TextView) layout_hotline.findViewById(R.id.tv_user_service_policy);
        TextView tv_user_privacy_policy = (TextView) layout_hotline.findViewById(R.id.tv_user_privacy_policy);
        Button btn_agree = (Button) layout_hotline.findViewById(R.id.btn_agree);
        TextView tv_disagree = (TextView) layout_hotline.findViewById(R.id.tv_disagree);

        tv_user_service_policy.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = 7492162445360711059L;
            public static final long serialVersionUID = 298860239838835085L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                LogSwitch.set(AppConfig.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity$2.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                // The service-policy text opens USER_PROTOCOL_2_URL with navigation style 0; the
                // consent dialog is not dismissed and stays underneath.
                new ContextDialog(context).setNavigationStyle(0).open(ApiClient.H5Url.USER_PROTOCOL_2_URL);
            }
        });

        tv_user_privacy_policy.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = -6563061009186491402L;
            public static final long serialVersionUID = -4916622313963051142L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                LogSwitch.set(AppConfig.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                // The privacy-policy text opens USER_PROTOCOL_URL the same way, again leaving the
                // consent dialog in place.
                new ContextDialog(context).setNavigationStyle(0).open(ApiClient.H5Url.USER_PROTOCOL_URL);
            }
        });

        btn_agree.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = -4086788174664096164L;
            public static final long serialVersionUID = 7598052982190533024L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                LogSwitch.set(AppConfig.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                // Agreeing only dismisses the dialog. No choice is stored here, so the dialog
                // opens again each time init runs.
                dialog.dismiss();
            }
        });

        tv_disagree.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = -3855836127832388301L;
            public static final long serialVersionUID = 4646936082361114420L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                LogSwitch.set(AppConfig.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity$5.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                // Disagreeing terminates the whole process with status 0, rather than finishing
                // just this activity.
                System.exit(0);
            }
        });


    }


    @OnClick(R.id.btn_guide_layout)
    public void clickStart() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickStart.()V", this);
            return;
        }
        LogSwitch.set(AppConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.UserGuideActivity.clickStart(),return->void " + DateUtil.currentDateTime());

        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
        finish();
    }
}
