/*
 * Wraps each screen in a shared shell: a top bar with left, close, center title and right slots, a
 * content frame, and a no-data panel. onCreate inflates the shell, inflates the subclass layout
 * from getContentView() into the frame, binds ButterKnife, hooks the right-slot ViewStub and only
 * then calls the subclass's init(). onStart lazily builds a VaryViewHelper that swaps the content
 * view with loading, empty, error and network-error views, using overridable hooks for the empty
 * background, text and listeners. The public methods change the bar views and the no-data panel,
 * show or hide one reused loading dialog, and handle double-press exit; onDestroy unbinds,
 * dismisses the dialog and releases the helper.
 */
package com.jallenex.common.appbase.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallenex.basic.base.BasicActivity;
import com.jallenex.basic.utils.SpanUtils;

import unnamed.AppManager;
import com.lanvonix.R;
import unnamed.InputUtils;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.ResourceHelper;
import unnamed.UiHelper;
import unnamed.VaryViewHelper;

public abstract class CommonBaseActivity extends BasicActivity{
	/**
	 * Evaluated per instance, so each subclass gets its own runtime class name here rather than
	 * this base class's name.
	 */
	public String TAG = this.getClass().getSimpleName();
	public String CLASSNAME = this.getClass().getName();
	/** 根控制器 */
	public RelativeLayout rlBaseWholeContainer;
	private RelativeLayout llTopBarContainer;
	private FrameLayout flContentContainer;
	
	/** 左边View */
	private TextView tvLeftView;
	/** 左边第二个View */
	private TextView tvLeftCloseView;
	/** 中间View */
	private TextView tvCenterView;
	/** 右边第一个View */
	private TextView tvRightView;
	/** 右边第一个图片View */
	private ImageView ivRight;
	private ImageView ivDivider;
	private TextView tvNodata;
	/** 右边第二个View */
	private ViewStub rightViewStub;

	// 空白页提示相关
	private ImageView mIvNoData;
	/**
	 * Looked up with the same id as tvNodata, so both fields hold one TextView;
	 * setNoDataViewVisibility(int, String) writes through this field, the other no-data methods
	 * write through tvNodata.
	 */
	private TextView activity_base_tv_nodata;
	private RelativeLayout activity_base_lay_nodata;
	private LoadingDialog dialog;
	
    public static final long serialVersionUID = 6485565560557965651L;
	public LayoutInflater mInflater;
	public Unbinder bind;
	/**
	 * Set by the first exit press and cleared by a delayed task 2000 ms later.
	 */
	private boolean isExit = false;
	/**
	 * Stays null when getContentView() returns 0; then nothing is added to the frame and no
	 * VaryViewHelper is built.
	 */
	private View contentView;
	public VaryViewHelper mVaryViewHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        rlBaseWholeContainer=(RelativeLayout) findViewById(R.id.activity_base_rl_whole_container);
        llTopBarContainer = (RelativeLayout) findViewById(R.id.activity_base_ll_top_bar_container);
        flContentContainer = (FrameLayout) findViewById(R.id.activity_base_fl_content_container);
        tvLeftView = (TextView) findViewById(R.id.activity_base_tv_left);
        tvLeftCloseView = (TextView) findViewById(R.id.activity_base_tv_left_close);
        tvCenterView = (TextView) findViewById(R.id.activity_base_tv_center);
        tvRightView = (TextView) findViewById(R.id.activity_base_tv_right);
        ivDivider = (ImageView) findViewById(R.id.activity_base_iv_divider_line);
        activity_base_lay_nodata=(RelativeLayout) findViewById(R.id.activity_base_lay_nodata);
        mIvNoData=(ImageView) findViewById(R.id.activity_base_img_nodata);
        activity_base_tv_nodata=(TextView) findViewById(R.id.activity_base_tv_nodata);
        ivRight = (ImageView) findViewById(R.id.activity_base_img_right);
        tvNodata=(TextView) findViewById(R.id.activity_base_tv_nodata);
        rightViewStub = (ViewStub) findViewById(R.id.activity_base_right_stub);
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Called before init(), so the returned layout id must not depend on state that init()
        // sets up.
        if (getContentView() != 0) {
            // Inflated without a parent, so the root's XML layout params are not applied; the next
            // lines give it MATCH_PARENT in both directions so it fills the frame.
            contentView = mInflater.inflate(getContentView(), null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
            contentView.setLayoutParams(params);
        }
		Logger.info("abase", "contentView onCreate:"+contentView);
        if (flContentContainer != null && contentView != null) {
			Logger.info("abase", "contentView onCreate addView:"+contentView);
        	flContentContainer.addView(contentView);
        }
		// Binds after the content view is in the frame, so ButterKnife can find views declared in
		// the subclass layout as well as the shell's.
		bind = ButterKnife.bind(this);
        
        // Registered before init(), so a subclass that inflates the right stub inside init() still
        // gets onStubInflate.
        rightViewStub.setOnInflateListener(onInflateListener);

        // Runs last, when the bar views, mInflater and bound fields are all ready for the
        // subclass.
        init();
    }

