package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Decorates each executor the graph binds before it is handed out (decorate, or wrap as the
 * scheduler's binding calls it). Unless the app binds one, the graph's decorator (ExecutorDecoratorProvider) leaves the
 * executor as it is.
 */
public interface ExecutorDecorator {
    ExecutorDecorator NONE = executor -> new ExecutorBinding(executor, null);

    ExecutorBinding decorate(ListeningScheduledExecutorService executor);

    default ExecutorBinding wrap(ListeningScheduledExecutorService executor) {
        return decorate(executor);
    }
}
