/*
 * Holds string keys for a fix hash, its type and a disaster count, fixed long ids, and a static
 * volatile FlashChange hook; it has no methods.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

public class FixHashConstants {
  public static final String DISASTER_COUNT_KEY = "hotfix_disaster_count";
  public static final long FLASH_ID = -4097231694426008464L;
  public static final String HASH_KEY = "fix-hash";
  public static final String HASH_TYPE_KEY = "fix-hash-type";
  public static transient volatile FlashChange $flashChange;
  public static final long serialVersionUID = -3888662872085506480L;
}
