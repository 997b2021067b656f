package unnamed;

/**
 * A generated factory for one binding under the name its implementations give it; each makes its
 * instance in create() or get() (see Provider3).
 */
public interface InstanceFactory<T> extends mcg<T> {
}
