package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.logging.Level;

/**
 * Runs a call that returns a future and, while it fails and the condition allows, runs it again
 * after the strategy's delay on the executor, up to the strategy's count of tries. The returned
 * future gets the first success, or the last failure.
 */
public final class RetryingCallBuilder {
    private ScheduledExecutorService executor;

    /** Where the retried call's results are handled; the scheduler when absent. */
    public com.google.common.base.Optional<Executor> callbackExecutor =
            com.google.common.base.Optional.absent();

    /** The lock the modem config updates build their futures with; the runs do not consult it. */
    public UpdateLock lock;

    public final RetryingCallBuilder setExecutor(ScheduledExecutorService executor) {
        this.executor = executor;
        return this;
    }

    /** The name the modem config updater sets the scheduler by. */
    public final RetryingCallBuilder setScheduler(ScheduledExecutorService executor) {
        return setExecutor(executor);
    }

    /**
     * Runs call (its get() returns a future) and, while it fails and condition allows, runs it
     * again after waitPolicy's delay for the tries so far, until the policy answers STOP. The
     * returned future gets the first success, or the last failure.
     */
    public final ListenableFuture build(
            LazyProvider call, RetryPolicy2 waitPolicy, Predicate<Throwable> condition) {
        if (executor == null) {
            throw new IllegalStateException("executor is not set");
        }
        SettableFuture result = SettableFuture.create();
        executor.execute(() -> attemptWaiting(call, waitPolicy, condition, result, 1));
        return result;
    }

    private void attemptWaiting(LazyProvider call, RetryPolicy2 waitPolicy,
            Predicate<Throwable> condition, SettableFuture result, int attempt) {
        if (result.isDone()) {
            return;
        }
        ListenableFuture future;
        try {
            future = (ListenableFuture) call.get();
        } catch (RuntimeException e) {
            future = Futures.immediateFailedFuture(e);
        }
        ListenableFuture tried = future;
        tried.addListener(() -> {
            try {
                result.set(Futures.getDone(tried));
            } catch (Throwable e) {
                Throwable failure = e instanceof java.util.concurrent.ExecutionException
                        && e.getCause() != null ? e.getCause() : e;
                Duration delay = waitPolicy.delay(attempt);
                if (delay.isNegative() || !condition.test(failure)) {
                    result.setException(failure);
                    return;
                }
                RetryingCalls.logger.log(Level.FINE, "Try " + attempt + " failed, retrying", failure);
                executor.schedule(
                        () -> attemptWaiting(call, waitPolicy, condition, result, attempt + 1),
                        delay.toMillis(), TimeUnit.MILLISECONDS);
            }
        }, callbackExecutor.or(executor));
    }

    public final ListenableFuture start(
            ConfigProvider call, RetryStrategy strategy, Predicate<Throwable> condition) {
        if (executor == null) {
            throw new IllegalStateException("executor is not set");
        }
        SettableFuture result = SettableFuture.create();
        executor.execute(() -> attempt(call, strategy, condition, result, 1));
        return result;
    }

    private void attempt(ConfigProvider call, RetryStrategy strategy,
            Predicate<Throwable> condition, SettableFuture result, int attempt) {
        if (result.isDone()) {
            return;
        }
        ListenableFuture future;
        try {
            future = (ListenableFuture) call.ck();
        } catch (RuntimeException e) {
            future = Futures.immediateFailedFuture(e);
        }
        ListenableFuture tried = future;
        tried.addListener(() -> {
            try {
                result.set(Futures.getDone(tried));
            } catch (Throwable e) {
                Throwable failure = e instanceof java.util.concurrent.ExecutionException
                        && e.getCause() != null ? e.getCause() : e;
                if (attempt >= strategy.maxAttempts || !condition.test(failure)) {
                    result.setException(failure);
                    return;
                }
                RetryingCalls.logger.log(Level.FINE,
                        "Try " + attempt + " of " + strategy.maxAttempts + " failed, retrying", failure);
                executor.schedule(() -> attempt(call, strategy, condition, result, attempt + 1),
                        strategy.delay.toMillis(), TimeUnit.MILLISECONDS);
            }
        }, executor);
    }
}
