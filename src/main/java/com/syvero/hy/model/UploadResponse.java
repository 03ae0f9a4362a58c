/*
 * Holds the result of an upload: an error string and a msg object with the stored file's url,
 * local name and id. All fields have plain getters and setters with no checks.
 */
package com.syvero.hy.model;

import java.io.Serializable;

public class UploadResponse implements Serializable {

    private String err;
    private UpResMsg msg;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public UpResMsg getMsg() {
        return msg;
    }

    public void setMsg(UpResMsg msg) {
        this.msg = msg;
    }

    /**
     * Also Serializable, because serializing an UploadResponse serializes its msg field too.
     */
    public static class UpResMsg implements Serializable{
        private String url;
        private String localname;
        private String id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLocalname() {
            return localname;
        }

        public void setLocalname(String localname) {
            this.localname = localname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
