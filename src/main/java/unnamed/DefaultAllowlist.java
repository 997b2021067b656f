/*
 * Holds one shared ServiceFactory, built with argument 17, as a constant.
 */
package unnamed;

public final class DefaultAllowlist {
    public static final ServiceFactory allowlist = new ServiceFactory(17);
}
