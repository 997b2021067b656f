/*
 * Holds one shared SwitchProvider with id 2; each get() on it creates a new
 * KeepaliveModemStateListener.
 */
package unnamed;

public final class SecondaryProviders {
    public static final SwitchProvider SECONDARY_PROVIDER = new SwitchProvider(2);
}
