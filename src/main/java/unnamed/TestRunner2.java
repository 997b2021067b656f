package unnamed;

import okhttp3.OkHttpClient;

/**
 * The older speed test runner (ComponentFactory kind 9), which TestRunner replaces: its HTTP
 * client, server locator, coroutine context, state, WebSocket connector and config. Nothing runs
 * it, so it keeps them only.
 */
public final class TestRunner2 {
    public final OkHttpClient client;
    public final Object serverLocator;
    public final CoroutineContextProvider context;
    public final WrappedState state;
    public final WebSocketConnector connector;
    public final TestConfig config;

    public TestRunner2(OkHttpClient client, Object serverLocator, CoroutineContextProvider context, WrappedState state, WebSocketConnector connector, TestConfig config) {
        this.client = client;
        this.serverLocator = serverLocator;
        this.context = context;
        this.state = state;
        this.connector = connector;
        this.config = config;
    }
}
