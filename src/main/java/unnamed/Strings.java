package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A bag of string helpers from the Kotlin library that compiled code calls under this name
 * (equality, comparison, indents and margins, trimming, blank checks, the uninitialized-property
 * error), each handing on to kotlin's; the message strings come from ErrorLogger.
 */
public final class Strings extends ErrorLogger {
    private Strings() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Every line with four spaces before it. */
    public static String prependIndent(String string) {
        return StringsKt.prependIndent(string, "    ");
    }

    /** Each line without its blank lead and the "|" margin, and no blank first or last line. */
    public static String trimMargin(String string) {
        return StringsKt.trimMargin(string, "|");
    }

    public static CharSequence trim(String string) {
        return StringsKt.trim(string);
    }

    public static boolean isBlank(String string) {
        return StringsKt.isBlank(string);
    }

    /** The index of the character from start on, or -1; the mask says ignoreCase was left false. */
    public static int indexOf(CharSequence text, char c, int start, int defaultsMask) {
        return StringsKt.indexOf(text, c, start, false);
    }
}
