/*
 * Serializable pair of a mood name and a count, both public fields that callers fill in directly;
 * they start at null and zero.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class HouseMoodBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 247194021538978265L;

    /**
     * moodName
     */
    public String moodName;

    /**
     * num
     */
    public int num;
}
