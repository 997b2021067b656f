package unnamed

import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject

typealias PhoneNumber = Phonenumber.PhoneNumber

typealias NumberParseException = com.google.i18n.phonenumbers.NumberParseException

/**
 * The phone number library (libphonenumber) as the call test service uses it: regions as
 * [RegionCode], numbers formatted as E.164.
 */
class PhoneNumberUtil @Inject constructor() {
  private val library = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()

  /** With no region the number must carry its country code (+...). */
  @Throws(NumberParseException::class)
  fun parse(number: String, region: RegionCode?): PhoneNumber = library.parse(number, region?.code)

  fun format(number: PhoneNumber): String =
    library.format(number, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164)

  /** Null when the number belongs to no region. */
  fun getRegionCodeForNumber(number: PhoneNumber): RegionCode? =
    library.getRegionCodeForNumber(number)?.let { RegionCode.fromCode(it) }
}
