/*
 * Keeps one process-wide list of page status listeners. The instance is created when getInstance
 * first loads Holder. getPageStatuses hands out the live list, and the list accepts duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PageStatusRegistry
 * @Description: 页面状态注册
 */
public class PageStatusRegistry {
    private List<PageStatusListener> pageStatuses = new ArrayList<PageStatusListener>();

    private PageStatusRegistry() {
    }

    public static PageStatusRegistry getInstance() {
        return Holder.INSTANCE;
    }

    public void addPageStatus(PageStatusListener pageStatus) {
        pageStatuses.add(pageStatus);
    }

    public List<PageStatusListener> getPageStatuses() {
        return pageStatuses;
    }

    static class Holder {
        static final PageStatusRegistry INSTANCE = new PageStatusRegistry();

        private Holder() {
        }
    }
}
