/*
 * Pairs a hotline's display name with its number in two public, mutable fields; the constructor
 * takes the name first and the number second.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

public class HotLineBean {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -1305231700902895996L;

    public String hotlineNum;
    public String hotlineName;
    public HotLineBean(String hotlineName, String hotlineNum) {
        this.hotlineName = hotlineName;
        this.hotlineNum = hotlineNum;
    }
}
