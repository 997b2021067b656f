/*
 * Mutable state that CsvReader keeps across the lines of one row: the last line's field count, a
 * partial quoted field waiting for its next line, and the flag that shouldQuote reads.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Objects;

import java.util.Locale;
import java.util.ResourceBundle;

public final class CsvParserConfig {
    /**
     * Starts at -1. CsvReader sets it to each parsed line's field count and uses it as the next
     * list's capacity when it is positive.
     */
    public int index;
    public Object locale;
    public Object value;
    public boolean strict;

    public CsvParserConfig(byte[] bytes) {
        this.strict = true;
        this.index = 0;
    }

    public CsvParserConfig() {
        this(Locale.getDefault());
    }

    public CsvParserConfig(Locale locale) {
        this.index = -1;
        this.strict = false;
        this.locale = Defaults.orDefault(locale, Locale.getDefault());
        // With the fixed comma, quote and backslash characters these comparisons are all false, so
        // this exception is never thrown.
        if (charsEqual(',', '\"') || charsEqual(',', '\\') || charsEqual('\"', '\\')) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("opencsv", (Locale) this.locale).getString("special.characters.must.differ"));
        }
    }

    public static boolean isQuoteChar(char c) {
        return c == '\"';
    }

    private static boolean charsEqual(char first, char second) {
        return first == second;
    }

    public final String asString() {
        Object pending = this.value;
        int marker = StringUtil.marker;
        return Objects.toString(pending, "");
    }

    public final boolean hasValue() {
        return this.value != null;
    }

    public final boolean shouldQuote(boolean inQuotes) {
        return inQuotes || this.strict;
    }

    public final FeatureApiCall build() {
        // value must be set before build is called; the check receives false while value is null.
        Checks.checkArgument(this.value != null, "execute parameter required");
        Object features = this.locale;
        return new FeatureApiCall(this, (Feature[]) features, this.strict, this.index);
    }

    public final void disable() {
        this.strict = false;
    }
}
