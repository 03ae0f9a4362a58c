/*
 * Response whose data is a list of AutoAssignBean entries, each with an int function, an int
 * state, a title and a description. The list getter returns the field unchanged, so a missing list
 * is null, not empty. AutoAssignBean is a static nested Serializable class with its own
 * serialVersionUID and its own static $flashChange hook. Each of its accessors defers to that hook
 * when it is set, and otherwise reads or writes the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

public class AutoAssignResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 7136093551857592348L;

    private ArrayList<AutoAssignBean> data;

    public ArrayList<AutoAssignBean> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList<AutoAssignBean>) change._access$dispatch("getData.()Ljava/util/ArrayList;", this);
        }
        return data;
    }

    public void setData(ArrayList<AutoAssignBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/ArrayList;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Serializable on its own, so an entry can be stored or passed without the enclosing response;
     * being static nested, it needs no outer instance.
     */
    public static class AutoAssignBean implements Serializable {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = -3942322857394974210L;

        public int getFunction() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The hook's result is taken as a Number and narrowed with intValue(), so a Long
                // from the hook keeps only its low 32 bits.
                return ((Number) change._access$dispatch("getFunction.()I", this)).intValue();
            }
            return function;
        }

        public void setFunction(int function) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxing lets the value travel among the hook's object arguments, and the early
                // return skips the field write.
                change._access$dispatch("setFunction.(I)V", this, new Integer(function));
                return;
            }
            this.function = function;
        }

        public int getState() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getState.()I", this)).intValue();
            }
            return state;
        }

        public void setState(int state) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setState.(I)V", this, new Integer(state));
                return;
            }
            this.state = state;
        }

        public String getTitle() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title;
        }

        public void setTitle(String title) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setTitle.(Ljava/lang/String;)V", this, title);
                return;
            }
            this.title = title;
        }

        public String getDesc() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getDesc.()Ljava/lang/String;", this);
            }
            return desc;
        }

        public void setDesc(String desc) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setDesc.(Ljava/lang/String;)V", this, desc);
                return;
            }
            this.desc = desc;
        }

        /**
         * Declared after the accessors; function and state default to 0, and title and desc to
         * null, until set.
         */
        private int function;
        private int state;
        private String title;
        private String desc;
    }
}
