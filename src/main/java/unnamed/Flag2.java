package unnamed;

/**
 * A flag read through get or getValue; both give the current value.
 */
public interface Flag2 extends FlagValue {
    Object get();
}
