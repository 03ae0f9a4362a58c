/*
 * Lets the user pick a country from a searchable list and returns the choice to the caller. init
 * reads the preselected country code and row position from the launching intent, sets the cache
 * file path, wires up the search box and list, then calls loadAllCountryRequest. That method uses
 * a local file while it is under 30 days old; otherwise it fetches the list from the server and
 * rewrites the cache. fillData binds the loaded countries field to one adapter, and searchCountry
 * filters that same field into it. Tapping a row broadcasts the choice, sets the activity result
 * and closes the screen.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.basic.view.recyclerview.RecyclerViewAdapter;
import com.lanvonix.view.recyclerview.ViewHolder;
import com.jallenex.common.appcommon.model.response.GetCountryResponseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.IoUtils;
import unnamed.MethodTracer;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StringValidator;
import unnamed.TraceContext;
import unnamed.TraceInfo;
import unnamed.UiHelper;

@Route(path = "/lanvonix_order/CountrySelectActivity")
public class CountrySelectActivity extends BaseActivity {
    /**
     * Row position passed in by the caller and returned unchanged in the result. It is -1 when the
     * extras bundle lacks "position", and stays 0 when there is no bundle at all.
     */
    private int initialPosition;
    /**
     * Country code from the launching intent, 0 if absent; the row whose code equals it is drawn
     * in the highlight colour.
     */
    private int selectedCountryCode;
    private EditText searchInput;
    private RecyclerView countryList;
    private RecyclerViewAdapter<GetCountryResponseBean.DataEntity> countryAdapter;
    private TextView emptyView;
    /**
     * Full list from the cache or the network. searchCountry reads it but never changes it; null
     * means nothing has loaded yet.
     */
    private ArrayList<GetCountryResponseBean.DataEntity> countries;
    /**
     * Static and shared with the network callback, which writes the cache here; init sets it, and
     * it must be set before loadAllCountryRequest reads the file.
     */
    private static String countryDataPath = "";

    @Override
    public int getContentView() {
        return R.layout.actvity_country_select;
    }

    @Override
    public void init() {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity.init(),return->void " + TraceInfo.currentDateTime());
        setTitle(ResourceHelper.getString(R.string.account_title_country_select));
        setLeftDrawable(2131558530);
        Intent intent = this.getIntent();
        this.selectedCountryCode = intent.getIntExtra("country", 0);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            this.initialPosition = bundle.getInt("position", -1);
        }
        // Computed before the loadAllCountryRequest call at the end of init, which reads this path
        // before anything else.
        CountrySelectActivity.countryDataPath = this.getFilesDir().getPath() + File.separator + "country_data";
        searchInput = ((EditText) findViewById(R.id.search_country_et));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                MethodTracer.setAccountId(TraceContext.getUserId());
                AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$1.afterTextChanged(android.text.Editable),return->void {,}"
                        + TraceInfo.currentDateTime());
                // A non-empty edit searches after a 300 ms delay. Each such edit posts its own
                // delayed run, and each run reads the text when it fires rather than when posted,
                // so all of them search the latest text. Clearing the box restores the full list
                // at once.
                if (!TextUtils.isEmpty(editable.toString())) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTracer.setAccountId(TraceContext.getUserId());
                            AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$1$1.run(),return->void " + TraceInfo.currentDateTime());
                            // Trimmed, so a keyword made only of spaces becomes empty and shows
                            // the whole list.
                            searchCountry(editable.toString().trim());
                        }
                    }, 300);
                } else {
                    searchCountry("");
                }
            }
        });
        countryList = ((RecyclerView) findViewById(R.id.country_list));
        countryList.setLayoutManager(new LinearLayoutManager(this));
        countryList.setItemAnimator(new DefaultItemAnimator());

        emptyView = ((TextView) findViewById(R.id.empty_tv));
        emptyView.setVisibility(View.GONE);
        // The views must be found first, because fillData and searchCountry use countryList and
        // emptyView, and on the cache path fillData runs during this call.
        loadAllCountryRequest();
    }

    @OnClick(R.id.left_btn)
    public void clickBack() {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity.clickBack(),return->void " + TraceInfo.currentDateTime());
        this.finish();
    }

    /**
     * Builds a list of matches from countries and shows it, or shows the empty view when nothing
     * matches. Example: with names "Canada" and "Cameroon", a keyword "CA" that takes the letter
     * branch matches both through the lower-cased contains test. In the other branch the keyword
     * must be an exact, case-sensitive prefix of the name.
     */
    private void searchCountry(String keyword) {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity.searchCountry(java.lang.String),return->void {,}"
                + TraceInfo.currentDateTime());
        List<GetCountryResponseBean.DataEntity> results = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            if (countries == null) {
                // Nothing loaded yet, so there is nothing to match against
            } else if (StringValidator.isLetter(keyword)) {
                for (int i = 0; i < countries.size(); i++) {
                    GetCountryResponseBean.DataEntity country = countries.get(i);
                    if (country != null && !TextUtils.isEmpty(country.getCountryCn())
                            && country.getCountryCn().toLowerCase().contains(keyword.toLowerCase())) {
                        results.add(country);
                    }
                }
            } else {
                for (int i = 0; i < countries.size(); i++) {
                    GetCountryResponseBean.DataEntity country = countries.get(i);
                    if (country != null && !TextUtils.isEmpty(country.getCountryCn())
                            && country.getCountryCn().startsWith(keyword)) {
                        results.add(country);
                    }
                }
            }
        } else {
            // An empty keyword shows the whole loaded list; if nothing has loaded, this is null
            // and the empty view appears.
            results = this.countries;
        }
        if (results != null && results.size() > 0) {
            // Before fillData has created the adapter, matches are computed and the list is made
            // visible, but its rows are not refilled.
            if (countryAdapter != null) {
                countryAdapter.setItems(results);
            }
            countryList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            countryList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载所有国家数据
     */
    private void loadAllCountryRequest() {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity.loadAllCountryRequest(),return->void " + TraceInfo.currentDateTime());
        // Time of the last successful download, written in onSuccess.
        long localUpdate = Prefs.getLong("appUpdateTime");
        long now = System.currentTimeMillis();
        // The cached country list is refreshed after 30 days
        boolean isNeedUpdate = now - localUpdate > 2592000000L;
        ArrayList<GetCountryResponseBean.DataEntity> localData = (ArrayList<GetCountryResponseBean.DataEntity>) IoUtils.readObjectFromFile(countryDataPath);
        // A null result from reading the cache also forces a download, whatever the timestamp
        // says.
        if (localData != null && !isNeedUpdate) {
            countries = localData;
            fillData();
        } else {
            if (mVaryViewHelper != null) {
                mVaryViewHelper.showLoading();
            }
            getAPIInstance(ApiClient.getAuthUrl("/api/help/country.api")).getCountries(new HttpCallback<GetCountryResponseBean>() {
                @Override
                public void onSuccess(GetCountryResponseBean response) {
                    MethodTracer.setAccountId(TraceContext.getUserId());
                    AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.GetCountryResponseBean),return->void {,}"
                            + TraceInfo.currentDateTime());
                    hideLoading();
                    // A reply with ret false stops here after hiding the loader, leaving the
                    // cache, timestamp and list untouched.
                    if (!response.ret) {
                        return;
                    }
                    // The file and timestamp are saved before the list is shown, so the next
                    // opening within 30 days reads this copy.
                    IoUtils.writeObjectToFile(response.getData(), CountrySelectActivity.countryDataPath);
                    Prefs.putLong("appUpdateTime", System.currentTimeMillis());
                    countries = response.getData();
                    fillData();
                }

                @Override
                public void onFailure(int code, String msg) {
                    MethodTracer.setAccountId(TraceContext.getUserId());
                    AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$2.onFailure(int,java.lang.String),return->void {"
                            + code + ",,}" + TraceInfo.currentDateTime());
                    hideLoading();
                    // If a list is already loaded, a failed request keeps showing it. Only an
                    // empty screen switches to an error view, and code -8008 selects the
                    // network-error one.
                    if (countries != null && countries.size() > 0) {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showContent();
                        }
                    } else {
                        if (mVaryViewHelper != null) {
                            if (code == -8008) {
                                mVaryViewHelper.showNetworkError();
                            } else {
                                mVaryViewHelper.showError();
                            }
                        }
                    }
                    // The server message, when there is one, is toasted in every failure case.
                    if (!TextUtils.isEmpty(msg)) {
                        UiHelper.showToast(CountrySelectActivity.this, Toast.LENGTH_SHORT, msg);
                    }
                }
            });
        }
    }

    /**
     * 填充数据
     */
    private void fillData() {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity.fillData(),return->void " + TraceInfo.currentDateTime());
        if (countries != null && countries.size() > 0) {
            if (mVaryViewHelper != null) {
                mVaryViewHelper.showContent();
            }
            if (countryAdapter == null) {
                countryAdapter = new RecyclerViewAdapter<GetCountryResponseBean.DataEntity>(CountrySelectActivity.this, R.layout.vw_item_country, countries) {
                    @Override
                    public void convertItem(final ViewHolder holder, final GetCountryResponseBean.DataEntity item, int position) {
                        MethodTracer.setAccountId(TraceContext.getUserId());
                        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$3.bindView(com.jallenex.basic.view.recyclerview.ViewHolder,com.jallenex.common.appcommon.model.response.GetCountryResponseBean$DataEntity,int),return->void {,,"
                                + position + ",}" + TraceInfo.currentDateTime());
                        holder.setText(R.id.tv_name, item.getCountryCn());
                        // Compares codes rather than positions, so the preselected country stays
                        // highlighted in filtered results too.
                        if (selectedCountryCode == item.getCountry()) {
                            ((TextView) holder.getView(R.id.tv_name)).setTextColor(ResourceHelper.getColor(R.color.font_color_EE4C52));
                        } else {
                            ((TextView) holder.getView(R.id.tv_name)).setTextColor(ResourceHelper.getColor(R.color.font_color_333333));
                        }
                        holder.getView(R.id.content_l).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MethodTracer.setAccountId(TraceContext.getUserId());
                                AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$3$1.onClick(android.view.View),return->void {,}"
                                        + TraceInfo.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, view,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                // The choice goes out twice: as a broadcast for any registered
                                // receiver, and as this activity's result, which also returns
                                // initialPosition.
                                Intent countryActionIntent = new Intent("com.lanvonix.country.select");
                                countryActionIntent.putExtra("country", item.getCountry());
                                countryActionIntent.putExtra("countryCn", item.getCountryCn());
                                CountrySelectActivity.this.sendBroadcast(countryActionIntent);
                                Intent countryIntent = new Intent();
                                countryIntent.putExtra("position", initialPosition);
                                countryIntent.putExtra("country", item.getCountry());
                                countryIntent.putExtra("countryCn", item.getCountryCn());
                                CountrySelectActivity.this.setResult(Activity.RESULT_OK, countryIntent);
                                CountrySelectActivity.this.finish();
                            }
                        });
                    }
                };
            }
            countryList.setAdapter(countryAdapter);
        } else {
            if(mVaryViewHelper != null) {
                mVaryViewHelper.showEmpty();
            }
        }
    }

    /**
     * Retry action for the loading helper's error views. It reruns loadAllCountryRequest, which
     * checks the cache again before going to the network.
     */
    @Override
    public View.OnClickListener getVaryRefreshListener() {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener "
                + TraceInfo.currentDateTime());
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTracer.setAccountId(TraceContext.getUserId());
                AppLog.d("method->com.lanvonix.ui.landlord.CountrySelectActivity$4.onClick(android.view.View),return->void {,}"
                        + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                loadAllCountryRequest();
            }
        };
    }
}
