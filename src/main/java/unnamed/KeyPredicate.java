package unnamed;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * The key filter of an entry stream: a pair passes when its key passes keyPredicate; the value is
 * not looked at.
 */
public final class KeyPredicate implements BiPredicate<Object, Object> {
    private final Predicate keyPredicate;

    public KeyPredicate(Predicate keyPredicate) {
        this.keyPredicate = keyPredicate;
    }

    @Override
    public final boolean test(Object key, Object value) {
        return keyPredicate.test(key);
    }
}
