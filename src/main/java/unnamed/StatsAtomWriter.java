/*
 * Builds one statsd event from an atom ID and six values, writes the values as fields in argument
 * order, and sends the event at once through StatsLog.write. The two overloads differ only in the
 * type of the last field.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

public final class StatsAtomWriter {
	
    /**
     * Java picks this overload when all six values are ints; each one becomes a 32-bit int field.
     */
    public static void writeAtom(int atomId, int val1, int val2, int val3, int val4, int val5, int val6) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(atomId);
        builder.writeInt(val1);
        builder.writeInt(val2);
        builder.writeInt(val3);
        builder.writeInt(val4);
        builder.writeInt(val5);
        builder.writeInt(val6);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /** The same atom layout with a long last field (a latency in milliseconds). */
    public static void writeAtom(int atomId, int val1, int val2, int val3, int val4, int val5, long val6) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(atomId);
        builder.writeInt(val1);
        builder.writeInt(val2);
        builder.writeInt(val3);
        builder.writeInt(val4);
        builder.writeInt(val5);
        builder.writeLong(val6);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }
}
