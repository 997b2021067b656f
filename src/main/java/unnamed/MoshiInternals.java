package unnamed;

import java.lang.reflect.Field;

/**
 * The copied JSON option builder (ConnectivityHelper.fromStrings) escapes names with the table of
 * JSON string escapes that the served Moshi keeps private in its UTF-8 writer
 * (JsonUtf8Writer.REPLACEMENT_CHARS: one entry per ASCII character, null where none is needed).
 */
public final class MoshiInternals {
    private MoshiInternals() {
    }

    public static String[] replacementChars() {
        try {
            Field field = Class.forName("com.squareup.moshi.JsonUtf8Writer").getDeclaredField("REPLACEMENT_CHARS");
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
