package unnamed;

/**
 * The logger under the name some callers hold; AndroidLogger is the one behind it. Its factories
 * give the lowest name, Logger6, so a field may hold it under any name.
 */
public interface AppLogger extends hyf {
    static Logger6 forClassName(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forPath(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 create(String className) {
        return new AndroidLogger(className);
    }
}
