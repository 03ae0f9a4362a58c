/*
 * Binds each order row. Its parts are the channel icon and source, an auth badge, the order-status
 * label, guest names with a count, a house title, check-in and check-out times, an optional search
 * snippet and a status-dependent action button. The badge's text and colour are derived from
 * roomRecordStatus, authState and recordStatus, and its visibility also depends on orderStatus and
 * needAuth. Action-button taps are only registered through addOnClickListener, so they reach the
 * child-click listener set on BaseQuickAdapter rather than being handled here.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonix.LanvoNixApplication;
import com.jallenex.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.OrderListResponse;

import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DrawableUtils;
import unnamed.ImageLoader;
import unnamed.ResourceHelper;
import unnamed.ScreenUtils;

/**
 * Its rows' holders are OrderViewHolders: BaseQuickAdapter makes the holder class that this declaration names.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListResponse.OrderBean, OrderListAdapter.OrderViewHolder> {

    /**
     * Used for the status label's background colour and its text colour.
     */
    private Activity activity;

    public OrderListAdapter(FragmentActivity activity, @Nullable List<OrderListResponse.OrderBean> data) {
        super(R.layout.item_module_order_list, data);
        this.activity = activity;
    }

    @Override
    public void convert(OrderViewHolder baseViewHolder, OrderListResponse.OrderBean o) {
        bindOrderItem(baseViewHolder, o);
    }

    public void bindOrderItem(OrderViewHolder helper, OrderListResponse.OrderBean beanItem) {

        // The order status drives the badge visibility, the status colour, the title format and
        // the action button.
        int status = beanItem.getOrderStatus();

        ImageLoader.getInstance(LanvoNixApplication.context).displayImage(
                beanItem.getOrderChannelIconUrl(),
                helper.getChannelIconView());
        helper.getChannelSourceView().setText(beanItem.getOrderChannelSourceStr());
        boolean needAuth = beanItem.isNeedAuth();

        String filing = beanItem.getFilingStatus();

        int roomRecordStatus = beanItem.getRoomRecordStatus();

        int authState = beanItem.getAuthState();
        String authStateStr = beanItem.getAuthStateStr();

        // The default badge colour, kept unless one of the branches below replaces it.
        int authStateColor = ResourceHelper.getColorCompat(R.color.font_color_4872D4);

        // With roomRecordStatus 1 and authState 1, the badge shows authStateStr in the default
        // colour. With roomRecordStatus 1 and any other authState, it keeps the filing status
        // text, coloured by recordStatus. With roomRecordStatus 2, it always shows authStateStr,
        // switching to 48D4B5 only when authState is 2. With any other roomRecordStatus, it shows
        // the filing status in the default colour.
        if (roomRecordStatus == 1) {
            if (authState != 1) {
                authStateColor = getRecordStatusColor(beanItem.getRecordStatus());
            } else {
                filing = authStateStr;
            }
        } else if (roomRecordStatus == 2) {
            if (authState == 2) {
                authStateColor = ResourceHelper.getColorCompat(R.color.font_color_48D4B5);
            }

            filing = authStateStr;
        }
        // The badge is shown only when its text is non-empty, the order status is 1, 2 or 3, and
        // needAuth is true.
        helper.getAuthView().setVisibility(getFilingVisibility(filing, status, needAuth));
        helper.getAuthView().setText(filing);
        // Without auth, the background is set to null so a recycled row drops the rounded badge
        // drawn for an earlier item.
        if (needAuth) {
            helper.getAuthView().setBackground(DrawableUtils.createDrawable(authStateColor,
                    ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F),
                    ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F)));
        } else {
            helper.getAuthView().setBackground(null);
        }

        helper.getOrderStatusView().setBackground(DrawableUtils.createDrawable(ContextCompat.getColor(activity, R.color.background_FF5547),
                ScreenUtils.dpToPx(activity, 20.0F), 0, 0, ScreenUtils.dpToPx(activity, 20.0F)));
        helper.getOrderStatusView().setText(beanItem.getOrderStatusStr());
        // Text colour comes from the static getOrderStatusColor helper, so status 1 and status 6
        // share a colour.
        helper.getOrderStatusView().setTextColor(getOrderStatusColor(activity, status));


        // The guest list must be non-null, because buildGuestNames iterates it directly.
        helper.getGuestView().setText(buildGuestNames(beanItem.getGuest(), beanItem.getGuestCount()));
        helper.getTitleView().setText(buildHouseTitle(beanItem));
        // The check-in and check-out values are passed to Date as epoch milliseconds and formatted
        // as month, day, hour and minute before being filled into module_format_date.
        helper.getDateView().setText(mContext.getString(R.string.module_format_date,
                DateUtils.formatDate(new Date(beanItem.getCheckIn()), "MM月dd日 HH:mm"),
                DateUtils.formatDate(new Date(beanItem.getCheckOut()), "MM月dd日 HH:mm")));

        // The snippet is hidden when it is null or empty, and its text is still set so recycled
        // rows never show stale content.
        helper.getSearchContentView().setVisibility(TextUtils.isEmpty(beanItem.getSearchShowContent())
                ? View.GONE : View.VISIBLE);
        helper.getSearchContentView().setText(beanItem.getSearchShowContent());

        bindActions(helper, status);
    }

    // 订单状态为1、2、3且需要认证时才显示报备状态
    private int getFilingVisibility(String filing, int status, boolean needAuth) {
        // For example, filing "已报备", status 2 and needAuth true give VISIBLE, while the same text
        // with status 4 gives GONE.
        if ((!TextUtils.isEmpty(filing)) && (status == 1 || status == 2 || status == 3) && needAuth) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Recordstatus 2 maps to 48D4B5; statuses 1, 3 and any other value all yield 4872D4.
     */
    private int getRecordStatusColor(int recordStatus) {

        int color = ResourceHelper.getColorCompat(R.color.font_color_4872D4);
        switch (recordStatus) {
            case 1:
                color = ResourceHelper.getColorCompat(R.color.font_color_4872D4);
                break;
            case 2:
                color = ResourceHelper.getColorCompat(R.color.font_color_48D4B5);
                break;
            case 3:
                color = ResourceHelper.getColorCompat(R.color.font_color_4872D4);
                break;
        }
        return color;
    }

    private String buildHouseTitle(OrderListResponse.OrderBean beanItem) {
        String roomName = beanItem.getRoomName();
        String houseName = beanItem.getHouseName();
        int roomCount = beanItem.getRoomNum();
        int orderStatus = beanItem.getOrderStatus();
        // Status 6 shows the house name, or "待分房" when it is empty, followed by the room count.
        // For example, an empty name with roomNum 2 gives "待分房    2间". Other statuses use the
        // house name or "待完善房型名称", followed by the room name if present, otherwise by the count.
        if (orderStatus == 6) {
            return (TextUtils.isEmpty(beanItem.getHouseName()) ?
                    "待分房" : beanItem.getHouseName()) + "    " + roomCount + "间";
        } else {
            String title = TextUtils.isEmpty(beanItem.getHouseName()) ? "待完善房型名称" : beanItem.getHouseName();

            if (!TextUtils.isEmpty(roomName))
                return title + "    " + roomName;
            else
                return title + "    " + roomCount + "间";
        }
    }

    /**
     * Static so callers without an adapter instance can use it. Statuses 1 and 6 map to FD8238,
     * status 2 to 48D4B5, and everything else to black.
     */
    @ColorInt
    public static int getOrderStatusColor(Context context, int orderStatus) {
        int defaultColor = ContextCompat.getColor(context, R.color.font_color_black);
        switch (orderStatus) {
            case 1:
            case 6:
                return ContextCompat.getColor(context, com.jallenex.network.R.color.font_color_FD8238);
            case 2:
                return ContextCompat.getColor(context, com.jallenex.network.R.color.font_color_48D4B5);
            default:
                return defaultColor;
        }
    }

    private SpannableStringBuilder buildGuestNames(List<OrderListResponse.GuestBean> guests, int guestCount) {
        StringBuilder guestNameSb = new StringBuilder();
        // Names are joined with two spaces and the trailing separator is trimmed. With guests A
        // and B and a count of 3, this gives "A  B" followed by two spaces and the count string
        // for 3. If every name is empty, the no-guest string replaces the names. setBold follows
        // the name segment and setForegroundColor follows the count segment.
        for (OrderListResponse.GuestBean guest : guests) {
            guestNameSb.append(guest.getGuestName());
            guestNameSb.append("  ");
        }
        String guestName = guestNameSb.toString().trim();
        return new SpanUtils().append(TextUtils.isEmpty(guestName.trim()) ? mContext.getString(R.string.module_order_no_guest_name) : guestName)
                .setBold()
                .append("  ")
                .append(mContext.getString(R.string.module_format_room_guest, guestCount))
                .setForegroundColor(ContextCompat.getColor(mContext, com.jallenex.network.R.color.font_color_212121)).create();
    }

    /**
     * 绑定操作按钮，其它状态不显示
     */
    private void bindActions(OrderViewHolder helper, int orderStatus) {
        //点击操作按钮
        helper.addOnClickListener(R.id.b_item_module_order_list_action);
        // Statuses 6, 1 and 2 show the button with their own text. Any other status makes it
        // INVISIBLE, which keeps its space in the layout, unlike GONE. The click registration
        // above runs on every bind regardless of status.
        switch (orderStatus) {
            case 6:
                helper.getActionButton().setText(R.string.menu_order_start_fill);
                helper.getActionButton().setVisibility(View.VISIBLE);
                break;

            case 1:
                helper.getActionButton().setText(R.string.module_order_pay);
                helper.getActionButton().setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getActionButton().setText(R.string.module_order_start_checkin);
                helper.getActionButton().setVisibility(View.VISIBLE);
                break;
            default:
                helper.getActionButton().setVisibility(View.INVISIBLE);
                break;
        }
    }

    public class OrderViewHolder extends BaseViewHolder {

        private ImageView channelIconView;

        private TextView channelSourceView;
        private TextView authView;

        private TextView orderStatusView;
        private TextView guestView;

        private TextView titleView;

        private TextView dateView;

        private Button actionButton;

        private TextView searchContentView;

        /**
         * Each view is found once when the holder is created; the getters below hand the same
         * instances to every bind.
         */
        public OrderViewHolder(View view) {
            super(view);
            channelIconView = view.findViewById(R.id.iv_item_module_order_list_channel_icon);

            channelSourceView = view.findViewById(R.id.tv_item_module_order_list_channel_source);
            authView = view.findViewById(R.id.tv_item_module_order_list_auth);

            orderStatusView = view.findViewById(R.id.tv_item_module_order_list_status);
            guestView = view.findViewById(R.id.tv_item_module_order_list_guest);

            titleView = view.findViewById(R.id.tv_item_module_order_list_title);

            dateView = view.findViewById(R.id.tv_item_module_order_list_date);
            searchContentView = view.findViewById(R.id.tv_item_module_order_list_search_show_content);

            actionButton = view.findViewById(R.id.b_item_module_order_list_action);

        }

        public ImageView getChannelIconView() {
            return channelIconView;
        }

        public TextView getChannelSourceView() {
            return channelSourceView;
        }

        public TextView getAuthView() {
            return authView;
        }

        public TextView getOrderStatusView() {
            return orderStatusView;
        }

        public TextView getGuestView() {
            return guestView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDateView() {
            return dateView;
        }

        public TextView getSearchContentView() {
            return searchContentView;
        }

        public Button getActionButton() {
            return actionButton;
        }
    }
}
