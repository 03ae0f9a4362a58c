/*
 * Lets the user search for a place by keyword within one region and returns the chosen place's
 * name and coordinates to the calling activity. A caller starts it with startPoiSearchForResult,
 * which packs region and location strings into the intent. init reads them back, builds the list
 * and empty-state views, creates the map search client and, when a location name came with a city,
 * runs a first search. Each text edit clears the shared poiList and starts a new city-limited
 * search. Its results arrive asynchronously in poiSearchResultListener, refill that same list and
 * refresh the adapter. Tapping a result that has a name and nonzero coordinates returns it with
 * RESULT_OK and finishes.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.adapter.RoomPoiListAdapter;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.Logger;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * Describe: 重新搜索地址
 */
@Route(path = "/lanvonix_room/RoomCreatePoiSearchActivity")
public class RoomCreatePoiSearchActivity extends BaseActivity {
    /**
     * When this static hook is non-null, each method that checks it forwards the call, with a
     * method descriptor string and its arguments, and returns without running its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long buildHash = -4461005014374334257L;

    public static final long serialVersionUID = -5838092797339099081L;

    /**
     * Created in init and released in onDestroy, so searchPoi can only work between those two
     * calls.
     */
    private PoiSearch poiSearch;

    @BindView(R.id.etContant)
    public EditText etContant;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private RoomPoiListAdapter poiAdapter;
    /**
     * The one list the adapter displays. The click handler, the text watcher and the result
     * listener all change it in place and then notify the adapter, so it must not be replaced by a
     * new list after initRecyclerView.
     */
    private List<PoiInfo> poiList;

    @BindView(R.id.imgClear)
    public ImageView imgClear;

    @BindView(R.id.layCancel)
    public LinearLayout layCancel;

    @BindView(R.id.llRoot)
    public RelativeLayout llRoot;

    /**
     * Extra keys written by startPoiSearchForResult and read by handleIntent; both sides must use
     * these same constants.
     */
    private static final String EXTRA_PROVINCE_NAME = "APN";
    private static final String EXTRA_CITY_NAME = "ACN";
    private static final String EXTRA_DISTRICT_NAME = "ADN";
    private static final String EXTRA_LOC_NAME = "ALN";
    /**
     * A request code callers can pass to startPoiSearchForResult and then match in their
     * onActivityResult.
     */
    public static final int REQUEST_CODE_POI_SEARCH = 1002;

