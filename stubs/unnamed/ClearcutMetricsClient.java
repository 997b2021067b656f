/*
 * Stand-in for the Play services clearcut metrics client (com.google.android.gms.clearcut), the
 * maker's SDK that the build does not take: ParcelCodec.createClient makes one from a context for
 * the satellite SOS notification trampoline's metrics logger. No caller shows one of its calls, so
 * it has none.
 */
package unnamed;

import android.content.Context;

public final class ClearcutMetricsClient {
    public ClearcutMetricsClient(Context context) {
    }
}
