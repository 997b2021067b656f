/*
 * Stand-in for Play services' Clearcut logger, the base the app's chained logger extends, under the
 * name its callers use; no registry serves it. It holds what an event's context is made from: the
 * app's package, the context, the log source, the mode, the upload account and logging id (none
 * here) and the settings; and the helpers the event builder uses for the app's version code and
 * its lists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.List;

public class BaseEventLogger {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final ExperimentTokens[] EMPTY_EXPERIMENT_TOKENS = new ExperimentTokens[0];

    public final Context context;
    public final String packageName;
    public final String logSourceName;
    public final LoggerMode mode;
    public final String uploadAccountName;
    public final String loggingId;
    public final LoggerSettings settings;

    public BaseEventLogger(Context context, String logSourceName, LoggerMode mode, String uploadAccountName,
            String loggingId, LoggerSettings settings) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.logSourceName = logSourceName;
        this.mode = mode;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = loggingId;
        this.settings = settings;
    }

    /** The app's version code; 0 when the package manager does not know it. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The list's values as an array; null for a null list. */
    public static int[] toIntArray(List values) {
        if (values == null) {
            return null;
        }
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = (Integer) values.get(i);
        }
        return array;
    }
}
