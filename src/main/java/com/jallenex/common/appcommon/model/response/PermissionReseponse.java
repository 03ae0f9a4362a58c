/*
 * Wraps a single hasPermission flag inside a DataBean payload reached through getData.
 */
package com.jallenex.common.appcommon.model.response;

public class PermissionReseponse extends ResponseBaseBean {
    public static final long serialVersionUID = -2091901330350646857L;

    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public static final long serialVersionUID = 8973115717605551972L;

        /**
         * Primitive, so it reads false when never set.
         */
        private boolean hasPermission;

        public boolean isHasPermission() {
            return this.hasPermission;
        }

        public void setHasPermission(boolean hasPermission) {
            this.hasPermission = hasPermission;
        }
    }
}
