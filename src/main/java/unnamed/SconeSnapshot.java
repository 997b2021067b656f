package unnamed;

/**
 * The four awareness readings SconeRadioEngine compares against a stored ParcelableRecordSix:
 * mobility, thermal, screen and battery, in that order (ParcelableRecordSix takes battery before
 * screen).
 */
public final class SconeSnapshot {
    public final int mobility;
    public final int thermal;
    public final int screen;
    public final int battery;

    public SconeSnapshot(int mobility, int thermal, int screen, int battery) {
        this.mobility = mobility;
        this.thermal = thermal;
        this.screen = screen;
        this.battery = battery;
    }
}
