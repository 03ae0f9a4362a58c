/*
 * Carries a hotline lookup result: the outer bean wraps one DataBean holding a code name and two
 * lists of strings. Each accessor defers to its class's static $flashChange when that is set and
 * otherwise reads the field. Neither class has setters, and the two list getters replace a null
 * list with an empty one.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class HotlineNumResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3877192591959651650L;
    private DataBean data;

    /**
     * There is no setData here. With no hook, this returns null while data is unset.
     */
    public DataBean getData() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (DataBean) flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/HotlineNumResponseBean$DataBean;", this);
        }
        return this.data;
    }

    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 7112794963839370645L;
        private String codeName;
        private List<String> defaultHotline;
        private List<String> hotline;

        public DataBean() {
        }

        public String getCodeName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getCodeName.()Ljava/lang/String;", this);
            }
            return this.codeName;
        }

        public List<String> getHotline() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (List) flashChange._access$dispatch("getHotline.()Ljava/util/List;", this);
            }
            // Creates the empty list once and stores it, so later calls return the same list and
            // items a caller adds stay in the bean.
            if (this.hotline == null) {
                this.hotline = new ArrayList();
            }
            return this.hotline;
        }

        /**
         * Unlike getHotline, items added to the empty list returned for a null field are lost,
         * because each such call builds a new list.
         */
        public List<String> getDefaultHotline() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (List) flashChange._access$dispatch("getDefaultHotline.()Ljava/util/List;", this);
            }
            // A missing list yields a fresh empty one without being stored
            return this.defaultHotline == null ? new ArrayList<>() : this.defaultHotline;
        }
    }
}
