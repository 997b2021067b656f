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

    // The call test service places and answers the test call itself (CallController), so a
    // session that does not do it throws.
    default Object placeCall(Continuation continuation) {
        throw new UnsupportedOperationException("placeCall");
    }

    default Object answerCall(Continuation continuation) {
        throw new UnsupportedOperationException("answerCall");
    }

    Object startDiagnostic(Continuation continuation);

    String getSessionId();

    /** Fetches the session's current state from the server; SessionResult of CallTestSessionState. */
    Object getSessionState(Continuation continuation);

    /** Removes the session on the server and closes it; SessionResult of Unit. */
    Object removeSession(Continuation continuation);
}
