package unnamed;

import java.util.Locale;
import java.util.Objects;

/** A region code ("US", "DE"), as the phone number helpers take and give it. */
public final class RegionCode {
    /** The unknown region. */
    public static final RegionCode ZZ = new RegionCode("ZZ");

    private final String code;

    private RegionCode(String code) {
        this.code = code;
    }

    public static RegionCode fromCode(String code) {
        return new RegionCode(Objects.requireNonNull(code));
    }

    /** The region of a two-letter country ISO code (a SIM's, in any case); null for null or other text. */
    public static RegionCode forRegion(String countryIso) {
        return countryIso != null && countryIso.length() == 2 ? new RegionCode(countryIso.toUpperCase(Locale.ROOT)) : null;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegionCode && code.equals(((RegionCode) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }
}
