/*
 * Tests currentValue and upperDelay against a lower and an upper bound, with flags choosing which
 * comparison outcomes are acceptable. setRange loads the numbers, addFlags ORs in the wanted
 * outcome bits, and matches() evaluates them.
 */
package unnamed;

public final class ThresholdFilter {
    int upperRtt;
    int lowerRtt;
    int upperDelay;
    int currentValue;
    int flags;

    public ThresholdFilter() {
        this.upperRtt = -1;
        this.lowerRtt = -1;
        this.upperDelay = -1;
        this.currentValue = -1;
    }

    // 1 if the first value is greater, 2 if equal, 4 if smaller
    static final int compareBits(int i, int i2) {
        if (i > i2) {
            return 1;
        }
        if (i == i2) {
            return 2;
        }
        return 4;
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public final void clearFlags() {
        this.flags = 0;
    }

    public final void setRange(int i, int i2, int i3, int i4) {
        // The argument order is lower, upper, current, delay, which differs from the field order.
        this.lowerRtt = i;
        this.upperRtt = i2;
        this.currentValue = i3;
        this.upperDelay = i4;
    }

    public final boolean matches() {
        int i2 = this.flags;
        // flags holds four 3-bit groups of compareBits results: bits 0-2 compare currentValue to
        // lowerRtt, bits 4-6 currentValue to upperRtt, bits 8-10 upperDelay to lowerRtt, and bits
        // 12-14 upperDelay to upperRtt. A group with no bits set is skipped; otherwise the outcome
        // bit must be set. Example: flags 0x3 with currentValue 5 and lowerRtt 5 gives 2, and 2 &
        // 3 passes.
        if ((i2 & 7) != 0 && (compareBits(this.currentValue, this.lowerRtt) & i2) == 0) {
            return false;
        }
        if ((i2 & 0x70) != 0 && ((compareBits(this.currentValue, this.upperRtt) << 4) & i2) == 0) {
            return false;
        }
        if ((i2 & 0x700) != 0 && ((compareBits(this.upperDelay, this.lowerRtt) << 8) & i2) == 0) {
            return false;
        }
        return (i2 & 0x7000) == 0 || ((compareBits(this.upperDelay, this.upperRtt) << 12) & i2) != 0;
    }

    public ThresholdFilter(byte[] bArr) {
        // bArr is not read. The four value fields keep Java's default of 0 rather than the -1 that
        // the no-argument constructor sets.
        this.flags = 0;
    }
}
