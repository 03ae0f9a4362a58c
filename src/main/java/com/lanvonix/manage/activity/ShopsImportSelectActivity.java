/*
 * Lets the user pick which verified shops to import, then confirms or cancels the import with the
 * server. The shop list arrives in the launching intent as a VerificationResponseBean and is shown
 * through ShopSelectAdapter. Each row tap flips that entry's selection flag in verifiedShops. On
 * confirm, the selected hotel ids go out in a sync request. If the isregisteshop extra is 1, a
 * success shows a blocking dialog that saves the first selected hotel and opens the landlord home
 * screen; otherwise the screen just closes. Cancel asks the server to drop the import and closes
 * on success.
 */
package com.lanvonix.manage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.manage.bean.SureSyncRequestBean;
import com.lanvonix.manage.bean.response.VerificationResponseBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import unnamed.Prefs;
import com.lanvonix.util.ResourceUtils;
import com.jallenex.network.HttpCallback;
import unnamed.Logger;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.ShopSelectAdapter;

public class ShopsImportSelectActivity extends BaseActivity {
  @BindView(R.id.shop_list_view)
  ListView shop_list_view;
  /**
   * Entries carry the selection flags that row taps toggle and that collectSelectedIds reads.
   */
  private List<VerificationResponseBean.DataEntity> verifiedShops = new ArrayList<>();
  private ShopSelectAdapter adapter;
  private AlertDialog importDoneDialog;
  /**
   * hotelName and hotelId hold the first selected shop found by collectSelectedIds; a hotelId of 0
   * means none has been recorded yet.
   */
  private String hotelName = "";
  private long hotelId = 0;
  /**
   * Taken from the isregisteshop extra. A value of 1 picks the dialog path after a successful
   * import, and the value is passed on to the home screen.
   */
  private int registerFlag = 0;

  @Override public int getContentView() {
    return R.layout.activity_shops_import_select;
  }

