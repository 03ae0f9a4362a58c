/*
 * Two-tab guest home screen in which tab 0 is the auth order fragment and tab 1 is the personal
 * fragment, both shown in one container by hide and show. init reuses fragments found by tag, for
 * example after the activity is recreated, and creates them otherwise. The personal fragment is
 * only added the first time it is selected. A bottom-bar click sets selectedTab, restyles the bar,
 * then switches fragments. The back key goes to exitByDoubleClick.
 */
package com.lanvonix.home.guest;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.home.PersonalFragment;
import com.lanvonix.util.ResourceUtils;

public class GuestHomeActivity extends BaseActivity {

  /**
   * Indexed like the fragments array and the tab numbers: index 0 is auth orders, index 1 is
   * personal.
   */
  private static final String[] FRAGMENT_TAGS = {"guest_home_auth_order", "guest_home_personal"};

  /**
   * The tab currently shown; its default of 0 matches the auth order fragment that initFragments
   * displays.
   */
  private int currentTab;
  private BaseFragment[] fragments;
  private int selectedTab = 0;

  @BindView(R.id.fragment_guest_home_fl_content_container)
  FrameLayout flContentContainer;

  @BindView(R.id.layout_guest_home_bottom_bar_ll_container)
  LinearLayout llBottomBarContainer;

  @BindView(R.id.layout_guest_home_bottom_bar_rl_identification_container)
  RelativeLayout rlIdentificationContainer;

  @BindView(R.id.layout_guest_home_bottom_bar_tv_identification_order)
  TextView tvIdentificationOrder;

  @BindView(R.id.layout_guest_home_bottom_bar_rl_personal_container)
  RelativeLayout rlPersonalContainer;

  @BindView(R.id.layout_guest_home_bottom_bar_tv_personal)
  TextView tvPersonal;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_guest_home;
  }

  @Override
  protected void init() {
    initFragments();
  }

  @OnClick(R.id.layout_guest_home_bottom_bar_rl_identification_container)
  public void clickIdentificationItem() {
    selectedTab = 0;
    updateBottomBarUi();
    switchFragment();
  }

  @OnClick(R.id.layout_guest_home_bottom_bar_rl_personal_container)
  public void clickPersonalItem() {
    selectedTab = 1;
    updateBottomBarUi();
    switchFragment();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = false;
    // Back is sent to exitByDoubleClick instead of the default handling; other keys go to the
    // superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      exitByDoubleClick();
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  private void initFragments() {
    fragments = new BaseFragment[2];
    FragmentManager fm = getSupportFragmentManager();
    fragments[0] = (BaseFragment) fm.findFragmentByTag(FRAGMENT_TAGS[0]);
    fragments[1] = (BaseFragment) fm.findFragmentByTag(FRAGMENT_TAGS[1]);
    FragmentTransaction trans = fm.beginTransaction();
    // A fragment found by tag is already attached, so only a missing one is created and added.
    if (fragments[0] == null) {
      fragments[0] = new GuestAuthOrderFragment();
      trans.add(R.id.fragment_guest_home_fl_content_container, fragments[0], FRAGMENT_TAGS[0]);
    } else {
      trans.show(fragments[0]);
    }
    if (fragments[1] == null) {
      // Created but not added here; switchFragment adds it with its tag on the first switch to tab
      // 1.
      fragments[1] = new PersonalFragment();
    } else {
      trans.hide(fragments[1]);
    }
    trans.commit();
    selectedTab = 0;
    updateBottomBarUi();
  }

  private void switchFragment() {
    // Tapping the tab that is already shown changes no fragments.
    if (currentTab != selectedTab) {
      FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
      trans.hide(fragments[currentTab]);
      if (!fragments[selectedTab].isAdded()) {
        trans.add(R.id.fragment_guest_home_fl_content_container, fragments[selectedTab],
            FRAGMENT_TAGS[selectedTab]);
      }
      // Runs on every switch to a tab, so returning to tab 0 reloads both its order list and its
      // auth check.
      fragments[selectedTab].refreshUI();
      trans.show(fragments[selectedTab]).commit();
    }
    currentTab = selectedTab;
  }

  private void updateBottomBarUi() {
    // Tab 0 shows the title bar with the order title, tab 1 hides it, and each tab highlights its
    // own container and text.
    switch (selectedTab) {
      case 0:
        showTitleView();
        setTitle(getResources().getString(R.string.app_identification_order_title_name));
        rlIdentificationContainer.setBackgroundResource(R.drawable.shape_guest_home_bottom_bar_select);
        rlPersonalContainer.setBackgroundResource(R.color.font_color_ffffff);
        tvIdentificationOrder.setTextColor(ResourceUtils.getColor(R.color.font_color_EE4C52));
        tvPersonal.setTextColor(ResourceUtils.getColor(R.color.font_color_333333));
        break;
      case 1:
        hideTitleView();
        rlIdentificationContainer.setBackgroundResource(R.color.font_color_ffffff);
        rlPersonalContainer.setBackgroundResource(R.drawable.shape_guest_home_bottom_bar_select);
        tvIdentificationOrder.setTextColor(ResourceUtils.getColor(R.color.font_color_333333));
        tvPersonal.setTextColor(ResourceUtils.getColor(R.color.font_color_EE4C52));
        break;
      default:
        break;
    }
  }
}
