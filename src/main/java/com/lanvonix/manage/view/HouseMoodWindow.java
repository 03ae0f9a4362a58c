/*
 * Shows a full-width popup that lists house mood entries, with cancel and OK buttons. The
 * constructor configures the popup and inflates its layout. initViews then looks up the views,
 * attaches an adapter built over moodList and fills the list with defaults. setMoods and
 * loadDefaultMoods both rewrite moodList in place and then notify the adapter, and getMoodList
 * hands that same list back to the caller.
 */
package com.lanvonix.manage.view;

import com.lanvonix.R;
import com.lanvonix.R2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvonix.manage.adapter.HouseMoodAdapter;
import com.jallenex.common.appcommon.model.request.HouseMoodBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;

/**
 * 展示房间心情列表的弹窗
 */
public class HouseMoodWindow extends PopupWindow {
    public static final long flashClassId = 8080826937731163189L;
    public static final long serialVersionUID = -3822932599618654681L;
    private Context context;
    @BindView(R2.id.tv_calcel)
    public TextView tvCalcel;
    @BindView(R2.id.tv_ok)
    public TextView tvOk;
    @BindView(R2.id.move_reclcy)
    public RecyclerView recyclerView;
    private HouseMoodAdapter adapter;
    private List<HouseMoodBean> moodList;
    private HouseMoodBean currentMood;
    /**
     * These are the default entry names; loadDefaultMoods turns each one into a bean with num 0,
     * so six defaults appear.
     */
    private String[] moodNames = {"卧室","客厅","卫生间","厨房","书房","阳台"};
    private View.OnClickListener okListener;

    public HouseMoodWindow(Context context,View.OnClickListener onClickListener) {
        super();
        this.context = context;
        // This must be stored before initViews runs, because initViews attaches it to the OK
        // button; assigning it later would leave the button without this listener.
        this.okListener = onClickListener;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(true);//点击空白处窗口消失
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        View mPopView = LayoutInflater.from(context).inflate(R.layout.house_mood_dialog_layout,null);
        setContentView(mPopView);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        initViews(mPopView);
    }

    public void initViews(View view) {
        tvCalcel = view.findViewById(R.id.tv_calcel);
        tvOk = view.findViewById(R.id.tv_ok);
        recyclerView = view.findViewById(R.id.move_reclcy);
        // The adapter is built over this list, and each later update changes the list and then
        // calls notifyDataSetChanged so the rows redraw.
        moodList = new ArrayList<>();
        adapter = new HouseMoodAdapter(moodList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.item_recycler_divider_left_padding_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        // This runs after setAdapter, since loadDefaultMoods ends by notifying the adapter.
        loadDefaultMoods();

        tvOk.setOnClickListener(okListener);
        tvCalcel.setOnClickListener(v -> dismiss());
    }

    /**
     * 加载默认心情列表
     */
    public void loadDefaultMoods() {
        moodList.clear();
        for (String item : moodNames) {
            // currentMood is reassigned on each pass, so after the loop it refers to the last
            // default entry.
            currentMood = new HouseMoodBean();
            currentMood.moodName = item;
            currentMood.num = 0;
            moodList.add(currentMood);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新心情列表，列表为空时加载默认心情列表
     */
    public void setMoods(List<HouseMoodBean> list) {
        // A null or empty list falls back to the defaults, so this method never leaves moodList
        // empty. A non-empty list replaces the current entries by copying its element references,
        // so later adds or removes on the caller's list do not reach moodList.
        if (list != null && list.size() > 0) {
            moodList.clear();
            moodList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            loadDefaultMoods();
        }
    }

    /**
     * Returns the live list behind the popup; changes made through it are not displayed until the
     * adapter is notified.
     */
    public List<HouseMoodBean> getMoodList() {
        return moodList;
    }
}
