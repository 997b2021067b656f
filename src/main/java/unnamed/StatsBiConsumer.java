/*
 * Runs one of several two-argument actions, chosen by kind. Kinds 0 to 4 drain a
 * ConditionDurationTracker. Each pairs a MeasurementSetter for one builder slot with either a
 * second setter or a CounterConsumer. Kind 13 stores an Integer as keepAliveSentCount in an
 * ExtraInfo builder. Every other kind passes both arguments unchanged to a Defaults accessor, and
 * the types they need depend on that accessor.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class StatsBiConsumer implements BiConsumer {
    private final int kind;

    // Selects which of the merged lambda bodies runs.
    public StatsBiConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object tracker, Object builder) {
        // Argument roles depend on kind: in kind 13 the first argument is the builder and the
        // second an Integer, not a tracker.
        switch (kind) {
          // Kinds 0, 3 and 4 send the second drained value to a CounterConsumer, not the builder;
          // the first goes to setter 6, 9 or 10.
          case 0:
            ((ConditionDurationTracker) tracker).drain(
              new MeasurementSetter((MessageBuilder) builder, 6),
              new CounterConsumer(2)
            );
            return;
          // Kinds 1 and 2 write both drained values into the builder, through setters 4 and 5 or 7
          // and 8.
          case 1:
            ((ConditionDurationTracker) tracker).drain(
              new MeasurementSetter((MessageBuilder) builder, 4),
              new MeasurementSetter((MessageBuilder) builder, 5)
            );
            return;
          case 2:
            ((ConditionDurationTracker) tracker).drain(
              new MeasurementSetter((MessageBuilder) builder, 7),
              new MeasurementSetter((MessageBuilder) builder, 8)
            );
            return;
          case 3:
            ((ConditionDurationTracker) tracker).drain(
              new MeasurementSetter((MessageBuilder) builder, 9),
              new CounterConsumer(3)
            );
            return;
          case 4:
            ((ConditionDurationTracker) tracker).drain(
              new MeasurementSetter((MessageBuilder) builder, 10),
              new CounterConsumer(4)
            );
            return;
          case 5:
            Defaults.access$3400(tracker, builder);
            return;
          case 6:
            Defaults.access$3500(tracker, builder);
            return;
          case 7:
            Defaults.access$3600(tracker, builder);
            return;
          case 8:
            Defaults.access$3700(tracker, builder);
            return;
          case 9:
            Defaults.access$3800(tracker, builder);
            return;
          case 10:
            Defaults.access$3900(tracker, builder);
            return;
          case 11:
            Defaults.access$4000(tracker, builder);
            return;
          case 12:
            Defaults.access$4100(tracker, builder);
            return;
          case 13:
            MessageBuilder message = (MessageBuilder) tracker;
            // Unboxing throws NullPointerException if the value is null, and that happens before
            // the builder is touched.
            int intValue = (Integer) builder;
            // copyOnWrite is called only when the instance isn't mutable, and it must come before
            // any field write.
            if (!message.instance.isMutable()) {
              message.copyOnWrite();
            }
            ExtraInfo value = (ExtraInfo) message.instance;
            // The presence bit is set together with the value.
            value.bitField0 |= 1;
            value.keepAliveSentCount = intValue;
            return;
          case 14:
            Defaults.access$4200(tracker, builder);
            return;
          case 15:
            Defaults.access$4300(tracker, builder);
            return;
          case 16:
            Defaults.access$4400(tracker, builder);
            return;
          case 17:
            Defaults.access$4500(tracker, builder);
            return;
          case 18:
            Defaults.access$4600(tracker, builder);
            return;
          case 19:
            Defaults.access$4700(tracker, builder);
            return;
          // Kind 19, any kind above it, and any negative kind all land here.
          default:
            Defaults.access$4800(tracker, builder);
            return;
        }
    }

    /**
     * Every kind composes the same way: this accept runs first, then the given consumer.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        switch (kind) {
          default:
            return BiConsumer$_CC.$default$andThen(this, consumer);
        }
    }
}
