/*
 * Callback interface with one method, onWarmTipSelected, which receives a single WarmTipBean.
 */
package unnamed;

import com.jallenex.common.appcommon.model.response.CheckInGuideEditBean;

public interface WarmTipListener {
    long WARM_TIP_LISTENER_SERIAL = -3090095791224703523L;

    void onWarmTipSelected(CheckInGuideEditBean.DataBean.WarmTipBean warmTipBean);
}
