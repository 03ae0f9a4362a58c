/*
 * Collects one guest's name, ID type, ID number, phone and country on a form, next to an optional
 * selectable list of already-registered guests passed in the intent, and either hands the
 * assembled guests back to the caller or sends them to the server. init reads the intent extras
 * and builds a default guest when none was passed. It then picks add or modify wording and fills
 * the ID type list, the registered-guest list and the form, in that order. Every text watcher,
 * picker and list toggle writes into the shared guestEntity or registeredGuests and then calls
 * updateSubmitState to recolour the submit button. The submit click validates, then uses
 * guestEntity.isAvailable(), orderNo and from to either return the list, call the add API or call
 * the modify API.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.AbCheckinPeopleAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.ConstantUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.IDCardTypeEnum;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.AddAuthOrderRequestBean;
import com.jallenex.common.appcommon.model.request.AddGuestAuthPeopleRequestBean;
import com.jallenex.common.appcommon.model.request.CheckGuestAuthPeopleRequestBean;
import com.jallenex.common.appcommon.model.request.ModifyGuestRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.CommonConfig;
import unnamed.DialogUtils;
import unnamed.InputUtils;
import unnamed.Logger3;
import org.greenrobot.eventbus.EventBus;
import unnamed.OptionPicker;
import unnamed.OnOptionsSelectListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.PickerDialog;
import unnamed.ResourceUtils;
import unnamed.ThreadGuard;
import unnamed.TraceInfo;

/**
 * 添加授权入住人信息
 */
@Route(path = "/lanvonix_order/AddAuthGuestActivity")
public class AddAuthGuestActivity extends BaseActivity implements OnOptionsSelectListener {

    /**
     * Intent extra keys shared by both startForResult overloads and handleIntent.
     */
    private static final String EXTRA_ORDER_NO = "orderNo";
    private static final String EXTRA_ORDER_REGISTER_LIST = "orderRegisterList";
    private static final String EXTRA_FROM = "from";

    /**
     * Row index supplied by the caller under "position" (default 0); it is echoed back in every
     * result intent so the caller can tell which row changed.
     */
    private int position;

    private RelativeLayout validityLayout;

    private EditText cardNoInput;
    private RelativeLayout idTypeLayout;
    private TextView country_text;
    private TextView idTypeText;
    private EditText idNoInput;
    private EditText guestNameInput;
    private EditText phoneInput;
    private CheckBox longTermCheckBox;
    private TextView checkedHintText;
    private TextView phone_hint_text;
    private Button submitButton;
    private EditText guestNameView;

    /**
     * Display name of the ID type currently shown; the pickers compare a new choice against it to
     * decide whether the typed ID number must be cleared.
     */
    private String selectedIdType = "";

    private String orderNo;

    /**
     * Index-aligned with idCardTypeNames: entry i of the names list is getName() of entry i here,
     * and the pickers rely on that when they look a position up.
     */
    private List<IDCardTypeEnum> idCardTypes = new ArrayList<>();
    private List<String> idCardTypeNames = new ArrayList<>();

    private OptionPicker optionsPicker;

