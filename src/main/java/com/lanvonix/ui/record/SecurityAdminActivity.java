/*
 * Shows the lock settings screen by hosting a SecurityAdministrationFragment inside this
 * activity's frame_replace container. init takes the room id from the launching intent and passes
 * it to the fragment as an argument. The toolbar back button closes the activity through
 * clickBack.
 */
package com.lanvonix.ui.record;

import android.os.Bundle;

import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UserSession;

@Route(path = "/lanvonix_mine/SecurityAdminActivity")
public class SecurityAdminActivity extends BaseFragmentActivity {
  public static final long serialVersionUID = -8715512395032782261L;
  
  @Override
  public void init() {
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdminActivity.init(),return->void " + DateUtil.currentDateTime());
    setTitle(getString(R.string.lock_setting_tip));
    // When the intent has no "room_id" extra, the value is 0. The fragment argument is stored
    // under a different key, "roomId".
    int roomId = getIntent().getIntExtra("room_id", 0);
    setLeftDrawable(R.drawable.toolbar_close);
    SecurityAdministrationFragment mLockFragment = new SecurityAdministrationFragment();
    Bundle mBundle = new Bundle();
    mBundle.putInt("roomId", roomId);
    mLockFragment.setArguments(mBundle);
    // add, not replace, means each call to init puts another fragment instance into the container.
    // commitAllowingStateLoss lets the commit go through even after state has been saved.
    getSupportFragmentManager().beginTransaction().add(R.id.frame_replace, mLockFragment).commitAllowingStateLoss();
  }
  
  @Override
  public int getContentView() {
    return R.layout.activity_security_admin;
  }
  
  /**
   * Connected to the toolbar button by SecurityAdminActivity_ViewBinding, not by any code in this
   * class.
   */
  @OnClick(R.id.toolbar_back) public void clickBack(){
    AppConfig.setAccountId(UserSession.getUserId());
    AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdminActivity.clickBack(),return->void " + DateUtil.currentDateTime());
    finish();
  }
}
