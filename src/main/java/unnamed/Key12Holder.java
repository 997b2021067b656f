/*
 * Holds one shared ServiceFactory, created with the argument 12 at class initialization.
 */
package unnamed;

public final class Key12Holder {
    public static final ServiceFactory key12 = new ServiceFactory(12);
}
