/*
 * Target type when UploadManager parses the upload reply's JSON: errcode, from the base class,
 * decides success, and data.url is the stored file's path, which becomes FinishBean.url and the
 * base of the complete URL.
 */
package com.jallenex.common.appcommon.upload;

import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

/**
 * 上传图片后返回
 */
public class UploadResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 7868870138081600431L;

    /**
     * A null data in the parsed reply counts as a failed upload.
     */
    public DataBean data;

    public static class DataBean {

        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = 3348180352419622190L;

        public String url;
        public int width;
        public int height;
    }
}
