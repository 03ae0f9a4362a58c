/*
 * Serializable base type with no state of its own; its only members are the serial constant and
 * the static $flashChange hook field.
 */
package com.jallenex.basic.hybrid.bean;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -3922117037807870814L;

    public static transient volatile FlashChange $flashChange;

}
