package unnamed;

import java.util.Set;

/**
 * A multibound set binding under the name other factories read it by: a gives the set. MultiboundSetFactory is it.
 */
public interface MultiboundSetBinding<T> extends Provider2<Set<T>> {
    /** The set, typed as one even where the binding is read without its element type. */
    @Override
    default Set<T> a() {
        return get();
    }
}
