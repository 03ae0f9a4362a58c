/*
 * Response whose data holds the agreement's HTML content as one String; data or content is null
 * when absent.
 */
package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * The user agreement, as HTML.
 */
public class UserProtocolResponseBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
