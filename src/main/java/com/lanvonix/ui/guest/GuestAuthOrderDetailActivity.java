/*
 * Shows one guest authentication order, chosen by the order_number extra, as a header row, one row
 * per guest and a footer with contact actions. init reads the order number, attaches a
 * GuestInfoFormHelper to the base container, sets up the list and loads the detail. The add and
 * modify forms report back through confirmAddGuest and confirmModifyGuest, which copy the values
 * into fields that submitAddGuest and submitModifyGuest then read. Each successful submit
 * dismisses the form and reloads the order. onAuthClick starts DetectionActivity with request code
 * 390, and onActivityResult reloads the order whenever that code returns.
 */
package com.lanvonix.ui.guest;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.GuestAuthOrderDetailAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.holder.GuestAuthOrderDetailFooterHolder;
import com.lanvonix.holder.GuestAuthOrderDetailItemHolder;
import com.lanvonix.model.request.AddGuestAuthPeopleRequestBean;
import com.lanvonix.model.request.ModifyGuestRequestBean;
import com.lanvonix.model.request.OrderRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ResourceUtils;
import com.lanvonix.verification.DetectionActivity;
import com.welrovio.network.HttpCallback;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.GuestInfoFormHelper;
import unnamed.ListItemModels;

public class GuestAuthOrderDetailActivity extends BaseActivity implements
        GuestInfoFormHelper.OnGuestFormCallback, GuestInfoFormHelper.OnIdScanRequestListener,
        GuestAuthOrderDetailFooterHolder.OnAddClickListener, GuestAuthOrderDetailFooterHolder.OnPhoneClickListener, GuestAuthOrderDetailFooterHolder.OnWechatClickListener,
        GuestAuthOrderDetailItemHolder.OnAuthClickListener, GuestAuthOrderDetailItemHolder.OnModifyClickListener,
        SwipeRefreshRecyclerView.OnEmptyListener, SwipeRefreshRecyclerView.OnRefreshListener {

    @BindView(R.id.fragment_guest_auth_order_detail_swipe_refresh_recycler_view)
    SwipeRefreshRecyclerView orderDetailRecyclerView;

    private GuestAuthOrderDetailAdapter adapter;
    private GuestInfoFormHelper guestInfoForm;

    /**
     * The fields from here to remark are written by the confirm callbacks and read by the submit
     * methods, so a submit sends whatever the last confirm stored.
     */
    private String guestName;
    private String idType;
    private String idNumber;
    private String phone;
    private String wechatNumber;
    private String orderNumber;
    private boolean useDefaultWechat;
    private int guestRole;
    private String remark;

    private ArrayList<BaseItemInfo> itemList = new ArrayList<>();
    /**
     * An index of 0 means no ID type was chosen; confirmAddGuest rejects it before submitting.
     */
    private int idTypeIndex = 0;
    /**
     * Set by onModifyClick and read by submitModifyGuest for the guest id, so a modify submit
     * depends on an earlier onModifyClick.
     */
    private AuthOrderDetailResponseBean.DataEntity.GuestEntity guest;

    @Override
    public int getContentView() {
        return R.layout.activity_guest_auth_order_detail;
    }

    @Override
    public void init() {
        setTitle(ResourceUtils.getString(R.string.identification_detail_title_name));
        setLeftDrawable(R.mipmap.top_bar_back_icon);

        // A missing extra leaves orderNumber null, and that null value is then used in every
        // request.
        orderNumber = getIntent().getStringExtra("order_number");
        // The form is attached to the base activity's root container and sends its confirm and
        // ID-scan callbacks to this activity.
        guestInfoForm = GuestInfoFormHelper.create(this, rlBaseWholeContainer)
                .setGuestFormCallback(this)
                .setIdScanListener(this);
        initRecyclerView();
        loadOrderDetail();
    }

    @OnClick
    public void clickBack() {
        finish();
    }

    @Override
    public void onAuthClick(int picType) {
        // The request code 390 here must match the check in onActivityResult, or the list will not
        // reload after detection.
        DetectionActivity.startDetectionForResult(this, String.valueOf(picType), 390,false);
    }

    @Override
    public void onAddClick() {
        // Mode 1 opens the form empty for a new guest.
        guestInfoForm.setName("").setIdNumber("").setPhone("").show(1);
    }
    @Override
    public void onModifyClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {
        this.guest = guest;
        // Mode 2 opens the form pre-filled from the selected guest, who is stored for the later
        // modify request.
        guestInfoForm.setName(guest.getGuestName()).setIdType(guest.getIdType()).setIdNumber(guest.getIdNo()).setPhone(guest.getGuestPhone()).show(2);
    }
    /**
     * 拨打电话
     */
    @Override
    public void onPhoneClick(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phone));
        startActivity(callIntent);
    }

    @Override
    public void confirmAddGuest(String guestName, String idType, String idNumber, String phone, String wechatNumber, int idTypeIndex, boolean useDefaultWechat, int guestRole, String remark) {
        this.guestName = guestName;
        this.idType = idType;
        this.idNumber = idNumber;
        this.phone = phone;
        this.wechatNumber = wechatNumber;
        this.useDefaultWechat = useDefaultWechat;
        this.idTypeIndex = idTypeIndex;
        this.guestRole=guestRole;
        this.remark=remark;
        // The check runs after the fields are copied, so a rejected entry stays stored until the
        // next confirm.
        if (this.idTypeIndex == 0) {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请选择证件类型");
            return;
        }
        submitAddGuest();
    }

    @Override
    public void confirmModifyGuest(String guestName, String idType, String idNumber, String phone, String wechatNumber, boolean useDefaultWechat) {
        this.guestName = guestName;
        this.idType = idType;
        this.idNumber = idNumber;
        this.phone = phone;
        this.wechatNumber = wechatNumber;
        this.useDefaultWechat = useDefaultWechat;
        submitModifyGuest();
    }

    @Override
    public void onWechatClick(String wx) {
        // A null or empty WeChat id is ignored, with no toast.
        if (!TextUtils.isEmpty(wx)) {
            ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            manager.setText(wx);
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.copy_wechat_number_success_title_name));
        }
    }

    @Override
    public void onRefresh() {
        // Ends the refresh animation only; the order is reloaded only after a submit or a
        // detection result.
        orderDetailRecyclerView.finishRefresh();
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for 390, including a cancel, triggers a reload.
        if (requestCode == 390) {
            loadOrderDetail();
        }
    }

    private void initRecyclerView() {
        adapter = new GuestAuthOrderDetailAdapter(
                this, this, this, this, this, this);
        LinearLayoutManager locatationLLM = new LinearLayoutManager(context);
        locatationLLM.setOrientation(LinearLayoutManager.VERTICAL);
        orderDetailRecyclerView.setRefreshDelay(300).setLoadMoreThreshold(1).setRefreshEnabled(true).setItemAnimator(new DefaultItemAnimator())
                .setLayoutManager(locatationLLM).setAdapter(adapter).setOnRefreshListener(this)
                .setOnEmptyListener(this);
    }

    /**
     * 获取订单详情
     */
    private void loadOrderDetail() {
        if (!isNetworkAvailable())
            return;
        ApiClient.getLandlordAuthOrderDetail(new OrderRequestBean(orderNumber), new HttpCallback<AuthOrderDetailResponseBean>() {
            @Override
            public void onSuccess(AuthOrderDetailResponseBean response) {
                handleOrderResponse(response);
            }

            public void handleOrderResponse(AuthOrderDetailResponseBean response) {
                // A false ret shows the server's errmsg and keeps the current list.
                if (!response.ret) {
                    CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    return;
                }
                // Null data or a null guest list leaves the current rows unchanged.
                if (response.getData() == null || response.getData().getGuest() == null)
                    return;

                buildItemList(response);
                adapter.setItems(itemList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, errMessage);
            }
        });
    }

    /**
     * 提交新的访客信息
     */
    private void submitAddGuest() {
        // Returns with no message when offline or when validateGuestInput fails.
        if (!isNetworkAvailable() || !validateGuestInput())
            return;

        // Each callback below calls hideLoading, so the loading indicator is cleared on success,
        // on a false ret and on failure.
        showLoading();
        // Overwrites the wechatNumber field itself, so the fixed value stays in the field after
        // the request.
        if (useDefaultWechat)
            wechatNumber = "00000000";
        AddGuestAuthPeopleRequestBean requestBean = new AddGuestAuthPeopleRequestBean(orderNumber, guestName, idTypeIndex,idType, idNumber, phone, wechatNumber,guestRole,remark);
        ApiClient.send(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                handleResponse(response);
            }

            public void handleResponse(ResponseBaseBean responseBean) {
                hideLoading();
                if (!responseBean.ret) {
                    CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, responseBean.errmsg);
                    return;
                }
                guestInfoForm.dismissForm();
                CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.add_checkin_guest_info_success));
                loadOrderDetail();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                hideLoading();
                CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, errMessage);
            }
        });
    }

    /**
     * 提交修改后的访客信息
     */
    private void submitModifyGuest() {
        if (!isNetworkAvailable() || !validateGuestInput())
            return;

        showLoading();
        if (useDefaultWechat)
            wechatNumber = "00000000";
        // Uses the id of the guest saved by onModifyClick.
        ModifyGuestRequestBean requestBean = new ModifyGuestRequestBean(guest.getId(),idNumber, phone, wechatNumber);
        ApiClient.send(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                handleResponse(response);
            }

            public void handleResponse(ResponseBaseBean responseBean) {
                hideLoading();
                if (!responseBean.ret) {
                    CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, responseBean.errmsg);
                    return;
                }
                guestInfoForm.dismissForm();
                CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.modify_checkin_guest_info_success));
                loadOrderDetail();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                hideLoading();
                CommonUtils.showToast(GuestAuthOrderDetailActivity.this, Toast.LENGTH_SHORT, errMessage);
            }
        });
    }

    /**
     * 包装列表数据
     */
    private void buildItemList(AuthOrderDetailResponseBean response) {
        // Rebuilds from scratch on each load: a header, then N guest rows, then a footer; for
        // example, 2 guests give 4 items.
        itemList.clear();
        // 订单header
        ListItemModels.OrderHeaderItem orderHeaderItem = new ListItemModels.OrderHeaderItem();
        orderHeaderItem.setData(response.getData());
        itemList.add(orderHeaderItem);
        // 添加客人列表
        int guestCount = response.getData().getGuest().size();
        for (int i = 0; i < guestCount; i++) {
            ListItemModels.OrderGuestItem guestItem = new ListItemModels.OrderGuestItem();
            guestItem.setGuest(response.getData().getGuest().get(i));
            itemList.add(guestItem);
        }
        // 添加底部
        ListItemModels.OrderFooterItem footerItem = new ListItemModels.OrderFooterItem();
        footerItem.setData(response.getData());
        itemList.add(footerItem);
    }

    /**
     * 检查用户输入的客户信息
     */
    private boolean validateGuestInput() {
        // Returns false at the first empty value among guestName, idType and idNumber, with no
        // message; for example, name "Li" with an empty idType fails.
        if (TextUtils.isEmpty(guestName)) {
        } else if (TextUtils.isEmpty(idType)) {
        } else if (TextUtils.isEmpty(idNumber)) {
        } else {
            return true;
        }
        return false;
    }

}
