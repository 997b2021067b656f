/*
 * Connects sessions by wrapping each socket in a WebSocketSessionHandle that carries this
 * connector's coroutine context for uploading. It reports itself reusable, which lets the timer
 * loop request a normal close at the time limit.
 */
package unnamed;

import okhttp3.WebSocket;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class WebSocketConnector implements SessionConnector {
    public final CoroutineContext context;

    public WebSocketConnector(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.context = coroutineContext;
    }

    @Override
    public final SessionHandle connect(WebSocket webSocket, Flow flowHolder) {
        return new WebSocketSessionHandle(this, webSocket);
    }

    @Override
    public final boolean isReusable() {
        return true;
    }
}
