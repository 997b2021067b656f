/*
 * A pair of minimum and maximum ModemVersions with a type string and an int priority, built
 * directly or from a Metadata record. An empty bound in the record falls back to the widest
 * default. All three references are required non-null, and equals, hashCode and toString cover
 * every field.
 */
package unnamed;

public final class VersionRange {
    public static final kko MATCH_CRITERIA_TYPE = kko.m("com/google/android/apps/scone/modem/paris/data/MatchCriteria");
    /**
     * Parsed once when the class loads: major 0 with a timestamp for January 1 of year 0000, used
     * as the lower bound when Metadata gives no name.
     */
    public static final ModemVersion DEFAULT_MIN_VERSION = ModemVersion.parse2("model_carrier_0_000001010000");
    /**
     * Major 9999999 with a timestamp for 31 December 9999 at 23:59, used as the upper bound when
     * Metadata gives no type.
     */
    public static final ModemVersion DEFAULT_MAX_VERSION = ModemVersion.parse2("model_carrier_9999999_999912312359");
    public final ModemVersion minVersion;
    public final ModemVersion maxVersion;
    public final String type;
    public final int priority;

    public VersionRange(ModemVersion modemVersion, ModemVersion modemVersion2, String str, int i) {
        if (modemVersion == null) {
            throw new NullPointerException();
        }
        this.minVersion = modemVersion;
        if (modemVersion2 == null) {
            throw new NullPointerException();
        }
        this.maxVersion = modemVersion2;
        if (str == null) {
            throw new NullPointerException();
        }
        this.type = str;
        this.priority = i;
    }

    /**
     * name_ gives the minimum, type_ gives the maximum, description_ gives the type and version_
     * gives the priority. A non-empty bound that fails to parse comes back from parse2 as null,
     * and the constructor then throws NullPointerException.
     */
    public static VersionRange fromProto(Metadata info) {
        ModemVersion fromString = info.name_.isEmpty() ? DEFAULT_MIN_VERSION : ModemVersion.parse2(info.name_);
        ModemVersion fromString2 = info.type_.isEmpty() ? DEFAULT_MAX_VERSION : ModemVersion.parse2(info.type_);
        String str = info.description_;
        int i = info.version_;
        return new VersionRange(fromString, fromString2, str, i);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VersionRange) {
            VersionRange other = (VersionRange) obj;
            return this.minVersion.equals(other.minVersion) && this.maxVersion.equals(other.maxVersion) && this.type.equals(other.type) && this.priority == other.priority;
        }
        return false;
    }

    /**
     * Mixes the four fields in the same order as equals, multiplying by 1000003 between each XOR.
     */
    public int hashCode() {
        return ((((((this.minVersion.hashCode() ^ 1000003) * 1000003) ^ this.maxVersion.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.priority;
    }

    public String toString() {
        final ModemVersion modemVersion2 = this.maxVersion;
        return "{" + this.minVersion.toString() + ", " + modemVersion2.toString() + ", " + this.type + ", " + this.priority + "}";
    }

    public VersionRange() {
        throw null;
    }
}
