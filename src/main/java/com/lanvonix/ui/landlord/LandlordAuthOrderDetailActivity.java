/*
 * Shows one authorization order, fetched by the order number passed in the starting intent, as a
 * pull-to-refresh list whose first row is the order header and whose remaining rows are its
 * guests. The activity itself is the listener for every row, footer, form and list callback, and
 * each action either opens another screen, asks for confirmation in a dialog, or sends a request
 * whose success reloads the whole order through loadOrderDetail. Guest values from form callbacks
 * or returned activity results are first copied into shared member fields, and addGuest or
 * modifyGuest then read those fields. A sixty-second timer, restarted by the artificalsuccess
 * message event, reloads the order every ten ticks and shows a status tip derived from the guests'
 * password status.
 */
package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.LandlordAuthOrderDetailAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.holder.LandlordAuthOrderDetailDetailItemHolder;
import com.lanvonix.holder.LandlordAuthOrderDetailFooterHolder;
import com.lanvonix.holder.LandlordAuthOrderDetailHeaderHolder;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.AddAuthOrderRequestBean;
import com.lanvonix.model.request.AddGuestAuthPeopleRequestBean;
import com.lanvonix.model.request.CheckRequestBean;
import com.lanvonix.model.request.DeleteAuthGuestRequestBean;
import com.lanvonix.model.request.DeleteAuthOrderRequestBean;
import com.lanvonix.model.request.ModifyGuestRequestBean;
import com.lanvonix.model.request.OrderRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.AlertUtils;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.util.ResourceUtils;
import com.lanvonix.verification.DetectionActivity;
import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.welrovio.network.HttpCallback;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.GuestInfoFormHelper;
import unnamed.CustomKeyboardController;
import unnamed.ListItemModels;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements every holder, form and list listener so that one object can be handed to the adapter
 * and to the form helper for all of their callback slots.
 */
