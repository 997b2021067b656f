/*
 * Holds a single shared DiscardPolicy, which silently drops tasks rejected by a saturated pool.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingHandlerHolder {
    public static final RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
}
