package unnamed;

/**
 * The logger under the name some callers hold; AndroidLogger is the one behind it. Its factories
 * give the lowest name, Logger6, so a field may hold it under any name.
 */
public interface hyo extends kko {
    static Logger6 m(String className) {
        return new AndroidLogger(className);
    }
}
