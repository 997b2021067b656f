/*
 * Holds one shared ServiceFactory, created with the argument 9 at class initialization.
 */
package unnamed;

public final class Key9Holder {
    public static final ServiceFactory key9 = new ServiceFactory(9);
}
