package unnamed;

/** The binding of the thread config the older graph's blocking pool reads (ComponentFactory3 kind 6). */
public interface ThreadConfigFactory extends Provider2<ThreadConfig> {
}
