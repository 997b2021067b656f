package unnamed;

/**
 * Rethrows a checked exception without declaring it, as Lombok's @SneakyThrows does for the
 * method it marks; callers write {@code throw Rethrow.unchecked(e)}.
 */
public final class Rethrow {
    private Rethrow() {}

    public static RuntimeException unchecked(Throwable throwable) {
        throw Rethrow.<RuntimeException>sneaky(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
