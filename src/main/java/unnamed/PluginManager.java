/*
 * Maps JavaScript API names to plugin classes and runs them. The registration methods scan classes
 * with ApiAnnotationScanner and merge the name-to-ApiMethodInfo entries into one of two tables: a
 * static global table shared by all managers, or this instance's project table. dispatch moves to
 * the main thread and looks the name up in the project table first, then the global one. On first
 * use it builds the plugin by reflection and caches it under every name of that method, then calls
 * execute. Failures are answered through context.responder with an ErrorCode, and the destroy
 * methods call destroy once per plugin class before emptying the instance caches.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class PluginManager {

    /**
     * Static cache of global plugin instances keyed by API name; one instance appears under each
     * alias of its method. Iterating its values requires holding its lock, as destroyGlobalPlugins
     * does.
     */
    private static final Map<String, JsPlugin> globalPlugins = Collections.synchronizedMap(new HashMap<String, JsPlugin>());
    /**
     * Static name-to-method table for GLOBAL registrations, shared by every PluginManager;
     * registering a name again replaces its entry.
     */
    private static Map<String, ApiMethodInfo> globalApis = Collections.synchronizedMap(new HashMap<String, ApiMethodInfo>());
    /**
     * Per-manager cache of PROJECT plugin instances, keyed like globalPlugins and emptied by
     * destroyProjectPlugins.
     */
    private Map<String, JsPlugin> projectPlugins = Collections.synchronizedMap(new HashMap<String, JsPlugin>());
    /**
     * Per-manager table for PROJECT registrations; dispatch checks it before globalApis, so a
     * project name hides a global one with the same name.
     */
    private Map<String, ApiMethodInfo> projectApis = null;
    /**
     * Tied to the main looper, so every dispatched call runs on the main thread whatever thread
     * called dispatch.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public PluginManager() {
        projectApis = Collections.synchronizedMap(new HashMap<String, ApiMethodInfo>());
    }


    /**
     * Scans all classes before merging, so any exception is logged and the whole batch is left out
     * of globalApis.
     */
    public static void registerGlobalClasses(List<Class> classList) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClasses(classList, PluginScope.GLOBAL);
            globalApis.putAll(apiMethodMap);
        } catch (Exception e) {
            Logger2.error("HyTag", e.getMessage());
        }
    }


    /**
     * Loads each class by name; one unknown name aborts the entire list and nothing from it is
     * registered.
     */
    public static void registerGlobalClassNames(List<String> classNameList) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClassNames(classNameList, PluginScope.GLOBAL);
            globalApis.putAll(apiMethodMap);
        } catch (Exception e) {
            Logger2.error("TEST", e.getMessage());
        }
    }


    /**
     * Single-class form; a scan failure is logged and nothing is added.
     */
    public static void registerGlobalClass(Class pluginClass) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClass(pluginClass, PluginScope.GLOBAL);
            globalApis.putAll(apiMethodMap);
        } catch (Exception e) {
            Logger2.error("TEST", e.getMessage());
        }
    }


    /**
     * Loads the class by name first; ClassNotFoundException is logged and nothing is added.
     */
    public static void registerGlobalClassName(String pluginClassName) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClassName(pluginClassName, PluginScope.GLOBAL);
            globalApis.putAll(apiMethodMap);
        } catch (Exception e) {
            Logger2.error("TEST", e.getMessage());
        }
    }


    /**
     * Hands out the live synchronized map, not a copy, so changes made through it affect dispatch
     * in every manager.
     */
    public static Map<String, ApiMethodInfo> getGlobalApis() {
        return globalApis;
    }


    /**
     * Global names come first, then project names; a name registered in both scopes appears twice.
     */
    public List<String> getApiNames() {
        List<String> names = new ArrayList<String>();
        names.addAll(globalApis.keySet());
        names.addAll(projectApis.keySet());
        return names;
    }


    /**
     * Returns at once, and the lookup and plugin call run later on the main thread. An empty
     * apiName is dropped without any reply, and an unknown name is answered with
     * ERROR_API_NOT_EXIST.
     */
    public final void dispatch(final PluginContext context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String apiName = context.apiName;

                if (TextUtils.isEmpty(apiName)) {
                    return;
                }

                //先看是否已有局部的或全局的插件模块，这是两个线程安全的Map
               ApiMethodInfo info =null;
                // Project registrations win over global ones, so a project can override a global
                // API name.
                info = projectApis.get(apiName);
                if (info == null ){
                    info = globalApis.get(apiName);
                }

                try {
                    if (info != null) {

                        // Instances are looked up in the plugin table matching the scope of info.
                        JsPlugin plugin = info.scope == PluginScope.PROJECT
                                ? projectPlugins.get(apiName) : globalPlugins.get(apiName);

                        // On the first call for a name, the scanned class is built through its
                        // no-argument constructor and stored under all aliases, so later calls
                        // reuse it. Example: "appShowLoading" creates ShowLoadingApi and caches it
                        // under both "appShowLoading" and "app.showLoading".
                        if (plugin == null) {
                            //直接通过反射的方式来实例化它
                            String className = info.className;
                            PluginScope scope = info.scope;
                            List<String> names = info.names;


                            // A failure to load or construct the class, or a class that does not
                            // implement JsPlugin, lands in the generic catch and gets an
                            // ERROR_EXCEPTION reply.
                            Class plugins = Class.forName(className);
                            plugin = (JsPlugin) plugins.newInstance();

                            //作用域
                            if (scope == PluginScope.GLOBAL) {
                                //全局
                                if (names != null) {
                                    //方法名
                                    for (String name : names) {
                                        synchronized (globalPlugins) {//线程锁
                                            globalPlugins.put(name, plugin);
                                        }
                                    }
                                }
                            } else if (scope == PluginScope.PROJECT) {
                                //局部
                                if (names != null) {
                                    for (String name : names) {
                                        synchronized (globalPlugins) {//线程锁
                                            projectPlugins.put(name, plugin);
                                        }
                                    }
                                }
                            }
                        }

                        //执行指定插件的方法
                        plugin.execute(new MessageWrapper(context), apiName);

                    } else {
                        //在这里返回错误代码
                        context.responder.respond(context.webView,context.callbackId,false,ErrorCode.ERROR_API_NOT_EXIST.getCode(),ErrorCode.ERROR_API_NOT_EXIST.getMessage(), null);
                    }
                } catch (JSONException e) {
                    // JSONException thrown from a plugin's execute is reported to the page as an
                    // invalid parameter type.
                    context.responder.respond(context.webView,context.callbackId,false,ErrorCode.ERROR_PARAMS_TYPE_INVALID.getCode(),ErrorCode.ERROR_PARAMS_TYPE_INVALID.getMessage(), null);
                } catch (Exception e) {
                    // Any other failure, including reflection errors, is logged and answered with
                    // ERROR_EXCEPTION.
                    Logger2.error(e);
                    context.responder.respond(context.webView,context.callbackId,false,ErrorCode.ERROR_EXCEPTION.getCode(),ErrorCode.ERROR_EXCEPTION.getMessage(), null);
                }
            }
        });
    }

    /**
     * Same scan-then-merge as global registration, but into this manager's projectApis with
     * PROJECT scope.
     */
    public void registerProjectClassName(String pluginClassName) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClassName(pluginClassName, PluginScope.PROJECT);
            projectApis.putAll(apiMethodMap);
        } catch (Exception e) {
            Logger2.error("TEST", e.getMessage());
        }
    }

    /**
     * A failure on any class name is logged and the whole list is skipped.
     */
    public void registerProjectClassNames(List<String> pluginClassNameArray) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClassNames(pluginClassNameArray, PluginScope.PROJECT);
            projectApis.putAll(apiMethodMap);
        } catch (Exception e) {
            Logger2.error("TEST", e.getMessage());
        }
    }

    /**
     * Rescans the class to learn its names and removes only their projectApis entries. Cached
     * instances in projectPlugins stay until destroyProjectPlugins, and a removed name falls back
     * to globalApis in dispatch.
     */
    public void unregisterProjectClass(String pluginClassName) {
        try {
            Map<String, ApiMethodInfo> apiMethodMap = ApiAnnotationScanner.scanClassName(pluginClassName, PluginScope.PROJECT);
            for (Map.Entry<String, ApiMethodInfo> temp : apiMethodMap.entrySet()) {
                String key = temp.getKey();
                projectApis.remove(key);
            }
        } catch (Exception e) {
            Logger2.error("TEST", e.getMessage());
        }
    }

    public void destroyProjectPlugins() {
        Logger2.info("TEST", "------开始销毁project插件------");

        // Tracks class names already handled: since one instance is cached under several aliases,
        // skipping repeats calls destroy once per class.
        List<String> pluginNames = new ArrayList<String>();
        JsPlugin plugin = null;
        String pluginName = null;
        for (Object o : projectPlugins.values()) {
            plugin = (JsPlugin) o;
            if (plugin == null) {
                continue;
            }
            pluginName = plugin.getClass().getName();
            if (pluginNames.contains(pluginName)) {
                continue;
            }

            Logger2.info("TEST", "plugin=" + plugin.toString());
            pluginNames.add(pluginName);
            plugin.destroy();
        }
        pluginNames.clear();
        // Registrations in projectApis survive this, so the next dispatch of a project name builds
        // a new instance.
        projectPlugins.clear();
        Logger2.info("TEST", "------结束销毁project插件------");
    }

    public void destroyGlobalPlugins() {
        Logger2.info("TEST", "------开始销毁global插件------");

        List<String> pluginNames = new ArrayList<String>();
        JsPlugin plugin = null;
        String pluginName = null;

        // The lock is held while iterating values, as Collections.synchronizedMap requires for its
        // views; dispatch also puts into this map under the same lock.
        synchronized (globalPlugins) {
            for (Object o : globalPlugins.values()) {
                plugin = (JsPlugin) o;
                pluginName = plugin.getClass().getName();
                if (pluginNames.contains(pluginName)) {
                    continue;
                }
                if (plugin == null) {
                    continue;
                }
                Logger2.info("TEST", "plugin=" + plugin.toString());
                pluginNames.add(pluginName);
                plugin.destroy();
            }
        }
        pluginNames.clear();
        // Only instances are dropped; globalApis keeps its entries, so later calls recreate the
        // plugins.
        globalPlugins.clear();
        Logger2.info("TEST", "------结束销毁global插件------");
    }
}
