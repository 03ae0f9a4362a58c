/*
 * Request body naming one authorization record by id, set once in the constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class DeleteAuthGuestRequestBean implements Serializable {
    public int id; //授权id

    public DeleteAuthGuestRequestBean(int id) {
        this.id = id;
    }
}
