/*
 * Stand-in for the corpus request task of Geller (Google's internal sync library), which no
 * registry serves: the corpus loader (MultiTaskFunction kind 6) submits it on the Geller executor
 * with the Geller store, the requested corpora, the account key, the request type and the option
 * read once for the request. What it does is not shown by the first commit, so call throws.
 */
package unnamed;

import com.google.android.libraries.geller.portable.Geller;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class CorpusRequestTask implements AsyncCallable {
    public final Geller geller;
    public final ImmutableSet corpora;
    public final String accountKey;
    public final CorpusRequestType requestType;
    public final boolean enabled;

    public CorpusRequestTask(Geller geller, ImmutableSet corpora, String accountKey, CorpusRequestType requestType, boolean enabled) {
        this.geller = geller;
        this.corpora = corpora;
        this.accountKey = accountKey;
        this.requestType = requestType;
        this.enabled = enabled;
    }

    @Override
    public ListenableFuture call() {
        throw new UnsupportedOperationException("the Geller corpus request is not shown by the app");
    }
}
