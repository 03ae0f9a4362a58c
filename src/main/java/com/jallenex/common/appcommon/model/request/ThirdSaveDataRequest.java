/*
 * Holds the parameters of a third-party data save request: a request code, a string-to-string
 * parameter map, a record string, an account id and a source code. Each accessor reads the static
 * $flashChange hook once. When the hook is non-null, the accessor hands the call to
 * _access$dispatch with the method name, its JVM descriptor and this object, then casts or unboxes
 * the returned value. With no hook, the field is read or written directly.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.Map;

public class ThirdSaveDataRequest {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1383985135285556987L;
    private int reqCode;
    /**
     * Only getOderMap and setOderMap read or write this field; no accessor carries its name.
     */
    private Map<String, String> reqParams;
    private String reqRecord;
    private String thirdAcountId;
    private int thirdSource;

    public int getThirdSource() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // intValue() accepts any Number the hook returns and narrows it. A Long 5L becomes 5,
            // and a Double 3.9 is truncated to 3.
            return ((Number) flashChange._access$dispatch("getThirdSource.()I", this)).intValue();
        }
        return this.thirdSource;
    }

    public void setThirdSource(int thirdSource) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setThirdSource.(I)V", this, new Integer(thirdSource));
        } else {
            this.thirdSource = thirdSource;
        }
    }

    public int getReqCode() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getReqCode.()I", this)).intValue();
        }
        return this.reqCode;
    }

    public void setReqCode(int reqCode) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setReqCode.(I)V", this, new Integer(reqCode));
        } else {
            this.reqCode = reqCode;
        }
    }

    public String getReqRecord() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getReqRecord.()Ljava/lang/String;", this);
        }
        return this.reqRecord;
    }

    public void setReqRecord(String reqRecord) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // In this branch the setter does not assign reqRecord itself; the argument is only
            // passed to the hook.
            flashChange._access$dispatch("setReqRecord.(Ljava/lang/String;)V", this, reqRecord);
        } else {
            this.reqRecord = reqRecord;
        }
    }

    public String getThirdAcountId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getThirdAcountId.()Ljava/lang/String;", this);
        }
        return this.thirdAcountId;
    }

    public void setThirdAcountId(String thirdAcountId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setThirdAcountId.(Ljava/lang/String;)V", this, thirdAcountId);
        } else {
            this.thirdAcountId = thirdAcountId;
        }
    }

    public Map<String, String> getOderMap() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The returned map is cast to a raw Map, so key and value types are not checked at
            // this point.
            return (Map) flashChange._access$dispatch("getOderMap.()Ljava/util/Map;", this);
        }
        return this.reqParams;
    }

    /**
     * The map reference is stored as given, without a copy, so later changes the caller makes to
     * it show through getOderMap.
     */
    public void setOderMap(Map<String, String> reqParams) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setOderMap.(Ljava/util/Map;)V", this, reqParams);
        } else {
            this.reqParams = reqParams;
        }
    }
}
