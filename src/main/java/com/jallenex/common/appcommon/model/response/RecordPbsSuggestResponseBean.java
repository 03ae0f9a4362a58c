/*
 * Holds a search reply as a plain data object: an int errcode, a boolean ret, a String ver and a
 * list of DataBean entries, each pairing a psb string with a psbCode string. Every getter and
 * setter, in both the outer class and DataBean, first reads its own class's static $flashChange.
 * When that is set, the call is passed to it by method descriptor and its answer is used. Only
 * when it is null is the field itself read or written. The two classes keep separate hooks, so
 * setting one does not redirect the other.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

/**
 * PBS 搜索返回Bean
 *
 */

public class RecordPbsSuggestResponseBean implements Serializable {
    /**
     * Flash special field
     */
    public transient static volatile FlashChange $flashChange;
    /**
     * Pins the serialized form; changing it makes bytes written by an older build fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 4261867035180774964L;

    private int errcode;
    private boolean ret;
    private String ver;
    /**
     * Null until setData is called; getData hands back this same list, so changes a caller makes
     * to it show up in the bean.
     */
    private List<DataBean> data;

    public int getErrcode() {
        // Copies the volatile field once so the null test and the dispatch see the same hook even
        // if another thread swaps it in between.
        FlashChange change = $flashChange;
        if (change != null) {
            // The hook's answer is cast to Number and unboxed, so a null answer here throws
            // NullPointerException.
            return ((Number) change._access$dispatch("getErrcode.()I", this)).intValue();
        }
        return errcode;
    }

    public void setErrcode(int errcode) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The int is boxed because dispatch takes object arguments; the return skips the field
            // write, so the hook fully replaces this setter.
            change._access$dispatch("setErrcode.(I)V", this, new Integer(errcode));
            return;
        }
        this.errcode = errcode;
    }

    public boolean isRet() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isRet.()Z", this)).booleanValue();
        }
        return ret;
    }

    public void setRet(boolean ret) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRet.(Z)V", this, new Boolean(ret));
            return;
        }
        this.ret = ret;
    }

    public String getVer() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getVer.()Ljava/lang/String;", this);
        }
        return ver;
    }

    public void setVer(String ver) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setVer.(Ljava/lang/String;)V", this, ver);
            return;
        }
        this.ver = ver;
    }

    public List<DataBean> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (List<DataBean>) change._access$dispatch("getData.()Ljava/util/List;", this);
        }
        return data;
    }

    public void setData(List<DataBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/List;)V", this, data);
            return;
        }
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Flash special field
         */
        public transient static volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6080160878969993714L;

        private String psb;
        private String psbCode;

        public String getPsb() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getPsb.()Ljava/lang/String;", this);
            }
            return psb;
        }

        public void setPsb(String psb) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPsb.(Ljava/lang/String;)V", this, psb);
                return;
            }
            this.psb = psb;
        }

        public String getPsbCode() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getPsbCode.()Ljava/lang/String;", this);
            }
            return psbCode;
        }

        public void setPsbCode(String psbCode) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPsbCode.(Ljava/lang/String;)V", this, psbCode);
                return;
            }
            this.psbCode = psbCode;
        }
    }
}
