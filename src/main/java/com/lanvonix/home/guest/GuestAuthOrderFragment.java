/*
 * Shows the guest's authorization orders in a pull-to-refresh list, and when an auth check finds a
 * current guest it pops up a centered tip dialog with room, address, check-in time and guest name.
 * createView builds the dialog view and the list first, then starts two independent requests: the
 * order list and the auth check. refreshUI reruns both requests, while pull-to-refresh reruns only
 * the order list. The auth check stores its response, and the dialog's auth button later reads the
 * current guest id from it. Taps on a list item open the order detail screen, and taps on a phone
 * number open the dialer.
 */
package com.lanvonix.home.guest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lanvonix.R;
import com.lanvonix.adapter.GuestAuthOrderListAdapter;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.holder.GuestAuthOrderListItemHolder;
import com.lanvonix.model.response.AuthCheckResponseBean;
import com.lanvonix.model.response.AuthOrderListResponseBean;
import com.lanvonix.ui.guest.GuestAuthOrderDetailActivity;
import com.lanvonix.util.AlertUtils;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.ResourceUtils;
import com.lanvonix.verification.DetectionActivity;
import com.welrovio.network.HttpCallback;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.Date;

import unnamed.ApiClient;
import unnamed.ListItemModels;
import unnamed.OnPopupClickListener;
import unnamed.PopupViewHolder;
import unnamed.PopupWindowDialog;

