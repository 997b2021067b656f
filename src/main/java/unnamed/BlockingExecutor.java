package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The older graph's blocking pool (ComponentFactory3 kind 6), as the current graph makes it (elf
 * kind 3): a thread for each task at once, and a thread left idle for one unit ends.
 */
public final class BlockingExecutor extends ThreadPoolExecutor {
    public BlockingExecutor(TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory threadFactory) {
        super(0, Integer.MAX_VALUE, 1, unit, queue, threadFactory);
    }
}
