package com.jallenex.common.appcommon.model.response;

/**
 * Answer of an image upload: the stored paths, in the order of the uploaded files.
 */
public class UploadFileResponse extends ResponseBaseBean {

    public String[] data;
}
