/*
 * Lets the user pick which rooms to assign to an order and returns the choice to the screen that
 * started it. The two startForResult overloads pack the order data into intent extras, which init
 * reads back before it fetches the room types and their rooms into entities, a list the adapter
 * shows as expandable groups. Each tap on a room runs notifyTipTop, which counts the selected
 * rooms against roomCount, updates the tip and button, and sets allSelected. The OK button then
 * sends the comma-joined room ids and finishes with RESULT_OK. A separate request decides whether
 * to offer an auto-assign dialog, and accepting it calls the auto-allocate service, posts an event
 * and closes the screen.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.adapter.RoomSelectAdapter;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.AllocatePopRequest;
import com.jallenex.common.appcommon.model.request.AutoAssignCheckoutRequest;
import com.jallenex.common.appcommon.model.request.RoomArrangeListRequest;
import com.jallenex.common.appcommon.model.request.RoomArrangeSubmitReq;
import com.jallenex.common.appcommon.model.response.AllocatePopResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean.RoomBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean.RoomTypeBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.ToastUtils;
import unnamed.ConfigUtils;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.VaryViewHelper;
import unnamed.ApiClient;
import unnamed.DialogFactory;
import unnamed.CommonConfig;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Logger3;
import unnamed.ThreadGuard;
import unnamed.TraceInfo;

/**
 * 房间选择列表
 */
@Route(path = "/lanvonix_room/RoomSelectListActivity")
public class RoomSelectListActivity extends BaseFragmentActivity {
  /**
   * Keys for the intent extras that both startForResult overloads write and handleIntent reads
   * back; a key that is written but not read back is lost.
   */
  private static final String EXTRA_ATNC = "ATNC";
  private static final String EXTRA_AI = "AI";
  private static final String EXTRA_AHID = "AHID";
  private static final String EXTRA_AON = "AON";

  private static final String EXTRA_ATI = "ATI";
  private static final String EXTRA_ATE = "ATE";

  @BindView(R.id.btnOk) public Button btnOk;
  @BindView(R.id.rv_recycler) public RecyclerView mRecycler;
  @BindView(R.id.tv_tip) public TextView mTvTip;
  @BindView(R.id.llRoot) public View llRoot;

  @BindView(R.id.rl_tips_root) public RelativeLayout rlTipsRoot;
  @BindView(R.id.ll_close_tips) public LinearLayout llCloseTips;

  /**
   * Created in init before the first room request, because the room-list callback uses it through
   * setNewData and expandDefaultItem.
   */
  private RoomSelectAdapter roomAdapter;
  /**
   * The same list is passed to the adapter, so positions from item clicks index straight into it.
   * The library's expand and collapse insert and remove a group's room rows here, which means it
   * can hold group rows and room rows mixed.
   */
  private List<MultiItemEntity> entities = new ArrayList<>();
  private long arrangeId;
  private long houseId;
  private long startTime;
  private long endTime;
  private String orderNo;
  /**
   * Number of rooms the order needs. At 0, notifyTipTop leaves the tip and button unchanged and
   * allSelected stays false, so submitting is never possible.
   */
  private int roomCount;
  public View emptyView;
  public Button btnEmptyHome;
  public Dialog autoAssignDialog;
  /**
   * True only while the selected count equals roomCount exactly. notifyTipTop recomputes it, and
   * the item click handler and the OK button read it.
   */
  private boolean allSelected;

