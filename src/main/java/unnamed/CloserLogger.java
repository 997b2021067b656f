/*
 * Holds the logger that Closer warns to when a close failure cannot be suppressed.
 */
package unnamed;

import java.util.logging.Logger;

public final class CloserLogger {
    private CloserLogger() {
    }

    static final Logger logger = Logger.getLogger(CloserLogger.class.getName());
}
