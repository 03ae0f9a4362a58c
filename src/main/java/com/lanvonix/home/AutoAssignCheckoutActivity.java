/*
 * Lists the automatic functions for the hotel whose id is stored under the "hotelId" preference
 * and lets the user switch each one on or off. init binds a RecyclerView to an adapter over the
 * beans list and then fetches that list. Child clicks go through onViewClicked, which flips the
 * entry's state and checkbox at once, then picks a request by the entry's function code. Each
 * toggle request undoes that flip if it fails and shows a state-specific toast if it succeeds.
 * Turning function 2 on can open a dialog that offers a follow-up request on expired orders.
 */
package com.lanvonix.home;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.AutoAssignAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.activity.WifiManageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.AutoAssignCheckoutRequest;
import com.jallenex.common.appcommon.model.request.AutoAssignRequest;
import com.jallenex.common.appcommon.model.request.OperExpireRequest;
import com.jallenex.common.appcommon.model.request.SwitchFuncRequest;
import com.jallenex.common.appcommon.model.response.AutoAssignResponse;
import com.jallenex.common.appcommon.model.response.AutoCheckoutResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ContextDialog;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;

/**
 * Makes the screen reachable through the router by this path string.
 */
@Route(path = "/lanvonix_mine/configpage")
public class AutoAssignCheckoutActivity extends BaseActivity{

    @BindView(R.id.rv_auto_assign)
    public RecyclerView rvAutoAssign;
    /**
     * Backing list shared by the adapter and the click listener. A successful list response
     * replaces this reference, and click positions always index into whichever list is current.
     */
    private ArrayList<AutoAssignResponse.AutoAssignBean> beans = new ArrayList<>();
    private AutoAssignAdapter adapter;
    /**
     * Kept in fields so each button listener can dismiss the dialog it belongs to. Every show
     * builds a new instance and overwrites the old one.
     */
    private DefaultTwoBtnDialog checkOutDialog;
    private DefaultTwoBtnDialog checkoutAllDialog;

