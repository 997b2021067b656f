package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.CountryDetector;
import androidx.preference.PreferenceManager;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Keeps the country code that the system country detector reports. The connectivity monitor
 * registers the callback once when it starts and unregisters it when it stops; the callback
 * stores each new code from sources 0 and 1 in the preferences under "country_code_key".
 */
public final class CountryCodeStore {
    /** Guards cachedCountryCode. */
    public static final Object LOCK = new Object();
    public static String cachedCountryCode;

    public final AtomicBoolean started = new AtomicBoolean();
    public final SharedPreferences preferences;
    public final CountryDetector systemCountryDetector;
    public final Executor executor;
    public final Consumer callback = new ConsumerTask(this, 4);

    public CountryCodeStore(Context context, CountryDetector systemCountryDetector, Executor executor) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.systemCountryDetector = systemCountryDetector;
        this.executor = executor;
    }
}
