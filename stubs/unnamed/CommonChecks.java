/*
 * Stand-in for Play services' Api.AbstractClientBuilder (what builds an API's client when a
 * GoogleApi first connects), merged under the name its callers use with the library's argument
 * check (checkNotNull); no registry serves it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class CommonChecks {
    /** The argument only selects this constructor; builders pass null. */
    protected CommonChecks(Object unused) {
    }

    /** Builds the API's client. */
    public abstract ServiceBroker createClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectedCallback connectedCallback, FailureListener failureListener);

    /** value, or NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
