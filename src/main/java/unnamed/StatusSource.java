/*
 * Declares fetchStatus, which answers a ConnectivitySample with a ListenableFuture result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface StatusSource {
    ListenableFuture fetchStatus(ConnectivitySample sample);
}
