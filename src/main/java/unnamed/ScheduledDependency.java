package unnamed;

/**
 * A graph dependency of the older factory (ServiceFactory2 kind 17 casts a provider's value to
 * it and does not use it); nothing in the tree shows its members.
 */
public interface ScheduledDependency {
}
