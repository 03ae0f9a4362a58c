/*
 * Holds a list of entries under data, each a countryCn string and an int country. Accessors in
 * both classes defer to their own static $flashChange through _access$dispatch when it is set, and
 * otherwise read or write the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提供获取国籍列表
 * class GetCountryResponseBean
 */
public class GetCountryResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8172769063422050889L;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList and both
     * descriptors name java/util/ArrayList. Changing the type means changing both descriptor
     * strings.
     */
    private ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The unchecked cast relies on the dispatch to return an ArrayList of DataEntity.
            // Because of erasure, a wrong element type only fails later, when an element is used.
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
     * Serializable with a fixed serialVersionUID, so serialized entries stay compatible as long as
     * that id is kept.
     */
    public static class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 331328354825325474L;
        private String countryCn;
        private int country;

        public String getCountryCn() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getCountryCn.()Ljava/lang/String;", this);
            }
            return countryCn;
        }

        public void setCountryCn(String countryCn) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCountryCn.(Ljava/lang/String;)V", this, countryCn);
                return;
            }
            this.countryCn = countryCn;
        }

        public int getCountry() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getCountry.()I", this)).intValue();
            }
            return country;
        }

        public void setCountry(int country) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCountry.(I)V", this, Integer.valueOf(country));
                return;
            }
            this.country = country;
        }
    }
}
