/*
 * Shows a landlord's orders as four tab pages: a GridView header driven by TabAdapter, with one
 * child OrderManageTabFragment per tab placed in a shared container, where the selected page is
 * shown and the others are hidden. Tab changes come from the adapter callback or an
 * EventOrderTabChangeTo event, and both pass through onTabSelected to changeFragmentTab. Child
 * fragments report list counts back through onListCountChanged, which writes them into the header
 * items. createView must run first to read arguments and build tabItems and the adapter; onResume
 * then runs initTabTop once, which sets tabTopReady. Nearly every method first checks the static
 * $flashChange and, when it is set, hands the call to it instead of running its own body.
 */
package com.lanvonix.home.landlord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.util.ConstantUtils;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventOrderTabChangeTo;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.HomeTabResponseBean;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.common.appcommon.view.DragClickFloatTextView;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.DateUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.TabAdapter;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;

/**
 * 房东 --> 首页 -->订单Fragment封装
 */
public class OrderManageFragment extends BaseFragment implements OrderManageTabFragment.IListCountChangeListener, TabAdapter.OnTabSelectListener {
    // Set by the hot-patch runtime; when non-null, calls are redirected to the patch.
    public static transient volatile FlashChange $flashChange;
    public static final long flashStamp = -6522174191999138974L;

    /**
     * Bundle keys for the room id and room name written by newInstance(int, String) and read back
     * in handleArgument.
     */
    private final static String roomIdKey = "ARI";
    private final static String roomNameKey = "ARN";
    public static final long serialVersionUID = 6951911855283952604L;
    /**
     * Header grid that lists the tabs, with one column per item in tabItems, as set in initTabTop.
     */
    @BindView(R.id.gridview_fragment_home_tab_geader)
    public GridView gridViewHeader;
    /**
     * Floating add-order button; onMessageEvent shows or hides it, and a click runs
     * addOrderListener.
     */
    @BindView(R.id.btn_order_fragment_main_add)
    public DragClickFloatTextView btnAddAuthOrder;

    /**
     * Both values stay at 0 and null when the fragment was made with newInstance(int), because
     * handleArgument reads keys that were never put. They are passed to each tab fragment and into
     * new orders.
     */
    private int roomId;
    private String roomName;
    private int shopRegisterFlag;

    /**
     * Built in createView over tabItems. notifyDataSetChanged is called after every change to
     * isSelected or count.
     */
    private TabAdapter tabAdapter;
    /**
     * Header items in tab order. onListCountChanged relies on an item with id N sitting at index N
     * - 1.
     */
    private List<HomeTabResponseBean.ItemData> tabItems = new ArrayList<>();
    /**
     * Lazily filled cache of child pages, indexed like tabItems. A null slot means the page for
     * that tab has not been created yet. initFragments allocates a new array each time it runs.
     */
    private OrderManageTabFragment[] tabFragments;
    /**
     * Index into tabItems and tabFragments of the page currently shown.
     */
    private int selectedTab;

    /**
     * Becomes true only at the end of initTabTop. onResume and its delayed check use it to stop
     * the header and pages from being set up twice.
     */
    private boolean tabTopReady = false;


