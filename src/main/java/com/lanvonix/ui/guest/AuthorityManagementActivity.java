/*
 * Shows the managers and assistants of the hotel whose hotelId is stored in Prefs, and lets the
 * user open a member's detail, delete another member, or add an assistant. init sets up the title
 * bar and the recycler view, then loadAuthorityList requests the list. Its callback either
 * switches to the empty-state layout or fills itemList through fillItems and hands that list to
 * the adapter. The hasManagePermission and accountType fields are set by these responses and later
 * gate the add button, the delete message and the extras sent to the detail screen. A delete goes
 * through a confirm dialog whose callback, deleteAssistant, calls the server and reloads the list
 * on success; a matching MessageEvent also forces a full reload.
 */
package com.lanvonix.ui.guest;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.AuthorityManagementAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.holder.AuthorityManagementHolder;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.enums.PremicationManageTypeEnum;
import com.lanvonix.model.request.DeleteAssistantRequestBean;
import com.lanvonix.model.request.StoreManagerAndAssistantListRequestBean;
import com.lanvonix.model.response.AuthorityManagementResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.Prefs;
import com.welrovio.network.HttpCallback;
import com.welrovio.network.utils.ABLog;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.DeleteConfirmDialog;
import unnamed.ListItemModels;

/**
 * Function: 权限管理
 */

