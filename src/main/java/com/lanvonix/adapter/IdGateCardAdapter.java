/*
 * Shows ID-card entries in a RecyclerView and lets the user confirm a forbidGuest request for an
 * expired card through a two-button dialog. Callers fill the list with clearCards and addCards.
 * createCardHolder inflates a row and records the parent's context, which bindCardHolder later
 * uses for colours, so a row must be created before it is bound. Tapping a row's confirm button
 * opens the dialog from showForbidDialog. Agreeing sends the request with the card id, shows a
 * toast for the outcome and, when the owning activity is an IdCardActivity, asks it to reload its
 * list. When the static $flashChange hook is set, each method but the constructors hands its call
 * to that hook and skips its own body.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanvonix.ui.landlord.IdCardActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.ForbidPwdRequestBean;
import com.jallenex.common.appcommon.model.response.IdCardResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseConstants;
import unnamed.IdCardBinding;
import unnamed.ResourceHelper;
import android.databinding.DataBindingUtil;

public class IdGateCardAdapter extends RecyclerView.Adapter {

    /**
     * Static hook checked at the start of each method. When it is non-null, the method passes its
     * signature and arguments to _access$dispatch and returns that result instead of running its
     * body.
     */
    public static transient volatile FlashChange $flashChange;


    /**
     * Holds the data binding attached to an inflated row; bindCardHolder reaches every row view
     * through binding.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public static transient volatile FlashChange $flashChange;
        public static final long flashHash = 8143423289959855768L;
        public static final long serialVersionUID = 6551409362258812529L;
        public IdCardBinding binding;

        public CardViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches to the existing view hierarchy rather than inflating a
            // new one, so the row passed in must come from a data-binding layout.
            binding = (IdCardBinding) DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onBindViewHolder.(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V", this,
                    holder, new Integer(position));
            return;
        }

        bindCardHolder((CardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (RecyclerView.ViewHolder) change._access$dispatch("onCreateViewHolder.(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;",
                    this, parent, new Integer(viewType));
        }

        return createCardHolder(parent, viewType);
    }

    /**
     * Backing list of rows, and getItemCount returns its size. clearCards and addCards change it
     * without notifying the RecyclerView, so callers must call a notify method afterwards for the
     * rows to update.
     */
    private List<IdCardResponseBean.IdCardBean> cards = new ArrayList<>();
    /**
     * Taken from the parent in createCardHolder and null until the first row is created.
     * bindCardHolder reads colours through it, and handleResult shows its toasts with it.
     */
    private Context context;
    /**
     * Used to build and show the dialog and, when it is an IdCardActivity, to reload the list
     * after a request finishes.
     */
    private FragmentActivity activity;

    /**
     * Holds only the most recently built dialog. The agree and cancel listeners fetch it through
     * dialogOf at click time to dismiss it.
     */
    private DefaultTwoBtnDialog dialog;

    public IdGateCardAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    public CardViewHolder createCardHolder(ViewGroup parent, int viewType) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (CardViewHolder) change._access$dispatch("a.(Landroid/view/ViewGroup;I)Lcom/lanvonix/adapter/IdGateCardAdapter$a;",
                    this, parent, new Integer(viewType));
        }

        // The context is recorded here because bindCardHolder needs it for colours, and this is
        // the first point where a parent is available.
        this.context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the RecyclerView adds the row itself; attaching it here
        // would give the view a parent before the RecyclerView adds it.
        View view = inflater.inflate(2131427592, parent, false);
        CardViewHolder viewHolder = new CardViewHolder(view);

        return viewHolder;
    }


    public void bindCardHolder(CardViewHolder viewHolder, int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/adapter/IdGateCardAdapter$a;I)V", this, viewHolder,
                    new Integer(position));
            return;
        }


        // A position at or past the list's size leaves the holder untouched, so a recycled row
        // keeps its old content.
        if (cards != null && cards.size() > position) {

            final IdCardResponseBean.IdCardBean card = cards.get(position);
            // setIdCardBean pushes the whole bean to the layout's bindings; the lines below only
            // adjust views that differ by expiry and status.
            viewHolder.binding.setIdCardBean(card);

            // Expired cards show the confirm button and tint the status text with
            // font_color_44D39F. Other cards hide the button with GONE, so it takes no space, and
            // use font_color_999999. Both branches set both views, which resets recycled rows.
            if (card.isExpired()) {
                viewHolder.binding.confirmButton.setVisibility(View.VISIBLE);
                viewHolder.binding.validBeginText.setTextColor(context.getResources()
                        .getColor(R.color.font_color_44D39F));
            } else {
                viewHolder.binding.confirmButton.setVisibility(View.GONE);
                viewHolder.binding.validBeginText.setTextColor(context.getResources()
                        .getColor(R.color.font_color_999999));
            }

            // keyStatus indexes PWD_STATUS_NAMES, and a value at or past the array's end sets no
            // text, so the row keeps its earlier text. Example: with a three-name array, status 2
            // shows the third name and status 3 changes nothing.
            if (card.getKeyStatus() < BaseConstants.PWD_STATUS_NAMES.length) {
                viewHolder.binding.validBeginText.setText(BaseConstants
                        .PWD_STATUS_NAMES[card.getKeyStatus()]);
            }


            // A new listener replaces the old one on every bind. It captures this card, so a
            // recycled row acts on the card it now shows.
            viewHolder.binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long flashHash = -7951117008216157923L;
                public static final long serialVersionUID = -8087205102242151572L;

                @Override
                public void onClick(View v) {
                    FlashChange change1 = $flashChange;
                    if (change1 != null) {
                        change1._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                        return;
                    }
                    // Reports the click to TASMDispatcher with the listener's signature before the
                    // dialog opens.
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                    showForbidDialog(card);

                }
            });

        }

    }

    /**
     * Builds a fresh dialog for card and stores it in dialog before showing it, so the listeners
     * can dismiss it through dialogOf.
     */
    public void showForbidDialog(final IdCardResponseBean.IdCardBean card) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/IdCardResponseBean$IdCardBean;)V",
                    this, card);
            return;
        }


        dialog = new DefaultTwoBtnDialog.Builder(activity)
                .setContent(ResourceHelper.getString(2131689863))
                .setAgreeText(ResourceHelper.getString(2131689854))
                .setCancelText(ResourceHelper.getString(2131689799))
                .setAgreeListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long flashHash = 6626220710567624276L;
                    public static final long serialVersionUID = -5790898541627692380L;

                    @Override
                    public void onClick(View v) {
                        FlashChange change1 = $flashChange;
                        if (change1 != null) {
                            change1._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");

                        // The dialog is dismissed before the request is sent; the outcome is
                        // reported by toast, not in the dialog.
                        IdGateCardAdapter.dialogOf(IdGateCardAdapter.this).dismiss();

                        ForbidPwdRequestBean bean = new ForbidPwdRequestBean();

                        // The request carries only the card's id.
                        bean.id = card.getId();

                        ApiClient.getInstance().forbidGuest(bean, new HttpCallback<ResponseBaseBean>() {
                            public static transient volatile FlashChange $flashChange;
                            public static final long flashHash = 2431195020696969589L;
                            public static final long serialVersionUID = -5379007640200904154L;

                            @Override
                            public void onSuccess(ResponseBaseBean entity) {
                                FlashChange change2 = $flashChange;
                                if (change2 != null) {
                                    change2._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, entity);
                                    return;
                                }
                                // Requires the callback to deliver a ResponseBaseBean; any other
                                // entity fails the callback's cast.
                                handleResult(entity);
                            }

                            public void handleResult(ResponseBaseBean result) {
                                FlashChange change2 = $flashChange;
                                if (change2 != null) {
                                    change2._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ResponseBaseBean;)V",
                                            this, result);
                                    return;
                                }


                                // A true ret shows one toast and a false ret another. onFailure
                                // shows the same toast as a false ret, so a rejected request and a
                                // failed call look the same to the user.
                                if (result.ret) {
                                    Toast.makeText(IdGateCardAdapter.contextOf(IdGateCardAdapter.this), 2131690029, Toast
                                            .LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(IdGateCardAdapter.contextOf(IdGateCardAdapter.this), 2131690028, Toast
                                            .LENGTH_LONG).show();
                                }

                                // The list reloads after either ret value, but only when the
                                // owning activity is an IdCardActivity; any other activity shows
                                // the toast without a refresh.
                                if (IdGateCardAdapter.activityOf(IdGateCardAdapter.this) instanceof IdCardActivity) {
                                    ((IdCardActivity) IdGateCardAdapter.activityOf(IdGateCardAdapter.this)).requestForList();
                                }

                            }

                            @Override
                            public void onFailure(int status, String error) {
                                FlashChange change2 = $flashChange;
                                if (change2 != null) {
                                    change2._access$dispatch("onFailure.(ILjava/lang/String;)V", this,
                                            new Integer(status), error);
                                    return;
                                }


                                Toast.makeText(IdGateCardAdapter.contextOf(IdGateCardAdapter.this), 2131690028, Toast
                                        .LENGTH_LONG).show();
                            }
                        });


                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long flashHash = -2474524163468443009L;
                    public static final long serialVersionUID = 3170564030587437641L;

                    @Override
                    public void onClick(View v) {
                        FlashChange change1 = $flashChange;
                        if (change1 != null) {
                            change1._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Cancel only dismisses the dialog; no request is sent.
                        IdGateCardAdapter.dialogOf(IdGateCardAdapter.this).dismiss();
                    }
                }).build();

        // Shown through the activity's fragment manager, tagged with the adapter's simple class
        // name.
        dialog.showSafely(activity.getSupportFragmentManager(), IdGateCardAdapter.class
                .getSimpleName());
    }

    @Override
    public int getItemCount() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getItemCount.()I", this)).intValue();
        }


        return cards.size();
    }

    public void clearCards() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }


        // Recreates the list if it is null, so getItemCount and addCards can rely on a non-null
        // list afterwards.
        if (cards != null) {
            cards.clear();
        } else {
            cards = new ArrayList<>();
        }

    }

    public void addCards(List<IdCardResponseBean.IdCardBean> idCardBeans) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;)V", this, idCardBeans);
            return;
        }


        // A null argument is ignored. Entries are appended after existing ones, so call clearCards
        // first to replace the contents. Example: two cards and then addCards with three gives
        // five rows.
        if (idCardBeans != null) {
            cards.addAll(idCardBeans);
        }

    }


    public static final long flashHash = 7809860089235896730L;

    public static final long serialVersionUID = -1302932859473319405L;


    /**
     * dialogOf, contextOf and activityOf let the anonymous listeners read the adapter's private
     * fields through an explicit adapter argument. Each returns the field's value at call time.
     */
    public static DefaultTwoBtnDialog dialogOf(IdGateCardAdapter adapter) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DefaultTwoBtnDialog) change._access$dispatch("a.(Lcom/lanvonix/adapter/IdGateCardAdapter;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;",
                    adapter);
        }

        return adapter.dialog;
    }

    public static Context contextOf(IdGateCardAdapter adapter) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("b.(Lcom/lanvonix/adapter/IdGateCardAdapter;)Landroid/content/Context;",
                    adapter);
        }

        return adapter.context;
    }

    public static FragmentActivity activityOf(IdGateCardAdapter adapter) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (FragmentActivity) change._access$dispatch("c.(Lcom/lanvonix/adapter/IdGateCardAdapter;)Landroid/support/v4/app/FragmentActivity;",
                    adapter);
        }

        return adapter.activity;
    }


}
