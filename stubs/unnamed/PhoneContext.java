/*
 * Stand-in for the RFC 3966 phone-context of the app's bundled phone number library copy (no
 * registry serves that copy): the context's text, and its country calling code when the context is
 * "+" and a code the metadata knows (else null).
 */
package unnamed;

public final class PhoneContext {
    public final String context;
    public final Integer countryCode;

    public PhoneContext(String context, Integer countryCode) {
        this.context = context;
        this.countryCode = countryCode;
    }
}
