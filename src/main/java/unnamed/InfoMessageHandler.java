package unnamed;

/**
 * Handles an InfoMessage (TestHelperTask kind 9, which no caller builds). What it does with the
 * message is not shown, so handling throws.
 */
public final class InfoMessageHandler {
    private InfoMessageHandler() {
    }

    public static void handle(InfoMessage message) {
        throw new UnsupportedOperationException("info message handling not known");
    }
}
