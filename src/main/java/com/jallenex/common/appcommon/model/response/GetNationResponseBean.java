/*
 * Holds a list of entries under data, each with three strings: nation, nationCn and initials. As
 * elsewhere in this package, each getter and setter first checks its class's static $flashChange.
 * When that value is set the call is forwarded to _access$dispatch; otherwise the accessor touches
 * the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNationResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3725960547628161093L;
    /**
     * Null until set, so getData returns null, not an empty list, when nothing was set.
     */
    private ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Because of erasure, the cast only checks for ArrayList, and the element type is not
            // verified here.
            return (ArrayList<DataEntity>) change._access$dispatch("getData.()Ljava/util/ArrayList;", this);
        }
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/ArrayList;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Serializable with its own fixed serialVersionUID, so entries can be passed as serialized
     * objects.
     */
    public static class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 2740524286169238122L;
        /**
         * All three strings return null when unset. Nothing here fills in defaults or keeps them
         * consistent with one another.
         */
        private String nation;
        private String nationCn;
        private String initials;

        public String getNation() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The descriptor names a method with no arguments that returns java/lang/String,
                // and it must match this getter's signature.
                return (String) change._access$dispatch("getNation.()Ljava/lang/String;", this);
            }
            return nation;
        }

        public void setNation(String nation) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setNation.(Ljava/lang/String;)V", this, nation);
                return;
            }
            this.nation = nation;
        }

        public String getNationCn() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getNationCn.()Ljava/lang/String;", this);
            }
            return nationCn;
        }

        public void setNationCn(String nationCn) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setNationCn.(Ljava/lang/String;)V", this, nationCn);
                return;
            }
            this.nationCn = nationCn;
        }

        public String getInitials() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getInitials.()Ljava/lang/String;", this);
            }
            return initials;
        }

        public void setInitials(String initials) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setInitials.(Ljava/lang/String;)V", this, initials);
                return;
            }
            this.initials = initials;
        }
    }
}
