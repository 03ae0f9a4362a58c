/*
 * Binds a mixed RecyclerView list of lock entries into four layouts: section titles, rows with a
 * lock (TYPE_HAS_LOCK), order rows without one (TYPE_NO_LOCK), and an add row. Each bind reads a
 * LockListBean.LockBean and sets texts, visibility and enabled states. It also attaches click
 * handlers that call a host-supplied listener, open the bean's operation URL in a ContextDialog,
 * or show a call dialog. Some handlers store the row's room id in mRoomId before acting, so the
 * host can read it through getRoomId. Every listener except the remind-installation one is called
 * without a null check, so it must be set before rows can be clicked.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonix.home.landlord.SmartLockFragment;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.LockListBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.common.appcommon.view.TextImageView;
import com.jallenex.network.R;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ContextDialog;
import unnamed.DialogFactory;
import unnamed.DialogHelper;
import unnamed.InputUtils;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;

/**
 * Works on a raw MultiItemEntity list. Each item's getItemType picks both the layout registered in
 * the constructor and the bind method chosen in bindItem.
 */
public class LockAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Section title rows are bound by their layout alone, because bindItem has no case for this
     * type.
     */
    public static final int TYPE_SECTION = 1028;
    /**
     * The add row's root is registered as a child click, so the host's item-child listener handles
     * it rather than a listener field here.
     */
    public static final int TYPE_ADD = 1029;
    /**
     * Request code passed to ContextDialog when the confirm-protocol and cancel-order buttons open
     * a bean's operation URL.
     */
    public static final int REQUEST_OPERATION = 0x601;
    private BindLockClickListener mBindLockListener;
    private RoomAddressListener mRoomAddressListener;
    private RoomListener mRoomListener;
    private OrderListener mOrderListener;
    private RemindListener mRemindListener;
    private GuideListener mGuideListener;
    private RemindInstallationListener mRemindInstallationListener;
    private SettingListener mSettingListener;
    /**
     * Used to build the call dialogs and to open the cancel-order URL. The base adapter's mContext
     * supplies strings, colors and the confirm-protocol dialog.
     */
    private Activity mActivity;
    /**
     * Holds the dialog last shown by the contact-installer button. Its button handlers read this
     * field only when clicked, so it must be assigned before show is called.
     */
    private Dialog mDialog;
    /**
     * Room id of the row whose buy-again, bind-lock, confirm-protocol or cancel-order button was
     * clicked last. It stays 0 until one of them is clicked.
     */
    private long mRoomId;

    public long getRoomId() {
        return mRoomId;
    }

    /**
     * Maps each of the four item types to its row layout.
     */
    public LockAdapter(Activity activity, @Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SECTION, R.layout.layout_section_buildings_lock_title);
        addItemType(LockListBean.LockBean.TYPE_HAS_LOCK, R.layout.layout_lock_item);
        addItemType(LockListBean.LockBean.TYPE_NO_LOCK, R.layout.layout_lock_order_item);
        addItemType(TYPE_ADD, R.layout.layout_lock_add_item);
        mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The base adapter passes items as Object, so every item in the list must implement
        // MultiItemEntity or this cast throws.
        bindItem(helper, (MultiItemEntity) item);
    }

    public void bindItem(BaseViewHolder helper, MultiItemEntity item) {
        // Position in the data list, excluding header views; for example, with one header, adapter
        // position 3 gives 2. Click handlers capture this value at bind time and pass it to
        // listeners.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        switch (item.getItemType()) {
            case TYPE_ADD:
                helper.addOnClickListener(R.id.ll_lock_add_root);
                break;
            case LockListBean.LockBean.TYPE_HAS_LOCK:
                bindLockItem(helper, position, (LockListBean.LockBean) item);
                break;
            case LockListBean.LockBean.TYPE_NO_LOCK:
                bindOrderItem(helper, position, (LockListBean.LockBean) item);
                break;
            // Section rows and any unregistered type need no binding here.
            default:
                break;
        }

    }

    /**
     * Binds an order row through three exclusive branches checked in order: exception, change,
     * then normal status handling. The order matters, so a status of 5 or 6 shows the exception
     * branch even when lockChangeStatus is 1.
     */
    private void bindOrderItem(BaseViewHolder helper, int position, LockListBean.LockBean bean) {
        // The flag only records that lockOrderId is non-zero. It drives the edit icon, the info
        // area's enabled state and the exception branch.
        boolean hasRoomAddress = bean.getLockOrderId() != 0;
        TextView tvProgress;
        TextView tvRemind;
        TextView tvOperation1;
        TextView tvOperation2;
        TextView tvInfo;
        // Falls back to a default room name when the name is null or empty. setGone keeps the edit
        // icon visible only when the flag is true.
        helper.setText(R.id.tv_order_lock_room_name, !TextUtils.isEmpty(bean.getRoomName()) ? bean.getRoomName() : mContext.getString(R.string.default_null_room_name))
                .setText(R.id.tv_order_lock_house_name, bean.getHouseName())
                .setGone(R.id.iv_order_lock_edit, hasRoomAddress)
                .addOnClickListener(R.id.iv_order_lock_edit)
                .addOnClickListener(R.id.fl_order_info);
        // Set on every bind, so a recycled row takes the enabled state of the current order.
        helper.getView(R.id.ll_order_info).setEnabled(hasRoomAddress);

        tvProgress = helper.getView(R.id.tv_order_lock_progress);
        tvInfo = helper.getView(R.id.tv_order_lock_info);
        // Rows are recycled and setTextIfNotEmpty can only show a view, never hide it. The info
        // line, the second and third operations and the enabled state must be reset here, or a
        // previous order's values would stay on screen.
        tvInfo.setVisibility(View.GONE);

        tvOperation1 = helper.getView(R.id.tv_lock_operation_1);
        tvOperation2 = helper.getView(R.id.tv_lock_operation_2);
        tvRemind = helper.getView(R.id.tv_order_lock_operation_3);

        tvOperation2.setVisibility(View.GONE);
        tvRemind.setVisibility(View.GONE);
        // Reset because the remind button in bindOrderStatus status 2 can disable this view on an
        // earlier bind.
        tvOperation1.setEnabled(true);
        int status = bean.getLockOrderStatus();
        // Example: lockOrderId 0 with status 3 still lands here. It shows the exception text with
        // buy-again and bind-lock buttons instead of the contact-installer button.
        if (!hasRoomAddress || status == 5 || status == 6) {

            tvProgress.setText(R.string.order_exception);
            tvOperation1.setText(R.string.buy_again);
            tvOperation1.setVisibility(View.VISIBLE);
            tvOperation1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The room is stored before the callback, so the host can read it through
                    // getRoomId while handling the position.
                    mRoomId = bean.getRoomId();
                    mOrderListener.onOrderAction(position);
                }
            });
            tvRemind.setVisibility(View.VISIBLE);
            tvRemind.setText(R.string.bind_lock);
            tvRemind.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRoomId = bean.getRoomId();
                    // onBindLock takes no arguments, so the room reaches the host only through
                    // getRoomId.
                    mBindLockListener.onBindLock();
                }
            });

        } else if (bean.getLockChangeStatus() == 1) {

            // The change branch shows only operation 1. Operation 2 and the third button stay
            // hidden from the reset above.
            tvProgress.setText(bean.getLockChangeStatusName());
            setTextIfNotEmpty(tvInfo, bean.getLockChangeStatusInfo());

            tvOperation1.setVisibility(View.VISIBLE);
            tvOperation1.setText(R.string.confirm_protocol);
            tvOperation1.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRoomId = bean.getRoomId();
                        // Opened with mContext, while the cancel-order path uses mActivity. Both
                        // pass REQUEST_OPERATION and the bean's operation URL.
                        new ContextDialog(mContext)
                            .setRequestCode(REQUEST_OPERATION)
                            .open(bean.getOperationUrl());
                        UmengAnalytics.getInstance().trackEvent("ClickConfirmationprotocol");
                    }
                });
        } else {
            //正常流程
            tvProgress.setText(bean.getLockOrderStatusName());
            // The info line appears only for non-empty status info; otherwise it stays hidden from
            // the reset.
            setTextIfNotEmpty(tvInfo, bean.getLockOrderStatusInfo());
            bindOrderStatus(bean, tvOperation2, tvOperation1);
        }
    }

    /**
     * Shows and fills the view only for a non-null, non-empty text. For empty text it leaves
     * visibility and text untouched, which is why callers hide the view first.
     */
    private void setTextIfNotEmpty(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Sets the normal-branch buttons from lockOrderStatus; note the argument order, with operation
     * 2 before operation 1. bindOrderItem has already hidden operation 2 and enabled operation 1,
     * so each case only turns on what it needs. Any status other than -1, 2 or 3 hides operation
     * 1.
     */
    private void bindOrderStatus(LockListBean.LockBean bean, TextView tvOperation2, TextView tvOperation1) {
        switch (bean.getLockOrderStatus()) {
            // Status -1 offers cancel by opening the bean's operation URL.
            case -1:
                tvOperation1.setVisibility(View.VISIBLE);
                tvOperation1.setText(R.string.cancel_order);
                tvOperation1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRoomId = bean.getRoomId();
                        new ContextDialog(mActivity)
                            .setRequestCode(REQUEST_OPERATION)
                            .open(bean.getOperationUrl());
                    }
                });
                break;
            case 2:
                // With delivery type 1 no buttons show: operation 1 is hidden here and operation 2
                // keeps its hidden reset state.
                if (bean.getDeliveryType() == 1) {
                    tvOperation1.setVisibility(View.GONE);
                    break;
                }
                tvOperation2.setVisibility(View.VISIBLE);
                tvOperation2.setText(R.string.copy_waybill_no);
                tvOperation2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty shipping number shows an error toast. The copied toast appears
                        // only when copyToClipboard reports success.
                        String code = bean.getShippingNo();
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show(R.string.waybill_error);
                        } else {
                            if (AppHelper.copyToClipboard(mContext, code)) {
                                ToastUtils.show(R.string.waybill_copied);
                            }
                        }
                    }
                });
                tvOperation1.setVisibility(View.VISIBLE);
                // Once hasReminded is true, the button shows the already-reminded text and is
                // disabled, so a disabled view receives no click.
                tvOperation1.setEnabled(!bean.isHasReminded());
                tvOperation1.setText(bean.isHasReminded() ? R.string.has_reminded : R.string.remind_installation);
                tvOperation1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengAnalytics.getInstance().trackEvent("ClickRemindInstallation");
                        // The analytics event is tracked even when no listener is set; the
                        // listener is invoked only when one has been assigned.
                        if (mRemindInstallationListener != null) {
                            mRemindInstallationListener.onRemindInstallation(bean);
                        }
                    }
                });
                break;
            case 3:
                tvOperation1.setVisibility(View.VISIBLE);
                tvOperation1.setText(R.string.contact_installer);
                tvOperation1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without an installer phone, a two-button dialog offers to dial the
                        // service_phone string instead. Otherwise a builder dialog shows the
                        // installer's name and phone and dials that phone.
                        final String phone = bean.getInstWorkerPhone();
                        if (TextUtils.isEmpty(phone)) {
                            // The close and call handlers read mDialog at click time, and by then
                            // the field holds this dialog because the assignment completes before
                            // show.
                            mDialog = DialogHelper.showTwoButtonCloseDialog(mActivity, mContext.getString(R.string.finaninstall_noservice_remand_phone), null, false,
                                mContext.getString(R.string.close), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                },
                                mContext.getString(R.string.call), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                        InputUtils.dialPhone(mContext, mContext.getString(R.string.service_phone));
                                    }
                                });
                            mDialog.show();
                        } else {
                            // Java string concatenation prints a null installer name as the text
                            // null above the phone.
                            DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(mActivity)
                                .setTitle("拨打电话")
                                .setContent(bean.getInstWorkerName() + "\n" + phone)
                                .setGravity(Gravity.CENTER)
                                .setCancelText(mActivity.getString(R.string.close))
                                .setCancelListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();

                                    }
                                })
                                .setConfirmText(mActivity.getString(R.string.call))
                                .setConfirmListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                        InputUtils.dialPhone(mContext, phone);
                                    }
                                });
                            // Assigned before show, so the cancel and confirm handlers dismiss
                            // this dialog.
                            mDialog = DialogFactory.createDialog(dialogBuilder);
                            mDialog.show();
                        }

                    }
                });
                break;
            default:
                tvOperation1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Binds a row for a lock. The lock counts as online only when comuStatus equals "00" exactly.
     * Any other value, including null, shows the offline text, disables the status views and
     * blanks signal and battery. When hasRoomAddress is false, the remind, guide and setting
     * buttons are hidden and operation 1 becomes a bind-room button.
     */
    private void bindLockItem(BaseViewHolder helper, int position, LockListBean.LockBean bean) {
        boolean hasRoomAddress = bean.isHasRoomAddress();
        boolean isOnline = "00".equals(bean.getComuStatus());
        TextImageView tvSignal;
        TextImageView tvPower;
        TextView tvStatus;
        ImageView ivType;
        TextView tvRemind;
        TextView tvRoom;
        TextView tvGuide;
        View flNotice;
        tvSignal = helper.getView(R.id.tv_lock_signal);
        tvPower = helper.getView(R.id.tv_lock_power);
        tvStatus = helper.getView(R.id.tv_lock_status);
        ivType = helper.getView(R.id.iv_lock_type);
        tvRemind = helper.getView(R.id.tv_lock_remind);
        tvRoom = helper.getView(R.id.tv_lock_operation_1);
        tvGuide = helper.getView(R.id.tv_lock_operation_2);
        TextView tvSetting = helper.getView(R.id.tv_lock_setting);
        TextView tvGuideText = helper.getView(R.id.tv_guide_describe);
        Group groupGuide = helper.getView(R.id.group_guide);
        // Builds one spannable from three parts. First comes the name or the default at size 18
        // with the dp flag, in bold. Then a split icon, then " ID " and the lock number at size 12
        // in gray.
        helper.setText(R.id.tv_lock_room_name, new SpanUtils()
            .append(!TextUtils.isEmpty(bean.getRoomName()) ? bean.getRoomName() : mContext.getString(R.string.default_null_room_name))
            .setFontSize(18, true)
            .setBold()
            .append(" ").appendImage(R.mipmap.ic_lock_room_split, 1)
            .append(" ID " + bean.getLockNo()).setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.font_color_gray_9596AD))
            .create())
            .setText(R.id.tv_lock_house_name, bean.getHouseName())
            .addOnClickListener(R.id.fl_lock_action)
            .addOnClickListener(R.id.fl_lock_notice)
            .addOnClickListener(R.id.ll_lock_root);
        // These visibilities and the room button's text, background and color are set on every
        // bind from hasRoomAddress, so a recycled row always switches to the current lock's state.
        tvRemind.setVisibility(hasRoomAddress ? View.VISIBLE : View.GONE);
        tvGuide.setVisibility(hasRoomAddress ? View.VISIBLE : View.GONE);
        tvSetting.setVisibility(hasRoomAddress ? View.VISIBLE : View.GONE);
        tvRoom.setText(hasRoomAddress ? R.string.lock_address : R.string.bind_room);
        tvRoom.setBackgroundResource(hasRoomAddress ? R.drawable.bg_white_solid_stroke : R.drawable.bg_blue_4682f9_stroke);
        tvRoom.setTextColor(hasRoomAddress ? ContextCompat.getColor(mContext, R.color.colorPrimary) : Color.WHITE);

        // The UmengBasicBean named bean inside this handler shadows the lock bean parameter. The
        // event is tracked before mRemindListener receives the row position.
        tvRemind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengBasicBean bean = new UmengBasicBean();
                bean.eventType = UmengEventType.CLICKEVENT.value();
                bean.eventPage = SmartLockFragment.class.getName();
                UmengAnalytics.getInstance().trackBasic("roomPSWManage", bean);
                mRemindListener.onRemindClick(position);
            }
        });
        // The guide description and guide group follow showGuide alone, not hasRoomAddress.
        tvGuideText.setVisibility(bean.isShowGuide() ? View.VISIBLE : View.GONE);
        groupGuide.setVisibility(bean.isShowGuide() ? View.VISIBLE : View.GONE);
        tvGuide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGuideListener.onGuideClick(position);
            }
        });
        tvSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingListener.onSetting(bean);
            }
        });
        // Sends the position to mRoomAddressListener when the room has an address and to
        // mRoomListener otherwise, using the flag captured at bind time.
        tvRoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasRoomAddress) {
                    mRoomAddressListener.onRoomAddressClick(position);
                } else {
                    mRoomListener.onRoomAction(position);
                }
            }
        });
        tvStatus.setText(isOnline ? R.string.online : R.string.lock_offline);
        tvStatus.setEnabled(isOnline);
        ivType.setEnabled(isOnline);
        bindSignalAndBattery(bean, isOnline, tvSignal, tvPower);
