package unnamed;

import java.util.function.Function;

/**
 * One counter of the satellite metrics, read from a message through the function it wraps. The
 * mappings pair each with the setter that stores its difference, so LookupDiff can read the same
 * counter from the new and the previous message.
 */
public final class LookupFunction {
    public final Function lookup;

    public LookupFunction(Function lookup) {
        this.lookup = lookup;
    }

    /** The counter's value in the message. */
    public final int readValue(ProtoMessage message) {
        return ((Integer) lookup.apply(message)).intValue();
    }
}
