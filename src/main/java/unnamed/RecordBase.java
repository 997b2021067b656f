package unnamed;

/**
 * Base of the small value classes (keys, bursts, states) that write their own equals, hashCode and
 * toString over their final fields. Each passes null to the constructor, which keeps nothing.
 */
public abstract class RecordBase {
    protected RecordBase(Object unused) {
    }
}
