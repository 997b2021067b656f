package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A radio config version of the form major.minor, as the modem and the config database report
 * it (for example "3.4"). The config service compares major first and then minor.
 */
public final class IdentityMapper {
    private static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+)\\.(\\d+)");
    public final int major;
    public final int minor;

    public IdentityMapper(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    /** Null input, a string of another form or a part too large for int returns null. */
    public static IdentityMapper parse(String version) {
        if (version == null) {
            return null;
        }
        Matcher matcher = VERSION_PATTERN.matcher(version.trim());
        if (!matcher.matches()) {
            return null;
        }
        try {
            return new IdentityMapper(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
