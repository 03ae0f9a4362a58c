/*
 * Lets the user search for a pbs entry by typing. Each non-empty edit clears the shown list and
 * sends the text, with the province from the starting Intent, to the psbSuggest endpoint; the
 * response refills a suggestions list shown in a RecyclerView. Tapping a row that has both a name
 * and a code returns them to the caller as RESULT_OK extras and closes the screen. Tapping an
 * unusable row resets the search and shows a toast. init must run before any typing, because it
 * creates the adapter and the view-state helper that the text watcher and the network callback
 * both use.
 */
package com.lanvonix.ui.record;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.adapter.RecordPbsAdaprer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.request.RecordPbsSuggestRequestBean;
import com.jallenex.common.appcommon.model.response.RecordPbsSuggestResponseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

public class RoomPbsSearchActivity extends BaseActivity {
    /**
     * When this is non-null, every method in the class passes its call and arguments to it through
     * _access$dispatch with a signature string and then skips its own body, returning the
     * dispatched value where the method has one.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7547626919181658139L;
    public static final long FLASH_CLASS_ID = 5998989256544708306L;

    @BindView(R.id.et_search)
    public EditText etContant;
    @BindView(R.id.imgClear)
    public ImageView imgClear;
    @BindView(R.id.rv_rm_pbs)
    public RecyclerView recyclerView;

    /**
     * List shared by the adapter, the item-click handler and the network callback.
     * initRecyclerView replaces this first instance with the one it hands to the adapter. Every
     * later update clears and refills that list in place and then calls notifyDataSetChanged.
     */
    private List<RecordPbsSuggestResponseBean.DataBean> suggestions = new ArrayList<>();
    private RecordPbsAdaprer adapter;
    /**
     * Read from the "provinceCn" Intent extra in init and sent with every suggestion request; it
     * is null when the caller did not supply that extra.
     */
    private String province;