public class LandlordAuthOrderDetailActivity extends BaseActivity implements GuestInfoFormHelper.OnGuestFormCallback
        , GuestInfoFormHelper.OnCountryClickListener, GuestInfoFormHelper.OnKeyboardListener
        , GuestInfoFormHelper.OnFormInitListener, GuestInfoFormHelper.OnIdScanRequestListener
        , LandlordAuthOrderDetailDetailItemHolder.OnDeleteListener, LandlordAuthOrderDetailDetailItemHolder.OnModifyListener
        , LandlordAuthOrderDetailDetailItemHolder.OnAuthClickListener, LandlordAuthOrderDetailDetailItemHolder.OnSendSmsListener
        , LandlordAuthOrderDetailFooterHolder.OnAddClickListener, LandlordAuthOrderDetailHeaderHolder.OnEarlyLeaveListener
        , LandlordAuthOrderDetailHeaderHolder.OnHeaderDeleteListener, LandlordAuthOrderDetailHeaderHolder.OnHeaderModifyListener
        , LandlordAuthOrderDetailDetailItemHolder.OnArtificialAuthListener, SwipeRefreshRecyclerView.OnLoadMoreListener
        , SwipeRefreshRecyclerView.OnRefreshListener, LandlordAuthOrderDetailHeaderHolder.OnAddGuestListener, LandlordAuthOrderDetailHeaderHolder.OnContactListener {
    @BindView(R.id.auth_order_detail_img_close)
    ImageView authOrderDetailImgClose;

    @BindView(R.id.auth_order_detail_tv_tips)
    TextView authOrderDetailTvTips;

    @BindView(R.id.auth_order_detail_lay_tips)
    RelativeLayout authOrderDetailLayTips;

    @BindView(R.id.auth_order_detail_recycler_view)
    SwipeRefreshRecyclerView authOrderDetailRecyclerView;

    private LandlordAuthOrderDetailAdapter adapter;

    /**
     * Read once in init and used as the key for every detail request and every new-guest request;
     * it stays null if the starting intent has no "order_number" extra.
     */
    private String orderNumber;
    /**
     * Last successful detail response, passed whole to the edit and manual-authentication screens;
     * it stays null until the first load succeeds, which is why the right-button handler checks
     * it.
     */
    private AuthOrderDetailResponseBean orderDetail;

    private GuestInfoFormHelper dialogBuilder;
    /**
     * Scratch copy of the guest being added or modified, filled by the form callbacks or by
     * onActivityResult just before addGuest or modifyGuest reads it.
     */
    private String guestName;
    private String idNo;
    private String guestPhone;
    private String idIssueDate;
    private String idExpiryDate;
    private boolean longTermValid;
    private int idType;
    private int countryCode;
    private String countryName;
    /**
     * Set only when a guest row's modify action fires; modifyGuest reads its id, so a modify must
     * always follow that callback.
     */
    private AuthOrderDetailResponseBean.DataEntity.GuestEntity editingGuest;

    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private CustomKeyboardView keyboardView;
    /**
     * Back handling and keyboard dismissal both null-check this controller, and while it is null
     * the back key simply finishes the activity.
     */
    private CustomKeyboardController keyboardController;
    private int contentHeight = 208;

    /**
     * Total length of the tips timer; it is declared above the timer field, so it already holds
     * 60000 when that field's initializer runs, because instance fields initialize in textual
     * order.
     */
    private int countDownMillis = 60000;
    /**
     * Set when the user closes the tips bar, which stops the timer from showing it again until the
     * artificalsuccess event clears the flag.
     */
    private boolean tipsClosed = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_landlord_auth_order_detail;
    }

    @Override
    protected void init() {
        // 设置标题
        setTitle(ResourceUtils.getString(R.string.identification_detail_title_name));
        // 设置左侧Drawable
        setLeftDrawable(R.mipmap.top_bar_back_icon);

        // Missing extra gives null, and that null is then sent in every request that uses the
        // order number.
        orderNumber = getIntent().getStringExtra("order_number");

        // The form helper is attached to the base container and calls back into this activity for
        // form submit, ID scan, form reset, country picking and keyboard events.
        dialogBuilder = GuestInfoFormHelper.create(this, rlBaseWholeContainer)
                .setGuestFormCallback(this)
                .setIdScanListener(this)
                .setFormInitListener(this)
                .setCountryListener(this)
                .setKeyboardListener(this);

        // The list must be set up before the first load, because the load's success callback
        // writes straight into the adapter.
        setupRecyclerView();
        loadOrderDetail();
        initAnimations();
    }

    @OnClick(R.id.iv_left)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void rightClick() {
        // Ignores the tap until a detail response has arrived, since the edit screen needs the
        // loaded order.
        if (orderDetail != null) {
            Intent intent = new Intent(this, EditAuthOrderActivity.class);
            intent.putExtra("auth_order_action_state", ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE);
            intent.putExtra("edit_auth_order_bean", orderDetail);
            startActivity(intent);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // The edit screen reports success through this event, and the order is reloaded to show
        // the saved changes.
        if ("message_event_for_modify_auth_order_success".equals(event.message)) {
            loadOrderDetail();
        }
        if ("message_event_for_artificalsuccess".equals(event.message)) {
            // Reopens the tips bar and restarts the countdown from 60 seconds, even if the user
            // had closed the tips earlier.
            tipsClosed = false;
            countDownSeconds = 60;
            if (tipsCountDownTimer != null) {
                authOrderDetailLayTips.setVisibility(View.VISIBLE);
                tipsCountDownTimer.cancel();
                tipsCountDownTimer.start();
            }
        }
    }

    @Override
    public void onHeaderDeleteClick(final int orderId) {
        String mMessage = ResourceUtils.getString(R.string.confirm_delete_auth_order_content);
        AlertUtils.showDialog(this, mMessage, "", ""
                , new AlertUtils.DialogLeftButtonClickListener() {
                    @Override
                    public void onDialogLeftButtonClick(Dialog dialog, View v) {
                        dialog.dismiss();
                    }
                }, new AlertUtils.DialogRightButtonClickListener() {
                    @Override
                    public void onDialogRightButtonClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        deleteOrder(orderId);
                    }
                });
    }

    @Override
    public void onModifyClick(AddAuthOrderRequestBean request) {
        Intent intent = new Intent(this, EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state", ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE);
        intent.putExtra("edit_auth_order_bean", orderDetail);
        startActivity(intent);
    }

    @Override
    public void onEarlyLeave(Integer orderStatus, String orderNo) {
        // Fast repeated taps are dropped so that the same check request is not sent twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (isNetworkAvailable()) {
            showLoading();
            CheckRequestBean requestBean = new CheckRequestBean(orderStatus, orderNo);
            ApiClient.send(requestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean response) {
                    handleResponse(response);
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }

                public void handleResponse(ResponseBaseBean response) {
                    hideLoading();
                    // A reply with ret false shows the server's error message; a successful one
                    // reloads this order and tells other screens through the bus.
                    if (!response.ret) {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    } else {
                        loadOrderDetail();
                        EventBus.getDefault().post(new MessageEvent("message_event_for_order_home_arriveorleave"));
                    }
                }
            });
        }
    }

    @Override
    public void onDeleteClick(final int id) {
        String mMessage = ResourceUtils.getString(R.string.confirm_delete_auth_guest_info);
        AlertUtils.showDialog(this, mMessage, "", ""
                , new AlertUtils.DialogLeftButtonClickListener() {
                    @Override
                    public void onDialogLeftButtonClick(Dialog dialog, View v) {
                        dialog.dismiss();
                    }
                }, new AlertUtils.DialogRightButtonClickListener() {
                    @Override
                    public void onDialogRightButtonClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        deleteGuest(id);
                    }
                });
    }

    @Override
    public void onModifyClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {
        // The guest is remembered before the edit screen opens, because the request-code-2 result
        // calls modifyGuest, which needs this guest's id.
        editingGuest = guest;
        Intent intent = new Intent(this, AddAuthGuestActivity.class);
        intent.putExtra("guestEntity", guest);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onArtificialAuthClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity authGuest) {
        Intent intent = new Intent(this, ArtificialAuthActivity.class);
        intent.putExtra("edit_auth_order_bean", orderDetail);
        intent.putExtra("artificial_auth_guest_bean", authGuest);
        CommonUtils.turnToActivity(this, intent);
    }

    @Override
    public void onAuthClick(int id) {
        // The guest id is passed as a string, and request code 390 makes onActivityResult reload
        // the order when detection returns.
        DetectionActivity.startDetectionForResult(LandlordAuthOrderDetailActivity.this,
                String.valueOf(id), 390, false);
    }

    @Override
    public void onCountryClick() {
        // Request code 100 routes the picked country back into the guest form in onActivityResult.
        startActivityForResult(new Intent(this, CountrySelectActivity.class), 100);
    }

    @Override
    public void onFormInit() {
        // Resets the form to empty name, ID number and phone, the ID-card type, country code 0
        // with its default name, and mode 1.
        dialogBuilder.setName("")
                .setIdNumber("")
                .setPhone("")
                .setIdType(ConstantUtils.IdType.ID_CARD_TYPE)
                .setCountry(0, "中国大陆")
                .setMode(1);
    }

    @Override
    public void onAddClick() {
        // The footer's add button reuses the header's add path; the view argument is not read
        // there, so passing null is harmless.
        onAddAuthGuestClick(null);
    }

    @Override
    public void onAddAuthGuestClick(View v) {
        Intent intent = new Intent(this, AddAuthGuestActivity.class);
        intent.putExtra("orderNo", orderNumber);
        // Request code 1 makes onActivityResult submit the returned guest as a new guest of this
        // order.
        startActivityForResult(intent, 1);
    }

    @Override
    public void confirmAddGuest(String guestName, String idNo, String guestPhone, String idIssueDate
            , String idExpiryDate, int idType, boolean longTimeValidate, int countryCode, String country) {
        this.guestName = guestName;
        this.idNo = idNo;
        this.guestPhone = guestPhone;
        this.idIssueDate = idIssueDate;
        this.idExpiryDate = idExpiryDate;
        longTermValid = longTimeValidate;
        this.idType = idType;
        this.countryCode = countryCode;
        countryName = country;
        // An idType of 0 means no document type was chosen, so the user is prompted and nothing is
        // sent.
        if (this.idType == 0) {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请选择证件类型");
        } else {
            addGuest();
        }
    }

    @Override
    public void confirmModifyGuest(String guestName, String idNo, String guestPhone
            , String idIssueDate, String idExpiryDate, boolean longTimeValidate) {
        this.guestName = guestName;
        this.idNo = idNo;
        this.guestPhone = guestPhone;
        this.idIssueDate = idIssueDate;
        this.idExpiryDate = idExpiryDate;
        longTermValid = longTimeValidate;
        // Only the fields a modify request sends or validates are updated; document type and
        // country keep their previous values.
        modifyGuest();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the framework's default back handling, so
        // handleBackPress alone decides between hiding the keyboard and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onKeyboardDismiss() {
        // Only acts while a keyboard controller exists and is showing; it plays the slide-out
        // animation and then hides the keyboard.
        if (keyboardController != null && keyboardController.isShowing()) {
            keyboardView.setAnimation(slideOutAnimation);
            slideOutAnimation.startNow();
            keyboardController.hideKeyboard();
        }
    }

    @Override
    public void onRefresh() {
        loadOrderDetail();
    }

    @Override
    public void onLoadMore() {
        //不需要实现

    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        // The activity fills every context and listener slot of the adapter.
        adapter = new LandlordAuthOrderDetailAdapter(
                this, this, this, this, this, this, this, this, this, this, this, this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh is enabled and reloads the order; load-more is registered but does
        // nothing.
        authOrderDetailRecyclerView.setRefreshDelay(300) // 设置刷新结束延迟时间
                .addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL)) // 设置ItemDecoration分割线
                .setRefreshEnabled(true) // 设置是否可下拉刷新
                .setItemAnimator(new DefaultItemAnimator()) // 设置动画
                .setLayoutManager(manager) // 设置布局管理器
                .setAdapter(adapter) // 设置适配器
                .setOnRefreshListener(this) // 设置刷新监听
                .setOnLoadMoreListener(this); // 设置加载监听
    }

    @OnClick(R.id.auth_order_detail_img_close)
    public void setCloseTips() {
        // Hides the tips bar and records the choice, so the timer's ten-second updates will not
        // show it again.
        authOrderDetailLayTips.setVisibility(View.GONE);
        tipsClosed = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the add-guest screen: the returned guest is copied into the scratch fields and
        // submitted as a new guest.
        if (requestCode == 1) {
            int position = getIntent().getIntExtra("position", 0);
            if (data != null && (data == null || data.getSerializableExtra("guestEntity") != null)) {
                AuthOrderDetailResponseBean.DataEntity.GuestEntity entity = (AuthOrderDetailResponseBean.DataEntity.GuestEntity) data.getSerializableExtra("guestEntity");
                if (entity != null) {
                    guestName = entity.getGuestName();
                    idNo = entity.getIdNo();
                    guestPhone = entity.getGuestPhone();
                    // Issue and expiry dates are cleared and long-term validity is turned off,
                    // because the returned guest supplies only name, ID number, phone, type and
                    // country.
                    idIssueDate = "";
                    idExpiryDate = "";
                    longTermValid = false;
                    idType = entity.getIdType();
                    countryCode = entity.getCountry();
                    countryName = entity.getCountryCn();
                    if (idType == 0) {
                        CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请选择证件类型");
                    } else {
                        // The reload here is sent right after the add request starts, without
                        // waiting for its reply; addGuest reloads once more when the add succeeds.
                        addGuest();
                        loadOrderDetail();
                    }
                }
            }
        } else if (requestCode == 2) {
            // Result of the guest edit screen: the returned name, ID number and phone go into the
            // scratch fields, and modifyGuest sends the update for editingGuest.
            if (data != null && (data == null || data.getSerializableExtra("guestEntity") != null)) {
                AuthOrderDetailResponseBean.DataEntity.GuestEntity mAddGuestEntity = (AuthOrderDetailResponseBean.DataEntity.GuestEntity) data.getSerializableExtra("guestEntity");
                if (mAddGuestEntity != null) {
                    guestName = mAddGuestEntity.getGuestName();
                    idNo = mAddGuestEntity.getIdNo();
                    guestPhone = mAddGuestEntity.getGuestPhone();
                    idIssueDate = "";
                    idExpiryDate = "";
                    longTermValid = false;
                    modifyGuest();
                }
            }
        } else if (requestCode == 390) {
            // Detection has returned, so the order is reloaded to show any change in
            // authentication status.
            loadOrderDetail();
        } else if (requestCode == 100 && data != null) {
            // The picked country goes into the guest form, which sends it with the new guest.
            dialogBuilder.setCountry(data.getIntExtra("country", 0), data.getStringExtra("countryCn"));
        }
    }

    /**
     * Builds the tips text from the guests in list order, so the last guest with a status from 1
     * to 5 decides it. For statuses 3, 0, 4 the text becomes the case-3 text, stays unchanged for
     * 0, then ends as the case-4 text. Returns false, leaving the text as it was, when the list is
     * null or empty.
     */
    public boolean updateStatusTips(List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guests) {
        if (guests != null && guests.size() > 0) {
            String str = "下发中";
            for (AuthOrderDetailResponseBean.DataEntity.GuestEntity guest : guests) {
                // status 0 leaves the previous text unchanged
                if (guest.getPwdStatus() != 0) {
                    switch (guest.getPwdStatus()) {
                        case 1:
                            str = "创建成功";
                            break;
                        case 2:
                            str = "下发中";
                            break;
                        case 3:
                            str = "下发失败";
                            break;
                        case 4:
                            str = "下发成功";
                            break;
                        case 5:
                            str = "已发送短信";
                            break;
                        default:
                            break;
                    }
                }
            }
            // The default "下发中" text remains when every guest has status 0 or a status outside 1
            // to 5.
            authOrderDetailTvTips.setText(str);
            return true;
        }
        return false;
    }

    /**
     * Guest list of the last successful load, in the same order as the guest rows, which follow
     * the header row.
     */
    private List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guests = new ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity>();

    /**
     * Seconds left on the tips countdown; it is decremented on each tick and reset to 60 when the
     * timer finishes or is restarted.
     */
    private int countDownSeconds = 60;
    /**
     * Ticks every 1000 ms over countDownMillis; in the shown code it is started only from the
     * artificalsuccess event.
     */
    private CountDownTimer tipsCountDownTimer = new CountDownTimer(countDownMillis, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countDownSeconds--;
            // The counter drops on every tick, so a reload happens as it reaches 50, 40, 30 and so
            // on, which is about every ten seconds.
            if (countDownSeconds % 10 == 0) {
                if (LandlordAuthOrderDetailActivity.this != null) {
                    loadOrderDetail();
                    // This redraws the current rows at once; the reload's own callback notifies
                    // the adapter again when new data arrives.
                    adapter.notifyDataSetChanged();
                    if (tipsClosed == false) {
                        // The tip text uses the guest list from the previous load, since the
                        // reload started above has not answered yet.
                        boolean showable = updateStatusTips(guests);
                        if (showable) {
                            authOrderDetailLayTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            // Resets the counter for the next start and hides the tips once the minute is over.
            countDownSeconds = 60;
            authOrderDetailLayTips.setVisibility(View.GONE);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipsCountDownTimer != null) {
            // Cancelling stops further ticks from reloading data and touching views after the
            // activity is destroyed.
            tipsCountDownTimer.cancel();
        }
    }

    /**
     * Does nothing without a network connection; otherwise it requests the order by number and, on
     * success, rebuilds the header and guest rows and pushes them into the adapter together with
     * the check-in range and order status.
     */
    private void loadOrderDetail() {
        if (isNetworkAvailable()) {
            OrderRequestBean requestBean = new OrderRequestBean(orderNumber);
            ApiClient.getLandlordAuthOrderDetail(requestBean, new HttpCallback<AuthOrderDetailResponseBean>() {
                @Override
                public void onSuccess(AuthOrderDetailResponseBean response) {
                    handleOrderDetail(response);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // The list view is null-checked here before finishing the refresh spinner, and
                    // an error toast is shown in every case.
                    if (authOrderDetailRecyclerView != null && authOrderDetailRecyclerView.isShown()) {
                        authOrderDetailRecyclerView.finishRefresh();
                    }
                    CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }

                public void handleOrderDetail(AuthOrderDetailResponseBean response) {
                    if (authOrderDetailRecyclerView.isShown()) {
                        authOrderDetailRecyclerView.finishRefresh();
                    }
                    // With ret true but null data or a null guest list, nothing on screen changes
                    // apart from stopping the refresh spinner.
                    if (!response.ret) {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    } else if (response.getData() != null && response.getData().getGuest() != null) {
                        if (null != getRightView()) {
                            // The right title button shows the red modify label only for order
                            // status 1 or 2; other statuses leave it as it was.
                            if (response.getData().getOrderStatus() == 1 || response.getData().getOrderStatus() == 2) {
                                getRightView().setText("修改");
                                getRightView().setTextColor(ContextCompat.getColor(context, R.color.font_color_EE4C52));
                            }
                        }
                        orderDetail = response;
                        // buildItems refills the shared items list, and guests gets the same
                        // response list, so row positions and guest indexes stay aligned.
                        buildItems(response);
                        guests = response.getData().getGuest();
                        adapter.setItems(items);
                        adapter.setTimeRange(response.getData().getCheckIn(), response.getData().getCheckOut());
                        adapter.setOrderStatus(response.getData().getOrderStatus());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onSendSmsClick(int position) {

        Intent intent = new Intent(this, OrderSendSmsPwdActivity.class);
        intent.putExtra("sendpwdtype", 1);
        // Position counts the header row, so position 1 maps to guests.get(0); it depends on
        // guests still matching the rows the adapter shows.
        intent.putExtra("order_guestid", guests.get(position - 1).getId());
        startActivity(intent);
    }

    @Override
    public void onContactClick(final String phone) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        String message = ResourceUtils.getString(R.string.confirm_call_cellphone_title_name);
        // ACTION_DIAL only opens the dialer with the number filled in, and only after the user
        // confirms in the dialog.
        final String tel = phone;
        AlertUtils.showDialog(context, message, "", ""
                , new AlertUtils.DialogLeftButtonClickListener() {
                    @Override
                    public void onDialogLeftButtonClick(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new AlertUtils.DialogRightButtonClickListener() {
                    @Override
                    public void onDialogRightButtonClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        // 用户点击拨号
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + tel));
                        CommonUtils.turnToActivity(context, dialIntent);
                    }
                });
    }

    /**
     * Deletes the whole order; on success it tells other screens through the bus and closes this
     * screen, since the order no longer exists.
     */
    private void deleteOrder(final int orderId) {
        if (isNetworkAvailable()) {
            showLoading();
            DeleteAuthOrderRequestBean requestBean = new DeleteAuthOrderRequestBean();
            requestBean.id = orderId;
            ApiClient.deleteAuthOrder(requestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean response) {
                    handleResponse(response);
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }

                public void handleResponse(ResponseBaseBean response) {
                    hideLoading();
                    if (!response.ret) {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    } else {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT,
                                ResourceUtils.getString(R.string.delete_auth_order_success));
                        EventBus.getDefault().post(new MessageEvent("message_event_for_delete_auth_order_success"));
                        LandlordAuthOrderDetailActivity.this.finish();
                    }
                }
            });
        }
    }

    private void addGuest() {
        // Returns quietly, with no message, when there is no network or the name, ID number or
        // phone is empty.
        if (isNetworkAvailable() && isInputValid()) {
            showLoading();
            if (longTermValid) {
                // With long-term validity the expiry date is overwritten with the fixed eight-zero
                // string before the request is built, and the field keeps that value afterward.
                idExpiryDate = "00000000";
            }
            AddGuestAuthPeopleRequestBean requestBean = new AddGuestAuthPeopleRequestBean(
                    orderNumber, guestName, idType, idNo, guestPhone, idIssueDate, idExpiryDate, countryCode, countryName);

            ApiClient.send(requestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean response) {
                    handleResponse(response);
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }

                public void handleResponse(ResponseBaseBean response) {
                    hideLoading();
                    if (!response.ret) {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    } else {
                        // On success the bus event goes out before the toast and the reload, so
                        // other screens learn of the new guest.
                        EventBus.getDefault().post(new MessageEvent("message_event_for_add_auther_success"));
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT,
                                ResourceUtils.getString(R.string.add_checkin_guest_info_success));
                        loadOrderDetail();
                    }
                }
            });
        }
    }

    private void modifyGuest() {
        // Uses the same silent validation as addGuest, although the request itself sends only the
        // guest id, phone and the two dates.
        if (isNetworkAvailable() && isInputValid()) {
            showLoading();
            if (longTermValid) {
                idExpiryDate = "00000000";
            }

            // The id comes from editingGuest, which must have been set by the row's modify
            // callback or this call fails.
            ModifyGuestRequestBean requestBean = new ModifyGuestRequestBean(
                    editingGuest.getId(), guestPhone, idIssueDate, idExpiryDate);

            ApiClient.send(requestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean response) {
                    handleResponse(response);
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }

                public void handleResponse(ResponseBaseBean response) {
                    hideLoading();
                    if (!response.ret) {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    } else {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT,
                                ResourceUtils.getString(R.string.modify_checkin_guest_info_success));
                        loadOrderDetail();
                    }
                }
            });
        }
    }

    /**
     * Deletes one guest by id; on success it shows a toast, posts a bus event and reloads so the
     * rows and the guests list shrink together.
     */
    private void deleteGuest(int guestId) {
        if (isNetworkAvailable()) {
            showLoading();
            DeleteAuthGuestRequestBean requestBean = new DeleteAuthGuestRequestBean(guestId);
            ApiClient.send(requestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean response) {
                    handleResponse(response);
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }

                public void handleResponse(ResponseBaseBean response) {
                    hideLoading();
                    if (!response.ret) {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    } else {
                        CommonUtils.showToast(LandlordAuthOrderDetailActivity.this, Toast.LENGTH_SHORT,
                                ResourceUtils.getString(R.string.delete_checkin_guest_info_success));

                        EventBus.getDefault().post(new MessageEvent("message_event_for_delete_auther_success"));

                        loadOrderDetail();
                    }
                }
            });
        }
    }

    /**
     * One list instance is reused for every load and handed to the adapter, so clearing it also
     * empties the adapter's data until it is refilled.
     */
    private ArrayList<BaseItemInfo> items = new ArrayList<>();

    /**
     * Rebuilds the rows as one header followed by one row per guest; an order with two guests
     * gives three items, with the guests at positions 1 and 2.
     */
    private void buildItems(AuthOrderDetailResponseBean response) {
        items.clear();

        ListItemModels.HeaderItem headerItem = new ListItemModels.HeaderItem();
        headerItem.setData(response.getData());
        items.add(headerItem);

        for (AuthOrderDetailResponseBean.DataEntity.GuestEntity guest : response.getData().getGuest()) {
            ListItemModels.GuestItem guestItem = new ListItemModels.GuestItem();
            guestItem.setData(guest);
            items.add(guestItem);
        }
    }

    private boolean isInputValid() {
        // TextUtils.isEmpty treats both null and "" as empty, so any of the three fields left
        // unset fails the check.
        return !TextUtils.isEmpty(guestName) &&
                !TextUtils.isEmpty(idNo) &&
                !TextUtils.isEmpty(guestPhone);
    }

    private void initAnimations() {
        // Both animations are loaded once and reused each time the keyboard slides out.
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
    }

    /**
     * While a keyboard is showing, the first back press only slides it away, and a later press
     * finishes the activity.
     */
    private void handleBackPress() {
        if (keyboardController != null) {
            if (keyboardController.isShowing()) {
                keyboardView.setAnimation(slideOutAnimation);
                slideOutAnimation.startNow();
                keyboardController.hideKeyboard();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
