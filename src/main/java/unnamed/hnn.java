package unnamed;

import com.google.common.base.Ascii;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Guava's string, equality and argument helpers (the served library) under the one obfuscated
 * name their callers use: L (Strings.isNullOrEmpty), n (Ascii.equalsIgnoreCase), l
 * (Ascii.toLowerCase), am and ag (Objects.equal), w (Preconditions.checkArgument).
 */
public final class hnn {
    private hnn() {
    }

    public static boolean L(String string) {
        return Strings.isNullOrEmpty(string);
    }

    public static boolean n(CharSequence first, CharSequence second) {
        return Ascii.equalsIgnoreCase(first, second);
    }

    public static String l(String string) {
        return Ascii.toLowerCase(string);
    }

    public static boolean am(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static boolean ag(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static void w(boolean expression, String errorMessageTemplate, long arg) {
        Preconditions.checkArgument(expression, errorMessageTemplate, arg);
    }
}
