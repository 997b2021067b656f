package unnamed;

import okhttp3.WebSocket;

/** Transport strategy used to open an NDT7 session. */
public interface SessionConnector {
    /**
     * Called once when the socket opens; the returned handle is stored on the session.
     */
    SessionHandle connect(WebSocket webSocket, FlowHolder flowHolder);
    /**
     * True makes the timer loop send a close frame when the time limit is reached.
     */
    boolean isReusable();
}
