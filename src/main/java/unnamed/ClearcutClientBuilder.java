/*
 * Client factory handed to the sampling API descriptor; createClient ignores its Object argument
 * and builds a ClearcutSamplerClient from the remaining arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClearcutClientBuilder extends CommonChecks {
    public ClearcutClientBuilder() {
        super(null);
    }

    @Override
    public final ServiceBroker createClient(final Context context, final Looper looper, final ClientConfig clientConfig, final Object o, final ConnectedCallback connectedCallback, final FailureListener failureListener) {
        return new ClearcutSamplerClient(context, looper, clientConfig, connectedCallback, failureListener);
    }
}
