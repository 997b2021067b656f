/*
 * Stand-in for flogger's log context keys (com.google.common.flogger.LogContext.Key) as the bundled
 * Nimbus backend copy names them: a is the cause attached to a statement.
 */
package unnamed;

import com.google.common.flogger.LogContext;
import com.google.common.flogger.MetadataKey;

public final class kks {
    private kks() {
    }

    public static final MetadataKey<Throwable> a = LogContext.Key.LOG_CAUSE;
}
