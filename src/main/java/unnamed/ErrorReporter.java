package unnamed;

import android.content.Context;

/**
 * 错误日志上报
 */
public class ErrorReporter {

    /**
     * Android Sentry 初始化.
     */
    public static void init(Context context) {
        // The cache factory supplies an in-memory cache for the client.
        SentryClient.init("https://YOUR_SENTRY_PUBLIC_KEY@sentry.nimbus.example/4", new CacheProviderFactory(context));
    }

    /**
     * 添加Crumb记录事件记录
     *
     * @param breadCrumb 记录内容
     */
    public static void addBreadcrumb(String breadCrumb) {
        SentryClient.addBreadcrumb(breadCrumb);
    }

    /**
     * 上报问题消息
     *
     * @param msg 消息内容
     */
    public static void reportMessage(String msg) {
        // The message is captured as an event and flushed at once instead of waiting for a later
        // send.
        sendEvent(msg);
        SentryClient.flush();
    }

    /**
     * 上报异常
     *
     * @param e 用来确定引发事件的异常。
     */
    public static void reportException(Throwable e) {
        SentryClient.captureException(e);
        // Flushed immediately because this is called from the crash handler, before the default
        // handler runs.
        SentryClient.flush();
    }

    public static void sendEvent(String msg) {
        // Called by AppLog for every message, whatever its level.
        Event event = new EventBuilder().message(msg).build();
        SentryClient.getHub().capture(event);
    }

    public static void sendBreadcrumb(String account) {
        // Only the first field carries the account; the others are empty.
        Breadcrumb breadcrumb = new Breadcrumb(account, "", "", "");
        SentryClient.getHub().record(breadcrumb);
    }
}
