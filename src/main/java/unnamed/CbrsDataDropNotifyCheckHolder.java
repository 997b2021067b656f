/*
 * Holds one shared ConfigFactory, built with argument 6 when this class first loads.
 */
package unnamed;

public final class CbrsDataDropNotifyCheckHolder {
    public static final ConfigFactory instance = new ConfigFactory(6);
}
