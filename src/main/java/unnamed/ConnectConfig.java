/*
 * Holds connection settings behind chained setters and hands itself to a ConnectExecutor on start.
 * Timeouts, retry count and heartbeat interval belong to each instance. The application Context is
 * a static field shared by all instances and must be set before getContext is called.
 * ConfigProvider supplies sign, app key, timestamp and business id, and receives error callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Objects;

/**
 * 设置网络校验时需要的参数，如app key  secret 接口调用地址前缀等
 */
public class ConnectConfig {

    private long sessionTimeout;
    private long commandTimeout;
    private int maxRetries;
    private ConfigProvider callback;
    private boolean debug = false;
    /**
     * Static: one Context for the whole process, set through setContext.
     */
    private static Context appContext;
    private ConnectExecutor executor;
    private long heartbeatInterval;

    /**
     * Times are in milliseconds: session 120 s, command 30 s, heartbeat 20 s. The default allows
     * five retries.
     */
    ConnectConfig(ConnectExecutor executor) {
        this.sessionTimeout = 120 * 1000;
        this.commandTimeout = 30 * 1000;
        this.maxRetries = 5;
        this.heartbeatInterval = 20 * 1000;
        this.executor = executor;
    }

    @SuppressLint("NewApi")
    static Context getContext() {
        // Throws NullPointerException with this message if setContext has not run or was given
        // null.
        return Objects.requireNonNull(appContext, "context is null, please init in application set applicationContext for context Param");
    }

    public static void setContext(Context appContext) {
        ConnectConfig.appContext = appContext;
    }

    /**
     * Each setter returns this, so settings can be chained before start.
     */
    public ConnectConfig setCallback(ConfigProvider callback) {
        this.callback = callback;
        return this;
    }

    ConfigProvider getCallback() {
        return callback;
    }

    public ConnectConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    boolean isDebug() {
        return debug;
    }

    /**
     * Nothing runs until this call; the executor receives the whole configuration object.
     */
    public void start() {
        executor.execute(this);
    }

    long getSessionTimeout() {
        return sessionTimeout;
    }

    public ConnectConfig setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        return this;
    }

    long getCommandTimeout() {
        return commandTimeout;
    }

    public ConnectConfig setCommandTimeout(long commandTimeout) {
        this.commandTimeout = commandTimeout;
        return this;
    }

    int getMaxRetries() {
        return maxRetries;
    }

    public ConnectConfig setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public ConnectConfig setHeartbeatInterval(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
        return this;
    }

    /**
     * After this, getCallback returns null until a new provider is set.
     */
    void clearCallback() {
        this.callback = null;
    }

    public interface ConfigProvider {

        String getSign();

        String getAppKey();

        String getTimestamp();

        String getBusinessId();

        void onError(int errCode, String errMessage);
    }
}
