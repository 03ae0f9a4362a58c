/*
 * Serializable request carrying only the text for a suggestion search, set by the constructor.
 * getSearchContent and setSearchContent delegate to the static $flashChange's _access$dispatch
 * when it is non-null, and otherwise use the field directly.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 房态联想搜索接口入参
 */
public class ABHouseStatusSuggestRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -997086289524469149L;
    private String searchContent;

    /**
     * Stores the given text unchanged, including null or empty strings.
     */
    public ABHouseStatusSuggestRequest(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getSearchContent.()Ljava/lang/String;", this);
        }
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setSearchContent.(Ljava/lang/String;)V", this, searchContent);
            return;
        }
        this.searchContent = searchContent;
    }
}
