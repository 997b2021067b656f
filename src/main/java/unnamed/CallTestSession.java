package unnamed;

import java.io.Closeable;
import kotlin.coroutines.Continuation;

/**
 * Closeable, so it works with try-with-resources. The Continuation-taking methods are suspending
 * calls.
 */
public interface CallTestSession extends Closeable {
    CallDurationConfig getCallDurationConfig();

    IncomingSessionConfig getIncomingSessionConfig();

    OutgoingSessionConfig getOutgoingSessionConfig();

    Object placeCall(Continuation continuation);

    Object answerCall(Continuation continuation);

    Object startDiagnostic(Continuation continuation);

    String getSessionId();

    /** Fetches the session's current state from the server; SessionResult of CallTestSessionState. */
    Object getSessionState(Continuation continuation);
}
