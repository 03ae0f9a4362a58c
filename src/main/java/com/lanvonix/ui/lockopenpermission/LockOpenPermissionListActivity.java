/*
 * Shows the door-opening permissions of one room as a pull-to-refresh list and lets the user add,
 * edit, enable, disable or delete them through server calls. init reads the room from the
 * launching intent, registers this activity for the adapter's three row actions and the swipe
 * gesture, then calls loadList, which refills the shared items list from the list API and picks
 * the content, empty or error view. Enable, disable and delete each pass through a confirmation
 * dialog, send one request, and reload the list without the progress view. While a loaded item is
 * in status 1, 2 or 7, the single RefreshRunnable reloads the list every five seconds through the
 * application's main handler. This stops once a successful load finds no such item, a load fails,
 * or the activity is destroyed.
 */
package com.lanvonix.ui.lockopenpermission;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.adapter.LockOpenPermissionAdapter;
import com.lanvonix.base.BaseActivity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.DeleteLockServRequest;
import com.jallenex.common.appcommon.model.request.EnableLockServRequest;
import com.jallenex.common.appcommon.model.request.ListServRequest;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.ServPermissionEnableResponse;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.UmengAnalytics;
import unnamed.ApiClient;
import unnamed.CommonConfig;
import unnamed.DialogUtils;
import unnamed.Logger;
import unnamed.AppLog;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ThreadGuard;
import unnamed.TraceInfo;

/**
 * Opened by ARouter path. init reads the room_id, lock_address and room_name extras; a missing
 * room_id becomes 0 and missing strings stay null.
 */
