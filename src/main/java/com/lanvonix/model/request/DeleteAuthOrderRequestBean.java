/*
 * Request body holding a single authorization id, which stays at 0 until assigned.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class DeleteAuthOrderRequestBean implements Serializable {
    public int id; //授权id
}
