/*
 * Runs the screen shown before face liveness verification. On init it reads the verification id
 * and flags from the launching intent. It starts a background licence check that posts to
 * messageHandler, which shows either the start or the retry button, and it registers for EventBus
 * close events. Tapping start needs the agreement checkbox, then camera and storage permissions,
 * then a server check that another face attempt is allowed before the liveness screen opens. A
 * confirmed result from the result screen finishes this activity with RESULT_OK. Most methods
 * first forward to $flashChange when it is set, and otherwise store the user id in AppConfig and
 * write a verbose log line before doing their own work.
 */
package com.lanvonix.verification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.ConstantUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.FaceTimesCheckRequest;
import com.jallenex.common.appcommon.model.response.DetectionCheckResponse;
import com.jallenex.facelive.LivenessActivity;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AuthClient;
import unnamed.CameraHelper;
import unnamed.ContextDialog;
import unnamed.DeviceUtils;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppLog;
import unnamed.ResourceUtils;
import unnamed.StatusBarUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppConfig;
import unnamed.ToastUtils;
import unnamed.DateUtil;
import unnamed.UserSession;

public class DetectionActivity extends BaseActivity
{
	
	public static final long serialVersionUID=-2066078598090481269L;
	public static final long classHash=-2016387142512278609L;
	/**
	 * When this static hook is non-null, each method below that checks it hands its call to
	 * _access$dispatch with a signature string and skips its own body; boolean and int results are
	 * unboxed from what the hook returns.
	 */
	public static transient volatile FlashChange $flashChange;
	
	@BindView(2131297675) 
	public RelativeLayout ivDetectionLay ;
	
	@BindView(2131296430) 
	public Button btStart;
	
	@BindView(2131296429) 
	public Button btRetryAuth ;
	
	@BindView(2131296466) 
	public TextView tvDetectionAgreement;
	
	@BindView(2131296465) 
	public CheckBox cbDetectionAgreement;
	
	/**
	 * Server-side verification id sent as authId in requestFaceTime and passed on to the result
	 * screen; init fills it from the "verify_id" extra only while it is still null.
	 */
	private String verifyId;
	/**
	 * Read from the "verify_type_prams" extra and only forwarded to the result screen; launches
	 * that omit the extra leave it false.
	 */
	private boolean verifyTypeParams;
	
	/**
	 * Values match the literal what codes 1 and 2 that the licence thread sends and messageHandler
	 * switches on.
	 */
	private static final int MSG_LICENSE_VALID=1;
	private static final int MSG_LICENSE_INVALID=2;
	
	/**
	 * Built in initDialog during init, so it is null before init runs; clickDetect and
	 * doubleCheckCameraPermission rely on that order.
	 */
	private DefaultTwoBtnDialog twoBtnDialog;
	/**
	 * Filled in init from DeviceUtils.getAppVersion and handed to the auth client on the licence
	 * thread through getDeviceId.
	 */
	private String deviceId;
	
	/**
	 * Mirrors the agreement checkbox; seeded in init and updated by the checkbox listener, and it
	 * drives whether btStart is enabled.
	 */
	private boolean agreementChecked;
	/**
	 * Defaults to true and is overwritten in init from the "detection_close_on_finish" extra,
	 * which only startDetectionWithCloseFlag sets.
	 */
	private boolean closeOnFinish = true;

	/**
	 * Static; init sets it from the launching intent, so launches without the extra read false.
	 */
	private static boolean hideBackButton;


	/**
	 * Returns true only when CameraHelper reports the camera usable. Otherwise, if any permission
	 * is still missing, it asks for CAMERA with request code 1; if all are granted but the camera
	 * is still unavailable, it shows the settings dialog and opens the permission settings with
	 * request code 1001. Any exception is swallowed, so every path except the first returns false.
	 */
	public boolean doubleCheckCameraPermission(){

		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("a.()Z", this);
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.doubleCheckCameraPermission(),return->boolean "+DateUtil.currentDateTime());
		try {
			if (CameraHelper.getInstance().checkCameraAvailable(this)) {
				return true;
			} else if (!checkAppPermissions()) {
				ActivityCompat.requestPermissions(this, new String[] {
						Manifest.permission.CAMERA
				}, 1);
			} else {
				// The isAdded/isResumed guard keeps the fragment dialog from being shown a second
				// time while it is already on screen.
				if (!twoBtnDialog.isAdded() && !twoBtnDialog.isResumed()) {
					twoBtnDialog.showSafely(getSupportFragmentManager(), "DetectionActivity");
				}
				DeviceUtils.openPermissionSettings(this, 1001);
			}
		} catch (Exception e) {
		}
		return false;

	}

