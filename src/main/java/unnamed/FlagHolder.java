/*
 * Shared boolean flag, false at start; AtomicBoolean makes setFlag visible to every thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public static final AtomicBoolean Flag = new AtomicBoolean(false);

    public static void setFlag(boolean value) {
        Flag.set(value);
    }
}
