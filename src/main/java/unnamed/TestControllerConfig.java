package unnamed;

/**
 * Whether the coex test mode is on: the test receiver sets or toggles it, and while it is on the
 * simulated device states and frequencies are handled and the real state is not sent.
 */
public final class TestControllerConfig {
    public static final Logger logger =
        Logger.getLogger("com/google/android/apps/scone/coex/common/TestController");
    public static volatile boolean testMode;

    private TestControllerConfig() {
    }
}
