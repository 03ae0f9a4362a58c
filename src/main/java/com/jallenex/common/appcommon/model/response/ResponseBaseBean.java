package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class ResponseBaseBean
  extends com.jallenex.network.ResponseBaseBean
{
  // Hot-patch hook: when set, calls are routed to the patched implementation.
  public static transient volatile FlashChange $flashChange;
  /**
   * Keep unchanged so that instances serialized earlier stay readable.
   */
  public static final long serialVersionUID = -8689334895176178832L;
}
