/*
 * Stand-in for the bundled protobuf Timestamps utility (com.google.protobuf.util.Timestamps) under
 * its shrunk name, as SendDatagramStateTask reaches it: d() is the current wall-clock time as a
 * Timestamp message (jfa: b = seconds, c = nanos), as TimeUtil.now() makes it for the readable
 * messages.
 */
package unnamed;

public final class jft {
    private jft() {}

    public static jfa d() {
        long millis = System.currentTimeMillis();
        jcr builder = jfa.DEFAULT_INSTANCE.p();
        if (!builder.b.C()) {
            builder.m();
        }
        jfa timestamp = (jfa) builder.b;
        timestamp.b = Math.floorDiv(millis, 1000L);
        timestamp.c = (int) Math.floorMod(millis, 1000L) * 1000000;
        return (jfa) builder.j();
    }
}
