/*
 * Response holding one page of notices inside a DataBean wrapper. Each NoticeItem has its id,
 * type, title, abstract, link, time and read flag, plus a row-only showDelete flag that the list
 * toggles.
 */
package com.lanvonix.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notices; isRead is 0 or 1, type 1 opens noticeUrl.
 */
public class NoticeListResponse extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The page's notices sit one level down, under data.list.
         */
        private List<NoticeItem> list;

        public List<NoticeItem> getList() {
            return list;
        }
    }

    public static class NoticeItem implements Serializable {

        private long id;
        private int type;
        private String title;
        private String noticeAbstract;
        private String noticeUrl;
        private long createTime;
        private int isRead;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getNoticeAbstract() {
            return noticeAbstract;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * isRead has a setter, so a row's read flag can be changed locally.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        /**
         * Shown state of the row's delete button; not part of the answer.
         */
        private transient boolean showDelete;

        /**
         * showDelete is transient, so Java serialization skips it and it is false again after an
         * instance is read back.
         */
        public boolean isShowDelete() {
            return showDelete;
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }
    }
}
