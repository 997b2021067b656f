/*
 * Holds one shared ServiceFactory, created with the argument 13 at class initialization.
 */
package unnamed;

public final class Key13Holder {
    public static final ServiceFactory key13 = new ServiceFactory(13);
}
