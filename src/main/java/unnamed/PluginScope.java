/*
 * GLOBAL entries live in PluginManager's static tables, PROJECT entries in each manager.
 */
package unnamed;

public enum PluginScope {
    GLOBAL, PROJECT;
}
