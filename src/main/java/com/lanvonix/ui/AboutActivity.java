/*
 * Drives the about screen: it shows the installed version and the newest version stored in
 * preferences, with an arrow when they differ, and offers entries to update, open the protocol
 * page, go back and open a debug screen. init fills the views once after binding and reads
 * latestVersion, which clickUpdateVersion later reuses to decide whether an update check runs.
 * Tapping the title ten times within three seconds opens a dialog with build details.
 */
package com.lanvonix.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.debugsetting.activity.DebugMainActivity;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.AppUpdater;
import unnamed.ContextDialog;
import unnamed.DeviceUtils;
import unnamed.Logger;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/lanvonix_mine/AboutActivity")
public class AboutActivity extends BaseFragmentActivity {
    /**
     * Sliding record of the last ten title-tap times in uptime milliseconds; slot 0 holds the tap
     * nine taps before the latest one.
     */
    private long[] colorEggClicks = new long[10];
    /**
     * Kept as a field so the agree listener can dismiss the same dialog it was built into.
     */
    private DefaultTwoBtnDialog twoBtnDialog = null;
    private String latestVersion;
    @BindView ( R.id.tv_current_version )
    public TextView tv_current_version;

    @BindView ( R.id.tv_new_version )
    public TextView tv_new_version;

    @BindView ( R.id.iv_cache_arrow )
    public ImageView iv_cache_arrow;

    @BindView ( R.id.tv_debug )
    public TextView tv_debug;

    @Override
    public int getContentView( ) {
        return R.layout.activity_about;
    }

    @Override
    public void init( ) {
        setTitle( ResourceHelper.getString( 2131689635 ) );
        setLeftDrawable( 2131558530 );
        tv_debug.setVisibility( !"rtw".equals( "rtw" ) ? View.VISIBLE : View.GONE );

        tv_current_version.setText( ResourceHelper.getString( R.string.AppInfo_CurrentVersion_Tip ) + DeviceUtils.getAppVersion( this ) );
        // An empty or missing stored value means no newer version is known, so the else branch
        // shows the installed version and hides the arrow.
        latestVersion = Prefs.getString( "newVersion" );
        if ( !TextUtils.isEmpty( latestVersion ) ) {
            tv_new_version.setText( latestVersion );
            // Any difference shows the arrow, e.g. stored "2.1.0" against installed "2.0.5"; an
            // equal string hides it.
            if ( latestVersion.equals( DeviceUtils.getAppVersion( this ) ) ) {
                iv_cache_arrow.setVisibility( View.INVISIBLE );
            } else {
                iv_cache_arrow.setVisibility( View.VISIBLE );
            }
        } else {
            iv_cache_arrow.setVisibility( View.INVISIBLE );
            tv_new_version.setText( DeviceUtils.getAppVersion( this ) );
        }
    }

    @OnClick ( R.id.layout_update_version )
    public void clickUpdateVersion( ) {
        // Repeated taps that AppHelper.isFastClick reports as too quick are dropped.
        if ( AppHelper.isFastClick() ) return;

        // The check runs only when the installed version is known and differs from latestVersion;
        // a null latestVersion never equals it, so the check also runs when nothing was stored.
        if ( !TextUtils.isEmpty( DeviceUtils.getAppVersion( this ) ) && !DeviceUtils.getAppVersion( this ).equals( latestVersion ) ) {
            new AppUpdater( this ).checkAndUpdate( this, true );
        }
    }

    @OnClick ( R.id.layout_related_protocol )
    public void clickProtocol( ) {
        new ContextDialog( context )
                .setNavigationStyle( 0 )
                .open( ApiClient.H5Url.RELATED_PROTOCOL_URL );
    }

    @OnClick ( R.id.iv_back_image )
    public void clickBack( ) {
        finish();
    }

    @OnClick ( R.id.tv_debug )
    public void clickDebug( ) {
        startActivity( new Intent( context, DebugMainActivity.class ) );
    }

    // 3秒内连续点击10次显示构建信息
    @OnClick ( R.id.layout_title )
    public void clickColorEgg( ) {
        // Shifting left drops the oldest tap and frees the last slot, so the array always holds
        // the latest ten taps in order.
        System.arraycopy( colorEggClicks, 1, colorEggClicks, 0, colorEggClicks.length - 1 );
        colorEggClicks[ colorEggClicks.length - 1 ] = SystemClock.uptimeMillis();
        // Fires when ten taps fit inside 3000 ms: first tap at 1000 ms and tenth at 3700 ms gives
        // 2700, so the dialog opens; a tenth tap at 4200 ms gives 3200, so nothing happens.
        if ( 3000 > ( SystemClock.uptimeMillis() - colorEggClicks[ 0 ] ) ) {
            String buildName = "";
            PackageManager manager = getPackageManager();
            // If the package lookup fails, buildName stays empty and the log and dialog still
            // show.
            try {
                PackageInfo packageInfo = manager.getPackageInfo( context.getPackageName(), 0 );
                buildName = packageInfo.versionName;
            } catch ( PackageManager.NameNotFoundException e ) {
                e.printStackTrace();
            }

            String host = ApiClient.getAuthUrl( getString( R.string.msab_host_url ) );
            String phone = AppHelper.getLocalPhone();

            Logger.info( "BUILD_MSG", "buildName = " + buildName + ",buildType = release,host = " + host + ",buildTime = 202209261133, phone = " + phone );
            // The content fills the careabout_siminfo format with the build type, version name,
            // build time, phone and the same literal used in init.
            twoBtnDialog = new DefaultTwoBtnDialog.Builder( this )
                    .setContent( getString( R.string.careabout_siminfo, "release", buildName, "202209261133", phone, "rtw" ) )
                    .setAgreeText( ResourceHelper.getString( R.string.DialogYes ) )
                    .setButtonVisibility( View.GONE )
                    .setAgreeListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View view ) {
                            twoBtnDialog.dismiss();
                        }
                    } ).build();

            twoBtnDialog.showSafely( getSupportFragmentManager(), "AboutActivity" );
            twoBtnDialog.setInterceptBack( false );
        }
    }

}
