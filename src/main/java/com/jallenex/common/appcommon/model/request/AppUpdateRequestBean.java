/*
 * Serializable holder for an update-check request. The caller sets version, while device stays "1"
 * for every instance because no member changes it.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

public class AppUpdateRequestBean implements Serializable {
    public static final long serialVersionUID = 1458745147020282467L;
    private String device = "1";
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
