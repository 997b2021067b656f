/*
 * Holds one shared ServiceFactory, created with the argument 10 at class initialization.
 */
package unnamed;

public final class Key10Holder {
    public static final ServiceFactory key10 = new ServiceFactory(10);
}
