package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.adapter.WaitAssignOrderHouseRoomAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.LoginInfo;
import unnamed.OnTimeSelectListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * 订单详情界面
 */
@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, OnTimeSelectListener {

    /**
     * These are Intent extra keys. The receiver must read with the literal values "APON" and
     * "AAON", not the field names.
     */
    public static final String APON_ORDER_CODE = "APON";
    public static final String AAON_ORDER_CODE = "AAON";

    //订单信息
    private OrderDetailResponse.OrderDetailData orderDetailData;

    /**
     * 入住人信息
     */
    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();
    private OneOrderCheckinPeopleAdapter checkinPeopleAdapter;

    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList<>();//授权单信息
    private OrderDetailResponse.AuthOrderDetailBean authOrderDetail;// 授权单详情
    private List<MultiItemEntity> multiItems;
    private MultiAuthOrderAdapter multiAuthAdapter;
    /**
     * Starts at -1, which is not a valid list index.
     */
    private int currentIndex = -1;
    private int pageIndex = 0;
    private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>(); // 房间信息
    private WaitAssignOrderHouseRoomAdapter houseRoomAdapter;

    private Runnable pendingTask;
    private DefaultTwoBtnDialog cancelOrderDialog;
    public Dialog dialog;
    private Dialog loadingDialog;
    public boolean hasLoaded = false;
    private boolean isGuestLimitShown = false;

    private TimePickerView presenter;
    private TimePickerBuilder loader;

    private DefaultTwoBtnDialog checkInDialog;

    private DefaultTwoBtnDialog secondaryDialog;
    private DefaultTwoBtnDialog arrangeRoomDialog;
    /**
     * Starts at -1, which is not a valid list index.
     */
    public int selectedIndex = -1;

    private static final int ACTION_CODE_33 = 33;
    private static final int ACTION_CODE_34 = 34;
    private static final int ACTION_CODE_35 = 35;

    private static final int ACTION_CODE_36 = 36;
    private static final int ACTION_CODE_37 = 37;

    // 热修复补丁存在时，方法调用转交给补丁执行
    public static transient volatile FlashChange $flashChange;
    /**
     * Fixed so Java serialization treats builds that keep this value as the same class version.
     */
    public static final long serialVersionUID = 5667108239080746198L;

    public static void applyOrderDetail(WaitAssignOrderDetailActivity activity, OrderDetailResponse.OrderDetailData orderDetailData) {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same instance even if $flashChange changes on another thread in between.
        FlashChange change = $flashChange;
        if (change != null) {
            // The key pairs a short tag with the JVM descriptor of this method's signature. A
            // change to the parameter or return types makes the descriptor in the key stale.
            change._access$dispatch("b.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;Lcom/jallenex/common/appcommon/model/response/OrderDetailResponse$OrderDetailData;)V",
                    activity, orderDetailData);
            // Without this return the local body would also run after the dispatcher handled the
            // call, doing the work twice.
            return;
        }
        activity.showOrderDetail(orderDetailData);
    }

    public static void updateSelection(WaitAssignOrderDetailActivity activity, int i) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("e.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)V", activity,
                    new Integer(i));
            return;
        }
        activity.selectItem(i);
    }

    public static ArrayList getGuests(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("c.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Ljava/util/ArrayList;",
                    activity);
        }
        // Returns the live list, not a copy. Changes made by the caller show up in the activity.
        return activity.guests;
    }

    public static Context getAppContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("d.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        // The Context accessors likewise all return the same context field when no dispatcher is
        // set.
        return activity.context;
    }

    public static boolean isGuestAt(WaitAssignOrderDetailActivity activity, int a1) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatcher's result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException here.
            return (Boolean) change._access$dispatch("c.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)Z",
                    activity, new Integer(a1));
        }
        return activity.hasInvalidGuest(a1);
    }

    public static String getRoomLabel(WaitAssignOrderDetailActivity activity, int a1) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("d.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)Ljava/lang/String;",
                    activity, new Integer(a1));
        }
        // Returns getGuestNames for the given position.
        return activity.getGuestNames(a1);
    }

    public static Context getHostContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("e.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    public static boolean isLoadingFlag(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            // As in isGuestAt, a null result from the dispatcher would throw when unboxed.
            return (Boolean) change._access$dispatch("f.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Z",
                    activity);
        }
        // Reports isGuestLimitShown, which starts false.
        return activity.isGuestLimitShown;
    }

    public static void handleRoomTap(WaitAssignOrderDetailActivity activity, int i) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("f.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)V", activity,
                    new Integer(i));
            return;
        }
        activity.selectRoom(i);
    }

    public static Context getParentContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("j.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;

    }

    public static Context getThemeContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("i.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    public static Context getInflaterContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("h.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;

    }

    public static Context getWindowContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("g.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    public static Dialog getLoadingDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Dialog) change._access$dispatch("k.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/app/Dialog;",
                    activity);
        }
        return activity.loadingDialog;
    }

    public static DefaultTwoBtnDialog getFirstDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DefaultTwoBtnDialog) change._access$dispatch("l.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;",
                    activity);
        }
        return activity.cancelOrderDialog;
    }

    public static VaryViewHelper getVaryHelperForRefresh(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("n.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        // All five VaryViewHelper accessors return the same mVaryViewHelper locally. Only their
        // dispatch keys differ.
        return activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryHelperForLoad(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("m.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static void refreshOrderData(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("o.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)V", activity);
            return;
        }
        activity.refreshOrderDetail();
    }

    public static VaryViewHelper getVaryHelperForEmpty(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("p.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryHelperForError(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("q.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryHelperForContent(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("r.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static void resetViews(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("s.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)V", activity);
            return;
        }
        activity.resetViewState();
    }

    public static WaitAssignOrderHouseRoomAdapter getHouseRoomAdapter(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (WaitAssignOrderHouseRoomAdapter) change._access$dispatch("t.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lcom/lanvonix/order/adapter/WaitAssignOrderHouseRoomAdapter;",
                    activity);
        }
        return activity.houseRoomAdapter;
    }

    public static void refreshHouseRooms(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("u.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)V", activity);
            return;
        }
        activity.updateHouseRooms();
    }

    public static DefaultTwoBtnDialog getSecondDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DefaultTwoBtnDialog) change._access$dispatch("v.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;",
                    activity);
        }
        return activity.secondaryDialog;
    }

    public static ArrayList getAuthOrderDetails(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("w.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Ljava/util/ArrayList;",
                    activity);
        }
        // As with guests, callers receive the field itself and share it with the activity.
        return activity.authOrderBeans;
    }

    public static Context getActivityContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("x.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    public static TimePickerView getPresenter(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (TimePickerView) change._access$dispatch("y.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Low;",
                    activity);
        }
        return activity.presenter;
    }

    public static TimePickerBuilder getLoader(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (TimePickerBuilder) change._access$dispatch("z.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Loi;",
                    activity);
        }
        return activity.loader;
    }

    /**
     * 打开订单详情
     *
     * @param context   Context
     * @param orderCode 订单编号
     */
    public static void start(Context context, String orderCode) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;)V", context, orderCode);
            return;
        }
        // The current login user id is copied into the session before startActivity, so it is
        // already set when the new screen is launched.
        UserSession.setUserId(LoginInfo.getUserId());
        AppLog.v("static method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.start(android.content.Context,java.lang.String),return->void {,,}" + DateUtil.currentDateTime());
        // This overload sets no AAON extra, so reading that key from this intent gives null.
        Intent intent = new Intent(context, WaitAssignOrderDetailActivity.class);
        intent.putExtra(APON_ORDER_CODE, orderCode);
        context.startActivity(intent);
    }

    /**
     * 打开订单详情，并带上授权单号
     *
     * @param context     Context
     * @param orderCode   订单编号
     * @param authOrderId 授权单号
     */
    public static void start(Context context, String orderCode, String authOrderId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V", context, orderCode,
                    authOrderId);
            return;
        }
        UserSession.setUserId(LoginInfo.getUserId());
        AppLog.v("static method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.start(android.content.Context,java.lang.String,java.lang.String),return->void {,,,}" + DateUtil.currentDateTime());
        Intent intent = new Intent(context, WaitAssignOrderDetailActivity.class);
        intent.putExtra(APON_ORDER_CODE, orderCode);
        // A null authOrderId is stored as is. The reader then sees null, the same as with the
        // two-argument start.
        intent.putExtra(AAON_ORDER_CODE, authOrderId);
        context.startActivity(intent);
    }
}
