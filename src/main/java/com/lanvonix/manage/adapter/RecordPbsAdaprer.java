/*
 * Lists RecordPbsSuggestResponseBean.DataBean suggestions, one item_record_pbs row each, showing
 * the getPsb value and its getPsbCode. convert delegates to bindSuggestion, and both methods hand
 * the call to $flashChange instead when it is set.
 */
package com.lanvonix.manage.adapter;

import android.support.annotation.Nullable;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.RecordPbsSuggestResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class RecordPbsAdaprer extends BaseQuickAdapter<RecordPbsSuggestResponseBean.DataBean, BaseViewHolder> {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = 1279640294377327645L;
    public static final long serialVersionUID = -5823949878497275510L;

    public RecordPbsAdaprer(@Nullable List<RecordPbsSuggestResponseBean.DataBean> data) {
        super(R.layout.item_record_pbs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecordPbsSuggestResponseBean.DataBean item) {
        // A non-null $flashChange receives a descriptor naming this method plus the arguments, and
        // the local body does not run.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }
        bindSuggestion(helper, item);
    }

    /**
     * Writes both text views through BaseViewHolder's chained setText. No listener or state is
     * kept, so rebinding a recycled row overwrites everything it showed.
     */
    public void bindSuggestion(BaseViewHolder helper, RecordPbsSuggestResponseBean.DataBean item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/jallenex/common/appcommon/model/response/RecordPbsSuggestResponseBean$DataBean;)V",
                    this, helper, item);
            return;
        }
        helper.setText(R.id.tv_item_pbs,item.getPsb())
                .setText(R.id.tv_item_pbs_id,item.getPsbCode());
    }
}
