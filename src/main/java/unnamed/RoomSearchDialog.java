/*
 * Shows a bottom-sheet dialog that suggests locks as the user types and reports the chosen room or
 * a submitted query through OnSearchListener. Each text edit stores the text through a Handler and
 * schedules a check 100 ms later, and a suggestion request goes to ApiClient only if the text has
 * not changed in that time. The request callback either fills the LockSearchAdapter or shows an
 * empty hint, based on the input's text when the response arrives. A KeyboardStatusWatcher resizes
 * the result list when the keyboard appears or hides. showSearchDialog must run first, because it
 * sets the activity, dialog and view fields that the other methods read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.adapter.LockSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.request.ABLockSuggestRequest;
import com.jallenex.common.appcommon.model.response.LockListSearchBean;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from create(), and each instance holds the views of the dialog it last
 * showed.
 */
public class RoomSearchDialog {
    private EditText searchInput;
    private TextView emptyHintView;
    private RecyclerView recyclerView;
    private LockSearchAdapter searchAdapter;

    private List<LockListSearchBean.LockSerachBean> results = new ArrayList<>();

    /**
     * Latest input text stored by MSG_UPDATE_SEARCH and compared by MSG_CHECK_SEARCH to debounce
     * requests; it stays null until the first edit.
     */
    private String searchText = null;
    private KeyboardStatusWatcher keyboardHelper;
    /**
     * Both callbacks set the list height to the content root height minus 48 dp and ignore
     * keyboardHeight; for example, a 1920 px root at density 3 gives 1920 - 144 = 1776 px.
     */
    private KeyboardStatusWatcher.KeyboardStatusListener keyboardListener = new KeyboardStatusWatcher.KeyboardStatusListener() {
        @Override
        public void onKeyboardShow(int keyboardHeight) {
            if (getActivity() != null) {
                View rootView = getActivity().getWindow().findViewById(android.R.id.content);
                ViewGroup.LayoutParams layoutParams = getRecyclerView().getLayoutParams();
                layoutParams.height = rootView.getHeight() - ScreenUtils.dpToPx(getActivity(), 48.0F);
                getRecyclerView().setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onKeyboardHide(int keyboardHeight) {
            View rootView = getActivity().getWindow().findViewById(android.R.id.content);
            ViewGroup.LayoutParams layoutParams = getRecyclerView().getLayoutParams();
            layoutParams.height = rootView.getHeight() - ScreenUtils.dpToPx(getActivity(), 48.0F);
            getRecyclerView().setLayoutParams(layoutParams);
        }
    };
    private Dialog dialog;
    private Activity activity;

    /**
     * Codes in msg.what that handleMessage switches on; msg.obj carries the input text as a
     * String.
     */
    private static final int MSG_UPDATE_SEARCH = 0x2;
    private static final int MSG_CHECK_SEARCH = 0x3;
    private static final int MSG_RESERVED = 0x4;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_SEARCH:
                    setSearchText((String) msg.obj);
                    break;
                case MSG_CHECK_SEARCH:
                    // only query once the text has stayed unchanged for the delay
                    if (((String) msg.obj).equals(getSearchText())) {
                        requestSuggestions(getSearchText());
                    }
                    break;
            }
        }
    };

    /**
     * onSearchSubmitted receives the trimmed, non-empty text from the keyboard's search action,
     * and onRoomSelected receives the tapped item's room id and the untrimmed input text.
     */
    public interface OnSearchListener {
        void onSearchSubmitted(String query);

        void onRoomSelected(String deviceId, String keyword);
    }

    private RoomSearchDialog() {
    }

    public static RoomSearchDialog create() {
        return new RoomSearchDialog();
    }

    /**
     * The activity is stored before initRecyclerView, which uses it for the divider and layout
     * manager, and recyclerView is found first because initRecyclerView skips setup when it is
     * null. The returned dialog is the one later used by isShowing and dismiss.
     */
    public Dialog showSearchDialog(@NonNull final Activity activity, String keyword, @NonNull final OnSearchListener listener) {
        View view = LayoutInflater.from(activity).inflate(2131427484, null);
        this.activity = activity;
        dialog = DialogHelper.showBottomSheetWithHeight(activity, view, -1);
        searchInput = (EditText) view.findViewById(R.id.et_search);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_search);
        initRecyclerView(listener);
        emptyHintView = (TextView) view.findViewById(R.id.tv_empty_hint);

        // Opens the keyboard for the input 200 ms later on the view's message queue rather than at
        // once.
        searchInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                UiHelper.showKeyboard(getSearchInput());
            }
        }, 200);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the trimmed text is empty, so an empty
                // query does nothing and the keyboard stays open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(query)) {
                        listener.onSearchSubmitted(query);
                        UiHelper.hideKeyboardForView(getSearchInput());
                    }
                    return true;
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getHandler() != null) {
                    Message msg = Message.obtain();
                    msg.what = MSG_UPDATE_SEARCH;
                    msg.obj = s.toString();
                    getHandler().sendMessage(msg);

                    Message msg0 = Message.obtain();
                    msg0.what = MSG_CHECK_SEARCH;
                    msg0.obj = s.toString();
                    getHandler().sendMessageDelayed(msg0, 100);
                }
            }
        });
        // The watcher is attached to the activity before the resize listener is set.
        keyboardHelper = new KeyboardStatusWatcher(activity);
        keyboardHelper.attach();
        keyboardHelper.setOnKeyboardStatusChangeListener(keyboardListener);

        view.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with "", so a debounced request still
                // goes out, and its callback clears the list because the input is empty.
                getSearchInput().setText("");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }

    /**
     * Returns false before showSearchDialog has created the dialog.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Hides the keyboard for the input before dismissing, and does nothing if no dialog was shown.
     */
    public void dismiss() {
        if (dialog != null) {
            UiHelper.hideKeyboardForView(searchInput);
            dialog.dismiss();
        }
    }

    /**
     * The adapter starts with an empty list. The click handler checks the position against the
     * adapter's current data because setNewData can replace that data between layout and click.
     */
    public void initRecyclerView(final OnSearchListener listener) {
        List<LockListSearchBean.LockSerachBean> data = new ArrayList<>();
        searchAdapter = new LockSearchAdapter(data);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    List<LockListSearchBean.LockSerachBean> datas = adapter.getData();
                    if (datas != null && position < datas.size()) {
                        LockListSearchBean.LockSerachBean lock = datas.get(position);
                        if (listener != null) {
                            // Passes the raw input text, not the trimmed text that the search
                            // action uses.
                            listener.onRoomSelected(lock.getRoomId(), getSearchInput().getText().toString());
                        }
                    }
                }
            }
        });


        if (recyclerView != null) {
            // A transparent 1 dp divider only adds spacing between rows.
            recyclerView.addItemDecoration(new
                HorizontalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.view_size_1dp).color(Color.TRANSPARENT).build());
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(searchAdapter);
        }

    }


    /**
     * Always clears the adapter's data, but builds the hint only while the dialog is showing. The
     * key is appended between two string resources, and a foreground color is set right after it
     * is appended.
     */
    public void showEmptyHint(String key) {
        if (searchAdapter != null) {
            searchAdapter.setNewData(null);
        }
        if (dialog != null && dialog.isShowing()) {
            emptyHintView.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(ResourceHelper.getString(2131689586))
                .append(key)
                .setForegroundColor(ContextCompat.getColor(activity, 2131099706))
                .append(ResourceHelper.getString(2131689587))
                .create();
            emptyHintView.setText(spannableStringBuilder);
        }
    }

    /**
     * Null-safe, so it can run from a callback before the hint view is set.
     */
    public void hideEmptyHint() {
        if (emptyHintView != null) {
            emptyHintView.setVisibility(View.GONE);
        }
    }

    /**
     * The callback decides from the input's text at response time, not from the keyword sent.
     * Empty input clears the list and hides the hint. Non-empty input with null or empty data
     * shows the hint for the requested keyword; otherwise the data is shown and the current text
     * is given to the adapter as its keyword.
     */
    public void requestSuggestions(final String keyword) {

        ABLockSuggestRequest request = new ABLockSuggestRequest(keyword);
        ApiClient.getInstance().suggestLocks(request, new HttpCallback<LockListSearchBean>() {
            @Override
            public void onSuccess(LockListSearchBean listSearchBean) {
                handleResult(listSearchBean);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure clears results only when the input is empty, so earlier results stay
                // visible while text remains.
                if (getSearchInput() != null && TextUtils.isEmpty(getSearchInput().getText().toString())) {
                    getSearchAdapter().setNewData(null);
                    hideEmptyHint();
                }
            }

            void handleResult(LockListSearchBean lockListBean) {
                if (getSearchInput() != null) {
                    String key = getSearchInput().getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        getSearchAdapter().setNewData(null);
                        hideEmptyHint();
                    } else {
                        if (lockListBean != null) {
                            List<LockListSearchBean.LockSerachBean> datas = lockListBean.getData();
                            if (datas != null && datas.size() > 0) {
                                hideEmptyHint();
                                getSearchAdapter().setNewData(datas);
                                getSearchAdapter().setKeyword(key);
                                getSearchAdapter().notifyDataSetChanged();
                            } else {
                                showEmptyHint(keyword);
                            }
                        } else {
                            showEmptyHint(keyword);
                        }
                    }
                }
            }
        });
    }

    private String getSearchText() {
        return searchText;
    }

    /**
     * Returns the stored value, which the handler ignores.
     */
    private String setSearchText(String searchText) {
        this.searchText = searchText;
        return this.searchText;
    }


    private EditText getSearchInput() {
        return searchInput;
    }

    private Handler getHandler() {
        return handler;
    }

    private Activity getActivity() {
        return activity;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private LockSearchAdapter getSearchAdapter() {
        return searchAdapter;
    }
}