  @Override public void init() {
    this.setTitle(ResourceUtils.getString(R.string.import_room_from_syvero));
    registerFlag = getIntent().getIntExtra("isregisteshop", 0);
    setLeftDrawable(R.mipmap.top_bar_back_icon);
    VerificationResponseBean verBean = (VerificationResponseBean) getIntent().getSerializableExtra("verBean");
    // Requires the verBean extra, which VerificationActivity puts on its intent; its data list is
    // what this screen shows.
    verifiedShops = verBean.data;
    adapter = new ShopSelectAdapter(this, verifiedShops, new ShopSelectAdapter.Listener() {
    });
    // The dialog is built once here so the success path can show it later.
    createImportDoneDialog();
    shop_list_view.setAdapter(adapter);
    shop_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isSelect = verifiedShops.get(position).isSelect();
        // Toggles the flag and hands the whole list back to the adapter to redraw the check state;
        // tapping a row twice leaves it unselected.
        verifiedShops.get(position).setSelect(!isSelect);
        adapter.updateItems(verifiedShops);
      }
    });
  }

  @OnClick public void clickBack() {
    this.finish();
  }

  @OnClick public void ok_import_room_click() {
    if (isNetworkAvailable()) {
      List<Integer> selectShopIds = collectSelectedIds(verifiedShops);
      // With nothing selected, no request is made and a prompt toast is shown instead.
      if (selectShopIds.size() > 0) {
        showLoading();
        SureSyncRequestBean sureSyncRequestBean = new SureSyncRequestBean(selectShopIds);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/tjEnsuresync.api")).syncShops(sureSyncRequestBean, new HttpCallback<ResponseBaseBean>() {
          @Override public void onSuccess(ResponseBaseBean o) {
            handleSyncResponse(o);
          }

          public void handleSyncResponse(ResponseBaseBean responseBaseBean) {
            hideLoading();
            // A false ret gets the same toast as a transport failure, and the screen stays open so
            // the user can retry.
            if (!responseBaseBean.ret) {
              CommonUtils.showToast(ShopsImportSelectActivity.this, Toast.LENGTH_SHORT, "导入失败，请重新导入");
            } else {
              if (registerFlag == 1) {
                // Records hasHouse in Prefs; the dialog's button then finishes the flow.
                Prefs.putBoolean("hasHouse", true);
                importDoneDialog.show();
              } else {
                CommonUtils.showToast(ShopsImportSelectActivity.this, Toast.LENGTH_SHORT, "导入成功!");
                finish();
              }
            }
          }

          @Override public void onFailure(int statusCode, String errorMsg) {
            hideLoading();
            CommonUtils.showToast(ShopsImportSelectActivity.this, Toast.LENGTH_SHORT, "导入失败，请重新导入");
          }
        });
      } else {
        CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请选择导入门店");
      }
    }
  }

  @OnClick public void cancel_import_room_click() {
    if (isNetworkAvailable()) {
      showLoading();
      // Cancelling needs no selection. On success the screen closes; on failure the toast shows
      // the server message followed by the status code.
      getAPIInstance(ApiClient.getAuthUrl("/api/hotel/tjCancelImport.api")).cancelImport(new HttpCallback<ResponseBaseBean>() {
        @Override public void onSuccess(ResponseBaseBean o) {
          handleCancelResponse(o);
        }

        public void handleCancelResponse(ResponseBaseBean responseBaseBean) {
          hideLoading();
          if (!responseBaseBean.ret) {
            CommonUtils.showToast(ShopsImportSelectActivity.this, Toast.LENGTH_SHORT, "取消导入失败");
          } else {
            CommonUtils.showToast(ShopsImportSelectActivity.this, Toast.LENGTH_SHORT, "取消导入成功");
            ShopsImportSelectActivity.this.finish();
          }
        }

        @Override public void onFailure(int statusCode, String errorMsg) {
          hideLoading();
          Logger.debug("123", "错误信息statusCode" + statusCode + "   errorMsg是:" + errorMsg);
          CommonUtils.showToast(ShopsImportSelectActivity.this, Toast.LENGTH_SHORT, errorMsg + statusCode);
        }
      });
    }
  }

  /**
   * Walks the list in order and returns the hotel ids of the selected entries. For example, A (id
   * 7, selected), B (id 9, not selected) and C (id 12, selected) give [7, 12]. As a side effect it
   * records the first selected shop's name and id, but only while hotelId is still 0. After a
   * first confirm, the remembered hotel therefore stays the one from that call even if the
   * selection later changes.
   */
  private List<Integer> collectSelectedIds(List<VerificationResponseBean.DataEntity> verifiedShops) {
    List<Integer> selectedIds = new ArrayList<>();
    if (verifiedShops.size() > 0) {
      for (int x = 0; x < verifiedShops.size(); x++) {
        if (verifiedShops.get(x).isSelect()) {
          // the first selected shop is remembered as the current hotel
          if (hotelId == 0) {
            hotelName = verifiedShops.get(x).getHotelName();
            hotelId = verifiedShops.get(x).getHotelId();
          }
          selectedIds.add(verifiedShops.get(x).getHotelId());
        }
      }
    }
    return selectedIds;
  }

  /**
   * The dialog cannot be cancelled, so its button is the only way out. The button stores the
   * remembered hotel id and name in Prefs when they are set, and opens LandlordHomeActivity on tab
   * index 1 with the same register flag. It then posts the new-registration event on EventBus and
   * finishes this screen.
   */
  public void createImportDoneDialog() {
    importDoneDialog = new AlertDialog.Builder(context).setCancelable(false)
        .setMessage("请先确认您的房屋地址，在进行门锁购买！")
        .setTitle("门店导入完成")
        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (hotelId != 0) {
              Prefs.putLong("hotelId", hotelId);
            }
            if (!TextUtils.isEmpty(hotelName)) {
              Prefs.putString("hotelName", hotelName);
            }
            Intent intent = new Intent(context, LandlordHomeActivity.class);
            intent.putExtra("isregisteshop", registerFlag);
            intent.putExtra("tabIndex", 1);
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent("message_event_for_newregistesuccess"));
            ShopsImportSelectActivity.this.finish();
          }
        })
        .create();
  }
}
