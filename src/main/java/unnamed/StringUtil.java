package unnamed;

/** String helpers of the CSV reader and the I/O utilities. */
public final class StringUtil {
    /** The index that stands for "not found". */
    public static final int marker = -1;

    private StringUtil() {}

    /** The first maxWidth characters of str; a shorter str, or null, comes back as it is. */
    public static String truncate(String str, int maxWidth) {
        if (str == null || str.length() <= maxWidth) {
            return str;
        }
        return str.substring(0, maxWidth);
    }

    /** str between prefix and suffix. */
    public static String wrap(String str, String prefix, String suffix) {
        return prefix + str + suffix;
    }
}
