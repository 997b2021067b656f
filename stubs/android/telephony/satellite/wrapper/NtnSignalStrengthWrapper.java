/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** Signal strength of the non-terrestrial network, as a level. */
public class NtnSignalStrengthWrapper {
    private final int level;

    public NtnSignalStrengthWrapper(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "NtnSignalStrengthWrapper{level=" + level + "}";
    }
}
