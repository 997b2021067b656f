/*
 * Stand-in for kotlinx.coroutines' lazy-sharing predicate (wait for the first subscriber: the
 * subscription count above zero), which the shrinker merged with the app's suspend lambdas; the
 * library keeps it private. Called members only.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CountPredicate implements Function2<Object, Object, Object> {

    public CountPredicate(Continuation continuation, int kind) {
    }

    /** Whether the subscription count is above zero. */
    @Override
    public Object invoke(Object count, Object continuation) {
        return ((Number) count).intValue() > 0;
    }
}
