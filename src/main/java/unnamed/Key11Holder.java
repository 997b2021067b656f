/*
 * Holds one shared ServiceFactory, created with the argument 11 at class initialization.
 */
package unnamed;

public final class Key11Holder {
    public static final ServiceFactory key11 = new ServiceFactory(11);
}
