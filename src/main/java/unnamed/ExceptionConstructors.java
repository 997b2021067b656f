package unnamed;

import java.lang.reflect.Field;

/**
 * The copied exception-copy steps (TaskDispatcher kind 19 and its default) touch kotlinx
 * coroutines' cached field count of Throwable before building a copy; the served
 * ExceptionsConstructorKt keeps it private as throwableFields, so it is read reflectively, as
 * {@link LottieViews} does.
 */
public final class ExceptionConstructors {
    public static final int fieldCount = readFieldCount();

    private ExceptionConstructors() {
    }

    private static int readFieldCount() {
        try {
            Field field = Class.forName("kotlinx.coroutines.internal.ExceptionsConstructorKt")
                    .getDeclaredField("throwableFields");
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
