/*
 * Feeds a two-axis scrolling panel that shows a booking grid of rooms against dates. Row 0 holds
 * the date headers, column 0 the room headers, (0,0) is a corner cell, and every other cell shows
 * one OrderInfo. The panel asks for the row and column counts, then asks getItemViewType for each
 * cell so onCreateViewHolder can pick a holder. onBindViewHolder asks for the same type again and
 * sends the cell to bindRoomHolder, bindDateHolder or bindOrderHolder. All three read the lists
 * given to the setters at index row - 1 or col - 1, and order cells pass taps to the listener with
 * their row and column.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallenex.common.appbase.view.CustomRoundRelativeLayout;
import com.jallenex.common.appcommon.model.DateInfo;
import com.jallenex.common.appcommon.model.OrderInfo;
import com.jallenex.common.appcommon.model.RoomInfo;
import com.jallenex.network.R;
import com.kelin.scrollablepanel.library.PanelAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 档期界面适配器
 *
 */

public class RoomCalendarAdapter extends PanelAdapter {

    // item view type
    private static final int TYPE_ROOM = 0;
    /**
     * Codes returned by getItemViewType and switched on by both onCreateViewHolder and
     * onBindViewHolder; the two switches must agree on which holder class each code uses.
     */
    private static final int TYPE_DATE = 1;
    private static final int TYPE_ORDER = 2;
    private static final int TYPE_EMPTY = 4;

    /**
     * Room i (0-based) is drawn in panel row i + 1. The list starts empty, so before any setter
     * runs the grid is only the corner cell.
     */
    private List<RoomInfo> roomList = new ArrayList<>();   // room 列表信息
    /**
     * Date j (0-based) is drawn in panel column j + 1.
     */
    private List<DateInfo> dateList = new ArrayList<>();   // date 列表信息
    /**
     * The outer index is the room (row - 1) and the inner index is the date (col - 1):
     * bindOrderHolder reads orderList.get(row - 1).get(col - 1), so each inner list needs one
     * entry per date.
     */
    private List<List<OrderInfo>> orderList = new ArrayList<>();   // 订单列表信息
    /**
     * Only order cells call it, with no null check, so it must be set through setListener before
     * an order cell is tapped.
     */
    private OnCellClickListener listener;     // 点击 cell 的回调
    /**
     * Used to inflate layouts and to resolve strings, colors and drawables in every bind method.
     */
    private Context context;

    public interface OnCellClickListener {
        // row, col 为单元格所在的行列
        void onCellClick(int row, int col);
    }

    /**
     * Only keeps the context; the data and the listener come later from the setters.
     */
    public RoomCalendarAdapter(Context context) {
        this.context = context;
    }

    /**
     * With 7 dates this returns 8, because column 0 holds the room headers.
     */
    @Override
    public int getColumnCount() {
        return dateList.size() + 1;  // 日期 + 表头
    }

    /**
     * With 3 rooms this returns 4, because row 0 holds the date headers.
     */
    @Override
    public int getRowCount() {
        return roomList.size() + 1;  // 房间 + 表头
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case pairs a layout with the holder class that onBindViewHolder casts to for the
        // same type code.
        RecyclerView.ViewHolder holder = null;
        View itemView = null;
        switch (viewType) {
            case TYPE_ROOM:
                itemView = LayoutInflater.from(context).inflate(2131427553, parent, false);
                holder = new RoomViewHolder(itemView);
                break;
            case TYPE_DATE:
                itemView = LayoutInflater.from(context).inflate(2131427551, parent, false);
                holder = new DateViewHolder(itemView);
                break;
            case TYPE_EMPTY:
                itemView = LayoutInflater.from(context).inflate(2131427554, parent, false);
                holder = new EmptyViewHolder(itemView);
                break;
            case TYPE_ORDER:
                itemView = LayoutInflater.from(context).inflate(2131427552, parent, false);
                holder = new OrderViewHolder(itemView);
                break;
            default:
                // Any code outside the four cases falls back to the order layout and holder.
                itemView = LayoutInflater.from(context).inflate(2131427552, parent, false);
                holder = new OrderViewHolder(itemView);
                break;
        }
        return holder;
    }