  public static void startForResult(Activity activity, int roomCount, String orderNo, long id, long houseId,
      long checkInTime, long checkOutTime, int requestCode) {
    // Each method starts by tagging the thread with the current user id and logging its signature
    // and primitive arguments; object arguments appear as empty slots in the logged list.
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose(
        "static method->com.lanvonix.ui.RoomSelectListActivity.startForResult(android.app.Activity,int,java.lang.String,long,long,long,long,int),return->void"
            + " {," + roomCount + ",," + id + "," + houseId + "," + checkInTime + "," + checkOutTime + "," + requestCode
            + ",}" + TraceInfo.currentDateTime());
    Intent intent = new Intent(activity, RoomSelectListActivity.class);
    intent.putExtra(EXTRA_AI, houseId);
    intent.putExtra(EXTRA_AON, orderNo);
    intent.putExtra(EXTRA_AHID, id);

    intent.putExtra(EXTRA_ATNC, roomCount);
    intent.putExtra(EXTRA_ATI, checkInTime);
    intent.putExtra(EXTRA_ATE, checkOutTime);
    // The result goes to the caller's onActivityResult under requestCode. It is RESULT_OK only
    // after a successful submit; any other exit keeps the Activity's default result.
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Fragment variant: context builds the intent, but the fragment starts it so the result reaches
   * the fragment. Note that id comes before roomCount here, the opposite of the Activity overload.
   */
  public static void startForResult(Fragment fragment, Context context, long id, int roomCount,
      String orderNo, long houseId, long checkInTime, long checkOutTime, int requestCode) {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose(
        "static method->com.lanvonix.ui.RoomSelectListActivity.startForResult(android.support.v4.app.Fragment,android.content.Context,long,int,java.lang.String,long,long,long,int),return->void"
            + " {,," + id + "," + roomCount + ",," + houseId + "," + checkInTime + "," + checkOutTime + "," + requestCode
            + ",}" + TraceInfo.currentDateTime());
    Intent intent = new Intent(context, RoomSelectListActivity.class);
    intent.putExtra(EXTRA_AI, houseId);
    intent.putExtra(EXTRA_AON, orderNo);
    intent.putExtra(EXTRA_AHID, id);

    intent.putExtra(EXTRA_ATNC, roomCount);
    intent.putExtra(EXTRA_ATI, checkInTime);
    intent.putExtra(EXTRA_ATE, checkOutTime);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * The order of steps matters. handleIntent must fill the ids and times before requestRoomList
   * builds its body. initVaryHelper must create mVaryViewHelper before requestRoomList(true) calls
   * showLoadingState on it. The adapter must exist before any response arrives.
   */
  @Override public void init() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.init(),return->void " + TraceInfo.currentDateTime());
    initHeader();
    handleIntent(getIntent());
    initVaryHelper();
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    roomAdapter = new RoomSelectAdapter(entities);
    mRecycler.setAdapter(roomAdapter);
    roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose(
            "method->com.lanvonix.ui.RoomSelectListActivity$1.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void"
                + " {,," + position + ",}" + TraceInfo.currentDateTime());
        MultiItemEntity multiItemEntity = entities.get(position);
        // 769: 房型分组项
        if (multiItemEntity.getItemType() == RoomTypeBean.TYPE_ROOM_TYPE) {
          RoomTypeBean roomTypeBean = (RoomTypeBean) multiItemEntity;
          boolean expanded = roomTypeBean.isExpanded();
          if (expanded) {
            roomAdapter.collapse(position);
          } else {
            roomAdapter.expand(position);
          }
        } else {
          RoomBean roomBean = (RoomBean) multiItemEntity;
          // Once the quota is reached, taps on unselected rooms are ignored, but a selected room
          // can still be deselected. That lowers the count, and notifyTipTop then clears
          // allSelected.
          if (allSelected && !roomBean.isSelected()) {
            return;
          }
          roomBean.setSelected(!roomBean.isSelected());
          roomAdapter.notifyItemChanged(position);
          // Recount after every change so the tip, button colour and allSelected match the new
          // selection.
          notifyTipTop();
        }
      }
    });
    requestRoomList(true);
    requestAllocatePop();
  }

  /**
   * Runs alongside the room-list request and does not depend on it. A failure is ignored, so the
   * dialog simply does not appear.
   */
  private void requestAllocatePop() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.reqAllocatePop(),return->void " + TraceInfo
        .currentDateTime());
    final AllocatePopRequest request = new AllocatePopRequest();
    request.setHotelId(ConfigUtils.getLong("hotelId"));
    getAPIInstance(ApiClient.getAuthUrl("/api/hotel/showallocatepop.api"))
        .showAllocatePop(request, new HttpCallback<AllocatePopResponse>() {
          @Override public void onSuccess(AllocatePopResponse object) {
            handleAllocatePop(object);
          }

          public void handleAllocatePop(AllocatePopResponse object) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose(
                "method->com.lanvonix.ui.RoomSelectListActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.AllocatePopResponse),return->void"
                    + " {,}" + TraceInfo.currentDateTime());
            // The dialog appears only when the response, its data and the showPop flag are all
            // present and true.
            if (object != null && object.getData() != null && object.getData().isShowPop()) {
              showAutoAssignDialog();
            }
          }

          @Override public void onFailure(int statusCode, String apiCode) {
          }
        });
  }

  /**
   * For a collapsed group the rooms are counted through its roomList. For an expanded group they
   * are counted as the flat room rows the adapter inserted into entities, and the group row itself
   * adds nothing, so no room is counted twice.
   */
  private void notifyTipTop() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.notifyTipTop(),return->void " + TraceInfo
        .currentDateTime());
    int selectCount = 0;
    for (MultiItemEntity entity : entities) {
      if (entity.getItemType() == RoomTypeBean.TYPE_ROOM_TYPE) {
        RoomTypeBean roomTypeBean = (RoomTypeBean) entity;
        if (!roomTypeBean.isExpanded()) {
          List<RoomBean> roomList = roomTypeBean.getRoomList();
          for (RoomBean roomBean : roomList) {
            if (roomBean.isSelected()) {
              selectCount++;
            }
          }
        }
      } else {
        RoomBean roomBean = (RoomBean) entity;
        if (roomBean.isSelected()) {
          selectCount++;
        }
      }
    }
    // Reset first so that a selection that no longer matches roomCount clears the flag.
    allSelected = false;
    if (roomCount != 0) {
      mTvTip.setVisibility(View.VISIBLE);
      // Example: roomCount 3 with 3 selected shows the all-selected text and a red button. With 0
      // selected it shows the count prompt for 3. With 1 selected it formats 3, 1 and 2 (total,
      // chosen, still needed) with a grey button.
      if (selectCount == roomCount) {
        mTvTip.setText(R.string.room_arrange_all_room_selected);
        btnOk.setBackgroundResource(R.drawable.shape_red_button_default);
        allSelected = true;
      } else if (selectCount == 0) {
        mTvTip.setText(getString(R.string.room_arrange_count, roomCount));
        btnOk.setBackgroundResource(R.drawable.bg_grey_button);
      } else {
        mTvTip.setText(
            getString(R.string.room_arrange_count_tip_new, roomCount, selectCount, roomCount - selectCount));
        btnOk.setBackgroundResource(R.drawable.bg_grey_button);
      }
    }
  }

  /**
   * Missing numeric extras default to 0 and a missing order number becomes null; a houseId of 0
   * may not match any group in expandDefaultItem.
   */
  private void handleIntent(Intent intent) {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.handleIntent(android.content.Intent),return->void {,}"
        + TraceInfo.currentDateTime());
    roomCount = intent.getIntExtra(EXTRA_ATNC, 0);
    arrangeId = intent.getLongExtra(EXTRA_AI, 0);
    houseId = intent.getLongExtra(EXTRA_AHID, 0);
    startTime = intent.getLongExtra(EXTRA_ATI, 0);
    orderNo = intent.getStringExtra(EXTRA_AON);
    endTime = intent.getLongExtra(EXTRA_ATE, 0);
  }

  private void initHeader() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.initHeader(),return->void " + TraceInfo
        .currentDateTime());
    setTitle(getString(R.string.room_arrange_header));
    setLeftDrawable(R.mipmap.ic_header_back);
  }

  @Override public int getContentView() {
    return R.layout.activity_room_select;
  }

  /**
   * Header back arrow behaves like the system back key, leaving the result at its default.
   */
  @OnClick({ R.id.lv_left })
  public void onLeftClick() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.onLeftClick(),return->void " + TraceInfo
        .currentDateTime());
    onBackPressed();
  }

  @OnClick({ R.id.btnOk })
  public void roomArrangeBtnClick() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.roomArrangeBtnClick(),return->void " + TraceInfo
        .currentDateTime());
    // The grey button stays clickable, so this check is what stops a submit unless exactly
    // roomCount rooms are chosen.
    if (allSelected) {
      requestRoomSubmit();
    }
  }

  private void requestRoomSubmit() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.requestRoomSubmit(),return->void " + TraceInfo
        .currentDateTime());
    // The loading overlay is hidden in both callbacks. On failure the screen stays open with the
    // selection intact so the user can retry.
    showLoading();
    getAPIInstance("/api/order/fastSubHouse.api")
        .fastSubmitHouse(new RoomArrangeSubmitReq(orderNo, getRoomIds()), new HttpCallback<ResponseBaseBean>() {
          @Override public void onSuccess(ResponseBaseBean object) {
            handleSubmit(object);
          }

          public void handleSubmit(ResponseBaseBean object) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose(
                "method->com.lanvonix.ui.RoomSelectListActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void"
                    + " {,}" + TraceInfo.currentDateTime());
            hideLoading();
            // Success closes the screen with RESULT_OK for the caller started via startForResult.
            setResult(RESULT_OK);
            finish();
          }

          @Override public void onFailure(int requestCode, String msg) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose(
                "method->com.lanvonix.ui.RoomSelectListActivity$3.onFailure(int,java.lang.String),return->void" + " {"
                    + requestCode + ",,}" + TraceInfo.currentDateTime());
            hideLoading();
            ToastUtils.show(msg);
          }
        });
  }

  /**
   * Reads only each group's roomList, whether the group is expanded or not. Because the room rows
   * the adapter inserts are those same objects, each selected room is taken once.
   */
  private String getRoomIds() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.getRoomIds(),return->java.lang.String " + TraceInfo
        .currentDateTime());
    StringBuilder stringBuilder = new StringBuilder();
    for (MultiItemEntity entity : entities) {
      if (entity.getItemType() == RoomTypeBean.TYPE_ROOM_TYPE) {
        RoomTypeBean roomTypeBean = (RoomTypeBean) entity;
        List<RoomBean> roomList = roomTypeBean.getRoomList();
        for (RoomBean roomBean : roomList) {
          if (roomBean.isSelected()) {
            stringBuilder.append(roomBean.getRoomId()).append(",");
          }
        }
      }
    }
    // Drops the trailing comma. Example: rooms 11 and 12 selected build "11,12,", which is cut to
    // "11,12". With nothing selected the result is the empty string.
    int length = stringBuilder.length();
    if (length > 0) {
      return String.valueOf(stringBuilder.subSequence(0, length - 1));
    } else {
      return "";
    }
  }

  /**
   * The state helper and its empty-view listeners are built only on the first call. The margin,
   * padding and background styling below runs on every call.
   */
  private void initVaryHelper() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.initVaryHelper(),return->void " + TraceInfo
        .currentDateTime());
    if (mVaryViewHelper == null) {
      emptyView = mInflater.inflate(R.layout.layout_custom_empty_area, null);
      ImageView imageView = (ImageView) emptyView.findViewById(R.id.emptyImg);
      imageView.setBackground(getResources().getDrawable(R.mipmap.ic_common_empty_box));
      TextView emptyTips = (TextView) emptyView.findViewById(R.id.emptyTips);
      emptyTips.setText(R.string.common_no_data);
      btnEmptyHome = (Button) emptyView.findViewById(R.id.btnEmptyHome);
      btnEmptyHome.setText(R.string.common_back_mine);
      // The helper switches llRoot between the loading, empty, network-error, failure and content
      // views; its retry listener reloads the list.
      mVaryViewHelper =
          new VaryViewHelper.VaryViewHelperBuilder().setContentView(llRoot)
              .setLoadingView(mInflater.inflate(R.layout.layout_custom_loading_area, null))
              .setEmptyView(emptyView).setErrorView(getNetErrView())
              .setFailureView(mInflater.inflate(R.layout.layout_custom_error_right, null))
              .setEmptyContent(getDefaultEmptyBg(), getDefaultEmptyText())
              .setRetryListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                  ThreadGuard.setAccountId(CommonConfig.getUserId());
                  Logger3.verbose(
                      "method->com.lanvonix.ui.RoomSelectListActivity$4.onClick(android.view.View),return->void {,}"
                          + TraceInfo.currentDateTime());
                  TASMDispatcher.dispatchVirtualMethod(this, v,
                      "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                  // The retry path reloads the rooms, and requestRoomList(true) shows the loading
                  // state as well.
                  if (mVaryViewHelper != null) {
                    mVaryViewHelper.showLoadingState();
                  }
                  requestRoomList(true);
                }
              })
              .build();
      // Tapping anywhere on the empty view also retries, the same as the retry listener.
      emptyView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          ThreadGuard.setAccountId(CommonConfig.getUserId());
          Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity$5.onClick(android.view.View),return->void "
              + "{,}" + TraceInfo.currentDateTime());
          TASMDispatcher.dispatchVirtualMethod(this, view,
              "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
          if (mVaryViewHelper != null) {
            mVaryViewHelper.showLoadingState();
          }
          requestRoomList(true);
        }
      });
      // Leaves this flow for the home screen on its auth-order tab, with FLAG_ACTIVITY_CLEAR_TOP
      // so the home activity is brought forward instead of stacked.
      btnEmptyHome.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          ThreadGuard.setAccountId(CommonConfig.getUserId());
          Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity$6.onClick(android.view.View),return->void "
              + "{,}" + TraceInfo.currentDateTime());
          TASMDispatcher.dispatchVirtualMethod(this, v,
              "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
          DispatcherUtils.startHomeActivityWithFlag(context, 0, 0, LandlordHomeActivity.TAB_AUTH_ORDER, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
      });
    }
    // Margins and paddings are given in dp and converted to pixels for the current screen density.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTipsRoot.getLayoutParams();
    layoutParams.topMargin = ScreenUtils.dpToPx(this, 20.0F);
    layoutParams.leftMargin = ScreenUtils.dpToPx(this, 20.0F);
    layoutParams.rightMargin = ScreenUtils.dpToPx(this, 20.0F);
    rlTipsRoot.setLayoutParams(layoutParams);
    mTvTip.setPadding(ScreenUtils.dpToPx(this, 20.0F), ScreenUtils.dpToPx(this, 10.0F), ScreenUtils.dpToPx(this, 20.0F),
        ScreenUtils.dpToPx(this, 10.0F));
    mTvTip.setBackground(getResources().getDrawable(R.drawable.ic_arrange_tips_bg));
    llRoot.setBackground(new ColorDrawable(ResourceUtils.getColorCompat(R.color.white)));
    llCloseTips.setVisibility(View.VISIBLE);
    mRecycler.setBackground(new ColorDrawable(ResourceUtils.getColorCompat(R.color.transparent00)));
    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mRecycler.getLayoutParams();
    layoutParams2.topMargin = ScreenUtils.dpToPx(this, 12.0F);
    layoutParams2.leftMargin = ScreenUtils.dpToPx(this, 20.0F);
    layoutParams2.rightMargin = ScreenUtils.dpToPx(this, 20.0F);
    mRecycler.setLayoutParams(layoutParams2);
  }

  /**
   * next only decides whether the loading state is shown before the request; the response handling
   * is the same either way.
   */
  private void requestRoomList(final boolean next) {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.requestRoomList(boolean),return->void {" + next + ",}"
        + TraceInfo.currentDateTime());
    if (next) {
      mVaryViewHelper.showLoadingState();
    }
    RoomArrangeListRequest body = new RoomArrangeListRequest(arrangeId, startTime, endTime);
    getAPIInstance("/api/order/v2/roomList.api").getArrangeRoomList(body, new HttpCallback<RoomTypeListRespseBean>() {
      @Override public void onSuccess(RoomTypeListRespseBean object) {
        handleRoomList(object);
      }

      public void handleRoomList(RoomTypeListRespseBean object) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose(
            "method->com.lanvonix.ui.RoomSelectListActivity$7.onSuccess(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean),return->void"
                + " {,}" + TraceInfo.currentDateTime());
        List<RoomTypeBean> data = object.getData();
        // A null or empty list shows the empty state and hides the tip, leaving any earlier
        // entities unchanged.
        if (data == null || data.size() <= 0) {
          mVaryViewHelper.showEmpty(R.mipmap.ic_empty_room,
              ResourceUtils.getString(R.string.common_no_data));
          mTvTip.setVisibility(View.GONE);
        } else {
          mVaryViewHelper.showContent();
          // Clearing first stops a reload from appending to the previous rows.
          entities.clear();
          for (RoomTypeBean roomTypeBean : data) {
            // Links each group's roomList as its children, which is what lets the adapter's expand
            // insert those rooms as rows.
            roomTypeBean.setSubItems(roomTypeBean.getRoomList());
          }
          // Only group rows are added, so room rows appear only once a group is expanded.
          entities.addAll(data);
          // Passes the same entities list back to the adapter, keeping click positions and
          // notifyTipTop in step with what is shown.
          roomAdapter.setNewData(entities);
          mTvTip.setVisibility(View.VISIBLE);
          // Counting here is correct before the expand, because collapsed groups are counted
          // through their roomList.
          notifyTipTop();
          expandDefaultItem();
        }
      }

      @Override public void onFailure(int requestCode, String msg) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose(
            "method->com.lanvonix.ui.RoomSelectListActivity$7.onFailure(int,java.lang.String),return->void {" + requestCode
                + ",,}" + TraceInfo.currentDateTime());
        mTvTip.setVisibility(View.GONE);
        // On failure the tip is hidden and the failure view shows the server message.
        mVaryViewHelper.showFailure(msg);
      }
    });
  }

  /**
   * 展开与当前房屋对应的房型
   */
  private void expandDefaultItem() {
    // Expands the first group whose houseId matches the one from the intent. If none matches,
    // index stays -1 and every group is left as it is.
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.expandDefaultItem(),return->void " + TraceInfo
        .currentDateTime());
    int index = -1;
    for (int i = 0; i < entities.size(); i++) {
      MultiItemEntity multiItemEntity = entities.get(i);
      if (multiItemEntity.getItemType() == RoomTypeBean.TYPE_ROOM_TYPE) {
        RoomTypeBean roomTypeBean = (RoomTypeBean) multiItemEntity;
        if (houseId == roomTypeBean.getHouseId()) {
          index = i;
          break;
        }
      }
    }
    if (index != -1 && roomAdapter != null) {
      roomAdapter.expand(index);
    }
  }

  private void showAutoAssignDialog() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.showAutoAssignDialog(),return->void " + TraceInfo
        .currentDateTime());
    // Cancel only dismisses the dialog. The second button records an analytics event and starts
    // auto allocation, leaving the dialog to close with the screen on success.
    autoAssignDialog = DialogFactory.showTwoButtonCloseDialog(this, ResourceUtils.getString(R.string.functional_guide),
        ResourceUtils.getString(R.string.auto_assign_hint), true, ResourceUtils.getString(R.string.cancel),
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity$8.onClick(android.view.View),return->void {,}"
                + TraceInfo.currentDateTime());
            TASMDispatcher.dispatchVirtualMethod(this, v,
                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
            if (autoAssignDialog != null) {
              autoAssignDialog.dismiss();
            }
          }
        }, ResourceUtils.getString(R.string.use_it_now), new View.OnClickListener() {
          @Override public void onClick(View v) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity$9.onClick(android.view.View),return->void {,}"
                + TraceInfo.currentDateTime());
            TASMDispatcher.dispatchVirtualMethod(this, v,
                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
            Analytics.getInstance().trackEvent("OpenAutoArrangeFromPopUp");
            autoAssignRoom();
          }
        });
  }

  /**
   * Sends the hotel id from config with state 1 to the auto-allocate service. Success posts an
   * event on the default bus for any subscribers and finishes without setResult, so the caller
   * receives the default result instead of RESULT_OK.
   */
  private void autoAssignRoom() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.autoAssignRoom(),return->void " + TraceInfo
        .currentDateTime());
    showLoading();
    AutoAssignCheckoutRequest autoAssignCheckoutRequest = new AutoAssignCheckoutRequest();
    autoAssignCheckoutRequest.setHotelId(ConfigUtils.getLong("hotelId"));
    autoAssignCheckoutRequest.setState(1);
    getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autoallocate.api"))
        .autoAllocate(autoAssignCheckoutRequest, new HttpCallback<ResponseBaseBean>() {
          @Override public void onSuccess(ResponseBaseBean object) {
            handleAutoAssign(object);
          }

          public void handleAutoAssign(ResponseBaseBean object) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose(
                "method->com.lanvonix.ui.RoomSelectListActivity$10.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void"
                    + " {,}" + TraceInfo.currentDateTime());
            hideLoading();
            EventBus.getDefault().post(new MessageEvent("message_event_for_add_auther_success"));
            finish();
          }

          @Override public void onFailure(int statusCode, String apiCode) {
            ThreadGuard.setAccountId(CommonConfig.getUserId());
            Logger3.verbose(
                "method->com.lanvonix.ui.RoomSelectListActivity$10.onFailure(int,java.lang.String),return->void {"
                    + statusCode + ",,}" + TraceInfo.currentDateTime());
            hideLoading();
            // Shows a toast only when the failure text is non-empty; the submit failure path shows
            // its message unconditionally.
            if (!TextUtils.isEmpty(apiCode)) {
              ToastUtils.show(apiCode);
            }
          }
        });
  }

  private void mockData() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.mockData(),return->void " + TraceInfo
        .currentDateTime());
    List<RoomTypeBean> roomTypeBeans = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      RoomTypeBean roomTypeBean = new RoomTypeBean();
      List<RoomBean> roomBeanList = new ArrayList<>();
      for (int j = 0; j < 5; j++) {
        RoomBean roomBean = new RoomBean();
        roomBeanList.add(roomBean);
      }
      roomTypeBean.setRoomList(roomBeanList);
      roomTypeBean.setSubItems(roomBeanList);
      roomTypeBeans.add(roomTypeBean);
    }
    entities.clear();
    entities.addAll(roomTypeBeans);
    roomAdapter.notifyDataSetChanged();
    mTvTip.setVisibility(View.VISIBLE);
    notifyTipTop();
  }

  /**
   * Hides the tip banner, including its close control, for the rest of this screen's life; nothing
   * here shows it again.
   */
  @OnClick({ R.id.ll_close_tips })
  public void closeTips() {
    ThreadGuard.setAccountId(CommonConfig.getUserId());
    Logger3.verbose("method->com.lanvonix.ui.RoomSelectListActivity.closeTips(),return->void " + TraceInfo
        .currentDateTime());
    if (rlTipsRoot != null) {
      rlTipsRoot.setVisibility(View.GONE);
    }
  }

  public static final long CLASS_ID = 489775954608451708L;

  public static final long serialVersionUID = 8588656867680280337L;
}
