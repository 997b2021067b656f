package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface Logger4 extends Logger5 {
    static Logger4 create(String className) {
        return new AndroidLogger(className);
    }

    static Logger4 forName(String className) {
        return new AndroidLogger(className);
    }

    static Logger4 forClassName(String className) {
        return new AndroidLogger(className);
    }

    static Logger4 forPath(String className) {
        return new AndroidLogger(className);
    }
}
