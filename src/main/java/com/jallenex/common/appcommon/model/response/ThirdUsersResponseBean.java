package com.jallenex.common.appcommon.model.response;

import java.util.List;

/**
 * Third-party accounts linked to the signed-in user.
 */
public class ThirdUsersResponseBean extends ResponseBaseBean {

    private List<ThirdSaveDataResponseBean.DataBean> data;

    public List<ThirdSaveDataResponseBean.DataBean> getData() {
        return data;
    }
}