//set notice
        flNotice = helper.getView(R.id.fl_lock_notice);
        TextView tvNotice = helper.getView(R.id.tv_lock_notice);
        // The notice banner depends only on noticeType, not on the online state computed above.
        bindNoticeType(position, tvNotice, flNotice, helper.getView(R.id.fl_lock_action), bean.getNoticeType());

    }

    /**
     * Online locks map rssi to a label and icon and show power with a percent sign. Offline locks
     * show dash placeholders and the no-power icon. Example: rssi 3 with power 20 gives the
     * ic_signal_2 icon, the ic_power_low icon and "20%"; power 21 would use ic_power_ok instead.
     */
    private void bindSignalAndBattery(LockListBean.LockBean bean, boolean isOnline, TextImageView tvSignal, TextImageView tvPower) {

        if (isOnline) {
            switch (bean.getRssi()) {
                case 4:
                    tvSignal.setText("强");
                    tvSignal.setDrawableLeft(R.mipmap.ic_signal_3);
                    break;
                case 2:
                case 3:
                    tvSignal.setText("中");
                    tvSignal.setDrawableLeft(R.mipmap.ic_signal_2);
                    break;
                case 0:
                case 1:
                    tvSignal.setText("弱");
                    tvSignal.setDrawableLeft(R.mipmap.ic_signal_1);
                    break;
                // Any rssi outside 0 to 4 shows the dash placeholder and ic_signal_0, the same as
                // an offline lock.
                default:
                    tvSignal.setText("——");
                    tvSignal.setDrawableLeft(R.mipmap.ic_signal_0);
                    break;
            }
            // The low icon covers 20 and below, including negative values.
            if (bean.getPower() <= 20) {
                tvPower.setDrawableLeft(R.mipmap.ic_power_low);
            } else {
                tvPower.setDrawableLeft(R.mipmap.ic_power_ok);
            }
            tvPower.setText(bean.getPower() + "%");
        } else {
            tvSignal.setText("——");
            tvSignal.setDrawableLeft(R.mipmap.ic_signal_0);
            tvPower.setText("——");
            tvPower.setDrawableLeft(R.mipmap.ic_power_no);
        }
    }

    /**
     * Shows a fixed text for types 1 to 5 and hides the banner for any other value. Types 2, 3 and
     * 4 share one text and clear the banner's click listener, so tapping it does nothing. Types 1
     * and 5 keep the child click that bindLockItem registers on every bind before this call.
     */
    private void bindNoticeType(int position, TextView tvNotice, View flNotice, View flAction, int type) {
        switch (type) {
            case 1:
                flNotice.setVisibility(View.VISIBLE);
                tvNotice.setText("您的门锁信号弱，点此参看解决办法 >");
                break;
            case 2:
            case 3:
            case 4:
                flNotice.setVisibility(View.VISIBLE);
                flNotice.setOnClickListener(null);
                tvNotice.setText("您的门锁电量低，请及时更换电池");
                break;
            case 5:
                flNotice.setVisibility(View.VISIBLE);
                tvNotice.setText("您的门锁已离线，打开门锁诊断");
                break;
            default:
                flNotice.setVisibility(View.GONE);
                break;
        }
    }


    public void setRemindListener(RemindListener remindListener) {
        mRemindListener = remindListener;
    }

    /**
     * Receives the data position of a lock row whose remind button was tapped.
     */
    public interface RemindListener {
        void onRemindClick(int position);
    }

    public void setGuideListener(GuideListener guideListener) {
        mGuideListener = guideListener;
    }

    /**
     * Receives the position of a lock row whose guide button was tapped.
     */
    public interface GuideListener {
        void onGuideClick(int position);
    }

    public void setRoomListener(RoomListener roomListener) {
        mRoomListener = roomListener;
    }

    /**
     * Receives the position when operation 1 of a lock row without a room address is tapped.
     */
    public interface RoomListener {
        void onRoomAction(int position);
    }

    public void setOrderListener(OrderListener orderListener) {
        mOrderListener = orderListener;
    }

    /**
     * Receives the position from the buy-again button of an order row in the exception branch.
     */
    public interface OrderListener {
        void onOrderAction(int position);
    }

    public void setRoomAddressListener(RoomAddressListener roomAddressListener) {
        mRoomAddressListener = roomAddressListener;
    }

    /**
     * Receives the position when operation 1 of a lock row with a room address is tapped.
     */
    public interface RoomAddressListener {
        void onRoomAddressClick(int position);
    }

    public void setOnBindLockClickListener(BindLockClickListener bindLockClickListener) {
        this.mBindLockListener = bindLockClickListener;
    }

    /**
     * Called from the bind-lock button in the order exception branch; the room id is available
     * through getRoomId.
     */
    public interface BindLockClickListener {
        void onBindLock();
    }


    public void setSettingListener(SettingListener listener) {
        this.mSettingListener = listener;
    }

    /**
     * Receives the whole bean from the setting button, not a position.
     */
    public interface SettingListener {
        void onSetting(LockListBean.LockBean bean);
    }

    public void setOnRemindInstallationListener(RemindInstallationListener listener) {
        this.mRemindInstallationListener = listener;
    }

    /**
     * Receives the bean from the remind-installation button. It is the only listener here that is
     * checked for null before use.
     */
    public interface RemindInstallationListener {
        void onRemindInstallation(LockListBean.LockBean bean);
    }


}
