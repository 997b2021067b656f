/*
 * Offers FutureUtils2's static helpers under one more class name and adds the two transform
 * methods, which pass straight to FutureTransforms.
 */
package unnamed;

/**
 * FutureUtils2 under another name its callers use; transform and transformAsync come from
 * FutureTransforms.
 */
public final class FutureHelpers extends FutureUtils2 {

    private FutureHelpers() {}

    public static <I, O> com.google.common.util.concurrent.ListenableFuture<O> transform(
            com.google.common.util.concurrent.ListenableFuture<I> input,
            java.util.function.Function<? super I, ? extends O> function,
            java.util.concurrent.Executor executor) {
        // Declared here because FutureHelpers extends FutureUtils2, which has no transform, so
        // without these the methods would not be reachable through this class.
        return FutureTransforms.transform(input, function, executor);
    }

    public static <I, O> com.google.common.util.concurrent.ListenableFuture<O> transformAsync(
            com.google.common.util.concurrent.ListenableFuture<I> input,
            com.google.common.util.concurrent.AsyncFunction<? super I, ? extends O> function,
            java.util.concurrent.Executor executor) {
        return FutureTransforms.transformAsync(input, function, executor);
    }
}
