/*
 * Creates a new room type or shows and edits an existing one, depending on the isNewPage extra.
 * init reads the launch extras, asks the server for the existing room type when not on a new page,
 * and wires the inputs; showDetailTv later fills the form and seeds houseMoods from the reply. The
 * layout popup writes the chosen counts into houseMoods, bedroomCount and baseInfo through
 * subValue, and the save button sends either the add request or the edit request built from those
 * fields plus the form text. When isRegisteShop is 1, a list of connected room numbers is edited
 * in a RecyclerView whose delete and text callbacks write back into roomNumbers. The text watchers
 * and the popup confirm re-enable the save button whenever the name, layout text and charge are
 * all non-empty, and disable it otherwise.
 */
package com.lanvonix.manage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.manage.adapter.ConnectRoomCountAdapter;
import com.lanvonix.manage.adapter.ShopInfoAdapter;
import com.lanvonix.manage.view.HouseMoodWindow;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventEditHouseTypeSuccess;
import com.jallenex.common.appcommon.model.event.EventshopInfoRoomAndTypeSuccess;
import com.jallenex.common.appcommon.model.request.EditRoomTypeInfoRequest;
import com.jallenex.common.appcommon.model.request.HouseMoodBean;
import com.jallenex.common.appcommon.model.request.QueryRoomtypeDetailRequest;
import com.jallenex.common.appcommon.model.request.RoomTypeCreatRequestBean;
import com.jallenex.common.appcommon.model.response.CreatRoomTypeResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomtypeDetailResponse;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.CommonConfig;
import unnamed.ConfigUtils;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.PriceFormatWatcher;
import unnamed.ResourceUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ScreenUtils;
import unnamed.ThreadGuard;
import unnamed.ToastUtils;
import unnamed.TraceInfo;

/**
 * Reachable through the router path above as well as through the static start helpers at the end.
 * It implements the adapter's delete and text-change callbacks so that edits to each
 * connected-room row land in roomNumbers.
 */
@Route(path = "/lanvonix_room/RoomTypeCreatActivity")
public class RoomTypeCreatActivity extends BaseActivity implements ConnectRoomCountAdapter.OnDeleteListener, ConnectRoomCountAdapter.OnTextChangeListener {
    /**
     * Built anew on every create save; only the add request reads it.
     */
    private RoomTypeCreatRequestBean createRequest;

    /**
     * Layout counts shared with the popup. It is replaced by the popup's list on confirm, and
     * setMoodList adds entries to it after the detail query, so the popup opens with the stored
     * counts.
     */
    private List<HouseMoodBean> houseMoods = new ArrayList<>();

    /**
     * Recreated on each showWindow call; the confirm listener reads the list back from this field.
     */
    private HouseMoodWindow houseMoodWindow;
    /**
     * Text built by subValue on popup confirm and shown in tvRoommode.
     */
    private String houseMoodSummary = "";

    @BindView(R.id.view_num_iv_add_bed_num)
    public ImageView viewNumIvAddBedNum;
    @BindView(R.id.view_num_iv_subtract_bed_num)
    public ImageView viewNumIvSubtractBedNum;

    private ConnectRoomCountAdapter connectRoomAdapter;
    /**
     * One entry per connected-room input row, in display order; an empty string marks a row the
     * user has not filled in. The adapter is built on this same list, so every change here must be
     * followed by a notify call.
     */
    public List<String> roomNumbers = new ArrayList<>();

    @BindView(R.id.iv_add_room_num)
    public ImageView ivAddRoomNum;

    @BindView(R.id.edRoomtype_name)
    public EditText edRoomtypeName;
    @BindView(R.id.tvRoommode)
    public TextView tvRoommode;
    @BindView(R.id.tvBedNum)
    public TextView tvBedNum;
    @BindView(R.id.tvPeople)
    public TextView tvPeople;
    @BindView(R.id.llRoom_housemood)
    public LinearLayout llRoomHousemood;
    @BindView(R.id.view_num_iv_subtract)
    public ImageView viewNumIvSubtract;
    @BindView(R.id.view_num_iv_add)
    public ImageView viewNumIvAdd;
    @BindView(R.id.roomtype_save_btn)
    public Button roomtypeSaveBtn;
    @BindView(R.id.recy_connect_room)
    public RecyclerView recyConnectRoom;
    @BindView(R.id.tvRoomNum)
    public TextView tvRoomNum;
    @BindView(R.id.llRoomtype_roomcount)
    public LinearLayout llRoomtypeRoomcount;
    @BindView(R.id.room_dress_area)
    public EditText roomDressArea;

    @BindView(R.id.et_roomCharge)
    public EditText mEtRoomCharge;
    /**
     * Created once, lazily, by setFeeRange, so that adding and removing the text listener always
     * refer to the same instance.
     */
    private PriceFormatWatcher chargeWatcher;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    private DefaultTwoBtnDialog successDialog; // 新建房型成功的弹窗

