/*
 * Stand-in for a step of the download library's file group manager (MDD, a library of the maker
 * that no registry serves), chosen by kind: kind 15 goes on with a group's download once the flags
 * are refreshed (AsyncStepFunction kind 6), kinds 8 and 9 log a download failure of a group
 * (AsyncStepFunction kind 17, which names it ResultHandler, the name of an app's registered
 * handler). What each does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class DownloadResultHandler implements AsyncFunction {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DownloadResultHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public DownloadResultHandler(Object first, Object second, Object third, Object fourth, int kind, byte[] unused) {
        this(first, second, third, fourth, kind);
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
