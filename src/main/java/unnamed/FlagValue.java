package unnamed;

/**
 * A flag read through getValue.
 */
public interface FlagValue {
    Object getValue();
}
