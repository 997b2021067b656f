package unnamed;

import java.lang.reflect.Method;

/** A getter of a message class paired with the setter of the same field on its builder. */
public final class AccessorPair {
    public final Method getter;
    public final Method setter;

    public AccessorPair(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
