/*
 * Receives the upload token with the pending file list and file type; an empty token means none
 * could be obtained.
 */
package com.jallenex.common.appcommon.upload;

import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean;

import java.util.List;

public interface ITokenCallback {
    void onReceived(String token, List<UploadImageBean.Data> list, String fileType);
}
