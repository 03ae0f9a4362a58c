/*
 * Base activity that wraps every screen in a shared shell layout with a top bar, a content frame,
 * a no-data overlay and a right-side ViewStub, and places the subclass layout from getContentView
 * into the content frame. onCreate finds the shell views, adds the subclass view, binds
 * ButterKnife and then calls init(). onStart lazily builds a VaryViewHelper that swaps the content
 * with loading, empty, error and network-error views. Top bar helpers change text, colors,
 * drawables and visibility. showLoading and hideLoading share one lazily created dialog on the UI
 * thread, and onDestroy unbinds, dismisses it and releases the helper.
 */
package com.jallenex.common.appbase.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresPermission;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallenex.basic.base.BasicFragmentActivity;
import com.jallenex.basic.utils.SpanUtils;

import unnamed.AppManager;
import com.lanvonix.R;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.InputUtils;
import unnamed.NetworkStateUtils;
import unnamed.ResourceHelper;
import unnamed.UiHelper;
import unnamed.VaryViewHelper;

/**
 * 类描述：带网络和空view和模板view的Activity
 */
public abstract class CommonBaseFragmentActivity extends BasicFragmentActivity {

	/**
	 * Public so subclasses can reach it; it is set to null in onDestroy, so it must not be used
	 * after destruction.
	 */
	public RelativeLayout rlBaseWholeContainer;
	private RelativeLayout llTopBarContainer;
	private FrameLayout flContentContainer;

	private TextView tvLeftView;
	private TextView tvLeftCloseView;
	private TextView tvCenterView;
	private TextView tvRightView;
	private ImageView ivDivider;
	private RelativeLayout activity_base_lay_nodata;
	private TextView activity_base_tv_nodata;
	private ImageView ivRight;
	private TextView tvNodata;
	private ViewStub rightViewStub;//右边的ViewStub

	public Unbinder bind;
	private View contentView;// 子类布局view
	/**
	 * Built from the runtime class, so each subclass logs under its own name, e.g. a subclass
	 * LoginActivity gets the tag "LoginActivity".
	 */
	public String TAG = getClass().getSimpleName();

	/**
	 * Set by the first call to exitByDoubleClick and cleared 2000 ms later; a second call while it
	 * is true ends the process.
	 */
	private boolean isExit;// 是否退出应用
	/**
	 * Built lazily in onStart and released in onDestroy; it stays null when getContentView returns
	 * 0.
	 */
	public VaryViewHelper mVaryViewHelper;

	public LayoutInflater mInflater;

	/**
	 * Created on the first showLoading and reused afterwards; it is only touched inside
	 * runOnUiThread runnables.
	 */
	private LoadingDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		rlBaseWholeContainer = (RelativeLayout) findViewById(R.id.activity_base_rl_whole_container);
		llTopBarContainer = (RelativeLayout) findViewById(R.id.activity_base_ll_top_bar_container);
		flContentContainer = (FrameLayout) findViewById(R.id.activity_base_fl_content_container);
		tvLeftView = (TextView) findViewById(R.id.activity_base_tv_left);
		tvLeftCloseView = (TextView) findViewById(R.id.activity_base_tv_left_close);
		tvCenterView = (TextView) findViewById(R.id.activity_base_tv_center);
		tvRightView = (TextView) findViewById(R.id.activity_base_tv_right);
		ivDivider = (ImageView) findViewById(R.id.activity_base_iv_divider_line);
		activity_base_lay_nodata = (RelativeLayout) findViewById(R.id.activity_base_lay_nodata);
		activity_base_tv_nodata = (TextView) findViewById(R.id.activity_base_tv_nodata);
		ivRight = (ImageView) findViewById(R.id.activity_base_img_right);
		tvNodata = (TextView) findViewById(R.id.activity_base_tv_nodata);
		rightViewStub = (ViewStub) findViewById(R.id.activity_base_right_stub);

		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A return of 0 means there is no subclass layout: contentView stays null and nothing is
		// added to the content frame.
		if (getContentView() != 0) {
			// Inflated with a null parent, so the root layout params from XML are dropped; that is
			// why MATCH_PARENT params are set explicitly below.
			contentView = mInflater.inflate(getContentView(), null); // 获得需装载的布局
			FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			contentView.setLayoutParams(p);
		}
		Logger.info("abase", "contentView onCreate:" + contentView);

		if (flContentContainer != null && contentView != null) {
			Logger.info("abase", "contentView onCreate addView:" + contentView);
			flContentContainer.addView(contentView);
		}

		// Binding runs after contentView is in the hierarchy, so ButterKnife can find views from
		// the subclass layout; binding earlier would leave those fields unresolved.
		bind = ButterKnife.bind(this);