    /**
     * The second argument is stored under the city key and the third under the district key, and
     * handleIntent reads them back into cityName and districtName. The reply reaches the caller's
     * onActivityResult with the given requestCode.
     */
    public static void startPoiSearchForResult(Activity activity, String pName, String buildingName, String doorName, String locName, int requestCode) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V", activity, pName, buildingName, doorName, locName, new Integer(requestCode));
            return;
        }
        // Sets the account id from the current user before logging the call; the same two-step
        // preamble opens each method below.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.startPoiSearchForResult(android.app.Activity,java.lang.String,java.lang.String,java.lang.String,java.lang.String,int),return->void {,,,,," + requestCode + ",}" + DateUtil.currentDateTime());

        Intent intent = new Intent(activity, RoomCreatePoiSearchActivity.class);
        intent.putExtra(EXTRA_PROVINCE_NAME, pName);
        intent.putExtra(EXTRA_CITY_NAME, buildingName);
        intent.putExtra(EXTRA_DISTRICT_NAME, doorName);
        intent.putExtra(EXTRA_LOC_NAME, locName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * These empty defaults are overwritten by handleIntent with getStringExtra results, which are
     * null for any extra that was not put.
     */
    private String cityName = "";
    private String locName = "";
    private String districtName = "";
    private String provinceName = "";

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.ui_activity_manage_address_search;
    }

    @OnClick(R.id.layCancel)
    public void backClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("backClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.backClick(),return->void " + DateUtil.currentDateTime());

        finish();
    }

    @OnClick(R.id.imgClear)
    public void clearClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clearClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.clearClick(),return->void " + DateUtil.currentDateTime());

        // Clearing the text fires afterTextChanged, which hides this button. Because the text is
        // now empty, no new search starts and the current rows stay in the list.
        etContant.setText("");
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.init(),return->void " + DateUtil.currentDateTime());

        hideTitleView();
        // Order matters here. handleIntent must run before any search, because searchPoi builds
        // its region from provinceName and districtName. initRecyclerView must run before
        // initVaryHelper, which uses recyclerView as its data view, and before the code below that
        // uses poiAdapter.
        handleIntent(getIntent());
        initRecyclerView();
        initVaryHelper();

        // The listener is attached before any search is issued, so the first result is not missed.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchResultListener);


        // Prefills only when both cityName and locName are non-empty; a null extra counts as empty
        // for TextUtils.isEmpty. The watcher is added after this, so this setText does not itself
        // start a search.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(locName)) {
            etContant.setText(locName);
            etContant.setSelection(locName.length());
            poiAdapter.setKeyword(locName);
        }

        imgClear.setVisibility(etContant.getText().toString().length() <= 0 ? View.GONE : View.VISIBLE);
        // For example, a locName of two spaces has length 2, so the clear button shows, but trim()
        // gives an empty string and no first search runs.
        if (!TextUtils.isEmpty(etContant.getText().toString().trim())) {
            searchPoi(etContant.getText().toString().trim());
        }

        // Searches again on every edit, so typing five characters issues five searches. Each
        // response replaces the whole list when it arrives.
        etContant.addTextChangedListener(new TextWatcher() {
            public static transient volatile FlashChange $flashChange;
            public static final long buildHash = 6382902596416705612L;

            public static final long serialVersionUID = -4456995220959342199L;

            @Override
            public void afterTextChanged(Editable s) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", this, s);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity$1.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());

                imgClear.setVisibility(s.toString().length() <= 0 ? View.GONE : View.VISIBLE);
                // The check uses the untrimmed text, so text made only of spaces still clears the
                // list and calls searchPoi with an empty trimmed keyword.
                if (!TextUtils.isEmpty(etContant.getText().toString())) {
                    // The rows are emptied and the adapter notified before the request, so old
                    // results are not shown while the new search is pending.
                    poiList.clear();
                    poiAdapter.notifyDataSetChanged();
                    searchPoi(etContant.getText().toString().trim());
                    // Keeps the adapter's keyword in step with the searched text, as init does for
                    // the prefilled name.
                    poiAdapter.setKeyword(etContant.getText().toString().trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", this, s, new Integer(start), new Integer(count), new Integer(after));
                    return;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", this, s, new Integer(start), new Integer(before), new Integer(count));
                    return;
                }

            }
        });


        etContant.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public static transient volatile FlashChange $flashChange;
            public static final long buildHash = 7193359214291774143L;

            public static final long serialVersionUID = -8997221874695021156L;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("onEditorAction.(Landroid/widget/TextView;ILandroid/view/KeyEvent;)Z", this, v, new Integer(actionId), event)).booleanValue();
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity$2.onEditorAction(android.widget.TextView,int,android.view.KeyEvent),return->boolean {," + actionId + ",,}" + DateUtil.currentDateTime());


                // On the keyboard's search action the keyboard is hidden. The event is reported as
                // handled (true) only when the field is empty; otherwise false lets default
                // handling go on. The search itself is left to the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    if (TextUtils.isEmpty(v.getText().toString())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Builds the helper that switches between the list, loading, empty, error and no-data views,
     * and does so only once. If mVaryViewHelper is already set, it is kept and the re-input link
     * below is never wired.
     */
    private void initVaryHelper() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.initVaryHelper(),return->void " + DateUtil.currentDateTime());

        if (mVaryViewHelper == null) {
            // The empty view uses this screen's own layout. Its tvReInput link is found before
            // building so the listener can be attached afterwards.
            View layoutRoot = mInflater.inflate(R.layout.layout_empty_room_poi_list, null);
            TextView tvReInput = (TextView) layoutRoot.findViewById(R.id.tvReInput);
            mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder()
                    .setDataView(recyclerView)
                    .setLoadingView(mInflater.inflate(R.layout.ui_layout_loading, null))
                    .setEmptyView(layoutRoot)
                    .setErrorView(getNetErrView())
                    .setNoDataView(mInflater.inflate(R.layout.layout_loaddata_empty, null))
                    .setEmptyContent(getDefaultEmptyBg(), getDefaultEmptyText())
                    .build();

            tvReInput.setOnClickListener(new View.OnClickListener() {

                public static transient volatile FlashChange $flashChange;
                public static final long buildHash = -1322134711977131608L;

                public static final long serialVersionUID = -1857029726110328737L;

                @Override
                public void onClick(View v) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                        return;
                    }
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                    // Closes the screen without calling setResult, so the caller gets
                    // RESULT_CANCELED.
                    finish();
                }
            });

        }
    }

    /**
     * Reads back the extras written by startPoiSearchForResult; a missing extra yields null rather
     * than the empty default.
     */
    private void handleIntent(Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Intent;)V", this, intent);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());

        provinceName = intent.getStringExtra(EXTRA_PROVINCE_NAME);
        cityName = intent.getStringExtra(EXTRA_CITY_NAME);
        districtName = intent.getStringExtra(EXTRA_DISTRICT_NAME);
        locName = intent.getStringExtra(EXTRA_LOC_NAME);
        Logger.info("Morgan", "ProvinceName = " + provinceName + "cityName = " + cityName + ", districtName = " + districtName + ", locName = " + locName);
    }

    /**
     * Creates poiList and hands that same list object to the adapter, so in-place changes to
     * poiList appear after notifyDataSetChanged.
     */
    public void initRecyclerView() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.initRecyclerView(),return->void " + DateUtil.currentDateTime());

        poiList = new ArrayList<>();
        poiAdapter = new RoomPoiListAdapter(poiList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            public static transient volatile FlashChange $flashChange;
            public static final long buildHash = -634793951527672237L;

            public static final long serialVersionUID = 1860018632949352612L;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onItemClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V", this, adapter, view, new Integer(position));
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity$4.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + DateUtil.currentDateTime());


                // Accepts a row only if the position is in range and the place has a non-empty
                // name and a location whose latitude and longitude are both nonzero. A place at
                // exactly 0 latitude or 0 longitude is therefore rejected.
                if (position < poiList.size()
                        && !TextUtils.isEmpty(poiList.get(position).name)
                        && poiList.get(position).location != null
                        && poiList.get(position).location.latitude != 0
                        && poiList.get(position).location.longitude != 0) {
                    Intent locIntent = new Intent();

                    // Reply extras are streetName, a String, and lat and lng, both doubles from
                    // the place's location; the caller reads them in onActivityResult.
                    locIntent.putExtra("streetName", poiList.get(position).name);
                    locIntent.putExtra("lat", poiList.get(position).location.latitude);
                    locIntent.putExtra("lng", poiList.get(position).location.longitude);
                    setResult(RESULT_OK, locIntent);
                    finish();
                } else {
                    // For a rejected row, this clears the field, empties the list and shows a
                    // hint. Clearing the text starts no new search, because the watcher skips
                    // empty text.
                    etContant.setText("");
                    poiList.clear();
                    adapter.notifyDataSetChanged();
                    ToastUtils.show(getString(R.string.ta_lanvonix_location_tip));

                }
            }
        });

    }


    /**
     * Starts an asynchronous search limited to one region (cityLimit true), with results delivered
     * to poiSearchResultListener. The region string is provinceName directly followed by
     * districtName, so "A" and "B" give "AB".
     */
    public void searchPoi(String keyword) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;)V", this, keyword);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.doSearchItemDetail(java.lang.String),return->void {,}" + DateUtil.currentDateTime());


        PoiCitySearchOption opt = new PoiCitySearchOption()
                .city(provinceName + districtName)
                .cityLimit(true)
                .keyword(keyword);
        poiSearch.searchInCity(opt);
    }


    /**
     * Receives the search results. Only onGetPoiResult acts; the other callbacks do nothing beyond
     * the hook check.
     */
    public OnGetPoiSearchResultListener poiSearchResultListener = new OnGetPoiSearchResultListener() {
        public static transient volatile FlashChange $flashChange;
        public static final long buildHash = 8926717063998870525L;

        public static final long serialVersionUID = 4059442749925281073L;

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onGetPoiResult.(Lcom/baidu/mapapi/search/poi/PoiResult;)V", this, poiResult);
                return;
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity$5.onGetPoiResult(com.baidu.mapapi.search.poi.PoiResult),return->void {,}" + DateUtil.currentDateTime());


            // A null result, a null place list and an empty place list are all handled the same
            // way: the rows are cleared and the empty view is shown.
            if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
                poiList.clear();
                poiAdapter.notifyDataSetChanged();


                mVaryViewHelper.showEmptyView();
                return;
            }


            // Replaces rather than appends, so each response shows only its own places, even when
            // responses to earlier keywords arrive later.
            poiList.clear();
            if (poiResult != null && poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                poiList.addAll(poiResult.getAllPoi());
            }
            Logger.info("RoomCreatePoiSearchActivity", "list.size = " + poiList.size());
            if (null != poiList && poiList.size() == 0) {
                mVaryViewHelper.showEmptyView();
            } else {
                // Switches from the loading or empty view back to the list.
                mVaryViewHelper.showDataView();
            }

            // Notifies after the view switch, so the list redraws with the new rows.
            poiAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onGetPoiIndoorResult.(Lcom/baidu/mapapi/search/poi/PoiIndoorResult;)V", this, poiIndoorResult);
                return;
            }

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onGetPoiDetailResult.(Lcom/baidu/mapapi/search/poi/PoiDetailSearchResult;)V", this, poiDetailSearchResult);
                return;
            }

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onGetPoiDetailResult.(Lcom/baidu/mapapi/search/poi/PoiDetailResult;)V", this, poiDetailResult);
                return;
            }

        }
    };

    @Override
    public void onDestroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.RoomCreatePoiSearchActivity.onDestroy(),return->void " + DateUtil.currentDateTime());

        super.onDestroy();
        // Releases the search client after the base teardown; poiSearch is set in init, so this
        // depends on init having run.
        poiSearch.destroy();
    }

    /**
     * Calls the base onDestroy directly, skipping the hook check and the logging, and leaving
     * poiSearch unreleased.
     */
    public void super$onDestroy() {
        super.onDestroy();
    }
}
