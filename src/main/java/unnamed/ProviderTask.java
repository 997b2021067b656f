package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reads a provider's value on the executor the task is handed to, as the satellite flag update
 * does with its satellite-supported (kind 19) and persistent-logging (kind 20) providers. Every
 * kind reads the provider the same way; the kind only tells the call sites apart.
 */
public final class ProviderTask implements AsyncCallable {
    private final mad provider;

    public ProviderTask(mad provider, int kind) {
        this.provider = provider;
    }

    @Override
    public final ListenableFuture call() {
        return Futures.immediateFuture(provider.a());
    }
}
