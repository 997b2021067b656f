/*
 * Stand-in for the transport the streamz metrics library (a library of the maker that no registry
 * serves) sends a registry's metrics through, made from the app's context. The graph builds one
 * for the Geller cache metrics (crz kind 4, the first commit calls it ConfigStore2 there) and
 * hands it to CacheComponentRegistry, whose store only holds it. How it sends is not shown by the
 * first commit and is not here.
 */
package unnamed;

import android.content.Context;

public final class StreamzTransport {
    public StreamzTransport(Context context) {
    }
}
