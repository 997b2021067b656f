package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface hvr extends hyo {
    static hvr m(String className) {
        return new AndroidLogger(className);
    }
}
