package unnamed;

import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * ObjectsUtil under the name another version's callers use, with the members only they call:
 * more check and string forms, and unobserved, which scopes a binding so that its first get makes
 * the value and later ones return it.
 */
public final class StringUtils extends ObjectsUtil {

    private StringUtils() {}

    /** The scoped form of provider, under the type the component's fields hold. */
    public static ConfigProvider unobserved(ConfigProvider provider) {
        jni<Object> scoped = jnc.c(provider);
        return new ConfigProvider() {
            @Override
            public Object get() {
                return scoped.b();
            }
        };
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, long arg) {
        Preconditions.checkArgument(expression, template, arg);
    }

    public static void checkArgumentWithFormat(boolean expression, String template, Object arg) {
        Preconditions.checkArgument(expression, template, arg);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void s(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static String orEmpty(String string) {
        return Strings.nullToEmpty(string);
    }

    public static Object orDefault(Object value, Object defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** Whether the two messages are the same but for the case of their ASCII letters. */
    public static boolean equalsNormalized(String a, String b) {
        return a == null ? b == null : b != null && Ascii.equalsIgnoreCase(a, b);
    }

    /** Compares as equals does, a null first string being equal to nothing. */
    public static boolean S(String a, String b) {
        return a != null && a.equals(b);
    }

    /** The string in lower case whatever the device's locale. */
    public static String Q(String string) {
        return string.toLowerCase(Locale.ROOT);
    }

    /** prefix, second, separator, first: the two values are passed in the other order. */
    public static String concat(String first, String second, String prefix, String separator) {
        return prefix + second + separator + first;
    }
}
