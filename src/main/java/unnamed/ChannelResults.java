package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

/**
 * ChannelResult's inline-class helpers on the boxed value a send returns (trySend's result as the
 * copied DataStore update step sees it): a failed send is a ChannelResult.Failed, a closed one a
 * ChannelResult.Closed holding its cause, and anything else is the success value.
 */
public final class ChannelResults {
    private ChannelResults() {
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof ChannelResult.Failed);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ChannelResult.Closed ? ((ChannelResult.Closed) result).cause : null;
    }
}
