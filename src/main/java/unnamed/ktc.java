package unnamed;

/**
 * The app's clock under its shrunk name, which the insight and internet connection status code
 * hold it by: the same clocks as TimeSource, and Clock is one.
 */
public class ktc extends TimeSource {
}
