package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * FutureUtils2 under the name the file-group download code uses, with its names for combining
 * futures: the "complete" and "done" ones run the next step once every future has finished, the
 * "succeeded" one only when all succeeded.
 */
public final class FileGroupUtils extends FutureUtils2 {

    private FileGroupUtils() {
    }

    public static Futures.FutureCombiner whenAllDone(List<? extends ListenableFuture> futures) {
        return Futures.whenAllComplete((List) futures);
    }

    public static Futures.FutureCombiner whenComplete(ListenableFuture future) {
        return Futures.whenAllComplete(future);
    }

    public static Futures.FutureCombiner combineComplete(ListenableFuture first, ListenableFuture second) {
        return Futures.whenAllComplete(first, second);
    }

    public static Futures.FutureCombiner combineSucceeded(ListenableFuture first, ListenableFuture second) {
        return Futures.whenAllSucceed(first, second);
    }

    public static FluentFuture chain(ListenableFuture future) {
        return FluentFuture.from(future);
    }
}
