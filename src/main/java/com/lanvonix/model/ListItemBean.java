/*
 * Serializable list entry holding an ID and text; the constructor leaves selectedPos at its
 * default of 0.
 */
package com.lanvonix.model;

import java.io.Serializable;

/**
 * 简单数据item
 */

public class ListItemBean implements Serializable {
    public int id;
    public int selectedPos;
    public String content;

    public ListItemBean(int id, String content) {
        this.id = id;
        this.content = content;
    }
}
