package unnamed;

import java.util.function.Function;

public final class BandClassFunctionHolder extends ListConverter {
    /**
     * A single MessageConverter of kind 1 (a signal state to its latency payload), created once when this class initializes.
     */
    static final Function function = new MessageConverter(1);
}
