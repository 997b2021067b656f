/*
 * Stand-in for the account lookup of the file-group download library's GDD sync (MDD, a library of
 * the maker that no registry serves): the account the corpus is synced for. Sign-in is not here,
 * so there is no account.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountFutures {
    private AccountFutures() {}

    public static ListenableFuture currentAccount() {
        return Futures.immediateFuture(AbsentOptional.instance);
    }
}
