/*
 * Holds one shared factory whose a() builds a new AwarenessUtils(0).
 */
package unnamed;

public final class ServiceFactoryHolder {
    public static final ServiceFactory factory = new ServiceFactory(2);
}
