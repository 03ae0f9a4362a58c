/*
 * Write-only request body naming, by userId, the member to remove.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class DeleteAssistantRequestBean implements Serializable {
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
