/*
 * Shows a list of nations fetched from the server, lets the user jump through it with a side
 * letter bar, and hands the tapped nation back to the screen that opened it. init wires the views
 * and starts loadAllNationRequest. A successful response is stored in nations through setNations
 * and drawn by fillData, which also rebuilds the letter index with initLetters. Letter taps look
 * up getLetterPosition and scroll the shared layoutManager. Every method first checks the static
 * $flashChange and, when it is set, passes its call to that object's _access$dispatch instead of
 * running its own body.
 */
package com.lanvonix.ui.landlord;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appbase.view.SideLetterBar;
import com.jallenex.common.appcommon.model.response.GetNationResponseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * Registered under this route path. The chosen nation only leaves through setResult, so the opener
 * has to start this screen for a result to receive it.
 */
@Route(path = "/lanvonix_order/AddAuthGuestNationActivity")
public class AddAuthGuestNationActivity extends BaseActivity {
    /**
     * Static, so all instances share it. While it is null each method runs its own body; once it
     * is set, every call in this class is forwarded to it.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long flashSerialId = -9135670823455478889L;
    public static final long serialVersionUID = -1234974641728107065L;
    private SideLetterBar sideLetterBar;
    private RecyclerView recyclerView;
    /**
     * Null until the first successful response. initLetters assumes that entries with the same
     * initials sit next to each other.
     */
    private ArrayList<GetNationResponseBean.DataEntity> nations;
    private BaseQuickAdapter adapter;
    private ArrayList<String> letters;
    /**
     * Maps each letter to the index of the first nation in its run. It is rebuilt together with
     * letters by initLetters and read by getLetterPosition.
     */
    private HashMap<String, Integer> letterPositions;
    /**
     * Kept in a field so the letter listener can call scrollToPositionWithOffset, which the
     * LinearLayoutManager offers and RecyclerView itself does not.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("init.()V", new Object[]{this});
        } else {
            // Each method in this class refreshes the account id from the current session and
            // writes a timed verbose log before doing its work.
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.init(),return->void " + DateUtil.currentDateTime());
            this.setTitle(ResourceHelper.getString(2131690236));
            this.setLeftDrawable(2131558530);
            this.recyclerView = (RecyclerView)this.findViewById(2131297787);
            this.sideLetterBar = (SideLetterBar)this.findViewById(2131297839);
            this.sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long flashSerialId = -8280835335233024752L;
                public static final long serialVersionUID = -8666059013822694137L;

                @Override
                public void onLetterChanged(String letter) {
                    FlashChange change = $flashChange;
                    if(change != null) {
                        change._access$dispatch("a.(Ljava/lang/String;)V", new Object[]{this, letter});
                    } else {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$1.onLetterChanged(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
                        // getLetterPosition returns the first index of that letter's run, or -1
                        // for a letter not in the map. An offset of 0 puts that row at the top.
                        // For letters [A, B] starting at positions 0 and 2, tapping B scrolls to
                        // index 2.
                        int position = AddAuthGuestNationActivity.this.getLetterPosition(letter);
                        AddAuthGuestNationActivity.getLayoutManager(AddAuthGuestNationActivity.this).scrollToPositionWithOffset(position, 0);
                    }
                }
            });
            // The layout manager has to be set before fillData attaches the adapter, or the
            // RecyclerView cannot lay out rows.
            this.layoutManager = new LinearLayoutManager(this);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.loadAllNationRequest();
        }
    }

    /**
     * Starts one request for the full nation list. It is also the retry path from
     * getVaryRefreshListener, so the loading view is shown again on each call. The outcome arrives
     * later in the HttpCallback below, not as a return value.
     */
    private void loadAllNationRequest() {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("a.()V", new Object[]{this});
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.loadAllNationRequest(),return->void " + DateUtil.currentDateTime());
            if(this.mVaryViewHelper != null) {
                this.mVaryViewHelper.showLoadingView();
            }

            // ApiClient.getAuthUrl joins the nation endpoint path to the auth base URL, and
            // getNations is called on the API instance built for that URL.
            this.getAPIInstance(ApiClient.getAuthUrl("/api/help/nation.api")).getNations(new HttpCallback<GetNationResponseBean>() {
                public static transient volatile FlashChange $flashChange;
                public static final long flashSerialId = -8853287069381087701L;
                public static final long serialVersionUID = -105035613119274696L;

                @Override
                public void onSuccess(GetNationResponseBean response) {
                    FlashChange change = $flashChange;
                    if(change != null) {
                        change._access$dispatch("onSuccess.(Ljava/lang/Object;)V", new Object[]{this, response});
                    } else {
                        this.handleNationResponse(response);
                    }
                }

                public void handleNationResponse(GetNationResponseBean responseBean) {
                    FlashChange change = $flashChange;
                    if(change != null) {
                        change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/GetNationResponseBean;)V", new Object[]{this, responseBean});
                    } else {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.GetNationResponseBean),return->void {,}" + DateUtil.currentDateTime());
                        // Loading is hidden before the ret check. A response with ret false
                        // therefore removes the loading view but sets no data, empty or error
                        // view, and any earlier list stays in place.
                        AddAuthGuestNationActivity.this.hideLoading();
                        if(responseBean.ret) {
                            // The static helpers reach the outer activity's private field and
                            // method from this inner class. fillData must follow the assignment
                            // because it reads nations.
                            AddAuthGuestNationActivity.setNations(AddAuthGuestNationActivity.this, responseBean.getData());
                            AddAuthGuestNationActivity.callFillData(AddAuthGuestNationActivity.this);
                        }

                    }
                }

                @Override
                public void onFailure(int errorCode, String responseString) {
                    FlashChange change = $flashChange;
                    if(change != null) {
                        change._access$dispatch("onFailure.(ILjava/lang/String;)V", new Object[]{this, new Integer(errorCode), responseString});
                    } else {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$2.onFailure(int,java.lang.String),return->void {" + errorCode + ",,}" + DateUtil.currentDateTime());
                        AddAuthGuestNationActivity.this.hideLoading();
                        // Views switch only when a vary helper exists. All three helper getters
                        // return the same mVaryViewHelper, so the error code alone chooses the
                        // view: -8008 gives the net-error view, and any other code, for example
                        // 500, gives the generic error view.
                        if(AddAuthGuestNationActivity.getVaryViewHelper(AddAuthGuestNationActivity.this) != null) {
                            if(errorCode == -8008) {
                                AddAuthGuestNationActivity.getVaryViewHelperForNetError(AddAuthGuestNationActivity.this).showNetErrorView();
                            } else {
                                AddAuthGuestNationActivity.getVaryViewHelperForError(AddAuthGuestNationActivity.this).showErrorView();
                            }
                        }

                        // The server text is toasted only when it is non-empty, so a failure with
                        // null or empty text changes the view silently.
                        if(!TextUtils.isEmpty(responseString)) {
                            AppHelper.showToast(AddAuthGuestNationActivity.this, Toast.LENGTH_SHORT, responseString);
                        }

                    }
                }
            });
        }
    }

    /**
     * Chooses the page state from nations and binds the list. Null nations shows the empty view
     * and stops. An empty list also shows the empty view but still rebuilds an empty letter bar
     * and attaches the adapter. A non-empty list shows the data view.
     */
    private void fillData() {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("b.()V", new Object[]{this});
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.fillData(),return->void " + DateUtil.currentDateTime());
            if(this.nations != null) {
                if(this.nations.size() > 0) {
                    if(this.mVaryViewHelper != null) {
                        this.mVaryViewHelper.showDataView();
                    }
                } else if(this.mVaryViewHelper != null) {
                    this.mVaryViewHelper.showEmptyView();
                }

                // Letters are rebuilt on every fill so the side bar matches the list that was just
                // stored.
                this.initLetters();
                // The adapter is built only on the first fill, from the list held at that moment.
                // Later fills reuse the same adapter object and only set it on the RecyclerView
                // again.
                if(this.adapter == null) {
                    this.adapter = new BaseQuickAdapter(2131427606, this.nations) {
                        public static transient volatile FlashChange $flashChange;
                        public static final long flashSerialId = 3656070925098393457L;
                        public static final long serialVersionUID = -8817661351398240504L;

                        @Override
                        public void convert(BaseViewHolder helper, Object item) {
                            FlashChange change = $flashChange;
                            if(change != null) {
                                change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", new Object[]{this, helper, item});
                            } else {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$3.convert(com.chad.library.adapter.base.BaseViewHolder,java.lang.Object),return->void {,,}" + DateUtil.currentDateTime());
                                this.bindNation(helper, (GetNationResponseBean.DataEntity)item);
                            }
                        }

                        public void bindNation(BaseViewHolder helper, final GetNationResponseBean.DataEntity dataEntity) {
                            FlashChange change = $flashChange;
                            if(change != null) {
                                change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/jallenex/common/appcommon/model/response/GetNationResponseBean$DataEntity;)V", new Object[]{this, helper, dataEntity});
                            } else {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$3.convert(com.chad.library.adapter.base.BaseViewHolder,com.jallenex.common.appcommon.model.response.GetNationResponseBean$DataEntity),return->void {,,}" + DateUtil.currentDateTime());
                                helper.setText(2131298012, dataEntity.getNationCn());
                                // A new listener is set on every bind and captures that row's
                                // dataEntity, so a recycled row view returns the entity it
                                // currently shows.
                                helper.getView(2131297678).setOnClickListener(new View.OnClickListener() {
                                    public static transient volatile FlashChange $flashChange;
                                    public static final long flashSerialId = -3713832564804931705L;
                                    public static final long serialVersionUID = -8523642929045298905L;

                                    @Override
                                    public void onClick(View view) {
                                        FlashChange change = $flashChange;
                                        if(change != null) {
                                            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
                                        } else {
                                            AppConfig.setAccountId(UserSession.getUserId());
                                            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$3$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                            TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                            // Tapping a row is the only path here that sets a
                                            // result; clickBack finishes without one.
                                            Intent intent = new Intent();
                                            intent.putExtra("nation", dataEntity.getNation());
                                            intent.putExtra("nationCn", dataEntity.getNationCn());
                                            // The caller reads the extras "nation" and "nationCn".
                                            AddAuthGuestNationActivity.this.setResult(RESULT_OK, intent);
                                            // finish comes after setResult so the result is
                                            // already set when the activity closes.
                                            AddAuthGuestNationActivity.this.finish();
                                        }
                                    }
                                });
                            }
                        }
                    };
                }

                // setAdapter runs on every fill, even when the same adapter is already attached.
                this.recyclerView.setAdapter(this.adapter);
            } else if(this.mVaryViewHelper != null) {
                this.mVaryViewHelper.showEmptyView();
            }

        }
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        FlashChange change = $flashChange;
        if(change != null) {
            return (View.OnClickListener)change._access$dispatch("getVaryRefreshListener.()Landroid/view/View$OnClickListener;", new Object[]{this});
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener " + DateUtil.currentDateTime());
            return new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long flashSerialId = -1146811093684106924L;
                public static final long serialVersionUID = 6464251877420045059L;

                @Override
                public void onClick(View v) {
                    FlashChange change = $flashChange;
                    if(change != null) {
                        change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
                    } else {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        AddAuthGuestNationActivity.callLoadAllNationRequest(AddAuthGuestNationActivity.this);
                    }
                }
            };
        }
    }

    /**
     * Builds the side bar from nations in one pass. Initials [A, A, B, C, C] give letters [A, B,
     * C] and positions A→0, B→2, C→3. The list must be grouped by initials: for [A, B, A], A is
     * added to letters twice and the map keeps only the later index 2, since put overwrites. With
     * null nations nothing changes, so the previous letters and map stay.
     */
    private void initLetters() {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("c.()V", new Object[]{this});
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.initLetters(),return->void " + DateUtil.currentDateTime());
            if(this.nations != null) {
                this.letters = new ArrayList<>();
                this.letterPositions = new HashMap<>();

                // a letter starts where its initials differ from the previous entry's
                for(int i = 0; i < this.nations.size(); ++i) {
                    String letter = this.nations.get(i).getInitials();
                    String previous = i >= 1?this.nations.get(i - 1).getInitials():"";
                    // TextUtils.equals treats two nulls as equal, so consecutive null initials
                    // count as a single run.
                    if(!TextUtils.equals(letter, previous)) {
                        this.letters.add(letter);
                        this.letterPositions.put(letter, i);
                    }
                }

                // The side bar takes an array, so the list is copied in order and array[i] matches
                // letters.get(i).
                String[] array = new String[this.letters.size()];

                for(int i = 0; i < this.letters.size(); ++i) {
                    array[i] = this.letters.get(i);
                }

                this.sideLetterBar.setLetters(array);
            }

        }
    }

    /**
     * Returns the first adapter index for a letter, or -1 when initLetters has not built the map
     * yet or the letter is not in it. With the map above, C gives 3 and D gives -1.
     */
    public int getLetterPosition(String letter) {
        FlashChange change = $flashChange;
        if(change != null) {
            return ((Number)change._access$dispatch("a.(Ljava/lang/String;)I", new Object[]{this, letter})).intValue();
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.getLetterPosition(java.lang.String),return->int {,}" + DateUtil.currentDateTime());
            Integer integer = this.letterPositions == null?null:this.letterPositions.get(letter);
            return integer == null?-1:integer.intValue();
        }
    }

    /**
     * Bound to the back view by AddAuthGuestNationActivity_ViewBinding. It finishes without
     * setResult, so the caller gets no nation.
     */
    @OnClick({2131296418})
    public void clickBack() {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("clickBack.()V", new Object[]{this});
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.landlord.AddAuthGuestNationActivity.clickBack(),return->void " + DateUtil.currentDateTime());
            this.finish();
        }
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        return change != null?((Number)change._access$dispatch("getContentView.()I", new Object[]{this})).intValue():2131427657;
    }

    /**
     * Static so that inner classes can assign the private nations field. It returns the list it
     * assigned, or whatever the dispatch returns.
     */
    public static ArrayList setNations(AddAuthGuestNationActivity activity, ArrayList list) {
        FlashChange change = $flashChange;
        return change != null?(ArrayList)change._access$dispatch("a.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;Ljava/util/ArrayList;)Ljava/util/ArrayList;", new Object[]{activity, list}):(activity.nations = list);
    }

    public static void callFillData(AddAuthGuestNationActivity activity) {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("b.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;)V", new Object[]{activity});
        } else {
            activity.fillData();
        }
    }

    /**
     * This getter and the two below all return the same mVaryViewHelper; the error and net-error
     * names do not pick different helpers.
     */
    public static VaryViewHelper getVaryViewHelper(AddAuthGuestNationActivity activity) {
        FlashChange change = $flashChange;
        return change != null?(VaryViewHelper)change._access$dispatch("c.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;)Lbnc;", new Object[]{activity}):activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryViewHelperForNetError(AddAuthGuestNationActivity activity) {
        FlashChange change = $flashChange;
        return change != null?(VaryViewHelper)change._access$dispatch("d.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;)Lbnc;", new Object[]{activity}):activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryViewHelperForError(AddAuthGuestNationActivity activity) {
        FlashChange change = $flashChange;
        return change != null?(VaryViewHelper)change._access$dispatch("e.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;)Lbnc;", new Object[]{activity}):activity.mVaryViewHelper;
    }

    public static LinearLayoutManager getLayoutManager(AddAuthGuestNationActivity activity) {
        FlashChange change = $flashChange;
        return change != null?(LinearLayoutManager)change._access$dispatch("a.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;)Landroid/support/v7/widget/LinearLayoutManager;", new Object[]{activity}):activity.layoutManager;
    }

    /**
     * Static entry used by the refresh listener to restart the request.
     */
    public static void callLoadAllNationRequest(AddAuthGuestNationActivity activity) {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("f.(Lcom/lanvonix/ui/landlord/AddAuthGuestNationActivity;)V", new Object[]{activity});
        } else {
            activity.loadAllNationRequest();
        }
    }
}
