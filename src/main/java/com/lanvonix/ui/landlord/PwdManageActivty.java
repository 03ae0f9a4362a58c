/*
 * Lists a lock's passwords, filtered by a date range and a reason code, and loads them from the
 * server into a recycler view. init reads the room number and lock address, builds the views and
 * one shared request bean, installs listeners and loads the first page. Later changes update that
 * same bean and call loadPwdList again: picking dates, picking a reason, pull-to-refresh, or
 * returning from NewPwdActivity with RESULT_OK. The reason picker is built lazily on first tap and
 * uses reasonPickerListener, so initListeners must have run before it.
 */
package com.lanvonix.ui.landlord;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.PwdManageAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.model.ReasonOptionBean;
import com.lanvonix.model.request.PwdListRequestBean;
import com.lanvonix.model.response.PwdListResponseBean;
import com.lanvonix.ui.DatePickerActivity;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.ResourceUtils;
import com.welrovio.network.HttpCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ApiClient;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionPicker;

public class PwdManageActivty extends BaseActivity {
    /**
     * Evaluates to 592. It only has to differ from the date picker's request code 100 so that
     * onActivityResult can tell the two results apart.
     */
    private static int REQUEST_CODE_NEW_PWD = 37 * 4 * 4;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date_picker)
    TextView tvDatePicker;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private OptionPicker reasonPicker;
    private ArrayList<ReasonOptionBean> reasonOptions = new ArrayList<>();
    /**
     * Parallel to reasonOptions: entry i is the text of option i, and the picker reports the
     * chosen index into this list.
     */
    private ArrayList<String> reasonTexts = new ArrayList<>();
    private OnOptionsSelectListener reasonPickerListener;
    private String roomNo;
    private String lockAddress;
    /**
     * Created in initViews and then changed in place by every filter change, so each load sends
     * the current combined filters.
     */
    private PwdListRequestBean requestBean;

    private PwdManageAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_pwd_management;
    }

    @Override
    public void init() {
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        setTitle(getString(R.string.pwd_management));

        // readIntentExtras must come before initViews, which copies lockAddress into
        // requestBean.lockNo, and initViews must come before the load that sends requestBean.
        readIntentExtras();
        initViews();
        initListeners();
        loadPwdList();
    }

    public void initListeners() {
        reasonPickerListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvReason.setText(reasonTexts.get(options1));
                // reason codes start at 1, 0 means no filter
                int reasonType = options1 + 1;
                // For example, picking the third entry gives options1 = 2 and reason 3, the code
                // given to that option in buildReasonPicker; the mapping holds only while the
                // options are added in code order 1 to 4.
                requestBean.reason = reasonType;
                loadPwdList();
            }
        };
        
        // A pull-to-refresh reloads with the current filters; the spinner is stopped in every
        // branch of loadPwdList.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPwdList();
            }
        });
    }

    private void initViews() {
        adapter = new PwdManageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The default range comes from DateUtils.getBeforeDay and getAfterDay applied to the
        // current date, and is shown as MM.dd - MM.dd.
        Date startDate = DateUtils.getBeforeDay(new Date());
        Date endDate = DateUtils.getAfterDay(new Date());
        String strDate = DateUtils.dateToStr(startDate, "MM.dd") + " - " + DateUtils.dateToStr(endDate, "MM.dd");
        tvDatePicker.setText(strDate);
        tvAddress.setText(lockAddress);
        tvTitle.setText(roomNo);

        requestBean = new PwdListRequestBean();
        // A yyyyMMdd string parsed as an int keeps day order when compared as a number.
        requestBean.timeStart = Integer.parseInt(DateUtils.dateToStr(startDate, "yyyyMMdd"));
        requestBean.timeEnd = Integer.parseInt(DateUtils.dateToStr(endDate, "yyyyMMdd"));
        requestBean.reason = 0;
        requestBean.lockNo = lockAddress;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        roomNo = intent.getStringExtra("room_no");
        lockAddress = intent.getStringExtra("lock_address");
    }

    /**
     * Clears both lists first, so building again does not duplicate the four options.
     */
    private void buildReasonPicker() {
        reasonOptions.clear();
        reasonTexts.clear();
        reasonOptions.add(new ReasonOptionBean(1, ResourceUtils.getString(R.string.consumer_type_title_name)));
        reasonOptions.add(new ReasonOptionBean(2, ResourceUtils.getString(R.string.room_clean_type_title_name)));
        reasonOptions.add(new ReasonOptionBean(3, ResourceUtils.getString(R.string.room_repair_type_title_name)));
        reasonOptions.add(new ReasonOptionBean(4, ResourceUtils.getString(R.string.user_self_type_title_name)));
        for (ReasonOptionBean bean : reasonOptions) {
            reasonTexts.add(bean.content);
        }

        // The picker is attached to rlBaseWholeContainer, which comes from BaseActivity, and
        // reports choices to reasonPickerListener.
        reasonPicker = new OptionPicker.Builder(this).setTitle(ResourceUtils.getString(R.string.reason_title_name))
                .setDecorView(rlBaseWholeContainer)
                .setItems(reasonTexts)
                .setOnOptionsSelectListener(reasonPickerListener)
                .build();
    }

    @OnClick({R.id.tv_date_picker, R.id.tv_reason, R.id.tv_emerge_pwd, R.id.group_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_picker: {
                Intent intent = new Intent(this, DatePickerActivity.class);
                // onActivityResult handles this request code only when DatePickerActivity returns
                // result code 101.
                startActivityForResult(intent, 100);
            }
            break;
            case R.id.tv_reason: {
                // Built on first use only; later taps reuse the same picker.
                if (reasonPicker == null) {
                    buildReasonPicker();
                }
                reasonPicker.show(view);
            }
            break;
            case R.id.tv_emerge_pwd: {
                // Both password launches share REQUEST_CODE_NEW_PWD, so returning with RESULT_OK
                // from either one reloads the list.
                NewPwdActivity.startNewPwdActivityForResult(this, roomNo, lockAddress, true, REQUEST_CODE_NEW_PWD);
            }
            break;
            case R.id.group_password: {
                NewPwdActivity.startNewPwdActivityForResult(this, roomNo, lockAddress, false, REQUEST_CODE_NEW_PWD);
            }
            break;
        }
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    private void loadPwdList() {
        // Without a network, no request is sent and only the refresh spinner is stopped.
        if (isNetworkAvailable()) {
            // Each showLoading here is matched by hideLoading in both callbacks.
            showLoading();
            ApiClient.getPwdList(requestBean, new HttpCallback<PwdListResponseBean>() {
                @Override
                public void onSuccess(PwdListResponseBean object) {
                    handlePwdList(object);
                }

                public void handlePwdList(PwdListResponseBean responseBean) {
                    hideLoading();
                    swipeLayout.setRefreshing(false);
                    // When ret is false, the current list stays on screen unchanged.
                    if (responseBean.ret) {
                        // Clearing before adding makes each response replace the list instead of
                        // appending to it.
                        adapter.clearItems();
                        if (responseBean.getData() != null) {
                            adapter.addItems(responseBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(int code, String failureMessage) {
                    hideLoading();
                    swipeLayout.setRefreshing(false);
                }
            });
        } else {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            // Assumes data is non-null and carries both dates as Calendar extras; otherwise this
            // throws.
            Calendar pickStartDate = (Calendar) data.getSerializableExtra("pick_start_date");
            Calendar pickEndDate = (Calendar) data.getSerializableExtra("pick_end_date");
            String nowDic1 = DateUtils.dateToStr(pickStartDate.getTime(), "MM.dd");
            String nowDic2 = DateUtils.dateToStr(pickEndDate.getTime(), "MM.dd");
            String strDate = nowDic1 + " - " + nowDic2;
            tvDatePicker.setText(strDate);

            String strStart = DateUtils.dateToStr(pickStartDate.getTime(), "yyyyMMdd");
            String strEnd = DateUtils.dateToStr(pickEndDate.getTime(), "yyyyMMdd");
            // Both bounds are replaced together, and the reason filter is kept.
            requestBean.timeStart = Integer.parseInt(strStart.trim());
            requestBean.timeEnd = Integer.parseInt(strEnd.trim());
            loadPwdList();
        } else if (requestCode == REQUEST_CODE_NEW_PWD && resultCode == RESULT_OK) {
            loadPwdList();
        }
    }
}
