/*
 * Stand-in for the Play services clearcut metrics client (com.google.android.gms.clearcut), the
 * maker's SDK that the build does not take: ParcelCodec.createClient makes one from a context
 * (the older SOS trampoline injector now sets the trampoline's state tracker instead, so nothing
 * asks for one). No caller shows one of its calls, so it has none.
 */
package unnamed;

import android.content.Context;

public final class ClearcutMetricsClient {
    public ClearcutMetricsClient(Context context) {
    }
}
