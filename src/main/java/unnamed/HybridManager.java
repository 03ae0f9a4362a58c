/*
 * A process-wide singleton holding the app context, a session id, and named HybridSession objects
 * created on demand. It also manages the global plugin table for callers: removing handlers by
 * name and registering handler classes, both through PluginManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底层容器，管理每一个bundle 的url拦截器
 *
 */
public class HybridManager {

    public static final String DEFAULT_ID = "HybridId";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static volatile HybridManager INSTANCE = new HybridManager();

    private String sessionId;

    private Context context;

    /**
     * 一个宿主工程同时存在的多个url 拦截器
     */
    private Map<String, HybridSession> sessions = null;

    private HybridManager() {
        sessions = new HashMap<String, HybridSession>();
    }

    public static HybridManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取当前宿主工程中所有的url处理器容器
     */
    public Collection<HybridSession> getSessions() {
        // Returns the live values view of the map, so later sessions become visible through it.
        return sessions.values();
    }

    /**
     * 获取当前session Id
     */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 通过指定的消息名字删除注册的handler
     */
    public void unregisterHandlers(List<String> reHandlers) {
    	try {
    		// Names are resolved to API keys with the GLOBAL scope scanner, and only those keys
    		// are removed from the global table. Any failure is logged and the table is left as it
    		// was before the failing step.
    		PluginManager.getGlobalApis().keySet().removeAll(ApiAnnotationScanner.scanClassNames(reHandlers, PluginScope.GLOBAL).keySet());
    	} catch (Exception e) {
    		Logger2.error("TEST", e.getMessage());
    	}
    }

    /**
     * 注册handler
     */
    public void registerHandlerClasses(List<Class> handlers) {
    	PluginManager.registerGlobalClasses(handlers);
    }
    
    /**
     * 获取或者创建一个hybrid
     */
    public HybridSession getOrCreateSession(String sessionId) {
        // Null and empty ids both map to DEFAULT_ID. For example, getOrCreateSession(null) and
        // getOrCreateSession("") return the same "HybridId" session.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = DEFAULT_ID;
        }
        // An existing id returns the stored session, so there is one session per id; otherwise a
        // new session is created and stored under that id.
        if (this.sessions.containsKey(sessionId)) {
            return this.sessions.get(sessionId);
        }
        HybridSession session = new HybridSession(sessionId);
        this.sessions.put(sessionId, session);
        return session;
    }

}
