/*
 * Holds an integer code and an optional payload of type T. Each of the four accessors first reads
 * the static $flashChange hook; when it is set, the call is forwarded through _access$dispatch and
 * that result is returned, and the fields are neither read nor written.
 */
package com.jallenex.basic.event.bean;

import com.syvero.flash.core.runtime.FlashChange;

public class Event<T> {
    public static final long serialVersionUID = -7122881589659794638L;

    public static transient volatile FlashChange $flashChange;

    /**
     * Leaves data null; use the two-argument constructor or setData to attach a payload.
     */
    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    private int code;

    public int getCode() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getCode.()I", this)).intValue();
        }
        return code;
    }

    public void setCode(int code) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCode.(I)V", this, new Integer(code));
            return;
        }
        this.code = code;
    }

    private T data;

    public T getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatched result is cast to T unchecked, so a wrong type only fails with
            // ClassCastException where the caller uses it.
            return (T) change._access$dispatch("getData.()Ljava/lang/Object;", this);
        }
        return data;
    }

    public void setData(T data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/lang/Object;)V", this, data);
            return;
        }
        this.data = data;
    }
}
