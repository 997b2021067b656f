package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface ClassLogger extends Logger {
    static ClassLogger forName(String className) {
        return new AndroidLogger(className);
    }

    static ClassLogger forClassName(String className) {
        return new AndroidLogger(className);
    }

    static ClassLogger forPath(String className) {
        return new AndroidLogger(className);
    }

    static ClassLogger forClass(String className) {
        return new AndroidLogger(className);
    }
}
