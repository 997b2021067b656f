package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface Logger extends LoggerFactory {
    static Logger forClassName(String className) {
        return new AndroidLogger(className);
    }

    static Logger getLogger(String className) {
        return new AndroidLogger(className);
    }

    static Logger get(String className) {
        return new AndroidLogger(className);
    }

    static Logger forClass(String className) {
        return new AndroidLogger(className);
    }
}
