/*
 * Stand-in for libphonenumber's PhoneNumberUtil as the app's bundled copy is called (no registry
 * serves that copy): parse a number for a region, then format it as E.164. Done with the platform's
 * PhoneNumberUtils.formatNumberToE164; a number it can't format is a parse error.
 * The older MDN formatting (CallSessionHelper) runs the copy's parse steps itself and asks this
 * class for the parts below: region metadata, country codes and possible-length checks come from
 * the served libphonenumber; the patterns and the steps the served library keeps to itself
 * (extracting a country code, stripping a national prefix) are written plainly here.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumberHelper {
    private static final PhoneNumberHelper INSTANCE = new PhoneNumberHelper();

    /** Where a number starts: a plus sign or a digit. */
    public static final Pattern startPattern = Pattern.compile("[+\uFF0B\\p{Nd}]");
    /** Trailing characters that are neither digits, letters nor '#'. */
    public static final Pattern firstStripPattern = Pattern.compile("[^\\p{N}\\p{L}#]+$");
    /** Where a second number starts, as in "650 253 0000 / x" or "\ x". */
    public static final Pattern secondaryStripPattern = Pattern.compile("[\\\\/] *x");
    /** Leading plus signs. */
    public static final Pattern plusCharsPattern = Pattern.compile("[+\uFF0B]+");
    /** An extension at the end (";ext=", "ext", "x" or "#" before up to 7 digits, group 1). */
    public static final Pattern extractPattern = Pattern.compile(
            "(?:;ext=|[ \\t,]*(?:ext(?:ension)?\\.?|x|#)[ \\t,:]*)(\\p{Nd}{1,7})#?$",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    /** Characters a written number may hold besides its digits. */
    private static final Pattern viablePattern = Pattern.compile("[+\uFF0B]*[\\p{Nd}\\p{L}\\s\\-.()\\[\\]/~*#;=,:]*");

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private final MetadataSource metadataSource =
            DefaultMetadataDependenciesProvider.getInstance().getPhoneNumberMetadataSource();
    /** The country calling codes the metadata knows. */
    public final CountryCodeSchema schema = new CountryCodeSchema(util.getSupportedCallingCodes());

    private PhoneNumberHelper() {}

    public static PhoneNumberHelper getInstance() {
        return INSTANCE;
    }

    /** The number in E.164 form, for the region's country code. */
    public String parse(String number, String region) throws ParseFailure {
        if (number == null || region == null) {
            throw new ParseFailure(2, "The phone number supplied was null.");
        }
        String e164 = PhoneNumberUtils.formatNumberToE164(number, region);
        if (e164 == null) {
            throw new ParseFailure(2, "Could not parse " + number + " for region " + region);
        }
        return e164;
    }

    public String formatE164(String parsedNumber) {
        return parsedNumber;
    }

    /** Whether the text can be a number: at least two digits, in the characters numbers are written with. */
    public static boolean isViable(CharSequence number) {
        int digits = 0;
        for (int i = 0; i < number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                digits++;
            }
        }
        return digits >= 2 && viablePattern.matcher(number).matches();
    }

    /** Keeps only the number's digits, as ASCII. */
    public static void normalize(StringBuilder number) {
        number.replace(0, number.length(), PhoneNumberUtil.normalizeDigitsOnly(number));
    }

    public boolean isSupportedRegion(RegionCode region) {
        return region != null && util.getSupportedRegions().contains(region.getCode());
    }

    /** The main region of the country calling code; ZZ for an unknown code. */
    public RegionCode regionForCountryCode(int countryCode) {
        return RegionCode.fromCode(util.getRegionCodeForCountryCode(countryCode));
    }

    /** The region's metadata, or null for a region the metadata doesn't know. */
    public PhoneMetadata metadataForRegion(RegionCode region) {
        return isSupportedRegion(region) ? new PhoneMetadata(metadataSource.getMetadataForRegion(region.getCode())) : null;
    }

    /** The metadata of the code's region, or of the non-geographical code itself (region 001). */
    public PhoneMetadata metadataForCode(int countryCode, RegionCode region) {
        if (PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region.getCode())) {
            return new PhoneMetadata(metadataSource.getMetadataForNonGeographicalRegion(countryCode));
        }
        return metadataForRegion(region);
    }

    /**
     * Strips the region's national prefix from the start of the number, rewriting it by the
     * region's transform rule where it has one; false when the number doesn't start with it. The
     * carrier code is not extracted.
     */
    public boolean formatNationalPrefix(StringBuilder number, PhoneMetadata metadata, StringBuilder carrierCode) {
        String prefixForParsing = metadata.metadata.getNationalPrefixForParsing();
        if (number.length() == 0 || prefixForParsing.isEmpty()) {
            return false;
        }
        Matcher matcher = Pattern.compile(prefixForParsing).matcher(number);
        if (!matcher.lookingAt()) {
            return false;
        }
        String transformRule = metadata.metadata.getNationalPrefixTransformRule();
        int groups = matcher.groupCount();
        if (transformRule.isEmpty() || groups == 0 || matcher.group(groups) == null) {
            number.delete(0, matcher.end());
        } else {
            number.replace(0, number.length(), matcher.replaceFirst(transformRule));
        }
        return true;
    }

    /**
     * Whether the national number has a possible length for the region: the served library's
     * result numbered from 1 (1 possible, 2 possible locally only, 3 invalid country code, 4 too
     * short, 5 invalid length, 6 too long).
     */
    public int validateNumber(StringBuilder number, PhoneMetadata metadata) {
        if (number.length() == 0) {
            return 4;
        }
        if (number.length() > 17) {
            return 6;
        }
        int leadingZeros = 0;
        while (leadingZeros < number.length() - 1 && number.charAt(leadingZeros) == '0') {
            leadingZeros++;
        }
        PhoneNumber candidate = new PhoneNumber().setCountryCode(metadata.countryCode)
                .setNationalNumber(Long.parseLong(number.toString()));
        if (leadingZeros > 0) {
            candidate.setItalianLeadingZero(true).setNumberOfLeadingZeros(leadingZeros);
        }
        return util.isPossibleNumberWithReason(candidate).ordinal() + 1;
    }

    /**
     * The country calling code the number starts with, after a plus sign or the default region's
     * international prefix, put on the number being built; the rest goes to nationalNumber. 0 when
     * the number starts with neither (nationalNumber is then left alone).
     */
    public int maybeExtractCountryCode(CharSequence number, PhoneMetadata defaultMetadata, StringBuilder nationalNumber,
            MessageBuilder numberBuilder) throws ParseFailure {
        StringBuilder digits = new StringBuilder(number);
        Matcher plus = plusCharsPattern.matcher(digits);
        boolean international = plus.lookingAt();
        if (international) {
            digits.delete(0, plus.end());
        }
        normalize(digits);
        if (!international && defaultMetadata != null && !defaultMetadata.metadata.getInternationalPrefix().isEmpty()) {
            Matcher prefix = Pattern.compile(defaultMetadata.metadata.getInternationalPrefix()).matcher(digits);
            if (prefix.lookingAt() && prefix.end() > 0) {
                digits.delete(0, prefix.end());
                international = true;
            }
        }
        if (!international) {
            return 0;
        }
        if (digits.length() <= 2) {
            throw new ParseFailure(3, "Phone number had an IDD, but after this was not long enough to be a viable phone number.");
        }
        for (int length = 1; length <= 3 && length <= digits.length(); length++) {
            int countryCode = Integer.parseInt(digits.substring(0, length));
            if (util.getSupportedCallingCodes().contains(countryCode)) {
                nationalNumber.append(digits, length, digits.length());
                if (!numberBuilder.instance.isMutable()) {
                    numberBuilder.makeMutable();
                }
                PhoneNumberProto phoneNumberProto = (PhoneNumberProto) numberBuilder.instance;
                phoneNumberProto.bits |= 1;
                phoneNumberProto.countryCode = countryCode;
                return countryCode;
            }
        }
        throw new ParseFailure(1, "Country calling code supplied was not recognised.");
    }
}
