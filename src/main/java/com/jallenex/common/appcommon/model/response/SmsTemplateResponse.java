/*
 * Carries a response whose data part is a list of SMS templates, each with an id, name, content
 * and a chosen flag. Accessors on the outer bean, DataEntity and SmsTemplate each check their own
 * class's static hook and, when it is set, hand the call to it with the method name and JVM
 * descriptor instead of touching the field. Without a hook they read or write fields directly,
 * returning the list and strings as stored, null included. This SmsTemplate is a distinct type
 * from the same-named class nested in SmsContentReponseBean, though their fields match.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

public class SmsTemplateResponse extends ResponseBaseBean {

    /**
     * Fixed stream version; changing it breaks reading instances serialized earlier.
     */
    public static final long serialVersionUID = -7945894067330540153L;
    // Hot-patch hook: when set, accessor calls are routed through it.
    public static transient volatile FlashChange $flashChange;

    private DataEntity data;


    public DataEntity getData() {
        // The volatile hook is read once so the null check and the dispatch see the same
        // reference.
        FlashChange change = $flashChange;
        if (change != null) {
            // On the hook path the result is cast to DataEntity and the field is skipped.
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/SmsTemplateResponse$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/SmsTemplateResponse$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing SmsTemplateResponse instance.
     */
    public class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6878685955150898503L;
        private ArrayList<SmsTemplate> templateList;

        public ArrayList<SmsTemplate> getTemplateList() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (ArrayList<SmsTemplate>) change._access$dispatch("getTemplateList.()Ljava/util/ArrayList;", this);
            }
            // Returned by reference and may be null; edits by the caller change this object's
            // list.
            return templateList;
        }

        public void setTemplateList(ArrayList<SmsTemplate> templateList) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setTemplateList.(Ljava/util/ArrayList;)V", this, templateList);
                return;
            }
            // Keeps the caller's list itself rather than a copy.
            this.templateList = templateList;
        }

    }

    /**
     * Static nested class, so instances exist without an outer response; its hook is separate from
     * DataEntity's.
     */
    public static class SmsTemplate implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 5809259020922442682L;
        private int id;
        private String name;
        private String content;
        /**
         * The explicit false equals the Java default and changes only through setChoose on the
         * direct path.
         */
        private boolean isChoose = false;

        public int getId() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Casting to Number before intValue turns any boxed numeric hook result into the
                // int id.
                return ((Number) change._access$dispatch("getId.()I", this)).intValue();
            }
            return id;
        }

        public void setId(int id) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The id reaches the hook boxed as an Integer; the field is not written on this
                // path.
                change._access$dispatch("setId.(I)V", this, new Integer(id));
                return;
            }
            this.id = id;
        }

        public String getName() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
            }
            return name;
        }

        public void setName(String name) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
                return;
            }
            this.name = name;
        }

        public String getContent() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getContent.()Ljava/lang/String;", this);
            }
            return content;
        }

        public void setContent(String content) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setContent.(Ljava/lang/String;)V", this, content);
                return;
            }
            this.content = content;
        }

        public boolean isChoose() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Unboxing the hook's result means a null result throws NullPointerException.
                return (boolean) change._access$dispatch("isChoose.()Z", this);
            }
            return isChoose;
        }

        public void setChoose(boolean choose) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The flag is boxed as a Boolean for the hook, and the field keeps its old value.
                change._access$dispatch("setChoose.(Z)V", this, new Boolean(choose));
                return;
            }
            isChoose = choose;
        }
    }
}
