/*
 * Logger that sets up its base logger without the two optional parent arguments and carries the
 * chain of steps PlayEventLogger walks.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Event logger holding the Chainable steps that PlayEventLogger runs before logging. */
public final class ChainedEventLogger extends BaseEventLogger {

    public static final int DEFAULT_FLAGS;

    /**
     * A CopyOnWriteArrayList lets steps be added while another thread iterates the chain, without
     * a ConcurrentModificationException.
     */
    public final List chain = new CopyOnWriteArrayList();

    static {
        DEFAULT_FLAGS = 0;
    }

    public ChainedEventLogger(Context context, String logSourceName, LoggerMode mode, LoggerSettings settings) {
        super(context, logSourceName, mode, null, null, settings);
    }
}
