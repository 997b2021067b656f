package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Formats a string resource written as an ICU message with one named count argument, such as a
 * plural: format(context, id, "two", 2) fills the argument "two" with 2.
 */
public final class PluralFormatter {
    private PluralFormatter() {
    }

    public static String format(Context context, int resId, String argumentName, int count) {
        Map arguments = new HashMap();
        arguments.put(argumentName, count);
        return new MessageFormat(context.getString(resId), Locale.getDefault()).format(arguments);
    }
}
