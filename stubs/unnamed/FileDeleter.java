/*
 * Stand-in for a step of the download library (MDD), a library of the maker that no registry
 * serves: kind 19 ends GroupTask kind 10 with the groups and its two earlier futures, kind 20
 * (GroupTask default) runs on a future with the three values it is given. What either does is not
 * shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileDeleter implements AsyncFunction {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FileDeleter(Object first, Object second, Object third, int kind, short[] unused) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
