package unnamed;

import java.util.function.Function;

public final class BandClassFunctionHolder extends BandClassFunctionHolderBase {
    /**
     * A single IndexedConverterFunction with index 1, created once when this class initializes.
     */
    static final Function function = new IndexedConverterFunction(1);
}
