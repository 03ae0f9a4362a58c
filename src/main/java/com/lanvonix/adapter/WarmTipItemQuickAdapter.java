/*
 * Shows the check-in guide's warm-tip entries, each in one of four layouts chosen by its item
 * type: 1 is an uploaded picture, 2 a video thumbnail, and 3 and 4 are editable text boxes.
 * convert sends every row to bindWarmTip. bindWarmTip switches on the holder's view type, not on
 * the bean, so the type codes in the constructor and in the switch must stay in step. Picture and
 * video rows also show an audit status text from auditStatusText, and that label is hidden when
 * the text is empty.
 */
package com.lanvonix.adapter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.response.CheckInGuideEditBean;
import com.jallenex.network.R;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.LengthLimitWatcher;
import unnamed.ResourceHelper;

public class WarmTipItemQuickAdapter extends BaseMultiItemQuickAdapter<CheckInGuideEditBean.DataBean.WarmTipBean, BaseViewHolder> {

    public WarmTipItemQuickAdapter(List<CheckInGuideEditBean.DataBean.WarmTipBean> mWarmTipBeanList) {
        super(mWarmTipBeanList);

        // Each call maps a bean's item type to a layout; BaseMultiItemQuickAdapter reads the type
        // from each bean and inflates the matching layout.
        addItemType(3, R.layout.item_warm_tip_red);
        addItemType(4, R.layout.item_warm_tip_gray);
        addItemType(1, R.layout.item_upload_pic);
        addItemType(2, R.layout.item_upload_vedio);

    }

    @Override
    public void convert(BaseViewHolder helper, CheckInGuideEditBean.DataBean.WarmTipBean item) {
        bindWarmTip(helper, item);
    }

    public void bindWarmTip(BaseViewHolder helper, CheckInGuideEditBean.DataBean.WarmTipBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // An unknown status gives "", and the setVisible call below then hides the audit
                // label.
                String msg = auditStatusText(item.getAuditStatus());
                ImageView imageView = helper.getView(R.id.upload_pic_imageview);
                ImageLoader.getInstance(CommonApplication.getAppContext()).displayBlurredWithPlaceholder(item.getContent(), imageView);
                helper.setText(R.id.upload_audit_tv, msg)
                        .setVisible(R.id.upload_audit_tv, !TextUtils.isEmpty(msg))
                        .addOnClickListener(R.id.upload_pic_btn_imageview)
                        .addOnClickListener(R.id.upload_pic_imageview);
                break;
            case 2:
                String msgs = auditStatusText(item.getAuditStatus());
                // Falls back to the content when the first frame is null or "", loading the
                // content itself as the thumbnail.
                String url = item.getFirstFrame();
                ImageView vedioImg = helper.getView(R.id.iv_vedio);
                ImageLoader.getInstance(CommonApplication.getAppContext()).displayBlurredWithPlaceholder(TextUtils.isEmpty(url) ? item.getContent() : url, vedioImg);
                helper.setText(R.id.voice_audit_tv, msgs)
                        .setVisible(R.id.voice_audit_tv, !TextUtils.isEmpty(msgs))
                        .addOnClickListener(R.id.vedio_delect)
                        .addOnClickListener(R.id.lin_vedio);
                break;
            case 3:
                EditText graEditText = helper.getView(R.id.warm_tip_custom_grayedittext);
                // The watcher is attached before setText, so the text set below also passes
                // through it, as with any TextWatcher.
                graEditText.addTextChangedListener(new LengthLimitWatcher(100, graEditText));
                helper.setText(R.id.warm_tip_custom_grayedittext, item.getContent())
                        .addOnClickListener(R.id.iv_delete_item_gray);
                break;
            case 4:
                EditText redEditText = helper.getView(R.id.warm_tip_custom_redtext);
                redEditText.addTextChangedListener(new LengthLimitWatcher(100, redEditText));
                helper.setText(R.id.warm_tip_custom_redtext, item.getContent())
                        .addOnClickListener(R.id.iv_delete_item_red);
                break;

            default:
                break;
        }
    }

    /**
     * 描述：文本信息的显示文本
     */
    private String auditStatusText(int auditStatus) {
        // Maps status 0, 1 and 2 to the passed, not-passed and auditing strings; any other value,
        // for example 3 or -1, returns "".
        switch (auditStatus) {
            case 0:
                return ResourceHelper.getString(R.string.warm_tip_audit_passed);
            case 1:
                return ResourceHelper.getString(R.string.warm_tip_audit_not_passed);
            case 2:
                return ResourceHelper.getString(R.string.warm_tip_auditing);
            default:
                return "";
        }
    }

}
