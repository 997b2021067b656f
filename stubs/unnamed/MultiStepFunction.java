/*
 * Stand-in for a merged step function of the file-group download library (MDD), a library of the
 * maker that no registry serves, under the name its callers use. The older shared-file download
 * steps chain it on a file's resolved URI before the download starts: kind 5 (GroupDownloadStarter)
 * and kind 9 (DownloadStepFunction), with the shared file manager, the file's stored-state builder
 * and the file entry; SwitchingAsyncFunction chains kind 15 with a target, a corpus id and a
 * configuration id. What any kind does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class MultiStepFunction implements AsyncFunction {
    private final int kind;

    public MultiStepFunction(Object first, Object second, Object third, int kind, byte[] unused) {
        this.kind = kind;
    }

    public MultiStepFunction(Object first, Object second, Object third, int kind, short[] unused) {
        this(first, second, third, kind, (byte[]) null);
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
