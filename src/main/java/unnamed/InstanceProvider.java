package unnamed;

/**
 * A provider passed to the generated factories; see Provider3.
 */
public interface InstanceProvider<T> extends Provider3<T> {
}
