/*
 * Stand-in for libphonenumber's PhoneNumberUtil as the app's bundled copy is called (no registry
 * serves that copy): parse a number for a region, then format it as E.164. Done with the platform's
 * PhoneNumberUtils.formatNumberToE164; a number it can't format is a parse error.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

public final class PhoneNumberFormatter {
    private static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter();

    private PhoneNumberFormatter() {}

    public static PhoneNumberFormatter getInstance() {
        return INSTANCE;
    }

    /** The number in E.164 form, for the region's country code. */
    public String parse(String number, String region) throws PhoneNumberParseException {
        if (number == null || region == null) {
            throw new PhoneNumberParseException("The phone number supplied was null.");
        }
        String e164 = PhoneNumberUtils.formatNumberToE164(number, region);
        if (e164 == null) {
            throw new PhoneNumberParseException("Could not parse " + number + " for region " + region);
        }
        return e164;
    }

    public String formatE164(String parsedNumber) {
        return parsedNumber;
    }
}
