/*
 * Stand-in for a step of the file-group download library's (MDD) group manager, a library of the
 * maker that no registry serves: kind 0 runs on a group read for a key whose account is no longer
 * on the device and removes that group's metadata (the expiration pass then finds its files
 * unaccounted); a key whose group is already gone removes nothing. Other kinds are not shown.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupCleanupFunction implements AsyncFunction {
    private final Object manager;
    private final ErrorMessage key;
    private final int kind;

    public GroupCleanupFunction(Object manager, ErrorMessage key, int kind) {
        this.manager = manager;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object group) {
        if (kind != 0) {
            throw new UnsupportedOperationException("GroupCleanupFunction kind " + kind + " is not shown");
        }
        if (group == null) {
            return Futures.immediateFuture(null);
        }
        return ((FileGroupManagerBase) manager).groupDao.removeFileGroups(ImmutableList.of(key));
    }
}
