package unnamed;

import android.content.Context;

/**
 * The Nimbus storage of the older connectivity monitor version, one for the process, under the
 * name its expiration receiver (DataExpirationReceiver) gives it. Its data expiration manager (d)
 * exists only while that storage is enabled; nothing in this version enables it, so d stays null
 * and the receiver logs that storage is not enabled.
 */
public final class bcg {
    private static volatile bcg instance;

    /** The data expiration manager, or null while the storage is not enabled. */
    public bch d;

    private bcg() {
    }

    public static bcg a(Context context) {
        if (instance == null) {
            synchronized (bcg.class) {
                if (instance == null) {
                    instance = new bcg();
                }
            }
        }
        return instance;
    }
}
