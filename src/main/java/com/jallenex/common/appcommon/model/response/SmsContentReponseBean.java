/*
 * Carries a response whose data part holds a guest phone number, a selected template id and a list
 * of SMS templates, each with an id, name, content and a chosen flag. Every getter and setter on
 * the outer bean, DataEntity and SmsTemplate first copies its class's static hook into a local;
 * when it is non-null the call goes to the hook with the method name and JVM descriptor, and the
 * field is neither read nor written. With no hook set the accessors are plain field access with no
 * defaults, so unset strings and the list come back null and ints as 0.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

public class SmsContentReponseBean extends ResponseBaseBean implements Serializable {


    /**
     * Fixed stream version; changing it makes instances serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = -3813367586471213982L;

    // Hot-patch hook: when set, accessor calls are routed through it.
    public static transient volatile FlashChange $flashChange;
    private DataEntity data;

    public DataEntity getData() {
        // Reading the volatile hook once into a local keeps the check and the call on the same
        // reference if another thread changes it meanwhile.
        FlashChange change = $flashChange;
        if (change != null) {
            // The hook's result is cast to DataEntity without reading the field.
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/SmsContentReponseBean$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/SmsContentReponseBean$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Non-static inner class: constructing one needs an enclosing SmsContentReponseBean, and the
     * implicit reference to that outer instance is written out along with it when it is
     * serialized.
     */
    public class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 2661307859668578775L;
        private String guestPhone;
        private int selectedSmsTempalteId;
        private ArrayList<SmsTemplate> smsTemplateList;

        public String getGuestPhone() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getGuestPhone.()Ljava/lang/String;", this);
            }
            // Returned as stored, so null when never set.
            return guestPhone;
        }

        public void setGuestPhone(String guestPhone) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuestPhone.(Ljava/lang/String;)V", this, guestPhone);
                return;
            }
            this.guestPhone = guestPhone;
        }

        public int getSelectedSmsTempalteId() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Casting to Number before intValue accepts any boxed numeric result from the
                // hook, e.g. an Integer 5 yields 5.
                return ((Number) change._access$dispatch("getSelectedSmsTempalteId.()I", this)).intValue();
            }
            return selectedSmsTempalteId;
        }

        public void setSelectedSmsTempalteId(int selectedSmsTempalteId) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The int goes to the hook boxed as an Integer, and the field stays unchanged on
                // this path.
                change._access$dispatch("setSelectedSmsTempalteId.(I)V", this, new Integer(selectedSmsTempalteId));
                return;
            }
            this.selectedSmsTempalteId = selectedSmsTempalteId;
        }

        public ArrayList<SmsTemplate> getSmsTemplateList() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (ArrayList<SmsTemplate>) change._access$dispatch("getSmsTemplateList.()Ljava/util/ArrayList;", this);
            }
            // Returned by reference, so a caller editing the list edits this object's templates;
            // may be null.
            return smsTemplateList;
        }

        public void setSmsTemplateList(ArrayList<SmsTemplate> smsTemplateList) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setSmsTemplateList.(Ljava/util/ArrayList;)V", this, smsTemplateList);
                return;
            }
            // Stores the caller's list itself, not a copy.
            this.smsTemplateList = smsTemplateList;
        }
    }

    /**
     * Static nested class, so templates can be created without an outer bean; its hook is
     * independent of DataEntity's.
     */
    public static class SmsTemplate implements Serializable {

        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 1463226681225857508L;
        private int id;
        private String name;
        private String content;
        /**
         * The explicit false matches the Java default; on the direct path only setChoose changes
         * it.
         */
        private boolean isChoose = false;

        public int getId() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Number and intValue let any boxed numeric hook result become the int id.
                return ((Number) change._access$dispatch("getId.()I", this)).intValue();
            }
            return id;
        }

        public void setId(int id) {
            FlashChange change = $flashChange;
            if (change != null) {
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
                // The cast unboxes the hook's result, so a null result throws
                // NullPointerException.
                return (boolean) change._access$dispatch("isChoose.()Z", this);
            }
            return isChoose;
        }

        public void setChoose(boolean choose) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The flag is boxed as a Boolean for the hook; the field is left as it was.
                change._access$dispatch("setChoose.(Z)V", this, new Boolean(choose));
                return;
            }
            isChoose = choose;
        }
    }


}
