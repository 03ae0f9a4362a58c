package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * The signed order handed to the pay channel.
 */
public class PayBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String paySign;

        public String getPaySign() {
            return paySign;
        }
    }
}
