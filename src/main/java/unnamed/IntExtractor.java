/*
 * Wraps one getter and casts its result to int, which throws on a null or non-Integer result.
 */
package unnamed;

import java.util.function.Function;

final class IntExtractor {
    final Function getter;

    public IntExtractor(Function getter) {
        this.getter = getter;
    }

    final int extract(lmw message) {
        return (int) this.getter.apply(message);
    }
}