    @OnClick(R.id.rl_back)
    public void backClick() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("backClick.()V", this);
            return;
        }
        // Each handler in this file starts the same way: it stores the current user id through
        // AppConfig.setAccountId, then writes a verbose log line with the method name and the
        // current time.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.backClick(),return->void " + DateUtil.currentDateTime());
        // No result is set, so the caller receives RESULT_CANCELED with no data.
        finish();
    }

    @OnClick(R.id.imgClear)
    public void clearClick() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("clearClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.clearClick(),return->void " + DateUtil.currentDateTime());
        // This fires afterTextChanged, which hides the clear icon. Because the text is now empty,
        // no request is sent and the current suggestions stay on screen.
        etContant.setText("");
    }

    @Override
    public void init() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("init.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.init(),return->void " + DateUtil.currentDateTime());
        province = getIntent().getStringExtra("provinceCn");
        hideTitleView();
        // Order matters here: the adapter created in initRecyclerView must exist before the
        // watcher added in initEditListener can call notifyDataSetChanged on it.
        initRecyclerView();
        initVaryHelper();
        initEditListener();
    }

    private void initEditListener() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.initEdListener(),return->void " + DateUtil.currentDateTime());
        etContant.addTextChangedListener(new TextWatcher() {
            public transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -7477373929840815936L;
            public static final long FLASH_CLASS_ID = -6617746514013399502L;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", this, s, new Integer(start), new Integer(count), new Integer(after));
                    return;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", this, s, new Integer(start), new Integer(before), new Integer(count));
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", this, s);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity$1.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                // The icon is GONE while the field is empty and VISIBLE otherwise; for example,
                // deleting the last character hides it.
                imgClear.setVisibility(s.toString().length() <= 0 ? View.GONE : View.VISIBLE);
                // Every non-empty change clears the list at once and sends a new request. There is
                // no delay between keystrokes, so typing "ab" sends two requests, one for "a" and
                // one for "ab".
                if (!TextUtils.isEmpty(etContant.getText().toString())) {
                    suggestions.clear();
                    adapter.notifyDataSetChanged();
                    suggestPbs(etContant.getText().toString());
                }
            }
        });
        etContant.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -5139879883754729570L;
            public static final long FLASH_CLASS_ID = 2113399536769712999L;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ($flashChange != null) {
                    return (Boolean) $flashChange._access$dispatch("onEditorAction.(Landroid/widget/TextView;ILandroid/view/KeyEvent;)Z", this, v, new Integer(actionId), event);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity$2.onEditorAction(android.widget.TextView,int,android.view.KeyEvent),return->boolean {," + actionId + ",,}" + DateUtil.currentDateTime());
                // Only the keyboard's search action is handled. It hides the soft keyboard and
                // returns true, consuming the action, only when the field is empty. In every other
                // case it returns false, so the default editor handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        return true;
                    }
                }
                return false;
            }

        });
    }


    private void initVaryHelper() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("c.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.initVaryHelper(),return->void " + DateUtil.currentDateTime());
        // The helper is built only while mVaryViewHelper is still null, so a second call keeps the
        // existing one.
        if (null == mVaryViewHelper) {
            View emptyView = mInflater.inflate(R.layout.layout_empty, null);
            TextView emptyTitle = (TextView) emptyView.findViewById(R.id.tv_empty_title);
            TextView emptySubtitle = (TextView) emptyView.findViewById(R.id.tv_empty_subtitle);
            // The empty view shows only its subtitle, which is set to the nodata string.
            emptyTitle.setVisibility(View.GONE);
            emptySubtitle.setText(getString(R.string.nodata));
            View contentView = recyclerView;
            View loadingView = mInflater.inflate(R.layout.layout_progress_common, null);
            View errorView = getNetErrView();
            // The bound RecyclerView is registered as the content view, alongside the loading,
            // empty, error and no-data views. handleSuggestions later switches between them with
            // showEmptyView and showDataView.
            mVaryViewHelper = new VaryViewHelper.Builder()
                    .setContentView(contentView)
                    .setLoadingView(loadingView)
                    .setEmptyView(emptyView)
                    .setErrorView(errorView)
                    .setNoDataView(mInflater.inflate(R.layout.layout_no_data, null))
                    .setEmptyContent(getDefaultEmptyBg(), getDefaultEmptyText())
                    .build();
        }
    }

    public void initRecyclerView() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.initRecyclerView(),return->void " + DateUtil.currentDateTime());
        // A new list is created here and given to the adapter, so from now on the suggestions
        // field and the adapter refer to the same list.
        suggestions = new ArrayList<>();
        adapter = new RecordPbsAdaprer(suggestions);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -2207415388440782957L;
            public static final long FLASH_CLASS_ID = 2708697320623289997L;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onItemClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V", this, adapter, view, new Integer(position));
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity$3.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + DateUtil.currentDateTime());
                // A position at or past the end of the list skips the result path and falls
                // through to the reset below.
                if (position < suggestions.size()) {
                    boolean empty = TextUtils.isEmpty(suggestions.get(position).getPsb());
                    // A row is returned only when its getPsb name is non-empty and its getPsbCode
                    // is non-null. For example, a row with a name but a null code shows the toast
                    // instead.
                    if (!empty && suggestions.get(position).getPsbCode() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("pbsName", suggestions.get(position).getPsb());
                        intent.putExtra("pbsCode", suggestions.get(position).getPsbCode());
                        // The caller reads the "pbsName" and "pbsCode" extras from this Intent
                        // after the screen finishes.
                        setResult(Activity.RESULT_OK, intent);
                        RoomPbsSearchActivity.this.finish();
                        return;
                    }
                }
                // The picked entry is unusable: reset the search
                etContant.setText("");
                // Clearing the text above does not empty the list, because afterTextChanged skips
                // empty text. That is why the list is cleared here explicitly.
                suggestions.clear();
                adapter.notifyDataSetChanged();
                ToastUtils.show(getString(R.string.rm_tip_gb_not_support));
            }
        });
    }

    /**
     * 模糊搜索建议
     */
    private void suggestPbs(String param) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Ljava/lang/String;)V", this, param);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.suggestPbs(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // Pairs the typed text with the province from the Intent. The request goes to the
        // psbSuggest path as resolved by ApiClient.getAuthUrl.
        RecordPbsSuggestRequestBean bean = new RecordPbsSuggestRequestBean(param, province);
        getAPIInstance(ApiClient.getAuthUrl("/api/record/psbSuggest.api")).suggestPsb(bean, new HttpCallback<RecordPbsSuggestResponseBean>() {
            public transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -7543300621679931734L;
            public static final long FLASH_CLASS_ID = -6613773512033292896L;

            @Override
            public void onSuccess(RecordPbsSuggestResponseBean object) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, object);
                    return;
                }
                // All list and view-state updates for a reply are made in handleSuggestions.
                handleSuggestions(object);
            }

            public void handleSuggestions(RecordPbsSuggestResponseBean bean) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/RecordPbsSuggestResponseBean;)V", this, bean);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity$4.onSuccess(com.jallenex.common.appcommon.model.response.RecordPbsSuggestResponseBean),return->void {,}" + DateUtil.currentDateTime());
                // A null response, null data or zero rows leaves the list empty and switches to
                // the empty view.
                if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                    suggestions.clear();
                    adapter.notifyDataSetChanged();
                    mVaryViewHelper.showEmptyView();
                } else {
                    // For a non-empty reply, the old rows are replaced with every returned row.
                    // For example, a reply with 3 rows leaves a list of size 3 and leads to
                    // showDataView.
                    suggestions.clear();
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        suggestions.addAll(bean.getData());
                    }
                    if (null != suggestions && suggestions.size() == 0) {
                        mVaryViewHelper.showEmptyView();
                    } else {
                        mVaryViewHelper.showDataView();
                    }
                    // This runs after the view switch in both paths, so the adapter redraws with
                    // the new contents.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(code), message);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity$4.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                // On failure the list stays as afterTextChanged left it (already cleared) and the
                // view state is not changed. A toast appears only when the message is non-empty.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onDestroy.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomPbsSearchActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        // Only logs before handing over to the base class; no extra cleanup is done here.
        super.onDestroy();

    }

    @Override
    public int getContentView() {
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("getContentView.()I", this)).intValue();
        }
        // The layout must contain et_search, imgClear, rv_rm_pbs and rl_back, because the view
        // binding looks each of them up as a required view.
        return R.layout.activity_room_suggestion_pbs;
    }
}