    @Override
    public void init() {
        setTitle(ResourceHelper.getString(2131689501));
        setLeftDrawable(2131558530);

        rvAutoAssign.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty list; the fetch in init later swaps in server data
        // through setNewData.
        adapter = new AutoAssignAdapter(beans);
        rvAutoAssign.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position, such as one left over from a click that arrives
                // after the list was replaced by a shorter one.
                if (beans != null && position < beans.size()) {
                    AutoAssignResponse.AutoAssignBean bean = beans.get(position);
                    onViewClicked(view, bean);
                }
            }
        });

        // Issued last so the adapter already exists when the response handler pushes data into it.
        requestAutoFunc();
    }


    /**
     * Routes a row's child click by view id. Only the checkbox branch changes state; the tip and
     * manager branches only open other UI.
     */
    public void onViewClicked(View view, AutoAssignResponse.AutoAssignBean bean) {
        switch (view.getId()) {
            case R.id.cb_auto_click:
                AppCompatCheckBox cb = (AppCompatCheckBox) view;
                // Flips the state before any request is sent, so the request carries the new
                // value. Example: state 0 becomes 1 and the box is checked; if the request then
                // fails, its handler turns 1 back into 0 and unchecks the box.
                if (bean.getState() == 0) {
                    cb.setChecked(true);
                    bean.setState(1);
                } else {
                    cb.setChecked(false);
                    bean.setState(0);
                }
                // Function code 1 goes to the allocate endpoint, 2 to the checkout endpoint, and 3
                // and 4 to the shared switch endpoint. Any other code keeps the local flip with no
                // request.
                if (bean.getFunction() == 1) {
                    autoAssignRoom(cb, bean);
                    // Only functions 1 and 2 record a click event, both under the same event name
                    // and page; 3 and 4 record nothing.
                    UmengBasic basicBean = new UmengBasic();
                    basicBean.eventPage = AutoAssignCheckoutActivity.class.getName();
                    basicBean.eventType = UmengEventType.CLICKEVENT.value();
                    UmengAnalytics.getInstance(context).trackBasic("FunctionAllocation", basicBean);

                } else if (bean.getFunction() == 2) {
                    autoCheckoutRoom(cb, bean);
                    UmengBasic basicBean = new UmengBasic();
                    basicBean.eventPage = AutoAssignCheckoutActivity.class.getName();
                    basicBean.eventType = UmengEventType.CLICKEVENT.value();
                    UmengAnalytics.getInstance(context).trackBasic("FunctionAllocation", basicBean);
                } else if (bean.getFunction() == 3) {
                    // Codes 3 and 4 share one request that sends the function code alongside the
                    // state.
                    autoSwitchFunc(cb, bean);
                } else if (bean.getFunction() == 4) {
                    autoSwitchFunc(cb, bean);
                }
                break;
            case R.id.cb_auto_tip_click:
                // Opens a help page in a dialog only for functions 3 and 4; the other codes ignore
                // a tip click.
                if (bean.getFunction() == 3) {
                    new ContextDialog(context).setNavigationStyle(0).loadUrl(ApiClient.H5Url.CHECKOUT_TIP_URL);
                } else if (bean.getFunction() == 4) {
                    new ContextDialog(context).setNavigationStyle(0).loadUrl(ApiClient.H5Url.WIFI_TIP_URL);
                }
                break;
            case R.id.btn_manager: {
                // Opens the management screen no matter which row's button was pressed.
                Intent intent = new Intent(this, WifiManageActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * 请求自动开关
     */
    private void requestAutoFunc() {
        // The hotel id is read from preferences on every call, so a retry picks up whatever value
        // is stored at that time.
        long hotelId = Prefs.getLong("hotelId");
        AutoAssignRequest request = new AutoAssignRequest();
        request.setHotelId(hotelId);

        if (mVaryViewHelper != null) {
            // Shows the loading view while waiting; the failure handler replaces it with the error
            // view, whose refresh listener calls this method again.
            mVaryViewHelper.showLoadingView();
        }

        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autofunclist.api")).getAutoFuncList(request, new HttpCallback<AutoAssignResponse>() {
            @Override
            public void onSuccess(AutoAssignResponse data) {
                handleResponse(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mVaryViewHelper != null) {
                    mVaryViewHelper.showErrorView();
                }
            }

            // Switches to the data view only when both the response and its list are non-null;
            // otherwise no view change happens here.
            public void handleResponse(AutoAssignResponse response) {
                if (response != null && response.getData() != null) {
                    // Replaces the field reference rather than copying items, so the adapter and
                    // the click listener both read this same list.
                    beans = response.getData();
                    if (adapter != null) {
                        adapter.setNewData(beans);
                    }
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showDataView();
                    }
                }
            }
        });
    }

    /**
     * 自动分房
     */
    private void autoAssignRoom(final AppCompatCheckBox cb, final AutoAssignResponse.AutoAssignBean bean) {
        // Shows a loading indicator, which both callbacks hide. The request carries the hotel id
        // and the state already flipped in onViewClicked.
        showLoading();
        AutoAssignCheckoutRequest request = new AutoAssignCheckoutRequest();
        request.setHotelId(Prefs.getLong("hotelId"));
        request.setState(bean.getState());


        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autoallocate.api")).autoAllocate(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleResponse(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                // Undoes the optimistic flip: 1 goes back to 0 with the box unchecked, 0 goes back
                // to 1 with the box checked. The server message is shown first if present.
                if (bean.getState() == 0) {
                    cb.setChecked(true);
                    bean.setState(1);
                } else if (bean.getState() == 1) {
                    cb.setChecked(false);
                    bean.setState(0);
                }
            }

            public void handleResponse(ResponseBaseBean response) {
                hideLoading();
                // Chooses the success toast by the state that was just sent: 0 means the function
                // was turned off, 1 means it was turned on.
                if (bean.getState() == 0) {
                    ToastUtils.show(ResourceHelper.getString(2131689491));
                } else if (bean.getState() == 1) {
                    ToastUtils.show(ResourceHelper.getString(2131689494));
                }
            }
        });

    }


    /**
     * 自动退房
     */
    private void autoCheckoutRoom(final AppCompatCheckBox cb, final AutoAssignResponse.AutoAssignBean bean) {
        // Works like the allocation request but goes to the checkout endpoint, and its success
        // path can lead to the expired-order dialog.
        showLoading();
        AutoAssignCheckoutRequest request = new AutoAssignCheckoutRequest();
        request.setHotelId(Prefs.getLong("hotelId"));
        request.setState(bean.getState());


        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autocheckout.api")).autoCheckout(request, new HttpCallback<AutoCheckoutResponse>() {
            @Override
            public void onSuccess(AutoCheckoutResponse data) {
                handleResponse(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }

                if (bean.getState() == 0) {
                    cb.setChecked(true);
                    bean.setState(1);
                } else if (bean.getState() == 1) {
                    cb.setChecked(false);
                    bean.setState(0);
                }

            }

            public void handleResponse(AutoCheckoutResponse response) {
                hideLoading();
                // Defaults to 0, so a response without a data body never opens the dialog.
                int expireOrderCount = 0;

                // A null response only hides the loading indicator, with no toast.
                if (response != null) {
                    if (response.getData() != null) {
                        expireOrderCount = response.getData().getExpireOrderCount();
                    }

                    if (bean.getState() == 0) {
                        ToastUtils.show(ResourceHelper.getString(2131689492));
                    } else if (bean.getState() == 1) {
                        // When the function is turned on and the server reports a count above
                        // zero, for example 3, the expired-order dialog is shown instead of the
                        // plain success toast.
                        if (expireOrderCount > 0) {
                            showCheckoutAllInHotelDialog();
                        } else {
                            ToastUtils.show(ResourceHelper.getString(2131689496));
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示默认退房功能确认弹窗
     */
    public void showCheckOutDialog(final AppCompatCheckBox cb, final AutoAssignResponse.AutoAssignBean bean) {
        // State 0 here means the user just turned the function off, which is sent at once. Turning
        // it on first asks for confirmation.
        if (bean.getState() == 0) {
            autoSwitchFunc(cb, bean);
        } else {
            checkOutDialog = new DefaultTwoBtnDialog.Builder(this).
                    setContent(getString(2131689832)).
                    setRedContent(getString(2131689833)).
                    setRedColor(getResources().getColor(2131099762)).
                    setAgreeText(getString(2131690290)).
                    setCancelText(getString(2131690852)).
                    setRedVisibility(View.GONE).
                    setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The request is sent only from the agree button, after the dialog is
                            // dismissed.
                            if (checkOutDialog != null) {
                                checkOutDialog.dismiss();
                                //调用接口
                                autoSwitchFunc(cb, bean);
                            }
                        }
                    }).
                    setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (checkOutDialog != null) {
                                checkOutDialog.dismiss();
                                // Cancel undoes the flip made before the dialog opened, so the
                                // checkbox and the bean return to their earlier state without any
                                // request.
                                if (bean.getState() == 0) {
                                    cb.setChecked(true);
                                    bean.setState(1);
                                } else if (bean.getState() == 1) {
                                    cb.setChecked(false);
                                    bean.setState(0);
                                }
                            }
                        }
                    }).build();

            // Shown with an empty tag through the activity's fragment manager.
            checkOutDialog.show(getSupportFragmentManager(), "");
        }
    }


    /**
     * 切换开关
     */
    private void autoSwitchFunc(final AppCompatCheckBox cb, final AutoAssignResponse.AutoAssignBean bean) {
        // Unlike the other toggle requests, this one carries no hotel id, only the new state and
        // the function code.
        showLoading();
        SwitchFuncRequest request = new SwitchFuncRequest();
        request.setState(bean.getState());
        request.setFunc(bean.getFunction());

        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/switchfunc.api")).switchFunction(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleResponse(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }

                // Same rollback rule as the other toggles: the state is flipped back and the
                // checkbox matches it.
                if (bean.getState() == 0) {
                    cb.setChecked(true);
                    bean.setState(1);
                } else if (bean.getState() == 1) {
                    cb.setChecked(false);
                    bean.setState(0);
                }
            }

            public void handleResponse(ResponseBaseBean response) {
                hideLoading();
                // The toast depends on both state and function. Codes other than 3 or 4, or a null
                // response, produce no message beyond hiding the loading indicator.
                if (response != null) {
                    if (bean.getState() == 0) {
                        if (bean.getFunction() == 3) {
                            ToastUtils.show(2131689831);
                        } else if (bean.getFunction() == 4) {
                            ToastUtils.show(2131690944);
                        }
                    } else if (bean.getState() == 1) {
                        if (bean.getFunction() == 3) {
                            ToastUtils.show(2131689834);
                        } else if (bean.getFunction() == 4) {
                            ToastUtils.show(2131690946);
                        }
                    }
                }
            }
        });
    }


    /**
     * 显示一键退房弹窗
     */
    private void showCheckoutAllInHotelDialog() {
        // Builds a two-button prompt about expired orders. Cancel only dismisses it; agree
        // dismisses it and then sends the expired-order request.
        checkoutAllDialog = new DefaultTwoBtnDialog.Builder(this).setTitle("过期订单操作提醒").
                setContent(ResourceHelper.getString(2131689495)).
                setCancelText(ResourceHelper.getString(2131689799)).
                setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkoutAllDialog != null) {
                            checkoutAllDialog.dismiss();
                        }
                    }
                }).
                setAgreeText(ResourceHelper.getString(2131689854)).
                setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkoutAllDialog != null) {
                            checkoutAllDialog.dismiss();
                        }
                        // Called even if the dialog field is null, so the request does not depend
                        // on dismissing the dialog.
                        requestOperExpire();
                    }
                }).
                build();
        checkoutAllDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 过期订单操作
     */
    private void requestOperExpire() {
        // Shows no loading indicator and changes no checkbox. It only reports the outcome through
        // toasts.
        long hotelId = Prefs.getLong("hotelId");
        OperExpireRequest request = new OperExpireRequest();
        request.setHotelId(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/order/operExpire.api")).operateExpiredOrder(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleResponse(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }

            public void handleResponse(ResponseBaseBean bean) {
                // Success shows a fixed message and ignores the response body.
                ToastUtils.show(ResourceHelper.getString(2131690328));
            }
        });
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        // Used by the error view's retry action. It reissues the same list request, which shows
        // the loading view again.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAutoFunc();
            }
        };
    }

    @OnClick(R.id.head_left_tv)
    public void clickBack() {
        // The header's left text view closes the screen.
        finish();
    }


    private void mockData() {
        // Appends six local entries with state 0 and function codes 1 through 6, then refreshes
        // the adapter in place. These entries cover every branch in onViewClicked, plus two codes
        // it does not handle.
        for (int i = 0; i < 6; i++) {
            AutoAssignResponse.AutoAssignBean bean = new AutoAssignResponse.AutoAssignBean();
            bean.setState(0);
            bean.setTitle("lajsdfkjlsdjf");
            bean.setDesc("说了的房间开说了的九分裤 了四大皆空发老司机卡打饭了四大皆空发了四大皆空发了时代峰峻看");
            bean.setFunction(i + 1);
            beans.add(bean);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView() {
        // Returns the layout resource through the base activity's getContentView hook.
        return 2131427364;
    }
}
