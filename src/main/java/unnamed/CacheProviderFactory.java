/*
 * create ignores the config and returns a new CacheHolder, with its own cache, on every call.
 */
package unnamed;

import android.content.Context;

public class CacheProviderFactory extends BaseProviderFactory {
    public CacheProviderFactory(Context context) {
        super(context);
    }

    @Override
    public CacheProvider create(ProviderConfig config) {
        return new CacheHolder();
    }
}