public class AuthorityManagementActivity extends BaseActivity implements DeleteConfirmDialog.OnDeleteConfirmListener,
        AuthorityManagementHolder.OnMemberClickListener,AuthorityManagementHolder.OnDeleteClickListener, SwipeRefreshRecyclerView.OnEmptyListener, SwipeRefreshRecyclerView.OnRefreshListener {

    @BindView(R.id.activity_authority_management_recycler_view_container)
    SwipeRefreshRecyclerView recyclerView;

    @BindView(R.id.authority_management_rl_null_state)
    RelativeLayout rlNullState;

    public static int assistantRoleType = 2;
    AuthorityManagementAdapter adapter;
    DeleteConfirmDialog deleteDialog;
    private ArrayList<BaseItemInfo> itemList = new ArrayList<>();

    /**
     * False until a list response arrives with non-null data, and set back to false on an error
     * response or a network failure; clickBaseRight reads it to decide between a toast and the add
     * screen.
     */
    public boolean hasManagePermission = false;

    /**
     * Request code for the AddAssistantActivity launch in clickBaseRight.
     */
    public static int addAssistantRequestCode = 1331;

    /**
     * Stays 0 unless fillItems finds the current user's own row with the PREMISSION_SELF account
     * type; once set, later reloads do not reset it. It is sent to StoreMemberDetailActivity and
     * chooses the toast text in onDeleteClick.
     */
    private int accountType=0;//1-店长

    @Override
    public int getContentView() {
        return R.layout.activity_authority_management;
    }

    @Override
    public void init() {
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        setTitle(getResources().getString(R.string.authority_management));
        getRightView().setText(R.string.authority_management_add);
        // The add button starts hidden; fillItems shows it only when the logged-in user's own row
        // has the PREMISSION_SELF type.
        getRightView().setVisibility(View.INVISIBLE);

        // The adapter must exist before the load, because the response handler calls
        // adapter.setItems.
        initRecyclerView();
        loadAuthorityList();
    }

    @OnClick
    public void clickBaseLeft() {
        finish();
    }

    @OnClick
    public void clickBaseRight(){
        // Before the first response arrives, or after an error, this shows the no-permission toast
        // even if the button is visible.
        if(!hasManagePermission){
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "您目前没有管理权限");
        }else {
            Intent intent = new Intent(this, AddAssistantActivity.class);
            // addType is set to 1 for AddAssistantActivity; the result comes back under
            // addAssistantRequestCode.
            intent.putExtra("addType", 1);
            Bundle bundle = new Bundle();
            startActivityForResult(intent, addAssistantRequestCode);
        }
    }


    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // The same activity instance is passed for all three constructor arguments.
        adapter = new AuthorityManagementAdapter(this, this,this);
        LinearLayoutManager locatationLLM = new LinearLayoutManager(context);
        locatationLLM.setOrientation(LinearLayoutManager.VERTICAL);
        // stopRefresh only ends the refresh animation; it does not reload the list.
        recyclerView.setRefreshDelay(300).setLoadMoreThreshold(1).setRefreshEnabled(true).setItemAnimator(new DefaultItemAnimator())
                .setLayoutManager(locatationLLM).setAdapter(adapter).setOnRefreshListener(this)
                .setOnEmptyListener(this);
        // Draws the custom_divider drawable between vertical rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.custom_divider);
        dividerItemDecoration.setDrawable(divider);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * 加载权限列表
     */
    private void loadAuthorityList() {
        // The in-memory list is emptied even when the offline check returns early; the adapter is
        // not notified at this point.
        itemList.clear();
        if (!isNetworkAvailable())
            return;
        itemList.clear();

        StoreManagerAndAssistantListRequestBean listRequestBean=new StoreManagerAndAssistantListRequestBean(null);
        // Scopes the request to the hotel id kept in Prefs.
        listRequestBean.hotelId= Prefs.getLong("hotelId");

        ApiClient.fetchAuthorityList(listRequestBean, new HttpCallback<AuthorityManagementResponseBean>() {
            @Override
            public void onSuccess(AuthorityManagementResponseBean response) {
                handleResponse(response);
            }

            public void handleResponse(AuthorityManagementResponseBean responseBean) {
                // The error branch needs both ret false and a non-zero errcode; for example, ret
                // false with errcode 0 falls through to the data check instead.
                if (!responseBean.ret && responseBean.errcode!=0) {
                    recyclerView.setVisibility(View.GONE);
                    rlNullState.setVisibility(View.VISIBLE);
                    hasManagePermission=false;
                } else if (responseBean.getData()!=null) {
                    hasManagePermission=true;
                    fillItems(responseBean);
                    // The adapter receives the same itemList instance that fillItems appended to.
                    adapter.setItems(itemList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                // A network failure clears the permission flag, but the list currently shown is
                // kept.
                hasManagePermission=false;
                CommonUtils.showToast(AuthorityManagementActivity.this, Toast.LENGTH_SHORT, errMessage);
            }
        });
    }

    /**
     * 填充权限列表数据
     */
    private void fillItems(AuthorityManagementResponseBean responseBean) {
        // Wraps each DataBean in an AuthorityItem, keeping the server's order.
        for (AuthorityManagementResponseBean.DataBean dataBean : responseBean.getData()) {
            ListItemModels.AuthorityItem authorityItem = new ListItemModels.AuthorityItem();
            authorityItem.setData(dataBean);
            // Only the logged-in user's own row, matched against the int userId in Prefs, can
            // change the add button and accountType.
            if(dataBean.getUserId()==Prefs.getInt("userId")){
               if(dataBean.getAccountType()== PremicationManageTypeEnum.PREMISSION_SELF.key()){
                   getRightView().setVisibility(View.VISIBLE);
                   accountType=PremicationManageTypeEnum.PREMISSION_SELF.key();
               }
            }
            itemList.add(authorityItem);
        }
    }

    @Override
    public void onRefresh() {
        loadAuthorityList();
        // loadAuthorityList is asynchronous, so the refresh indicator ends before the new data
        // arrives.
        recyclerView.finishRefresh();
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void openMemberDetail(long userId ,int type) {
        // Sends the clicked member's id together with the viewer's own accountType; the type
        // parameter is not put in the intent.
        Intent intent  = new Intent(this,StoreMemberDetailActivity.class);
        intent.putExtra("id",userId);
        intent.putExtra("accountType",accountType);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(long userId) {
        // Compares the two ids as decimal strings (long 42 gives "42", int 42 gives "42"), so the
        // user cannot delete their own row; the message depends on whether accountType is 1.
        if(String.valueOf(userId).equals(Prefs.getInt("userId")+"")){
            String msg=accountType==1?"店长无法删除":"管家无法删除";
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }else{
            // The dialog is kept in deleteDialog so that both delete callbacks can dismiss it.
            deleteDialog = DeleteConfirmDialog.newInstance(userId, this);
            deleteDialog.show(getFragmentManager(), "DeleteConfirm");
        }


    }

    @Override
    public void deleteAssistant(long userId) {
        DeleteAssistantRequestBean deleteAssistantRequestBean = new DeleteAssistantRequestBean();
        deleteAssistantRequestBean.setUserId(userId);
        ApiClient.deleteAssistant(deleteAssistantRequestBean, new HttpCallback<AuthorityManagementResponseBean>() {
            @Override
            public void onSuccess(AuthorityManagementResponseBean response) {
                handleDeleteResponse(response);
            }

            public void handleDeleteResponse(AuthorityManagementResponseBean deleteResponse) {
                ABLog.d("addAssistant", "success");
                CommonUtils.showToast(AuthorityManagementActivity.this, Toast.LENGTH_SHORT, "删除管家成功");
                // The dialog is dismissed on both success and failure. onDeleteClick sets
                // deleteDialog before showing it; a dialog restored after a recreate is not held.
                if (deleteDialog != null) deleteDialog.dismiss();
                // Reloads from the server so that the deleted member's row goes away.
                loadAuthorityList();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                CommonUtils.showToast(AuthorityManagementActivity.this, Toast.LENGTH_SHORT, errMessage);
                if (deleteDialog != null) deleteDialog.dismiss();
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Only this exact message string triggers a reload; resetting the recycler view first
        // clears its state before the fresh load.
        if(event.message.equals("message_event_for_editmanagermsg")){
            itemList.clear();
            recyclerView.reset();
            loadAuthorityList();
        }

    }

}
