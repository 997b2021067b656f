package unnamed;

import okhttp3.WebSocket;
import kotlinx.coroutines.flow.Flow;

/** Transport strategy used to open an NDT7 session. */
public interface SessionConnector {
    /**
     * Called once when the socket opens; the returned handle is stored on the session.
     */
    SessionHandle connect(WebSocket webSocket, Flow flowHolder);
    /**
     * True makes the timer loop send a close frame when the time limit is reached.
     */
    boolean isReusable();
}
