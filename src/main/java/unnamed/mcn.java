package unnamed;

import java.util.Set;

/**
 * A multibound set binding under the name other factories read it by: a gives the set. jnk is it.
 */
public interface mcn<T> extends Provider2<Set<T>> {
}
