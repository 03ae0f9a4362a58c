/*
 * Binds an editable order form in a RecyclerView from three kinds of rows: a room header with
 * room, dates, nights and device password; one row per guest with name, ID, phone and country; and
 * a source row with order channel, pay type, price and remark. dispatchConvert picks the binder by
 * item type. Each binder fills views from its entity and attaches click and text listeners that
 * pass user edits out through the callback interfaces, keyed by guest index (adapter position
 * minus one). The field mode, with each guest's auth step and applet-auth flag, decides what stays
 * editable, and the code expects the header at index 0, guests from index 1 and the source row
 * last in mData.
 */
package com.lanvonix.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.manage.view.FixedEditText;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.network.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.BaseTextWatcher;
import unnamed.DateUtils;
import unnamed.InputUtils;
import unnamed.Logger;
import unnamed.MoneyFormatter;
import unnamed.MultiItemWrapper;
import unnamed.Prefs;
import unnamed.PriceFormatWatcher;
import unnamed.ResourceHelper;
import unnamed.ToastUtils;

/**
 * Multi-type adapter whose rows all write edits back through listener callbacks instead of keeping
 * a copy of the form; listeners checked for null may be omitted, the others must be supplied.
 */
public class EditAuthOrderAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Edit mode: the source row and remark are always editable, and applet-authenticated guests
     * may still be deleted.
     */
    public static final int MODE_EDIT = 1;
    public static final int MODE_VIEW = 2;
    /**
     * Used together with the literal mode 4 by isGuestEnabled to lock guests whose auth step is 2,
     * 4 or 5.
     */
    private static final int MODE_CHANGE = 3;
    /**
     * Fixed for the adapter's lifetime; compared against MODE_EDIT, MODE_CHANGE and the literal 4
     * throughout the binders.
     */
    private int mode;

    private PayTypeChangeListener payTypeChangeListener;
    private PayTypeClickListener payTypeClickListener;
    private RoomNumberClickListener roomNumberListener;
    private AddGuestListener addGuestListener;
    private CheckinClickListener checkinListener;
    private CheckoutClickListener checkoutListener;
    private PasswordChangeListener passwordListener;
    private GuestDeleteListener guestDeleteListener;
    private GuestNameChangeListener guestNameListener;

    private IdNoChangeListener idNoListener;
    private PhoneChangeListener phoneListener;

    /**
     * Receives taps on a guest row's delete container together with the guest index.
     */
    private GuestActionListener guestActionListener;
    private CountrySelectListener countryListener;

    private EnglishNameChangeListener englishNameListener;
    private AuthSureClickListener authSureListener;
    private DateRangeChangeListener dateRangeListener;
    private PositionListener positionListener;
    private PriceChangeListener priceListener;
    private RemarkChangeListener remarkListener;

    /**
     * 防止EditText重复监听，保存PriceFormatWatcher实例
     */
    private PriceFormatWatcher priceWatcher;
    /**
     * Last price value accepted under the 100000 cap; the shared watcher writes it back into the
     * field when a larger value is typed.
     */
    private String price;

    public interface GuestActionListener {
        void onGuestAction(int index, View view);
    }

    public interface PayTypeChangeListener {
        void onPayTypeChanged(TextView view);
    }

    public interface Callback2 {
        void onCallback();
    }

    public interface CountrySelectListener {
        void onCountrySelected(int countryId, String countryName, int index, View view);
    }

    public interface PayTypeClickListener {
        void onPayTypeClick(TextView view);
    }

    public interface AddGuestListener {
        void onAddAuthGuestClick(View view);
    }

    /**
     * locked is the result of isGuestEnabled for that guest; index is the guest's position among
     * guest rows, starting at 0.
     */
    public interface GuestDeleteListener {
        void onGuestDelete(boolean locked, int index);
    }

    public interface CheckinClickListener {
        void onEditAuthOrderCheckinClick(View view);
    }

    public interface CheckoutClickListener {
        void onEditAuthOrderCheckoutClick(View view);
    }

    public interface RoomNumberClickListener {
        void onEditAuthOrderRoomNumberClick(View view);
    }

    public interface PhoneChangeListener {
        void onPhoneChanged(int index, String phone);
    }

    public interface PasswordChangeListener {
        void onPasswordChanged(String password);
    }

    public interface GuestNameChangeListener {
        void onGuestNameChanged(int index, String name);
    }

    public interface IdNoChangeListener {
        void onIdNoChanged(int index, String idNo);
    }

    public interface EnglishNameChangeListener {
        void onEnglishNameChanged(int index, String englishName);
    }

    public interface AuthSureClickListener {
        void onAuthSureClickListener(View view);
    }

    /**
     * Both values are epoch milliseconds read from the header entity, possibly after bindRoom has
     * corrected their order.
     */
    public interface DateRangeChangeListener {
        void onDateRangeChanged(long checkIn, long checkOut);
    }

    public interface PositionListener {
        void onPositionChanged(int position);

    }

    public interface PriceChangeListener {
        void onPriceChanged(String price);
    }

    public interface RemarkChangeListener {
        void onRemarkChanged(String remark);
    }

    /**
     * payTypeChangeListener, payTypeClickListener and guestActionListener are called without a
     * null check when their views are tapped, so they must be non-null; most other listeners are
     * checked before use.
     */
    public EditAuthOrderAdapter(List<MultiItemEntity> data, int mode,
                                PayTypeChangeListener payTypeChangeListener,
                                PayTypeClickListener payTypeClickListener,
                                RoomNumberClickListener roomNumberClickListener,
                                AddGuestListener addGuestListener,
                                CheckinClickListener checkinClickListener,
                                CheckoutClickListener checkoutClickListener,
                                GuestDeleteListener guestDeleteListener,
                                GuestNameChangeListener guestNameChangeListener,
                                IdNoChangeListener idNoChangeListener,
                                PhoneChangeListener phoneChangeListener,
                                GuestActionListener guestActionListener,
                                CountrySelectListener countrySelectListener,
                                EnglishNameChangeListener englishNameChangeListener,
                                AuthSureClickListener authSureClickListener,
                                DateRangeChangeListener dateRangeClickListener,
                                PositionListener positionChangeListener,
                                PriceChangeListener priceListener,
                                RemarkChangeListener remarkListener,
                                PasswordChangeListener passwordListener) {
        super(data);
        this.mode = mode;
        this.addGuestListener = addGuestListener;
        this.payTypeChangeListener = payTypeChangeListener;
        this.payTypeClickListener = payTypeClickListener;
        this.roomNumberListener = roomNumberClickListener;
        this.checkinListener = checkinClickListener;
        this.checkoutListener = checkoutClickListener;
        this.passwordListener = passwordListener;
        this.guestDeleteListener = guestDeleteListener;
        this.guestNameListener = guestNameChangeListener;

        this.idNoListener = idNoChangeListener;
        this.phoneListener = phoneChangeListener;
        this.guestActionListener = guestActionListener;
        this.countryListener = countrySelectListener;
        this.englishNameListener = englishNameChangeListener;
        this.authSureListener = authSureClickListener;
        this.dateRangeListener = dateRangeClickListener;
        this.positionListener = positionChangeListener;
        this.priceListener = priceListener;
        this.remarkListener = remarkListener;

        // Each item type is tied to its own layout resource, so the view ids looked up in each
        // binder exist only in the layout registered for that type.
        addItemType(AuthOrderDetailResponseBean.DataEntity.EDIT_AUTH_ORDER_HEADER_TYPE, 2131427586);
        addItemType(AuthOrderDetailResponseBean.DataEntity.GuestEntity.EDIT_AUTH_ORDER_ITEM_TYPE, 2131427587);
        // Item type 18 is the source row and must match the case in dispatchConvert that casts to
        // MultiItemWrapper.SourceItem.
        addItemType(18, 2131427585);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        dispatchConvert(helper, (MultiItemEntity) item);

    }

    /**
     * Routes by item type to the matching binder and casts the item to the entity type that binder
     * expects; an unknown type is left unbound.
     */
    public void dispatchConvert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case AuthOrderDetailResponseBean.DataEntity.EDIT_AUTH_ORDER_HEADER_TYPE:
                bindRoom(helper, (AuthOrderDetailResponseBean.DataEntity) item);
                break;
            case AuthOrderDetailResponseBean.DataEntity.GuestEntity.EDIT_AUTH_ORDER_ITEM_TYPE:
                bindGuest(helper, (AuthOrderDetailResponseBean.DataEntity.GuestEntity) item);
                break;
            case 18:
                bindSourceItem(helper, (MultiItemWrapper.SourceItem) item);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定订单来源，支付方式，价格，备注
     */
    private void bindSourceItem(BaseViewHolder helper, MultiItemWrapper.SourceItem sourceItem) {

        // The source row holds no fields of its own and reads every value from the wrapped order
        // entity.
        AuthOrderDetailResponseBean.DataEntity dataEntity = sourceItem.getData();
        RelativeLayout remarkContainer = helper.getView(R.id.rl_remark_edit_full);
        //订单来源
        TextView tvSource = helper.getView(R.id.tv_item_source_source);
        // A null channel string is shown as empty text instead of the literal word null.
        tvSource.setText(dataEntity.getOrderChannelSourceStr() == null ? "" : dataEntity.getOrderChannelSourceStr());
        //支付方式
        TextView tvPaytype = helper.getView(R.id.tv_item_source_paytype);
        //订单价格
        FixedEditText etPrice = helper.getView(R.id.et_item_source_price);
        //mode为1或4，或订单状态为1、2、3时，来源可点击选择
        if (mode == MODE_EDIT || mode == 4 || dataEntity.getOrderStatus() == 1 || dataEntity.getOrderStatus() == 2 || dataEntity.getOrderStatus() == 3) {
            //来源点击事件
            tvSource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputUtils.hideKeyboard(mContext, tvSource);
                    payTypeChangeListener.onPayTypeChanged(tvSource);
                }
            });
        }

        //支付方式点击事件
        if (dataEntity.getPayType() != 2) {
            tvPaytype.setText("预付");
        } else {
            tvPaytype.setText("现付");
        }
        tvPaytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard through the source view, not the pay type view; both sit in
                // the same window.
                InputUtils.hideKeyboard(mContext, tvSource);
                payTypeClickListener.onPayTypeClick(tvPaytype);
            }
        });

        //价格非0时，显示带¥前缀的价格
        if (dataEntity.getPrice() != 0) {
            etPrice.setFixedText("");
            etPrice.setFixedText("¥");
            etPrice.setText(MoneyFormatter.format(String.valueOf(dataEntity.getPrice())));
        } else {
            //价格为0但已选房间时，同样显示价格
            if (dataEntity.getRoomId() > 0) {
                etPrice.setFixedText("");
                etPrice.setFixedText("¥");
                etPrice.setText(MoneyFormatter.format(String.valueOf(dataEntity.getPrice())));
            }
        }
        // Returning false after requesting focus lets the normal touch handling still place the
        // cursor and open the keyboard.
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etPrice.requestFocus();
                return false;
            }
        });

        // A separate formatting watcher from the shared priceWatcher; it stays attached regardless
        // of focus.
        etPrice.addTextChangedListener(new PriceFormatWatcher(etPrice, 2));
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field also drops the ¥ prefix; the first character typed into an
                // empty, unprefixed field puts the prefix back, e.g. typing "8" after clearing
                // shows "¥8".
                if (TextUtils.isEmpty(s.toString())) {
                    etPrice.setFixedText("");
                } else if (s.toString().length() == 1 && TextUtils.isEmpty(etPrice.getFixedText())) {
                    etPrice.setFixedText("");
                    etPrice.setFixedText("¥");
                }
                Logger.info("9988", "charge:" + s.toString());
                // An empty field is reported as "0" and any ¥ is stripped, so the listener
                // receives only digits and the decimal point, e.g. "¥128.50" becomes "128.50".
                if (priceListener != null) {
                    if (TextUtils.isEmpty(s.toString())) {
                        priceListener.onPriceChanged("0");
                    } else {
                        priceListener.onPriceChanged(s.toString().replace("¥", ""));
                    }
                }
            }
        });

        //获取焦点时添加价格监听，失去焦点时移除
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur the shared cap watcher is removed first, so the rewrite below is not
                // checked against the cap or replaced with the stored price.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                        togglePriceWatcher(etPrice, false);
                        etPrice.setText(etPrice.getText().toString().replace("¥", ""));
                    } else {
                        // An empty field left with price 0 and a chosen room is refilled with the
                        // formatted zero price, matching the initial bind.
                        if (dataEntity.getPrice() == 0) {
                            if (dataEntity.getRoomId() > 0) {
                                etPrice.setFixedText("");
                                etPrice.setFixedText("¥");
                                etPrice.setText(MoneyFormatter.format(String.valueOf(dataEntity.getPrice())));
                            }
                        }
                    }
                } else {
                    // On focus the cap watcher is attached before the text is rewritten, so the
                    // value seeded into price is what the cap falls back to.
                    togglePriceWatcher(etPrice, true);
                    // A blank field or a placeholder "0.00" is cleared so the user types a fresh
                    // number instead of editing around zeros.
                    if (TextUtils.isEmpty(etPrice.getText().toString()) || "0.00".equals(etPrice.getText().toString())) {
                        etPrice.setText("");
                    } else {
                        etPrice.setText(etPrice.getText().toString().replace("¥", ""));
                    }
                }
            }
        });

        //备注
        EditText editText = helper.getView(R.id.et_item_source_remark);

        //mode为1或4时始终显示备注，否则备注为空时隐藏
        if (MODE_EDIT == mode || 4 == mode) {
            remarkContainer.setVisibility(View.VISIBLE);
            editText.setText(dataEntity.getRemark());
        } else {
            if (TextUtils.isEmpty(dataEntity.getRemark())) {
                remarkContainer.setVisibility(View.GONE);
            } else {
                remarkContainer.setVisibility(View.VISIBLE);
                editText.setText(dataEntity.getRemark());
            }
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke reports the full remark text, including an empty string when it
                // is cleared.
                if (remarkListener != null) {
                    remarkListener.onRemarkChanged(s.toString());
                }
            }
        });
    }

    /**
     * 绑定客人信息
     */
    private void bindGuest(BaseViewHolder helper, AuthOrderDetailResponseBean.DataEntity.GuestEntity info) {
        //删除栏
        RelativeLayout deleteContainer = helper.getView(R.id.rl_delete_guest_auth_order_container);
        //证件类型栏
        RelativeLayout idTypeContainer = helper.getView(R.id.rl_id_no_auth_order_container);
        //英文名称栏
        RelativeLayout englishNameContainer = helper.getView(R.id.rv_english_name_gone_lay);
        //中文名称
        EditText edtName = helper.getView(R.id.ed_guest_name_auth_order);
        //证件号码
        EditText edtId = helper.getView(R.id.ed_id_no_auth_order);
        //手机号码
        EditText edtphone = helper.getView(R.id.ed_guest_phone);
        //英文名称
        EditText edtEnglishName = helper.getView(R.id.ed_english_name_gone);
        //入住人标题
        TextView titleGuest = helper.getView(R.id.tv_room_title_guest);
        //国籍/地区
        TextView countryName = helper.getView(R.id.tv_guest_country_name_select_auth_order);
        //证件类型
        TextView idType = helper.getView(R.id.tv_id_type_auth_order);
        //删除图标
        ImageView delete = helper.getView(R.id.iv_delete_guest_auth_order_container);
        //删除分割线
        RelativeLayout deleteLineLay = helper.getView(R.id.rl_delete_top_auth_order_container);

        // Three items or fewer means the header, a single guest and the source row, so there is no
        // second guest to separate with a delete divider.
        if (getItemCount() <= 3) {
            deleteLineLay.setVisibility(View.GONE);
        } else {
            // The first guest row hides its own delete icon and title because the room header
            // shows them for that guest.
            if (helper.getAdapterPosition() == 1) {
                delete.setVisibility(View.GONE);
                titleGuest.setVisibility(View.GONE);
                deleteLineLay.setVisibility(View.GONE);
            } else {
                deleteLineLay.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                titleGuest.setVisibility(View.VISIBLE);
            }
            // Guest titles are numbered by adapter position, e.g. the row at position 2 gets the
            // title resource followed by "2", while the header labels the first guest "1".
            titleGuest.setText(ResourceHelper.getString(2131689747) + helper.getAdapterPosition());
        }

        // The index is captured now, at bind time, while the other callbacks below read the
        // adapter position when the event fires.
        bindDeleteListener(delete, info, helper.getAdapterPosition() - 1);

        //根据证件类型显示证件名称
        String idName;
        // ID types 2, 3 and 4 show the ID row here, but the ID-number check below sets visibility
        // last, so the number alone decides whether the row shows.
        switch (info.getIdType()) {
            case 1:
                idName = "二代身份证";
                break;
            case 2:
                idName = "护照";
                idTypeContainer.setVisibility(View.VISIBLE);
                break;
            case 3:
                idName = "港澳居民来往内地通行证";
                idTypeContainer.setVisibility(View.VISIBLE);
                break;
            case 4:
                idName = "台湾居民来往大陆通行证";
                idTypeContainer.setVisibility(View.VISIBLE);
                break;
            case 7:
                idName = "军官证";
                break;

            default:
                idName = "";
                break;
        }
        String idNo = info.getIdNo();
        if (!TextUtils.isEmpty(idNo)) {
            idTypeContainer.setVisibility(View.VISIBLE);
        } else {
            idTypeContainer.setVisibility(View.GONE);
        }
        idType.setText(idName);

        //出住人删除按钮控制
        if (info.isAppletAuth()) {
            // An applet-authenticated guest's delete container is always disabled; otherwise it is
            // disabled while isGuestEnabled reports the guest as locked.
            deleteContainer.setEnabled(false);
        } else {
            deleteContainer.setEnabled(!isGuestEnabled(info));
        }
        deleteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputUtils.hideKeyboard(mContext, deleteContainer);
                //删除住客
                guestActionListener.onGuestAction(helper.getAdapterPosition() - 1, view);
            }
        });

        //国籍/地区，住客信息锁定时不可编辑
        countryName.setEnabled(!isGuestEnabled(info));
        countryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputUtils.hideKeyboard(mContext, countryName);
                //国籍/地区 选择
                if (countryListener == null) {
                    return;
                }
                // Passes the guest's current country id and Chinese name so the picker can
                // preselect them, plus the guest index to update.
                countryListener.onCountrySelected(info.getCountry(), info.getCountryCn(), helper.getAdapterPosition() - 1, view);
            }
        });
        //中文名字，住客信息锁定时不可编辑
        edtName.setEnabled(!isGuestEnabled(info));
        //手机号码，已实名认证时点击提示，否则住客信息锁定时不可编辑
        if (info.isAppletAuth()) {
            // Authenticated guests keep the field enabled but unfocusable, so a tap reaches the
            // click listener and shows the cannot-modify toast instead of opening the keyboard.
            edtphone.setFocusable(false);
            edtphone.setFocusableInTouchMode(false);
            edtphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("该旅客已实名认证无法修改");
                }
            });
        } else {
            edtphone.setEnabled(!isGuestEnabled(info));
        }
        edtphone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // GO and DONE only hide the keyboard; every path returns false so the default
                // editor action still runs.
                switch (actionId) {

                    case EditorInfo.IME_ACTION_GO:
                    case EditorInfo.IME_ACTION_DONE:
                        InputUtils.hideKeyboard(mContext, edtphone);
                        break;
                    default:
                        return false;
                }
                return false;
            }
        });

        //中文名字显示
        String guestName = info.getGuestName();
        edtName.setText(guestName);

        //英文名显示
        if (!edtEnglishName.getText().toString().equals(guestName)) {
            edtEnglishName.setText(guestName);
        }
        //国籍/地区 显示
        countryName.setText(info.getCountryCn());
        //证件号
        edtId.setText(info.getIdNo());
        edtphone.setText(info.getGuestPhone());
        if (info.isAppletAuth()) {
            edtId.setFocusable(false);
            edtId.setFocusableInTouchMode(false);
            edtId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("该旅客已实名认证无法修改");
                }
            });
        } else {
            edtId.setEnabled(!isGuestEnabled(info));
        }

        // The ID number is trimmed before it is reported, so leading or trailing spaces typed by
        // the user are not sent.
        edtId.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (idNoListener == null) {
                    return;
                }
                // The guest index is read when the text changes, so it follows the row if guests
                // above it were removed.
                idNoListener.onIdNoChanged(helper.getAdapterPosition() - 1, s.toString().trim());
            }
        });
        edtphone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (phoneListener == null) {
                    return;
                }
                String phone = s.toString().trim();
                phoneListener.onPhoneChanged(helper.getAdapterPosition() - 1, phone);
            }
        });
        //中文名称输入监听
        edtName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (guestNameListener == null) {
                    return;
                }
                // Reads the field directly rather than the Editable argument; both hold the same
                // text here, and it is not trimmed, unlike ID and phone.
                guestNameListener.onGuestNameChanged(helper.getAdapterPosition() - 1, edtName.getText().toString());
            }
        });

        // The filters and the listener are set up only while the container is visible; a hidden
        // container leaves the field unconfigured in this bind.
        if (englishNameContainer.getVisibility() == View.VISIBLE) {
            if (info.isAppletAuth()) {
                edtEnglishName.setFocusable(false);
                edtEnglishName.setFocusableInTouchMode(false);
                edtEnglishName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("该旅客已实名认证无法修改");
                    }
                });
            } else {
                edtEnglishName.setEnabled(!isGuestEnabled(info));
            }
            // Input is limited to what InputUtils.chineseOnlyFilter accepts, capped at 20
            // characters.
            edtEnglishName.setFilters(new InputFilter[]{InputUtils.chineseOnlyFilter, new InputFilter.LengthFilter(20)});
            edtEnglishName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (englishNameListener == null) {
                        return;
                    }
                    englishNameListener.onEnglishNameChanged(helper.getAdapterPosition() - 1, edtEnglishName.getText().toString());
                }
            });
        }
    }

    /**
     * 设置删除监听，已实名认证的住客在非编辑模式下不可删除
     */
    private void bindDeleteListener(View delete, AuthOrderDetailResponseBean.DataEntity.GuestEntity info, int adapterPosition) {
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guestDeleteListener == null) {
                    return;
                }
                // Authenticated guests can be deleted only in MODE_EDIT; in every other mode the
                // tap just shows a toast and the listener is not called.
                if (info.isAppletAuth() && mode != MODE_EDIT) {
                    ToastUtils.show("该旅客已实名认证无法删除");
                } else {
                    guestDeleteListener.onGuestDelete(isGuestEnabled(info), adapterPosition);
                }
            }
        });
    }

    /**
     * 添加或移除价格监听，价格超过100000时恢复为上次的值
     */
    private void togglePriceWatcher(EditText etPrice, boolean atAdd) {
        if (this.priceWatcher == null) {
            this.priceWatcher = new PriceFormatWatcher(etPrice, 2);
            this.priceWatcher.setValueListener(new PriceFormatWatcher.ValueListener() {
                @Override
                public void onTextChange(String value) {
                    // Expects the watcher to pass a plain number; an empty value is ignored and
                    // leaves price unchanged.
                    if (!TextUtils.isEmpty(value)) {
                        double deposit = Double.parseDouble(value);
                        // Example: with price "900", typing up to 150000 triggers the cap, so the
                        // text goes back to "900" and the cursor moves to the end; a value of
                        // 100000 or less becomes the new price.
                        if (deposit > 100000.0) {
                            // The toast appears only while the field has focus, so programmatic
                            // rewrites of an unfocused field stay silent.
                            if (etPrice.isFocused()) {
                                ToastUtils.show(2131690598);
                            }
                            etPrice.setText(price);
                            etPrice.setSelection(etPrice.length());
                        } else {
                            price = value;
                        }
                    }
                }
            });
        }
        if (atAdd) {
            etPrice.addTextChangedListener(this.priceWatcher);
            price = etPrice.getText().toString().trim();
            if (!TextUtils.isEmpty(price)) {
                double deposit = Double.parseDouble(price);
                if (deposit > 100000.0) {
                    // An over-limit starting value is capped as the string "100000.0", which
                    // becomes the fallback text for the next rejected entry.
                    price = String.valueOf(100000.0);
                }
            }
        } else {
            // Removal only detaches the watcher; the instance and the stored price are kept for
            // the next focus gain.
            etPrice.removeTextChangedListener(this.priceWatcher);
        }
    }

    /**
     * 手机号码为11位时有效
     */
    private boolean isPhoneValid(String phone) {
        // Valid only when the string has exactly 11 characters; null or empty gives false, and the
        // characters are not checked to be digits.
        return !(TextUtils.isEmpty(phone) || phone.length() != 11);
    }

    /**
     * Binds the room header: room name and count, house, optional device password, check-in and
     * check-out dates with the night count, and the first guest's delete icon; it may also correct
     * the entity's dates in place.
     */
    private void bindRoom(BaseViewHolder helper, AuthOrderDetailResponseBean.DataEntity dataEntity) {

        LinearLayout nameContainer = helper.getView(R.id.ll_guest_name_container);

        //房间号设备密码
        EditText edtPassword = helper.getView(R.id.ed_item_password);
        //房间号
        LinearLayout roomNumberContainer = helper.getView(R.id.rl_room_container);
        //入住时间
        LinearLayout checkinContainer = helper.getView(R.id.rl_checkin_date_container);
        //离店时间
        LinearLayout checkoutContainer = helper.getView(R.id.rl_checkout_date_container);

        //房型名称
        TextView roomName = helper.getView(R.id.tv_detail_category_roomname);
        //房型icon
        ImageView roomIcon = helper.getView(R.id.iv_item_auth_order_mintime);
        //所属房屋
        TextView houseTitle = helper.getView(R.id.tv_item_auth_order_housetitle);
        //入住日期
        TextView checkinDate = helper.getView(R.id.tv_date_and_week);
        //入住时间
        TextView checkinTime = helper.getView(R.id.tv_sub_title);
        //离店日期
        TextView checkoutDate = helper.getView(R.id.tv_check_out_date_and_week);
        //离店时间
        TextView checkoutTime = helper.getView(R.id.tv_check_out_sub_title);
        //共几晚
        TextView tvNights = helper.getView(R.id.tv_nights_count);
        //房间数量
        TextView tvRoomNumber = helper.getView(R.id.tv_guest_room_count);
        //入住人标题
        TextView guestTitle = helper.getView(R.id.tv_guest_item_title);
        //第一位入住人的删除图标
        ImageView guestIcon = helper.getView(R.id.iv_item_guest_delete);
        //添加入住人
        TextView tvAddguest = helper.getView(R.id.tv_add_guests);
        //住客数量
        int guestNumber = countGuests();

        // With two or more guests the header's icon deletes the first guest, which the cast
        // assumes sits at mData index 1 and reports as guest index 0.
        if (guestNumber >= 2) {
            guestIcon.setVisibility(View.VISIBLE);
            AuthOrderDetailResponseBean.DataEntity.GuestEntity entity = (AuthOrderDetailResponseBean.DataEntity.GuestEntity) mData.get(1);
            bindDeleteListener(guestIcon, entity, 0);
        } else {
            guestIcon.setVisibility(View.GONE);
        }

        if (getItemCount() <= 3) {
            guestTitle.setText(ResourceHelper.getString(2131689747));
        } else {
            guestTitle.setText(ResourceHelper.getString(2131689747) + "1");
        }

        //房间名称，房间数量
        StringBuilder roomCountBuilder = new StringBuilder();

        // A room counts as chosen only with a non-zero id and a non-empty name; otherwise the room
        // count reads 0 rooms, and a chosen room reads 1 room.
        if (dataEntity.getRoomId() == 0 || TextUtils.isEmpty(dataEntity.getRoomName())) {

            roomName.setText("请为客人安排入住房间");
            roomIcon.setBackground(mContext.getResources().getDrawable(2131558411));
            roomCountBuilder.append(0).append("间房");
            tvRoomNumber.setText(roomCountBuilder.toString());
        } else {
            roomName.setText(dataEntity.getRoomName());
            roomIcon.setBackground(mContext.getResources().getDrawable(2131558457));
            roomCountBuilder.append("1").append("间房");
            tvRoomNumber.setText(roomCountBuilder.toString());
        }

        //所属房屋信息
        if (!TextUtils.isEmpty(dataEntity.getHouseName())) {
            houseTitle.setVisibility(View.VISIBLE);
            houseTitle.setText(dataEntity.getHouseName());
        } else {
            houseTitle.setVisibility(View.GONE);
            houseTitle.setText("");
        }

        //设备密码，hotelType为2时显示
        if (Prefs.getInt("hotelType") == 2) {
            nameContainer.setVisibility(View.VISIBLE);
            edtPassword.setText(TextUtils.isEmpty(dataEntity.getPwdText()) ? "" : dataEntity.getPwdText());

        } else {
            nameContainer.setVisibility(View.GONE);
            edtPassword.setText("");
        }


        //入住日期,非空时候文字变为有色字
        if (dataEntity.getCheckIn() != 0) {
            String inDate = DateUtils.formatDate(new Date(dataEntity.getCheckIn()), "MM月dd日");
            String inTime = DateUtils.formatDate(new Date(dataEntity.getCheckIn()), "HH:mm");
            String inWeek = DateUtils.getWeekdayName(new Date(dataEntity.getCheckIn()));

            // When both dates are set and check-in is not before check-out, the date opposite the
            // one just picked is moved, e.g. picking check-in on the 10th with check-out on the
            // 10th moves check-out to the 11th.
            if (dataEntity.getCheckOut() > 0 && dataEntity.getCheckIn() >= dataEntity.getCheckOut()) {
                if (dataEntity.isSelectcheckInOrOut()) {//入住
                    Date date = DateUtils.getTomorrow(new Date(dataEntity.getCheckIn()));
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    // The corrected time is written back into the entity, so the checkout display,
                    // the night count and the date-range callback below all use it.
                    dataEntity.setCheckOut(instance.getTimeInMillis());
                } else {
                    Date date = DateUtils.getYesterday(new Date(dataEntity.getCheckOut()));
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    dataEntity.setCheckIn(instance.getTimeInMillis());

                    // The check-in strings were formatted before the correction, so they are
                    // rebuilt from the moved date.
                    inDate = DateUtils.formatDate(new Date(dataEntity.getCheckIn()), "MM月dd日");
                    inTime = DateUtils.formatDate(new Date(dataEntity.getCheckIn()), "HH:mm");
                    inWeek = DateUtils.getWeekdayName(new Date(dataEntity.getCheckIn()));
                }
            }
            checkinDate.setText(String.format("%s%s%s", inDate, ResourceHelper.getString(2131689808),
                    inWeek));
            checkinTime.setText(inTime + "后入住");
            checkinDate.setTextColor(ResourceHelper.getColor(R.color.font_color_333333));
            checkinTime.setTextColor(ResourceHelper.getColor(R.color.font_color_333333));
        } else {
            // Without a check-in date a placeholder shows and the text keeps the layout's default
            // color, unlike the 333333 color used for a chosen date.
            checkinDate.setText("选择入住时间");
            checkinTime.setText("12:00后入住");
        }
        //离店日期，未选择时显示红色提示
        if (dataEntity.getCheckOut() != 0) {
            String outDate = DateUtils.formatDate(new Date(dataEntity.getCheckOut()), "MM月dd日");
            String outTime = DateUtils.formatDate(new Date(dataEntity.getCheckOut()), "HH:mm");
            String outWeek = DateUtils.getWeekdayName(new Date(dataEntity.getCheckOut()));
            checkoutDate.setText(String.format("%s%s%s", outDate, ResourceHelper.getString(2131689808),
                    outWeek));
            checkoutTime.setText(outTime + "前离店");
            checkoutTime.setVisibility(View.VISIBLE);
        } else {
            // A missing check-out date is shown as red prompt text, and the time line is hidden.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("选择离店时间").setForegroundColor(ResourceHelper.getColor(R.color.font_color_EE4C52));
            checkoutDate.setText(spanUtils.create());
            checkoutTime.setText("");
            checkoutTime.setVisibility(View.GONE);
        }

        //入住天数
        int stayDays = 0;
        // The night count stays 0 until both dates are set; otherwise DateUtils.daysBetweenMillis
        // works out the nights between the two times.
        if (dataEntity.getCheckIn() != 0 && dataEntity.getCheckOut() != 0) {
            stayDays = DateUtils.daysBetweenMillis(dataEntity.getCheckIn(), dataEntity.getCheckOut());
        }
        String nights = ResourceHelper.getString(2131689829) + stayDays + ResourceHelper.getString(2131689830);
        tvNights.setText(String.valueOf(nights));

//===============================================================================================================================控件的监听===================================================
        roomNumberContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomNumberListener == null) {
                    return;
                }
                //点击房间号，让输入界面消失
                InputUtils.hideKeyboard(mContext, roomNumberContainer);
                roomNumberListener.onEditAuthOrderRoomNumberClick(roomNumberContainer);
            }
        });
        checkinContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkinListener == null) {
                    return;
                }
                //点击入住时间，让输入界面消失
                InputUtils.hideKeyboard(mContext, checkinContainer);
                checkinListener.onEditAuthOrderCheckinClick(checkinContainer);
            }
        });
        checkoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkoutListener == null) {
                    return;
                }
                //点击离店时间，让输入界面消失
                InputUtils.hideKeyboard(mContext, checkoutContainer);
                checkoutListener.onEditAuthOrderCheckoutClick(checkoutContainer);
            }
        });

        //离店日期变化时回调入离住时间
        checkoutDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (dateRangeListener == null) {
                    return;
                }
                dateRangeListener.onDateRangeChanged(dataEntity.getCheckIn(), dataEntity.getCheckOut());
            }
        });

        //密码变化时，添加监听
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener != null) {
                    // The password is trimmed before it is reported.
                    passwordListener.onPasswordChanged(s.toString().trim());
                }
            }
        });
        tvAddguest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addGuestListener == null) {
                    return;
                }
                //点击添加按钮，让输入界面消失
                InputUtils.hideKeyboard(mContext, tvAddguest);
                //添加住客
                addGuestListener.onAddAuthGuestClick(tvAddguest);
            }
        });
    }

    /**
     * mode为3或4，且认证步骤为2、4、5时返回true，此时住客信息不可编辑
     */
    private boolean isGuestEnabled(AuthOrderDetailResponseBean.DataEntity.GuestEntity info) {
        int status = info.getAuthStep();
        return (mode == MODE_CHANGE || mode == 4) && status != 1 && status != 3 &&
                (status == 2 || status == 5 || status == 4);
    }

    /**
     * Updates the source row in place without a rebind, looking it up as the last item in mData;
     * nothing happens if that row's view is not attached.
     */
    public void updatePaymentText(RecyclerView parent, int type, String text) {

        if (parent == null) {
            return;
        }
        // Type 1 sets the channel text, with null shown as empty; type 2 maps the code "2" to
        // pay-on-arrival and any other text to prepaid, matching bindSourceItem; other types are
        // ignored.
        if (type == 1) {
            TextView paytype = (TextView) getViewByPosition(parent, (mData.size() - 1), R.id.tv_item_source_source);
            if (paytype != null) {
                paytype.setText(text == null ? "" : text);
            }
        } else if (type == 2) {
            TextView paytype = (TextView) getViewByPosition(parent, (mData.size() - 1), R.id.tv_item_source_paytype);
            if (paytype != null) {
                if ("2".equals(text)) {
                    paytype.setText("现付");
                } else {
                    paytype.setText("预付");
                }
            }
        }
    }

    /**
     * Counts guest rows by item type, so the header and source rows are excluded, e.g. a header,
     * two guests and a source row give 2.
     */
    private int countGuests() {
        int count = 0;
        for (Object item : mData) {
            if (((MultiItemEntity) item).getItemType() == AuthOrderDetailResponseBean.DataEntity.GuestEntity.EDIT_AUTH_ORDER_ITEM_TYPE) {
                count++;
            }
        }
        return count;
    }
}