    /**
     * Static accessor that lets the anonymous Runnable in onResume read tabTopReady through the
     * patch dispatch path.
     */
    public static boolean isTabTopReady(OrderManageFragment fragment) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Lcom/lanvonix/home/landlord/OrderManageFragment;)Z", fragment);
        }
        return fragment.tabTopReady;
    }

    /**
     * Creates the fragment with only the shop-register flag in its arguments, so roomId stays 0
     * and roomName stays null once handleArgument runs.
     */
    public static OrderManageFragment newInstance(int isRegisteShop) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (OrderManageFragment) change._access$dispatch("b.(I)Lcom/lanvonix/home/landlord/OrderManageFragment;",
                    new Integer(isRegisteShop));
        }
        // Most methods start by recording the current user id as the account id and logging the
        // call with a timestamp before they do their real work.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.home.landlord.OrderManageFragment.newInstance(int),return->com.lanvonix.home.landlord.OrderManageFragment {" + isRegisteShop + ",}" + DateUtil.currentDateTime());
        OrderManageFragment fragment = new OrderManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isregisteshop", isRegisteShop);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment for one room. The id and name are stored under the private keys, and
     * the shop flag reads as 0 because its key is absent.
     */
    public static OrderManageFragment newInstance(int roomId, String roomName) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (OrderManageFragment) change._access$dispatch("a.(ILjava/lang/String;)Lcom/lanvonix/home/landlord/OrderManageFragment;",
                    new Integer(roomId), roomName);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.home.landlord.OrderManageFragment.newInstance(int,java.lang.String),return->com.lanvonix.home.landlord.OrderManageFragment {" + roomId + ",,}" + DateUtil.currentDateTime());
        OrderManageFragment fragment = new OrderManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(OrderManageFragment.roomIdKey, roomId);
        bundle.putString(OrderManageFragment.roomNameKey, roomName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: arguments are read first, then the adapter is bound to the tabItems list, and
     * then that list is filled. The grid itself is attached later in initTabTop, so the adapter
     * sees the four items by then.
     */
    @Override
    public void createView(Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("createView.(Landroid/os/Bundle;)V", this, savedInstanceState);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.createView(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        handleArgument();
        FragmentActivity activity = getActivity();
        tabAdapter = new TabAdapter(activity, tabItems);
        tabAdapter.setListener(this);
        createTabTop();
        // Registration here is paired with the unregister in onDestroy. Without it, changeTab and
        // onMessageEvent would receive no events.
        EventBus.getDefault().register(this);
    }

    /**
     * Bundle.getInt returns 0 and getString returns null for a missing key, so either newInstance
     * variant leaves the other variant's fields at those defaults.
     */
    private void handleArgument() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.handleArgument(),return->void " + DateUtil.currentDateTime());
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getInt(OrderManageFragment.roomIdKey);
            roomName = bundle.getString(OrderManageFragment.roomNameKey);
            shopRegisterFlag = bundle.getInt("isregisteshop");
        }
    }

    /**
     * Clears the list before adding, so calling this again rebuilds exactly four items instead of
     * appending duplicates.
     */
    private void createTabTop() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("d.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.createTabTop(),return->void " + DateUtil.currentDateTime());
        tabItems.clear();
        // Items have ids 1 to 4 in positions 0 to 3. Only the first is created with isSelected =
        // 1, which matches selectedTab = 0 in initFragments.
        HomeTabResponseBean.ItemData itemData1 = new HomeTabResponseBean.ItemData(1, "待分房", "...", 1);
        HomeTabResponseBean.ItemData itemData2 = new HomeTabResponseBean.ItemData(2, "今日预到", "...", 0);
        HomeTabResponseBean.ItemData itemData3 = new HomeTabResponseBean.ItemData(3, "今日预离", "...", 0);
        HomeTabResponseBean.ItemData itemData4 = new HomeTabResponseBean.ItemData(4, "全部订单", "...", 0);
        tabItems.add(itemData1);
        tabItems.add(itemData2);
        tabItems.add(itemData3);
        tabItems.add(itemData4);
    }

    @Override
    public void onResume() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onResume.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.onResume(),return->void " + DateUtil.currentDateTime());
        super.onResume();
        // On the first resume while attached, the header and pages are set up immediately and the
        // delayed check is skipped.
        if (!tabTopReady && isAdded()) {
            initTabTop();
            return;
        }
        Logger.info("222333", "onResume..");
        // When the first branch did not run, for example because the fragment was not yet added,
        // the runnable checks again after 300 ms. It runs initTabTop only if setup is still
        // missing and the fragment is now added; otherwise it does nothing.
        new Handler().postDelayed(new Runnable() {
            public static transient volatile FlashChange $flashChange;
            public static final long flashStamp = -2447519251835055328L;
            public static final long serialVersionUID = 2685011541388409005L;

            @Override
            public void run() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("run.()V", this);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment$1.run(),return->void " + DateUtil.currentDateTime());
                if (!OrderManageFragment.isTabTopReady(OrderManageFragment.this) && OrderManageFragment.this.isAdded()) {
                    OrderManageFragment.this.initTabTop();
                }
            }
        }, 300L);
    }

    /**
     * Re-shows the current tab. getFragment creates the page if needed, and changeFragmentTab then
     * asks that page to refresh. A null result, which happens before initFragments or when the add
     * fails, skips the refresh.
     */
    @Override
    public void refreshUI() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("refreshUI.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.refreshUI(),return->void " + DateUtil.currentDateTime());
        Logger.info("222333", "refreshUI..");
        if (getActivity() != null && isAdded()) {
            OrderManageTabFragment fragment = getFragment(selectedTab);
            if (fragment != null) {
                changeFragmentTab(selectedTab);
            }
        }
    }

    /**
     * Builds a blank order for this fragment's room and opens the editor in add mode. The order
     * has one guest with the ID-card id type, the consumer reason, pay type 1, and no channel
     * source.
     */
    @OnClick({R.id.btn_order_fragment_main_add})
    public void addOrderListener() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("addOrderListener.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.addOrderListener(),return->void " + DateUtil.currentDateTime());
        List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = new ArrayList<>();
        AuthOrderDetailResponseBean bean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
        dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
        guestEntities.add(guestEntity);
        // Calendar.getInstance uses the device's default time zone and locale, so the 14:00
        // cut-off is local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Before 14:00, check-in defaults to 14:00:00.000 today: opening at 09:30 gives 14:00.
        // From 14:00 on, it uses the value from DateUtils.getCurrentMinuteMillis.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 14) {
            calendar.set(Calendar.HOUR_OF_DAY, 14);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            dataEntity.setCheckIn(calendar.getTimeInMillis());
        } else {
            dataEntity.setCheckIn(DateUtils.getCurrentMinuteMillis());
        }
        dataEntity.setGuest(guestEntities);
        dataEntity.setRoomName(roomName);
        dataEntity.setRoomId(roomId);
        // Channel source -1 with an empty display string marks the order as having no channel
        // chosen yet.
        dataEntity.setOrderChannelSourceStr("");
        dataEntity.setOrderChannelSource(-1);
        dataEntity.setPayType(1);
        bean.setData(dataEntity);
        jumpToEditAuthOrderPage(bean, ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
    }

    /**
     * Sends the order bean, the action state and the entry type ENTRY_ROOM_ORDERS to the editor.
     * It then logs a click event named AddNewOrder2, tagged with this class as the page.
     */
    private void jumpToEditAuthOrderPage(AuthOrderDetailResponseBean data, int actionState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/AuthOrderDetailResponseBean;I)V", this,
                    data, new Integer(actionState));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.jumpToEditAuthOrderPage(com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean,int),return->void {," + actionState + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(getActivity(), EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state", actionState);
        intent.putExtra("edit_auth_order_bean", data);
        intent.putExtra("edit_auth_order", EditAuthOrderActivity.ENTRY_ROOM_ORDERS);
        startActivity(intent);
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = OrderManageFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("AddNewOrder2", umengBasicBean);
    }

    /**
     * Resets the selection to the first tab and makes a fresh slot per tab. getFragment then
     * creates and adds page 0, and only if that succeeds is it shown.
     */
    public void initFragments() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.initFragments(),return->void " + DateUtil.currentDateTime());
        selectedTab = 0;
        tabFragments = new OrderManageTabFragment[tabItems.size()];
        if (getFragment(selectedTab) != null) {
            changeFragmentTab(selectedTab);
        }
    }

    /**
     * The grid is configured only when its view is bound. initFragments and the ready flag still
     * run when it is not, so a missing header does not cause setup to be retried.
     */
    public void initTabTop() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.initTabTop(),return->void " + DateUtil.currentDateTime());
        if (gridViewHeader != null) {
            // One column per tab puts all four headers on a single row.
            gridViewHeader.setNumColumns(tabItems.size());
            gridViewHeader.setAdapter(tabAdapter);
            tabAdapter.notifyDataSetChanged();
        }
        initFragments();
        tabTopReady = true;
    }

    /**
     * Called by TabAdapter when a header is tapped, and by changeTab. Indexes at or above the tab
     * count are ignored.
     */
    @Override
    public void onTabSelected(int tabIndex) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(I)V", this, new Integer(tabIndex));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.onHomeTabChangeListener(int),return->void {" + tabIndex + ",}" + DateUtil.currentDateTime());
        if (tabItems != null && tabIndex < tabItems.size()) {
            // When switching away from a different tab, that tab's search keyword is cleared
            // before the selection moves.
            if (selectedTab != tabIndex) {
                OrderManageTabFragment fragment = getFragment(selectedTab);
                if (fragment != null) {
                    fragment.clearSearchKeyWord();
                }
            }
            selectedTab = tabIndex;
            // Clears every highlight and then marks only the new tab, so exactly one header shows
            // as selected.
            Iterator<HomeTabResponseBean.ItemData> iterator = tabItems.iterator();
            while (iterator.hasNext()) {
                iterator.next().isSelected = 0;
            }
            tabItems.get(selectedTab).isSelected = 1;
            tabAdapter.notifyDataSetChanged();
            changeFragmentTab(selectedTab);
        }
    }

    /**
     * Shows the page for tabIndex and hides the rest in one transaction, then has that page
     * reload, and finally logs an analytics event chosen by the tab's id.
     */
    public void changeFragmentTab(int tabIndex) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.(I)V", this, new Integer(tabIndex));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.changeFragmentTab(int),return->void {" + tabIndex + ",}" + DateUtil.currentDateTime());
        OrderManageTabFragment fragment = getFragment(tabIndex);
        // A page that cannot be created or added gives a toast, and neither the transaction nor
        // the analytics event runs.
        if (fragment == null) {
            ToastUtils.show(R.string.request_order_list_error);
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (tabFragments != null && tabFragments.length > 0) {
            // getFragment creates and adds any page missing from the cache. So on the first switch
            // every tab's page is built just to be hidden. For tabIndex 2, pages 0, 1 and 3 are
            // hidden and page 2 is shown.
            for (int i = 0; i < tabFragments.length; i++) {
                if (i != tabIndex && getFragment(i) != null) {
                    fragmentTransaction.hide(getFragment(i));
                }
            }
            fragmentTransaction.show(fragment);
            // The state-loss variant lets the commit go through even after the host has saved its
            // state, without throwing.
            fragmentTransaction.commitAllowingStateLoss();
            // Runs right after the commit is queued, so the page reloads its data whether or not
            // the show has been applied yet.
            fragment.refreshFromParentFragment();
        }
        // Ids 1 to 4 each map to a fixed event name. Any other id leaves the name empty, and
        // nothing is tracked.
        if (tabItems != null && tabItems.size() > tabIndex && tabItems.get(tabIndex) != null) {
            String umengEventName = "";
            if (tabItems.get(tabIndex).id == 1) {
                umengEventName = "0002";
            } else if (tabItems.get(tabIndex).id == 2) {
                umengEventName = "0003";
            } else if (tabItems.get(tabIndex).id == 3) {
                umengEventName = "0004";
            } else if (tabItems.get(tabIndex).id == 4) {
                umengEventName = "ClickAllOrders";
            }
            if (!TextUtils.isEmpty(umengEventName)) {
                UmengAnalytics.getInstance(getActivity()).trackEvent(umengEventName);
            }
        }
    }

    /**
     * Returns the cached page for tabIndex, or creates it from the tab id and roomId. It returns
     * null when the array has not been allocated yet, when the index is past its end, or when
     * adding the page throws.
     */
    private OrderManageTabFragment getFragment(int tabIndex) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (OrderManageTabFragment) change._access$dispatch("d.(I)Lcom/lanvonix/home/landlord/OrderManageTabFragment;",
                    this, new Integer(tabIndex));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.getFragment(int),return->com.lanvonix.home.landlord.OrderManageTabFragment {" + tabIndex + ",}" + DateUtil.currentDateTime());
        if (tabFragments != null && tabIndex < tabFragments.length) {
            OrderManageTabFragment fragment = tabFragments[tabIndex];
            if (fragment == null) {
                fragment = OrderManageTabFragment.newInstance(tabItems.get(tabIndex).id, roomId);
                tabFragments[tabIndex] = fragment;
                try {
                    // commitNowAllowingStateLoss attaches the page synchronously, so the hide/show
                    // transaction that follows can act on it.
                    getChildFragmentManager().beginTransaction().add(R.id.ll_tab_container, fragment).commitNowAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(R.string.request_order_list_error);
                    return null;
                }
            }
            // The listener is set again on every lookup, so a page always reports its counts to
            // this fragment, whether it was just created or already cached.
            fragment.setOnListCountChangeListener(this);
            return fragment;
        }
        return null;
    }

    /**
     * Handles tab-change requests posted elsewhere, on the main thread, because the handler
     * touches views and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(EventOrderTabChangeTo event) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("changeTab.(Lcom/jallenex/common/appcommon/model/event/EventOrderTabChangeTo;)V", this,
                    event);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.changeTab(com.jallenex.common.appcommon.model.event.EventOrderTabChangeTo),return->void {,}" + DateUtil.currentDateTime());
        // selectedTab is assigned before onTabSelected runs, so inside that call the old and new
        // index are equal.
        onTabSelected(selectedTab = event.getTabIndex());
    }

    /**
     * Only arrearage messages are handled: content "1" shows the add button and "2" hides it. Any
     * other content leaves its visibility unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onMessageEvent.(Lcom/jallenex/common/appcommon/model/MessageEvent;)V", this, event);
            return;
        }
        if (event.message.equals("message_event_for_arrearage")) {
            if ("1".equals(event.content)) {
                btnAddAuthOrder.setVisibility(View.VISIBLE);
            } else if ("2".equals(event.content)) {
                btnAddAuthOrder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called by a child page with its tab id and its list size. Ids 1 to 4 update the header at
     * index id - 1, so type 3 with count 12 sets tabItems[2].count to "12". Other ids are ignored.
     */
    @Override
    public void onListCountChanged(int type, int count) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(II)V", this, new Integer(type), new Integer(count));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.onListCountChange(int,int),return->void {" + type + "," + count + ",}" + DateUtil.currentDateTime());
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                tabItems.get(type - 1).count = String.valueOf(count);
                tabAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.OrderManageFragment.onDestroy(),return->void " + DateUtil.currentDateTime());
        super.onDestroy();
        // Removes this fragment from EventBus so events posted after destruction are not delivered
        // to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.fragment_home_tab_order_manager;
    }

    /**
     * Gives outside callers the BaseFragment onDestroy, skipping this class's override with its
     * logging and unregister step.
     */
    public void super$onDestroy() {
        super.onDestroy();
    }

    public void super$onResume() {
        super.onResume();
    }
}
