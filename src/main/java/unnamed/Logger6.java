/*
 * Gives the logger under the name Logger6, the type that the factories in the logger interfaces
 * return. Each factory here builds a new AndroidLogger from the class name on every call; none
 * keeps or reuses one.
 */
package unnamed;

/** The logger under the name some callers hold; AndroidLogger is the one behind it. */
public interface Logger6 extends GoogleLogger {
    /**
     * forName and the seven after it are interchangeable: same argument, same result.
     */
    static Logger6 forName(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forClassName(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 m(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 create(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 getLogger(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forClass(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forEnclosingClass(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forInjectedClassName(String className) {
        return new AndroidLogger(className);
    }
}
