/*
 * Eagerly created singleton holding the ShareHandler2 back end. The handler is null until
 * setHandler is called, and during that time SharePlatforms.share does nothing.
 */
package unnamed;

/**
 * 分享平台的管理者
 * */
public class ShareManager {
    private static final ShareManager instance = new ShareManager();

    private ShareHandler2 handler ;

    private ShareManager(){

    }

    public static ShareManager getInstance(){
        return instance;
    }

    public void setHandler(ShareHandler2 hander){
        // Null is accepted and turns sharing off again.
        this.handler = hander;
    }

    public ShareHandler2 getHandler(){
        return handler;
    }
}
