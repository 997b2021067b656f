package unnamed;

import android.content.Context;

/** Makes the Clearcut logger of one log source. */
public final class ClearcutLoggerFactory {
    private ClearcutLoggerFactory() {
    }

    public static ClearcutClient create(Context context, LogSourceConfig config) {
        return new ClearcutClient(context, config.logSource);
    }
}
