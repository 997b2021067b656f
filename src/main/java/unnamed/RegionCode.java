package unnamed;

import java.util.Objects;

/** A region code ("US", "DE"), as the phone number helpers take and give it. */
public final class RegionCode {
    private final String code;

    private RegionCode(String code) {
        this.code = code;
    }

    public static RegionCode fromCode(String code) {
        return new RegionCode(Objects.requireNonNull(code));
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
