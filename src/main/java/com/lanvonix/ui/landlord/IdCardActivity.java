/*
 * Shows the guest ID-card records for one lock, filtered by a date range and an opening reason.
 * startIdCardActivity passes the lock address and room number in the intent. init fills one shared
 * request bean with a yesterday-to-today range and a default reason, then fetches once. The date
 * screen's result and the reason picker each change that same bean and fetch again. Each
 * successful response replaces the adapter's cards, while the vary-view helper switches between
 * the loading, content, empty and error views.
 */
package com.lanvonix.ui.landlord;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.IdGateCardAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.DatePickerActivity;
import com.jallenex.common.appcommon.model.OpenRecordEnum;
import com.jallenex.common.appcommon.model.ReasonOptionBean;
import com.jallenex.common.appcommon.model.request.IdCardListRequestBean;
import com.jallenex.common.appcommon.model.response.IdCardResponseBean;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.OptionPicker;
import unnamed.OnOptionsSelectListener;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/lanvonix_order/IdCardActivity")
public class IdCardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_date_picker)
    public TextView tvDatePicker;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    private IdGateCardAdapter cardAdapter;
    private String lockAddress;
    private String roomNo;

    private ArrayList<ReasonOptionBean> reasonOptions = new ArrayList<>();
    private ArrayList<String> reasonLabels = new ArrayList<>();

    /**
     * One request bean is reused by every fetch, so changing the dates keeps the chosen reason,
     * and changing the reason keeps the dates.
     */
    private IdCardListRequestBean requestBean;

    private OnOptionsSelectListener optionsSelectListener;
    /**
     * Built on the first tap on the reason view and reused after that.
     */
    private OptionPicker reasonPicker;

    @Override
    public void init() {
        setLeftDrawable(2131558530);
        cardAdapter = new IdGateCardAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cardAdapter);
        // readIntent must run before initViews and before lockNo is copied into the request below,
        // or both would get null.
        readIntent();
        initViews();
        setTitle(getString(R.string.string_id_card_title));
        // The listener must exist before the reason picker is built, because initReasonPicker
        // passes it to the builder.
        initListeners();

        // The default range runs from yesterday to today. The label shows only month and day,
        // while the request gets full yyyyMMdd values.
        Date defaultStartDate = DateUtils.getYesterday(new Date());
        Date defaultEndDate = DateUtils.cloneDate(new Date());
        String tvString = DateUtils.formatDate(defaultStartDate, "MM.dd") + " - " + DateUtils.formatDate(defaultEndDate, "MM.dd");
        tvDatePicker.setText(tvString);
        requestBean = new IdCardListRequestBean();
        // Parsing the yyyyMMdd text gives an eight-digit int whose numeric order matches calendar
        // order.
        requestBean.timeStart = Integer.parseInt(DateUtils.formatDate(defaultStartDate, "yyyyMMdd"));
        requestBean.timeEnd = Integer.parseInt(DateUtils.formatDate(defaultEndDate, "yyyyMMdd"));
        requestBean.reason = OpenRecordEnum.TYPE_OTHER.getIndex();
        requestBean.lockNo = lockAddress;
        requestForList();
    }

    private void initViews() {
        tvTitle.setText(roomNo);
        tvAddress.setText(lockAddress);
    }

    public void readIntent() {
        Intent intent = getIntent();
        lockAddress = intent.getStringExtra("lock_address");
        roomNo = intent.getStringExtra("room_no");
    }

    public void initListeners() {
        optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the zero-based row. Adding 1 gives the ids 1 to 4 set in
                // initReasonPicker, so picking the third row sends reason 3.
                tvReason.setText(reasonLabels.get(options1));
                requestBean.reason = options1 + 1;
                requestForList();
            }
        };
    }

    @OnClick({R.id.tv_date_picker, R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_picker:
                // onActivityResult only acts on request code 100 when the result code is also 101.
                startActivityForResult(new Intent(this, DatePickerActivity.class), 100);
                break;
            case R.id.tv_reason:
                if (reasonPicker == null) {
                    initReasonPicker();
                }
                reasonPicker.show(view);
                break;
        }
    }


    @OnClick(R.id.image_base_back)
    public void clickBack() {
        finish();
    }

    public void requestForList() {
        if (mVaryViewHelper != null) {
            mVaryViewHelper.showLoading();
        }
        // Each call shows the loading view first. The callback hides it and then chooses which
        // vary view to show.
        getAPIInstance(ApiClient.getAuthUrl("/api/guest/list.api")).getGuestList(requestBean, new HttpCallback<IdCardResponseBean>() {
            @Override
            public void onSuccess(IdCardResponseBean response) {
                hideLoading();
                // A missing response or a missing data list shows the empty view, and an empty
                // list does too. Only a non-empty list shows the content.
                if (response == null || response.getData() == null) {
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showEmpty();
                    }
                } else {
                    if (response.getData().size() > 0) {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showContent();
                        }
                    } else {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showEmpty();
                        }
                    }
                }
                // Cards are cleared before new ones are added, so each success replaces the list
                // instead of appending to it. With a null response the list stays empty.
                cardAdapter.clearCards();
                if (response != null) {
                    cardAdapter.addCards(response.getData());
                }
                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int status, String message) {
                hideLoading();
                if (mVaryViewHelper != null) {
                    // Status -8008 shows the network-error view, and any other failure status
                    // shows the timeout view. Cards from the last successful fetch stay in the
                    // adapter.
                    if (status == -8008) {
                        mVaryViewHelper.showNetworkError();
                    } else {
                        mVaryViewHelper.showTimeout();
                    }
                }
            }
        });
    }


    private void initReasonPicker() {
        // Clearing first keeps the lists from doubling if this runs more than once.
        reasonOptions.clear();
        reasonLabels.clear();
        reasonOptions.add(new ReasonOptionBean(1, ResourceHelper.getString(R.string.string_type_service)));
        reasonOptions.add(new ReasonOptionBean(2, ResourceHelper.getString(R.string.lock_api_choose_delivery_delegate)));
        reasonOptions.add(new ReasonOptionBean(3, ResourceHelper.getString(R.string.string_maintain)));
        reasonOptions.add(new ReasonOptionBean(4, ResourceHelper.getString(R.string.string_reason_other)));
        // Labels are added in option order, which keeps each picker row index lined up with its
        // option id.
        for (ReasonOptionBean option : reasonOptions) {
            reasonLabels.add(option.content);
        }
        reasonPicker = new OptionPicker.Builder(this)
                .setTitle(ResourceHelper.getString(R.string.string_filter))
                .setContainer(rlBaseWholeContainer)
                .setItems(reasonLabels)
                .setDataProvider(optionsSelectListener)
                .build();
    }

    public static void startIdCardActivity(Context context, String lockAddress, String roomNo) {
        Intent intent = new Intent(context, IdCardActivity.class);
        intent.putExtra("lock_address", lockAddress);
        intent.putExtra("room_no", roomNo);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the date screen's result with code 101 is handled. Any other result leaves the
        // range and the list as they were.
        if (requestCode == 100 && resultCode == 101) {
            Calendar startDate = (Calendar) data.getSerializableExtra("pick_start_date");
            Calendar endDate = (Calendar) data.getSerializableExtra("pick_end_date");
            // Uses the same month.day label and yyyyMMdd conversion as init. The bean keeps its
            // reason and lockNo, and the list is fetched again.
            String tvString = DateUtils.formatDate(startDate.getTime(), "MM.dd") + " - " + DateUtils.formatDate(endDate.getTime(), "MM.dd");
            tvDatePicker.setText(tvString);
            String startDateDay = DateUtils.formatDate(startDate.getTime(), "yyyyMMdd");
            String endDateDay = DateUtils.formatDate(endDate.getTime(), "yyyyMMdd");
            requestBean.timeStart = Integer.parseInt(startDateDay.trim());
            requestBean.timeEnd = Integer.parseInt(endDateDay.trim());
            requestForList();
        }
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestForList();
            }
        };
    }

    @Override
    public int getContentView() {
        return R.layout.layout_id_card_hot_record;
    }
}
