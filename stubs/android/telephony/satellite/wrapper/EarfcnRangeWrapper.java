/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** An inclusive range of EARFCN channel numbers. */
public class EarfcnRangeWrapper {
    private final int startEarfcn;
    private final int endEarfcn;

    public EarfcnRangeWrapper(int startEarfcn, int endEarfcn) {
        this.startEarfcn = startEarfcn;
        this.endEarfcn = endEarfcn;
    }

    public int getStartEarfcn() {
        return startEarfcn;
    }

    public int getEndEarfcn() {
        return endEarfcn;
    }

    @Override
    public String toString() {
        return "EarfcnRangeWrapper{" + startEarfcn + ".." + endEarfcn + "}";
    }
}
