/*
 * Groups what one named bundle needs: the WebViews attached to it, its own PluginManager, a bridge
 * bound to that manager, and a concurrent queue of UrlInterceptor entries. removeWebView also
 * cleans up across sessions. When this session loses its last WebView, its project plugins are
 * destroyed, and every registered back handler is reset. When no session in HybridManager has any
 * WebView left, the global plugins are destroyed as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 自己消息的url处理器
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HybridSession {

    /**
     * 该bundle 的名字
     */
    private String name = null;

    /**
     * 使用该url处理器的webview
     */
    private List<HyWebView2> webViews = null;

    /**
     * webview与interceptor通信的桥接器
     */
    private WebViewBridge bridge = null;
    
    /**
     * 单个bundle的注册表
     */
    private PluginManager registry = null;
    
    /**
     * 待处理的消息队列
     */
    private ConcurrentLinkedQueue<UrlInterceptor> pendingMessages = null;

    /**
     * 只能在创建的时候指定
     */
    public HybridSession(String id) {
        this.name = id;
        this.webViews = new ArrayList<HyWebView2>();
        // The registry is created first because the bridge is built on top of it and dispatches
        // into it.
        this.registry = new PluginManager();
        // 调用外部的 创建桥接器
        WebViewBridge bridge = new DefaultBridgeFactory().createBridge(id, registry);
        // 桥接器创建成功了
        if (bridge != null) {
            this.bridge = bridge;
        } else {
            // Fallback used when the factory returns null, so bridge is non-null after
            // construction.
            this.bridge = new DefaultWebViewBridge(registry);
        }
        this.pendingMessages = new ConcurrentLinkedQueue<UrlInterceptor>();
    }

    /**
     * 获取当前bundle 的名字
     */
    public String getName() {
        return name;
    }

    /**
     * 获取注册表
     */
    public PluginManager getRegistry() {
    	return registry;
    }

    /**
     * 设置自己的桥接器
     */
    public void setBridge(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * 获取当前的桥接器
     */
    public WebViewBridge getBridge() {
        return this.bridge;
    }

    /**
     * 增加web view到当前可处理的url列表
     */
    public boolean addWebView(HyWebView2 webView) {
        // Backed by an ArrayList, so adding the same WebView twice stores it twice.
        return this.webViews.add(webView);
    }

    /**
     * 当webview 从可处理url的列表中删除
     */
    public boolean removeWebView(HyWebView2 webView) {
        // Removes one occurrence; when the list becomes empty, the project plugins of this session
        // are destroyed.
        boolean isRemoved = this.webViews.remove(webView);
        if (this.webViews.size() == 0) {
            // 清空注册表
            clearRegistry();
        }
        // Every back handler is reset on each removal, whether or not the WebView was found.
        List<BackHandler> list = BackHandlerRegistry.getInstance().getHandlers();
       if ( list != null && list.size() > 0 ) {
           for ( BackHandler handler : list ) {
               handler.reset();
           }
       }
        //判断当前宿主项目里还有没有可用的webview
        Collection<HybridSession> values = HybridManager.getInstance().getSessions();
        // Stays true only when no session, this one included, has any WebView. Example: removing
        // the last WebView of the only busy session leaves all lists empty, so the global plugins
        // are destroyed too.
        boolean hasValid = true;
        for (HybridSession session : values) {
            List<HyWebView2> sessionWebviews = session.getWebViews();
            if (sessionWebviews.size() > 0) {
                hasValid = false;
                break;
            }
        }
        if (hasValid) {
            activateRegistry();
        }
        return isRemoved;
    }

    /**
     * 查询给定的 web view 是否在当前的web view列表中
     */
    public boolean containsWebView(HyWebView2 webView) {
        return this.webViews.contains(webView);
    }

    /**
     * 获取所有可用的webview
     */
    public List<HyWebView2> getWebViews() {
        // Returns the live list, so callers see and can change this session's state.
        return this.webViews;
    }

    /**
     * 移除指定的消息
     */
    public void removeHandler(String actionName) {
        this.registry.unregisterProjectClass(actionName);
    }
    
    /**
     * 移除指定的消息
     */
    public void removeHandlers(List<String> actionNames) {
        for (String actionName : actionNames) {
            removeHandler(actionName);
        }
    }

    /**
     * 将url处理器中的注册表销毁
     */
    private void clearRegistry() {
        this.registry.destroyProjectPlugins();
    }

    private void activateRegistry() {
        registry.destroyGlobalPlugins();
    }

    /**
     * 注册消息
     */
    public void addPlugin(UrlInterceptor message) {
    	// ConcurrentLinkedQueue allows adds and removes from several threads without extra
    	// locking; remove drops a single equal entry.
    	pendingMessages.add(message);
    }
    
    /**
     * 删除消息
     */
    public void removePlugin(UrlInterceptor message) {
    	pendingMessages.remove(message);
    }
    
    /**
     * 消息是否注册
     */
    public boolean containsPlugin(UrlInterceptor message) {
    	return pendingMessages.contains(message);
    }
    
    /**
     * 获取一个线程安全的队列消息
     */
    public Queue<UrlInterceptor> getMessages() {
		return pendingMessages;
	}
    
}
