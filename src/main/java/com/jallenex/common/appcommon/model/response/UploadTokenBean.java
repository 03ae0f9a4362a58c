package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Upload tokens, one for each storage account; expireTime is in seconds.
 */
public class UploadTokenBean extends ResponseBaseBean {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String account;
        public String token;
        public int expireTime;
    }
}
