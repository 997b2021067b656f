package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A result waiting to be handed to its callback. The semaphore guards each delivery, so two
 * deliveries never overlap; a null callback means nobody waits for the result.
 */
public final class ResultHolder {
    public WorkerCallback callback;
    public final Semaphore semaphore = new Semaphore(1);
    public final AtomicReference<Object> result = new AtomicReference<>();
}
