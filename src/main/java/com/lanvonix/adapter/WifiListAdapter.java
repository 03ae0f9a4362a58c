/*
 * Lists scanned Wi-Fi networks. Each row shows the network name, a strength icon whose image level
 * is chosen from the network's level, and a group layout shown only for networks whose
 * capabilities are not "OPEN".
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.network.R;

import java.util.List;

import unnamed.WifiSecurityUtil;

public class WifiListAdapter extends BaseQuickAdapter<WifiSecurityUtil.WifiBean, BaseViewHolder> {


    public WifiListAdapter(@Nullable List<WifiSecurityUtil.WifiBean> data) {
        super(R.layout.item_wifi_name, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WifiSecurityUtil.WifiBean item) {
        bindWifi(helper, item);
    }

    public void bindWifi(BaseViewHolder helper, WifiSecurityUtil.WifiBean item) {
        ImageView wifiLevelIV = helper.getView(R.id.wifi_level_iv);
        // map the signal level to the icon's image level
        int i = 2;
        if (item.getLevel() <= 55) {
            i = 3;
        } else if (item.getLevel() >= 80) {
            i = 1;
        }
        wifiLevelIV.setImageLevel(i);

        helper.setText(R.id.item_wifi_name, item.getWifiName())
                .setGone(R.id.group_layout_wifi, !"OPEN".equals(item.getCapabilities()));
    }

}
