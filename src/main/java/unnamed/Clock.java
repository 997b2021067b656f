package unnamed;

/**
 * The app's clock under the name the modem, IMS and insight code is given it by: the same clocks
 * as TimeSource (and ktc), so a Clock serves wherever one of those is asked for.
 */
public class Clock extends ktc {
}
