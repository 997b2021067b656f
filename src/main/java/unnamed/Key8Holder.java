/*
 * Holds one shared ServiceFactory, created with the argument 8 at class initialization.
 */
package unnamed;

public final class Key8Holder {
    public static final ServiceFactory key8 = new ServiceFactory(8);
}
