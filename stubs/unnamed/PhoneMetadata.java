/*
 * Stand-in for a region's metadata in the app's bundled phone number library copy (no registry
 * serves that copy): the served libphonenumber's metadata of the region, and its country calling
 * code as the copy's callers read it.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

public final class PhoneMetadata {
    public final Phonemetadata.PhoneMetadata metadata;
    public final int countryCode;

    public PhoneMetadata(Phonemetadata.PhoneMetadata metadata) {
        this.metadata = metadata;
        this.countryCode = metadata.getCountryCode();
    }
}
