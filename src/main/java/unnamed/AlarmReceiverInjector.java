package unnamed;

import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;

/**
 * An entry point of the application's component: g injects an AlarmReceiver's fields. The
 * receiver's other names for it lead here.
 */
public interface AlarmReceiverInjector extends RecoveryAlarmListener, AlarmHandler {
    void g(AlarmReceiver receiver);

    @Override
    default void onAlarm(AlarmReceiver receiver) {
        g(receiver);
    }
}
