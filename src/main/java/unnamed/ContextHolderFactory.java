package unnamed;

/** The binding of the context holder the older graph's sensor config takes (ComponentFactory3 kind 13). */
public interface ContextHolderFactory extends Provider2<ContextHolder> {
}
