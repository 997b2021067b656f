package unnamed;

/** The system clock, shared: the one instance of the app's clock that the graph hands out. */
public final class SharedAppClock extends ClockProvider {
    public static final SharedAppClock INSTANCE = new SharedAppClock();

    private SharedAppClock() {
    }
}
