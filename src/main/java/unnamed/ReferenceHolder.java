package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one reference that an update clears: ServiceStartCallback, for any callback type other
 * than 0 and 1, sets it back to null. Nothing in the app creates one of those callbacks yet.
 */
public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference();
}
