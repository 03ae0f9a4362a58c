/*
 * Edits one authorisation order as a list: row 0 is the order itself, rows 1 to n are its guests,
 * and the last row is a source item. The adapter reports every edit, tap and date pick back
 * through the listener interfaces, and each handler writes into the single shared order object.
 * init must run first, since it builds order, the row list and the adapter that every handler
 * uses. Saving copies order into an AddAuthOrderRequestBean and calls the modify or add API
 * according to the action state. Only an added order goes on to the share dialog, whose outcome
 * closes the screen.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.jallenex.common.appcommon.model.request.AddAuthOrderRequestBean;
import com.jallenex.common.appcommon.model.response.ABOrderCreateSuccessBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.lanvonix.adapter.EditAuthOrderAdapter;
import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.ConstantUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.umeng.socialize.media.UMImage;

import unnamed.LockParams;
import unnamed.MultiItemWrapper;
import unnamed.OnTimeSelectListener;
import unnamed.ShareHelper;
import unnamed.TimePickerBuilder;
import unnamed.ToastUtils;

/**
 * Adds an order (action state 1) or changes one (state 2): its room, stay, password, guests, source,
 * payment, price and remark, sent to the server on save. A new order then offers to share its
 * check-in page and opens the order's detail.
 */
@Route(path = "/lanvonix_order/edit")
public class EditAuthOrderActivity extends BaseActivity implements EditAuthOrderAdapter.PayTypeChangeListener,
        EditAuthOrderAdapter.PayTypeClickListener, EditAuthOrderAdapter.RoomNumberClickListener, EditAuthOrderAdapter.AddGuestListener,
        EditAuthOrderAdapter.CheckinClickListener, EditAuthOrderAdapter.CheckoutClickListener, EditAuthOrderAdapter.GuestDeleteListener,
        EditAuthOrderAdapter.GuestNameChangeListener, EditAuthOrderAdapter.IdNoChangeListener, EditAuthOrderAdapter.PhoneChangeListener,
        EditAuthOrderAdapter.GuestActionListener, EditAuthOrderAdapter.CountrySelectListener,
        EditAuthOrderAdapter.EnglishNameChangeListener, EditAuthOrderAdapter.AuthSureClickListener,
        EditAuthOrderAdapter.DateRangeChangeListener, EditAuthOrderAdapter.PositionListener, EditAuthOrderAdapter.PriceChangeListener,
        EditAuthOrderAdapter.RemarkChangeListener, EditAuthOrderAdapter.PasswordChangeListener {

    /** Values of the "edit_auth_order" extra: the screen that opened this one. */
    public static final int ENTRY_HOUSE_STATUS = 1;
    public static final int ENTRY_ROOM_ORDERS = 2;
    public static final int ENTRY_PWD_ADD = 3;
    public static final int ENTRY_LOCK_AD = 4;
    public static final int ENTRY_EMPTY_ORDERS = 5;

    /** Set from the route's or the intent's extras (EditAuthOrderActivity$$ARouter$$Autowired). */
    public long roomId;
    public int editAuthOrderType;
    public long checkInTime;
    public long checkOutTime;
    /**
     * Defaults to -1 when the route sets none; init copies it into a new order.
     */
    public int orderChannelSource = -1;
    public String orderChannelSourceStr;
    public String guestPhone;

    public RecyclerView editAuthOrderRecyclerView;
    public CustomKeyboardView keyboardView;
    public RelativeLayout rlIdCardContainer;
    public Toolbar mToolbar;
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    public Button btnSave;

    /**
     * Add or modify state, read from the intent; it picks the save API and is handed to the
     * adapter.
     */
    private int actionState;
    /**
     * The order that every handler edits in place. Its guest list holds the same objects as
     * adapter rows 1 to n, so guest index i is row i + 1.
     */
    private AuthOrderDetailResponseBean.DataEntity order;
    private EditAuthOrderAdapter adapter;
    /**
     * Kept as a field so the share text's click handler can dismiss the dialog, which is built
     * after that handler.
     */
    private Dialog shareDialog;

    /**
     * Both starters open the screen for a result with the bean to edit; the caller gets RESULT_OK
     * after a successful save.
     */
    public static void startAdd(Activity activity, AuthOrderDetailResponseBean bean, int requestCode) {
        start(activity, bean, ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE, requestCode);
    }

    public static void startModifyNew(Activity activity, AuthOrderDetailResponseBean bean, int requestCode) {
        start(activity, bean, ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE, requestCode);
    }

    private static void start(Activity activity, AuthOrderDetailResponseBean bean, int actionState, int requestCode) {
        Intent intent = new Intent(activity, EditAuthOrderActivity.class);
        // The action state and the bean go under the keys that init reads back.
        intent.putExtra("auth_order_action_state", actionState);
        intent.putExtra("edit_auth_order_bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_edit_auth_order;
    }

    @Override
    public void init() {
        // With no state extra, as when opened by route, the screen adds a new order.
        actionState = getIntent().getIntExtra("auth_order_action_state", ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
        AuthOrderDetailResponseBean bean = (AuthOrderDetailResponseBean) getIntent().getSerializableExtra("edit_auth_order_bean");
        // A missing bean, or a bean without data, leads to the new order built below.
        order = bean == null ? null : bean.getData();
        if (order == null) {
            // Opened by its route: a new order of the route's room, stay, source and guest phone.
            order = new AuthOrderDetailResponseBean.DataEntity();
            order.setRoomId((int) roomId);
            order.setCheckIn(checkInTime);
            order.setCheckOut(checkOutTime);
            order.setOrderChannelSource(orderChannelSource);
            order.setOrderChannelSourceStr(orderChannelSourceStr);
            // A new order starts with pay type 1; onPayTypeClick toggles it between 1 and 2.
            order.setPayType(1);
            // The new order starts with one guest row of ID card type, carrying the route's guest
            // phone.
            AuthOrderDetailResponseBean.DataEntity.GuestEntity guest = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
            guest.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
            guest.setGuestPhone(guestPhone);
            List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guests = new ArrayList<>();
            guests.add(guest);
            order.setGuest(guests);
        }
        // A null guest list becomes an empty one, so the row list, guest add and delete, and the
        // save loop need no null checks.
        if (order.getGuest() == null) {
            order.setGuest(new ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity>());
        }
        // For example, with two guests the rows are the order at 0, the guests at 1 and 2, and the
        // source item at 3.
        List<MultiItemEntity> rows = new ArrayList<>();
        rows.add(order);
        rows.addAll(order.getGuest());
        rows.add(new MultiItemWrapper.SourceItem(order));
        // The activity passes itself for each listener argument, so every adapter event lands in a
        // handler below.
        adapter = new EditAuthOrderAdapter(rows, actionState, this, this, this, this, this, this, this, this, this, this, this, this, this,
                this, this, this, this, this, this);
        editAuthOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        editAuthOrderRecyclerView.setAdapter(adapter);
    }

    public void clickBack() {
        finish();
    }

    /**
     * The toolbar action runs the same save as the save button, passing btnSave as the view.
     */
    public void rightClick() {
        onAuthSureClickListener(btnSave);
    }

    /** Saves the order: adds it (action state 1) or changes it. */
    @Override
    public void onAuthSureClickListener(View view) {
        // Equal times are rejected too, and so is an order with neither time set, since 0 <= 0;
        // nothing is sent in either case.
        if (order.getCheckOut() <= order.getCheckIn()) {
            ToastUtils.show("离店时间须晚于入住时间");
            return;
        }
        AddAuthOrderRequestBean request = new AddAuthOrderRequestBean();
        request.checkIn = order.getCheckIn();
        request.checkOut = order.getCheckOut();
        request.remark = order.getRemark();
        request.orderNo = order.getOrderNo();
        request.orderSource = order.getOrderSource();
        request.orderChannelSource = order.getOrderChannelSource();
        request.pwdText = order.getPwdText();
        request.price = order.getPrice();
        request.payType = order.getPayType();
        // A room id of 0 or below is sent as null, so an order without a room names none.
        request.roomId = order.getRoomId() > 0 ? order.getRoomId() : null;
        request.guest = new ArrayList<>();
        for (AuthOrderDetailResponseBean.DataEntity.GuestEntity g : order.getGuest()) {
            // Guests with a null or empty name are left out, so blank guest rows that were added
            // but not filled never reach the server.
            if (TextUtils.isEmpty(g.getGuestName())) {
                continue;
            }
            AddAuthOrderRequestBean.Guest guest = new AddAuthOrderRequestBean.Guest();
            // A guest without a saved id (0 or below) is sent with id -1; every guest carries
            // orderNo "-1".
            guest.id = g.getId() > 0 ? g.getId() : -1;
            guest.idType = g.getIdType();
            guest.idNo = g.getIdNo();
            guest.guestName = g.getGuestName();
            guest.guestPhone = g.getGuestPhone();
            guest.orderNo = "-1";
            request.guest.add(guest);
        }
        // Modify returns RESULT_OK and closes at once; add sets RESULT_OK but stays open until the
        // share dialog resolves. A failure in either case only shows the server's message and
        // keeps the screen open for another try.
        if (actionState == ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE) {
            getAPIInstance("/api/order/modify.api").modifyOrder(request, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean result) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(int errorNo, String message) {
                    ToastUtils.show(message);
                }
            });
        } else {
            getAPIInstance("/api/order/v2/add.api").addOrder(request, new HttpCallback<ABOrderCreateSuccessBean>() {
                @Override
                public void onSuccess(ABOrderCreateSuccessBean result) {
                    setResult(RESULT_OK);
                    // The add answer supplies both order numbers, which are used for the share
                    // link and the detail screen.
                    showShareDialog(result.getData().getUserOrderNo(), result.getData().getOrderNo());
                }

                @Override
                public void onFailure(int errorNo, String message) {
                    ToastUtils.show(message);
                }
            });
        }
    }

    /**
     * Offers to share the new order's check-in page with the guest. Sharing, or closing the offer, opens
     * the order's detail and closes this screen; a cancelled share only closes it.
     */
    private void showShareDialog(final String userOrderNo, final String orderNo) {
        // The first guest's name fills the title, or an empty string when there are no guests; a
        // null name also shows as empty.
        final String guestName = order.getGuest().isEmpty() ? "" : order.getGuest().get(0).getGuestName();
        TextView share = new TextView(this);
        share.setText(getString(R.string.share_order_checkin_title, guestName == null ? "" : guestName));
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LockParams.create().send("ForwardAppletPopup");
                // For example, orderNo "A1" gives "pages/verify/list/index?orderNo=A1&scene=order".
                new ShareHelper(EditAuthOrderActivity.this).shareMiniProgramWithCallback(new UMImage(EditAuthOrderActivity.this, 2131231031),
                        getString(2131689517, guestName), String.format("pages/verify/list/index?orderNo=%s&scene=order", orderNo),
                        new ShareHelper.ShareResultHandler() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onFailure() {
                                // A failed share is handled like a successful one: the order's
                                // detail opens, then this screen closes.
                                WaitAssignOrderDetailActivity.startWithAuth(EditAuthOrderActivity.this, userOrderNo, orderNo);
                                finish();
                            }

                            @Override
                            public void onSuccess() {
                                WaitAssignOrderDetailActivity.startWithAuth(EditAuthOrderActivity.this, userOrderNo, orderNo);
                                finish();
                            }
                        });
                // The offer closes as soon as the share starts; the result closes the screen later.
                shareDialog.dismiss();
            }
        });
        // The dialog is built after the click handler, which reads shareDialog only when tapped,
        // so the field is set by then.
        shareDialog = new Dialog(this);
        shareDialog.setContentView(share);
        // Cancelling the dialog, such as with the back key, opens the detail and closes the
        // screen.
        shareDialog.setOnCancelListener(dialog -> {
            WaitAssignOrderDetailActivity.startWithAuth(this, userOrderNo, orderNo);
            finish();
        });
        shareDialog.show();
    }

    @Override
    public void onPayTypeChanged(TextView view) {
        adapter.updatePaymentText(editAuthOrderRecyclerView, 1, order.getOrderChannelSourceStr());
    }

    @Override
    public void onPayTypeClick(TextView view) {
        // Toggles the pay type: 2 becomes 1 and any other value becomes 2, so a new order goes 1,
        // 2, 1. The new value is passed to the adapter as text with code 2.
        order.setPayType(order.getPayType() == 2 ? 1 : 2);
        adapter.updatePaymentText(editAuthOrderRecyclerView, 2, String.valueOf(order.getPayType()));
    }

    @Override
    public void onEditAuthOrderRoomNumberClick(View view) {
    }

    @Override
    public void onAddAuthGuestClick(View view) {
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guest = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guest.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
        // The guest goes into the order's list first, so after adding, size() is its row. With two
        // guests, the new one lands at row 3, just before the source row, which moves to 4.
        order.getGuest().add(guest);
        adapter.addData(order.getGuest().size(), guest);
    }

    @Override
    public void onEditAuthOrderCheckinClick(View view) {
        pickDay(true);
    }

    @Override
    public void onEditAuthOrderCheckoutClick(View view) {
        pickDay(false);
    }

    /**
     * Picks the stay's check-in or check-out day, from the one set (a new check-in from now, a new check-out from the
     * day after check-in); the room row then keeps the stay at least one night.
     */
    private void pickDay(final boolean checkIn) {
        // The picker opens at the set day if there is one. Otherwise a check-out opens 86400000 ms
        // (24 hours) after check-in, so check-in T gives T + 86400000, and anything else opens at
        // the current time.
        long day = checkIn ? order.getCheckIn() : order.getCheckOut();
        Calendar date = Calendar.getInstance();
        if (day > 0) {
            date.setTimeInMillis(day);
        } else if (!checkIn && order.getCheckIn() > 0) {
            date.setTimeInMillis(order.getCheckIn() + 86400000L);
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date picked, View v) {
                if (checkIn) {
                    // The picked time is stored as is, with no check against the other day; save
                    // enforces the order of the two.
                    order.setCheckIn(picked.getTime());
                } else {
                    order.setCheckOut(picked.getTime());
                }
                // Records which side was picked, then redraws row 0, the order row.
                order.setSelectcheckInOrOut(checkIn);
                adapter.notifyItemChanged(0);
            }
        }).setDate(date).build().show();
    }

    @Override
    public void onGuestDelete(boolean locked, int index) {
        // Locked guests and indexes outside the guest list are ignored; the adapter row is index +
        // 1 because row 0 is the order.
        if (!locked && index >= 0 && index < order.getGuest().size()) {
            order.getGuest().remove(index);
            adapter.remove(index + 1);
        }
    }

    @Override
    public void onGuestNameChanged(int index, String name) {
        guest(index).setGuestName(name);
    }

    @Override
    public void onIdNoChanged(int index, String idNo) {
        guest(index).setIdNo(idNo);
    }

    @Override
    public void onPhoneChanged(int index, String phone) {
        guest(index).setGuestPhone(phone);
    }

    @Override
    public void onEnglishNameChanged(int index, String englishName) {
        // The English name is written to guestName, the same field that onGuestNameChanged sets,
        // so the last edit of either wins.
        guest(index).setGuestName(englishName);
    }

    @Override
    public void onGuestAction(int index, View view) {
    }

    @Override
    public void onCountrySelected(int countryId, String countryName, int index, View view) {
    }

    @Override
    public void onDateRangeChanged(long checkIn, long checkOut) {
        // Both ends are taken as given; the save check rejects a range whose check-out is not
        // after check-in.
        order.setCheckIn(checkIn);
        order.setCheckOut(checkOut);
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public void onPriceChanged(String price) {
        try {
            // An empty field gives 0, and "12.5" gives 12.5, while "." or "-" throws and falls
            // through to 0 below.
            order.setPrice(TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price));
        } catch (NumberFormatException e) {
            // Not yet a number, such as a lone point or sign.
            order.setPrice(0);
        }
    }

    @Override
    public void onRemarkChanged(String remark) {
        order.setRemark(remark);
    }

    @Override
    public void onPasswordChanged(String password) {
        order.setPwdText(password);
    }

    /**
     * index must be within the guest list, or List.get throws IndexOutOfBoundsException; every
     * name, id and phone handler relies on this.
     */
    private AuthOrderDetailResponseBean.DataEntity.GuestEntity guest(int index) {
        return order.getGuest().get(index);
    }
}
