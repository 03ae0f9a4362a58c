/*
 * Opens with the room name, house name and lock number that startLockOpenRecordActivity passes as
 * extras. One request bean holds the query state: init puts the lock number in it, the date and
 * reason dialogs in onViewClicked change its filters, and loadRecords sends it. Picking a filter
 * only edits the bean and its label. Records reload only on the query button, a pull-down or init.
 * Each successful reply replaces the whole list the adapter was built on.
 */
package com.lanvonix.ui.landlord;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jallenex.common.appcommon.model.request.LockRecordRequestBean;
import com.jallenex.common.appcommon.model.response.LockOpenBean;
import com.jallenex.network.HttpCallback;
import com.lanvonix.R;
import com.lanvonix.adapter.LockOpenAdapter;
import com.lanvonix.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ToastUtils;

/**
 * A lock's door-open records, newest first, for one day and one reason when those are picked; pulling
 * down reloads them.
 */
@Route(path = "/lanvonix_room/lockrecord")
public class LockOpenRecordActivty extends BaseActivity {
    public TextView mTvRoomNameIp;
    public TextView mTvHouseName;
    public TextView tvDatePicker;
    public TextView tvReason;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout llBindWxPoint;

    /**
     * Cleared and refilled in place and never reassigned, so it stays the same list object that
     * init hands to the adapter.
     */
    private final List<LockOpenBean.OpenBean> records = new ArrayList<>();
    private final LockRecordRequestBean request = new LockRecordRequestBean();
    private LockOpenAdapter adapter;

    public static void startLockOpenRecordActivity(Context context, String roomName, String houseName, String lockNo) {
        Intent intent = new Intent(context, LockOpenRecordActivty.class);
        // These keys must match the ones init reads; the lock number travels under "lock_address".
        intent.putExtra("room_no", roomName);
        intent.putExtra("house_name", houseName);
        intent.putExtra("lock_address", lockNo);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_lock_open_record;
    }

    @Override
    public void init() {
        // The request must hold the lock number before the first loadRecords call below; pageNum
        // is set to 1 here.
        request.lockNo = getIntent().getStringExtra("lock_address");
        request.pageNum = 1;
        mTvRoomNameIp.setText(getIntent().getStringExtra("room_no"));
        mTvHouseName.setText(getIntent().getStringExtra("house_name"));
        adapter = new LockOpenAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }
        });
        loadRecords();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_date) {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> {
                // The server takes a day as yyyyMMdd.
                request.timeStart = year * 10000 + (month + 1) * 100 + day;
                // Start and end get the same value, so the query covers that one day.
                request.timeEnd = request.timeStart;
                tvDatePicker.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.tv_select_reason) {
            final String[] reasons = new String[8];
            for (int i = 0; i < reasons.length; i++) {
                reasons[i] = AppHelper.getReasonTitle(i);
            }
            new AlertDialog.Builder(this).setItems(reasons, (dialog, which) -> {
                // Item 0 sets the reason to null; any other item sends its own index as the
                // reason.
                request.reason = which == 0 ? null : which;
                tvReason.setText(reasons[which]);
            }).show();
        } else if (id == R.id.tv_query_records) {
            loadRecords();
        }
    }

    public void clickBack() {
        finish();
    }

    private void loadRecords() {
        getAPIInstance("/api/lock/v2/open.api").getLockOpenRecords(request, new HttpCallback<LockOpenBean>() {
            @Override
            public void onSuccess(LockOpenBean result) {
                // Stopped in both callbacks, so the pull-down spinner ends whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);
                records.clear();
                // A null data list leaves the records empty rather than keeping the old ones.
                if (result.getData() != null) {
                    records.addAll(result.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorNo, String message) {
                // On failure the old records stay on screen and only the message is shown.
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.show(message);
            }
        });
    }
}
