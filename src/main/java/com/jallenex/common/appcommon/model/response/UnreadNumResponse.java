/*
 * Carries the unread-notice count in data.noticeUnRead; data is a public field, while the count is
 * read through its getter.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;

/**
 * Count of the notices not read yet.
 */
public class UnreadNumResponse extends ResponseBaseBean {

    public DataBean data;

    public static class DataBean implements Serializable {
        private int noticeUnRead;

        public int getNoticeUnRead() {
            return noticeUnRead;
        }
    }
}
