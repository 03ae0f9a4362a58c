/*
 * Lets the page start a phone call to a support hotline. handleData fetches the hotline numbers
 * through ApiClient and replies at once with the original params, without waiting for the fetch.
 * When the response arrives, buildHotlineList refills the static hotlineList with labelled
 * numbers. It then dials the only entry, falls back to the service number from resources, or shows
 * a bottom sheet for the user to pick one. The sheet's adapter and its click handler both read
 * that same static list, so picked positions match the entries shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.adapter.HotLineAdapter;
import com.jallenex.common.appcommon.model.HotLineBean;
import com.jallenex.common.appcommon.model.response.HotlineNumResponseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HotlineCallPlugin extends BridgePlugin<String, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7434199770956111262L;
    /**
     * Shared by all instances and read by the dialog's adapter and click handler; each successful
     * fetch clears it and fills it again.
     */
    private static List<HotLineBean> hotlineList = new ArrayList<>();

    /**
     * Static entry point the fetch callback uses to build the list on the given plugin instance.
     */
    public static void applyHotlines(HotlineCallPlugin plugin, Activity activity, HotlineNumResponseBean.DataBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lbnn;Landroid/app/Activity;Lcom/jallenex/common/appcommon/model/response/HotlineNumResponseBean$DataBean;)V", plugin, activity, data);
            return;
        }
        plugin.buildHotlineList(activity, data);
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static List getHotLineList() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (List) change._access$dispatch("b.()Ljava/util/List;");
        }
        return hotlineList;
    }

    /**
     * The cast assumes the WebView sits in an Activity, and the fetch is skipped if its context is
     * null. The reply echoes plugin.params and is sent before the fetch completes.
     */
    @Override
    @JsApiNames(names = "ab.appHotline")
    public void handleData(PluginContext plugin, String data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/String;)V", this, plugin, data, apiName);
            return;
        }
        Activity context = (Activity) plugin.webView.getContext();
        if (context != null) {
            requestHotlines(context);
        }
        sendResult(plugin, plugin.params);
    }

    /**
     * Whether the fetch fails or returns no usable data, the default service number from resources
     * is dialled instead.
     */
    public void requestHotlines(final Activity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;)V", this, activity);
            return;
        }
        ApiClient.getInstance().getHotline(new HttpCallback<HotlineNumResponseBean>() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -7259567155007694436L;

            @Override
            public void onSuccess(HotlineNumResponseBean result) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, result);
                    return;
                }
                onHotlineLoaded(result);
            }

            public void onHotlineLoaded(HotlineNumResponseBean hotlineNumber) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/HotlineNumResponseBean;)V", this, hotlineNumber);
                    return;
                }
                HotlineNumResponseBean.DataBean dataBean = hotlineNumber.getData();
                // The response is used only when ret is true, data is present and the activity is
                // non-null; anything else falls back to the service number.
                if (hotlineNumber.ret && dataBean != null && activity != null) {
                    HotlineCallPlugin.applyHotlines(HotlineCallPlugin.this, activity, dataBean);
                } else {
                    InputUtils.dialPhone(activity, activity.getString(R.string.service_tel_number));
                }
            }

            @Override
            public void onFailure(int ret, String msg) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(ret), msg);
                    return;
                }
                // The error code and message are dropped; the service number is dialled.
                InputUtils.dialPhone(activity, activity.getString(R.string.service_tel_number));
            }
        });
    }

    /**
     * Each label is a prefix, then a 1-based index, then the change_space string, with the index
     * left out when its group holds one number. For example, two seller numbers and one default
     * give codeName1, codeName2 and hotline_name, each followed by the spacer, in that order.
     */
    private void buildHotlineList(final Activity activity, HotlineNumResponseBean.DataBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;Lcom/jallenex/common/appcommon/model/response/HotlineNumResponseBean$DataBean;)V", this, activity, data);
            return;
        }
        // Cleared first so entries from an earlier fetch are not kept.
        hotlineList.clear();
        // Both lists in the response must be non-null; an empty one just adds nothing.
        List<String> sellerHotlines = data.getHotline();
        for (int i = 0; i < sellerHotlines.size(); i++) {
            hotlineList.add(new HotLineBean(data.getCodeName() + (sellerHotlines.size() == 1 ? "" : Integer.valueOf(i + 1)) + ResourceHelper.getString(R.string.change_space), sellerHotlines.get(i)));
        }
        List<String> defaultHotlines = data.getDefaultHotline();
        for (int i = 0; i < defaultHotlines.size(); i++) {
            hotlineList.add(new HotLineBean(ResourceHelper.getString(R.string.hotline_name) + (defaultHotlines.size() == 1 ? "" : Integer.valueOf(i + 1)) + ResourceHelper.getString(R.string.change_space), defaultHotlines.get(i)));
        }
        // Zero entries dial the service number, one entry is dialled directly without a dialog,
        // and two or more open the picker.
        if (hotlineList.size() == 0) {
            InputUtils.dialPhone(activity, ResourceHelper.getString(R.string.service_tel_number));
        } else if (hotlineList.size() == 1) {
            InputUtils.dialPhone(activity, hotlineList.get(0).hotlineNum);
        } else {
            showHotlineDialog(activity);
        }
    }

    /**
     * Inflates the bottom-sheet layout, shows it through DialogHelper and lists hotlineList
     * vertically in its RecyclerView.
     */
    public void showHotlineDialog(final Activity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(Landroid/app/Activity;)V", this, activity);
            return;
        }
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_bottomselect_phone, null, false);
        final Dialog bottomPhoneDialog = DialogHelper.showBottomSheet(activity, dialogView);
        RecyclerView rcyPoneContacts = (RecyclerView) dialogView.findViewById(R.id.recy_phone);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.dialog_cancle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyPoneContacts.setLayoutManager(layoutManager);
        HotLineAdapter adapter = new HotLineAdapter(activity, hotlineList);
        rcyPoneContacts.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -6321287880995950261L;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onItemClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V", this, adapter, view, new Integer(position));
                    return;
                }
                // The sheet is dismissed before dialling; position indexes the static list, the
                // same list the adapter shows.
                bottomPhoneDialog.dismiss();
                InputUtils.dialPhone(activity, ((HotLineBean) HotlineCallPlugin.getHotLineList().get(position)).hotlineNum);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -6483933125200176237L;

            @Override
            public void onClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Cancel only closes the sheet; nothing is dialled.
                bottomPhoneDialog.dismiss();
            }
        });
    }

    /**
     * Does nothing unless a replacement is installed in $flashChange.
     */
    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean param) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, pluginContext, action, param);
            return;
        }
    }
}
