/*
 * Stand-in for the package-allowlist library's app lookup, which no registry serves. The first
 * commit reads its cache and resolves one package for one user (DeferredTask2); no caller shows
 * what the lookup returns, so it throws.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AllowlistUtil {
    public static final Map cache = new ConcurrentHashMap();

    private AllowlistUtil() {
    }

    public static Object resolve(Context context, int userId, String packageName) {
        throw null;
    }
}
