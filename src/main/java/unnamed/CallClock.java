package unnamed;

/**
 * The app's clock under the name the modem component and the modem and IMS code of this version
 * hand it out by: the same clocks as Clock.
 */
public class CallClock extends Clock {
}
