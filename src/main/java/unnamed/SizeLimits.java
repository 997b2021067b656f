/*
 * Exposes one shared static SwitchProvider, created with the argument 20.
 */
package unnamed;

public final class SizeLimits {
    public static final SwitchProvider limit = new SwitchProvider(20);
}
