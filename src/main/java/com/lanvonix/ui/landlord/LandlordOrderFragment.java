/*
 * Fetches a list of tabs from the server, shows them as a one-row grid header and holds one order
 * fragment per tab, with only the selected tab's fragment visible. createView creates the shared
 * list and adapter and then calls loadHomeTabs, whose callback fills itemList, marks the first tab
 * selected, sizes the grid to one column per tab and calls loadFragments. Taps on a tab reach
 * onTabSelected, which moves the selected flag and shows the fragment at the same index. Tab i and
 * fragment i are matched by position, so itemList and fragments must stay in the same order.
 */
package com.lanvonix.ui.landlord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;

import com.lanvonix.R;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.home.landlord.LandlordAuthOrderFragment;
import com.jallenex.common.appcommon.model.response.HomeTabResponseBean;
import com.lanvonix.util.CommonUtils;
import com.welrovio.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.TabAdapter;

public class LandlordOrderFragment extends BaseFragment implements TabAdapter.OnTabSelectListener {
    /**
     * The same list object is handed to the adapter, so changes made here appear in the grid after
     * notifyDataSetChanged.
     */
    private List<HomeTabResponseBean.ItemData> itemList;
    private List<LandlordAuthOrderFragment> fragments;
    private TabAdapter headerAdapter;

    @BindView(R.id.home_header_grid)
    GridView gridViewHeader;

    @Override
    protected int getContentView() {
        return R.layout.fragment_homelanlord;
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        itemList = new ArrayList<>();
        fragments = new ArrayList<>();

        // The adapter is created here, but it is attached to the grid only once the tabs have
        // arrived.
        headerAdapter = new TabAdapter(getActivity(), itemList);
        headerAdapter.setListener(this);

        // The request is asynchronous, so the grid and the child fragments stay empty until the
        // callback runs.
        loadHomeTabs();

    }

    @Override
    public void refreshUI() {

    }

    /**
     * Appends one fragment per tab to fragments without clearing it, using each tab's id, so index
     * i always belongs to tab i.
     */
    public void loadFragments() {
        for (int i = 0; i < itemList.size(); i++) {
            LandlordAuthOrderFragment fragment = new LandlordAuthOrderFragment(itemList.get(i).id);
            fragments.add(fragment);
        }
        // Order fragments restored after a recreate are taken off, so the new set is not stacked
        // over them.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fragment_home_frame) {
                getChildFragmentManager().beginTransaction().remove(restored).commitAllowingStateLoss();
            }
        }
        // Every fragment is added to the same frame in its own transaction; they stack there and
        // showFragment decides which one is visible.
        for (LandlordAuthOrderFragment fragment : fragments) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_home_frame, fragment)
                    .commitAllowingStateLoss();
        }
        // Showing index 0 matches the isSelected = 1 set on the first tab in the response handler.
        showFragment(0);

    }

    public void loadHomeTabs() {
        showLoading();
        HttpCallback callback = new HttpCallback<HomeTabResponseBean>() {
            @Override
            public void onSuccess(HomeTabResponseBean object) {
                handleTabResponse(object);
            }

            public void handleTabResponse(HomeTabResponseBean responseBean) {
                hideLoading();

                // The error message is shown as a toast, but the data check below still runs on a
                // failed response.
                if (!responseBean.ret && !TextUtils.isEmpty(responseBean.errmsg)) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, responseBean.errmsg);
                }
                // A null or empty data list leaves itemList as it was, so the block below is
                // skipped when nothing was loaded before.
                if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                    itemList.addAll(responseBean.getData());
                    // the first tab starts selected
                    for (HomeTabResponseBean.ItemData item : itemList) {
                        item.isSelected = 0;
                    }
                    itemList.get(0).isSelected = 1;
                }
                // For example, three tabs give a grid of three columns and three fragments. With
                // no tabs, the grid gets no adapter and no fragments are added.
                if (itemList.size() != 0) {
                    gridViewHeader.setNumColumns(itemList.size());
                    gridViewHeader.setAdapter(headerAdapter);
                    headerAdapter.notifyDataSetChanged();
                    loadFragments();
                }
            }

            @Override
            public void onFailure(int code, String failureMessage) {
                hideLoading();
                if (!TextUtils.isEmpty(failureMessage)) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, failureMessage);
                }
            }
        };
        ApiClient.getHomeTabs(callback);
    }

    /**
     * For example, position 2 clears every flag, sets item 2 to 1, redraws the header and shows
     * fragment 2 while hiding 0 and 1.
     */
    @Override
    public void onTabSelected(int position) {
        for (HomeTabResponseBean.ItemData item : itemList) {
            item.isSelected = 0;
        }
        itemList.get(position).isSelected = 1;
        headerAdapter.notifyDataSetChanged();
        showFragment(position);
    }

    /**
     * Hides every fragment except the one at index and shows that one, all in one transaction.
     * When fragments is empty, the transaction is left uncommitted. An index past the end throws
     * from fragments.get.
     */
    public void showFragment(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (i != index) {
                    ft.hide(fragments.get(i));
                }
            }
            ft.show(fragments.get(index));
            ft.commitAllowingStateLoss();
        }
    }
}
