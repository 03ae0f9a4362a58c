/*
 * Presents a full-height bottom sheet where typing drives live room suggestions from the API.
 * create() builds the object together with its handler. show() inflates the view, wires the list,
 * keyboard and buttons, and returns the dialog. Each text change passes through the handler's
 * two-message debounce before search() calls suggestRooms, and the callback then fills the adapter
 * or shows the empty tip, depending on the text currently in the box. The keyboard watcher resizes
 * the list when the keyboard appears or hides, and result taps and the search action are reported
 * to the LockSearchListener passed to show().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.adapter.LockSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.request.ABHouseStatusSuggestRequest;
import com.jallenex.common.appcommon.model.response.LockListSearchBean;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for searching locks by keyword.
 */
public class LockSearchDialog {

    private Activity activity;
    private Dialog dialog;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    private TextView emptyTip;
    private LockSearchAdapter adapter;

    /**
     * Started in show(). Its listener resizes the result list whenever the soft keyboard appears
     * or hides.
     */
    private KeyboardStatusWatcher keyboardWatcher;

    private static final int MSG_SEARCH = 2;
    private static final int MSG_SEARCH_DELAYED = 3;
    private static final int MSG_RESERVED = 4;
    private List<LockListSearchBean.LockSerachBean> searchResults = new ArrayList<>();
    /**
     * Latest text recorded by the handler's immediate message. A delayed message starts a search
     * only if its text still equals this value.
     */
    private String keyword = null;

    private LockSearchDialog() {
    }

    /**
     * The handler field is created during construction, so this must be called on a thread with a
     * Looper, normally the main thread.
     */
    public static LockSearchDialog create() {
        return new LockSearchDialog();
    }

    /**
     * The activity is stored, and the recycler view looked up, before initRecyclerView runs. That
     * method uses the activity for its layout manager and divider, and skips list setup when
     * recyclerView is null.
     */
    public Dialog show(@NonNull Activity activity, String keyword, @NonNull LockSearchListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_lock_search_dialog, null);
        this.activity = activity;
        dialog = DialogHelper.showBottomSheetWithHeight(activity, view, WindowManager.LayoutParams.MATCH_PARENT);

        searchEdit = (EditText) view.findViewById(R.id.search_lock_edit);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        initRecyclerView(listener);
        emptyTip = (TextView) view.findViewById(R.id.tip_lock_empty);

        searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppHelper.showKeyboard(searchEdit);
            }
        }, 200);

        // Every search action returns true, even with blank text, so the action is consumed. Blank
        // or whitespace-only input is ignored and the keyboard stays up. Other actions return
        // false and fall through to default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String msg = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(msg)) {
                        listener.onSearch(msg);
                        AppHelper.hideKeyboard(searchEdit);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change posts two messages carrying the same text: one right away that
                // records it as the latest keyword, and one 100 ms later that may trigger the
                // search. For example, if "a" and then "ab" are typed 50 ms apart, keyword is
                // already "ab" when the "a" delayed message arrives, so only "ab" is searched, at
                // about 150 ms. Clearing the box posts an empty string, which also reaches search.
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SEARCH;
                    msg.obj = s.toString();
                    handler.sendMessage(msg);

                    Message msgDelayed = Message.obtain();
                    msgDelayed.what = MSG_SEARCH_DELAYED;
                    msgDelayed.obj = s.toString();
                    handler.sendMessageDelayed(msgDelayed, 100);
                }
            }
        });

        // The watcher is started first, and its listener is attached on the next statement.
        keyboardWatcher = new KeyboardStatusWatcher(activity);
        keyboardWatcher.start();

        keyboardWatcher.setOnKeyboardStatusChangeListener(keyboardListener);

        view.findViewById(R.id.lock_search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });

        view.findViewById(R.id.lock_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }

    /**
     * Both callbacks set the list height to the content root height minus
     * ScreenUtils.dpToPx(activity, 48). A 1800 px root with 144 px from the helper leaves 1656 px.
     */
    private KeyboardStatusWatcher.KeyboardStatusListener keyboardListener = new KeyboardStatusWatcher.KeyboardStatusListener() {
        @Override
        public void onKeyboardShow(int diff) {
            if (activity != null) {
                View root = activity.getWindow().findViewById(android.R.id.content);
                ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                lp.height = root.getHeight() - ScreenUtils.dpToPx(activity, 48);
                recyclerView.setLayoutParams(lp);
            }
        }

        @Override
        public void onKeyboardHide(int diff) {
            View root = activity.getWindow().findViewById(android.R.id.content);
            ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
            lp.height = root.getHeight() - ScreenUtils.dpToPx(activity, 48);
            recyclerView.setLayoutParams(lp);
        }
    };

    // Debounces typing: a search runs only if the text is unchanged when the delayed message arrives.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH: {
                    keyword = (String) msg.obj;
                }
                break;

                case MSG_SEARCH_DELAYED: {
                    String key = (String) msg.obj;
                    // A delayed message whose text has since been replaced by a newer immediate
                    // message is dropped without searching.
                    if (key.equals(keyword)) {
                        search(keyword);
                    }
                }
                break;
            }
        }
    };

    /**
     * Returns false before show() runs. After dismissal it relies on the dialog's own isShowing
     * state.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Hides the keyboard before dismissing. The dialog reference is kept, so isShowing falls back
     * on the dialog's own state afterwards.
     */
    public void dismiss() {
        if (dialog != null) {
            AppHelper.hideKeyboard(searchEdit);
            dialog.dismiss();
        }
    }

    /**
     * The adapter starts with an empty list. Tapping a row reports that row's room id together
     * with the text now in the search box, which may differ from the keyword that produced the
     * results.
     */
    public void initRecyclerView(LockSearchListener listener) {
        List<LockListSearchBean.LockSerachBean> data = new ArrayList<>();
        adapter = new LockSearchAdapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the callback parameter, not the field. The position is checked
                // against its current data before the row is read.
                if (adapter != null) {
                    List data = adapter.getData();
                    if (data != null && position < data.size()) {
                        LockListSearchBean.LockSerachBean lockBean = (LockListSearchBean.LockSerachBean) data.get(position);

                        if (listener != null) {
                            listener.onLockSelected(lockBean.getRoomId(), searchEdit.getText().toString());
                        }
                    }

                }
            }
        });

        if (recyclerView != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                    .sizeResId(R.dimen.view_size_1dp)
                    .margin(0)
                    .build());
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The list is cleared whether or not the dialog is showing, but the tip is filled and shown
     * only while it is showing. The tip text is the first resource string, then the keyword in a
     * fixed colour, then the second resource string.
     */
    public void showEmptyTip(String keyword) {
        if (adapter != null) {
            adapter.setNewData(null);
        }

        if (dialog != null && dialog.isShowing()) {
            emptyTip.setVisibility(View.VISIBLE);

            SpannableStringBuilder span = new SpanUtils()
                    .append(ResourceHelper.getString(R.string.search_empty_tip1))
                    .append(keyword).setForegroundColor(ContextCompat.getColor(activity, R.color.color_232d40))
                    .append(ResourceHelper.getString(R.string.search_empty_tip2))
                    .create();
            emptyTip.setText(span);
        }
    }

    /**
     * Does nothing until show() has looked up the tip view.
     */
    public void hideEmptyTip() {
        if (emptyTip != null) {
            emptyTip.setVisibility(View.GONE);
        }
    }

    /**
     * Every call sends its own request. Responses are not matched to the keyword that produced
     * them, so the callback checks the box's current text instead.
     */
    public void search(String keyword) {
        ABHouseStatusSuggestRequest request = new ABHouseStatusSuggestRequest(keyword);
        ApiClient.getInstance().suggestRooms(request, new HttpCallback<LockListSearchBean>() {
            @Override
            public void onSuccess(LockListSearchBean lockSearchResultBean) {
                handleResult(lockSearchResultBean);
            }

            @Override
            public void onFailure(int status, String message) {
                // On failure the list is cleared only when the box is empty. Otherwise the
                // previous results and tip stay as they were.
                if (searchEdit != null && TextUtils.isEmpty(searchEdit.getText().toString())) {
                    adapter.setNewData(null);
                    hideEmptyTip();
                }
            }

            // An empty box clears the list and the tip even when results arrived. Otherwise a
            // non-empty data list replaces the adapter contents and the box text goes to
            // setKeyword. A null response or an empty list shows the empty tip for the keyword
            // this request was sent with.
            void handleResult(LockListSearchBean lockSearchResultBean) {
                if (searchEdit != null) {
                    String content = searchEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        adapter.setNewData(null);
                        hideEmptyTip();
                    } else {
                        if (lockSearchResultBean != null) {
                            List<LockListSearchBean.LockSerachBean> dataList = lockSearchResultBean.getData();
                            if (dataList != null && dataList.size() > 0) {
                                hideEmptyTip();
                                adapter.setNewData(dataList);
                                adapter.setKeyword(content);
                                adapter.notifyDataSetChanged();
                            } else {
                                showEmptyTip(keyword);
                            }
                        } else {
                            showEmptyTip(keyword);
                        }
                    }
                }
            }
        });
    }

    /**
     * onSearch fires on the keyboard search action with trimmed, non-empty text. onLockSelected
     * fires when a result row is tapped.
     */
    public interface LockSearchListener {
        void onLockSelected(String roomId, String keyword);

        void onSearch(String text);
    }

}
