package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface LogPrintStream extends hvr {
    static LogPrintStream forClassName(String className) {
        return new AndroidLogger(className);
    }
}
