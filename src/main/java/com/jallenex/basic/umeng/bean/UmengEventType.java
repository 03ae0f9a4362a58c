/*
 * Four event kinds, each carrying a fixed integer from 1 to 4. value() returns that integer, or,
 * when $flashChange is set, the result dispatched through that hook.
 */
package com.jallenex.basic.umeng.bean;

import com.syvero.flash.core.runtime.FlashChange;

public enum UmengEventType {
    // 点击类
    CLICKEVENT(1),
    // 长按
    LONGCLICKEVENT(2),
    // 展示
    SHOWEVENT(3),
    // 弹窗
    DIALOGEVENT(4);

    private int _value;

    private UmengEventType(int value) {
        this._value = value;
    }

    public static transient volatile FlashChange $flashChange;

    public int value() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("value.()I", this)).intValue();
        }
        return _value;
    }

}
