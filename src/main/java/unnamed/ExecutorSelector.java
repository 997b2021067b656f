package unnamed;

/**
 * Whether the older graph's executor binding (ComponentFactory kind 15) takes its first executor:
 * only while enabled and no override is bound.
 */
public final class ExecutorSelector {
    public boolean enabled;
}
