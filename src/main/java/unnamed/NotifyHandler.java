package unnamed;

import com.hh.open.Command;
import com.hh.open.HHDevice;

/**
 * A command handler whose frame data is the encoded content of the command.
 */
abstract class NotifyHandler<T, K> extends CommandHandler<T, K> {

    abstract byte[] encode(HHDevice device, T arg);

    @Override
    @SuppressWarnings("unchecked")
    byte[] buildPayload(HHDevice device, Object data) {
        return encode(device, (T) data);
    }

    /**
     * Whether the command's frame goes encrypted with the session key. The random and auth
     * exchanges that agree on the key say false.
     */
    protected boolean shouldEncrypt(Command command) {
        return true;
    }

    @Override
    boolean isEncrypted(Object type) {
        return !(type instanceof Command) || shouldEncrypt((Command) type);
    }
}
