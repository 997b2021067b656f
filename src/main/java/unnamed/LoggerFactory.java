package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface LoggerFactory extends Logger4 {
    static LoggerFactory forClassName(String className) {
        return new AndroidLogger(className);
    }

    static LoggerFactory getLogger(String className) {
        return new AndroidLogger(className);
    }

    static LoggerFactory create(String className) {
        return new AndroidLogger(className);
    }

    static LoggerFactory m(String className) {
        return new AndroidLogger(className);
    }

    static LoggerFactory forName(String className) {
        return new AndroidLogger(className);
    }

    static LoggerFactory forInjectedClassName(String className) {
        return new AndroidLogger(className);
    }

    static LoggerFactory forClass(String className) {
        return new AndroidLogger(className);
    }
}
