/*
 * Response listing store members. AuthorityManagementHolder shows nickName and mobile in each row,
 * passes userId to deletes, and passes userId with accountType to the member detail.
 */
package com.lanvonix.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The store's manager and stewards.
 */
public class AuthorityManagementResponseBean extends ResponseBaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * userId is a long; accountType is an int code.
         */
        private long userId;
        private int accountType;
        private String nickName;
        private String mobile;

        public long getUserId() {
            return userId;
        }

        public int getAccountType() {
            return accountType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
