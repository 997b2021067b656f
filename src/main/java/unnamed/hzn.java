package unnamed;

/**
 * A graph dependency of the older factory (ServiceFactory2 kinds 3 and 8 cast a provider's value
 * to it); nothing in the tree shows its members.
 */
public interface hzn {
}
