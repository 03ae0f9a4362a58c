package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * URLs that HybridBootstrap was given (setAllowedUrls): a page whose URL starts with one of them
 * is kept out of a view's URL stack.
 */
public class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();

    private List<String> urls = new ArrayList<>();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public void setAllowedUrls(List<String> urls) {
        this.urls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
    }

    public boolean isExcluded(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : urls) {
            if (prefix != null && !prefix.isEmpty() && url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
