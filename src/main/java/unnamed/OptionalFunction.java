/*
 * Function that casts its argument to ProtoCounters and wraps it in an Optional, giving an empty
 * Optional for null.
 */
package unnamed;

import java.util.Optional;

final class OptionalFunction implements jzw {
    @Override
    public final Object a(Object collection) {
        return Optional.ofNullable((ProtoCounters) collection);
    }

    public OptionalFunction() {}
}
