/*
 * Stand-in for a step of the download library's GDD file group populator (MDD, a library of the
 * maker that no registry serves): kind 6 syncs the corpus's configuration for one account with the
 * given options, the second link of GroupSyncCallable's per-account private sync chain. The sync
 * itself is not shown: apply throws UnsupportedOperationException.
 */
package unnamed;

import android.accounts.Account;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountSyncFunction implements AsyncFunction<Object, Object> {
    public final GddFileGroupPopulator populator;
    public final Account account;
    public final Optional options;
    public final FeatureName corpus;
    public final String configuration;
    private final int kind;

    public AccountSyncFunction(GddFileGroupPopulator populator, Account account, Optional options, FeatureName corpus,
            String configuration, int kind) {
        this.populator = populator;
        this.account = account;
        this.options = options;
        this.corpus = corpus;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        throw new UnsupportedOperationException("AccountSyncFunction " + kind);
    }
}
