package unnamed;

/**
 * The app's clock under the name the graph binds it by (the clockProvider binding) and the
 * diagnostics, speed boost and satellite code receive it by: the same clocks as Clock and
 * CallClock.
 */
public class ClockProvider extends CallClock {
}
