/*
 * Screen for adding or changing a door-access grant for one lock and room, using one of three ways
 * picked from server-supplied configs: numeric password, ID card, or mini-program. init reads the
 * launch intent and stops if the configs are missing. In add mode it then fills in defaults (first
 * config, start time now, the config's first reason); in modify mode it copies values from the
 * passed entity. The fields pwdTypeIndex, reasonCode and isModifyMode drive the isOpenWay*,
 * isUserDefineType and isTravellerType checks, which decide both which rows
 * checkPwdTypeAndPersonType shows and which request requestPwdAdd sends. Every text watcher and
 * picker calls checkBtnConfirmState, so the confirm button follows form completeness. Times are
 * kept as "yyyy-MM-dd HH:mm" strings and get ":00" appended in requests.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.PwdAddRoomAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.ui.lockopenpermission.LockOpenAddPermissionActivity;
import com.lanvonix.util.ConstantUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appcommon.model.PermissionListDataBean;
import com.jallenex.common.appcommon.model.event.EventHouseStatusLocationOrder;
import com.jallenex.common.appcommon.model.request.AddLockServRequest;
import com.jallenex.common.appcommon.model.request.PwdAddRequest;
import com.jallenex.common.appcommon.model.request.PwdUpdateRequest;
import com.jallenex.common.appcommon.model.request.QueryRoomByIdRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;
import com.jallenex.common.appcommon.model.response.PasswordManagerReponseBean;
import com.jallenex.common.appcommon.model.response.PermissionAddResponse;
import com.jallenex.common.appcommon.model.response.PwdAddResponse;
import com.jallenex.common.appcommon.model.response.PwdConfigResp;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomResponseBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.common.appcommon.view.TextImageView;
import com.jallenex.common.appcommon.view.decoration.GridSpacingItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.umeng.socialize.media.UMImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ApiClient;
import unnamed.BaseTextWatcher;
import unnamed.DateUtils2;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.IdCardOcrUtil;
import unnamed.InputUtils;
import unnamed.LockParams;
import unnamed.PwdValidator;
import unnamed.PickerDialog;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ShareHelper;
import unnamed.StringTextUtils;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TimePickerBuilder;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerView;

/**
 * 添加或变更开门授权
 */
@Route(path = "/lanvonix_mine/PwdAddActivity")
public class PwdAddActivity extends BaseActivity implements OnTimeSelectListener {

