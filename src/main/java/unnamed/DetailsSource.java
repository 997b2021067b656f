/*
 * Declares fetchDetails, which answers a DataStatusRequest with a ListenableFuture result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DetailsSource {
    ListenableFuture fetchDetails(DataStatusRequest request);
}