    /**
     * Comes from the launch intent, or from the stored "hotelId" value when the extra is missing;
     * it is narrowed to int for the create request.
     */
    private long hotelId;
    /**
     * Zero when the launcher did not pass it; the detail query and the edit request both use it.
     */
    private long houseId;
    private boolean isEdit;
    /**
     * Filled by subValue from the bedroom entry or by showDetailTv from the server, and sent as
     * the bedroom count in both requests.
     */
    private int bedroomCount = 0;// 卧室数量
    private int bedNumber = 0;//床位数量
    /**
     * Value 1 shows the connected-room section, makes every room-number row required on create,
     * and routes a successful create to the success dialog instead of returning a result.
     */
    private int isRegisteShop;
    /**
     * Last charge accepted by the range check; it is restored into the field when a new value goes
     * over maxRoomCharge.
     */
    private String lastCharge;
    /**
     * Upper limit for the room charge: with it, typing 100000.5 reverts to the previous value
     * while 100000 itself is accepted.
     */
    private static final double maxRoomCharge = 100000;
    /**
     * Extra layout counts plus the bed count, serialised to JSON for both requests. subValue
     * replaces it with a fresh instance on each popup confirm, and showDetailTv replaces it with
     * the server's copy.
     */
    private RoomtypeDetailResponse.DataBean.BaseInfoBean baseInfo;
    /**
     * Boxed flag that defaults to true when the extra is absent; it selects create versus edit in
     * the title, the initial save-button state and saveRoomTypeInfo.
     */
    private Boolean isNewPage;


    @Override
    public int getContentView() {
        return R.layout.roomtype_create_activity;
    }