    /**
     * Intent extra keys shared by the two static launchers and handleIntent; changing one side
     * alone breaks reading the entity, the configs or the mode flag.
     */
    private static final String KEY_PWD_ENTITY = "AD";
    private static final String KEY_PWD_CONFIGS = "APC";
    private static final String KEY_IS_MODIFY = "AIM";
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.iv_name_ocr)
    public ImageView mIvNameOcr;
    @BindView(R.id.root_id_no)
    public ViewGroup mRootIdNo;
    @BindView(R.id.et_id_no)
    public EditText mEtIdNo;
    @BindView(R.id.root_generate_pwd)
    public ViewGroup mRootGeneratePwd;
    @BindView(R.id.tv_pwd_type)
    public TextImageView mTvPwdType;
    @BindView(R.id.iv_multi_choose_room)
    public ImageView mIvMultiChooseRoom;
    @BindView(R.id.et_pwd)
    public EditText mEtPwd;
    @BindView(R.id.tv_random_generate)
    public TextView mTvRandomGenerate;
    @BindView(R.id.et_reason)
    public EditText mEtReason;
    @BindView(R.id.tv_reason)
    public TextView mTvReason;
    @BindView(R.id.tv_time_start)
    public TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    public TextView mTvTimeEnd;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.cb)
    public AppCompatCheckBox mCb;
    @BindView(R.id.et_mobile)
    public EditText mEtMobile;
    @BindView(R.id.btn_confirm)
    public TextView mBtnConfirm;
    @BindView(R.id.root_mobile)
    public View mRootMobile;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tv_tips_we_chat_open_way)
    public TextView mTvTipsWeChatOpenWay;
    @BindView(R.id.root_name)
    public ViewGroup mRootName;

    /**
     * Passed to LockOpenAddPermissionActivity by chooseRoom; onActivityResult matches it to read
     * back the chosen room list.
     */
    private transient static final int REQUEST_CODE_CHOOSE_ROOM = 0X103;//选择房间的请求码
    /**
     * Same value as Android's EditorInfo.IME_ACTION_DONE, so the editor listeners hide the
     * keyboard when the Done key is pressed.
     */
    private transient static final int EDITOR_ACTION_DONE = 6;
    /**
     * checkPwdValidate compares the trimmed text, so "12 " counts as two characters and keeps
     * confirm disabled.
     */
    private transient static final int MIN_PWD_LENGTH = 4;//密码最小的长度
    private transient static final int GRID_SPAN_COUNT = 2;//网格列数

    /**
     * Dialogs are kept in fields so their own button listeners can dismiss them, and so
     * showSendWXPwd can skip building a second one while one is showing.
     */
    private Dialog sendWxPwdDialog;//发送微信口令窗口
    private Dialog pwdFailedDialog;
    private Dialog orderSuccessDialog;
    private Dialog alreadyHaveOrderDialog;
    private Dialog weChatShareDialog;//微信小程序分享给朋友
    private Dialog fakePhoneDialog;//假手机号提示

    /**
     * Reason beans of the current config. initBottomSheetPickerViewAndShow fills them lazily and
     * the type picker replaces them; they map a picked label back to its code.
     */
    private ArrayList<PwdConfigResp.CheckReasonBean> checkReasonList = new ArrayList<>();//入住原因验证集合
    /**
     * Labels shown in the reason picker, in the same order as checkReasonList. Clearing this list
     * on a type change forces the next opening to rebuild it.
     */
    private ArrayList<String> reasonNames = new ArrayList<>();//入住原因广义集合
    /**
     * Built once from pwdConfigs on the first opening of the type picker and never cleared, since
     * the config list is fixed for the screen's life.
     */
    private ArrayList<String> pwdTypeLabels = new ArrayList<>();//密码类型广义集合
    private PickerDialog reasonPicker;//入住原因选择器
    private PickerDialog pwdTypePicker;//密码类型选择器
    private TimePickerView timePicker;
    /**
     * Comma-joined room ids sent with password requests. It starts as the single roomId and is
     * replaced after a multi-room choice or reset by the reason picker.
     */
    private String roomIds = "";
    private String roomName;
    private int roomId;
    private String lockAddress;
    /**
     * Set from the intent; it switches the predicates between reading pwdEntity and reading
     * pwdConfigs.
     */
    private boolean isModifyMode; //是否是修改模式
    /**
     * Only startModifyForResult puts this extra, so it is null in add mode; every use goes through
     * an isModifyMode check first.
     */
    private PasswordManagerReponseBean.PwdEntity pwdEntity; //变更模式需要的原始密码实体
    /**
     * Set by a successful OCR scan. requestAddPermission sends ocrImageId only while the name and
     * ID fields still equal these two values.
     */
    private String originalName;//原始姓名
    private String originalIdNo;//原始身份证
    /**
     * Backing list shared with roomAdapter. It is cleared and refilled in place so the adapter
     * sees changes after notifyDataSetChanged.
     */
    private ArrayList<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> roomList = new ArrayList<>();//房间集合
    private PwdAddRoomAdapter roomAdapter;//房间网格适配器
    private int ocrImageId;//OCR识别图片的ID
    private ArrayList<PwdConfigResp.PwdConfigBean> pwdConfigs;//密码配置参数
    /**
     * Index into pwdConfigs for the chosen type. In modify mode it comes from matching the
     * entity's pwdType and stays 0 if nothing matches.
     */
    private int pwdTypeIndex;//密码类型下标

    //数据
    private String timeStart = "";//入住时间
    /**
     * Empty until the user picks an end time or a start pick derives one. Empty keeps confirm
     * disabled and tells the end picker to propose a default.
     */
    private String timeEnd = ""; //离开时间
    /**
     * -1 until a reason is chosen or copied. isUserDefineType treats 0 as a free-text reason and
     * isTravellerType treats 1 as traveller.
     */
    private int reasonCode = -1;//入住原因的code
    private String reasonText;
    //OCR
    private IdCardOcrUtil ocrHelper;

    @Override
    public int getContentView(){
        return 2131427407;
    }

    @Override
    public void init() {
        // handleIntent may call finish() when the configs extra is absent, but finish does not
        // stop this method. The null check below is what keeps the later pwdConfigs.get calls from
        // running.
        handleIntent(getIntent());
        if (pwdConfigs == null) return;
        initToolbar();
        initRoomList();
        //非变更模式
        if (!isModifyMode){
            //设置初始密码类型
            mTvPwdType.setText(pwdConfigs.get(pwdTypeIndex = 0).getLabel());
            //设置起始时间为当前时间
            setTimeStart(DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
            //设置入住原因初始的值
            setOpenReasonTextAndCode();
            // Shown here for add mode; checkPwdTypeAndPersonType runs at the end of init and may
            // hide it again for the mini-program way.
            mRootMobile.setVisibility(View.VISIBLE);
        }else {
            //设置变更值的一段逻辑
            initParamsFromModify();
        }
        //手机号必须以1开头
        mEtMobile.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().startsWith("1")) {
                    s.delete(0, s.length());
                    return;
                }
                checkBtnConfirmState();
            }
        });
        mEtMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, not only Done, so the default IME
                // handling never runs for this field.
                if (actionId == EDITOR_ACTION_DONE) {
                    InputUtils.hideKeyboard(PwdAddActivity.this,mEtMobile);
                }
                return true;
            }
        });
        mEtPwd.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnConfirmState();
            }
        });
        mEtReason.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnConfirmState();

            }
        });
        // Same Done handling as the mobile field, for the password box.
        mEtPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EDITOR_ACTION_DONE) {
                    InputUtils.hideKeyboard(PwdAddActivity.this,mEtPwd);
                }
                return true;
            }
        });
        mEtIdNo.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnConfirmState();
            }
        });
        mEtName.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnConfirmState();
            }
        });
        //设置网格列表
        roomAdapter = new PwdAddRoomAdapter(roomList);
        mRecycler.setLayoutManager(new GridLayoutManager(context, GRID_SPAN_COUNT));
        // The spacing decoration uses the same column count as the layout manager, so items line
        // up with their gaps.
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(GRID_SPAN_COUNT, getResources().getDimensionPixelSize(R.dimen.view_size_6dp), false));
        mRecycler.setAdapter(roomAdapter);
        //检查支持密码类型，进行UI层的适配
        checkPwdTypeAndPersonType();
    }

    private void initToolbar() {
        //隐藏TitleView文本内容
        hideTitleView();
        //设置标题字体
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // The collapsing title text depends on the mode; the bold typeface applies only while
        // expanded.
        mCollapsingToolbarLayout.setTitle(isModifyMode ? getResources().getString(2131690530) : getResources().getString(2131690506));
        //返回
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // 变更时参数设置
    private void initParamsFromModify() {
        //密码类型
        mTvPwdType.setText(pwdEntity.getPwdTypeLabel());
        //密码
        mEtPwd.append(pwdEntity.getPwdText());
        //入住原因
        int reason = pwdEntity.getReason();
        // A nonzero reason shows the entity's reason text. Zero is the free-text case, whose
        // remark goes into the edit box, which is then disabled.
        if (reason!=0){ //特殊验证逻辑
            reasonText = pwdEntity.getReasonText(this);
            mTvReason.setText(reasonText);
        }else { //用户自定义
            mEtReason.setEnabled(false);
            mEtReason.setText(pwdEntity.getRemark());//用户自定义
        }
        // Stored after the branch above so isUserDefineType, used just below, already sees the
        // entity's reason.
        this.reasonCode = reason;
        //有效时间
        setTimeStart(DateUtils.formatMillisWithPattern(pwdEntity.getValidTimeStart(), "yyyy-MM-dd HH:mm"));
        setTimeEnd(DateUtils.formatMillisWithPattern(pwdEntity.getValidTimeEnd(), "yyyy-MM-dd HH:mm"));
        //用户自定义
        if (isUserDefineType() && !TextUtils.isEmpty(pwdEntity.getRemark())){
            mEtReason.setText(pwdEntity.getRemark());
        }
        //密码类型下标
        int pwdType = pwdEntity.getPwdType();
        mTvPwdType.setText(pwdEntity.getPwdTypeLabel());
        // Linear search for the config whose pwdType equals the entity's. The first match wins and
        // the index stays at its default 0 when none matches.
        for (int i = 0; i < pwdConfigs.size(); i++) {
            if (pwdType == pwdConfigs.get(i).getPwdType()){
                pwdTypeIndex = i ;
                break;
            }
        }
        //身份证号码
        if (pwdType == 8){
            mEtIdNo.setText(pwdEntity.getIdCard());
            mEtIdNo.setEnabled(false);
        }
        findViewById(R.id.ll_ocr).setVisibility(View.GONE);
        mTvPwdType.setDrawableRight(0);
        mTvPwdType.setClickable(false);
        mTvReason.setClickable(false);
        mEtName.setText(pwdEntity.getUserName());
        // Editable only when the entity's field is empty, so an existing name or mobile cannot be
        // overwritten.
        mEtName.setEnabled(TextUtils.isEmpty(pwdEntity.getUserName()));
        mEtMobile.setText(pwdEntity.getUserMobile());
        mEtMobile.setEnabled(TextUtils.isEmpty(pwdEntity.getUserMobile()));
    }

    @OnClick(R.id.ll_action_left)
    public void onClickLeft() {
        onBackPressed();
    }

    /**
     * Reads the launch extras; roomId defaults to 0 when absent, and roomIds starts as that single
     * id.
     */
    private void handleIntent(Intent intent) {
        roomName = intent.getStringExtra("room_name");
        roomId = intent.getIntExtra("room_id", 0);
        roomIds = String.valueOf(roomId);
        lockAddress = intent.getStringExtra("lock_address");
        isModifyMode = intent.getBooleanExtra(KEY_IS_MODIFY, false);
        pwdEntity = (PasswordManagerReponseBean.PwdEntity) intent.getSerializableExtra(KEY_PWD_ENTITY);
        // The unchecked cast trusts the launcher to have put an ArrayList of PwdConfigBean under
        // this key.
        pwdConfigs = (ArrayList<PwdConfigResp.PwdConfigBean>) intent.getSerializableExtra(KEY_PWD_CONFIGS);
        if (pwdConfigs == null){
            ToastUtils.show("密码配置参数错误");
            finish();
        }
    }

    //初始化房间集合数据(单个房间，展示为默认选中)
    private void initRoomList() {
        roomList.clear();
        //默认拼装当前房间
        LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean first = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
         first.setAddtype(2);
         first.setId(roomId);
         first.setLockNo(lockAddress);
         first.setRoomId(roomId);
         first.setRoomName(roomName);
         first.setSelect(true);
        roomList.add(first);
    }

    @OnClick({R.id.tv_random_generate, R.id.iv_multi_choose_room, R.id.ll_ocr, R.id.tv_time_start, R.id.tv_time_end, R.id.cb, R.id.btn_confirm,
            R.id.tv_pwd_type, R.id.iv_name_ocr, R.id.tv_reason})
    public void onViewClicked(View view) {
        // Drops clicks that AppHelper reports as too fast, so one tap cannot fire two requests or
        // open two pickers.
        if (AppHelper.isFastClick())return;//过滤过快的重复点击
        switch (view.getId()) {
            case R.id.tv_random_generate://密码随机生成
                //随机生成密码
                mEtPwd.setText("");
                mEtPwd.append(StringTextUtils.randomDigits(6));
                //检查确认按钮状态
                checkBtnConfirmState();
                break;
            case R.id.iv_multi_choose_room://多选房间
                // Checked again here because the icon's visibility can lag behind a reason change.
                if (isCanMultiRoomChoose()){
                    chooseRoom();
                }
                break;
            // Both the OCR row and the reason label open the reason picker.
            case R.id.ll_ocr:
            case R.id.tv_reason://入住原因
                initBottomSheetPickerViewAndShow();
                break;
            // The checkbox only feeds checkBtnConfirmState; confirm stays disabled while it is
            // unchecked.
            case R.id.cb:
                checkBtnConfirmState();
                break;
            case R.id.btn_confirm://确认
                requestPwdAdd();
                break;
            case R.id.tv_time_start://开始时间
                InputUtils.hideKeyboard(context,mEtPwd);
                // The start picker opens on the current start time, with its range built from now.
                initTimePickerView(strToDate(timeStart),false);
                timePicker.show(mTvTimeStart);
                break;
            case R.id.tv_time_end://结束时间
                InputUtils.hideKeyboard(context,mEtPwd);
                Calendar calendar;
                // With no end chosen yet, the default is 12:00 the day after the start. For a
                // start at 18:30 that is 17.5 h later; with a 12 h max span it is over the limit,
                // so the proposal becomes start + 12 h, which is 06:30 the next day.
                if (TextUtils.isEmpty(timeEnd)){
                    //离开时间默认为开始时间的第二天12：00
                    calendar = changeCalendarDate(strToDate(timeStart).getTime());
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    //若离开时间超出最大时间差，则离开时间默认为开始时间+最大时间差
                    if (checkTimeSpanOverMax(strToDate(timeStart),calendar.getTime(),false)){
                        calendar = changeCalendarDate(strToDate(timeStart).getTime());
                        calendar.add(Calendar.HOUR_OF_DAY,getTimeSpan());
                    }
                }else {
                    // An existing end time is reused as the picker's initial value.
                    calendar = changeCalendarDate(strToDate(timeEnd).getTime());
                }
                // Built with isEnd true so the range runs from timeStart to timeStart plus the
                // config span.
                initTimePickerView(calendar.getTime(),true);
                timePicker.show(mTvTimeEnd);
                break;
            case R.id.tv_pwd_type://密码类型
                //切换密码类型
                initBottomSheetPwdTypeAndShow();
                break;
            case R.id.iv_name_ocr://OCR
                ocrIdCard();
                break;
            default:
                break;
        }
    }

    //OCR
    private void ocrIdCard() {
        //友盟相关
        UmengBasicBean umengBasicBean = new UmengBasicBean();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        umengBasicBean.eventPage = CLASSNAME;
        UmengAnalytics.getInstance().trackBasic("iDOCRCameraClick", umengBasicBean);
        ocrHelper = IdCardOcrUtil.getInstance();
        // Scan results come back through onActivityResult into handleOCRResult, which only handles
        // them because ocrHelper was set here.
        ocrHelper.startScan(this, 1, true, null);
    }

    //校验输入并提交
    private void requestPwdAdd() {
        Date dateStart = strToDate(timeStart);
        Date dateEnd = strToDate(timeEnd);
        // Equal start and end are rejected too, since before() is false for identical instants.
        if (!dateStart.before(dateEnd)){
            ToastUtils.show(2131690771);
            return;
        }
        //时间差如果超过最大时间差，返回提示
        if (checkTimeSpanOverMax(dateStart,dateEnd,true)){
            return;
        }
        // Numeric password and mini-program share the tenant-password endpoints. isOpenWayApplet
        // becomes the createOrder or notifyGuest flag, so only the mini-program way asks for an
        // order or notification.
        if (isOpenWayDigitalPwd() || isOpenWayApplet()) {
            //密码类型为数字密码
            if (isOpenWayDigitalPwd() && PwdValidator.containsChinese(mEtPwd.getText().toString())){
                ToastUtils.show(ResourceHelper.getString(2131689535));
                mEtPwd.setText("");
                mEtPwd.requestFocus();
                InputUtils.showKeyboard(this,mEtPwd);
                return;
            }
            if (isModifyMode){ //变更
                requestModifyTenantPwd(isOpenWayApplet());
            }else { //密码添加/小程序
                requestAddTenantPwd(isOpenWayApplet());
            }
        } else if (isOpenWayIdCard()) {//身份证
            if (isModifyMode){
                requestModifyPermission();
            }else {
                requestAddPermission(true);
            }
        }
    }

    //验证时间差是否超出最大时间差（配置参数)
    private boolean checkTimeSpanOverMax(Date dateStart,Date dateEnd,boolean isToast) {
        // Hours between the two dates, compared with the config's max span. A max of 0 or less
        // means no limit. With a max of 24, a 25.5 h span returns true and exactly 24 h returns
        // false.
        float f = DateUtils2.hoursBetween(dateStart, dateEnd);
        int maxTimeSpanOfPwdType = getTimeSpan();
        //maxTimeSpanOfPwdType小于等于0，不限制时间差
        if (maxTimeSpanOfPwdType > 0 && f > maxTimeSpanOfPwdType) {
            if (isToast){
                ToastUtils.show(getString(2131689636, maxTimeSpanOfPwdType));
            }
            return true;
        }
        return false;
    }

    //显示微信分享小程序好友的弹窗
    private void showWeChatShareDialog(final String serviceId) {
        weChatShareDialog = DialogHelper.createDialog(new DialogHelper.DialogBuilder(this)
                .setTitle(getString(2131690357))
                .setContent(getString(2131690485))
                .setConfirmText(getString(2131690827))
                .setCancelable(false)
                .setBackKeyCancelable(false)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weChatShareDialog.dismiss();
                        new ShareHelper(PwdAddActivity.this).shareMiniProgram(new UMImage(context, 2131231031),
                                getString(2131689517, roomName),
                                String.format("pages/verify/list/index?serviceId=%s&scene=elecKey",serviceId));
                        //友盟相关
                        LockParams.create().put("lock_no", lockAddress).send("SharePWDbyWechat");
                    }
                })
                .setCloseable(true)
                .setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weChatShareDialog.dismiss();
                    }
                }));
        // Confirm and close both call dismiss, so both end up here and finish the activity.
        weChatShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    //添加身份证开门授权
    private void requestAddPermission(boolean createOrder) {
        //姓名和身份证是否与上一次OCR识别的一致
        boolean sameIdentity = !TextUtils.isEmpty(originalName) && !TextUtils.isEmpty(originalIdNo)
                && originalName.equals(mEtName.getText().toString().trim())
                && originalIdNo.equals(mEtIdNo.getText().toString().trim());

        // This local shadows the roomIds field and is rebuilt from roomList; an empty grid stops
        // the request with a toast.
        String roomIds = checkIDs();
        if (TextUtils.isEmpty(roomIds)) {
            ToastUtils.show(2131689741);
            return;
        }
        AddLockServRequest request = new AddLockServRequest();
        request.setIdCard(mEtIdNo.getText().toString().trim());
        request.setLockNo(lockAddress);
        request.setReason(reasonCode);
        request.setUserMobile(mEtMobile.getText().toString().trim());
        // The stored strings have minutes only, so ":00" supplies the seconds the request format
        // carries.
        request.setValidTimeEnd(timeEnd + ":00");
        request.setValidTimeStart(timeStart + ":00");
        request.setUserName(mEtName.getText().toString().trim());
        request.setRoomId(roomId);
        request.setRoomIds(roomIds);
        // The remark goes out only for the free-text reason; other reasons send "".
        request.setRemark(isUserDefineType() ? mEtReason.getText().toString().trim() : "");
        request.setCreateOrder(createOrder);
        request.setImgId(sameIdentity ? String.valueOf(ocrImageId) : "");
        request.setBusinessType(3);
        showLoading();
        String url = ApiClient.getAuthUrl("/api/lockserv/v2/add.api");
        getAPIInstance(url).addLockServ(request, new HttpCallback<PermissionAddResponse>() {
            @Override
            public void onSuccess(PermissionAddResponse response) {
                hideLoading();
                PermissionAddResponse.PermissionAddData data = response.getData();
                if (data == null) {
                    ToastUtils.show("服务端返回数据异常");
                    return;
                }
                // Without an order the call simply succeeds and finishes with RESULT_OK;
                // checkState is read only when an order was requested.
                if (!createOrder){//不创建订单
                    setResult(Activity.RESULT_OK);
                    ToastUtils.show(2131690328);
                    finish();
                }else {
                    // State 1 passed, 2 failed verification, 3 an order already exists. Any other
                    // value leaves the screen open with the loading indicator hidden.
                    int checkState = data.getCheckState();
                    if (checkState == 1) {
                        //验证通过
                        String orderNo = data.getOrderNo();
                        final String authOrderNo = data.getAuthOrderNo();
                        // Passing without an orderNo is treated as plain success; with one, the
                        // user can open the created order.
                        if (TextUtils.isEmpty(orderNo)) {//未返回orderNo时按操作成功处理
                            setResult(Activity.RESULT_OK);
                            ToastUtils.show(2131690328);
                            finish();
                        } else {
                            //显示订单创建成功的对话框
                            showOrderCreateSuccessDialog(orderNo, authOrderNo);
                        }
                    } else if (checkState == 2) {
                        String houseName = data.getHouseName();
                        showPwdFailedDialog(houseName);
                    } else if (checkState == 3) {
                        String stateDesc = data.getStateDesc();
                        // showContinueBtn is false, so the dialog's cancel button resubmits
                        // through requestAddPermission(false).
                        showAlreadyHaveOrderDialog(false, DateUtils.formatMillis(data.getStartTime(), "MM月dd日 HH:mm:ss"), DateUtils.formatMillis(data.getEndTime(), "MM月dd日 HH:mm:ss"), stateDesc);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                // Failure code 5200 opens the same dialog as checkState 2, with no house name.
                if (code == 5200) {
                    showPwdFailedDialog("");
                } else {//直接显示后台消息
                    ToastUtils.show(message);
                }
            }
        });
    }

    //变更身份证开门授权
    private void requestModifyPermission() {
        String roomIds = checkIDs();
        if (TextUtils.isEmpty(roomIds)) {
            ToastUtils.show(2131689741);
            return;
        }
        AddLockServRequest request = new AddLockServRequest();
        request.setId(pwdEntity.getId());
        request.setLockNo(lockAddress);
        request.setReason(reasonCode);
        request.setUserMobile(mEtMobile.getText().toString().trim());
        request.setValidTimeEnd(timeEnd + ":00");
        request.setValidTimeStart(timeStart + ":00");
        request.setUserName(mEtName.getText().toString().trim());
        request.setRoomId(roomId);
        request.setRoomIds(roomIds);
        showLoading();
        String url = ApiClient.getAuthUrl("/api/lockserv/update.api");
        getAPIInstance(url).updateLockServ(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                hideLoading();
                if (response.ret) {
                    ToastUtils.show("编辑成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(response.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtils.show(message);
            }
        });
    }


    //添加租客密码或小程序开门授权
    private void requestAddTenantPwd(boolean createOrder) {
        showLoading();
        // Free text is sent only for the user-defined reason, the same rule as in
        // requestAddPermission.
        String reason = isUserDefineType() ? mEtReason.getText().toString().trim() : "";
        PwdAddRequest request = new PwdAddRequest(reasonCode, reason, roomId, roomIds,
                timeStart + ":00", timeEnd + ":00", mEtPwd.getText().toString().trim(),
                mEtMobile.getText().toString(), mEtName.getText().toString().trim(), true, createOrder,1);
        String url = ApiClient.getAuthUrl("/api/pwd/v3/manageradd.api");
        getAPIInstance(url).addManagerPassword(request, new HttpCallback<PwdAddResponse>() {
            @Override
            public void onSuccess(PwdAddResponse response) {
                hideLoading();
                //如果是创建订单
                if (createOrder) {
                    if (response.getData() == null || TextUtils.isEmpty(response.getData().getServiceId())){
                        setResult(Activity.RESULT_OK);
                        ToastUtils.show(2131690328);
                        finish();
                    } else {
                        //微信小程序分享给朋友或者群聊
                        showWeChatShareDialog(response.getData().getServiceId());
                    }
                    return;
                }
                //友盟相关
                UmengBasicBean umengBasicBean = new UmengBasicBean();
                umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                umengBasicBean.eventPage = CLASSNAME;
                UmengAnalytics.getInstance().trackBasic("roomRigAddSuccess", umengBasicBean);
                if (response.getData() != null) {
                    int checkState = response.getData().getCheckState();
                    if (checkState == 1) { //验证通过
                        // With this preference set, a passed check offers the mini-program key
                        // instead of finishing straight away.
                        if (Prefs.getBoolean("isMiniProgramPermit ")) {
                            //提示发送微信小程序口令
                            showSendWXPwd(response.getData().getServiceId());
                        } else {
                            setResult(Activity.RESULT_OK);
                            ToastUtils.show(2131690328);
                            finish();
                        }
                    } else if (checkState == 2) { //验证失败
                        String houseName = response.getData().getHouseName();
                        showPwdFailedDialog(houseName);
                    } else if (checkState == 3) { //已有订单
                        // State 3 also offers the send-key dialog, with the serviceId from the
                        // reply.
                        showSendWXPwd(response.getData().getServiceId());
                    } else if (checkState == 4) {//手机号验证失败
                        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(PwdAddActivity.this).setTitle("该手机号不合规")
                                .setContent("该手机号不合规，为保证旅客正常入住，请输入真实的手机号。")
                                .setGravity(Gravity.CENTER).setCloseable(true).setConfirmText(getString(2131690044))
                                .setConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        UmengAnalytics.getInstance().trackEvent("ChangeFakePhoneNum");
                                        fakePhoneDialog.dismiss();
                                    }
                                });
                        fakePhoneDialog = DialogHelper.createDialog(builder);
                        fakePhoneDialog.show();
                        fakePhoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                mEtMobile.requestFocus();
                                mEtMobile.setSelection(mEtMobile.getText().toString().length());
                            }
                        });
                        UmengAnalytics.getInstance().trackBasic("FakePhoneNum", new UmengBasicBean());
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                if (code == 5200) {
                    showPwdFailedDialog("");
                    return;
                } else {
                    //直接显示后台描述的消息
                    ToastUtils.show(message);
                }
            }
        });
    }

    //变更租客密码
    private void requestModifyTenantPwd(boolean notifyGuest) {
        showLoading();
        String reason = mEtReason.getVisibility() == View.VISIBLE ? mEtReason.getText().toString().trim() : "";
        PwdUpdateRequest request = new PwdUpdateRequest(pwdEntity.getId(),
                timeStart + ":00", timeEnd + ":00",
                mEtPwd.getText().toString().trim(), roomIds,
                reason, mEtMobile.getText().toString(),
                mEtName.getText().toString().trim(),
                notifyGuest);
        String url = ApiClient.getAuthUrl("/api/pwd/managerupdatepwd.api");
        getAPIInstance(url).updateManagerPassword(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                hideLoading();
                setResult(Activity.RESULT_OK);
                ToastUtils.show(2131690328);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtils.show(message);
            }
        });
    }

    //获取多选的房间String
    public String checkIDs() {
        StringBuilder sb = new StringBuilder();
        for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean bean : roomList) {
            sb.append(bean.getRoomId()).append(",");
        }
        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * 显示已有订单提示
     *
     * @param showContinueBtn 是否显示继续添加密码按钮
     */
    public void showAlreadyHaveOrderDialog(boolean showContinueBtn,String startTime, String endTime, String desc) {
        alreadyHaveOrderDialog = DialogHelper.showDialog(new DialogHelper.DialogBuilder(PwdAddActivity.this)
                        .setTitle("已有订单提醒")
                        .setContent(getString(2131689493, startTime, endTime, desc))
                        .setCancelText(getString(2131689533))
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Null-guarded because the listener can run before or after the
                                // field is reassigned by another call.
                                if (alreadyHaveOrderDialog != null) alreadyHaveOrderDialog.dismiss();

                                if (showContinueBtn){
                                    //继续添加密码
                                    UmengBasicBean umengBasicBean = new UmengBasicBean();
                                    umengBasicBean.eventPage = CLASSNAME;
                                    umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                                    UmengAnalytics.getInstance().trackBasic("ContinuePWD", umengBasicBean);
                                    pwdAddOnly();
                                }else {
                                    //仅发码，不创建订单
                                    requestAddPermission(false);
                                }
                            }
                        }).setConfirmText(getString(2131689541))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (alreadyHaveOrderDialog != null)
                                    alreadyHaveOrderDialog.dismiss();

                                if (showContinueBtn){
                                    //友盟相关
                                    UmengBasicBean umengBasicBean = new UmengBasicBean();
                                    umengBasicBean.eventPage = CLASSNAME;
                                    umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                                    UmengAnalytics.getInstance().trackBasic("ChangePWD", umengBasicBean);
                                }

                            }
                        }).setCloseable(true).setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alreadyHaveOrderDialog != null)
                            alreadyHaveOrderDialog.dismiss();
                        //友盟相关
                        UmengAnalytics.getInstance().trackEvent("CloseDoubleOrderBox");
                    }
                })
        );
    }

    //仅添加密码，不创建订单
    public void pwdAddOnly() {
        String reason = isUserDefineType() ? mEtReason.getText().toString().trim() : "";
        PwdAddRequest request = new PwdAddRequest(reasonCode, reason, roomId, roomIds,
                timeStart + ":00", timeEnd + ":00", mEtPwd.getText().toString().trim(),
                mEtMobile.getText().toString(), mEtName.getText().toString().trim(), false,false,1);
        showLoading();
        getAPIInstance("/api/pwd/v3/manageradd.api").addManagerPassword(request, new HttpCallback<PwdAddResponse>() {
            @Override
            public void onSuccess(PwdAddResponse response) {
                hideLoading();
                setResult(Activity.RESULT_OK);
                ToastUtils.show(2131690328);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtils.show(message);
            }
        });
    }

    //发送口令的提示
    public void showSendWXPwd(final String serviceId) {
        //防重复弹出
        if (sendWxPwdDialog == null || !sendWxPwdDialog.isShowing()) {
            sendWxPwdDialog = DialogHelper.createDialog(new DialogHelper.DialogBuilder(PwdAddActivity.this)
                    .setTitle(ResourceHelper.getString(2131690357))
                    .setContent(ResourceHelper.getString(2131689755))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setBackKeyCancelable(false)
                    .setCloseable(true)
                    .setConfirmText(getString(2131689605))
                    .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The same mini-program share as the share dialog; afterwards
                                    // the screen finishes with RESULT_OK.
                                    new ShareHelper(PwdAddActivity.this).shareMiniProgram(new UMImage(context, 2131231031),
                                            getString(2131689517, roomName),
                                            String.format("pages/verify/list/index?serviceId=%s&scene=elecKey", serviceId));
                                    if (sendWxPwdDialog != null) {
                                        sendWxPwdDialog.dismiss();
                                    }
                                    //友盟相关
                                    LockParams.create().put("lock_no", lockAddress).send("SharePWDbyWechat");
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }
                    ).setCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sendWxPwdDialog != null)
                        sendWxPwdDialog.dismiss();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            })
            );
            sendWxPwdDialog.show();
        }
    }

    //订单创建成功的提示
    public void showOrderCreateSuccessDialog(String orderNo, final String authOrderNo) {
        orderSuccessDialog = DialogHelper.showTwoButtonCloseDialog(this, "订单创建成功", "密码添加成功，并自动帮您生成订单，可点击查看",
                true, ResourceHelper.getString(2131689799), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //知道了
                        if (orderSuccessDialog != null) {
                            orderSuccessDialog.dismiss();
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, ResourceHelper.getString(2131689602), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderSuccessDialog != null) {
                            orderSuccessDialog.dismiss();
                        }
                        EventBus.getDefault().post(new EventHouseStatusLocationOrder(authOrderNo, roomId));
                        finish();
                    }
                });
    }

    /**
     * 授权验证失败的提示，可创建订单或线下添加密码
     *
     * @param houseName 民宿名称
     */
    public void showPwdFailedDialog(String houseName) {
        pwdFailedDialog = DialogHelper.showTwoButtonCloseDialog(this, getString(2131690359), getString(2131690361), true, getString(2131690040), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //友盟相关
                UmengAnalytics.getInstance().trackEvent("AddNewOrder3");
                pwdFailedDialog.dismiss();
                //创建新订单
                requestRoomDetailFromRouterId();
            }
        }, getString(2131689658), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdFailedDialog.dismiss();
                //线下添加密码
                OfflinePasswordAddActivity.startForResult(PwdAddActivity.this,strToDate(timeStart).getTime(),roomName,lockAddress, 769);
            }
        });
    }

    //请求房间详情后进入创建授权订单页
    private void requestRoomDetailFromRouterId() {
        showLoading();
        QueryRoomByIdRequestBean requestBean = new QueryRoomByIdRequestBean(roomId);
        //根据房间ID，请求房间详情
        getAPIInstance(ApiClient.getAuthUrl("/api/room/query.api")).queryRoom(requestBean, new HttpCallback<RoomResponseBean>() {
            @Override
            public void onSuccess(RoomResponseBean response) {
                hideLoading();
                RoomResponseBean.DataBean dataBeans = response.getData();
                if (dataBeans != null) {
                    List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestList = new ArrayList<>();
                    AuthOrderDetailResponseBean orderDetailBean = new AuthOrderDetailResponseBean();
                    AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
                    dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
                    AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
                    //填写默认联系方式
                    if (!TextUtils.isEmpty(mEtMobile.getText().toString())) {
                        guestEntity.setGuestPhone(mEtMobile.getText().toString());
                    }
                    guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
                    guestList.add(guestEntity);
                    dataEntity.setGuest(guestList);
                    dataEntity.setRoomName(roomName);
                    dataEntity.setRoomId(roomId);
                    dataEntity.setHouseId(dataBeans.getHouseId());
                    dataEntity.setHouseName(dataBeans.getHouseName());
                    // Check-in and check-out reuse the form's strings, converted to epoch millis.
                    dataEntity.setCheckIn(strToDate(timeStart).getTime());
                    dataEntity.setCheckOut(strToDate(timeEnd).getTime());
                    dataEntity.setOrderChannelSourceStr(getString(2131690283));
                    dataEntity.setOrderChannelSource(0);
                    dataEntity.setPayType(1);
                    dataEntity.setPrice(dataBeans.getBasePrice());
                    orderDetailBean.setData(dataEntity);
                    Intent intent = new Intent(PwdAddActivity.this, EditAuthOrderActivity.class);
                    intent.putExtra("auth_order_action_state", ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
                    intent.putExtra("edit_auth_order_bean", orderDetailBean);
                    intent.putExtra("edit_auth_order", EditAuthOrderActivity.ENTRY_PWD_ADD);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.show("服务端返回数据为空");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Fills reasonNames from the current config only when the list is empty; the type picker
     * clears it so the next opening reflects the new config.
     */
    public void initBottomSheetPickerViewAndShow(){
        //变更模式不能进入
        if (isModifyMode)return;
        InputUtils.hideKeyboard(this,mTvReason);
        //填充广义集合
        if (reasonNames.size() <= 0){
            checkReasonList = pwdConfigs.get(pwdTypeIndex).getCheckReasonList();
            for (PwdConfigResp.CheckReasonBean checkReasonBean:checkReasonList){
                reasonNames.add(checkReasonBean.getValue());
            }
        }
        showCardTypePicker();
    }

    //展示原因选择器
    public void showCardTypePicker() {
        // The picker and its listener are made once. The listener reads fields at click time, so
        // it still works after the type or reason lists change.
        if (reasonPicker == null) {
            com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listener = new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                    // Maps the label back to a code by a case-insensitive match. The loop does not
                    // break, so with duplicate labels the last matching code wins.
                    reasonText = reasonNames.get(position);
                    for (PwdConfigResp.CheckReasonBean bean : checkReasonList) {
                        if (reasonText.equalsIgnoreCase(bean.getValue())) {
                            reasonCode = bean.getCode();
                        }
                    }
                    //用户自定义显示输入框
                    if (isUserDefineType()){
                        mEtReason.setText("");//设置初始化
                        initRoomList();//自定义情况下，房间被重置，默认拼装为一个房间
                        if (roomAdapter!=null)roomAdapter.notifyDataSetChanged();
                        roomIds = String.valueOf(roomId);//需要将数据同步过来
                    }else {//其他情况显示TextView
                        mTvReason.setText(reasonText);
                        reasonPicker.setSelectedValue(reasonText);//设置选中
                        // A traveller reason also resets the grid to the launch room, matching
                        // isCanMultiRoomChoose hiding the multi-choice icon for it.
                        if (isTravellerType()){//旅客只能选择当前房间
                            initRoomList();
                            if (roomAdapter!=null)roomAdapter.notifyDataSetChanged();
                            roomIds = String.valueOf(roomId);//需要将数据同步过来
                        }
                    }
                    // Re-applies row visibility and the confirm state for the new reasonCode
                    // before the picker closes.
                    checkPwdTypeAndPersonType();
                    reasonPicker.dismiss();
                }
            };
            reasonPicker = new PickerDialog.PickerDialogBuilder(this)
                    .setTitle(getString(2131690548))
                    .setTitleRes(300)
                    .setItemClickListener(listener)
                    .setItems(reasonNames)
                    .setSelectedValue(reasonText)
                    .build();
        }else {
            // Passes the current list and selection again because reasonNames may have been
            // cleared and refilled since the picker was built.
            reasonPicker.setItems(reasonNames).setSelectedValue(reasonText).show();
        }
    }

    //密码类型选择器
    private void initBottomSheetPwdTypeAndShow() {
        //变更模式不能进入
        if (isModifyMode)return;
        InputUtils.hideKeyboard(this,mTvPwdType);
        //填充广义集合
        if (pwdTypeLabels.size() <= 0){
            for (PwdConfigResp.PwdConfigBean pwdConfigBean:pwdConfigs){
                pwdTypeLabels.add(pwdConfigBean.getLabel());
            }
        }
        if (pwdTypePicker == null){
            BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Switching to a different type clears name, ID, mobile, password and end
                    // time, since they may not suit the new way; picking the same type keeps them.
                    if (pwdTypeIndex != position){//不是同一个密码类型，清空用户输入
                        clearUserInput();
                    }
                    pwdTypeIndex = position;
                    mTvPwdType.setText(pwdTypeLabels.get(pwdTypeIndex));
                    //设置原因默认值
                    setOpenReasonTextAndCode();
                    //移除原先的条目集合
                    reasonNames.clear();
                    //设置验证原因的集合
                    checkReasonList = pwdConfigs.get(pwdTypeIndex).getCheckReasonList();
                    //修改UI适配(姓名，身份证，手机号，验证原因)
                    checkPwdTypeAndPersonType();
                    //设置选中
                    pwdTypePicker.setSelectedValue(pwdTypeLabels.get(pwdTypeIndex));
                    pwdTypePicker.dismiss();
                }
            };
            pwdTypePicker = new PickerDialog.PickerDialogBuilder(this)
                    .setTitle(getString(2131690295))
                    .setTitleRes(300)
                    .setItemClickListener(listener)
                    .setItems(pwdTypeLabels)
                    .setSelectedValue(pwdTypeLabels.get(pwdTypeIndex))
                    .build();
        }else {
            pwdTypePicker.show();
        }
    }

    //初始化时间选择器
    public void initTimePickerView(Date date, final boolean isEnd) {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        calendar.setTime(date);
        startDate.setTime(isEnd?strToDate(timeStart):new Date());
        endDate.setTime(startDate.getTime());
        int maxTimeSpanOfPwdType = getTimeSpan();
        if (isEnd && maxTimeSpanOfPwdType >0){
            //离开时间最多为开始时间加上配置的最大时间差
            endDate.add(Calendar.HOUR_OF_DAY, maxTimeSpanOfPwdType);
        }else {
            //默认最多可选三个月
            endDate.add(Calendar.MONTH, 3);
        }
        String year = ResourceHelper.getString(2131690405);
        String month = ResourceHelper.getString(2131690403);
        String day = ResourceHelper.getString(2131690400);
        String hour = ResourceHelper.getString(2131690401);
        String min = ResourceHelper.getString(2131690402);
        //时间选择器
        timePicker = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, true, true, true, false}).setLabel(year, month, day, hour, min, "")
                .isCenterLabel(false)
                .setTitleBgColor(ResourceHelper.getColor(R.color.font_color_ffffff))
                .setSubmitColor(ResourceHelper.getColor(R.color.font_color_333333))
                .setCancelColor(ResourceHelper.getColor(R.color.font_color_333333))
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setTextXOffset(1, 1, 1, 1, 1, 1)
                .setDate(calendar).setRangDate(startDate, endDate)// 起止日期范围
                .setDecorView(rlBaseWholeContainer)
                .build();
    }

    /**
     * OCR handling runs first for every request code. The room list and the offline-add result are
     * read only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //OCR处理
        handleOCRResult(requestCode, resultCode, data);
        //选择房间
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_ROOM:
                    // The room list comes back under this key. Chosen rooms get addtype 2 like the
                    // default entry, and roomIds is rebuilt in order: ids 5 then 7 give "5" and
                    // then "5,7".
                    Serializable serializableExtra = data.getSerializableExtra("permissionroomlist");
                    if (serializableExtra instanceof PermissionListDataBean) {
                        PermissionListDataBean newPermission = (PermissionListDataBean) serializableExtra;
                        roomIds = "";
                        for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean bean : newPermission.data) {
                            bean.setAddtype(2);
                            if (TextUtils.isEmpty(roomIds)) {
                                roomIds = roomIds + bean.getRoomId();
                            } else {
                                roomIds = roomIds + "," + bean.getRoomId();
                            }
                        }
                        roomList.clear();
                        roomList.addAll(newPermission.data);
                        roomAdapter.notifyDataSetChanged();
                    }
                    break;
                // Result of the offline password screen started by showPwdFailedDialog; success
                // there closes this screen as well.
                case 769:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    //OCR处理
    private void handleOCRResult(int requestCode, int resultCode, Intent data) {
        if (ocrHelper != null) {
            ocrHelper.onActivityResult(requestCode, resultCode, data, new IdCardOcrUtil.OcrCallback() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onFinish() {
                    hideLoading();
                }

                @Override
                public void onSuccess(String username, String idNumber, int imageId, String otherInfo) {
                    ocrImageId = imageId;
                    originalName = username;
                    mEtName.setText(originalName);
                    // Clearing and then appending leaves the cursor after the ID number.
                    mEtIdNo.setText("");
                    originalIdNo = idNumber;
                    mEtIdNo.append(originalIdNo);
                    ToastUtils.show(2131690553);
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
        //友盟相关
        UmengBasicBean umengBasicBean = new UmengBasicBean();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        umengBasicBean.eventPage = CLASSNAME;
        UmengAnalytics.getInstance().trackBasic("iDOCRSuccess", umengBasicBean);
    }

    //时间选择回调
    @Override
    public void onTimeSelect(Date date, View v) {
        int maxTimeSpanOfPwdType = getTimeSpan();
        switch (v.getId()) {
            case R.id.tv_time_start:
                if (date.getTime() < DateUtils.getCurrentMinuteMillis()) {
                    ToastUtils.show(2131690770);
                    return;
                }
                setTimeStart(dateToStr(date));
                // With a 24 h span, start 20:00 and an existing end 40 h later, the end is moved
                // to 20:00 the next day.
                if (TextUtils.isEmpty(timeEnd) || checkTimeSpanOverMax(date,strToDate(timeEnd),false)){
                    //联动修改结束时间
                    setEndTimeAfterStartTimeSpan(date,maxTimeSpanOfPwdType);
                }
                checkBtnConfirmState();
                break;
            case R.id.tv_time_end:
                Date dateStart = strToDate(timeStart);
                if (!dateStart.before(date)) {
                    ToastUtils.show(2131689965);
                    return;
                }
                //时间差超过最大时间差，联动修改结束时间
                if (checkTimeSpanOverMax(dateStart,date,true)){
                    setEndTimeAfterStartTimeSpan(dateStart,maxTimeSpanOfPwdType);
                }
                setTimeEnd(dateToStr(date));
                checkBtnConfirmState();
                break;
            default:
                break;
        }
    }

    //联动设置终止时间
    public void setEndTimeAfterStartTimeSpan(Date startDate,int timeSpan) {
        setTimeEnd(dateToStr(DateUtils2.addHours(startDate,timeSpan)));
    }

    //设置离开时间
    public void setTimeEnd(String s) {
        timeEnd = s;
        mTvTimeEnd.setText(timeEnd);
    }

    //设置起始时间
    public void setTimeStart(String s) {
        timeStart = s;
        mTvTimeStart.setText(timeStart);
    }

    //更新确认按钮状态
    public void checkBtnConfirmState() {
        mBtnConfirm.setEnabled(checkDataNullValue());
    }

    //检查数据非空性
    public boolean checkDataNullValue() {
        //密码长度大于等于4
        if (mRootGeneratePwd.getVisibility() == View.VISIBLE && !checkPwdValidate()) return false;
        //自定义原因不能为空或者前后空格
        if (isUserDefineType() && TextUtils.isEmpty(mEtReason.getText().toString().trim())) return false;
        //身份证开门方式姓名非空判断
        if (mRootName.getVisibility() == View.VISIBLE && isOpenWayIdCard() && TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            return false;
        }
        //身份证号
        if (mRootIdNo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEtIdNo.getText().toString().trim())) return false;
        //手机号码
        if (mRootMobile.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEtMobile.getText().toString().trim())) return false;
        if (TextUtils.isEmpty(timeStart) || TextUtils.isEmpty(timeEnd) || !mCb.isChecked())
            return false;
        return true;
    }

    //密码验证
    private boolean checkPwdValidate(){
        return mEtPwd.getText().toString().trim().length() >= MIN_PWD_LENGTH;
    }

    //获取Calendar
    public Calendar changeCalendarDate(long time) {
        // 转换Calendar
        Calendar calendar = Calendar.getInstance();
        if (time > 0) {
            calendar.setTimeInMillis(time);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        return calendar;
    }

    /**
     * Copies the current entries into a new bean and opens the room chooser; the chosen list comes
     * back in onActivityResult.
     */
    private void chooseRoom() {
        PermissionListDataBean permissionListDataBean = new PermissionListDataBean();
        permissionListDataBean.data = new ArrayList<>();
        int size = roomList.size();
        for (int i = 0; i < size; i++) {
            permissionListDataBean.data.add(roomList.get(i));
        }
        LockOpenAddPermissionActivity.startFromPwdAddForResult(this, permissionListDataBean, roomId, REQUEST_CODE_CHOOSE_ROOM);
    }

    /**
     * 检查密码类型和用户类型,进行UI层适配
     */
    private void checkPwdTypeAndPersonType() {
        if (isOpenWayIdCard()) {
            //身份证
            mTvTipsWeChatOpenWay.setVisibility(View.GONE);
            setRootGeneratePwdVisible(false);
            setRootNameOcrVisible(true);
            setRootMobileVisible(true);
        } else if (isOpenWayDigitalPwd()) {
            //数字密码
            mTvTipsWeChatOpenWay.setVisibility(View.GONE);
            setRootMobileVisible(true);
            setRootGeneratePwdVisible(true);
            setRootNameOcrVisible(false);
        } else if (isOpenWayApplet()) {//小程序
            mTvTipsWeChatOpenWay.setVisibility(View.VISIBLE);
            setRootGeneratePwdVisible(false);
            setRootMobileVisible(false);
            setRootNameOcrVisible(false);
        }
        if (isUserDefineType()){ //用户自定义
            mTvReason.setVisibility(View.GONE);
            mEtReason.setVisibility(View.VISIBLE);
            mEtReason.requestFocus();
        }else {
            mTvReason.setVisibility(View.VISIBLE);
            mEtReason.setVisibility(View.GONE);
        }
        checkBtnConfirmState();
        //旅客、自定义原因及变更模式不支持多选房间
        mIvMultiChooseRoom.setVisibility(isCanMultiRoomChoose() && !isUserDefineType() ?View.VISIBLE : View.GONE);
    }

    /**
     * 是否可以进行多选房间
     */
    private boolean isCanMultiRoomChoose(){
        return !isTravellerType() && !isModifyMode;
    }

    private void setRootGeneratePwdVisible(boolean isSupport) {
        mRootGeneratePwd.setVisibility(isSupport ? View.VISIBLE : View.GONE);
    }

    /**
     * In modify mode with the ID-card way the OCR icon stays hidden even when the row is
     * supported; the name hint also switches with isSupport.
     */
    private void setRootNameOcrVisible(boolean isSupport) {
        mIvNameOcr.setVisibility(isModifyMode && isOpenWayIdCard() ? View.GONE : (isSupport ? View.VISIBLE : View.GONE));
        mRootIdNo.setVisibility(isSupport ? View.VISIBLE : View.GONE);
        mEtName.setHint(getString(isSupport?2131690457:2131690453));
    }

    private void setRootMobileVisible(boolean isSupport) {
        //变更模式下身份证授权未填手机号时隐藏手机号
        boolean isEditMobile = !isModifyMode || !isOpenWayIdCard() || !TextUtils.isEmpty(mEtMobile.getText().toString());
        mRootMobile.setVisibility(isSupport && isEditMobile ? View.VISIBLE : View.GONE);
    }

    //清空用户输入及离开时间
    public void clearUserInput(){
        mEtName.setText("");
        mEtIdNo.setText("");
        mEtMobile.setText("");
        mEtPwd.setText("");
        setTimeEnd("");
    }

    //判断是否旅客
    private boolean isTravellerType(){
        return reasonCode == 1;
    }

    //是否用户自定义
    private boolean isUserDefineType(){
        return reasonCode == 0;
    }

    //是否小程序
    private boolean isOpenWayApplet(){
       return isModifyMode?(16 == pwdEntity.getPwdType()):(16 == pwdConfigs.get(pwdTypeIndex).getPwdType());
    }

    //是否是身份证
    private boolean isOpenWayIdCard(){
        return isModifyMode?(8 == pwdEntity.getPwdType()):(8 == pwdConfigs.get(pwdTypeIndex).getPwdType());
    }

    //是否是数字密码
    private boolean isOpenWayDigitalPwd(){
        // In modify mode types 1 and 9 both count as numeric password; in add mode only 9 does.
        return isModifyMode?(9 == pwdEntity.getPwdType() || 1 == pwdEntity.getPwdType()):(9 == pwdConfigs.get(pwdTypeIndex).getPwdType());
    }
    //设置原因
    private void setOpenReasonTextAndCode(){
        PwdConfigResp.CheckReasonBean checkReasonBeans = pwdConfigs.get(pwdTypeIndex).getCheckReasonList().get(0);
        reasonText = checkReasonBeans.getValue();
        mTvReason.setText(reasonText);
        reasonCode = checkReasonBeans.getCode();
    }

    //字符串转日期
    private Date strToDate(String str) {
        return DateUtils.parseDate(str, "yyyy-MM-dd HH:mm");
    }

    //日期转字符串
    private String dateToStr(Date date) {
        return DateUtils.formatDate(date, "yyyy-MM-dd HH:mm");
    }

    //获取配置的规定时间差
    private int getTimeSpan(){
        return (isModifyMode && pwdConfigs.isEmpty())?0:pwdConfigs.get(pwdTypeIndex).getPwdValidTimeSpan();
    }

    /**
     * 变更密码
     */
    public static void startModifyForResult(Activity context, String houseName, int roomId, String lockNo, PasswordManagerReponseBean.PwdEntity entity, ArrayList<PwdConfigResp.PwdConfigBean> pwdConfigs,int requestCode){
        Intent intent = new Intent(context,PwdAddActivity.class);
        intent.putExtra("room_name",houseName);
        intent.putExtra("room_id",roomId);
        intent.putExtra("lock_address",lockNo);
        intent.putExtra(KEY_IS_MODIFY,true);
        intent.putExtra(KEY_PWD_ENTITY,entity);
        intent.putExtra(KEY_PWD_CONFIGS,pwdConfigs);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * 添加密码
     */
    public static void startAddForResult(Activity context, String houseName, int roomId, String lockNo,ArrayList<PwdConfigResp.PwdConfigBean> pwdConfigs,int requestCode) {
        Intent intent = new Intent(context, PwdAddActivity.class);
        intent.putExtra("room_name",houseName);
        intent.putExtra("room_id",roomId);
        intent.putExtra("lock_address",lockNo);
        intent.putExtra(KEY_IS_MODIFY,false);
        intent.putExtra(KEY_PWD_CONFIGS,pwdConfigs);
        context.startActivityForResult(intent,requestCode);
    }
}
