/*
 * Receives a batch's results keyed by local path; files that failed are simply absent from the
 * map.
 */
package com.jallenex.common.appcommon.upload;

import java.util.Map;

public interface UploadCallback {
    void onFinished(Map<String, FinishBean> finishedHashMap);
}