public class GuestAuthOrderFragment extends BaseFragment implements
    GuestAuthOrderListItemHolder.OnPhoneClickListener,
    GuestAuthOrderListItemHolder.OnItemClickListener,
    SwipeRefreshRecyclerView.OnRefreshListener, SwipeRefreshRecyclerView.OnEmptyListener,
    OnPopupClickListener {

  @BindView(R.id.fragment_identification_order_list_swipe_refresh_recycler_view)
  SwipeRefreshRecyclerView orderRecyclerView;

  @BindView(R.id.fragment_guest_auth_order_list_rl_empty_container)
  RelativeLayout rlEmptyContainer;

  private GuestAuthOrderListAdapter orderListAdapter;
  /**
   * A single list instance that is cleared and refilled on each successful non-empty load, and is
   * the same object handed to the adapter.
   */
  private ArrayList<BaseItemInfo> orderItems = new ArrayList<>();
  /**
   * Inflated once in initDialogView and wrapped in a new popup holder on every showTipPopup call;
   * the four TextViews below point into it.
   */
  private View tipDialogView;
  /**
   * Stays null until an auth check succeeds with a current guest; the dialog's auth button does
   * nothing while it is null.
   */
  private AuthCheckResponseBean authCheckResponse;
  private TextView tvRoomName;
  private TextView tvAddress;
  private TextView tvCheckInTime;
  private TextView tvGuestName;

  @Override
  protected int getContentView() {
    return R.layout.fragment_guest_auth_order_list;
  }

  @Override
  protected void createView(Bundle savedInstanceState) {
    // The dialog view and the adapter must exist before the requests start, because both callbacks
    // write into them.
    initDialogView();
    initRecyclerView();
    loadOrderList();
    loadAuthCheck();
  }

  @Override
  public void refreshUI() {
    loadOrderList();
    loadAuthCheck();
  }

  @Override
  public void onRefresh() {
    // A pull reloads only the orders, so it never re-shows the tip popup.
    loadOrderList();
  }

  @Override
  public void onListEmpty() {

  }

  @Override
  public void onItemClick(AuthOrderListResponseBean.DataEntity dataEntity) {
    Intent intent = new Intent(getActivity(), GuestAuthOrderDetailActivity.class);
    // The order number is sent as a string under the "order_number" extra.
    intent.putExtra("order_number", String.valueOf(dataEntity.getOrderNo()));
    startActivity(intent);
  }

  @Override
  public void onPhoneClick(String phone) {
    // Drops a rapid second tap so that only one dialer intent is launched.
    if (CommonUtils.isFastDoubleClick()) {
      return;
    }
    //用intent启动拨打电话
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    CommonUtils.turnToActivity(getActivity(), intent);
  }

  @Override
  public void onDialogClick(PopupWindowDialog pop, View view) {
    switch (view.getId()) {
      case R.id.layout_identification_tip_dialog_iv_close:
        pop.dismiss();
        break;
      case R.id.layout_identification_tip_dialog_bt_auth:
        // Before a successful check has stored a response, the auth button leaves the dialog open
        // and does nothing.
        if (authCheckResponse != null) {
          int guestId = authCheckResponse.getData().getCurrentGuest().getId();
          // The current guest's numeric id is passed to the detection screen as a string.
          DetectionActivity.startDetectionActivity(getContext(), String.valueOf(guestId), false);
          pop.dismiss();
        }
        break;
      default:
        break;
    }
  }

  /**
   * When offline, no request is made and the refresh indicator is simply finished.
   */
  private void loadOrderList() {
    if (isNetworkAvailable()) {
      ApiClient.getAuthOrderList(new HttpCallback<AuthOrderListResponseBean>() {
        @Override
        public void onSuccess(AuthOrderListResponseBean response) {
          handleOrderList(response);
        }

        @Override
        public void onFailure(int i, String s) {
          // The refresh indicator is only finished while the list view is on screen, because an
          // empty result may have hidden it.
          if (orderRecyclerView.isShown()) {
            orderRecyclerView.finishRefresh();
          }
          CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, s);
        }

        void handleOrderList(AuthOrderListResponseBean response) {
          // A response with ret false shows the server's errmsg, and the list keeps its current
          // contents.
          if (!response.ret) {
            CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, response.errmsg);
          } else {
            if (orderRecyclerView.isShown()) {
              orderRecyclerView.finishRefresh();
            }
            // Null or zero-size data swaps the list for the empty container; any other result
            // swaps them back and rebuilds the items.
            if (response.getData() == null || response.getData().size() == 0) {
              orderRecyclerView.setVisibility(View.GONE);
              rlEmptyContainer.setVisibility(View.VISIBLE);
            } else {
              orderRecyclerView.setVisibility(View.VISIBLE);
              rlEmptyContainer.setVisibility(View.GONE);
              fillOrderItems(response);
              // The whole data set is reported as changed, so every row is rebound after each
              // load.
              orderListAdapter.setItems(orderItems);
              orderListAdapter.notifyDataSetChanged();
            }
          }
        }

      });
    } else if (orderRecyclerView.isShown()) {
      orderRecyclerView.finishRefresh();
    }
  }

  private void loadAuthCheck() {
    if (isNetworkAvailable()) {
      ApiClient.checkGuestAuth(new HttpCallback<AuthCheckResponseBean>() {
        @Override
        public void onSuccess(AuthCheckResponseBean response) {
          handleAuthCheck(response);
        }

        @Override
        public void onFailure(int i, String s) {

        }

        void handleAuthCheck(AuthCheckResponseBean response) {
          // A failed result, missing data or no current guest returns silently, keeping the
          // previous authCheckResponse and showing no popup.
          if (!response.ret) {
            return;
          }
          if (response.getData() == null || response.getData().getCurrentGuest() == null) {
            return;
          }
          // Stored before the popup is shown, so the auth button can read the guest id once the
          // dialog appears.
          authCheckResponse = response;
          tvRoomName.setText(response.getData().getRoomName());
          tvAddress.setText(response.getData().getAddress());
          // getCheckIn is read as epoch milliseconds; the pattern prints month and day without
          // leading zeros and a zero-padded 24-hour time.
          tvCheckInTime.setText(DateUtils.dateToStr(new Date(response.getData().getCheckIn()),
              "yyyy/M/d HH:mm"));
          tvGuestName.setText(response.getData().getCurrentGuest().getGuestName());
          // Each successful check opens a fresh popup, so every refreshUI that succeeds shows the
          // dialog again.
          showTipPopup();
        }
      });
    }
  }

  private void initDialogView() {
    tipDialogView =
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_guest_auth_tip_dialog, null);
    tvRoomName = (TextView) tipDialogView
        .findViewById(R.id.layout_identification_tip_dialog_tv_house_name);
    tvAddress = (TextView) tipDialogView
        .findViewById(R.id.layout_identification_tip_dialog_tv_destination_value);
    tvCheckInTime = (TextView) tipDialogView
        .findViewById(R.id.layout_identification_tip_dialog_tv_checkin_time_value);
    tvGuestName = (TextView) tipDialogView
        .findViewById(R.id.layout_identification_tip_dialog_tv_account_name);

    TextView tvDestinationTitle = (TextView) tipDialogView.findViewById(R.id.layout_identification_tip_dialog_tv_destination_title);
    TextView tvCheckInTitle = (TextView) tipDialogView.findViewById(R.id.layout_identification_tip_dialog_tv_checkin_time_title);
    // Each title label gets a full-width colon appended to its string resource.
    tvDestinationTitle.setText(ResourceUtils.getString(R.string.destination_title_name) + "：");
    tvCheckInTitle.setText(ResourceUtils.getString(R.string.check_in_time_title_name) + "：");
  }

  private void initRecyclerView() {
    orderListAdapter =
        new GuestAuthOrderListAdapter(getActivity(), GuestAuthOrderFragment.this, this);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    // The casts pick the specific listener interface for each setter; the fragment implements
    // both.
    orderRecyclerView.setRefreshDelay(300)
        .setLoadMoreThreshold(1)
        .setRefreshEnabled(true)
        .setItemAnimator(new DefaultItemAnimator())
        .setLayoutManager(manager)
        .setAdapter(orderListAdapter)
        .setOnEmptyListener((SwipeRefreshRecyclerView.OnEmptyListener) this)
        .setOnRefreshListener((SwipeRefreshRecyclerView.OnRefreshListener) this);
  }

  private void showTipPopup() {
    // Builds a centered popup that is not cancelable, with 10dp side padding and no adapter. The
    // shared tipDialogView is its content, and its button clicks are routed to onDialogClick.
    AlertUtils.PopupWindowHelper helper = new AlertUtils.PopupWindowHelper.Builder()
        .setContext(getActivity())
        .setGravity(Gravity.CENTER)
        .setCancelable(false)
        .setAdapter(null)
        .setHolder(new PopupViewHolder(tipDialogView))
        .setPaddingLeft(ResourceUtils.getDimens(R.dimen.view_size_10dp))
        .setPaddingRight(ResourceUtils.getDimens(R.dimen.view_size_10dp))
        .setPaddingBottom(0)
        .setPaddingTop(0)
        .setItemClickListener(null)
        .setCancelListener(null)
        .setDismissListener(null)
        .setClickListener(this)
        .build();
    AlertUtils.showPopupWindow(helper);
  }

  private void fillOrderItems(AuthOrderListResponseBean response) {
    // Clearing first makes a reload replace the previous rows instead of appending to them.
    orderItems.clear();
    int size = response.getData().size();
    for (int i = 0; i < size; i++) {
      // Each DataEntity from the response is wrapped in an AuthOrderItem, so the adapter sees one
      // item per order in server order.
      ListItemModels.AuthOrderItem orderListItem = new ListItemModels.AuthOrderItem();
      orderListItem.setData(response.getData().get(i));
      orderItems.add(orderListItem);
    }
  }
}
