/*
 * Static helpers for error logging through android.util.Log and for turning a zero-based index
 * back into a code from a SupportUtils array; logError checks isLoggable before formatting
 * anything.
 */
package unnamed;

import android.util.Log;

public final class ContextLog {
    public static volatile RpcMethodDescriptor instance;

    private ContextLog() {
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        // With no extra arguments, both strings go to one format call. Otherwise str is formatted
        // alone, str2 is the format for objArr, and the two results are concatenated.
        if (objArr.length == 0) {
            return String.format("", str, str2);
        }
        String format = String.format("", str);
        String format2 = String.format(str2, objArr);
        String valueOf = String.valueOf(format);
        String valueOf2 = String.valueOf(format2);
        return valueOf.concat(valueOf2);
    }

    public static void logError(String str) {
        // Level 6 is Log.ERROR, so no text is built when error logging is off for the tag.
        if (isLoggable()) {
            Log.e("", formatMessage("ContextManagerPendingResult", str));
        }
    }

    public static boolean isLoggable() {
        return Log.isLoggable("", 6);
    }

    // Codes are 1-based: returns the code whose zero-based index equals i, or 1.
    public static int findRatCode(int i) {
        int[] createOneToSixArray = SupportUtils.createOneToSixArray();
        // An entry c matches when c - 1 == i, so an entry of 3 matches i = 2. A miss also returns
        // 1, the same result as a match on an entry of 1.
        for (int i2 = 0; i2 < 6; i2++) {
            int code = createOneToSixArray[i2];
            if (code - 1 == i) {
                return code;
            }
        }
        return 1;
    }

    // Codes are 1-based: returns the code whose zero-based index equals i, or 1.
    public static int findCallCode(int i) {
        int[] createOneToThreeArray = SupportUtils.createOneToThreeArray();
        for (int i2 = 0; i2 < 3; i2++) {
            int code = createOneToThreeArray[i2];
            if (code - 1 == i) {
                return code;
            }
        }
        return 1;
    }
}
