/*
 * Holds a reply that says whether to show a bind reminder and what text to show with it.
 */
package com.jallenex.common.appcommon.model.response;

public class CheckBindResponse extends ResponseBaseBean {

    public static final long serialVersionUID = -2777125368751222179L;

    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public class DataEntity {

        public static final long serialVersionUID = -1520529044117167525L;

        /**
         * Both fields are public and also have accessors, so callers may use either; a missing
         * flag reads false and missing text reads null.
         */
        public boolean showBindRemind;
        public String bindRemindContent;

        public boolean isShowBindRemind() {
            return showBindRemind;
        }

        public void setShowBindRemind(boolean showBindRemind) {
            this.showBindRemind = showBindRemind;
        }

        public String getBindRemindContent() {
            return bindRemindContent;
        }

        public void setBindRemindContent(String bindRemindContent) {
            this.bindRemindContent = bindRemindContent;
        }
    }
}
