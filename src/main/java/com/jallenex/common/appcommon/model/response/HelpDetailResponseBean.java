/*
 * Holds the response for a second-level help page: a base response plus one DataEntity with an id,
 * a title and content. Each getter and setter first checks a static FlashChange hook on its own
 * class. When that hook is set, the call goes to _access$dispatch with a method descriptor string
 * and the arguments, and the hook's result replaces the plain field access. In that case a setter
 * returns before storing its value.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * Description: 帮助中心二级页面
 */
public class HelpDetailResponseBean extends ResponseBaseBean {
    /**
     * Static and volatile, so a hook set on one thread is seen by every later accessor call on any
     * instance; while it is null, accessors read and write fields directly.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7056450357651487527L;
    /**
     * getData returns this as stored, with no empty default, so it is null until setData has been
     * called.
     */
    private DataEntity data;

    /**
     * @return the data
     */
    public DataEntity getData() {
        if (HelpDetailResponseBean.$flashChange != null) {
            return (DataEntity) HelpDetailResponseBean.$flashChange
                    ._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/HelpDetailResponseBean$DataEntity;",
                            this);
        }
        return data;
    }

    /**
     * @param data
     */
    public void setData(DataEntity data) {
        if (HelpDetailResponseBean.$flashChange != null) {
            HelpDetailResponseBean.$flashChange
                    ._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/HelpDetailResponseBean$DataEntity;)V",
                            this, data);
            // The early return leaves the field untouched whenever the hook handles the call.
            return;
        }
        this.data = data;
    }

    /**
     * Has its own hook field, separate from the outer class's, so the two classes are checked
     * independently.
     */
    public static class DataEntity {
        public static transient volatile FlashChange $flashChange;
        /**
         * serialVersionUID
         */
        public static final long serialVersionUID = -575611997146440064L;

        /**
         * @return the content
         */
        public String getContent() {
            if (DataEntity.$flashChange != null) {
                return (String) DataEntity.$flashChange
                        ._access$dispatch("getContent.()Ljava/lang/String;", this);
            }
            return content;
        }

        /**
         * @param content
         */
        public void setContent(String content) {
            if (DataEntity.$flashChange != null) {
                DataEntity.$flashChange
                        ._access$dispatch("setContent.(Ljava/lang/String;)V", this, content);
                return;
            }
            this.content = content;
        }

        /**
         * @return the id
         */
        public int getId() {
            if (DataEntity.$flashChange != null) {
                // The hook returns an Object, so the int comes back boxed and is unwrapped through
                // Number.intValue(); the hook must return a non-null Number here.
                return ((Number) DataEntity.$flashChange._access$dispatch("getId.()I", this))
                        .intValue();
            }
            return id;
        }

        /**
         * @param id
         */
        public void setId(int id) {
            if (DataEntity.$flashChange != null) {
                DataEntity.$flashChange._access$dispatch("setId.(I)V", this, id);
                return;
            }
            this.id = id;
        }

        /**
         * None of the text getters supply a default, so getContent and getTitle return null when
         * nothing was set.
         */
        private String content;

        private int id;

        private String title;

        /**
         * @return the title
         */
        public String getTitle() {
            if (DataEntity.$flashChange != null) {
                return (String) DataEntity.$flashChange
                        ._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title;
        }

        /**
         * @param title
         */
        public void setTitle(String title) {
            if (DataEntity.$flashChange != null) {
                DataEntity.$flashChange
                        ._access$dispatch("setTitle.(Ljava/lang/String;)V", this, title);
                return;
            }
            this.title = title;
        }
    }

}