    /**
     * Casts the holder to the class picked by getItemViewType for the same cell, so a mismatch throws
     * ClassCastException. A code outside the four cases leaves the holder untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int col) {
        switch (getItemViewType(row, col)) {
            case TYPE_ROOM:
                bindRoomHolder(row, (RoomViewHolder) holder);
                break;
            case TYPE_DATE:
                bindDateHolder(col, (DateViewHolder) holder);
                break;
            case TYPE_EMPTY:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                // Setting 0 first drops whatever background the view had, and then the corner
                // drawable is applied.
                emptyViewHolder.titleText.setBackgroundResource(0);
                emptyViewHolder.titleText.setBackgroundResource(2131230730);
                break;
            case TYPE_ORDER:
                bindOrderHolder(row, col, (OrderViewHolder) holder);
                break;
        }
    }

    /**
     * Returns one of the TYPE_* codes; (0,0) is the corner cell, the rest of row
     * 0 are dates and the rest of column 0 are rooms.
     */
    @Override
    public int getItemViewType(int row, int col) {
        // Example: (0,0) is the corner, (0,3) shows dateList[2], (2,0) shows roomList[1] and (2,3)
        // shows orderList[1][2].
        if (col == 0 && row == 0) {
            return TYPE_EMPTY;  //左上角 会创建 EmptyViewHolder
        }
        if (col == 0) {
            return TYPE_ROOM;
        } else if (row == 0) {
            return TYPE_DATE;
        } else {
            return TYPE_ORDER;
        }
    }


    // 日期
    public class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;     // 日期 text
        public TextView dateStatusText;  //今天 ，星期几

