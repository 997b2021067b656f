package unnamed;

/**
 * The lock a modem config update's retrying builder is given (RetryingCallBuilder.lock). The
 * config update utilities share one static instance, so every update future they build carries the
 * same lock; the builder's runs do not consult it.
 */
public interface UpdateLock {
}
