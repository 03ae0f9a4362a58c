/*
 * Wraps a response from ResponseBaseBean with a DataBean payload and a long date. Only data has
 * accessors, and they defer to the static $flashChange hook when one is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class AddressResponseBean extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -7196364745147709867L;

    public DataBean data;
    /**
     * Has no getter or setter, so it is read and written only as a public field.
     */
    public long date;

    public DataBean getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataBean) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/DataBean;", this);
        }
        return data;
    }

    public void setData(DataBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/DataBean;)V", this, data);
            return;
        }
        this.data = data;
    }
}
