/*
 * Holds a count, start and end times and minimum and maximum latencies as longs, plus a bitField0
 * int, as a message served through a(). Like its siblings, it registers one default instance with
 * lol.D and shares one lazily built parser.
 */
package unnamed;

public final class TimingRecord extends ProtoMessage implements lpm {
    /**
     * Declared before the static default instance; a() neither reads nor sets it.
     */
    public int bitField0;
    private static volatile lpr parser;
    public static final TimingRecord defaultInstance = new TimingRecord(0);

    public int count;
    public long endTimeMillis;
    public long maxLatencyMillis;
    public long minLatencyMillis;
    public long startTimeMillis;

    static {
        lol.D(TimingRecord.class, defaultInstance);
    }

    private TimingRecord() {}

    // Returns the result of the numbered message operation.
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                String defaultStringInstance = "";
                return new lpv(defaultInstance, defaultStringInstance, objects);

            case 3:
                return new TimingRecord(0);

            case 4:
                // Method 5 wraps the shared default in a Builder; the other records use log here.
                Builder builder = new Builder(defaultInstance);
                return builder;
            case 5:
                return defaultInstance;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (TimingRecord.class) {
                        lpr parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new loh(defaultInstance);
                            parser = parser1;
                        }
                        return parser1;
                    }
                }
                return parser2;
        }
        throw null;
    }

    /**
     * Ignores its argument and leaves every field at zero, the same as the private constructor.
     */
    public TimingRecord(int i) {}
}
