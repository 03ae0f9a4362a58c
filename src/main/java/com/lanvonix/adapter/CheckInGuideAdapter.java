/*
 * Lists rooms with the setup state of their check-in guide, using a holder whose views are bound
 * by ButterKnife. For each room, bindItem rebuilds a flex row of four status chips, one per
 * configuration flag. It sets the room name, with a penalty label when the room is disabled, and
 * shows the lock id only when a lock number exists. createStatusView builds each chip in code,
 * using the context passed to the constructor.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.jallenex.common.appcommon.model.response.CheckInGuideListBean;

import java.util.List;

import unnamed.ResourceHelper;
import unnamed.ScreenUtils;

public class CheckInGuideAdapter extends BaseQuickAdapter<CheckInGuideListBean.DataBean.GuideListBean, CheckInGuideAdapter.CheckInViewHolder> {

    /**
     * Parallel to unconfiguredLabels: index 0 is WiFi, 1 is guard, 2 is map location and 3 is warm
     * tip. This matches the order in which bindItem adds chips.
     */
    private String[] configuredLabels = {"WIFI已设置", "门禁已设置", "导航已设置", "温馨提示已设置"};
    private String[] unconfiguredLabels = {"WIFI未设置", "门禁未设置", "导航未设置", "温馨提示未设置"};
    /**
     * Used both to create the chip views and to fetch the disabled-room label drawable.
     */
    private Context context;

    public CheckInGuideAdapter(Context context, List<CheckInGuideListBean.DataBean.GuideListBean> checkInGuidListBeans) {
        super(R.layout.item_guide_check_in, checkInGuidListBeans);
        this.context = context;
    }

    @Override
    public void convert(final CheckInViewHolder helper, final CheckInGuideListBean.DataBean.GuideListBean item) {
        bindItem(helper, item);
    }

    public void bindItem(final CheckInViewHolder helper, CheckInGuideListBean.DataBean.GuideListBean item) {
        if (item == null) {
            return;
        }

        // Holders are recycled, so the old chips are removed first. Without this, each rebind
        // would append four more chips.
        helper.flexBoxLayout.removeAllViews();

        // Each chip takes its label and its color from the same flag. For example, isConfigWifi
        // false yields the WiFi-not-set label in gray.
        helper.flexBoxLayout.addView(createStatusView(item.isConfigWifi(), item.isConfigWifi() ? configuredLabels[0] : unconfiguredLabels[0]));
        helper.flexBoxLayout.addView(createStatusView(item.isConfigGuard(), item.isConfigGuard() ? configuredLabels[1] : unconfiguredLabels[1]));
        helper.flexBoxLayout.addView(createStatusView(item.isConfigMapLocation(), item.isConfigMapLocation() ? configuredLabels[2] : unconfiguredLabels[2]));
        helper.flexBoxLayout.addView(createStatusView(item.isConfigWarmTip(), item.isConfigWarmTip() ? configuredLabels[3] : unconfiguredLabels[3]));

        helper.tvCheckInHouseFloor.setText(item.getRoomName());

        //禁用的房间在名称前显示标签
        if (item.getDisable() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.label_punish);
            helper.tvCheckInHouseFloor.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            // Cleared explicitly so a recycled holder does not keep the label from a disabled
            // room.
            helper.tvCheckInHouseFloor.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (TextUtils.isEmpty(item.getLockNo())) {  //门禁编号为空时
            helper.ivCheckInHouseLock.setVisibility(View.GONE);
            helper.tvCheckInHouseId.setVisibility(View.GONE);
        } else {
            helper.ivCheckInHouseLock.setVisibility(View.VISIBLE);
            helper.tvCheckInHouseId.setVisibility(View.VISIBLE);
            // For example, lock number "1024" is shown as "ID1024".
            helper.tvCheckInHouseId.setText(String.format("ID%s", item.getLockNo()));
        }
    }


    private TextView createStatusView(boolean configured, String label) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label);
        // The size is in sp, the default unit of TextView.setTextSize.
        textView.setTextSize(12);

        // text color
        int textColor = configured ? R.color.ab_text_green : R.color.ab_text_gray;
        textView.setTextColor(ResourceHelper.getColor(textColor));

        // bg
        int bg = R.drawable.shape_checkin_room_item_status_label;
        textView.setBackgroundResource(bg);

        // Padding is 8dp at start and end and 4dp at top and bottom, converted to pixels for the
        // device. setPaddingRelative makes start and end follow the layout direction.
        int vPadding = ScreenUtils.dpToPx(context, 4);
        int hPadding = ScreenUtils.dpToPx(context, 8);
        ViewCompat.setPaddingRelative(textView, hPadding, vPadding, hPadding, vPadding);

        // setMargins gives 6dp above and 6dp to the right, which spaces the chips when the flexbox
        // wraps them into rows.
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        (lp).setMargins(0, ScreenUtils.dpToPx(context, 6), ScreenUtils.dpToPx(context, 6), 0);

        textView.setLayoutParams(lp);

        return textView;
    }

    /**
     * Inner holder whose view fields are filled by ButterKnife.bind in its constructor, through
     * the generated binding class.
     */
    public class CheckInViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_check_in_house)
        public TextView tvCheckInHouseFloor;
        @BindView(R.id.iv_check_in_house_lock)
        public ImageView ivCheckInHouseLock;
        @BindView(R.id.tv_check_in_house_id)
        public TextView tvCheckInHouseId;
        @BindView(R.id.layout_guide_status)
        public FlexboxLayout flexBoxLayout;

        public CheckInViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
