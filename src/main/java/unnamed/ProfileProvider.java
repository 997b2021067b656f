package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Reads a profile's raw user data. Its caller (SuspendLambdaImpl case 6) suspends on the read and
 * receives a Set.
 */
public interface ProfileProvider {
    /** A suspending read: returns the Set, or COROUTINE_SUSPENDED and resumes with it later. */
    Object getRawUserDataList(Continuation continuation);
}
