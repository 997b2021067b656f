package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The source the older graph factory (ServiceFactory4 kind 4) reads its task executor through:
 * a provider of a factory that makes the executor from the decorated single-thread one. The
 * current graph (InternetNetworkSelectorBindings kind 0) uses the decorated executor as is;
 * nothing implements this.
 */
public interface ExecutorFactoryProvider {

    Factory a();

    interface Factory {
        ListeningScheduledExecutorService create(ListeningScheduledExecutorService executor);
    }
}
