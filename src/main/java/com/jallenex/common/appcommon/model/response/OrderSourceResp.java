/*
 * Holds a list of order source entries, each with a numeric code, a text value and a url. The list
 * getter and both string getters replace null with an empty ArrayList or an empty string. Each
 * accessor hands the call to its class's static $flashChange dispatcher when that hook is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

public class OrderSourceResp {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3031383007867795819L;
    private ArrayList<OrderSourceBean> data;

    public ArrayList<OrderSourceBean> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((ArrayList<OrderSourceBean>) change._access$dispatch("getData.()Ljava/util/ArrayList;", new Object[]{this}));
        }
        // The fallback list is new on every call and not kept, so entries a caller adds to it are
        // lost.
        return (this.data == null) ? new ArrayList<OrderSourceBean>() : this.data;
    }

    public static class OrderSourceBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6182035017213147056L;

        private int code;
        private String value;
        private String url;

        public int getCode() {
            FlashChange change = $flashChange;
            // code reads 0 when unset. On the dispatch path the result is narrowed with
            // Number.intValue.
            return (change != null) ? ((Number) change._access$dispatch("getCode.()I", new Object[]{this})).intValue() : this.code;
        }

        public String getValue() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getValue.()Ljava/lang/String;", new Object[]{this}) : ((this.value == null) ? "" : this.value);
        }

        public String getUrl() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getUrl.()Ljava/lang/String;", new Object[]{this}) : ((this.url == null) ? "" : this.url);
        }
    }
}
