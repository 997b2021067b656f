package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cancellation of a worker's run that carries the stop code the worker is stopped with
 * (CancellationHandler kind 1 hands it to ListenableWorker.stop).
 */
public final class RequestException extends CancellationException {
    public final int code;

    public RequestException(int code) {
        this.code = code;
    }
}