	/**
	 * Top-bar back action: finishes with RESULT_CANCELED so a caller that started this screen for
	 * a result sees a cancel.
	 */
	@OnClick({2131296418})
	public void clickBack(){

		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("clickBack.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.clickBack(),return->void "+DateUtil.currentDateTime());
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	// Checks the liveness licence in the background and reports the result to messageHandler.
	private void checkNetworkWarranty(){

		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("f.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.netWorkWarranty(),return->void "+DateUtil.currentDateTime());
		new Thread(new Runnable() {
			public static transient volatile FlashChange $flashChange;
			public static final long serialVersionUID=2090249488077727877L;
			public static final long classHash=-7812609939010878502L;
			
			@Override
			public void run() {

				FlashChange change = $flashChange;
				if (change != null) {
					change._access$dispatch("run.()V", this);
					return;
				}
				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$5.run(),return->void "+DateUtil.currentDateTime());
				// The auth client is given the licence manager and the device id before the
				// manager is queried; the outcome is judged only by whether manager.a() returns a
				// value greater than zero.
				AuthClient authClient = new AuthClient(DetectionActivity.this);
				com.megvii.livenessdetection.LivenessLicenseManager manager = new LivenessLicenseManager(DetectionActivity.this);
				authClient.setLicenseManager(manager);
				authClient.setDeviceId(getDeviceId(DetectionActivity.this));
				// The result goes through messageHandler because button visibility may only be
				// changed on the main thread, not on this worker thread.
				if (manager.a() > 0L) {
					messageHandler.sendEmptyMessage(1);
				} else {
					messageHandler.sendEmptyMessage(2);
				}
			}
		}).start();
	}

	// Shows the start button when the licence is valid, otherwise the retry button.
	@SuppressLint("HandlerLeak")
	public Handler messageHandler = new Handler() {
		public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID=-215698268389327935L;
		public static final long classHash=-7490372832633821135L;
		
		@Override
		public void handleMessage(Message message) {

			FlashChange change = $flashChange;
			if (change != null) {
				change._access$dispatch("handleMessage.(Landroid/os/Message;)V", this, message);
				return;
			}
			AppConfig.setAccountId(UserSession.getUserId());
			AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$7.handleMessage(android.os.Message),return->void {,}"+DateUtil.currentDateTime());
            // Does nothing when either button is still unbound, so a licence result that arrives
            // while the views are missing is dropped.
            if (btStart != null && btRetryAuth != null) {
                switch (message.what) {
                    case 1: // MSG_LICENSE_VALID
                        btStart.setVisibility(View.VISIBLE);
                        btRetryAuth.setVisibility(View.GONE);
                        break;
                    case 2: // MSG_LICENSE_INVALID
                        btStart.setVisibility(View.GONE);
                        btRetryAuth.setVisibility(View.VISIBLE);
                        // The long toast explains the failure alongside the retry button; unknown
                        // what codes fall through the switch without any change.
                        Toast.makeText(DetectionActivity.this, ResourceUtils.getString(2131689746), Toast.LENGTH_LONG).show();
                        break;
                }
                return;
            }
		}
	};

	/**
	 * Start action. It is ignored on a rapid second tap, and an unchecked agreement only shows a
	 * toast. Both permission checks must pass before the server count check runs; otherwise the
	 * settings dialog is offered.
	 */
	@OnClick({2131296430})
	public void clickDetect() {

		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("clickDetect.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.clickDetect(),return->void "+DateUtil.currentDateTime());
		if (DialogUtils.isFastClick()) {
			return;
		}
		if (cbDetectionAgreement.isChecked() == false) {
			ToastUtils.show(2131690806);
			return;
		}
		// The && short-circuits: when checkAppPermissions has just fired a system permission
		// request and returned false, the camera double check is skipped and the dialog below is
		// shown instead.
		if (checkAppPermissions() && doubleCheckCameraPermission()) {
			requestFaceTime();
			return;
		}
		if (!twoBtnDialog.isAdded() && !twoBtnDialog.isResumed()) {
			twoBtnDialog.showSafely(getSupportFragmentManager(), "DetectionActivity");
		}
	}

	/**
	 * Retry action shown after a failed licence check; it simply reruns the background check, and
	 * the handler then swaps the buttons again.
	 */
	@OnClick({R.id.btRetryAuth})
	public void clickRetry() {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("clickRetry.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.clickRetry(),return->void "+DateUtil.currentDateTime());
		checkNetworkWarranty();
	}
	
	/**
	 * Delivered on the main thread because of ThreadMode.MAIN. It receives events only between the
	 * register call at the end of init and the unregister call in onDestroy.
	 */
	@Subscribe(threadMode=ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onMessageEvent.(Lcom/jallenex/common/appcommon/model/MessageEvent;)V", this, event);
			return;
		}
		// Any other message text is ignored; the matching one closes this screen with RESULT_OK,
		// as if the flow had completed.
		if ("close_detection_activity_message".equals(event.message)) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * Builds the two-button settings dialog. Agree dismisses it and opens the app permission
	 * settings with request code 1001, while cancel only dismisses it. The listeners reach the
	 * dialog through getTwoBtnDialog, so it must be assigned before either button is pressed.
	 */
	private void initDialog() {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("d.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.initDialog(),return->void "+DateUtil.currentDateTime());
		twoBtnDialog = new DefaultTwoBtnDialog.Builder(this)
		.setContent(getString(2131690291))
		.setCancelText(getString(2131690043)).setAgreeText(getString(2131689799))
		.setAgreeListener(
				new View.OnClickListener() {
	
					public static transient volatile FlashChange $flashChange;
	
					public static final long serialVersionUID=-3386994983152958029L;
	
					public static final long classHash=2187802053993801403L;
	
					@Override
					public void onClick(View view) {

						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
							return;
						}
						AppConfig.setAccountId(UserSession.getUserId());
						AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$4.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
						TASMDispatcher.dispatchVirtualMethod(this,view,"android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
						getTwoBtnDialog(DetectionActivity.this).dismiss();
						DeviceUtils.openPermissionSettings(DetectionActivity.this, 1001);
					}
				})
	
		.setCancelListener(new View.OnClickListener() {

					public static transient volatile FlashChange $flashChange;

					public static final long serialVersionUID=7007198127312260375L;

					public static final long classHash=-8636226105900400002L;
	
					@Override
					public void onClick(View view) {

						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
							return;
						}
						AppConfig.setAccountId(UserSession.getUserId());
						AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$3.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
						TASMDispatcher.dispatchVirtualMethod(this,view,"android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
						getTwoBtnDialog(DetectionActivity.this).dismiss();
					}
				})
	
				.build();
	}


	/**
	 * Setup entry point. It styles the top bar, reads the intent extras, builds the dialog before
	 * anything can show it, asks for any missing permissions up front, syncs the start button with
	 * the checkbox, wires the listeners, then starts the licence check and EventBus registration.
	 */
	@Override
	public void init() {

		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("init.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.init(),return->void "+DateUtil.currentDateTime());
		StatusBarUtil.setStatusBarColorAndIcons(this, 2131099712);
		setLeftDrawable(2131558531);
		setTopBarTitleColor(R.color.font_color_ffffff);
		hideTopBarDividerLine();
		setTitle(ResourceUtils.getString(2131690563));
		showTopBarImg();
		setTopBarTitleColor(R.color.white);
		deviceId = DeviceUtils.getAppVersion(this);
		Intent intent = getIntent();
		// Reading verify_id only while the field is null keeps an id that is already set when init
		// runs again.
		if (intent != null && verifyId == null) {
			verifyId = intent.getStringExtra("verify_id");
		}
		if (intent != null) {
			verifyTypeParams = intent.getBooleanExtra("verify_type_prams", false);
			hideBackButton = intent.getBooleanExtra("isHideBackBtn", false);
		}

		initDialog();
		// Called here only for its side effect of asking for missing permissions early; the
		// boolean result is ignored.
		checkAppPermissions();
		// A true hideBackButton makes ivDetectionLay visible, and false hides it with INVISIBLE,
		// which keeps its layout space.
		if (hideBackButton) {
			ivDetectionLay.setVisibility(View.VISIBLE);
		} else {
			ivDetectionLay.setVisibility(View.INVISIBLE);
		}
		// The start button state is seeded from the checkbox before the listener is attached,
		// because setOnCheckedChangeListener does not fire for the current state.
		agreementChecked = cbDetectionAgreement.isChecked();
		setDetectionActionState();
		
		cbDetectionAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	
				public static transient volatile FlashChange $flashChange;
	
				public static final long serialVersionUID=-6800645216481000100L;
	
				public static final long classHash=7554232565861934392L;
	
	
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

					FlashChange change = $flashChange;
					if (change != null) {
						change._access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", this, compoundButton, new Boolean(checked));
						return;
					}
					AppConfig.setAccountId(UserSession.getUserId());
					AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$1.onCheckedChanged(android.widget.CompoundButton,boolean),return->void {,"+checked+",}"+DateUtil.currentDateTime());
					TASMDispatcher.dispatchVirtualMethod(this,compoundButton,Boolean.valueOf(checked),"android.widget.CompoundButton$OnCheckedChangeListener|onCheckedChanged|[android.widget.CompoundButton, boolean]|void|1");
					// The static helpers write the outer activity's field and refresh the button
					// so that btStart tracks every change of the checkbox.
					setAgreementChecked(DetectionActivity.this, checked);
					refreshDetectionState(DetectionActivity.this);
				}
				});
		tvDetectionAgreement.setOnClickListener(new View.OnClickListener() {

			public static transient volatile FlashChange $flashChange;

			public static final long serialVersionUID=-3827212573240970230L;

			public static final long classHash=-7276536634879563797L;

			@Override
			public void onClick(View view) {

				FlashChange change = $flashChange;
				if (change != null) {
					change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
					return;
				}
				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$2.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
				TASMDispatcher.dispatchVirtualMethod(this,view,"android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
				// Tapping the agreement text opens the user protocol page in a ContextDialog built
				// on the activity context held by the base class.
				ContextDialog baseFragmentDialog = new ContextDialog(getActivityContext(DetectionActivity.this));
				baseFragmentDialog.setNavigationStyle(0).open(ApiClient.H5Url.USER_PROTOCOL_9_URL);
			}
			});
			// intent is the same value read above, where the null checks guard it; this read is
			// not guarded.
			closeOnFinish = intent.getBooleanExtra("detection_close_on_finish", true);
			checkNetworkWarranty();
			EventBus.getDefault().register(this);
	}

	/**
	 * Enables btStart only while the agreement is checked and swaps its background between two
	 * drawables to match, so the two always change together.
	 */
	private void setDetectionActionState() {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("c.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.setDetectionActionState(),return->void "+DateUtil.currentDateTime());
		btStart.setEnabled(agreementChecked);
		btStart.setBackgroundResource(agreementChecked ? R.drawable.shape_red_button_default : 2131231281);
	}

	/**
	 * Wraps ContextCompat.checkSelfPermission; any result other than PERMISSION_GRANTED, including
	 * denied, counts as not granted.
	 */
	private boolean isGrantedPermission(Context context, String targetPermission) {

		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;)Z", this, context, targetPermission);
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {,,}"+DateUtil.currentDateTime());
		int permission = ContextCompat.checkSelfPermission(context, targetPermission);
		if (permission != PackageManager.PERMISSION_GRANTED) {
			return false;
		}
		return true;
	}

	/**
	 * Collects CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE if they are not granted
	 * and asks for all of them in one request with code 1. It returns false while a request is
	 * pending, because the answer arrives later in onRequestPermissionsResult. It returns true
	 * when nothing is missing or when the check throws.
	 */
	private boolean checkAppPermissions() {

		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("e.()Z", this);
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.isGranterPermissionForApp(),return->boolean "+DateUtil.currentDateTime());
		try {
			ArrayList<String> permissionList = new ArrayList<String>();
			if (!isGrantedPermission(this, Manifest.permission.CAMERA)) {
				permissionList.add(Manifest.permission.CAMERA);
			}
			if (!isGrantedPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
				permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			if (!isGrantedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			if (permissionList.size() > 0) {
				String[] permissions = new String[permissionList.size()];
				permissions = permissionList.toArray(permissions);
				final int requestCode = 1;
				ActivityCompat.requestPermissions(this, permissions, requestCode);
				return false;
			}
		} catch (Throwable throwable) {
			return true;
		}
		return true;
	}

	/**
	 * Only logs and defers to the base class; granting here does not resume detection, so the user
	 * has to tap start again.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onRequestPermissionsResult.(I[Ljava/lang/String;[I)V", this, new Integer(requestCode), permissions, grantResults);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {"+requestCode+",,,}"+DateUtil.currentDateTime());
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Shows the loading indicator and asks the verifyCount endpoint whether another face attempt
	 * is allowed for verifyId. verifyType is "1" when hideBackButton is true and "2" otherwise.
	 * Both callbacks hide the loading indicator before they handle the response.
	 */
	public void requestFaceTime() {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("b.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.requestFaceTime(),return->void "+DateUtil.currentDateTime());
		showLoading();
		FaceTimesCheckRequest request = new FaceTimesCheckRequest();
		request.authId = verifyId;

		if (!hideBackButton) {
			request.verifyType = "2";
		} else {
			request.verifyType = "1";
		}

		getAPIInstance(ApiClient.getAuthUrl("/api/auth/verifyCount.api")).verifyFaceCount(
				request, new HttpCallback<DetectionCheckResponse>() {

					public static transient volatile FlashChange $flashChange;

					public static final long serialVersionUID=3101003682800940957L;

					public static final long classHash=-916452313786974807L;


					// A response with ret false shows its errmsg, with code 3100 replaced by a
					// fixed string resource. When ret is true and attempts are allowed, the
					// liveness screen opens for DETECTION_REQUEST_CODE. When attempts are not
					// allowed, non-empty tips open the result screen with only the tips, and
					// otherwise the failure screen opens with hotline and errmsg when they are
					// present.
					public void handleCheckResponse(DetectionCheckResponse checkResponse){

						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/DetectionCheckResponse;)V", this, checkResponse);
							return;
						}
						AppConfig.setAccountId(UserSession.getUserId());
						AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$6.onSuccess(com.jallenex.common.appcommon.model.response.DetectionCheckResponse),return->void {,}"+DateUtil.currentDateTime());
							hideLoading();
							if (!checkResponse.ret){
								if (checkResponse.errcode == 3100) {
									checkResponse.errmsg = getResources().getString(2131690926);
								}
								DialogUtils.showToast(DetectionActivity.this,Toast.LENGTH_SHORT,checkResponse.errmsg);
							}else {
								if (checkResponse.getData().isAllowed()){
									Intent intent = new Intent(DetectionActivity.this, LivenessActivity.class);
									startActivityForResult(intent, ConstantUtils.DetectInfo.DETECTION_REQUEST_CODE);
								} else {
									Intent intent = new Intent(DetectionActivity.this, DetectionFaildActivity.class);
									if (!TextUtils.isEmpty(checkResponse.getData().getHotline())) {
										intent.putExtra("hotlinenum", checkResponse.getData().getHotline());
									}
									if (!TextUtils.isEmpty(checkResponse.errmsg)) {
										intent.putExtra("verify_type_errormsg", checkResponse.errmsg);
									}
									
									// When tips are present the failure intent built above is
									// dropped, so its hotline and error extras are never
									// delivered.
									if (!TextUtils.isEmpty(checkResponse.getData().getTips())) {
										Intent resultIntent = new Intent(DetectionActivity.this, DetectionResultActivity.class);
										resultIntent.putExtra("verify_type_tips", checkResponse.getData().getTips());
										startActivity(resultIntent);
									} else {
										startActivity(intent);
									}
								}
							}
					}

					@Override
					public void onFailure(int code,String message) {
						
						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(code), message);
							return;
						}
						AppConfig.setAccountId(UserSession.getUserId());
						AppLog.verbose("method->com.lanvonix.verification.DetectionActivity$6.onFailure(int,java.lang.String),return->void {"+code+",,}"+DateUtil.currentDateTime());
						hideLoading();
						// Error code 3100 is handled the same way as in handleCheckResponse, so
						// the user sees the same text whether the server reports it as a failure
						// or as ret false.
						if (code == 3100) {
							message = getResources().getString(2131690926);
						}
						DialogUtils.showToast(DetectionActivity.this,Toast.LENGTH_SHORT,message);
					}


					@Override
					public void onSuccess(DetectionCheckResponse object){

						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, object);
							return;
						}
						// Successful responses are routed through handleCheckResponse so that its
						// own dispatch check and branching apply.
						handleCheckResponse(object);
					}
				});
	}

	/**
	 * Chains the two child screens. An OK liveness result has its extras and "result" repacked,
	 * together with verify_id and both flags, and starts the result screen for
	 * DETECTION_RESULT_REQUEST_CODE. An OK result-screen reply with detect_ok true finishes this
	 * activity with RESULT_OK. Other request codes and non-OK results leave the screen open.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onActivityResult.(IILandroid/content/Intent;)V", this,
					new Integer(requestCode), new Integer(resultCode), intent);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose(
				"method->com.lanvonix.verification.DetectionActivity.onActivityResult(int,int,android.content.Intent),return->void {"
						+ requestCode + "," + resultCode + ",,}"
						+ DateUtil.currentDateTime());
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case ConstantUtils.DetectInfo.DETECTION_REQUEST_CODE:
			if (resultCode == Activity.RESULT_OK) {
				String result = intent.getStringExtra("result");
				// The returned extras bundle is reused as the base, so every key the liveness
				// screen set is also forwarded to the result screen.
				Bundle bundle = intent.getExtras();
				bundle.putString("result", result);
				bundle.putString("verify_id", verifyId);
				bundle.putBoolean("verify_type_prams", verifyTypeParams);
				bundle.putBoolean("isHideBackBtn", hideBackButton);
				Intent resultIntent = new Intent(this, DetectionResultActivity.class);
				resultIntent.putExtras(bundle);

				startActivityForResult(resultIntent, ConstantUtils.DetectInfo.DETECTION_RESULT_REQUEST_CODE);

			}
			break;
		case ConstantUtils.DetectInfo.DETECTION_RESULT_REQUEST_CODE:
			if (resultCode == Activity.RESULT_OK) {
				if (intent.getBooleanExtra("detect_ok", false)) {
					setResult(Activity.RESULT_OK);
					finish();
				}
			}
			break;
		default:
		}

	}

	/**
	 * Returns the fixed layout resource id used for this screen's content.
	 */
	@Override
	public int getContentView() {

		FlashChange change = $flashChange;
		if (change != null) {
			return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
		}
		return 2131427378;
	}



	
	/**
	 * Static accessors such as this one let the anonymous listeners and the worker thread reach
	 * private or inherited state through an explicit activity argument.
	 */
	public static Context getActivityContext(DetectionActivity activity) {

		FlashChange change = $flashChange;
		if (change != null) {
			return (Context) change._access$dispatch("b.(Lcom/lanvonix/verification/DetectionActivity;)Landroid/content/Context;", activity);
		}
		return activity.context;
	}



	
	/**
	 * Stores the new checkbox state and returns the same value; callers then call
	 * refreshDetectionState to update the button.
	 */
	public static boolean setAgreementChecked(DetectionActivity activity, boolean checked) {

		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("a.(Lcom/lanvonix/verification/DetectionActivity;Z)Z", activity, new Boolean(checked));
		}
		activity.agreementChecked = checked;
		return checked;
	}


	
	public static String getDeviceId(DetectionActivity activity) {

		FlashChange change = $flashChange;
		if (change != null) {
			return (String) change._access$dispatch("d.(Lcom/lanvonix/verification/DetectionActivity;)Ljava/lang/String;", activity);
		}
		return activity.deviceId;
	}


	
	public static DefaultTwoBtnDialog getTwoBtnDialog(DetectionActivity activity) {

		FlashChange change = $flashChange;
		if (change != null) {
			return (DefaultTwoBtnDialog) change._access$dispatch("c.(Lcom/lanvonix/verification/DetectionActivity;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;", activity);
		}
		return activity.twoBtnDialog;
	}

	
	/**
	 * Reapplies the agreement state to btStart through the private setDetectionActionState.
	 */
	public static void refreshDetectionState(DetectionActivity activity) {

		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Lcom/lanvonix/verification/DetectionActivity;)V", activity);
			return;
		}
		activity.setDetectionActionState();
	}

	
	/**
	 * Plain start without a result callback; hideBackButton is not set, so init reads it as false
	 * and requestFaceTime sends verifyType "2".
	 */
	public static void startDetectionActivity(Context context, String verifyId, boolean verifyTypeParams) {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Z)V", context, verifyId, new Boolean(verifyTypeParams));
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("static method->com.lanvonix.verification.DetectionActivity.startDetectionActivity(android.content.Context,java.lang.String,boolean),return->void {,,"+verifyTypeParams+",}"+DateUtil.currentDateTime());
		Intent intent = new Intent(context, DetectionActivity.class);
		intent.putExtra("verify_id", verifyId);
		intent.putExtra("verify_type_prams", verifyTypeParams);
		context.startActivity(intent);
	}

	
	public static void startDetectionForResult(Activity activity, String verifyId, int requestCode, boolean verifyTypeParams){
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/String;IZ)V", activity, verifyId, new Integer(requestCode), new Boolean(verifyTypeParams));
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("static method->com.lanvonix.verification.DetectionActivity.startActivityForResult(android.app.Activity,java.lang.String,int,boolean),return->void {,,"+requestCode+","+verifyTypeParams+",}"+DateUtil.currentDateTime());
		Intent intent = new Intent(activity, DetectionActivity.class);
		intent.putExtra("verify_id", verifyId);
		intent.putExtra("verify_type_prams", verifyTypeParams);
		activity.startActivityForResult(intent, requestCode);
	}

	
	/**
	 * Also writes the static hideBackButton right after starting. init overwrites it from the
	 * "isHideBackBtn" extra anyway, so both sources hold the same value.
	 */
	public static void startDetectionForResultHideBack(Activity activity, String verifyId, int requestCode, boolean verifyTypeParams,boolean hideBackButton){
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/String;IZZ)V", activity, verifyId, new Integer(requestCode), new Boolean(verifyTypeParams), new Boolean(hideBackButton));
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("static method->com.lanvonix.verification.DetectionActivity.startActivityForResult(android.app.Activity,java.lang.String,int,boolean,boolean),return->void {,,"+requestCode+","+verifyTypeParams+","+hideBackButton+",}"+DateUtil.currentDateTime());
		Intent intent = new Intent(activity, DetectionActivity.class);
		intent.putExtra("verify_id", verifyId);
		intent.putExtra("verify_type_prams", verifyTypeParams);
		intent.putExtra("isHideBackBtn", hideBackButton);
		activity.startActivityForResult(intent, requestCode);
		DetectionActivity.hideBackButton = hideBackButton;
	}

	
	/**
	 * Passes the close flag but no "verify_type_prams" extra, so verifyTypeParams stays false for
	 * this launch.
	 */
	public static void startDetectionWithCloseFlag(Activity activity, String verifyId,boolean closeOnFinish, int requestCode) {
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/String;ZI)V", activity, verifyId, new Boolean(closeOnFinish), new Integer(requestCode));
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("static method->com.lanvonix.verification.DetectionActivity.startActivityForResult(android.app.Activity,java.lang.String,boolean,int),return->void {,,"+closeOnFinish+","+requestCode+",}"+DateUtil.currentDateTime());
		Intent intent = new Intent(activity, DetectionActivity.class);
		intent.putExtra("verify_id", verifyId);
		intent.putExtra("detection_close_on_finish", closeOnFinish);
		activity.startActivityForResult(intent, requestCode);
	}


	/**
	 * Unregisters from EventBus, pairing with the registration at the end of init so no close
	 * events reach a destroyed activity.
	 */
	@Override
	public void onDestroy(){
		
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onDestroy.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.verification.DetectionActivity.onDestroy(),return->void "+DateUtil.currentDateTime());
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * These super$ methods call the base-class implementations directly and skip this class's
	 * overrides and their dispatch checks.
	 */
	public void super$onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	public void super$onDestroy() {
		super.onDestroy();
	}

	public void super$onRequestPermissionsResult(int requestCode, String[] permissions, int... grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