    /**
     * The guest being added or edited; every input listener writes into this one object, and
     * submit, validation and the network calls all read from it.
     */
    private AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity;
    /**
     * Guests already registered on the order; the list adapter toggles their isSelect flags in
     * place, and submit, validation and buildGuestEntities read those flags.
     */
    private ArrayList<OrderDetailResponse.GuestBean> registeredGuests;
    /**
     * Built lazily on the first tap of the ID type row and reused afterwards.
     */
    private PickerDialog pickerDialog;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.rv_select_checkin_people)
    public RecyclerView rvSelectCheckinPeople;
    @BindView(R.id.checkin_people_list_root_layout)
    public LinearLayout checkinPeopleListRootLayout;
    /**
     * Caller selector read by the submit branch: values 2, 3 and 4 return the list to the caller,
     * 0 with an order number calls the add API. It defaults to 0 when the extra is absent.
     */
    private int from;
    private AbCheckinPeopleAdapter checkinPeopleAdapter;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int REQUEST_COUNTRY = 100;
    private static final int REQUEST_NATION = 101;

    public static void startForResult(Activity activity, String orderNo, int requestCode) {
        // Records the current user's account id and writes a timestamped verbose trace before the
        // real work; every method and callback in this class starts the same way.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("static method->com.lanvonix.ui.landlord.AddAuthGuestActivity.startForResult(android.app.Activity,java.lang.String,int),return->void {,,"
                + requestCode + ",}" + TraceInfo.currentDateTime());
        // This overload passes no guest list and no "from" value, so the list section stays
        // hidden. A later submit with a non-empty orderNo on a new guest goes through
        // addAuthGuest.
        Intent intent = new Intent(activity, AddAuthGuestActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, String orderNo, ArrayList<OrderDetailResponse.GuestBean> guests,
                                      int requestCode, int from) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("static method->com.lanvonix.ui.landlord.AddAuthGuestActivity.startForResult(android.app.Activity,java.lang.String,java.util.ArrayList,int,int),return->void {,,,"
                + requestCode + "," + from + ",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(activity, AddAuthGuestActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        // The list travels as a Serializable extra and handleIntent casts it back to ArrayList of
        // GuestBean.
        intent.putExtra(EXTRA_ORDER_REGISTER_LIST, guests);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_auth_guest;
    }

    @Override
    public void init() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.init(),return->void " + TraceInfo.currentDateTime());
        hideTitleView();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$1.onClick(android.view.View),return->void {,}"
                        + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                finish();
            }
        });
        // The form views are looked up here, before handleIntent and fillData, because the
        // listeners and fills below use them directly.
        country_text = (TextView) findViewById(R.id.country_text);
        guestNameView = (EditText) findViewById(R.id.guest_name_view);
        idNoInput = (EditText) findViewById(R.id.id_no_input);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        cardNoInput = (EditText) findViewById(R.id.card_no_input);
        longTermCheckBox = (CheckBox) findViewById(R.id.cb_long_term);
        checkedHintText = (TextView) findViewById(R.id.card_no_checked_hint_text);
        idTypeText = (TextView) findViewById(R.id.id_type_text);
        idTypeLayout = (RelativeLayout) findViewById(R.id.id_type_layout);
        validityLayout = (RelativeLayout) findViewById(R.id.validity_layout);
        guestNameInput = (EditText) findViewById(R.id.guest_name_input);
        phone_hint_text = (TextView) findViewById(R.id.phone_hint_text);
        submitButton = (Button) findViewById(R.id.submitButton);
        // Must run before the null check below because it may assign guestEntity from the
        // "guestEntity" extra.
        handleIntent(getIntent());

        // With no guest supplied, a new one defaults to the ID card type and isAvailable true,
        // which puts the screen in add mode.
        if (guestEntity == null) {
            guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
            guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
            guestEntity.setAvailable(true);
        }

        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // isAvailable decides add versus modify wording. In modify mode the phone hint shows only
        // when the guest's ID type is 1.
        if (guestEntity.isAvailable()) {
            mCollapsingToolbarLayout.setTitle(getString(R.string.text_title_add_auth_guest));

            submitButton.setText(ResourceUtils.getString(R.string.text_btn_ok_add_auth_guest));
            phone_hint_text.setVisibility(View.VISIBLE);
        } else {
            mCollapsingToolbarLayout.setTitle(getString(R.string.text_title_modify_auth_guest));
            submitButton.setText(ResourceUtils.getString(R.string.btn_save_guest));

            if (guestEntity.getIdType() == 1) {
                phone_hint_text.setVisibility(View.VISIBLE);
            } else {
                phone_hint_text.setVisibility(View.GONE);
            }
        }
        // initIdCardTypes must precede fillData. It turns an ID type of 0 into the ID card type,
        // so fillData's switch finds a name instead of leaving the type label blank.
        initIdCardTypes();
        // The same list instance is handed to the adapter, so toggles made in the list are visible
        // through registeredGuests.
        initRecyclerView(registeredGuests);
        fillData();
    }

    private void handleIntent(Intent intent) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.handleIntent(android.content.Intent),return->void {,}" + TraceInfo.currentDateTime());
        // Every value is read from getIntent(); orderNo is null and from is 0 when the caller did
        // not set them.
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        position = getIntent().getIntExtra("position", 0);
        // Null when started through either startForResult overload, since neither puts a
        // "guestEntity" extra.
        guestEntity = (AuthOrderDetailResponseBean.DataEntity.GuestEntity) getIntent().getSerializableExtra("guestEntity");
        registeredGuests = (ArrayList<OrderDetailResponse.GuestBean>) getIntent().getSerializableExtra(EXTRA_ORDER_REGISTER_LIST);
        from = getIntent().getIntExtra(EXTRA_FROM, 0);
    }

    /**
     * 填充数据
     */
    private void fillData() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.fillData(),return->void " + TraceInfo.currentDateTime());
        // Maps the numeric ID type (1 to 4) to its display name; any other value leaves the name
        // empty, so both selectedIdType and the type label become "".
        String idTypeName = "";
        switch (guestEntity.getIdType()) {
            case 1:
                idTypeName = "二代身份证";
                break;
            case 2:
                idTypeName = "护照";
                break;
            case 3:
                idTypeName = "港澳居民来往内地通行证";
                break;
            case 4:
                idTypeName = "台湾居民来往大陆通行证";
                break;

            default:
                break;
        }
        selectedIdType = idTypeName;
        idTypeText.setText(idTypeName);

        idTypeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$2.onClick(android.view.View),return->void {,}"
                        + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Hides the soft keyboard before the picker opens so it does not cover the dialog.
                InputUtils.hideKeyboard(context, idTypeLayout);
                showIdTypePicker(idCardTypes);
            }
        });

        longTermCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$3.onCheckedChanged(android.widget.CompoundButton,boolean),return->void {," + isChecked + ",}" + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, buttonView, Boolean.valueOf(isChecked),
                        "android.widget.CompoundButton$OnCheckedChangeListener|onCheckedChanged|[android.widget.CompoundButton, boolean]|void|1");
                // Checking long-term hides the card number field, shows the checked hint, and
                // resets validEnd to 0; unchecking restores the field but keeps validEnd at 0.
                cardNoInput.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                checkedHintText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                guestEntity.setValidEnd(0L);
            }
        });

        // The second name field accepts only what InputUtils.chineseOnlyFilter lets through, up to
        // 20 characters.
        guestNameInput.setFilters(new InputFilter[]{InputUtils.chineseOnlyFilter, new InputFilter.LengthFilter(20)});
        guestNameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$4.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                // Both name fields write guestName, so whichever of the two changed last decides
                // the stored name.
                guestEntity.setGuestName(guestNameInput.getText().toString());
                updateSubmitState();
            }
        });

        guestNameView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$5.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                guestEntity.setGuestName(guestNameView.getText().toString());
                updateSubmitState();
            }
        });
        idNoInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$6.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                // The length limit follows the label text: ID card 18, passport 15, Hong
                // Kong/Macau permit 11, Taiwan permit 10; an unmatched or empty label keeps 18.
                int length = s.length();
                // maximum id number length depends on the selected id type
                int maxLength = 18;
                if ("二代身份证".equals(idTypeText.getText())) {
                    maxLength = 18;
                } else if ("护照".equals(idTypeText.getText())) {
                    maxLength = 15;
                } else if ("港澳居民来往内地通行证".equals(idTypeText.getText())) {
                    maxLength = 11;
                } else if ("台湾居民来往大陆通行证".equals(idTypeText.getText())) {
                    maxLength = 10;
                }

                // Example: with passport selected and 16 characters typed, the text is cut to its
                // first 15 characters.
                if (length > maxLength) {
                    int selectionEnd = Selection.getSelectionEnd(s);
                    String str = s.toString();
                    String newStr = str.substring(0, maxLength);
                    // setText fires this watcher again; on that pass the length is within the
                    // limit, so it only stores the value and does not loop.
                    idNoInput.setText(newStr);
                    s = idNoInput.getText();
                    int newLength = s.length();
                    // The cursor is clamped to the new length. Example: cursor at 16 after the
                    // 15-character cut becomes 15.
                    if (selectionEnd > newLength) {
                        selectionEnd = s.length();
                    }
                    Selection.setSelection(s, selectionEnd);
                }

                // The trimmed ID number is stored on every change, including the truncated text.
                guestEntity.setIdNo(s.toString().trim());
                updateSubmitState();
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$7.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                // The phone hint is adjusted here only for ID type 1, and is hidden only when the
                // trimmed phone has exactly 11 characters; for other types its visibility is left
                // as it is.
                if (guestEntity.getIdType() == 1) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        if (s.toString().trim().length() == 11) {
                            phone_hint_text.setVisibility(View.GONE);
                        } else {
                            phone_hint_text.setVisibility(View.VISIBLE);
                        }
                    } else {
                        phone_hint_text.setVisibility(View.VISIBLE);
                    }
                }
                // The stored phone is trimmed, while the submit checks elsewhere read the raw
                // field text.
                guestEntity.setGuestPhone(s.toString().trim());
                updateSubmitState();
            }
        });

        country_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$8.onClick(android.view.View),return->void {,}"
                        + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                InputUtils.hideKeyboard(context, country_text);
                // The keyboard is hidden first, and a rapid second tap is then dropped before a
                // second selection screen can open.
                if (DialogUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(AddAuthGuestActivity.this, CountrySelectActivity.class);
                // Passes the current country id so the selection screen can start from it; the
                // chosen id and name come back in onActivityResult under REQUEST_COUNTRY.
                intent.putExtra("country", guestEntity.getCountry());
                startActivityForResult(intent, REQUEST_COUNTRY);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$9.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // 防止重复点击
                if (DialogUtils.isFastClick()) {
                    return;
                }
                // Disabled to block a second submit. Each early return below re-enables it, the
                // network calls re-enable it on failure, and success finishes the screen.
                submitButton.setEnabled(false);
                // Submit proceeds when the phone field is non-empty or at least one registered
                // guest is selected; this is the same rule updateSubmitState uses for the button
                // colour.
                boolean enable;
                if (guestEntity.getIdType() == 1) {
                    enable = !TextUtils.isEmpty(phoneInput.getText().toString());
                } else {
                    enable = !TextUtils.isEmpty(phoneInput.getText().toString());
                }
                if (registeredGuests != null) {
                    for (OrderDetailResponse.GuestBean bean : registeredGuests) {
                        if (bean != null && bean.isSelect()) {
                            enable = true;
                            break;
                        }
                    }
                }

                if (!enable) {
                    submitButton.setEnabled(true);
                    return;
                }

                if (!isValidate()) {
                    submitButton.setEnabled(true);
                    return;
                }
                // Since && binds tighter than ||, from == 4 alone takes the second branch.
                // Examples: new guest without orderNo goes to the first branch. orderNo set, new
                // guest, from 2 or 3 goes to the second. orderNo set, new guest, from 0 goes to
                // addAuthGuest. An existing guest with from 0 goes to modifyAuthGuest.
                if (guestEntity.isAvailable() &&
                        TextUtils.isEmpty(orderNo)) {
                    ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = buildGuestEntities();
                    Intent intent = new Intent();
                    intent.putExtra("guestEntityList", guestEntities);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!TextUtils.isEmpty(orderNo) && guestEntity.isAvailable() && (from == 3 || from == 2)
                        || from == 4) {
                    ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = buildGuestEntities();
                    Intent intent = new Intent();
                    intent.putExtra("guestEntityList", guestEntities);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!TextUtils.isEmpty(orderNo) && guestEntity.isAvailable() && from == 0) {
                    ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = buildGuestEntities();
                    addAuthGuest(guestEntities);
                } else {
                    modifyAuthGuest();
                }
            }
        });
        // Setting these texts fires the watchers registered above, so guestName, idNo and
        // guestPhone are written back from the fields. idNo ends up as the trimmed value of
        // getIdNoShow().
        guestNameView.setText(guestEntity.getGuestName());
        idNoInput.setText(guestEntity.getIdNoShow());
        phoneInput.setText(guestEntity.getGuestPhone());
        country_text.setText(guestEntity.getCountryCn());
        guestNameInput.setText(guestEntity.getGuestName());

        // Colours the button for the pre-filled values, since only the button background reflects
        // the submit rule.
        updateSubmitState();
    }

    /**
     * Includes the form guest only when the phone field is non-empty, stamping it with this
     * screen's orderNo. It then appends a copy of each selected registered guest. Example: empty
     * phone and two selected guests give a list of two copies.
     */
    @NonNull
    private ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> buildGuestEntities() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.getGuestEntities(),return->java.util.ArrayList " + TraceInfo.currentDateTime());
        ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
            guestEntity.setOrderNo(orderNo);
            guestEntities.add(guestEntity);
        }

        if (registeredGuests == null) {
            return guestEntities;
        }

        for (OrderDetailResponse.GuestBean bean : registeredGuests) {
            if (bean != null && bean.isSelect()) {
                // A new entity per selected guest, so the caller receives copies rather than the
                // registered beans themselves.
                AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
                guestEntity.setId(bean.getId());
                guestEntity.setRegisterId(bean.getRegisterId());
                guestEntity.setOrderNo(bean.getOrderNo());
                guestEntity.setGuestName(bean.getGuestName());
                guestEntity.setGuestPhone(bean.getGuestPhone());
                guestEntity.setIdType(bean.getIdType());
                guestEntity.setIdNo(bean.getIdNo());
                guestEntity.setIdNoShow(bean.getIdNoShow());
                guestEntity.setAuthStep(bean.getAuthStep());
                guestEntity.setImgUrl(bean.getImgUrl());
                guestEntity.setAuthCount(bean.getAuthCount());
                guestEntity.setAuthCode(bean.getAuthCode());
                guestEntity.setPwdNo(bean.getPwdNo());
                guestEntity.setRecordStatus(bean.getRecordStatus());
                guestEntity.setAuthTime(bean.getAuthTime());
                guestEntity.setValidBegin(bean.getValidBegin());
                guestEntity.setValidEnd(bean.getValidEnd());
                guestEntity.setDeleted(bean.isDeleted());
                guestEntity.setCreateTime(bean.getCreateTime());
                guestEntity.setPassword(bean.getPassword());
                guestEntity.setPwdStatus(bean.getPwdStatus());
                guestEntity.setOrderStatus(bean.getOrderStatus());
                guestEntity.setCountry(bean.getCountry());
                guestEntity.setCountryCn(bean.getCountryCn());
                guestEntity.setNation(bean.getNation());
                guestEntity.setNationCn(bean.getNationCn());
                guestEntity.setGuestStatus(bean.getGuestStatus());
                guestEntity.setAppletAuth(bean.isAppletAuth());
                // Overrides the order number copied from the bean above with this screen's
                // orderNo.
                guestEntity.setOrderNo(orderNo);
                guestEntities.add(guestEntity);
            }
        }
        return guestEntities;
    }

    /**
     * Rebuilds both lists from scratch, so repeated calls do not duplicate entries; the five types
     * are added in a fixed order that the pickers index into.
     */
    public void initIdCardTypes() {

        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.initBottomPickerView(),return->void " + TraceInfo.currentDateTime());
        idCardTypes.clear();
        idCardTypes.add(IDCardTypeEnum.TYPE_ID_CARD_NAME);
        idCardTypes.add(IDCardTypeEnum.TYPE_OFFICIAL_CARD);
        idCardTypes.add(IDCardTypeEnum.TYPE_PASSPORT_NAME);
        idCardTypes.add(IDCardTypeEnum.TYPE_GANGAO_NAME);
        idCardTypes.add(IDCardTypeEnum.TYPE_TAIBAO_NAME);
        idCardTypeNames.clear();
        for (IDCardTypeEnum idcte : idCardTypes) {
            idCardTypeNames.add(idcte.getName());
        }
        // An ID type of 0 is treated as unset and becomes the ID card type.
        if (guestEntity.getIdType() == 0) {
            guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
        }
    }

    /**
     * The first call creates the dialog through the builder with the current names and selection;
     * later calls reuse it and call show().
     */
    public void showIdTypePicker(final List<IDCardTypeEnum> idCardTypes) {

        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.showChooseDialogPicker(java.util.List),return->void {,}" + TraceInfo.currentDateTime());
        if (pickerDialog == null) {
            BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$10.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
                    // Changing to a different type clears the typed ID number, because each type
                    // has its own length limit in the ID number watcher.
                    if (!selectedIdType.equals(idCardTypes.get(position).getName())) {
                        idNoInput.setText("");
                    }
                    IDCardTypeEnum idType = idCardTypes.get(position);
                    selectedIdType = idType.getName();
                    idTypeText.setText(selectedIdType);
                    // Stores the enum's own index as the ID type rather than the list position.
                    guestEntity.setIdType(idType.getIndex());
                    // Choosing type 1 shows the validity row and hides the phone hint only for an
                    // 11-character phone; other types always hide the hint.
                    if (idType.getIndex() == 1) {
                        validityLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(phoneInput.getText().toString()) && phoneInput.getText().toString().length() == 11) {
                            phone_hint_text.setVisibility(View.GONE);
                        } else {
                            phone_hint_text.setVisibility(View.VISIBLE);
                        }
                    } else {
                        phone_hint_text.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    updateSubmitState();
                    // Keeps the dialog's highlighted item in step with the choice for the next
                    // time it is shown.
                    pickerDialog.setSelectedValue(selectedIdType);
                    pickerDialog.dismiss();
                }
            };
            pickerDialog = new PickerDialog.PickerDialogBuilder(this)
                    .setTitle(getString(R.string.id_type2)).setTitleRes(300)
                    .setItemClickListener(onItemClickListener)
                    .setItems(idCardTypeNames)
                    .setSelectedValue(selectedIdType)
                    .build();
        } else {
            pickerDialog.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.onActivityResult(int,int,android.content.Intent),return->void {"
                + requestCode + "," + resultCode + ",,}" + TraceInfo.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or a result without data leaves the guest unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_COUNTRY) {
            // Country id falls back to -1 when the extra is absent, and that value is stored on
            // the guest as is.
            int countryId = data.getIntExtra("country", -1);
            String countryName = data.getStringExtra("countryCn");
            if (country_text != null) country_text.setText(countryName);
            guestEntity.setCountry(countryId);
            guestEntity.setCountryCn(countryName);
        } else if (requestCode == REQUEST_NATION) {
            String nationId = data.getStringExtra("nation");
            String nationCn = data.getStringExtra("nationCn");
        }

        updateSubmitState();
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.onOptionsSelect(int,int,int,android.view.View),return->void {" + options1 + "," + options2 + "," + options3 + ",,}" + TraceInfo.currentDateTime());
        // Only selections from the ID type row change the guest; any view still recolours the
        // button below.
        if (v.getId() == R.id.id_type_layout) {
            if (!selectedIdType.equals(idCardTypes.get(options1).getName())) {
                idNoInput.setText("");
            }
            selectedIdType = idCardTypes.get(options1).getName();
            idTypeText.setText(selectedIdType);
            guestEntity.setIdType(options1 + 1);
            if ((options1 + 1) == 1) {
                validityLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(phoneInput.getText().toString()) && phoneInput.getText().toString().length() == 11) {
                    phone_hint_text.setVisibility(View.GONE);
                } else {
                    phone_hint_text.setVisibility(View.VISIBLE);
                }
            } else {
                phone_hint_text.setVisibility(View.GONE);
            }
        }

        updateSubmitState();
    }

    /**
     * Only changes the background: red when the phone field is non-empty or any registered guest
     * is selected, grey otherwise. The enabled state is managed by the submit click.
     */
    private void updateSubmitState() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.setAddActionState(),return->void " + TraceInfo.currentDateTime());
        boolean enable;
        if (guestEntity.getIdType() == 1) {
            enable = !TextUtils.isEmpty(phoneInput.getText().toString());
        } else {
            enable = !TextUtils.isEmpty(phoneInput.getText().toString());
        }
        if (registeredGuests != null) {
            for (OrderDetailResponse.GuestBean bean : registeredGuests) {
                if (bean != null && bean.isSelect()) {
                    enable = true;
                    break;
                }
            }
        }
        submitButton.setBackgroundResource(enable ? R.drawable.shape_red_button_default : R.drawable.shape_gray_button);
    }

    /**
     * Sends the guest's name, ID type and ID number to the check endpoint. On success it returns
     * the row position and this guest to the caller and finishes; on failure it shows the server
     * message.
     */
    private void checkAuthGuest(final AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.checkAuthGuest(com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean$DataEntity$GuestEntity),return->void {,}" + TraceInfo.currentDateTime());
        // Returns without a request or a loading indicator when isNetworkAvailable reports no
        // connection.
        if (!isNetworkAvailable()) {
            return;
        }
        String guestName = guest.getGuestName();
        String idNo = guest.getIdNo();
        int idType = guest.getIdType();
        CheckGuestAuthPeopleRequestBean authPeopleRequestBean = new CheckGuestAuthPeopleRequestBean(guestName, idType, idNo);
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/guest/checkGuest.api")).checkGuest(authPeopleRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(ResponseBaseBean data) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$11.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("guestEntity", guest);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(int status, String msg) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$11.onFailure(int,java.lang.String),return->void {" + status + ",,}" + TraceInfo.currentDateTime());
                hideLoading();
                DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, msg);
            }
        });


    }

    /**
     * 新增入住人
     */
    private void addAuthGuest(ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities) {
        // Sends every built guest in one add request, with each guest's orderNo forced to this
        // screen's orderNo.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.addAuthGuest(java.util.ArrayList),return->void {,}" + TraceInfo.currentDateTime());
        // The submit click disabled the button, so it is re-enabled before bailing out.
        if (!isNetworkAvailable()) {
            submitButton.setEnabled(true);
            return;
        }

        showLoading();
        List<AddAuthOrderRequestBean.Guest> guests = new ArrayList<>();
        for (AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity : guestEntities) {
            AddAuthOrderRequestBean.Guest guest = new AddAuthOrderRequestBean.Guest();
            guest.guestName = guestEntity.getGuestName();
            guest.guestPhone = guestEntity.getGuestPhone();
            guest.idType = guestEntity.getIdType();
            guest.idNo = guestEntity.getIdNo();
            guest.id = guestEntity.getId();
            guest.registerId = guestEntity.getRegisterId();
            guest.country = guestEntity.getCountry();
            guest.countryCn = guestEntity.getCountryCn();

            guest.orderNo = orderNo;
            guests.add(guest);
        }

        AddGuestAuthPeopleRequestBean authPeopleRequestBean = new AddGuestAuthPeopleRequestBean(guests);
        getAPIInstance(ApiClient.getAuthUrl("/api/guest/v3/add.api")).addGuest(authPeopleRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(ResponseBaseBean data) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$12.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                if (data.ret) {
                    // On a successful result, an event is posted for other screens to refresh. The
                    // result intent carries the position and the form's guestEntity, not the whole
                    // list that was sent.
                    EventBus.getDefault().post(new MessageEvent("message_event_for_add_auther_success"));
                    DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.hint_add_auth_guest_result_1));
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("guestEntity", guestEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    submitButton.setEnabled(true);
                    DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, data.errmsg);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$12.onFailure(int,java.lang.String),return->void {" + status + ",,}" + TraceInfo.currentDateTime());
                hideLoading();
                submitButton.setEnabled(true);
                DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, msg);
            }
        });


    }

    /**
     * 修改入住人
     */
    private void modifyAuthGuest() {

        // Sends the edited form guest to the modify endpoint under its own id and this screen's
        // orderNo.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.modifyAuthGuest(),return->void " + TraceInfo.currentDateTime());
        if (!isNetworkAvailable()) {
            submitButton.setEnabled(true);
            return;
        }

        showLoading();
        String guestName = guestEntity.getGuestName();
        String idNo = guestEntity.getIdNo();
        String guestPhone = guestEntity.getGuestPhone();
        int idType = guestEntity.getIdType();

        int country = guestEntity.getCountry();
        String countryCn = guestEntity.getCountryCn();
        String nation = guestEntity.getNation();

        // For ID type 1 the request carries an empty ID number and country name and country 0;
        // other types send the values as entered.
        if (idType == 1) {
            idNo = "";
            countryCn = "";
            country = 0;
        }

        ModifyGuestRequestBean request = new ModifyGuestRequestBean(guestEntity.getId(),
                orderNo,
                guestName, idType, idNo, guestPhone, "", "", country, countryCn, "");

        getAPIInstance(ApiClient.getAuthUrl("/api/guest/v2/modify.api")).modifyGuest(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(ResponseBaseBean data) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$13.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                // As with adding, only ret true finishes with the position and guest; otherwise
                // the server message is shown and the button re-enabled.
                if (data.ret) {
                    DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.hint_modify_auth_guest_result_1));
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("guestEntity", guestEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    submitButton.setEnabled(true);
                    DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, data.errmsg);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$13.onFailure(int,java.lang.String),return->void {" + status + ",,}" + TraceInfo.currentDateTime());
                hideLoading();
                submitButton.setEnabled(true);
                DialogUtils.showToast(AddAuthGuestActivity.this, Toast.LENGTH_SHORT, msg);
            }
        });


    }

    /**
     * With a registered list: an empty phone is valid only if some guest is selected. A non-empty
     * phone must have at least 11 characters and pass InputUtils.isValidPhone. Without a list the
     * phone is always required and must pass the same two checks. Example: "1380013" (7
     * characters) shows the error toast and returns false.
     */
    private boolean isValidate() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.isValidate(),return->boolean " + TraceInfo.currentDateTime());
        boolean clickable = false;
        if (registeredGuests != null) {
            for (OrderDetailResponse.GuestBean bean : registeredGuests) {
                if (bean != null && bean.isSelect()) {
                    clickable = true;
                    break;
                }
            }

            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                return clickable;
            }

            if (phoneInput.getText().toString().length() < 11 ||
                    !InputUtils.isValidPhone(phoneInput.getText().toString())) {
                Toast.makeText(AddAuthGuestActivity.this, ResourceUtils.getString(R.string.hint_add_auth_guest_error_15), Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
        // Both ID type branches apply the same phone rule, so the result does not depend on the
        // type.
        if (guestEntity.getIdType() == 1) {
            if (!TextUtils.isEmpty(phoneInput.getText().toString()) && phoneInput.getText().toString().length() >= 11 && InputUtils.isValidPhone(phoneInput.getText().toString())) {
            } else {
                Toast.makeText(AddAuthGuestActivity.this, ResourceUtils.getString(R.string.hint_add_auth_guest_error_15), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(phoneInput.getText().toString()) && phoneInput.getText().toString().length() >= 11 && InputUtils.isValidPhone(phoneInput.getText().toString())) {
            } else {
                Toast.makeText(AddAuthGuestActivity.this, ResourceUtils.getString(R.string.hint_add_auth_guest_error_15), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Bound by ButterKnife to the tv_btn view; it closes the screen without setting a result.
     */
    @OnClick(R.id.tv_btn)
    public void clickBack() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.clickBack(),return->void " + TraceInfo.currentDateTime());
        finish();
    }

    private void initRecyclerView(final ArrayList<OrderDetailResponse.GuestBean> guests) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity.initRecyclerView(java.util.ArrayList),return->void {,}" + TraceInfo.currentDateTime());
        // A null or empty list hides the whole selection section, and no adapter is created.
        if (guests == null || guests.size() == 0) {
            checkinPeopleListRootLayout.setVisibility(View.GONE);
        } else {
            checkinPeopleListRootLayout.setVisibility(View.VISIBLE);
            // Adds a transparent 12dp spacing between rows.
            RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(context)
                    .sizeResId(R.dimen.view_size_12dp)
                    .color(Color.TRANSPARENT)
                    .build();
            rvSelectCheckinPeople.addItemDecoration(divider);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvSelectCheckinPeople.setLayoutManager(layoutManager);
            checkinPeopleAdapter = new AbCheckinPeopleAdapter(guests);
            rvSelectCheckinPeople.setAdapter(checkinPeopleAdapter);
            checkinPeopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    Logger3.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestActivity$14.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
                    if (view.getId() == R.id.ll_item_root) {
                        // Positions at or past the list size are ignored, so a stale click cannot
                        // index past the end.
                        if (position < guests.size()) {
                            // Toggles selection on the shared bean in place, which changes what
                            // submit, validation and buildGuestEntities see.
                            guests.get(position).setSelect(!guests.get(position).isSelect());
                            if (checkinPeopleAdapter != null) {
                                checkinPeopleAdapter.notifyDataSetChanged();
                            }
                        }
                        // Recolours the button whenever a row is tapped, even if the position was
                        // out of range.
                        updateSubmitState();
                    }
                }
            });
        }
    }
}
