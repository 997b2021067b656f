package unnamed;

import android.content.SharedPreferences;

/**
 * The speed boost preference helper as its callers hold it: the preferences it was built with, read
 * back as logger or sharedPreferences, with the keys of the per-carrier eligibility timestamps; in
 * the settings screen it holds the log sink that preference changes are reported to, read back as
 * logger. The array argument is never read; it only picks the constructor.
 */
public final class CurrentLocationHolder {
    public final Object logger;
    public final Object sharedPreferences;

    public CurrentLocationHolder(SharedPreferences sharedPreferences, byte[] unused) {
        this.logger = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
    }

    public CurrentLocationHolder(LogSink logSink) {
        this.logger = logSink;
        this.sharedPreferences = null;
    }

    /** The Play Integrity token requester (the speed boost authenticator's), over its client. */
    public CurrentLocationHolder(PlayIntegrityClient integrityClient) {
        this.logger = integrityClient;
        this.sharedPreferences = null;
    }

    /** Every preference the holder's SharedPreferences keeps, by key (a migration reads them all). */
    public final java.util.Map getEntries() {
        return ((SharedPreferences) sharedPreferences).getAll();
    }

    /** A long preference; a key that is not there reads as 0. */
    public final long getLong(String key) {
        return ((SharedPreferences) sharedPreferences).getLong(key, 0L);
    }

    /** The key of the time (epoch millis) the carrier's speed boost eligibility was first seen. */
    public static String firstTimeEligibilityKey(Carrier carrier) {
        return "speed_boost_first_time_eligibility_" + carrier.name();
    }

    /** The key of the time (epoch millis) the carrier's daily speed boost eligibility was last logged. */
    public static String dailyEligibilityKey(Carrier carrier) {
        return "speed_boost_daily_eligibility_" + carrier.name();
    }

    /**
     * Logs a formatted message at info level (the Play core logger that the integrity client reads
     * as logger).
     */
    public final void log(String format, Object... args) {
        android.util.Log.i("PlayCore", String.format(java.util.Locale.US, format, args));
    }
}
