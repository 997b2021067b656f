/*
 * Stand-in for the phone number library's region helper (the app's bundled libphonenumber copy; no
 * registry serves it): a SIM's lower-case country ISO becomes the upper-case region code.
 */
package unnamed;

import java.util.Locale;

public final class RegionCodes {
    private RegionCodes() {}

    public static String fromCountryIso(String countryIso) {
        return countryIso == null ? null : countryIso.toUpperCase(Locale.ROOT);
    }
}
