/*
 * Holds only constants: the nested MessagePermission class holds the permission name for push
 * messages.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

public final class PushPermissions {
  public static transient volatile FlashChange $flashChange;
  public final static long flashHash = 6085144803562743323L;
  public final static long serialVersionUID = -1945686315074981958L;

  /**
   * 定制推送消息相关权限
   */
  public static final class MessagePermission {
    public static transient volatile FlashChange $flashChange;
    public final static long flashHash = -6803464365329385480L;
    public final static long serialVersionUID = 5851138295893772135L;

    /**
     * A compile-time constant, so classes that read it get the text inlined and must be recompiled
     * if it changes.
     */
    public static final String pushMessageAction = "com.lanvonix.permission.JPUSH_MESSAGE";

  }
}
