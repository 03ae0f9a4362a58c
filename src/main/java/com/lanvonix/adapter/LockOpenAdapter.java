/*
 * Binds door-opening records to rows of a BaseQuickAdapter list. convert hands each item to
 * bindOpenItem, which fills the open way, a success or failure result with a matching background
 * and the formatted time. It then fills four label-and-value pairs, and toggleRowPair shows each
 * pair only when its value is non-empty. OpenViewHolder looks up its views once when the row is
 * created. Each method but the constructors forwards to the static $flashChange hook when it is
 * set.
 */
package com.lanvonix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jallenex.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.IDCardTypeEnum;
import com.jallenex.common.appcommon.model.response.LockOpenBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

import unnamed.DateUtils;

public class LockOpenAdapter extends BaseQuickAdapter<Object, LockOpenAdapter.OpenViewHolder> {

    public static transient volatile FlashChange $flashChange;


    @Override
    public void convert(OpenViewHolder helper, Object item) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("convert.(Lcom/chad/library/adapter/base/BaseViewHolder;Ljava/lang/Object;)V", this,
                    helper, item);
            return;
        }


        // The holder must be an OpenViewHolder and the item a
        // LockOpenBean.OpenBean.
        bindOpenItem(helper, (LockOpenBean.OpenBean) item);

    }

    /**
     * The layout id and data are passed unchanged to BaseQuickAdapter, which builds rows from
     * them.
     */
    public LockOpenAdapter(List data) {
        super(2131427595, data);
    }

    public void bindOpenItem(OpenViewHolder viewHolder, LockOpenBean.OpenBean bean) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/adapter/LockOpenAdapter$a;Lcom/jallenex/common/appcommon/model/response/LockOpenBean$OpenBean;)V",
                    this, viewHolder, bean);
            return;
        }


        viewHolder.opWayText.setText(bean.getOpWayCn());

        // An empty rltCode or "0" counts as success and any other code as failure; for example,
        // "0" gives the success text and "5" the failure text.
        boolean result = bean.getRltCode().equals("") || bean.getRltCode().equals("0");
        viewHolder.resultText.setText(result ? "开门成功" : "开门失败");

        // The background follows the same result, so the text and background always agree.
        viewHolder.resultText.setBackgroundResource(result ? 2131231190 : 2131231194);
        viewHolder.opTimeText.setText(DateUtils.formatSlashDateTime(bean.getOpTime()));

        String reasonText = bean.getReasonText();
        viewHolder.reasonText.setText(reasonText);
        // The text is set before the visibility, so a hidden pair still holds the current value.
        // An empty or null value hides both the label and the value.
        toggleRowPair(viewHolder.reasonLabel, viewHolder.reasonText, !TextUtils.isEmpty(reasonText));

        String name = bean.getUserName();
        viewHolder.userNameText.setText(name);
        toggleRowPair(viewHolder.userNameLabel, viewHolder.userNameText, !TextUtils.isEmpty(name));

        // An idType of 0 leaves type empty, which hides the pair. Any other value is mapped
        // through IDCardTypeEnum.parse to its name.
        int idtypeId = bean.getIdType();
        String type = "";
        if (idtypeId != 0) {
            IDCardTypeEnum idCardEnum = IDCardTypeEnum.parse(idtypeId);
            type = idCardEnum.getName();
        }

        viewHolder.idTypeText.setText(type);
        toggleRowPair(viewHolder.idTypeLabel, viewHolder.idTypeText, !TextUtils.isEmpty(type));

        String idcard = bean.getIdCard();
        toggleRowPair(viewHolder.idCardLabel, viewHolder.idCardText, !TextUtils.isEmpty(idcard));
        viewHolder.idCardText.setText(idcard);


    }

    private void toggleRowPair(TextView labelView, TextView valueView, boolean visible) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/widget/TextView;Landroid/widget/TextView;Z)V", this, labelView,
                    valueView, new Boolean(visible));
            return;
        }

        // Hidden views use GONE rather than INVISIBLE, so hidden pairs take no space and the
        // remaining rows close up.
        labelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        valueView.setVisibility(visible ? View.VISIBLE : View.GONE);

    }


    /**
     * Looks up each view once by id when the row is created, so binding a row needs no further
     * lookups.
     */
    public class OpenViewHolder extends BaseViewHolder {

        public static transient volatile FlashChange $flashChange;
        public static final long flashHash = -1531858891835667746L;
        public static final long serialVersionUID = -170622875829430406L;

        public TextView opWayText;
        public TextView opTimeText;
        public TextView resultText;
        public TextView reasonText;

        public TextView reasonLabel;
        public TextView userNameText;
        public TextView userNameLabel;
        public TextView idTypeText;
        public TextView idTypeLabel;
        public TextView idCardText;
        public TextView idCardLabel;

        public OpenViewHolder(View itemView) {
            super(itemView);
            this.opWayText = (TextView) itemView.findViewById(R.id.open_way_text);
            this.opTimeText = (TextView) itemView.findViewById(R.id.op_time_text);
            this.resultText = (TextView) itemView.findViewById(R.id.result_text);
            this.reasonText = (TextView) itemView.findViewById(R.id.reason_text);
            this.reasonLabel = (TextView) itemView.findViewById(R.id.reason_label);
            this.userNameText = (TextView) itemView.findViewById(R.id.user_name_text);
            this.userNameLabel = (TextView) itemView.findViewById(R.id.user_name_label);
            this.idTypeText = (TextView) itemView.findViewById(R.id.id_type_text);
            this.idTypeLabel = (TextView) itemView.findViewById(R.id.id_type_label);
            // The id-card pair uses the id_no views.
            this.idCardText = (TextView) itemView.findViewById(R.id.id_no_text);
            this.idCardLabel = (TextView) itemView.findViewById(R.id.id_no_label);
        }
    }


    public static final long flashHash = 1699349282768087813L;


    public static final long serialVersionUID = -3215088315827498650L;

}
