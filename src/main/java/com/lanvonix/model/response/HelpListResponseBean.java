package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * Help topics; each entry opens its detail by id.
 */
public class HelpListResponseBean extends ResponseBaseBean {

    public static class DataEntity implements Serializable {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
