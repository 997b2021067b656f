/*
 * Builds a new WebSocketConnector on each get, using the coroutine context the wrapped provider
 * returns at that moment.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class WebSocketConnectorProvider implements Provider2 {
    private final Provider3 contextProvider;

    public WebSocketConnectorProvider(Provider3 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final WebSocketConnector get() {
        CoroutineContext coroutineContext = (CoroutineContext) this.contextProvider.get();
        return new WebSocketConnector(coroutineContext);
    }
}
