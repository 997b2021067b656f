/*
 * Stand-in for the diff applier of the file-group download library (MDD, a library of the maker
 * that no registry serves): the older download steps (SwitchingAsyncFunction kind 18) apply an
 * application diff through it; the future tells when it is applied.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DiffApplier {
    ListenableFuture apply(ApplicationDiffProto diff);
}
