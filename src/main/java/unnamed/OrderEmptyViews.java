/*
 * Fills a list adapter's empty state with a message and, in most variants, action buttons. Each
 * method inflates a fresh view_empty layout, installs it with setEmptyView, then sets the notice
 * text. The three button variants inflate the layout's ViewStub into a bar and wire its left and
 * right buttons, hiding the right one where only one action exists. The order hint variant instead
 * makes the notice itself clickable and switches tabs through an EventBus event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lanvonix.manage.activity.RoomCreatActivity;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.util.ConstantUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.event.EventOrderTabChangeTo;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Empty views for the order and room lists.
 */
public class OrderEmptyViews {
    public static void showNoOrderHint(Context context, BaseQuickAdapter adapter,
                                       @IntRange(from = 1, to = 3) int hint) {
        // Inflated without a parent so the adapter decides where the empty view is attached.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false);
        adapter.setEmptyView(emptyView);

        TextView emptyContentText = emptyView.findViewById(R.id.order_empty_notice);
        String status = "";
        // Hint 1 and 2 pick their own status word; any other value, including ones outside the
        // annotated range, falls to the default case.
        switch (hint) {
            case 1:
                status = "待分房";
                break;
            case 2:
                status = "今日预到";
                break;
            default:
                status = "今日预离";
                break;
        }
        // The color call comes right after the last text append, so only that final segment is
        // red, followed by an arrow image; with hint 2 the sentence reads prefix, second status
        // word, the middle text, then the red segment.
        SpanUtils spanUtils = new SpanUtils()
                .append("暂无")
                .append(status)
                .append("订单，可去查看")
                .append("全部订单").setForegroundColor(ContextCompat.getColor(context, R.color.red_primary))
                .appendImage(R.drawable.ic_nodata_next_black, 2);
        emptyContentText.setText(spanUtils.create());
        // Switches the order tabs to the "all orders" tab
        emptyContentText.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventOrderTabChangeTo(3));
        });
    }

    /**
     * Only the left button is used, and it runs the caller's listener; the right one is removed
     * from the layout with GONE.
     */
    public static void showUnsyncedChannelEmpty(Context context, BaseQuickAdapter adapter, View.OnClickListener clickListener) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false);
        adapter.setEmptyView(emptyView);
        TextView emptyContentText = emptyView.findViewById(R.id.order_empty_notice);
        emptyContentText.setText("暂未直连渠道房源，无法同步订单");

        ViewStub viewStub = emptyView.findViewById(R.id.order_empty_stub);
        // Safe here because each call inflates a new layout, so the stub has not been inflated
        // before.
        View buttonBar = viewStub.inflate();
        TextView leftButton = buttonBar.findViewById(R.id.empty_btn_left);
        leftButton.setText(R.string.order_btn_unsynced_notice);
        leftButton.setOnClickListener(clickListener);
        TextView rightButton = buttonBar.findViewById(R.id.empty_btn_right);
        rightButton.setVisibility(View.GONE);
    }

    public static void showNoOrderEmpty(Context context, BaseQuickAdapter adapter, View.OnClickListener clickListener) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false);
        adapter.setEmptyView(emptyView);

        TextView emptyContentText = emptyView.findViewById(R.id.order_empty_notice);
        emptyContentText.setText("暂无订单，可直连渠道订单或新建订单");

        ViewStub viewStub = emptyView.findViewById(R.id.order_empty_stub);
        View buttonBar = viewStub.inflate();

        buttonBar.findViewById(R.id.empty_btn_left).setOnClickListener(clickListener);
        // Opens the order editor with a blank order prefilled with defaults instead of using the
        // caller's listener.
        buttonBar.findViewById(R.id.empty_btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guest = new ArrayList<>();
                AuthOrderDetailResponseBean orderInfo = new AuthOrderDetailResponseBean();
                AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
                // One guest with the ID card type is added so the editor starts with a guest row.
                dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);

                AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
                guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
                guest.add(guestEntity);
                // Before 14:00 the check-in defaults to 14:00 today
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // At 09:30 the check-in becomes 14:00:00.000 today; at 15:10 or later it is the
                // current time instead.
                if (calendar.get(Calendar.HOUR_OF_DAY) < 14) {
                    calendar.set(Calendar.HOUR_OF_DAY, 14);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    dataEntity.setCheckIn(calendar.getTimeInMillis());
                } else {
                    dataEntity.setCheckIn(DateUtils.getCurrentTimeMillis());
                }

                dataEntity.setGuest(guest);
                dataEntity.setOrderChannelSourceStr("");
                // The channel is set to an empty label and source -1 together, so the order starts
                // with no channel.
                dataEntity.setOrderChannelSource(-1);
                dataEntity.setPayType(1);
                orderInfo.setData(dataEntity);

                Intent intent = new Intent(context, EditAuthOrderActivity.class);
                // These extras tell the editor the launch mode, the prefilled bean and that it was
                // opened from the empty orders view.
                intent.putExtra("auth_order_action_state", 1);
                intent.putExtra("edit_auth_order_bean", orderInfo);
                intent.putExtra("edit_auth_order", EditAuthOrderActivity.ENTRY_EMPTY_ORDERS);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Unlike the order variants, this also replaces the title text.
     */
    public static void showCreateRoomEmpty(Context context, BaseQuickAdapter adapter) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false);
        adapter.setEmptyView(emptyView);

        TextView emptyTitle = emptyView.findViewById(R.id.order_empty_title);
        emptyTitle.setText(R.string.no_room_title);
        TextView emptyContentText = emptyView.findViewById(R.id.order_empty_notice);
        emptyContentText.setText(R.string.no_room_notice);

        ViewStub viewStub = emptyView.findViewById(R.id.order_empty_stub);
        View buttonBar = viewStub.inflate();
        // The left button slot is reused as the single action, since the right button is hidden
        // below.
        TextView centerButton = buttonBar.findViewById(R.id.empty_btn_left);
        centerButton.setText(R.string.go_create_room);
        // Opens room creation for the hotel id held in the user session.
        centerButton.setOnClickListener(view -> RoomCreatActivity.startCreateNew(context, 0, UserSession.getHotelId(), 0L));
        TextView rightButton = buttonBar.findViewById(R.id.empty_btn_right);
        rightButton.setVisibility(View.GONE);
    }
}
