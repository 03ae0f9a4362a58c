/*
 * Holds a reply carrying one black-list flag, with the payload wrapped in a static nested bean.
 */
package com.jallenex.common.appcommon.model.response;

public class CheckBlackResponseBean extends ResponseBaseBean {

    public static final long serialVersionUID = -2441586331734330619L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public static final long serialVersionUID = -7955878282296647402L;

        private boolean isInBlackList;

        /**
         * The getter and setter keep the is prefix of the field name, so both give the property
         * name isInBlackList.
         */
        public boolean isIsInBlackList() {
            return isInBlackList;
        }

        public void setIsInBlackList(boolean isInBlackList) {
            this.isInBlackList = isInBlackList;
        }
    }
}
