package unnamed;

import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/** Tests a map entry by handing its key and value to a pair predicate. */
public final class EntryPredicate implements Predicate<Map.Entry> {
    private final BiPredicate pairPredicate;

    public EntryPredicate(BiPredicate pairPredicate) {
        this.pairPredicate = pairPredicate;
    }

    @Override
    public final boolean test(Map.Entry entry) {
        return pairPredicate.test(entry.getKey(), entry.getValue());
    }
}
