/*
 * Holds one shared ConfigFactory, built with argument 4 when the class loads.
 */
package unnamed;

public final class FirstPartyBugreportNotifyCheckHolder {
    public static final ConfigFactory instance = new ConfigFactory(4);
}