@Route(path = "/lanvonix_room/openrights")
public class LockOpenPermissionListActivity extends BaseActivity implements LockOpenPermissionAdapter.TertiaryActionListener,
        LockOpenPermissionAdapter.SecondaryActionListener, LockOpenPermissionAdapter.PrimaryActionListener {
    /**
     * Most methods in this class read this field first. When it is non-null they pass the call to
     * it with a descriptor string and their boxed arguments, and their own body does not run. Each
     * anonymous class below carries its own field of the same kind.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long patchHash = 4552733639475820509L;
    public static final long serialVersionUID = -8026975163300731770L;
    /**
     * Bound by Butter Knife. init sets its refresh listener, and both list callbacks null-check it
     * before they stop the spinner.
     */
    @BindView(2131297882)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131296476)
    public RecyclerView recyclerView;
    /**
     * Comes from the room_name extra; used as the screen title and passed on to the add screen.
     */
    private String roomName;
    /**
     * Handed to the adapter in init. This class only changes it in place with clear and addAll,
     * then calls notifyDataSetChanged, so it and the adapter's rows stay in step. Row positions
     * from the adapter callbacks index into it.
     */
    private List<LockOpenPermissionResponse.LockOpenPermissionItemBean> items;
    /**
     * Defaults to 0 when the room_id extra is missing. Every reload, including the periodic one,
     * sends this same value.
     */
    private long roomId;
    private LockOpenPermissionAdapter adapter;
    /**
     * Used both for the add launch in clickAdd and for the edit launch in onSecondaryAction, so
     * onActivityResult reloads after either screen returns RESULT_OK.
     */
    public final int requestCode = 1009;
    /**
     * Each confirmation dialog is kept in a field so that its own button listeners can reach it
     * and dismiss it. A new dialog replaces the field each time one is shown.
     */
    public DefaultTwoBtnDialog delDialog;
    public DefaultTwoBtnDialog outDialog;
    public DefaultTwoBtnDialog startDialog;
    public DefaultTwoBtnDialog banDialog;
    /**
     * Comes from the lock_address extra and is passed to the add screen; the edit screen gets the
     * lock number from the item instead.
     */
    private String lockAddress;
    @BindView(2131296477)
    public TextView tvWarm;

    /**
     * One instance for the whole activity, so removeCallbacks with it cancels exactly what
     * postDelayed queued. Without this, repeated loads would queue overlapping five-second timers.
     */
    private LockOpenPermissionListActivity.RefreshRunnable refreshRunnable = new LockOpenPermissionListActivity.RefreshRunnable();

    @Override
    public int getContentView() {
        // When $flashChange is set, the forwarded call's result is unboxed and returned. Otherwise
        // the fixed resource id below is returned.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            return ((Number) localFlashChange._access$dispatch("getContentView.()I", this)).intValue();
        }
        return 2131427388;
    }

    @Override
    public void init() {
        // init must run before any load result arrives, because the list callbacks clear items and
        // notify the adapter created here.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("init.()V", this);
        } else {
            // Method bodies in this class start the same way: they record the current user id with
            // ThreadGuard, then log the method signature, its arguments and a timestamp.
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.init(),return->void " + TraceInfo.currentDateTime());
            // The room id comes in as a long extra with 0 as the fallback, so a launch without it
            // still runs and requests room 0.
            this.roomId = this.getIntent().getLongExtra("room_id", 0L);
            this.lockAddress = this.getIntent().getStringExtra("lock_address");
            this.roomName = this.getIntent().getStringExtra("room_name");
            // setTitle gets roomName as it arrives, so a missing room_name extra gives a null
            // title.
            this.setTitle(this.roomName);
            this.setLeftDrawable(2131558530);
            this.setTvRightView(2131689644);
            this.setTvRightViewColor(R.color.font_color_EE4C52);
            // The list and the adapter are created before the first loadList. Its callback calls
            // items.clear() and adapter.notifyDataSetChanged(), and both would fail on null
            // fields.
            this.items = new ArrayList();
            this.adapter = new LockOpenPermissionAdapter(this.items);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.setPrimaryListener(this);
            this.adapter.setSecondaryListener(this);
            this.adapter.setTertiaryListener(this);
            // A pull gesture reloads with the progress view. The success and failure callbacks
            // both end the spinner with setRefreshing(false).
            this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = -5155282919068823444L;
                public static final long serialVersionUID = 3395734828632807808L;

                @Override
                public void onRefresh() {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onRefresh.()V", this);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$1.onRefresh(),return->void "
                                + TraceInfo.currentDateTime());
                        // Reads roomId through the outer instance at the moment of the pull, not a
                        // copy taken when the listener was made.
                        LockOpenPermissionListActivity.this.loadList(LockOpenPermissionListActivity.this.roomId, true);
                    }
                }
            });
            // The first load shows the loading view, unlike the reloads after an action, which
            // pass false.
            this.loadList(this.roomId, true);
        }
    }

    @OnClick(2131296418)
    public void clickBack() {
        // Finishing lets onDestroy remove any pending periodic reload.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("clickBack.()V", this);
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.clickBack(),return->void " + TraceInfo.currentDateTime());
            this.finish();
        }
    }

    @OnClick(2131296421)
    public void clickAdd() {
        // Logs the add click to analytics first, then either opens the limit dialog or starts the
        // add screen.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("clickAdd.()V", this);
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.clickAdd(),return->void " + TraceInfo.currentDateTime());
            UmengBasicBean basicBean = new UmengBasicBean();
            basicBean.eventType = UmengEventType.CLICKEVENT.value();
            basicBean.eventPage = CLASSNAME;
            UmengAnalytics.getInstance(this).trackBasic("roomRigAdd", basicBean);
            // At most five entries may be added
            if (this.items != null && this.items.size() >= 5) {
                this.showOutPeopleDialog();
            } else {
                // Starts the add screen for a result, so a RESULT_OK return triggers a quiet
                // reload in onActivityResult.
                Intent intent = new Intent(this.context, LockOpenAddActivity.class);
                // The room id goes in as an int extra, made by parsing the decimal text of the
                // long field.
                intent.putExtra("permissionroomid", Integer.parseInt("" + this.roomId));
                intent.putExtra("permissionroominlockno", this.lockAddress);
                intent.putExtra("permissionroomname", this.roomName);
                this.startActivityForResult(intent, this.requestCode);
            }
        }
    }

    public void loadList(long roomId, boolean isShowProgress) {
        // Loads the room's permission list and updates the view state. isShowProgress only decides
        // whether the loading view appears first. Both callbacks always end the spinner and call
        // hideLoading. That also clears the loading view that deleteItem shows, because
        // deleteItem's callbacks end in this call.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            // The primitive arguments are boxed here because the dispatch call takes objects.
            localFlashChange._access$dispatch("a.(JZ)V", this, new Long(roomId), new Boolean(isShowProgress));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.getPermissionListRequest(long,boolean),return->void {"
                    + roomId + "," + isShowProgress + ",}" + TraceInfo.currentDateTime());
            // Reloads started by actions, the timer or onActivityResult pass false, so the current
            // list stays on screen instead of turning into the loading view.
            if (isShowProgress && this.mVaryViewHelper != null) {
                this.mVaryViewHelper.showLoading();
            }

            ListServRequest servRequest = new ListServRequest();
            servRequest.setRoomId(roomId);
            // The request carries only the room id and goes to the authenticated list endpoint.
            // The anonymous callback below handles the reply.
            this.getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/list.api")).getLockServList(servRequest, new HttpCallback<LockOpenPermissionResponse>() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = -6223185093217458285L;
                public static final long serialVersionUID = -388906022135150053L;

                @Override
                public void onSuccess(LockOpenPermissionResponse o) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, o);
                    } else {
                        this.handleListResponse(o);
                    }
                }

                // Rebuilds items from the response and chooses the view. A ret of false shows the
                // empty-state message with an empty list. A ret of true adds the returned data and
                // shows content if anything was added, or the empty message if not. It then
                // re-arms or cancels polling.
                public void handleListResponse(LockOpenPermissionResponse response) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/LockOpenPermissionResponse;)V",
                                this, response);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.LockOpenPermissionResponse),return->void {,}"
                                + TraceInfo.currentDateTime());
                        // Called on every successful reply, whether or not this load showed the
                        // loading view. This clears the loading view left by deleteItem.
                        LockOpenPermissionListActivity.this.hideLoading();
                        if (LockOpenPermissionListActivity.this.swipeRefresh != null) {
                            LockOpenPermissionListActivity.this.swipeRefresh.setRefreshing(false);
                        }

                        // The list is cleared before ret is checked. A reply with ret false
                        // therefore drops the old rows and shows the empty state rather than
                        // leaving stale entries.
                        LockOpenPermissionListActivity.this.items.clear();
                        if (!response.ret) {
                            if (LockOpenPermissionListActivity.this.mVaryViewHelper != null) {
                                LockOpenPermissionListActivity.this.mVaryViewHelper.showEmpty("快来给服务人员添加开门权限吧～");
                            }
                        } else {
                            // If getData() is null or empty, nothing is added. The list stays
                            // empty and the check below falls through to the empty state.
                            if (LockOpenPermissionListActivity.this.items != null && response.getData() != null && response.getData().size() > 0) {
                                LockOpenPermissionListActivity.this.items.addAll(response.getData());
                            }

                            // The view follows the list size after the add, not the raw response.
                            // For example, ret true with three items shows content, while ret true
                            // with null data shows the empty message.
                            if (LockOpenPermissionListActivity.this.items != null && LockOpenPermissionListActivity.this.items.size() > 0) {
                                if (LockOpenPermissionListActivity.this.mVaryViewHelper != null) {
                                    LockOpenPermissionListActivity.this.mVaryViewHelper.showContent();
                                }
                            } else if (LockOpenPermissionListActivity.this.mVaryViewHelper != null) {
                                LockOpenPermissionListActivity.this.mVaryViewHelper.showEmpty("快来给服务人员添加开门权限吧～");
                            }

                            // The adapter is notified after items is refilled, so the rows match
                            // the list from this reply.
                            LockOpenPermissionListActivity.this.adapter.notifyDataSetChanged();
                            // Any pending reload is removed before the check, so at most one post
                            // of refreshRunnable is queued at a time.
                            LanvoNixApplication.mainHandler.removeCallbacks(LockOpenPermissionListActivity.this.refreshRunnable);
                            // Reload every five seconds while any item is still in a pending state
                            if (LockOpenPermissionListActivity.this.markDisabledItems(LockOpenPermissionListActivity.this.items)) {
                                LanvoNixApplication.mainHandler.postDelayed(LockOpenPermissionListActivity.this.refreshRunnable, 5000L);
                            } else {
                                LanvoNixApplication.mainHandler.removeCallbacks(LockOpenPermissionListActivity.this.refreshRunnable);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String errMsg) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(errorCode), errMsg);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$2.onFailure(int,java.lang.String),return->void {"
                                + errorCode + ",,}" + TraceInfo.currentDateTime());
                        LockOpenPermissionListActivity.this.hideLoading();
                        if (LockOpenPermissionListActivity.this.swipeRefresh != null) {
                            LockOpenPermissionListActivity.this.swipeRefresh.setRefreshing(false);
                        }

                        // With rows already loaded, a failure keeps the content view and only
                        // shows the toast. An error view replaces the screen only when there is
                        // nothing to show.
                        if (LockOpenPermissionListActivity.this.items != null && LockOpenPermissionListActivity.this.items.size() > 0) {
                            if (LockOpenPermissionListActivity.this.mVaryViewHelper != null) {
                                LockOpenPermissionListActivity.this.mVaryViewHelper.showContent();
                            }
                        } else if (LockOpenPermissionListActivity.this.mVaryViewHelper != null) {
                            // Error code -8008 picks the network-error view; any other code picks
                            // the generic error view.
                            if (errorCode == -8008) {
                                LockOpenPermissionListActivity.this.mVaryViewHelper.showNetworkError();
                            } else {
                                LockOpenPermissionListActivity.this.mVaryViewHelper.showError();
                            }
                        }

                        // The server or network message is shown in every failure case, including
                        // when the content view stays.
                        DialogUtils.showToast(LockOpenPermissionListActivity.this.context, Toast.LENGTH_SHORT, errMsg);
                    }
                }
            });
        }
    }

    /** Disables the buttons of items in status 1, 2 or 7 and reports whether there was any. */
    public boolean markDisabledItems(List<LockOpenPermissionResponse.LockOpenPermissionItemBean> items) {
        FlashChange localFlashChange = $flashChange;
        // Starts false and becomes true once the first item in the pending set is found. Items
        // outside the set are left as they are; the method never clears a flag that is already
        // set.
        boolean flag = false;
        if (localFlashChange != null) {
            return (Boolean) localFlashChange._access$dispatch("a.(Ljava/util/List;)Z", this, items);
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.compileListData(java.util.List),return->boolean {,}"
                    + TraceInfo.currentDateTime());

            // The whole list is always walked, so every pending item gets its buttons disabled,
            // not just the first. An empty list returns false.
            for (LockOpenPermissionResponse.LockOpenPermissionItemBean permissionItemBean : items) {
                if (permissionItemBean.getPwdStatus() != 1 && permissionItemBean.getPwdStatus() != 2 && permissionItemBean.getPwdStatus() != 7) {
                    continue;
                }
                permissionItemBean.setBtnDisable(true);
                flag = true;
            }

            return flag;
        }
    }

    /**
     * Sends an enable-type change for one permission id. Of the callers here, showStartDialog
     * passes 1 and showBanDialog passes 2. On success the method updates the local row's status,
     * then reloads quietly.
     */
    public void changePermission(int id, int status) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("a.(II)V", this, new Integer(id), new Integer(status));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.setChangePermission(int,int),return->void {"
                    + id + "," + status + ",}" + TraceInfo.currentDateTime());
            // The request carries the permission id and the enable type exactly as passed in.
            EnableLockServRequest servRequest = new EnableLockServRequest();
            servRequest.setId(id);
            servRequest.setEnableType(status);
            // The anonymous callback below handles the reply from the authenticated detail
            // endpoint.
            this.getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/detail.api")).enableLockServ(servRequest, new HttpCallback<ServPermissionEnableResponse>() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = -8345870577217682487L;
                public static final long serialVersionUID = 3246638878779062624L;

                @Override
                public void onSuccess(ServPermissionEnableResponse o) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, o);
                    } else {
                        // Hands the body off to handleEnableResponse, which can also be forwarded
                        // on its own.
                        this.handleEnableResponse(o);
                    }
                }

                public void handleEnableResponse(ServPermissionEnableResponse response) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ServPermissionEnableResponse;)V",
                                this, response);
                        return;
                    }
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.ServPermissionEnableResponse),return->void {,}"
                            + TraceInfo.currentDateTime());
                    // Success needs a non-null response with ret true. Any other reply shows the
                    // server's errmsg as a toast and does not reload.
                    if (response != null && response.ret) {
                        // Matches rows by permission id, not by position, so a list reordered
                        // since the dialog opened still updates the right row.
                        for (LockOpenPermissionResponse.LockOpenPermissionItemBean item : LockOpenPermissionListActivity.this.items) {
                            if (item.getId() == id) {
                                // Worked example: a disable request (2) sets status 2 and an
                                // enable request (1) sets status 1. Both fall in
                                // markDisabledItems' pending set, so the reload below starts
                                // polling until the server reports a settled status.
                                if (status == 2) {
                                    item.setPwdStatus(2);
                                } else {
                                    item.setPwdStatus(1);
                                }
                            }
                        }

                        // This reload runs without the progress view. Its reply clears items and
                        // replaces the status set just above with the server's.
                        LockOpenPermissionListActivity.this.loadList(LockOpenPermissionListActivity.this.roomId, false);
                    } else {
                        DialogUtils.showToast(LockOpenPermissionListActivity.this.context, Toast.LENGTH_SHORT, response.errmsg);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errMsg) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(errorCode), errMsg);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$3.onFailure(int,java.lang.String),return->void {"
                                + errorCode + ",,}" + TraceInfo.currentDateTime());
                        DialogUtils.showToast(LockOpenPermissionListActivity.this.context, Toast.LENGTH_SHORT, errMsg);
                    }
                }
            });
        }
    }

    public void deleteItem(int id) {
        // Shows the loading view, then sends the delete. On success it reloads whatever ret says.
        // The loading view is cleared by that reload's callbacks. The failure path here has no
        // reload, so it hides the loading view itself.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("d.(I)V", this, new Integer(id));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.deleteItemRequest(int),return->void {"
                    + id + ",}" + TraceInfo.currentDateTime());
            this.showLoading();

            DeleteLockServRequest servRequest = new DeleteLockServRequest();
            servRequest.setId(id);
            // The request carries only the permission id and goes to the authenticated delete
            // endpoint.
            this.getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/delete.api")).deleteLockServ(servRequest, new HttpCallback<ResponseBaseBean>() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = 2078370723886038054L;
                public static final long serialVersionUID = 4362980036356587977L;

                @Override
                public void onSuccess(ResponseBaseBean o) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, o);
                    } else {
                        this.handleDeleteResponse(o);
                    }
                }

                public void handleDeleteResponse(ResponseBaseBean responseBaseBean) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ResponseBaseBean;)V", this,
                                responseBaseBean);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$4.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"
                                + TraceInfo.currentDateTime());
                        // A ret of false shows the server's errmsg; a ret of true shows a fixed
                        // success text. Both cases fall through to the reload.
                        if (!responseBaseBean.ret) {
                            DialogUtils.showToast(LockOpenPermissionListActivity.this.context, Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                        } else {
                            DialogUtils.showToast(LockOpenPermissionListActivity.this.context, Toast.LENGTH_SHORT, "删除成功");
                        }
                        // The reload passes false, so loading stays visible until its reply
                        // arrives and calls hideLoading.
                        LockOpenPermissionListActivity.this.loadList(LockOpenPermissionListActivity.this.roomId, false);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errMsg) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(errorCode), errMsg);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$4.onFailure(int,java.lang.String),return->void {"
                                + errorCode + ",,}" + TraceInfo.currentDateTime());
                        // No reload follows a failure, so the loading view that deleteItem showed
                        // must be hidden here or it would stay on screen.
                        LockOpenPermissionListActivity.this.hideLoading();
                        DialogUtils.showToast(LockOpenPermissionListActivity.this.context, Toast.LENGTH_SHORT, errMsg);
                    }
                }
            });
        }
    }

    public void showDelDialog(final int id) {
        // id is final so that the agree listener can capture it. The dialog is stored in delDialog
        // before it is shown, so both listeners can dismiss it.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("e.(I)V", this, new Integer(id));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.showDelDialog(int),return->void {"
                    + id + ",}" + TraceInfo.currentDateTime());
            this.delDialog = (new DefaultTwoBtnDialog.Builder(this)).setContent("确定删除服务人员开门权限？").setRedContent("删除后信息不可恢复！").setRedVisibility(View.VISIBLE).setRedColor(R.color.font_color_666666).setButtonVisibility(View.VISIBLE).setCancelText("取消").setAgreeText("确定").setCancelListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = -1731615075755736728L;
                public static final long serialVersionUID = -5104634647710307189L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$6.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Cancel only closes the dialog and sends nothing.
                        LockOpenPermissionListActivity.this.delDialog.dismiss();
                    }
                }
            }).setAgreeListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = 1513914591496075879L;
                public static final long serialVersionUID = 812169002223797095L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$5.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // The dialog closes before deleteItem starts, so deleteItem's loading view
                        // is not covered by it.
                        LockOpenPermissionListActivity.this.delDialog.dismiss();
                        LockOpenPermissionListActivity.this.deleteItem(id);
                    }
                }
            }).build();
            // showSafely gets the support fragment manager and a tag string.
            this.delDialog.showSafely(this.getSupportFragmentManager(), "lopla_del");
        }
    }

    private void showOutPeopleDialog() {
        // Built when clickAdd finds five or more items. Only the agree text and listener are set,
        // and that listener just dismisses the dialog.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("a.()V", this);
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.showOutPeopleDialog(),return->void "
                    + TraceInfo.currentDateTime());
            this.outDialog = (new DefaultTwoBtnDialog.Builder(this)).setContent("服务人员开门权限数量已达上限！").setRedContent("有需要请联系客服").setRedVisibility(View.VISIBLE).setRedColor(R.color.font_color_666666).setButtonVisibility(View.GONE).setAgreeText("确定").setAgreeListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = 7264449322487462660L;
                public static final long serialVersionUID = -4954593784228020005L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$7.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        LockOpenPermissionListActivity.this.outDialog.dismiss();
                    }
                }
            }).build();
            this.outDialog.showSafely(this.getSupportFragmentManager(), "lopla_out");
        }
    }

    public void showStartDialog(final int id) {
        // Confirms an enable for one permission id. Agree sends changePermission with type 1;
        // cancel only dismisses.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("f.(I)V", this, new Integer(id));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.showStartDialog(int),return->void {"
                    + id + ",}" + TraceInfo.currentDateTime());
            this.startDialog = (new DefaultTwoBtnDialog.Builder(this)).setContent("确定启用服务人员开门权限？").setButtonVisibility(View.VISIBLE).setCancelText("取消").setAgreeText("确定").setCancelListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = 3486257864839268109L;
                public static final long serialVersionUID = 4948030810284388127L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$9.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        LockOpenPermissionListActivity.this.startDialog.dismiss();
                    }
                }
            }).setAgreeListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = -5789980472335757316L;
                public static final long serialVersionUID = 8254609595323054281L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$8.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        LockOpenPermissionListActivity.this.startDialog.dismiss();
                        // The dialog closes first, then the request goes out; the reload in its
                        // callback refreshes the row.
                        LockOpenPermissionListActivity.this.changePermission(id, 1);
                    }
                }
            }).build();
            this.startDialog.showSafely(this.getSupportFragmentManager(), "lopla_del");
        }
    }

    public void showBanDialog(final int id) {
        // Confirms a disable for one permission id. Agree sends changePermission with type 2;
        // cancel only dismisses.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("g.(I)V", this, new Integer(id));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.showBanDialog(int),return->void {"
                    + id + ",}" + TraceInfo.currentDateTime());
            this.banDialog = (new DefaultTwoBtnDialog.Builder(this)).setContent("确定禁用服务人员开门权限？").setButtonVisibility(View.VISIBLE).setCancelText("取消").setAgreeText("确定").setCancelListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = -9136526297953497590L;
                public static final long serialVersionUID = 1848790027850698112L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$11.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        LockOpenPermissionListActivity.this.banDialog.dismiss();
                    }
                }
            }).setAgreeListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long patchHash = 6783521782511882332L;
                public static final long serialVersionUID = 2989404231474440942L;

                @Override
                public void onClick(View view) {
                    FlashChange localFlashChange = $flashChange;
                    if (localFlashChange != null) {
                        localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    } else {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$10.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        LockOpenPermissionListActivity.this.banDialog.dismiss();
                        // Type 2 here makes the success callback set the local status to 2 before
                        // reloading.
                        LockOpenPermissionListActivity.this.changePermission(id, 2);
                    }
                }
            }).build();
            this.banDialog.showSafely(this.getSupportFragmentManager(), "lopla_del");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("onActivityResult.(IILandroid/content/Intent;)V", this, new Integer(requestCode),
                    new Integer(resultCode), data);
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.onActivityResult(int,int,android.content.Intent),return->void {"
                    + requestCode + "," + resultCode + ",,}" + TraceInfo.currentDateTime());
            // super runs first, then the result is checked against this screen's own request code.
            super.onActivityResult(requestCode, resultCode, data);
            // this.requestCode is needed because the parameter has the same name. Only
            // RESULT_OK reloads, so a cancelled add or edit does not.
            if (requestCode == this.requestCode && resultCode == RESULT_OK) {
                // The add or edit screen has already saved its change, so a quiet reload brings in
                // the new or updated row without the loading view.
                this.loadList(this.roomId, false);
            }

        }
    }

    @Override
    public void onPrimaryAction(int position) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("c.(I)V", this, new Integer(position));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.onStartClickListener(int),return->void {"
                    + position + ",}" + TraceInfo.currentDateTime());
            UmengBasicBean basicBean = new UmengBasicBean();
            basicBean.eventType = UmengEventType.CLICKEVENT.value();
            basicBean.eventPage = CLASSNAME;
            // Worked example: a row with status 3 leads to showBanDialog and then
            // changePermission(id, 2), while a row with status 0 leads to showStartDialog and then
            // changePermission(id, 1).
            if (this.items.get(position).getPwdStatus() != 3 && this.items.get(position).getPwdStatus() != 10) {
                UmengAnalytics.getInstance(this).trackBasic("roomRigEnable", basicBean);
                this.showStartDialog(this.items.get(position).getId());
            } else {
                UmengAnalytics.getInstance(this).trackBasic("roomRigDisable", basicBean);
                this.showBanDialog(this.items.get(position).getId());
            }

        }
    }

    @Override
    public void onSecondaryAction(int position) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("b.(I)V", this, new Integer(position));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.onEditClickListener(int),return->void {"
                    + position + ",}" + TraceInfo.currentDateTime());
            UmengBasicBean basicBean = new UmengBasicBean();
            basicBean.eventType = UmengEventType.CLICKEVENT.value();
            basicBean.eventPage = CLASSNAME;
            UmengAnalytics.getInstance(this).trackBasic("roomRigChange", basicBean);
            LockOpenPermissionResponse.LockOpenPermissionItemBean item = this.items.get(position);
            Intent intent = new Intent(this.context, LockOpenAddActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("permissionroomineditdata", item);
            intent.putExtras(bundle);
            intent.putExtra("permissionroominedit", true);
            // The lock number, room id and room name come from the item itself, not from the
            // fields filled by init.
            intent.putExtra("permissionroominlockno", this.items.get(position).getLockNo());
            intent.putExtra("permissionroomid", this.items.get(position).getRoomId());
            intent.putExtra("permissionroomname", this.items.get(position).getRoomName());
            this.startActivityForResult(intent, this.requestCode);
        }
    }

    @Override
    public void onTertiaryAction(int position) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("a.(I)V", this, new Integer(position));
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.onDelClickListener(int),return->void {"
                    + position + ",}" + TraceInfo.currentDateTime());
            UmengBasicBean basicBean = new UmengBasicBean();
            basicBean.eventType = UmengEventType.CLICKEVENT.value();
            basicBean.eventPage = CLASSNAME;
            UmengAnalytics.getInstance(this).trackBasic("roomRigDelete", basicBean);
            this.showDelDialog(this.items.get(position).getId());
        }
    }

    @Override
    public void onDestroy() {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("onDestroy.()V", this);
        } else {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.onDestroy(),return->void " + TraceInfo.currentDateTime());
            super.onDestroy();
            // The application's main handler is null-checked before use.
            if (LanvoNixApplication.mainHandler != null) {
                LanvoNixApplication.mainHandler.removeCallbacks(this.refreshRunnable);
                Logger.info("ahah", "onDestroy...runable");
            }

        }
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            return (View.OnClickListener) localFlashChange._access$dispatch("getVaryRefreshListener.()Landroid/view/View$OnClickListener;",
                    this);
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener "
                + TraceInfo.currentDateTime());
        return new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long patchHash = -7094762879667404060L;
            public static final long serialVersionUID = 3117613005843110698L;

            @Override
            public void onClick(View v) {
                FlashChange localFlashChange = $flashChange;
                if (localFlashChange != null) {
                    localFlashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                } else {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$12.onClick(android.view.View),return->void {,}"
                            + TraceInfo.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    // A manual retry passes true so the user sees the loading view, unlike the
                    // timer and action reloads.
                    LockOpenPermissionListActivity.this.loadList(LockOpenPermissionListActivity.this.roomId, true);
                }
            }
        };
    }

    /**
     * Calls straight into BaseActivity's onActivityResult, skipping this class's override.
     */
    public void super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Calls straight into BaseActivity's onDestroy, skipping this class's override and its
     * callback removal.
     */
    public void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * A non-static inner class, so run reaches the current roomId and loadList of the activity
     * that made it. The constructor is private, and the only instance here is the one held in
     * refreshRunnable.
     */
    public class RefreshRunnable implements Runnable {
        public static transient volatile FlashChange $flashChange;
        public static final long patchHash = 6299711519771587232L;
        public static final long serialVersionUID = -9140328604442096995L;

        private RefreshRunnable() {
        }

        @Override
        public void run() {
            FlashChange localFlashChange = $flashChange;
            if (localFlashChange != null) {
                localFlashChange._access$dispatch("run.()V", this);
            } else {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                AppLog.log("method->com.lanvonix.ui.lockopenpermission.LockOpenPermissionListActivity$RefreshRunable.run(),return->void "
                        + TraceInfo.currentDateTime());
                Logger.info("ahah", "LockOpenPer...runable");
                // The reload passes false so polling never swaps the list for the loading view.
                // Its successful reply decides in handleListResponse whether this runnable is
                // posted again.
                LockOpenPermissionListActivity.this.loadList(LockOpenPermissionListActivity.this.roomId, false);
            }
        }
    }
}