    @Override
    public void init() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.init(),return->void " + TraceInfo.currentDateTime());
        // Must run first, because getData, the title, the room-count section and the save button
        // all read the fields it sets.
        handleIntent(getIntent());
        // For a new page this returns at once; otherwise the query is asynchronous, and the form
        // is filled later, after the rest of init has run.
        getData(isNewPage);
        hideTitleView();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$1.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // The navigation arrow closes the screen without saving.
                finish();
            }
        });
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // The title text is chosen by mode: create text for a new page, detail text otherwise.
        mCollapsingToolbarLayout.setTitle(getString(isNewPage ? R.string.lanvonix_housemanage_roomtype_create_text : R.string.roomtype_detail));
        // The connected-room block is shown only for the registration flow.
        llRoomtypeRoomcount.setVisibility(isRegisteShop == 1 ? View.VISIBLE : View.GONE);
        if (isRegisteShop == 1) {
            // Seeds a single empty row so that one room-number input appears at once and the count
            // reads 1.
            roomNumbers.add(0, "");
            initRecycleView();
            tvRoomNum.setText(String.valueOf(roomNumbers.size()));
        }
        // Always called with true here, which enables the name and layout inputs, shows the plus
        // and minus buttons, and attaches the charge range watcher.
        setViewEnable(true);
        // A new page starts with saving disabled until the watchers see all required fields; a
        // detail page starts enabled because its fields arrive filled.
        roomtypeSaveBtn.setEnabled(isNewPage ? false : true);
        // Attached after the fields are set up, so the later asynchronous fill by showDetailTv
        // triggers these watchers and refreshes the save button state.
        initEditListener();
    }

    /**
     * Called only when isRegisteShop is 1, after the first empty row has been added; it binds the
     * adapter to roomNumbers and registers this activity for both row callbacks.
     */
    private void initRecycleView() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.initRecycleView(),return->void " + TraceInfo.currentDateTime());
        connectRoomAdapter = new ConnectRoomCountAdapter(context, roomNumbers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyConnectRoom.setLayoutManager(linearLayoutManager);
        recyConnectRoom.setAdapter(connectRoomAdapter);
        connectRoomAdapter.setDeleteListener(this);
        connectRoomAdapter.setTextChangeListener(this);

    }

    /**
     * Only the name and charge inputs are watched here; a change to the layout text is handled by
     * the popup confirm, which runs the same check.
     */
    private void initEditListener() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.initEditListener(),return->void " + TraceInfo.currentDateTime());
        edRoomtypeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$2.onTextChanged(java.lang.CharSequence,int,int,int),return->void {,"+start+","+before+","+count+",}"+ TraceInfo.currentDateTime());
                // The same check runs on every keystroke, so clearing the name disables saving
                // immediately.
                if (checkIsValue()) {
                    roomtypeSaveBtn.setEnabled(true);
                } else {
                    roomtypeSaveBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtRoomCharge.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$3.onTextChanged(java.lang.CharSequence,int,int,int),return->void {,"+start+","+before+","+count+",}"+ TraceInfo.currentDateTime());
                if (checkIsValue()) {
                    roomtypeSaveBtn.setEnabled(true);
                } else {
                    roomtypeSaveBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Turns range-limited charge editing on or off. With true, the shared watcher is attached and
     * lastCharge is seeded from the current text; with false, the watcher is detached and the
     * field disabled.
     */
    private void setFeeRange(boolean isOpenNum) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.setFeeRange(boolean),return->void {" + isOpenNum + ",}" + TraceInfo.currentDateTime());
        if (chargeWatcher == null) {
            chargeWatcher = new PriceFormatWatcher(mEtRoomCharge, 2);
            chargeWatcher.setValueListener(new PriceFormatWatcher.ValueListener() {
                @Override
                public void onTextChange(String value) {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$4.onTextChange(java.lang.String),return->void {,}" + TraceInfo.currentDateTime());
                    // An empty value is ignored, so clearing the field does not snap back to
                    // lastCharge.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    // Example: lastCharge is "99999" and the user types another 9, giving 999999;
                    // that is above 100000, so the field is reset to "99999" and the cursor is
                    // moved to its end.
                    if (Double.parseDouble(value) > maxRoomCharge) {
                        // The toast is limited to the case where the user is typing in the field,
                        // not to text set while the field is unfocused.
                        if (mEtRoomCharge.isFocused()) {
                            ToastUtils.show(R.string.lanvonix_room_tips_charge_range);
                        }
                        mEtRoomCharge.setText(lastCharge);
                        mEtRoomCharge.setSelection(mEtRoomCharge.length());
                    } else {
                        // Values within range become the new fallback.
                        lastCharge = value;
                    }
                }
            });
        }
        if (isOpenNum) {
            mEtRoomCharge.addTextChangedListener(chargeWatcher);
            // Seeds the fallback from whatever is already in the field, so the first over-limit
            // edit has something to restore.
            lastCharge = mEtRoomCharge.getText().toString().trim();
            // A pre-filled value above the limit is replaced as the fallback by the limit itself,
            // which String.valueOf renders as "100000.0".
            if (!TextUtils.isEmpty(lastCharge) && Double.parseDouble(lastCharge) > maxRoomCharge) {
                lastCharge = String.valueOf(maxRoomCharge);
            }
        } else {
            mEtRoomCharge.removeTextChangedListener(chargeWatcher);
        }
        mEtRoomCharge.setEnabled(isOpenNum);
    }

    /**
     * Extra keys must match the ones written by the static start helpers below. Defaults:
     * isregisteshop 0, isNewPage true, houseId 0, isEdit false, and hotelId falls back to the
     * stored config value.
     */
    private void handleIntent(Intent intent) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.handleIntent(android.content.Intent),return->void {,}" + TraceInfo.currentDateTime());
        isRegisteShop = intent.getIntExtra("isregisteshop", 0);
        hotelId = intent.getLongExtra("hotelId", ConfigUtils.getLong("hotelId"));
        isNewPage = intent.getBooleanExtra("isNewPage", true);
        houseId = intent.getLongExtra("houseId", 0);
        isEdit = intent.getBooleanExtra("isEdit", false);
    }

    @OnClick({R.id.llRoom_housemood, R.id.iv_add_room_num, R.id.roomtype_save_btn,
            R.id.view_num_iv_subtract_bed_num, R.id.view_num_iv_add_bed_num,
            R.id.view_num_iv_subtract, R.id.view_num_iv_add})
    public void onViewClicked(View view) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.onViewClicked(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
        // One handler serves all seven bound views; the view id picks the action.
        switch (view.getId()) {
            case R.id.llRoom_housemood:
                showWindow();
                break;
            case R.id.view_num_iv_subtract:
                // Minus and plus change the displayed count by one and then re-evaluate the
                // limits. The text is not clamped here; checkAddViewEnable disables the button at
                // 1 or 30 to stop further steps.
                int peopleNum = getPeopleNum();
                peopleNum--;
                tvPeople.setText(String.valueOf(peopleNum));
                checkAddViewEnable();
                break;
            case R.id.view_num_iv_add:
                int peopleNum1 = getPeopleNum();
                peopleNum1++;
                tvPeople.setText(String.valueOf(peopleNum1));
                checkAddViewEnable();
                break;
            case R.id.view_num_iv_subtract_bed_num:
                // Same stepping for beds; getBedNum treats empty text as 1 before the step.
                int getBedNum = getBedNum();
                getBedNum--;
                tvBedNum.setText(String.valueOf(getBedNum));
                checkBedNumAddEnable();
                break;
            case R.id.view_num_iv_add_bed_num:
                int getBedNum2 = getBedNum();
                getBedNum2++;
                tvBedNum.setText(String.valueOf(getBedNum2));
                checkBedNumAddEnable();
                break;
            case R.id.iv_add_room_num:
                // Adds one empty connected-room row, up to the limit enforced inside.
                checkConnectAddViewEnable();
                break;
            case R.id.roomtype_save_btn:
                // Sends the add request for a new page, or the edit request otherwise.
                saveRoomTypeInfo(isNewPage);
                break;
            default:
                break;
        }
    }

    /**
     * Switches every editable control together: the name, the layout row, the four plus and minus
     * buttons, the arrow icon on the layout text, and charge editing through setFeeRange.
     */
    private void setViewEnable(boolean isEnable) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.setViewEnable(boolean),return->void {" + isEnable + ",}" + TraceInfo.currentDateTime());
        edRoomtypeName.setEnabled(isEnable);
        llRoomHousemood.setEnabled(isEnable);
        viewNumIvSubtractBedNum.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        viewNumIvAddBedNum.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        viewNumIvSubtract.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        viewNumIvAdd.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvRoommode.setCompoundDrawablesWithIntrinsicBounds(null, null, isEnable ? getResources().getDrawable(R.mipmap.ic_right_jt) : null, null);
        // The padding is set in both states, even when no arrow is drawn.
        tvRoommode.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize(R.dimen.view_size_5dp));
        setFeeRange(isEnable);
    }

    /**
     * Only checks that the three texts are non-empty; TextUtils.isEmpty tests length, so a lone
     * space counts as filled. Numeric and sign checks happen at save time.
     */
    private boolean checkIsValue() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.checkIsValue(),return->boolean " + TraceInfo.currentDateTime());
        if (TextUtils.isEmpty(tvRoommode.getText().toString()) ||
                TextUtils.isEmpty(edRoomtypeName.getText().toString())
                || TextUtils.isEmpty(mEtRoomCharge.getText().toString())) {
            return false;
        }
        return true;
    }

    public void showWindow() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.showWindow(),return->void " + TraceInfo.currentDateTime());
        // The keyboard is hidden first so the bottom popup is not covered by it.
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(llRoomHousemood.getWindowToken(), 0);
        // A new popup is built on each open; its confirm listener reads the chosen counts back,
        // rebuilds the summary and baseInfo through subValue, closes the popup and re-runs the
        // save-button check.
        houseMoodWindow = new HouseMoodWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$5.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                houseMoods = houseMoodWindow.getMoodList();
                houseMoodSummary = subValue(houseMoods);
                tvRoommode.setText(houseMoodSummary);
                houseMoodWindow.dismiss();
                if (checkIsValue()) {
                    roomtypeSaveBtn.setEnabled(true);
                } else {
                    roomtypeSaveBtn.setEnabled(false);
                }
            }
        });
        // The popup is handed the current houseMoods, so the previous choices or the server counts
        // are what it starts from.
        houseMoodWindow.setMoods(houseMoods);
        houseMoodWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        houseMoodWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        houseMoodWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$6.onDismiss(),return->void " + TraceInfo.currentDateTime());
                //处理弹窗隐藏时背景颜色恢复
                ScreenUtils.setWindowAlpha(RoomTypeCreatActivity.this, 1f);
            }
        });
        houseMoodWindow.setAnimationStyle(R.style.dialog_bottom_up_anim);
        // The popup is anchored at the bottom of the whole window; the dim below pairs with the
        // alpha restore in the dismiss listener.
        houseMoodWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ScreenUtils.setWindowAlpha(this, 0.6f);
    }

    /**
     * Resets bedroomCount and replaces baseInfo, then walks the moods in order and, for each one
     * with a non-zero count, appends the count followed by a short label and stores the count in
     * the matching field. Entries are matched by their localized display name, and any name not
     * matched by the first five branches is treated as balcony. Example: bedroom 2, parlour 1,
     * toilet 1, others 0 gives "2"+room+"1"+ting+"1"+wei, with bedroomCount 2 and parlour and
     * toilet set to 1 in baseInfo.
     */
    public String subValue(List<HouseMoodBean> houseMoods) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.subValue(java.util.List),return->java.lang.String {,}" + TraceInfo.currentDateTime());
        baseInfo = new RoomtypeDetailResponse.DataBean.BaseInfoBean();
        bedroomCount = 0;
        StringBuilder sb = new StringBuilder();
        for (HouseMoodBean houseMood : houseMoods) {
            // Zero counts add no text and leave the new baseInfo field at its default.
            if (houseMood.num != 0) {
                String name;
                // The bedroom count goes to bedroomCount rather than baseInfo, because the
                // requests send it as a separate field.
                if (houseMood.moodName.equals(getString(R.string.bedroom))) {
                    name = getString(R.string.room);
                    bedroomCount = houseMood.num;
                } else if (houseMood.moodName.equals(getString(R.string.parlour))) {
                    name = getString(R.string.item_ting);
                    baseInfo.parlour = houseMood.num;
                } else if (houseMood.moodName.equals(getString(R.string.toilet))) {
                    name = getString(R.string.wei);
                    baseInfo.toilet = houseMood.num;
                } else if (houseMood.moodName.equals(getString(R.string.kitchen))) {
                    name = getString(R.string.item_chu);
                    baseInfo.kitchen = houseMood.num;
                } else if (houseMood.moodName.equals(getString(R.string.study))) {
                    name = houseMood.moodName;
                    baseInfo.study = houseMood.num;
                } else {
                    name = houseMood.moodName;
                    baseInfo.balcony = houseMood.num;
                }
                // The int count and the label are joined with + into one string before appending.
                sb.append(houseMood.num + name);
            }
        }
        return sb.toString();
    }

    public int getPeopleNum() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.getPeopleNum(),return->int " + TraceInfo.currentDateTime());
        // Parses the displayed count directly, with no default for empty text, unlike getBedNum.
        return Integer.valueOf(tvPeople.getText().toString());
    }

    public int getBedNum() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.getBedNum(),return->int " + TraceInfo.currentDateTime());
        // Empty bed text is treated as 1 and written back, so the display and the returned value
        // match.
        String num = tvBedNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            num = "1";
            tvBedNum.setText("1");
        }
        return Integer.valueOf(num);
    }

    public void checkAddViewEnable() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.checkAddViewEnable(),return->void " + TraceInfo.currentDateTime());
        // Limits for guests are 1 to 30: minus is enabled only above 1 and plus only below 30.
        // Example: stepping from 29 to 30 disables plus and shows the limit toast.
        int peopleNum = getPeopleNum();
        if (peopleNum > 1) {
            viewNumIvSubtract.setEnabled(true);
        } else {
            viewNumIvSubtract.setEnabled(false);
        }
        if (peopleNum < 30) {
            viewNumIvAdd.setEnabled(true);
        } else {
            viewNumIvAdd.setEnabled(false);
        }
        if (peopleNum >= 30) {
            ToastUtils.show(R.string.lanvonix_date_over);
        }
    }

    public void checkBedNumAddEnable() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.checkBedNumAddEnable(),return->void " + TraceInfo.currentDateTime());
        // Same 1 to 30 limits as the guest count, without a toast.
        int bedNum = getBedNum();
        if (bedNum > 1) {
            viewNumIvSubtractBedNum.setEnabled(true);
        } else {
            viewNumIvSubtractBedNum.setEnabled(false);
        }
        if (bedNum < 30) {
            viewNumIvAddBedNum.setEnabled(true);
        } else {
            viewNumIvAddBedNum.setEnabled(false);
        }
    }

    public void checkConnectAddViewEnable() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.checkConnectAddViewEnable(),return->void " + TraceInfo.currentDateTime());
        // While fewer than 1000 rows exist, one empty row is appended and the count shows the new
        // size. Example: from 999 rows a click adds the 1000th, and the next click disables the
        // button and shows the limit message.
        int size = roomNumbers.size();
        if (size >= 0 && size < 1000) {
            tvRoomNum.setText(String.valueOf(size + 1));
            ivAddRoomNum.setEnabled(true);
            roomNumbers.add("");
            connectRoomAdapter.notifyDataSetChanged();
        } else {
            ivAddRoomNum.setEnabled(false);
            ToastUtils.show(getString(R.string.lanvonix_roncect_num_msg));
        }
    }

    /**
     * 保存房型信息
     */
    private void saveRoomTypeInfo(boolean isNewPage) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.saveRoomTypeInfo(boolean),return->void {" + isNewPage + ",}" + TraceInfo.currentDateTime());
        if (isNewPage) {
            creatRoomtype();
        } else {
            editRoomTypeInfo();
        }
    }

    /**
     * creat roomtype
     */
    private void creatRoomtype() {
        // Checks run in this order and stop at the first failure: name, layout text, empty charge,
        // negative charge, then, for registration, every room-number row.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.creatRoomtype(),return->void " + TraceInfo.currentDateTime());
        String name = edRoomtypeName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            edRoomtypeName.requestFocus();
            ToastUtils.show(getString(R.string.lanvonix_roomtype_msg));
            return;
        }
        if (TextUtils.isEmpty(tvRoommode.getText().toString())) {
            ToastUtils.show(getString(R.string.lanvonix_room_model_msg));
            return;
        }
        String charge = mEtRoomCharge.getText().toString();
        if (TextUtils.isEmpty(charge)) {
            ToastUtils.show(R.string.lanvonix_room_please_charge);
            mEtRoomCharge.requestFocus();
            return;
        }
        // Float.parseFloat reads the charge that the range watcher has already kept at or below
        // maxRoomCharge.
        float f = Float.parseFloat(charge);
        if (f < 0) {
            ToastUtils.show(R.string.lanvonix_room_please_charge_nozero);
            mEtRoomCharge.requestFocus();
            return;
        }
        if (isRegisteShop == 1) {
            // In the registration flow, any empty row blocks saving, including the row seeded in
            // init.
            for (int i = 0; i < roomNumbers.size(); i++) {
                if (TextUtils.isEmpty(roomNumbers.get(i))) {
                    ToastUtils.show(getString(R.string.lanvonix_roomlock_msg));
                    return;
                }
            }
        }
        // Written into baseInfo just before serialisation so that the displayed bed count is part
        // of the JSON.
        baseInfo.bedNumber = Integer.valueOf(tvBedNum.getText().toString());
        // The request carries the name, bedroom count, hotel id narrowed to int, baseInfo as JSON,
        // the connected room numbers, the parsed charge and the guest count.
        createRequest = new RoomTypeCreatRequestBean(name, bedroomCount, (int) hotelId, JsonUtils.toJson(baseInfo), roomNumbers, f,getPeopleNum());
        getAPIInstance(ApiClient.getAuthUrl("/api/house/add.api")).addHouse(createRequest, new HttpCallback<CreatRoomTypeResponseBean>() {
            @Override
            public void onSuccess(CreatRoomTypeResponseBean response) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$7.onSuccess(com.jallenex.common.appcommon.model.response.CreatRoomTypeResponseBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                // Success needs both ret true and a non-null data block. Registration posts the
                // registration event and shows the success dialog; any other caller gets RESULT_OK
                // with house_id and house_name and the screen closes after a refresh event is
                // posted.
                if (response.ret) {
                    CreatRoomTypeResponseBean.DataBean data = response.data;
                    if (data != null) {
                        if (isRegisteShop == 1) {
                            EventBus.getDefault().post(new MessageEvent("message_event_for_newregistesuccess"));
                            showRoomCreateSuccessAndBugLockDialog();
                        } else {
                            ToastUtils.show(getString(R.string.lanvonix_save_success));
                            EventBus.getDefault().post(new EventshopInfoRoomAndTypeSuccess(ShopInfoAdapter.VIEW_MODE_TWO, null, false));
                            Intent intent = new Intent();
                            intent.putExtra("house_id", data.houseId);
                            intent.putExtra("house_name", name);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } else {
                    // On a server-side failure the screen stays open and only a non-empty message
                    // is shown.
                    if (!TextUtils.isEmpty(response.errmsg)) {
                        ToastUtils.show(response.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int errNo, String errMsg) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$7.onFailure(int,java.lang.String),return->void {" + errNo + ",,}" + TraceInfo.currentDateTime());
                // Transport failures only show a non-empty message; the form keeps its content so
                // the user can retry.
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    private void getData(Boolean isNewPage) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.getData(java.lang.Boolean),return->void {,}" + TraceInfo.currentDateTime());
        // A new page has nothing to load.
        if (isNewPage) return;
        QueryRoomtypeDetailRequest request = new QueryRoomtypeDetailRequest(houseId);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/query.api")).queryHouse(request, new HttpCallback<RoomtypeDetailResponse>() {
            @Override
            public void onSuccess(RoomtypeDetailResponse response) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$8.onSuccess(com.jallenex.common.appcommon.model.response.RoomtypeDetailResponse),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                // The form is filled only when ret is true and data is present; otherwise it stays
                // empty and any message is shown.
                if (response.ret) {
                    RoomtypeDetailResponse.DataBean data = response.data;
                    if (data != null) {
                        showDetailTv(data);
                    }
                } else {
                    if (!TextUtils.isEmpty(response.errmsg)) {
                        ToastUtils.show(response.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int errNo, String errMsg) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$8.onFailure(int,java.lang.String),return->void {" + errNo + ",,}" + TraceInfo.currentDateTime());
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
            }
        });

    }

    /**
     * 新的第一次注册点击了保存后弹窗提示
     */
    private void showRoomCreateSuccessAndBugLockDialog() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.showRoomCreateSuccessAndBugLockDialog(),return->void " + TraceInfo.currentDateTime());
        // Confirming closes the dialog, stores the hasHouse flag, opens the landlord home screen
        // at tab index 3 with the registration flag passed on, and closes this screen.
        successDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(getString(R.string.reservation_success))
                .setContent(getString(R.string.lanvonix_room_create_message))
                .setButtonVisibility(View.GONE)
                .setAgreeText(getString(R.string.confirm))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$9.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        successDialog.dismiss();
                        // 标记已创建房型
                        ConfigUtils.putBoolean("hasHouse", true);
                        Intent intent = new Intent(context, LandlordHomeActivity.class);
                        intent.putExtra("isregisteshop", isRegisteShop);
                        intent.putExtra("tabIndex", 3);
                        DialogUtils.startActivity(context, intent);
                        finish();
                    }
                })
                .build();
        // Touching outside does not close the dialog, so the confirm button is what leads on to
        // the home screen.
        successDialog.setCancelOnTouchOutside(false);
        successDialog.showSafely(getSupportFragmentManager(), "mDialogCreateSuccess");
    }

    /**
     * Fills the form from the server reply. It keeps the server's baseInfo, so an edit saved
     * without reopening the popup sends the stored counts unchanged, and it seeds houseMoods for
     * the popup.
     */
    private void showDetailTv(RoomtypeDetailResponse.DataBean data) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.showDetailTv(com.jallenex.common.appcommon.model.response.RoomtypeDetailResponse$DataBean),return->void {,}" + TraceInfo.currentDateTime());
        edRoomtypeName.setText(data.houseName);
        tvRoommode.setText(roomModel(data));
        // A missing baseInfo or a zero bed count is shown as 1, which keeps the minus button's
        // lower limit consistent.
        bedNumber = data.baseInfo == null || data.baseInfo.bedNumber == 0 ? 1 : data.baseInfo.bedNumber;
        tvBedNum.setText(String.valueOf(bedNumber));
        bedroomCount = data.bedroomNum;
        baseInfo = data.baseInfo != null ? data.baseInfo : new RoomtypeDetailResponse.DataBean.BaseInfoBean();
        tvPeople.setText(String.valueOf(data.getSuitNum()));
        // The field is cleared and then appended to, which leaves the cursor after the text.
        // Locale.US makes the decimal separator a dot, so 88.5 becomes "88.50", which
        // Float.parseFloat can read at save time.
        mEtRoomCharge.setText("");
        mEtRoomCharge.append(String.format(Locale.US, "%.2f", data.getBasePrice()));
        // Minus for beds is enabled only when there is room to step down.
        viewNumIvSubtractBedNum.setEnabled(bedNumber > 1);
        setMoodList(data);
    }

    /**
     * Builds the layout summary from server fields in the same count-then-label style as subValue,
     * skipping zero counts. Example: bedroomNum 1 and toilet 1 give "1"+room+"1"+wei.
     */
    private String roomModel(RoomtypeDetailResponse.DataBean data) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.roomModel(com.jallenex.common.appcommon.model.response.RoomtypeDetailResponse$DataBean),return->java.lang.String {,}" + TraceInfo.currentDateTime());
        StringBuilder sb = new StringBuilder();
        if (data.bedroomNum > 0) {
            sb.append(data.bedroomNum).append(getString(R.string.room));
        }
        if (data.baseInfo != null) {
            if (data.baseInfo.parlour > 0) {
                sb.append(data.baseInfo.parlour).append(getString(R.string.item_ting));
            }
            if (data.baseInfo.toilet > 0) {
                sb.append(data.baseInfo.toilet).append(getString(R.string.wei));
            }
            if (data.baseInfo.kitchen > 0) {
                sb.append(data.baseInfo.kitchen).append(getString(R.string.item_chu));
            }
            if (data.baseInfo.study > 0) {
                sb.append(data.baseInfo.study).append(getString(R.string.study));
            }
            if (data.baseInfo.balcony > 0) {
                sb.append(data.baseInfo.balcony).append(getString(R.string.balcony));
            }
        }
        return sb.toString();
    }

    public void setMoodList(RoomtypeDetailResponse.DataBean data) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.setMoodList(com.jallenex.common.appcommon.model.response.RoomtypeDetailResponse$DataBean),return->void {,}" + TraceInfo.currentDateTime());
        // Adds entries to houseMoods rather than replacing it; names use the long labels that
        // subValue matches on.
        HouseMoodBean bedroom = new HouseMoodBean();
        bedroom.moodName = getString(R.string.bedroom);
        // The bedroom entry is added even when baseInfo is missing, so the popup can at least show
        // the bedroom count.
        bedroom.num = data.bedroomNum;
        houseMoods.add(bedroom);

        // The other five entries, in the order parlour, toilet, kitchen, study, balcony, are added
        // only when the server sent baseInfo.
        if (data.baseInfo != null) {
            HouseMoodBean parlor = new HouseMoodBean();
            parlor.moodName = getString(R.string.parlour);
            parlor.num = data.baseInfo.parlour;
            houseMoods.add(parlor);

            HouseMoodBean toilet = new HouseMoodBean();
            toilet.moodName = getString(R.string.toilet);
            toilet.num = data.baseInfo.toilet;
            houseMoods.add(toilet);

            HouseMoodBean kitchen = new HouseMoodBean();
            kitchen.moodName = getString(R.string.kitchen);
            kitchen.num = data.baseInfo.kitchen;
            houseMoods.add(kitchen);

            HouseMoodBean study = new HouseMoodBean();
            study.moodName = getString(R.string.study);
            study.num = data.baseInfo.study;
            houseMoods.add(study);


            HouseMoodBean balcony = new HouseMoodBean();
            balcony.moodName = getString(R.string.balcony);
            balcony.num = data.baseInfo.balcony;
            houseMoods.add(balcony);
        }
    }

    /**
     * 编辑房型信息（名称、规格、价格、床数）
     */
    private void editRoomTypeInfo() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.editRoomTypeInfo(),return->void " + TraceInfo.currentDateTime());
        // Validation matches the create path except that the name field is not focused on failure
        // and room numbers are not checked.
        if (TextUtils.isEmpty(edRoomtypeName.getText().toString())) {
            ToastUtils.show(getString(R.string.lanvonix_roomtype_msg));
            return;
        }
        if (TextUtils.isEmpty(tvRoommode.getText().toString())) {
            ToastUtils.show(getString(R.string.lanvonix_room_model_msg));
            return;
        }
        String charge = mEtRoomCharge.getText().toString();
        if (TextUtils.isEmpty(charge)) {
            ToastUtils.show(R.string.lanvonix_room_please_charge);
            mEtRoomCharge.requestFocus();
            return;
        }
        float f = Float.parseFloat(charge);
        if (f < 0) {
            ToastUtils.show(R.string.lanvonix_room_please_charge_nozero);
            mEtRoomCharge.requestFocus();
            return;
        }
        EditRoomTypeInfoRequest request = new EditRoomTypeInfoRequest();
        request.houseName = edRoomtypeName.getText().toString();
        request.houseId = houseId;
        // bedroomCount holds the server value unless the popup was confirmed, in which case
        // subValue replaced it.
        request.bedroomNum = bedroomCount;
        // Set before the toJson call below so the new bed count is sent.
        baseInfo.bedNumber = Integer.valueOf(tvBedNum.getText().toString());
        request.baseInfo = JsonUtils.toJson(baseInfo);
        // The edit request keeps hotelId as a long, unlike the create request.
        request.hotelId = hotelId;
        request.setBasePrice(f);
        request.setSuitNum(getPeopleNum());
        getAPIInstance(ApiClient.getAuthUrl("/api/house/edit.api")).editHouse(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$10.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                // On success two events are posted, the first carrying the guest count and the
                // second asking for a refresh, and then the screen closes.
                if (response.ret) {
                    EventBus.getDefault().post(new EventEditHouseTypeSuccess(getPeopleNum()));
                    EventBus.getDefault().post(new EventshopInfoRoomAndTypeSuccess(ShopInfoAdapter.VIEW_MODE_TWO, null, false));
                    ToastUtils.show(getString(R.string.saveSuccess));
                    finish();
                } else {
                    if (!TextUtils.isEmpty(response.errmsg)) {
                        ToastUtils.show(response.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int errNo, String errMsg) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity$10.onFailure(int,java.lang.String),return->void {" + errNo + ",,}" + TraceInfo.currentDateTime());
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    @Override
    public void onDelete(int position) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.onDeleteItemListener(int),return->void {" + position + ",}" + TraceInfo.currentDateTime());
        // position must be a valid row index; the count text is updated to the new size after the
        // list shrinks.
        roomNumbers.remove(position);
        connectRoomAdapter.notifyDataSetChanged();
        tvRoomNum.setText(String.valueOf(roomNumbers.size()));
    }

    @Override
    public void onTextChange(int position, String value) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.onRoomCountInputLinstener(int,java.lang.String),return->void {" + position + ",,}" + TraceInfo.currentDateTime());
        // Keeps the backing list in step with each row's text, so creatRoomtype checks and sends
        // what was typed.
        roomNumbers.set(position, value);

    }

    @Override
    public void onDestroy() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.manage.activity.RoomTypeCreatActivity.onDestroy(),return->void " + TraceInfo.currentDateTime());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the screen without a houseId, so getData would query id 0 if isNewPage were passed as
     * false.
     */
    public static void startNew(Context context, long hotelId, int isRegisteShop, boolean isNewPage) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("static method->com.lanvonix.manage.activity.RoomTypeCreatActivity.startNew(android.content.Context,long,int,boolean),return->void {,"+hotelId+","+isRegisteShop+","+isNewPage+",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(context, RoomTypeCreatActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("isregisteshop", isRegisteShop);
        intent.putExtra("isNewPage", isNewPage);
        context.startActivity(intent);
    }

    /**
     * Adds houseId, which getData uses to load the detail when isNewPage is false.
     */
    public static void startDetail(Context context, long hotelId, int isRegisteShop, boolean isNewPage, long houseId) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("static method->com.lanvonix.manage.activity.RoomTypeCreatActivity.startDetail(android.content.Context,long,int,boolean,long),return->void {,"+hotelId+","+isRegisteShop+","+isNewPage+","+houseId+",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(context, RoomTypeCreatActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("isregisteshop", isRegisteShop);
        intent.putExtra("isNewPage", isNewPage);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * Same as startDetail plus the isEdit extra, which handleIntent reads into isEdit.
     */
    public static void startDetailEditState(Context context, long hotelId, int isRegisteShop, boolean isNewPage, long houseId, boolean isEdit) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("static method->com.lanvonix.manage.activity.RoomTypeCreatActivity.startDetailEditState(android.content.Context,long,int,boolean,long,boolean),return->void {,"+hotelId+","+isRegisteShop+","+isNewPage+","+houseId+","+isEdit+",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(context, RoomTypeCreatActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("isregisteshop", isRegisteShop);
        intent.putExtra("isNewPage", isNewPage);
        intent.putExtra("houseId", houseId);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    /**
     * The caller receives RESULT_OK with house_id and house_name only from a successful create
     * outside the registration flow.
     */
    public static void startForResult(Activity activity, long hotelId, int isRegisteShop, boolean isNewPage, int requestCode) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("static method->com.lanvonix.manage.activity.RoomTypeCreatActivity.startForResult(android.app.Activity,long,int,boolean,int),return->void {,"+hotelId+","+isRegisteShop+","+isNewPage+","+requestCode+",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(activity, RoomTypeCreatActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("isregisteshop", isRegisteShop);
        intent.putExtra("isNewPage", isNewPage);
        activity.startActivityForResult(intent, requestCode);
    }
}
