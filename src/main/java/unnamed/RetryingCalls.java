package unnamed;

import java.util.logging.Logger;

/**
 * What every retried call shares: its logger.
 */
public final class RetryingCalls {
    public static final Logger logger = Logger.getLogger("RetryingCalls");

    private RetryingCalls() {}
}
