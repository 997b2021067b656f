package unnamed;

/** The binding of the executor holder the older graph's dispatchers take (ComponentFactory3 kinds 14 and 15). */
public interface ExecutorHolderFactory extends Provider2 {
}
