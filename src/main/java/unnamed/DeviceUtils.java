package unnamed;

import android.content.Context;

/**
 * The user check of {@link UserUtils#enableForUsers} under the names the startup receivers ask it
 * by: each is true when the app must not run for the current user (it is not the system user, or
 * a work profile the flags leave disabled), and the receiver then ignores its broadcast.
 */
public final class DeviceUtils {
    private DeviceUtils() {}

    public static boolean isBlocked(Context context) {
        return UserUtils.enableForUsers(context);
    }

    public static boolean shouldIgnoreBroadcasts(Context context) {
        return UserUtils.enableForUsers(context);
    }

    public static boolean isNotSystemUser(Context context) {
        return UserUtils.enableForUsers(context);
    }

    public static boolean isDisabled(Context context) {
        return UserUtils.enableForUsers(context);
    }

    public static boolean isSuppressed(Context context) {
        return UserUtils.enableForUsers(context);
    }

    public static boolean isUnsupported(Context context) {
        return UserUtils.enableForUsers(context);
    }

    public static boolean shouldSkipFlagUpdates(Context context) {
        return UserUtils.enableForUsers(context);
    }
}
