package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats a map entry as "key : value", with array values printed element by element: the
 * formatter singleton whose body is TypedSwitchFunction 14.
 */
public final class EntryFormatter implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();
    private static final TypedSwitchFunction FORMAT = new TypedSwitchFunction(14);

    private EntryFormatter() {}

    @Override
    public Object invoke(Object entry) {
        return FORMAT.invoke(entry);
    }
}
