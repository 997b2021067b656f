package unnamed;

import com.google.common.base.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Applies the optional executor options to the older graph's blocking pool (ComponentFactory3 kind
 * 6). Nothing shows what the options set, so it throws.
 */
public final class ExecutorConfigurator {
    private ExecutorConfigurator() {}

    public static ExecutorService configure(Optional options, ExecutorService executor) {
        throw new UnsupportedOperationException("blocking pool executor options not shown");
    }
}
