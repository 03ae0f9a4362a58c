package com.lanvonix.model.response;

import java.util.List;

/**
 * Lock numbers that a room can be bound to.
 */
public class LockNoListBean extends ResponseBaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
