/*
 * Carries one push's list and request id from TelephonyManager's result callback into
 * CbrsNetworkUpdater.handleUpdateResult.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.function.Consumer;

public final class UpdateCallback implements Consumer {
    public final CbrsNetworkUpdater owner;
    public final ImmutableList networks;
    public final int requestId;

    public UpdateCallback(CbrsNetworkUpdater owner, ImmutableList networks, int requestId) {
        this.owner = owner;
        this.networks = networks;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object o) {
        // The result arrives boxed, so casting to Integer and unboxing throws on a null or
        // non-Integer value.
        owner.handleUpdateResult((Integer) o, this.networks, this.requestId);
    }
}
