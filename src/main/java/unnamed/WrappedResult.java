package unnamed;

/**
 * A step's result in a holder, which ParisResultMapper's variant 17 unwraps. No caller in the
 * tree builds one or picks that variant.
 */
public final class WrappedResult {
    public Object result;
}
