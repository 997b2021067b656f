package unnamed;

/**
 * The logger under the name some callers hold; AndroidLogger is the one behind it. Its factories
 * give the lowest name, Logger6, so a field may hold it under any name.
 */
public interface Logger extends LoggerFactory {
    static Logger6 forClassName(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 getLogger(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 get(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forClass(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 create(String className) {
        return new AndroidLogger(className);
    }
}
