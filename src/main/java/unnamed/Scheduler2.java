package unnamed;

import android.util.StatsEvent;

/**
 * A stats atom being built, under the name the modem metrics converters build their atoms by: the
 * atom id is set first, then each value is written in the atom's field order (setType, addField and
 * addFieldArray are the names the other converters give the same steps). It hands on to the
 * platform's StatsEvent builder.
 */
public final class Scheduler2 {
    private final StatsEvent.Builder builder = StatsEvent.newBuilder();

    public Scheduler2(char[] unused) {}

    /**
     * SchedulerProvider's form: a new one over a bound one. Nothing shows what it takes over from
     * the source, and nothing binds a SchedulerProvider.
     */
    public Scheduler2(Scheduler2 source) {
        throw new UnsupportedOperationException("Scheduler2 over another Scheduler2 is not shown");
    }

    public final void setAtomId(int atomId) {
        builder.setAtomId(atomId);
    }

    public final void setType(int atomId) {
        setAtomId(atomId);
    }

    public final void write(int value) {
        builder.writeInt(value);
    }

    public final void write(long value) {
        builder.writeLong(value);
    }

    public final void write(float value) {
        builder.writeFloat(value);
    }

    public final void write(boolean value) {
        builder.writeBoolean(value);
    }

    public final void write(String value) {
        builder.writeString(value);
    }

    public final void addField(int value) {
        write(value);
    }

    public final void addField(long value) {
        write(value);
    }

    public final void addField(float value) {
        write(value);
    }

    public final void addField(boolean value) {
        write(value);
    }

    public final void addField(String value) {
        write(value);
    }

    public final void addFieldArray(int[] values) {
        builder.writeIntArray(values);
    }

    public final StatsEvent build() {
        return builder.build();
    }
}
