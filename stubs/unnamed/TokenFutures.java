/*
 * Stand-in for the device token fetch of the file-group download library's GDD sync (MDD, a
 * library of the maker that no registry serves). No token service runs here, so there is no
 * token, as when the sync's flags turn the fetch off.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class TokenFutures {
    private TokenFutures() {}

    public static ListenableFuture fetchToken() {
        return Futures.immediateFuture(AbsentOptional.instance);
    }
}
