/*
 * Pairs a position index with a ConfigProto region, so the same region at two positions stays
 * distinct. Equality checks the index first, then the regions. The hash combines both.
 */
package unnamed;

public final class IndexedGeofenceRegion {
    public final int index;
    public final ConfigProto region;

    public IndexedGeofenceRegion(int i, ConfigProto configProto) {
        // A null region throws NullPointerException at construction.
        configProto.getClass();
        this.index = i;
        this.region = configProto;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedGeofenceRegion)) {
            return false;
        }
        IndexedGeofenceRegion region = (IndexedGeofenceRegion) other;
        if (this.index != region.index) {
            return false;
        }
        lol messageLite = this.region;
        lol messageLite2 = region.region;
        if (!nmc.d(messageLite, messageLite2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ConfigProto configProto = this.region;
        int hashCode;
        // When G() is true the message hash is recomputed on every call. Otherwise the cached bu
        // is reused, with 0 meaning not yet computed, so a real hash of 0 is recomputed each time.
        if (configProto.G()) {
            hashCode = configProto.k();
        } else {
            // Cached message hash, computed once on first use.
            hashCode = configProto.bu;
            if (hashCode == 0) {
                hashCode = configProto.k();
                configProto.bu = hashCode;
            }
        }
        // For example, index 2 with a region hash of 5 gives 2 * 31 + 5 = 67.
        return this.index * 31 + hashCode;
    }

    public final String toString() {
        return "IndexedGeofenceRegion(index=" + this.index + ", region=" + this.region + ")";
    }
}
