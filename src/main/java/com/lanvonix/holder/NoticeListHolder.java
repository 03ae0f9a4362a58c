/*
 * Binds one notice row with its creation time, title, abstract, an unread marker and an optional
 * delete area. It routes click, long-click and delete taps to the single listener given at
 * construction, along with the row's current adapter position and the notice itself.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.model.response.NoticeListResponse;
import com.lanvonix.util.DateUtils;
import com.taldatec.listbase.BaseHolder;

public class NoticeListHolder extends BaseHolder<NoticeListResponse.NoticeItem> {
    private NoticeActionListener listener;
    private RelativeLayout rootLayout;

    private TextView timeText;
    private TextView titleText;
    private TextView descText;
    private ImageView unreadIcon;
    private View deleteLayout;

    public NoticeListHolder(View itemView, NoticeActionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void init() {
        rootLayout = (RelativeLayout) findViewById(R.id.ll_root);
        timeText = (TextView) findViewById(R.id.tv_time);
        unreadIcon = (ImageView) findViewById(R.id.iv_unread_num);
        titleText = (TextView) findViewById(R.id.tv_remind_title);
        descText = (TextView) findViewById(R.id.tv_remind_desc);
        deleteLayout = findViewById(R.id.ll_delete);
    }

    @Override
    public void bindData(final NoticeListResponse.NoticeItem bean) {
        // The creation time is shown to the minute in zero-padded year-month-day order.
        String dateStr = DateUtils.currentTimeToDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm");
        timeText.setText(dateStr);
        titleText.setText(bean.getTitle());
        descText.setText(bean.getNoticeAbstract());
        // isRead 0 shows the unread marker; 1 or any other value hides it.
        if (bean.getIsRead() == 0) {
            unreadIcon.setVisibility(View.VISIBLE);
        } else if (bean.getIsRead() == 1) {
            unreadIcon.setVisibility(View.GONE);
        } else {
            unreadIcon.setVisibility(View.GONE);
        }
        // The delete area follows the item's showDelete flag, which the activity sets on long
        // press and clears on tap.
        if (bean.isShowDelete()) {
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() is read when the tap happens, not at bind time, so it
                // reflects rows inserted or removed since binding.
                listener.onItemClick(getAdapterPosition(), bean);
            }
        });
        rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(getAdapterPosition(), bean);
                // Returning true consumes the long press, so a plain click is not also delivered.
                return true;
            }
        });
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(getAdapterPosition(), bean);
            }
        });
    }

    public interface NoticeActionListener {
        void onItemClick(int position, NoticeListResponse.NoticeItem bean);

        void onItemLongClick(int position, NoticeListResponse.NoticeItem bean);
        void onDeleteClick(int position, NoticeListResponse.NoticeItem bean);
    }
}
