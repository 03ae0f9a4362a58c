/*
 * Holds a list of DataBean entries, each pairing an int with a String and carrying a selection
 * flag; the outer bean and each entry implement Serializable.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.List;

public class PermissionListResponseBean extends ResponseBaseBean  implements Serializable {
    public static final long serialVersionUID = -5694024451068939613L;
    
    /**
     * Stored and returned by reference; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return this.data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        public static final long serialVersionUID = 9043760387405722150L;
        
        private int first;
        private String second;
        /**
         * The only per-entry state beyond the pair; it starts false and changes only through
         * setSelect.
         */
        private boolean isSelect;

        public int getFirst() {
            return this.first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public String getSecond() {
            return this.second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
