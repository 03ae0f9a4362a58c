/*
 * Process-wide holder of the SchemeOpener used for launching schemes. It starts with
 * DefaultSchemeHandler and can be replaced.
 */
package unnamed;

/**
 * 调起app的
 * */
public class SchemeManager {

    private static volatile SchemeManager instance;

    private SchemeOpener handler;

    private SchemeManager(){
        handler = new DefaultSchemeHandler();
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static SchemeManager getInstance(){
        if (instance==null){
            instance = new SchemeManager();
        }
        return instance;
    }

    public SchemeOpener getHandler() {
        return handler;
    }

    public void setHandler(SchemeOpener handler) {
        // Null is ignored, so getHandler never returns null.
        if (handler==null){
            return;
        }
        this.handler = handler;
    }
}
