/*
 * Answers a request by handing one fixed reply string to the callback, unless a FlashChange is set
 * in the static field, which then takes the call instead.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

public class DefaultMessageHandler implements MessageHandler {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1754813192084920141L;

    public String handlerName = "DefaultHandler";

    @Override
    public void respond(String data, ResponseCallback callback) {
        // Read once into a local so the null check and the dispatch use the same instance.
        FlashChange flashChange = $flashChange;
        if (null != flashChange) {
            flashChange._access$dispatch("a.(Ljava/lang/String;Lbqx;)V", this, data, callback);
            return;
        }

        // A null callback gets no reply and raises no error.
        if (callback != null) {
            callback.onResponse("DefaultHandler response data");
        }
    }
}
