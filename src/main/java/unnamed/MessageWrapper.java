/*
 * Wraps one PluginContext request that is waiting to be handled, and defines the default error
 * code -10000.
 */
package unnamed;

/**
 * <p/>
 * 待处理的JS消息(包装器)
 */
public class MessageWrapper {

    /**
     * 默认的错误码 -10000
     */
    public static final int DEFAULT_ERROR_CODE = -10000;

    private boolean handled;

    private PluginContext message = null;

    public MessageWrapper(PluginContext message) {
        this.message = message;
    }

    public PluginContext getMessage() {
		return message;
	}

}
