/*
 * Holds one shared Function, a BandClassFunctionHolder built once when the class initializes.
 */
package unnamed;

import java.util.function.Function;

public final class AvgTxLatencyFunctionHolder extends ThrowingFunction {
    static final Function function = new BandClassFunctionHolder();
}
