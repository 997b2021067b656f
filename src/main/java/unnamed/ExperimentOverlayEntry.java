package unnamed;

import java.util.Objects;

/**
 * One experiment overlay as a ParisExperimentOverlayRecord row holds it: its id, the carrier
 * version range it matches and the experiment data. The other version's overlay is EntryKey.
 */
public final class ExperimentOverlayEntry {

    public final long id;

    public final VersionRange range;

    public final RecordList info;

    public ExperimentOverlayEntry(long id, VersionRange range, RecordList info) {
        this.id = id;
        this.range = range;
        this.info = Objects.requireNonNull(info);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExperimentOverlayEntry) {
            ExperimentOverlayEntry other = (ExperimentOverlayEntry) o;
            return id == other.id && range.equals(other.range) && info.equals(other.info);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = ((int) (id ^ (id >>> 32)) ^ 1000003) * 1000003 ^ range.hashCode();
        return h * 1000003 ^ info.hashCode();
    }

    @Override
    public final String toString() {
        return "{" + id + ", " + range.toString() + ", " + info.toString() + "}";
    }
}