    @Override
    public int setLayoutId(){
        return R.layout.activity_base;
    }
    
    /**
     * 初始化多状态切换View
     */
    private void initVaryViewHelper() {
    	// No content layout means no content view to swap, so no state views are built. The null
    	// check keeps repeated onStart calls from building the helper twice.
    	if (getContentView() == 0) return;
    	if (mVaryViewHelper == null)
    	{
    		mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder().setContentView(contentView)
    				.setLoadingView(mInflater.inflate(R.layout.default_loading_view, null))
    				.setEmptyView(mInflater.inflate(R.layout.default_empty_view, null))
					.setErrorView(mInflater.inflate(R.layout.default_error_view, null))
					.setNetErrorView(getNetErrView())
    				.setEmptyBgAndText(getDefaultEmptyBg(), getDefaultEmptyText())
    				.setRefreshListener(getVaryRefreshListener())
    				.setEmptyListener(getEmptyNewListener()).build();
    	}
    }
	/**
	 * Builds the network-error page: a fixed title, a two-line body whose contact suffix is drawn
	 * in orange, a body tap that dials the shown number, and a button that opens system settings.
	 */
	public View getNetErrView()
	{
		View errorView = LayoutInflater.from(context).inflate(R.layout.default_net_error_view, null, false);
		TextView textView = (TextView)errorView.findViewById(R.id.net_error_tv_title);
		textView.setText("网络连接异常");
		TextView contentText = (TextView)errorView.findViewById(R.id.net_error_tv_content);
		contentText.setText(new SpanUtils().append("推荐你去检查网络设置或直接反馈给我们")
				.appendLine().append("联系客服 ")
				.append("(010)5550 0100 >")
				.setForegroundColor(Color.parseColor("#FF7A45"))
				.create()
		);
		contentText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputUtils.dialPhone(context, "010-55500100");
			}
		});
		TextView netErrorBtn = (TextView) errorView.findViewById(R.id.net_error_btn);
		netErrorBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This action string is the value of Settings.ACTION_SETTINGS, the main system
				// settings screen.
				Intent intent = new Intent("android.settings.SETTINGS");
				context.startActivity(intent);
			}
		});
		return errorView;
	}
    
	/**
	 * 获取右边第二个View的ViewStub
	 */
	public ViewStub getRightViewStub(){
		return rightViewStub;
	}
    
    /**
     * Layout id of the subclass content; 0 means the screen has no content view and no loading,
     * empty or error states.
     */
    protected abstract int getContentView();
	/**
	 * Defaults passed to the helper's empty view; override to supply a background resource and
	 * message.
	 */
	public int getDefaultEmptyBg(){return 0;}
	public String getDefaultEmptyText(){return "";}

	/**
	 * 初始化
	 */
	protected abstract void init();
	
	/**
	 * Null means the helper's views get no refresh action; override to retry loading.
	 */
	public View.OnClickListener getVaryRefreshListener(){return null;}
	
	public View.OnClickListener getEmptyNewListener() {
		return null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs after init(), so overridden hooks can rely on fields init() prepared; only the
		// first onStart actually builds the helper.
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
		bind.unbind();
		// onDestroy runs on the UI thread, where runOnUiThread executes the dismissal immediately
		// rather than posting it.
		hideLoading();
		if (mVaryViewHelper != null)
		{
			mVaryViewHelper.release();
		}
		rlBaseWholeContainer = null;
		mVaryViewHelper = null;
		super.onDestroy();
	}
    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(String title) {
        if (tvCenterView != null) {
        	// Titles over 10 characters are cut and suffixed: "ABCDEFGHIJKL" (12) becomes
        	// "ABCDEFGHIJ..."; exactly 10 characters, empty or null pass through unchanged.
        	if (!TextUtils.isEmpty(title) && title.length() > 10){
        		title = title.substring(0, 10) + "...";
        	}
            tvCenterView.setText(title);
        }
    }
    /**
     * 设置顶部标题颜色
     * @param color 颜色
     */
    public void setTopBarTitleColor(int color){
        if(tvCenterView != null){
            // color is a color resource id resolved through resources, not an ARGB value.
            tvCenterView.setTextColor(getResources().getColor(color));
        }
    }
    /**
     * 设置顶部标题背景
     * @param color 颜色
     */
    public void setTopBarColor(int color){
       	// Unlike the neighbouring setters there is no null check, so this must be called after
       	// onCreate.
       	llTopBarContainer.setBackgroundColor(getResources().getColor(color));
    }
    /**
     * 设置顶部标题背景
     * @param img image文件
     */
    public void setTopBarImg(int img){
    	// 0 is ignored and the current background stays.
    	if(img!=0){
    	llTopBarContainer.setBackgroundResource(img);
    	}
    }
    /**
     * 显示顶部标题背景
     *
     */
    public void showTopBarImg(){
    	llTopBarContainer.setBackgroundResource(R.drawable.topbar_bg);
    }
    public void showTitleView(){
        if (llTopBarContainer != null){
            llTopBarContainer.setVisibility(View.VISIBLE);
            ivDivider.setVisibility(View.VISIBLE);
        }
    }
	public void hideTopBarDividerLine(){
		if (ivDivider != null){
			ivDivider.setVisibility(View.GONE);
		}
	}
	public void showTopBarDividerLine(){
		if (ivDivider != null){
			ivDivider.setVisibility(View.VISIBLE);
		}
	}
    /**
     * 设置左边第2个View的可见性, 默认的关闭按钮，要显示的话采用此方法
     * @param visible
     */
    public void setLeft2ViewVisible(int visible) {
		tvLeftCloseView.setVisibility(visible);
    }
    /**
     * 获取右边的图片View图片,可以动态修改状态
     */
    public ImageView getRightImgView() {
    	return ivRight;
    }  
    /**
     * 设置右边的图片View可见性
     * @param visible
     */
    public void setImgRightVisible(int visible) {
    	ivRight.setVisibility(visible);
    } 
	/**
	 * 隐藏标题栏
	 */
	public void hideTitleView() {
		if (llTopBarContainer != null){
    		llTopBarContainer.setVisibility(View.GONE);
    		ivDivider.setVisibility(View.GONE);
    	}
	}
	public void showLeftView() {
		if (tvLeftView != null){
			tvLeftView.setVisibility(View.VISIBLE);
		}
	}
	public void showRightView() {
		if (tvRightView != null){
			tvRightView.setVisibility(View.VISIBLE);
		}
	}
	public void hideLeftView() {
		if (tvLeftView != null){
			tvLeftView.setVisibility(View.GONE);
		}
	}
	public void hideRightView() {
		if (tvRightView != null){
			tvRightView.setVisibility(View.GONE);
		}
	}
    /**
     * 获取标题View
     */
    public TextView getTitleView(){
    	if (tvCenterView != null){
    		return tvCenterView;
    	}
        return null;
    }
    
    /**
     * 获取右边View
     */
    public TextView getRightView(){
    	if (tvRightView != null){
    		return tvRightView;
    	}
        return null;
    }
    /**
     * 设置左边第一个按钮
     */
    public void setLeftDrawable(int drawable) {
		// setCompoundDrawables draws nothing without bounds, so the drawable is given its
		// intrinsic size first.
		Drawable	myImage =this.getResources().getDrawable(drawable);
		myImage.setBounds(0, 0, myImage.getIntrinsicWidth(), myImage.getIntrinsicHeight());
		tvLeftView.setCompoundDrawables(myImage, null, null, null);
	}public void setLeftDrawableBack() {
 		setLeftDrawable(R.mipmap.common_top_bar_back_icon);
 	}
    /**
     * 设置右边第一个按钮
     */
    public void setRightDrawable(int drawable) {
    	// Resource id 0 clears all four compound drawables instead of loading a drawable.
    	if(drawable==0){
    		tvRightView.setCompoundDrawables(null, null, null, null);
    	}else{
		Drawable	myImage =this.getResources().getDrawable(drawable);
		myImage.setBounds(0, 0, myImage.getIntrinsicWidth(), myImage.getIntrinsicHeight());
		tvRightView.setCompoundDrawables(null, null, myImage, null);
    	}
	}
    /** 
     * 设置右边第一个按钮 (1,2,3,4，分别对应左，上，右，下，4个位置)
     * 
     * @param drawable Drawable图片资源ID位置
     * @param position 设置图片位置  1 左边, 2 上边， 3 右边，4 下边
     */
    public void setRightDrawable(int drawable, int position) {
    	// Id 0 clears all four slots whatever position is given.
    	if(drawable==0){
    		tvRightView.setCompoundDrawables(null, null, null, null);
    	} else {
    		Drawable	myImage =this.getResources().getDrawable(drawable);
    		myImage.setBounds(0, 0, myImage.getIntrinsicWidth(), myImage.getIntrinsicHeight());
    		// position 1 to 4 maps to left, top, right, bottom; e.g. 2 puts the image above the
    		// text. Any other value leaves the existing drawables as they were.
    		switch (position) {
                case 1:
                	tvRightView.setCompoundDrawables(myImage, null, null, null);
                    break;
                case 2:
                	tvRightView.setCompoundDrawables(null, myImage, null, null);
                    break;
                case 3:
                	tvRightView.setCompoundDrawables(null, null, myImage, null);
                    break;
                case 4:
                	tvRightView.setCompoundDrawables(null, null, null, myImage);
                    break;
                default:
                    break;
    		}
    	}
	}
    /**
     * 设置左边第2个关闭按钮
     */
    public void setLeft2Drawable(int drawable) {
		Drawable	myImage =this.getResources().getDrawable(drawable);
		myImage.setBounds(0, 0, myImage.getIntrinsicWidth(), myImage.getIntrinsicHeight());
		tvLeftCloseView.setCompoundDrawables(myImage, null, null, null);
	}
    public void setTvRightView(int string_id){
    	tvRightView.setText(getResources().getString(string_id));
    }
    public void setTvRight(String right_string){
    	if(tvRightView != null){
    		tvRightView.setText(right_string);
    	}
    }
    /**
     * 设置tvRightView色值
     * @param colorId 颜色
     */
    public void setTvRightViewColor(int colorId) {
    	if (tvRightView != null) {
    		// colorId is a color resource id resolved with ContextCompat against the activity
    		// context.
    		tvRightView.setTextColor(ContextCompat.getColor(context, colorId));
		}
    }
	/**
	 * 设置tvRightView是否可用
	 * @param enable true 可用，false 禁用
	 */
	public void setTvRightViewEnable(boolean enable) {
		if (tvRightView != null) {
			tvRightView.setEnabled(enable);
		}
	}
    
    /**
     * 双击退出
	 */
    public void exitByDoubleClick() {
    	// First call shows the toast and schedules the reset; a second call before the reset kills
    	// the process and finishes. Presses at 0 s and 1.5 s exit; at 0 s and 2.5 s the second
    	// press only shows the toast again. The Handler binds to the calling thread's looper, so
    	// call this on the main thread.
    	if (!isExit)
    	{
    		isExit = true;
    		Toast.makeText(this, getResources().getString(R.string.app_double_click_exit), Toast.LENGTH_SHORT).show();
    		new Handler().postDelayed(new Runnable() {
    			
    			@Override
    			public void run() {
    				isExit = false;
    			}
    		}, 2000L);
    	}
    	else
    	{
			AppManager.getInstance(getApplicationContext()).killProcess();
    		finish();
    	}
	}
    public void showLoading(){
		try {
			// Posting through runOnUiThread lets background threads call this; one dialog is
			// created on first show and reused after that.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(dialog == null)
						dialog = new LoadingDialog(CommonBaseActivity.this);
					dialog.show();
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    public void hideLoading(){
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The isShowing check lets callers, including onDestroy, hide when nothing is
					// shown.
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
     * 判断网络是否连接
     */
	@RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
	public boolean isNetworkAvailable() {
		// Shows a long toast and returns false when offline, so callers only need to stop on
		// false. Callers need the ACCESS_NETWORK_STATE permission.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			UiHelper.showToast(this, Toast.LENGTH_LONG, ResourceHelper.getString(R.string.network_not_available_title_name));
			return false;
		}
		return true;
	}

	/**
	 * 设置空视图可见性
	 * @param visibility
	 */
	public void setNoDataViewVisibility(int visibility) {
		if (activity_base_lay_nodata != null) {
			activity_base_lay_nodata.setVisibility(visibility);
		}
	}
	/**
	 * hasData true just hides the panel. Otherwise it shows the network-error icon and errorMsg,
	 * or the default network_error string when errorMsg is null or empty. A null listener keeps
	 * whatever click listener the panel already had.
	 */
	public void setErrorView(boolean hasData, @Nullable String errorMsg, @Nullable View.OnClickListener onClickListener) {
		if (activity_base_lay_nodata != null) {
			if(hasData) {
				activity_base_lay_nodata.setVisibility(View.GONE);
			} else {
				activity_base_lay_nodata.setVisibility(View.VISIBLE);
				mIvNoData.setImageResource(R.mipmap.common_icon_default_net_error);
				tvNodata.setText(TextUtils.isEmpty(errorMsg)? getString(R.string.network_error):errorMsg);
				if (onClickListener != null) {
					activity_base_lay_nodata.setOnClickListener(onClickListener);
				}
			}
		}
	}
	/**
	 * 设置空视图可见性 并且提示
	 * @param visibility
	 * @param string
	 */
	public void setNoDataViewVisibility(int visibility, String string) {
		// Empty or null text leaves the previous message in place; only the visibility change is
		// then applied.
		if (!TextUtils.isEmpty(string)) {
			activity_base_tv_nodata.setText(string);
		}
		if (activity_base_lay_nodata != null) {
			activity_base_lay_nodata.setVisibility(visibility);
		}
	}
	public void setNoDateViewText(String noDateText){
		// Empty text is ignored, so the current message stays.
		if (tvNodata!=null&&!TextUtils.isEmpty(noDateText)) {
			tvNodata.setText(noDateText);
		}
	}

	/**
	 * Empty hook called when the right ViewStub inflates; override to wire up the inflated view.
	 */
	public void onStubInflate(ViewStub stub, View inflated)
	{
	}

	/**
	 * A field initializer, so it is set before onCreate registers it on the stub.
	 */
	private ViewStub.OnInflateListener onInflateListener = new ViewStub.OnInflateListener()
	{
		@Override
		public void onInflate(ViewStub stub, View inflated)
		{
			onStubInflate(stub, inflated);
		}
	};

}
