package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.telephony.SubscriptionManager;

/**
 * A value of the application's graph that wraps a service: the subscription manager (made from
 * a context; the graph's entry point T gives this one, whose service the modem code reads), the
 * alarm manager, or the network event helper (dqq), or the service of another cig.
 */
public final class cig {
    public final Object service;

    public cig(dqq eventHelper) {
        eventHelper.getClass();
        this.service = eventHelper;
    }

    /** A new cig around the same service as other. */
    public cig(cig other) {
        this.service = other.service;
    }

    public cig(AlarmManager alarmManager) {
        alarmManager.getClass();
        this.service = alarmManager;
    }

    /** The arrays only tell this constructor apart. */
    public cig(Context context, char[] unused, byte[] unused2) {
        this.service = context.getSystemService(SubscriptionManager.class);
    }
}
