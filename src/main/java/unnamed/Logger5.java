package unnamed;

/**
 * The logger under the name some callers hold; AndroidLogger is the one behind it. Its factories
 * give the lowest name, Logger6, so a field may hold it under any name.
 */
public interface Logger5 extends AppLogger {
    static Logger6 forClass(String className) {
        return new AndroidLogger(className);
    }
}
