package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface AppLogger extends kkf {
    static AppLogger forClassName(String className) {
        return new AndroidLogger(className);
    }

    static AppLogger forPath(String className) {
        return new AndroidLogger(className);
    }

    static AppLogger create(String className) {
        return new AndroidLogger(className);
    }
}
