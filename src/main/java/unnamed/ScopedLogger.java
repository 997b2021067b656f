package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface ScopedLogger extends LogPrintStream {
    static ScopedLogger forName(String className) {
        return new AndroidLogger(className);
    }
}
