/*
 * Holds one shared ServiceFactory, created with the argument 7 at class initialization.
 */
package unnamed;

public final class Key7Holder {
    public static final ServiceFactory key7 = new ServiceFactory(7);
}
