package unnamed;

/**
 * 后退事件拦截处理
 */
public interface BackHandler {
    /**
     * 后退事件。
     *
     * @param hywebview 处于正在处理的view对象
     * @return 返回后退是否被拦截的结果。false表示无拦截逻辑，true表示已经处理后退的逻辑了。
     */
    public boolean onBackPressed(HyWebView2 hywebview, String tag);

    /**
     * 重置状态
     */
    void reset();
}
