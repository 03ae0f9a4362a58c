// Stand-in for the Android client factory of the outside error-reporting service: a subclass
// says which context provider the client keeps its breadcrumbs in.
package unnamed;

import android.content.Context;

public abstract class BaseProviderFactory {
    protected final Context context;

    public BaseProviderFactory(Context context) {
        this.context = context;
    }

    public abstract CacheProvider create(ProviderConfig config);
}
