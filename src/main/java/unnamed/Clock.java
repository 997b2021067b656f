package unnamed;

/**
 * The app's clock under the name the modem, IMS and insight code is given it by: the same clocks
 * as TimeSource, so a Clock serves wherever a TimeSource is asked for.
 */
public class Clock extends TimeSource {
}
