package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface kko extends ClassLogger {
    static kko m(String className) {
        return new AndroidLogger(className);
    }
}
