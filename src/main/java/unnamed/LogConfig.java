/*
 * Holds the constants for log files and uploads. COPY_SUFFIX marks copied files, and the upload
 * code cuts names at it. homeActivityName is set by AppConfig.init and compared by ActivityTracker
 * with the class names of started activities.
 */
package unnamed;

/**
 * 日志常量配置
 */

public class LogConfig {

    /**
     * 日志文件加密用的 key
     */
    public static final String LOG_KEY = "LOG_KEY_16_BYTES";

    /**
     * 日志文件存储目录名称
     */
    public static final String LOG_DIR_NAME = "lanvonix_log";

    /**
     * 每日第一次进入 app 的上报标识
     */
    public static final String TODAY_FIRST_LAUNCH_KEY = "com.lanvonix.today.first.in.app";

    /**
     * 上传日志文件名的前缀
     */
    public static final String FILE_TAG_PREFIX = "ab_android_";

    public static final String COPY_SUFFIX = ".copy";

    public static final int LOG_VERSION = 2;

    public static String homeActivityName;
}
