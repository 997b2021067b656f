/*
 * Holds one shared IdentityConverters instance as a static Function.
 */
package unnamed;

import java.util.function.Function;

public final class DefaultConverters extends StubFunction {
    static final Function converter = new IdentityConverters();
}
