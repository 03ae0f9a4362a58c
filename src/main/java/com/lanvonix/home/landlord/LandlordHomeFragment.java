/*
 * Shows a row of tabs loaded from the server in a grid header, with one child order fragment per
 * tab stacked in a single frame and only the selected one visible. createView reads mode from the
 * arguments, builds the tab adapter over homeItems and starts loadHomeTabs. When that succeeds,
 * the tabs are appended, the first is marked selected, the grid gets one column per tab, and
 * initFragments adds the child fragments and shows index 0. A tab tap goes through onTabSelected
 * to showOrderFragment, which swaps the visible fragment and, when mode is 0, logs an analytics
 * event. The add button opens the edit screen with a new order that is already filled in.
 */
package com.lanvonix.home.landlord;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseFragment;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.HomeTabResponseBean;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ConstantUtils;
import com.welrovio.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.TabAdapter;
import com.umeng.analytics.MobclickAgent;

/**
 * The one-argument constructor keeps mode in the arguments, which the system hands back when it
 * recreates this fragment through the empty constructor; createView reads mode from them.
 */
@SuppressLint("ValidFragment")
public class LandlordHomeFragment extends BaseFragment implements TabAdapter.OnTabSelectListener {

    @BindView(R.id.home_header_grid)
    GridView gridViewHeader;
    @BindView(R.id.btn_add_authorder)
    Button btn_add_authorder;

    /**
     * Stays 0 unless the arguments carry "mode". A nonzero value is passed on to every child
     * fragment and turns off the analytics events in showOrderFragment.
     */
    private int mode;
    /**
     * Tab data for the grid. isSelected is 1 on the chosen tab and 0 on the others.
     */
    private List<HomeTabResponseBean.ItemData> homeItems;
    private TabAdapter tabAdapter;
    /**
     * One child fragment per tab, in the same index order as homeItems. It is null until
     * initFragments runs, and showOrderFragment checks for that.
     */
    private List<LandlordAuthOrderFragment> orderFragments;

    public LandlordHomeFragment() {
    }

