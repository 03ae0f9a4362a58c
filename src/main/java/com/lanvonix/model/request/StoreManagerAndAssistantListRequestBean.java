/*
 * Request body holding one hotel id as a boxed Long, which may be null.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class StoreManagerAndAssistantListRequestBean implements Serializable {
    public StoreManagerAndAssistantListRequestBean(Long hotelId) {
        this.hotelId = hotelId;
    }

    public Long hotelId;
}
