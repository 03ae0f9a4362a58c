/*
 * Abstract fragment base that inflates a layout chosen by the subclass, binds ButterKnife views to
 * it, and then passes control to the subclass's createView. It also builds a standard
 * network-error view with a tappable hotline line and a settings button. It forwards loading
 * indicators to the host activity and checks connectivity, showing a toast when offline. The
 * ButterKnife binding made in onCreateView is released in onDestroy.
 */
package com.jallenex.common.appbase.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallenex.basic.base.BasicFragment;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.CommonApplication;

import com.lanvonix.R;
import unnamed.InputUtils;
import unnamed.NetworkUtils;
import unnamed.ResourceHelper;
import unnamed.UiHelper;
import unnamed.VaryViewHelper;

public abstract class CommonBaseFragment extends BasicFragment {

    public LayoutInflater mInflater;
    public Unbinder bind;
    public View rootView;
    public String TAG = this.getClass().getSimpleName();
    private String CLASSNAME = this.getClass().getName();
    public VaryViewHelper mVaryViewHelper;

    /**
     * Layout resource id that onCreateView inflates and that setLayoutId also returns to the base
     * class.
     */
    protected abstract int getContentView();

    public abstract void refreshUI();

    /**
     * Called at the end of onCreateView, after rootView is set and views are bound, so subclasses
     * can use injected fields here.
     */
    protected abstract void createView(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the application context rather than the hosting activity, so it is not tied
        // to the activity; onCreateView uses the inflater it is given instead.
        mInflater = (LayoutInflater) CommonApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); //初始化 LayoutInfalter

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentView(), container, false);
        bind = ButterKnife.bind(this, rootView);
        createView(savedInstanceState);
        return rootView;
    }


    /**
     * Inflates a new error view with no parent on each call, so the caller must add it to a layout
     * itself.
     */
    public View getNetErrView() {
        View errorView = LayoutInflater.from(context).inflate(R.layout.default_net_error_view, null, false);
        ((TextView) errorView.findViewById(R.id.net_error_tv_title)).setText("网络连接异常");
        TextView contactText = errorView.findViewById(R.id.net_error_tv_content);
        contactText.setText(new SpanUtils().append("推荐你去检查网络设置或直接反馈给我们")
                .appendLine().append("联系客服 ").append("(010)5555 0100 >").setForegroundColor(Color.parseColor("#FF7A45"))
                .create());
        contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is on the whole content text, so tapping either line dials, not
                // only the coloured number.
                InputUtils.dialPhone(context, "010-55550100");
            }
        });

        errorView.findViewById(R.id.net_error_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the general system settings screen rather than a network-specific page.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            }
        });
        return errorView;
    }


    /**
     * Default hooks that subclasses override to give an empty-state background and text.
     */
    public int getDefaultEmptyBg() {
        return 0;
    }

    public String getDefaultEmptyText() {
        return "";
    }

    @Override
    public int setLayoutId() {
        return getContentView();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds in onDestroy rather than onDestroyView; bind is still null if onCreateView never
        // ran.
        if (bind != null) {
            bind.unbind();
        }
    }


    /**
     * Casts the fragment's context to CommonBaseFragmentActivity, so a fragment hosted by any
     * other activity type throws ClassCastException here and in hideLoading.
     */
    public void showLoading() {
        ((CommonBaseFragmentActivity) context).showLoading();
    }

    public void hideLoading() {
        ((CommonBaseFragmentActivity) context).hideLoading();
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public boolean isNetworkAvailable() {
        // When offline, shows a long toast with the network-unavailable string and returns false;
        // callers can use the result to skip the request.
        if (!NetworkUtils.isNetworkAvailable(CommonApplication.getAppContext())) {
            UiHelper.showToast(getActivity(), Toast.LENGTH_LONG, ResourceHelper.getString(R.string.network_not_available_title_name));
            return false;
        }

        return true;
    }
}
