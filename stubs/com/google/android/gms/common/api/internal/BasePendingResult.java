/*
 * Stand-in for Play services' BasePendingResult (com.google.android.gms.common.api.internal), which
 * no registry serves apart from Play services themselves: the result of an API call that comes
 * later. It is set once; await blocks until then, and a result that never comes can be failed with
 * a status (i), which makes the failed result through createFailedResult. Status listeners
 * (addStatusListener) hear the status of the result once it is there.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BasePendingResult<R> {
    private final Object lock = new Object();
    private final CountDownLatch latch = new CountDownLatch(1);
    private R result;
    private boolean canceled;
    private final List<unnamed.StatusCallback> statusListeners = new ArrayList<>();

    /** The result that stands for a failure with status. */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    /** Sets the result; a result set before, or a canceled call, keeps what it has. */
    public final void setResult(R value) {
        synchronized (lock) {
            if (isReady() || canceled) {
                return;
            }
            result = value;
            latch.countDown();
        }
        notifyStatusListeners();
    }

    /** Fails the call with status unless its result is already there. */
    public final void i(Status status) {
        synchronized (lock) {
            if (!isReady()) {
                setResult(createFailedResult(status));
            }
        }
    }

    public final void cancel() {
        synchronized (lock) {
            if (isReady() || canceled) {
                return;
            }
            result = createFailedResult(Status.RESULT_CANCELED);
            canceled = true;
            latch.countDown();
        }
        notifyStatusListeners();
    }

    /** Calls listener with the result's status once it is there; at once when it already is. */
    public final void addStatusListener(unnamed.StatusCallback listener) {
        Status status;
        synchronized (lock) {
            if (!isReady()) {
                statusListeners.add(listener);
                return;
            }
            status = ((Result) result).getStatus();
        }
        listener.onResult(status);
    }

    private void notifyStatusListeners() {
        List<unnamed.StatusCallback> listeners;
        Status status;
        synchronized (lock) {
            listeners = new ArrayList<>(statusListeners);
            statusListeners.clear();
            status = listeners.isEmpty() ? null : ((Result) result).getStatus();
        }
        for (unnamed.StatusCallback listener : listeners) {
            listener.onResult(status);
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** Waits for the result; an interrupted wait fails the call. */
    public final R await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            i(new Status(Status.INTERRUPTED));
        }
        synchronized (lock) {
            return result;
        }
    }

    /** Waits at most time; a call that is not done by then fails with TIMEOUT. */
    public final R await(long time, TimeUnit unit) {
        try {
            if (!latch.await(time, unit)) {
                i(new Status(Status.TIMEOUT));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            i(new Status(Status.INTERRUPTED));
        }
        synchronized (lock) {
            return result;
        }
    }
}
