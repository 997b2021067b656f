package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface Logger5 extends AppLogger {
    static Logger5 forClass(String className) {
        return new AndroidLogger(className);
    }
}