		// The listener is attached before init(), because a subclass may inflate the stub there
		// and the callback would otherwise be missed.
		rightViewStub.setOnInflateListener(onInflateListener);
		init();
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_base;
	}

	/**
	 * 初始化变换视图 空布局 网络出错布局
	 */
	private void initVaryViewHelper() {
		// Without a subclass layout there is nothing to swap, so no helper is built.
		if (getContentView() == 0) {
			return;
		}
		// onStart runs each time the screen returns to the foreground; this check builds the
		// helper and inflates its views only once until onDestroy resets it.
		if (mVaryViewHelper == null) {
			mVaryViewHelper = new VaryViewHelper.Builder()
					.setContentView(contentView)
					.setLoadingView(mInflater.inflate(R.layout.default_loading_view, null))
					.setEmptyView(mInflater.inflate(R.layout.default_empty_view, null))
					.setErrorView(mInflater.inflate(R.layout.default_error_view, null))
					.setNetErrorView(getNetErrView())
					.setEmptyBgAndText(getDefaultEmptyBg(), getDefaultEmptyText())
					.setRefreshListener(getVaryRefreshListener())
					.build();
		}
	}

	/**
	 * 网络错误布局
	 *
	 * @return
	 */
	public View getNetErrView() {
		// Inflates a new network error view on each call and wires its two click targets.
		View netErrorView = View.inflate(context, R.layout.default_net_error_view, null);
		TextView tv_title = (TextView) netErrorView.findViewById(R.id.net_error_tv_title);
		tv_title.setText("网络连接异常");
		TextView tv_content = (TextView) netErrorView.findViewById(R.id.net_error_tv_content);
		// Builds two lines of text; the second holds the support contact and is given an accent
		// color.
		tv_content.setText(new SpanUtils()
				.append("推荐你去检查网络设置或直接反馈给我们")
				.appendLine().append("联系客服 ").append("(010)5555 0100 >")
				.setForegroundColor(Color.parseColor("#FF7A45"))
				.create());
		// Tapping anywhere in the content text starts a dial to the support number through
		// InputUtils.
		tv_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputUtils.dialPhone(context, "010-55550100");
			}
		});
		TextView netErrorBtn = (TextView) netErrorView.findViewById(R.id.net_error_btn);
		netErrorBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the system settings screen so the user can check the network.
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				context.startActivity(intent);
			}
		});
		return netErrorView;
	}

	/**
	 * 右边的ViewStub
	 *
	 * @return
	 */
	public ViewStub getRightViewStub() {
		return rightViewStub;
	}

	/**
	 * 获取子类Activity布局Id
	 *
	 * @return
	 */
	protected abstract int getContentView();

	/**
	 * 初始化
	 */
	protected abstract void init();

	/**
	 * 空数据默认点击文案
	 *
	 * @return
	 */
	public String getDefaultEmptyText() {
		// Defaults: empty text, no refresh listener and background 0. Subclasses override them,
		// and they are read once, when the helper is built in onStart.
		return "";
	}

	/**
	 * 获取变换点击后监听事件
	 *
	 * @return
	 */
	public View.OnClickListener getVaryRefreshListener() {
		return null;
	}

	/**
	 * 空数据默认背景
	 *
	 * @return
	 */
	public int getDefaultEmptyBg() {
		return 0;
	}


	@Override
	public void onStart() {
		super.onStart();
		// The helper is built here rather than in onCreate, so overrides of the default getters
		// can rely on state set up in init().
		initVaryViewHelper();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Unbinding, dismissing the dialog and releasing the helper all happen before
		// super.onDestroy.
		bind.unbind();
		hideLoading();
		if (mVaryViewHelper != null) {
			mVaryViewHelper.release();
		}
		rlBaseWholeContainer = null;
		mVaryViewHelper = null;
		super.onDestroy();
	}

	/**
	 * 设置title
	 *
	 * @param title
	 */
	public void setTitle(String title) {
		if (tvCenterView != null) {
			// Titles over 10 characters are cut. A 12-character title keeps its first 10
			// characters and gains "...", giving 13. A null or empty title passes through
			// unchanged.
			if (!TextUtils.isEmpty(title) && title.length() > 10) {
				title = title.substring(0, 10) + "...";
			}
			tvCenterView.setText(title);
		}
	}

	/**
	 * 设置title字体颜色
	 *
	 * @param color
	 */
	public void setTopBarTitleColor(int color) {
		if (tvCenterView != null) {
			// Expects a color resource id, which is resolved through getResources(), not a raw
			// ARGB value.
			tvCenterView.setTextColor(getResources().getColor(color));
		}
	}

	/**
	 * 设置title栏颜色
	 *
	 * @param color
	 */
	public void setTopBarColor(int color) {
		llTopBarContainer.setBackgroundColor(getResources().getColor(color));
	}

	/**
	 * 设置title栏图片
	 *
	 * @param resId
	 */
	public void setTopBarImg(int resId) {
		// A resId of 0 is ignored and the current background is kept.
		if (resId != 0) {
			llTopBarContainer.setBackgroundResource(resId);
		}
	}

	/**
	 * 显示图片
	 */
	public void showTopBarImg() {
		// Restores the default top bar background drawable.
		llTopBarContainer.setBackgroundResource(R.drawable.topbar_bg);
	}

	/**
	 * 显示title
	 */
	public void showTitleView(boolean showline) {
		if (llTopBarContainer != null) {
			llTopBarContainer.setVisibility(View.VISIBLE);
			if (showline)
				showTopBarDividerLine();
			else
				hideTopBarDividerLine();
		}
	}

	/**
	 * 隐藏title栏的分割线
	 */
	public void hideTopBarDividerLine() {
		// The visibility check skips the call when the divider is already hidden.
		if (ivDivider != null && ivDivider.getVisibility() == View.VISIBLE) {
			ivDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示title栏的分割线
	 */
	public void showTopBarDividerLine() {
		if (ivDivider != null && ivDivider.getVisibility() != View.VISIBLE) {
			ivDivider.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置title左2view的可见性
	 *
	 * @param visibility
	 */
	public void setLeft2ViewVisible(int visibility) {
		tvLeftCloseView.setVisibility(visibility);
	}

	public ImageView getRightImgView() {
		return ivRight;
	}

	/**
	 * 设置右边图片的可见性
	 *
	 * @param visibility
	 */
	public void setImgRightVisible(int visibility) {
		ivRight.setVisibility(visibility);
	}

	/**
	 * 隐藏title
	 */
	public void hideTitleView() {
		if (llTopBarContainer != null) {
			llTopBarContainer.setVisibility(View.GONE);
			// The divider is hidden too; showTitleView(true) is needed to bring it back.
			ivDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示左边view
	 */
	public void showLeftView() {
		if (tvLeftView != null) {
			tvLeftView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示右边view
	 */
	public void showRightView() {
		if (tvRightView != null) {
			tvRightView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏左边view
	 */
	public void hideLeftView() {
		if (tvLeftView != null) {
			tvLeftView.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏右边view
	 */
	public void hideRightView() {
		if (tvRightView != null) {
			tvRightView.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取title textivew view
	 *
	 * @return
	 */
	public TextView getTitleView() {
		if (tvCenterView != null) {
			return tvCenterView;
		}
		return null;
	}

	/**
	 * 获取右边 textivew view
	 *
	 * @return
	 */
	public TextView getRightView() {
		if (tvRightView != null) {
			return tvRightView;
		}
		return null;
	}

	/**
	 * 获取左边 textivew view
	 *
	 * @return
	 */
	public TextView getLeftView() {
		if (tvLeftView != null) {
			return tvLeftView;
		}
		return null;
	}

	public void setLeftDrawable(int res) {
		Drawable drawable = getResources().getDrawable(res);
		// setCompoundDrawables draws nothing unless bounds are set, so the drawable's intrinsic
		// size is used.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		tvLeftView.setCompoundDrawables(drawable, null, null, null);
	}

	public void setRightDrawable(int res) {
		// A res of 0 clears all four compound drawables.
		if (res == 0) {
			tvRightView.setCompoundDrawables(null, null, null, null);
		} else {
			Drawable drawable = getResources().getDrawable(res);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			tvRightView.setCompoundDrawables(null, null, drawable, null);
		}
	}

	public void setRightDrawable(int res, int position) {
		if (res == 0) {
			tvRightView.setCompoundDrawables(null, null, null, null);
		} else {
			Drawable drawable = getResources().getDrawable(res);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			// Position 1 to 4 maps to left, top, right and bottom; e.g. setRightDrawable(id, 2)
			// puts the icon above the text. Any other value leaves the existing drawables as they
			// are.
			switch (position) {
				case 1:
					tvRightView.setCompoundDrawables(drawable, null, null, null);
					break;
				case 2:
					tvRightView.setCompoundDrawables(null, drawable, null, null);
					break;
				case 3:
					tvRightView.setCompoundDrawables(null, null, drawable, null);
					break;
				case 4:
					tvRightView.setCompoundDrawables(null, null, null, drawable);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 设置title左2图标
	 *
	 * @param res
	 */
	public void setLeft2Drawable(int res) {
		Drawable drawable = getResources().getDrawable(res);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		tvLeftCloseView.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * 设置tvLeftView
	 *
	 * @param resId
	 */
	public void setTvLeftView(int resId) {
		// A resId of 0 clears the text instead of looking up a string.
		if (resId != 0) {
			tvLeftView.setText(getResources().getString(resId));
		} else {
			tvLeftView.setText("");
		}
	}

	/**
	 * 设置tvRightView
	 *
	 * @param resId
	 */
	public void setTvRightView(int resId) {
		// Unlike setTvLeftView, there is no zero case here, so resId must be a valid string id.
		tvRightView.setText(getResources().getString(resId));
	}

	public void setTvRight(String text){
		if(tvRightView != null){
			tvRightView.setText(text);
		}
	}

	/**
	 * 设置tvRightView颜色
	 *
	 * @param colorId
	 */
	public void setTvRightViewColor(int colorId) {
		if (tvRightView != null) {
			// colorId is a color resource id resolved through ContextCompat.
			tvRightView.setTextColor(ContextCompat.getColor(context, colorId));
		}
	}

	/**
	 * 设置tvLeftView颜色
	 *
	 * @param colorId
	 */
	public void setTvLeftViewColor(int colorId) {
		if (tvLeftView != null) {
			tvLeftView.setTextColor(ContextCompat.getColor(context, colorId));
		}
	}

	/**
	 * 设置tvRightView是否可用
	 *
	 * @param enable
	 */
	public void setTvRightViewEnable(boolean enable) {
		if (tvRightView != null) {
			tvRightView.setEnabled(enable);
		}
	}

	public void exitByDoubleClick() {
		if (!isExit) {
			isExit = true;
			Toast.makeText(this, getResources().getString(R.string.app_double_click_exit), Toast.LENGTH_SHORT).show();
			// The Handler is bound to the calling thread's looper, so this is meant to be called
			// from the UI thread. Two calls 1.5 s apart exit; calls 2.5 s apart show the toast
			// again.
			new Handler().postDelayed(
					new Runnable() {
						@Override
						public void run() {
							isExit = false;
						}
					},
					2000);
		} else {
			// The process is killed through AppManager before finish() is called.
			AppManager.getInstance(getApplicationContext()).killProcess();
			finish();
		}
	}

	/**
	 * 显示loading
	 */
	public void showLoading() {
		try {
			// Posting through runOnUiThread lets worker threads call this; any exception is only
			// printed.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (dialog == null) {
						dialog = new LoadingDialog(CommonBaseFragmentActivity.this);
					}
					dialog.show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏loading
	 */
	public void hideLoading() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Dismisses only a dialog that is showing, so a call with no dialog shown does
					// nothing.
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A field initializer runs before onCreate, so this listener is already set when it is
	 * attached to the stub.
	 */
	private ViewStub.OnInflateListener onInflateListener = new ViewStub.OnInflateListener() {
		@Override
		public void onInflate(ViewStub stub, View inflated) {
			// Forwards to the overridable onStubInflate hook.
			onStubInflate(stub, inflated);
		}
	};

	/**
	 * 当右边stub加载时
	 *
	 * @param stub
	 * @param inflated
	 */
	public void onStubInflate(ViewStub stub, View inflated) {

	}

	/**
	 * 网络状态是否可用
	 */
	@RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
	public boolean isNetworkAvailable() {
		// Returns true silently; when there is no network it shows a long toast and returns false.
		if (NetworkStateUtils.isNetworkAvailable(this)) {
			return true;
		}
		UiHelper.showToast(this, Toast.LENGTH_LONG, ResourceHelper.getString(R.string.network_not_available_title_name));
		return false;
	}

	/**
	 * 设置无数据View的可见性
	 *
	 * @param visibility
	 */
	public void setNoDataViewVisibility(int visibility) {
		if (activity_base_lay_nodata != null) {
			activity_base_lay_nodata.setVisibility(visibility);
		}
	}

	/**
	 * 设置无数据View的可见性
	 *
	 * @param visibility
	 */
	public void setNoDataViewVisibility(int visibility, String noDataText) {
		// The text is updated only when it is non-empty, so an empty argument keeps the previous
		// text; the visibility is applied afterwards.
		if (!TextUtils.isEmpty(noDataText)) {
			activity_base_tv_nodata.setText(noDataText);
		}
		if (activity_base_lay_nodata != null) {
			activity_base_lay_nodata.setVisibility(visibility);
		}
	}

	/**
	 * tvNodata and activity_base_tv_nodata are found by the same id, so this method and the
	 * two-argument setNoDataViewVisibility write to the same text view.
	 */
	public void setNoDateViewText(String noDataText) {
		if (tvNodata != null && !TextUtils.isEmpty(noDataText)) {
			tvNodata.setText(noDataText);
		}
	}

	public static final long serialVersionUID = 5722948439068608993L;
}
