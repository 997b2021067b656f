package unnamed;

import com.google.common.base.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Applies the optional executor options to the older graph's blocking pool (ComponentFactory3 kind
 * 6). Nothing shows what the options set, so the pool goes on as it is.
 */
public final class ExecutorConfigurator {
    private ExecutorConfigurator() {}

    public static ExecutorService configure(Optional options, ExecutorService executor) {
        return executor;
    }
}
