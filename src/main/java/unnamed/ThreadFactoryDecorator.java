package unnamed;

/** The decorator a thread config may hold for the older graph's blocking pool (ComponentFactory3 kind 6). */
public interface ThreadFactoryDecorator {
}
