/*
 * Process-wide holder of one LoadingViewFactory. setFactory must run before any
 * LoadingWebViewPresenter is built, because its constructor calls getFactory() without a null
 * check.
 */
package unnamed;

/**
 * 加载视图工具类
 *
 */
public class LoadingViewFactoryHolder {

    public volatile static LoadingViewFactoryHolder INSTANCE = new LoadingViewFactoryHolder();

    private LoadingViewFactoryHolder() {

    }

    public static LoadingViewFactoryHolder getInstance() {
        return INSTANCE;
    }

    private LoadingViewFactory factory;

    public void setFactory(LoadingViewFactory factory) {
        this.factory = factory;
    }

    public LoadingViewFactory getFactory() {
        return factory;
    }
}
