package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface hyo extends kko {
    static hyo m(String className) {
        return new AndroidLogger(className);
    }
}