    public LandlordHomeFragment(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        setArguments(args);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_homelanlord;
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
        }
        // The list is empty when it is handed to the adapter. handleHomeTabs fills this same field
        // and then calls notifyDataSetChanged.
        homeItems = new ArrayList();
        tabAdapter = new TabAdapter(getActivity(), homeItems);
        tabAdapter.setListener(this);
        loadHomeTabs();
    }

    @Override
    public void refreshUI() {

    }

    /**
     * Builds a blank order with the consumer reason and exactly one guest whose country is preset
     * to 1 with its label. The edit screen therefore opens with one guest row, in add mode.
     */
    @OnClick({R.id.btn_add_authorder})
    public void addOrderListener() {
        List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guests = new ArrayList<>();
        AuthOrderDetailResponseBean orderBean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
        dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setCountry(1);
        guestEntity.setCountryCn("中国大陆CHN");
        guests.add(guestEntity);
        dataEntity.setGuest(guests);
        orderBean.setData(dataEntity);
        startEditAuthOrder(orderBean, ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
    }

    /**
     * The action state and the order bean travel as extras under "auth_order_action_state" and
     * "edit_auth_order_bean".
     */
    private void startEditAuthOrder(AuthOrderDetailResponseBean orderBean, int actionState) {
        Intent intent = new Intent(getActivity(), EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state", actionState);
        intent.putExtra("edit_auth_order_bean", orderBean);
        startActivity(intent);
    }


    /**
     * Precondition: homeItems is already filled, since one child is built per tab, in tab order.
     */
    public void initFragments() {
        orderFragments = new ArrayList<>();
        for (int i = 0; i < homeItems.size(); i++) {
            // Example: a tab with id 2 gives LandlordAuthOrderFragment(2) when mode is 0, and (2,
            // mode) otherwise.
            LandlordAuthOrderFragment fragment = mode != 0
                    ? new LandlordAuthOrderFragment(homeItems.get(i).id, mode)
                    : new LandlordAuthOrderFragment(homeItems.get(i).id);
            orderFragments.add(fragment);
        }
        // Order fragments restored after a recreate are taken off, so the new set is not stacked
        // over them.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fragment_home_frame) {
                getChildFragmentManager().beginTransaction().remove(restored).commitAllowingStateLoss();
            }
        }
        // Every child is added to the same container, so they overlap. Each is committed in its
        // own transaction with state loss allowed, and showOrderFragment then decides which one is
        // visible.
        for (LandlordAuthOrderFragment frag : orderFragments) {
            getChildFragmentManager()
                    .beginTransaction().add(
                    R.id.fragment_home_frame, frag).commitAllowingStateLoss();
        }
        showOrderFragment(0);
    }

    public void loadHomeTabs() {
        // Both callbacks hide this indicator. With no tabs loaded, no child fragments are created.
        showLoading();
        ApiClient.getHomeTabs(new HttpCallback<HomeTabResponseBean>() {
            @Override
            public void onSuccess(HomeTabResponseBean response) {
                handleHomeTabs(response);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, msg);
                }
            }

            public void handleHomeTabs(HomeTabResponseBean response) {
                hideLoading();
                // A false ret with a message shows a toast but does not stop processing, so the
                // same response can still fill the tabs.
                if (!response.ret && !TextUtils.isEmpty(response.errmsg)) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT,
                            response.errmsg);
                }
                if (response.getData() != null && response.getData().size() > 0) {
                    // New tabs are appended to whatever the list holds. All flags are then
                    // cleared, so only tab 0 ends up selected.
                    homeItems.addAll(response.getData());
                    for (HomeTabResponseBean.ItemData item : homeItems) {
                        item.isSelected = 0;
                    }
                    HomeTabResponseBean.ItemData firstItem = homeItems.get(0);
                    firstItem.isSelected = 1;
                }
                if (homeItems.size() != 0) {
                    // One column per tab keeps all tabs on a single row; for example, 3 tabs give
                    // 3 columns.
                    gridViewHeader.setNumColumns(homeItems.size());
                    gridViewHeader.setAdapter(tabAdapter);
                    tabAdapter.notifyDataSetChanged();
                    initFragments();
                }
            }
        });
    }

    /**
     * position must be a valid index into homeItems, or get throws. The flags, the grid and the
     * visible fragment are all updated to that index.
     */
    @Override
    public void onTabSelected(int position) {
        for (HomeTabResponseBean.ItemData item : homeItems) {
            item.isSelected = 0;
        }
        HomeTabResponseBean.ItemData firstItem = homeItems.get(position);
        firstItem.isSelected = 1;
        tabAdapter.notifyDataSetChanged();
        showOrderFragment(position);
    }

    /**
     * Uses one transaction that hides every fragment but the one at position and shows that one.
     * Example: with 3 fragments and position 1, fragments 0 and 2 are hidden and 1 is shown. The
     * step is skipped while orderFragments is null or empty.
     */
    public void showOrderFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        if (orderFragments != null && orderFragments.size() > 0) {
            for (int iterator = 0; iterator < orderFragments.size(); iterator++) {
                if (iterator == position) {
                    continue;
                }
                transaction.hide(orderFragments.get(iterator));
            }
            transaction.show(orderFragments.get(position));
            transaction.commitAllowingStateLoss();
        }

        // The event code is chosen by the tab's id, not its position. Only ids 1, 2 and 3 send an
        // event, and only when mode is 0.
        if (mode == 0 && homeItems != null && homeItems.size() > position && homeItems.get(position) != null) {
            if (homeItems.get(position).id == 1) {
                MobclickAgent.onEvent(getActivity(), "0002");
            } else if (homeItems.get(position).id == 2) {
                MobclickAgent.onEvent(getActivity(), "0003");
            } else if (homeItems.get(position).id == 3) {
                MobclickAgent.onEvent(getActivity(), "0004");
            }
        }

    }

}
