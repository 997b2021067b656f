package unnamed;

import android.app.AlarmManager;
import android.content.Context;

/**
 * A value of the application's graph (its entry point T gives one; the satellite pointing updater
 * takes one): made from the network event helper (dqq), from the alarm manager or from the
 * context, or as a copy of another. It keeps what it was made from.
 */
public final class cig {
    private final Object source;

    public cig(dqq eventHelper) {
        eventHelper.getClass();
        this.source = eventHelper;
    }

    /** A new cig made from the same source as other. */
    public cig(cig other) {
        this.source = other.source;
    }

    public cig(AlarmManager alarmManager) {
        alarmManager.getClass();
        this.source = alarmManager;
    }

    /** The arrays only tell this constructor apart. */
    public cig(Context context, char[] unused, byte[] unused2) {
        context.getClass();
        this.source = context;
    }
}
