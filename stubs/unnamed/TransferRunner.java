/*
 * Stand-in for a part of another version of the speed test runner than the one built here: the ndt7 transfer that its
 * download and upload steps (SconeCoroutine kinds 8 and 9, which nothing here builds: TestRunner
 * runs its transfers through Ndt7Client.download/upload) get from Ndt7Client.newTransfer. Not in
 * the tree: throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransferRunner {
    public Object run(Object target, Object listener, Continuation continuation) {
        throw new UnsupportedOperationException("ndt7 transfer of another runner version");
    }
}
