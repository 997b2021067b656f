/*
 * Adapts an AlarmManager alarm to a Consumer: when the alarm fires, the stored int id is boxed and
 * handed to the consumer, so one consumer can serve several ids.
 */
package unnamed;

import android.app.AlarmManager;

import java.util.function.Consumer;

final class IntConsumerAlarmListener implements AlarmManager.OnAlarmListener {
    private final int id;
    private final Consumer consumer;

    public IntConsumerAlarmListener(int id, Consumer consumer) {
        super();
        this.id = id;
        this.consumer = consumer;
    }

    @Override  // android.app.AlarmManager$OnAlarmListener
    public final void onAlarm() {
        this.consumer.accept(this.id);
    }
}
