/*
 * Response listing help topics by int id and title; unlike most beans here it also has setters, so
 * a list can be built or changed in code.
 */
package com.lanvonix.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Help topics; each entry opens its detail by id.
 */
public class HelpListResponseBean extends ResponseBaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Replaces the whole list by reference; the setter does not copy it.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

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
