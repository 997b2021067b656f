package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface SiteLogger extends ScopedLogger {
    static SiteLogger forClassName(String className) {
        return new AndroidLogger(className);
    }
}
