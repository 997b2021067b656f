package unnamed;

import android.content.SharedPreferences;

/**
 * Cleans the connectivity events logged under an older Android build (MonitorTaskRunner 6): the
 * event DAO they are stored in and the preferences that keep the cut-off timestamp and the build ID.
 */
public final class DataCleaner {
    /** The connectivity event DAO (a ConnectivityHelper made from the events database). */
    public final Object holder;
    public final Object prefs;

    public DataCleaner(ConnectivityHelper dao, SharedPreferences prefs) {
        this.holder = dao;
        this.prefs = prefs;
    }
}
