package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface GoogleLogger extends SiteLogger {
    static GoogleLogger forInjectedClassName(String className) {
        return new AndroidLogger(className);
    }
}
