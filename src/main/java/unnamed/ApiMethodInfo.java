/*
 * A scan result: the class to instantiate, its scope, and every API name bound to it.
 */
package unnamed;

import java.util.List;

public class ApiMethodInfo {
    public  String className = null;
    public  String methodName = null;
    public  PluginScope scope = null;
    public List<String> names = null;
}
