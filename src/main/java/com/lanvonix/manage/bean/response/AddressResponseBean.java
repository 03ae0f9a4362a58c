/*
 * Response wrapper that adds a long date field and the root of the province, city and district
 * address tree.
 */
package com.lanvonix.manage.bean.response;

import com.lanvonix.model.response.ResponseBaseBean;

public class AddressResponseBean extends ResponseBaseBean {
    public long date;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