        /**
         * Looks up both header text views once, so that binding only sets their text and colors.
         */
        public DateViewHolder(View v) {
            super(v);
            dateText = (TextView) v.findViewById(R.id.tv_date);
            dateStatusText = (TextView) v.findViewById(R.id.tv_today);
        }
    }

    // 订单
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView guestName;   // 房客姓名
        public TextView guestCount;  // 入住人数
        public TextView statusText;
        public CustomRoundRelativeLayout cardLayout;
        public View colorBar;
        /**
         * Hidden at the start of every order bind; only the overlap branch shows it again.
         */
        public LinearLayout container;
        public RelativeLayout unusedLayout;
        public TextView channelSource;
        /**
         * Shows the disabled label for a disabled room, or a plus sign on empty or overlapped
         * cells dated today or later.
         */
        public TextView disableText;
        public TextView psbCode;
        public TextView authText;
        /**
         * Visible only when the room is disabled.
         */
        public View lockIcon;
        public View rootView;

        public OrderViewHolder(View v) {
            super(v);

            // The root view gets the cell click listener in bindOrderHolder.
            rootView = v;
            guestName = (TextView) rootView.findViewById(R.id.tv_guest_name);
            guestCount = (TextView) rootView.findViewById(R.id.tv_guest_count);
            cardLayout = (CustomRoundRelativeLayout) rootView.findViewById(R.id.cl_content);
            colorBar = rootView.findViewById(R.id.color_bar);
            container = (LinearLayout) rootView.findViewById(R.id.ll_container);
            unusedLayout = (RelativeLayout) rootView.findViewById(R.id.rl_unused_room);
            channelSource = (TextView) rootView.findViewById(R.id.tv_channel_source);
            disableText = (TextView) rootView.findViewById(R.id.tv_disable);
            psbCode = (TextView) rootView.findViewById(R.id.tv_psb_code);
            statusText = (TextView) rootView.findViewById(R.id.tv_status);
            authText = (TextView) rootView.findViewById(R.id.tv_auth);
            lockIcon = rootView.findViewById(R.id.lock_icon);
        }
    }

    // 房间
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public TextView roomName;
        /**
         * The lock and disabled indicators share this view; when both apply, the disabled state
         * overwrites the lock state.
         */
        public TextView lockText;
        public TextView houseName;  //民宿

        public RoomViewHolder(View v) {
            super(v);
            roomName = (TextView) v.findViewById(R.id.tv_room_name);
            lockText = (TextView) v.findViewById(R.id.tv_unlock);
            houseName = (TextView) v.findViewById(R.id.tv_house);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public EmptyViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.tv_empty_title);
        }
    }


    /**
     * Binds roomList[row - 1]. A null entry returns early, so the holder keeps whatever it showed
     * last. An empty room or house name falls back to the same string resource.
     */
    public void bindRoomHolder(int row, RoomViewHolder holder) {
        RoomInfo roomInfo = roomList.get(row - 1);
        if (roomInfo == null) {
            return;
        }
        if (row > 0) {
            holder.roomName.setText(TextUtils.isEmpty(roomInfo.getRoomName()) ? context.getString(2131690606) : roomInfo.getRoomName());
            holder.houseName.setText(TextUtils.isEmpty(roomInfo.getHouseName()) ? context.getString(2131690606) : roomInfo.getHouseName());

            // A room with a lock shows the lock icon and text; otherwise the indicator is hidden.
            if (roomInfo.isHasLock()) {
                Drawable drawable = context.getResources().getDrawable(2131230930);
                holder.lockText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.lockText.setText(2131690599);
                holder.lockText.setVisibility(View.VISIBLE);
            } else {
                holder.lockText.setVisibility(View.GONE);
            }

            // Runs after the lock branch, so a disabled room replaces the lock icon and text on
            // the same view and greys both names. An enabled room gets the normal color back,
            // which a reused holder needs.
            if (roomInfo.getDisable() == 1) {
                Drawable drawable = context.getResources().getDrawable(2131558446);
                holder.lockText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.lockText.setText(2131689937);
                holder.lockText.setVisibility(View.VISIBLE);
                holder.roomName.setTextColor(ContextCompat.getColor(context, R.color.font_color_DADADA));
                holder.houseName.setTextColor(ContextCompat.getColor(context, R.color.font_color_DADADA));
            } else {
                holder.roomName.setTextColor(ContextCompat.getColor(context, 2131099762));
                holder.houseName.setTextColor(ContextCompat.getColor(context, 2131099762));
            }
        }
    }

    /**
     * Binds dateList[col - 1] by parsing its yyyy-MM-dd string. Any exception from parsing or
     * formatting is printed, and the rest of the styling for that header is skipped.
     */
    public void bindDateHolder(int col, DateViewHolder holder) {
        DateInfo dateInfo = dateList.get(col - 1);

        if (dateInfo == null) {
            return;
        }

        if (col > 0) {
            try {
                Date date = DateUtils.parseDate(dateInfo.getDate(), "yyyy-MM-dd");
                String today = DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd");
                // Compares against the current moment, not the start of today, so today's column
                // can land here too once its parsed time is earlier than now. The today branch
                // below then restores the date color.
                boolean bDateBeforeToday = date.getTime() < System.currentTimeMillis();  // 当前日期是否早于今天(过去)

                if (bDateBeforeToday) {
                    holder.dateText.setTextColor(ContextCompat.getColor(context, 2131099778));
                    holder.dateStatusText.setTextColor(ContextCompat.getColor(context, 2131099778));
                } else {
                    holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.font_color_ffffff));
                    holder.dateStatusText.setTextColor(ContextCompat.getColor(context, R.color.font_color_ffffff));
                }

                holder.dateText.setText(DateUtils.formatDate(date, "MM.dd"));
                // Today is found by comparing formatted yyyy-MM-dd strings, which ignores the time
                // of day. Today's label gets its own text, color and a badge background.
                if (DateUtils.formatDate(date, "yyyy-MM-dd").equals(today)) {
                    holder.dateStatusText.setText(context.getString(2131689895));
                    holder.dateStatusText.setTextColor(ContextCompat.getColor(context, 2131099758));
                    holder.dateStatusText.setBackground(context.getResources().getDrawable(2131231291));
                    holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.font_color_ffffff));

                } else {
                    holder.dateStatusText.setText(DateUtils.getWeekdayName(date));
                    // Clears the badge, because a reused holder may have shown today's badge in
                    // another column.
                    holder.dateStatusText.setBackground(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds orderList[row - 1][col - 1] into one card, choosing a disabled, overlapped, booked or
     * empty look. Any exception, such as an index past the end of an inner list, is printed and
     * skips the rest of the bind, including the click listener.
     */
    public void bindOrderHolder(int row, int col, OrderViewHolder holder) {
        try {
            final OrderInfo orderInfo = orderList.get(row - 1).get(col - 1);
            holder.container.setVisibility(View.GONE);
            // A copy of the card's current layout params. The disabled, booked and empty branches
            // set margins on the copy before applying it; the overlap branch applies it unchanged.
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.cardLayout.getLayoutParams());
            Date todayDate = DateUtils.getStartOfDay(DateUtils.parseToday("yyyy-MM-dd"));
            // Ends true when the order's day starts at or after the start of today (today or
            // tomorrow), and stays false for yesterday. It decides whether empty and overlapped
            // cells show the plus sign.
            boolean highLightOccupyDate = false;
            if (DateUtils.getStartOfDay(DateUtils.parseDate(orderInfo.getDate(), "yyyy-MM-dd")).getTime() < todayDate.getTime()) {  // 今天及以后的日期才高亮
            } else {
                highLightOccupyDate = true;
            }
            Date date = DateUtils.parseDate(orderInfo.getDate(), "yyyy-MM-dd");
            String today = DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd");
            //房屋停用
            if (orderInfo.getDisable() == 1) {
                // Disabled room: clears the guest details, hides the bar, code, channel and auth
                // views, and shows the disabled label with a lock icon on a card inset 5 dp on
                // every side.
                holder.disableText.setVisibility(View.VISIBLE);
                holder.disableText.setText("房屋已停用");
                holder.guestName.setText("");
                holder.guestCount.setText("");
                holder.statusText.setText("");
                holder.colorBar.setVisibility(View.INVISIBLE);
                holder.psbCode.setVisibility(View.INVISIBLE);
                holder.channelSource.setVisibility(View.GONE);
                holder.authText.setVisibility(View.GONE);
                holder.disableText.setTextSize(12);
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.lockIcon.setBackgroundResource(2131558519);
                holder.cardLayout.setBackgroundResource(2131231227);
                params.setMargins(ScreenUtils.dpToPx(context, 5.0F),
                        ScreenUtils.dpToPx(context, 5.0F),
                        ScreenUtils.dpToPx(context, 5.0F),
                        ScreenUtils.dpToPx(context, 5.0F));
                holder.cardLayout.setLayoutParams(params);
            }
            //房屋可用
            else {
                // The enabled branch resets the label text, its 24 sp size and the lock icon,
                // because a reused holder may still carry the disabled styling.
                holder.disableText.setText("+");
                holder.disableText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                holder.lockIcon.setBackgroundResource(2131230868);
                holder.lockIcon.setVisibility(View.GONE);
                // Overlap is checked before the ordered flag, so an overlapping cell never shows
                // booking details even when it is ordered.
                if (!orderInfo.isOverlap()) {
                    if (orderInfo.isOrdered()) {
                        //有订单未被遮挡
                        holder.container.setVisibility(View.GONE);
                        holder.channelSource.setVisibility(View.GONE);
                        holder.authText.setVisibility(View.GONE);
                        // The code badge is shown only for orders that report one.
                        boolean isHasPsbCode = orderInfo.isHasPsbCode();
                        if (isHasPsbCode) {
                            holder.psbCode.setVisibility(View.VISIBLE);
                        } else {
                            holder.psbCode.setVisibility(View.GONE);
                        }
                        String[] guestNameArray = orderInfo.getGuestNameList();
                        // The default name, used when the order has no guest names and its status
                        // is not 1.
                        String name = context.getString(2131690052);
                        int guestCount = orderInfo.getGuestCount();

                        holder.colorBar.setVisibility(View.VISIBLE);
                        holder.cardLayout.setVisibility(View.VISIBLE);
                        // Status 1 and 2 each get their own bar color on a white card; any other
                        // status gets a grey bar on a light grey card. The begin, end and middle
                        // blocks below always set a background resource afterwards, which replaces
                        // this card color, while the bar color stays.
                        if (orderInfo.getOrderStatus() == 1) {
                            holder.colorBar.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_FD8238));
                            holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_ffffff));
                        } else if (orderInfo.getOrderStatus() == 2) {
                            holder.colorBar.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_48D4B5));
                            holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_ffffff));
                        } else {
                            holder.colorBar.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_999999));
                            holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_F7F9FB));
                        }
                        //展示住客姓名
                        if (guestNameArray.length > 0) {
                            // The first guest name is used; with no names, status 1 uses the same
                            // string as its status label.
                            name = guestNameArray[0];
                        } else if (orderInfo.getOrderStatus() == 1) {
                            name = context.getString(2131690931);
                        }
                        // Names longer than four characters are cut to three plus an ellipsis: a
                        // six-character name becomes its first three characters followed by "...",
                        // while a four-character name stays whole.
                        if (name.length() > 4) {
                            name = name.substring(0, 3) + "...";
                        }
                        // The name and guest count appear only on the first day of a booking, so a
                        // stay of several days shows them once.
                        holder.guestName.setText(orderInfo.isBegin() ? name : "");
                        //展示住客人数
                        holder.guestCount.setText(orderInfo.isBegin() ? context.getString(2131690823, guestCount) : "");

                        // A 5 dp radius, also used as the margin, shared by the begin, end and
                        // middle shapes.
                        int radius = ScreenUtils.dpToPx(context, 5.0F);
                        //开始
                        if (orderInfo.isBegin()) {
                            // Begin cell: status label and background by status, inset on the
                            // left, top and bottom, with no right margin so the card meets the
                            // next day's card.
                            if (orderInfo.getOrderStatus() == 1) {
                                holder.statusText.setText(context.getString(2131690931));
                                holder.cardLayout.setBackgroundResource(2131231254);
                            } else if (orderInfo.getOrderStatus() == 2) {
                                holder.statusText.setText("入住中");
                                holder.cardLayout.setBackgroundResource(2131231234);
                            } else {
                                holder.statusText.setText("已退房");
                                holder.cardLayout.setBackgroundResource(2131231215);
                            }
                            holder.cardLayout.setCornerRadii(radius, 0, 0, radius);
                            params.setMargins(ScreenUtils.dpToPx(context, 5.0F),
                                    ScreenUtils.dpToPx(context, 5.0F),
                                    0,
                                    ScreenUtils.dpToPx(context, 5.0F));
                            // Record label: room record status 1 shows the auth text when the auth
                            // state is 1 and the filing status otherwise; status 2 shows the auth
                            // text; any other value shows nothing. For example, record 1 with auth
                            // 0 shows getFilingStatus().
                            int authStaus = orderInfo.getAuthState();
                            String authStatusStr = orderInfo.getAuthStateStr();
                            int roomRecordStatus = orderInfo.getRoomRecordStatus();
                            orderInfo.getRecordStatus();
                            String recordStatusStr = "";
                            if(roomRecordStatus == 1){
                                recordStatusStr = authStaus == 1 ? authStatusStr : orderInfo.getFilingStatus() ;
                            }else{
                                if(roomRecordStatus == 2){
                                    recordStatusStr = authStatusStr;
                                }else {
                                    recordStatusStr = "";
                                }
                            }
                            //展示房客认证状态
                            if(!TextUtils.isEmpty(recordStatusStr) && orderInfo.isNeedAuth()){
                                // Shown only when the label is not empty and the order needs auth,
                                // as a pill with 20 dp radii in a fixed color.
                                holder.authText.setVisibility(View.VISIBLE);
                                holder.authText.setText(recordStatusStr);
                                holder.authText.setBackground(DrawableUtils.createRoundRectDrawable(ResourceHelper.getColorCompat(2131099832),
                                        ScreenUtils.dpToPx(context, 20.0F),
                                        ScreenUtils.dpToPx(context, 20.0F), ScreenUtils.dpToPx(context, 20.0F), ScreenUtils.dpToPx(context, 20.0F)));
                            }else {
                                holder.authText.setVisibility(View.GONE);
                            }

                            //展示订单渠道
                            if(!TextUtils.isEmpty(orderInfo.getOrderChannelSourceStr())){
                                // An empty channel clears the text, but the view stays visible on
                                // begin cells.
                                holder.channelSource.setText(orderInfo.getOrderChannelSourceStr());
                            } else {
                                holder.channelSource.setText("");
                            }
                            holder.channelSource.setVisibility(View.VISIBLE);
                        }
                        //结束
                        if (orderInfo.isEnd()) {
                            // A one-day booking is both begin and end. This block runs after the
                            // begin block and overrides its background, corners and margins with a
                            // 5 dp inset on every side, while the auth and channel views it set
                            // remain.
                            if(orderInfo.isBegin()){
                                if (orderInfo.getOrderStatus() == 1) {
                                    holder.statusText.setText(context.getString(2131690931));
                                    holder.cardLayout.setBackgroundResource(2131231255);
                                } else if (orderInfo.getOrderStatus() == 2) {
                                    holder.statusText.setText("入住中");
                                    holder.cardLayout.setBackgroundResource(2131231235);
                                } else {
                                    holder.statusText.setText("已退房");
                                    holder.cardLayout.setBackgroundResource(2131231214);
                                }
                                holder.cardLayout.setCornerRadii(radius,radius,radius,radius);
                                params.setMargins(ScreenUtils.dpToPx(context, 5.0F),
                                        ScreenUtils.dpToPx(context, 5.0F),
                                        ScreenUtils.dpToPx(context, 5.0F),
                                        ScreenUtils.dpToPx(context, 5.0F));
                            }else {
                                // Last day of a longer stay: no status label and no left margin,
                                // so the card joins the previous day's card.
                                holder.statusText.setText("");
                                if (orderInfo.getOrderStatus() == 1) {
                                    holder.cardLayout.setBackgroundResource(2131231257);
                                } else if (orderInfo.getOrderStatus() == 2) {
                                    holder.cardLayout.setBackgroundResource(2131231239);
                                } else {
                                    holder.cardLayout.setBackgroundResource(2131231217);
                                }
                                holder.cardLayout.setCornerRadii(0, radius, radius, 0);
                                params.setMargins(0,
                                        ScreenUtils.dpToPx(context, 5.0F),
                                        ScreenUtils.dpToPx(context, 5.0F),
                                        ScreenUtils.dpToPx(context, 5.0F));
                            }
                        }
                        //中间
                        if (!orderInfo.isEnd() && !orderInfo.isBegin()) {
                            // Middle day: square corners and no side margins, so the card runs
                            // flush between its neighbors.
                            holder.statusText.setText("");
                            if (orderInfo.getOrderStatus() == 1) {
                                holder.cardLayout.setBackgroundResource(2131231256);
                            } else if (orderInfo.getOrderStatus() == 2) {
                                holder.cardLayout.setBackgroundResource(2131231237);
                            } else {
                                holder.cardLayout.setBackgroundResource(2131231230);
                            }
                            holder.cardLayout.setCornerRadii(0, 0, 0, 0);
                            params.setMargins(0,
                                    ScreenUtils.dpToPx(context, 5.0F),
                                    0,
                                    ScreenUtils.dpToPx(context, 5.0F));
                        }
                        // Booked cells hide the disabled/plus label and then apply the margins
                        // chosen above.
                        holder.disableText.setVisibility(View.GONE);
                        holder.cardLayout.setLayoutParams(params);
                    } else {
                        //空房
                        holder.guestName.setText("");
                        // Empty day: blank light card inset on every side, with the plus sign only
                        // from today on.
                        holder.statusText.setText("");
                        holder.colorBar.setVisibility(View.INVISIBLE);
                        holder.psbCode.setVisibility(View.INVISIBLE);
                        holder.guestCount.setText("");
                        holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_F7F9FB));
                        holder.disableText.setVisibility(highLightOccupyDate ? View.VISIBLE : View.GONE);
                        holder.channelSource.setVisibility(View.GONE);
                        holder.authText.setVisibility(View.GONE);
                        params.setMargins(ScreenUtils.dpToPx(context, 5.0F),
                                ScreenUtils.dpToPx(context, 5.0F),
                                ScreenUtils.dpToPx(context, 5.0F),
                                ScreenUtils.dpToPx(context, 5.0F));
                        holder.cardLayout.setLayoutParams(params);

                    }
                } else {
                    //发生遮挡
                    holder.guestName.setText("");
                    // Overlapped cell: the details are cleared and the container is shown instead.
                    holder.statusText.setText("");
                    holder.channelSource.setVisibility(View.GONE);
                    holder.authText.setVisibility(View.GONE);
                    holder.colorBar.setVisibility(View.INVISIBLE);
                    holder.guestCount.setText("");
                    holder.container.setVisibility(View.VISIBLE);
                    holder.psbCode.setVisibility(View.INVISIBLE);
                    holder.disableText.setVisibility(highLightOccupyDate ? View.VISIBLE : View.GONE);
                    holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color_F7F9FB));
                    holder.cardLayout.setLayoutParams(params);

                }
            }
            // Set on every order cell that binds without an exception, whatever its state. It
            // reports the panel row and column, which map to orderList[row - 1][col - 1].
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCellClick(row, col);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置房间列表信息
     */
    public void setRooms(List<RoomInfo> roomList) {
        // Keeps the caller's list reference, so later changes to it show on the next bind; the row
        // count follows its size.
        this.roomList = roomList;
    }

    /**
     * 设置日期列表信息
     */
    public void setDates(List<DateInfo> dateList) {
        // Keeps the caller's list reference; the column count follows its size.
        this.dateList = dateList;
    }

    /**
     * 设置每一天的订单列表信息
     */
    public void setOrders(List<List<OrderInfo>> orderList) {
        // Keeps the caller's list reference; it must hold one inner list per room, each with one
        // entry per date.
        this.orderList = orderList;
    }

    /**
     * 设置单元格点击事件
     */
    public void setListener(OnCellClickListener listener) {
        // Needed before any order cell is tapped.
        this.listener = listener;
    }
}
