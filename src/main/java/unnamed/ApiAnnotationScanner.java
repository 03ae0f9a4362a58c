/*
 * Uses reflection to find methods declared on a class that carry @JsApiNames, and maps each
 * trimmed name from the annotation's "|"-separated list to an ApiMethodInfo. The info holds the
 * declaring class, the method name, the scope and the full name list. scanClassInto does the work
 * and fills a caller's map. The other methods load classes by name or loop over lists and merge
 * everything into one map, where a name seen later replaces an earlier entry. Reflection errors
 * are thrown to the caller.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 方法扫描类
 * 通过反射的方式，找出所有标记了{@link JsApiNames}注解的方法，并按接口名建立索引
 */
class ApiAnnotationScanner {


    public static Map<String, ApiMethodInfo> scanClassName(String className, PluginScope scope) throws Exception {

        // An unknown name throws ClassNotFoundException, which reaches the caller unchanged.
        Class cls = Class.forName(className);
        return scanClass(cls, scope);
    }


    public static Map<String, ApiMethodInfo> scanClassNames(List<String> classNameList, PluginScope scope) throws Exception {

        Map<String, ApiMethodInfo> result = new HashMap<String, ApiMethodInfo>();
        for (String className : classNameList) {
            // putAll lets a later class replace an earlier one that uses the same API name.
            result.putAll(scanClassName(className, scope));
        }
        return result;
    }


    public static Map<String, ApiMethodInfo> scanClass(Class cls, PluginScope scope) throws Exception {

        Map<String, ApiMethodInfo> result = new HashMap<String, ApiMethodInfo>();

        scanClassInto(cls, result, scope);

        return result;
    }


    public static void scanClassInto(Class cls, Map<String, ApiMethodInfo> result, PluginScope scope) throws Exception {

        // getDeclaredMethods skips inherited methods, so each BaseJsApi subclass must annotate its
        // own override of handle.
        Method[] methods = cls.getDeclaredMethods();
        for (Method method : methods) {

            if (method.isAnnotationPresent(JsApiNames.class)) {
                JsApiNames apiNames = method.getAnnotation(JsApiNames.class);

                // One info object serves every name of the method; names is set after the loop, so
                // all keys see the same list.
                ApiMethodInfo info = new ApiMethodInfo();
                info.className = cls.getName();
                info.methodName = method.getName();
                info.scope = scope;

                String annoInfo = apiNames.names();
                // Example: "appHideLoading | app.hideLoading" splits into "appHideLoading " and "
                // app.hideLoading", which trim to two keys.
                String[] split = annoInfo.split("\\|");
                List<String> nameList = new ArrayList<String>();
                for (int i = 0; i < split.length; i++) {
                    String name = split[i].trim();
                    result.put(name, info);
                    nameList.add(name);
                }
                info.names = nameList;
            }
        }
    }


    public static Map<String, ApiMethodInfo> scanClasses(List<Class> classList, PluginScope scope) throws Exception {

        Map<String, ApiMethodInfo> result = new HashMap<String, ApiMethodInfo>();
        for (Class cls : classList) {
            scanClassInto(cls, result, scope);
        }
        return result;
    }
}
