/*
 * Holds a response whose data carries a showPop flag and a content string. Each accessor first
 * reads its class's static $flashChange; when that is set, the call goes to its _access$dispatch
 * with a key made of the method name and JVM descriptor plus an array of the receiver and
 * arguments, and that result replaces the field read or write.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class LockOrderLayerResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5537161077737223096L;


    public DataEntity data;

    public DataEntity getData() {
        // Reading the volatile field once into a local means the null check and the dispatch use
        // the same object, even if another thread swaps the hook between them.
        FlashChange change = $flashChange;
        if (change != null) {
            return ((DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/LockOrderLayerResponseBean$DataEntity;", new Object[]{this}));
        }
        return this.data;
    }

    public void setData(DataEntity dataEntity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/LockOrderLayerResponseBean$DataEntity;)V", new Object[]{this, dataEntity});
            return;
        }
        this.data = dataEntity;
    }

    /**
     * This is a non-static inner class, so an instance can only be created through an enclosing
     * LockOrderLayerResponseBean, for example outer.new DataEntity().
     */
    public class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -4518783282192942591L;
        public boolean showPop;
        public String content;

        public boolean isShowPop() {
            FlashChange change = $flashChange;
            // On the dispatch path the result is cast to Boolean and unboxed, so the dispatcher
            // must return a non-null Boolean.
            return (change != null) ? ((Boolean) change._access$dispatch("isShowPop.()Z", new Object[]{this})).booleanValue() : this.showPop;
        }

        public void setShowPop(boolean showPop) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setShowPop.(Z)V", new Object[]{this, new Boolean(showPop)});
                return;
            }
            this.showPop = showPop;
        }

        public String getContent() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getContent.()Ljava/lang/String;", new Object[]{this}) : this.content;
        }

        public void setContent(String content) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setContent.(Ljava/lang/String;)V", new Object[]{this, content});
                return;
            }
            this.content = content;
        }
    }
}
