/*
 * Stand-in for the group state store of the file-group download library (MDD), a library of the
 * maker that no registry serves: the older download steps (SwitchingAsyncFunction kind 10) write
 * a map of states through it; the future tells when they are written.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public interface GroupStateStore {
    ListenableFuture writeAll(Map states);
}
