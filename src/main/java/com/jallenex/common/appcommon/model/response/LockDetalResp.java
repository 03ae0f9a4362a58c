/*
 * Wraps a single lock record, reusing LockListBean.LockBean, as the data of a base response.
 */
package com.jallenex.common.appcommon.model.response;

public class LockDetalResp extends ResponseBaseBean {

    public static final long serialVersionUID = -1462099299002239470L;
    private LockListBean.LockBean data;

    public LockListBean.LockBean getData() {
        return data;
    }

}
