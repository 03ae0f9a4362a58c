package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * Holds one static volatile FlashChange field and declares nothing else.
 */
public class FlashStub {
   public static transient volatile FlashChange $flashChange;
}
