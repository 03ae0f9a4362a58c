/*
 * Wraps a list of phone number strings inside a nested DataEntity held by a serializable response.
 * Accessors at both levels check their own class's static $flashChange hook and dispatch through
 * it when set; otherwise they use the field. A caller reaches the numbers through
 * getData().getPhoneList(), and either step can yield null if nothing was set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

public class ABOpenDoorPhoneListResponse implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7856314907183721146L;
    private DataEntity data;

    /**
     * Non-static inner class, so each instance needs an enclosing response object and keeps a
     * reference to it.
     */
    public class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -2175159871671006408L;
        private ArrayList<String> phoneList;

        public ArrayList<String> getPhoneList() {
            FlashChange flashChange = $flashChange;
            return flashChange != null ? (ArrayList) flashChange._access$dispatch("getPhoneList.()Ljava/util/ArrayList;", this) : this.phoneList;
        }

        /**
         * The list is stored by reference, so items the caller adds later are visible through
         * getPhoneList.
         */
        public void setPhoneList(ArrayList<String> phoneList) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setPhoneList.(Ljava/util/ArrayList;)V", this, phoneList);
            } else {
                this.phoneList = phoneList;
            }
        }
    }

    public DataEntity getData() {
        FlashChange flashChange = $flashChange;
        return flashChange != null ? (DataEntity) flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ABOpenDoorPhoneListResponse$DataEntity;", this) : this.data;
    }

    public void setData(DataEntity data) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ABOpenDoorPhoneListResponse$DataEntity;)V", this, data);
        } else {
            this.data = data;
        }
    }
}
