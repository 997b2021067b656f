/*
 * Content observer that, on each change notification, logs the event and posts a MonitorTaskRunner
 * built from this observer and the argument 8 onto the Handler it was given.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class CqeApnSettingsObserver extends ContentObserver {
    private final Handler handler;
    public final ApnSettingsHelper apnHelper;

    public CqeApnSettingsObserver(Handler handler, ApnSettingsHelper apnHelper) {
        super(handler);
        this.handler = handler;
        this.apnHelper = apnHelper;
    }

    @Override
    public final void onChange(boolean selfChange) {
        Log.d("CqeApnSettingsObserver", "APN settings have been changed.");

        Runnable rule = new MonitorTaskRunner(this, 8);
        // Posting queues the work to run after the current callback returns instead of running it
        // inside onChange.
        handler.post(rule);
    }
}
