/*
 * Holds one shared static SwitchProvider, constructed with the argument 7.
 */
package unnamed;

public final class ThreadPools {
   public static final SwitchProvider executor = new SwitchProvider(7);
}
