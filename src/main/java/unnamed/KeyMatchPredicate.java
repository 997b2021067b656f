package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate on map entries, chosen by kind, tested against the entry's key. Kind 19 keeps entries
 * whose key (an interface name) starts with the target prefix, the way IfaceNameListener matches
 * tracked interface names; kind 20 keeps entries whose key is in the target set. No other kind is
 * used by a caller.
 */
public final class KeyMatchPredicate implements Predicate {
    private final int kind;
    public final Object target;

    public KeyMatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        Object key = ((Map.Entry) obj).getKey();
        switch (this.kind) {
            case 19:
                return ((String) key).startsWith((String) this.target);
            case 20:
                return ((Set) this.target).contains(key);
            default:
                throw null;
        }
    }
}
