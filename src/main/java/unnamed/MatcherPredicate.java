package unnamed;

import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/** Tests one entry of a StreamMatcher's stream with a predicate of its key and its value. */
public final class MatcherPredicate implements Predicate {
    public final StreamMatcher matcher;
    private final BiPredicate predicate;

    public MatcherPredicate(StreamMatcher matcher, BiPredicate predicate) {
        this.matcher = matcher;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object entry) {
        Map.Entry pair = (Map.Entry) entry;
        return predicate.test(pair.getKey(), pair.getValue());
    }
}
