/*
 * Stand-in for the country calling code set of the app's bundled phone number library copy (no
 * registry serves that copy): the codes the metadata knows, as PhoneNumberHelper.schema gives them.
 */
package unnamed;

public final class CountryCodeSchema {
    public final Object countryCodes;

    public CountryCodeSchema(Object countryCodes) {
        this.countryCodes = countryCodes;
    }
}
