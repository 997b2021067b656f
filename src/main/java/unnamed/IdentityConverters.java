/*
 * Holds one shared ProtoConverter, built with argument 1, as a static Function.
 */
package unnamed;

import java.util.function.Function;

public final class IdentityConverters extends CkiListConverter {
    static final Function converter = new ProtoConverter(1);
}
