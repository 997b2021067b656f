package unnamed;

import android.net.wifi.WifiConnectedSessionInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiUsabilityStatsEntry;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The Wi-Fi scorer calls that Android 16 (API 36) adds to WifiConnectedSessionInfo and
 * WifiManager.ScoreUpdateObserver, and later ones to WifiUsabilityStatsEntry, for code built
 * against API 35, whose classes lack them: each call goes to the platform's method of that name.
 * Callers reach them only when the platform feeds the external scorer
 * (feedMoreDataToExternalScorer), or, for the internal score, after FeatureSupport found it.
 */
public final class WifiScorerApis {
    private WifiScorerApis() {}

    public static boolean isPreEvaluationActive(WifiConnectedSessionInfo sessionInfo) {
        return (Boolean) invoke(WifiConnectedSessionInfo.class, sessionInfo, "isPreEvaluationActive");
    }

    public static void setPreEvaluationEnabled(WifiManager.ScoreUpdateObserver observer, boolean enabled) {
        invoke(WifiManager.ScoreUpdateObserver.class, observer, "setPreEvaluationEnabled", enabled);
    }

    public static void unblockAllBssids(WifiManager.ScoreUpdateObserver observer) {
        invoke(WifiManager.ScoreUpdateObserver.class, observer, "unblockAllBssids");
    }

    public static int getInternalScore(WifiUsabilityStatsEntry entry) {
        return (Integer) invoke(WifiUsabilityStatsEntry.class, entry, "getInternalScore");
    }

    private static Object invoke(Class<?> type, Object target, String name, boolean... flag) {
        try {
            if (flag.length == 0) {
                return type.getMethod(name).invoke(target);
            }
            Method method = type.getMethod(name, boolean.class);
            return method.invoke(target, flag[0]);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new UnsupportedOperationException(name, e);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
