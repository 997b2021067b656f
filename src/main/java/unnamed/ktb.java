package unnamed;

/** The system clock, shared: the one instance of the app's clock that the graph hands out. */
public final class ktb extends ClockProvider {
    public static final ktb INSTANCE = new ktb();

    private ktb() {
    }
}
