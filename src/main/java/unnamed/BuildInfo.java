package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.common.base.Preconditions;

/**
 * A bag of static helpers about the build and the device: the build type and SDK level, the
 * wifi scorer's switches, argument checks, and the speed boost's stored entitlement state (its
 * token, boosted address and expiry live in one preferences file).
 */
public final class BuildInfo {

    /** The SDK level the device runs. */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /** The satellite datagram call's method descriptor, built on first use and kept. */
    public static volatile RpcMethodDescriptor SEND_DATAGRAM_METHOD_STATIC;

    private static final String PREFERENCES_NAME = "speed_boost";

    private static final String TOKEN_KEY = "ts43_token";

    private BuildInfo() {
    }

    /** The instance the graph binds for the phenotype receiver; the int only tells this constructor apart. */
    public BuildInfo(int unused) {
    }

    /**
     * The phenotype receiver's step for the UE capability feature: tells UeCapaBroadcastReceiver in
     * this package that the flags were updated (addressed by class name).
     */
    public static void onFlagsChanged(Context context) {
        context.sendBroadcast(new Intent("com.google.android.apps.scone.uecapa.PHENOTYPE_FLAGS_UPDATED")
                .setClassName(context, "com.google.android.apps.scone.uecapa.UeCapaBroadcastReceiver"));
    }

    /**
     * The step ConsumerDispatcher2 kind 16 runs with a file group refresher's context (no caller
     * builds that kind); no file shows what it does.
     */
    public static void refresh(Context context) {
        throw new UnsupportedOperationException("BuildInfo.refresh");
    }

    public static boolean isUserBuild() {
        return "user".equals(Build.TYPE);
    }

    /** Any build other than user (userdebug, eng). */
    public static boolean isDebugBuild() {
        return !isUserBuild();
    }

    public static boolean ac() {
        return isDebugBuild();
    }

    /** Extra log lines are written on debug builds only. */
    public static boolean isLoggingEnabled() {
        return isDebugBuild();
    }

    public static boolean isDebugLoggingEnabled() {
        return isDebugBuild();
    }

    /** A subscription's transfer status can be read from SDK 35 on. */
    public static boolean isTransferStatusSupported() {
        return sdkVersion >= 35;
    }

    /** Whether the wifi scorer is switched on. */
    public static boolean isEnabled() {
        return WifiScorerFlags.isEnabled();
    }

    public static boolean isMddModelUpdateEnabled() {
        return WifiScorerFlags.isModelFileUpdateEnabled();
    }

    public static int hashOf(double value) {
        return Double.hashCode(value);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** Throws IllegalArgumentException with the message when the string is null or empty. */
    public static String checkArgument(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static void G(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /** The speed boost's preferences: the token, the boosted address and its expiry. */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getSharedPreferences(context);
    }

    /** The stored entitlement token, empty when there is none. */
    public static String getNotificationToken(Context context) {
        return getSharedPreferences(context).getString(TOKEN_KEY, "");
    }

    /** Drops the stored token, so that the next check fetches a new one. */
    public static void clearTokenState(Context context) {
        getSharedPreferences(context).edit().remove(TOKEN_KEY).apply();
    }
}
