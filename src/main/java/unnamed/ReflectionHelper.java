package unnamed;

import java.lang.reflect.Field;

/**
 * What the message runtime does outside the language: GeneratedMessageInfoFactory makes an
 * instance of a message class without running a constructor, to ask it for its default instance.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** A new instance of type, no constructor run, through the runtime's Unsafe. */
    public static Object allocateInstance(Class type) {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
