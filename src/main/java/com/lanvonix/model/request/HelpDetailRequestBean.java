/*
 * Request body selecting one help item by its String id.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class HelpDetailRequestBean implements Serializable {
    public HelpDetailRequestBean(String id) {
        this.id = id;
    }

    public String id;
}
