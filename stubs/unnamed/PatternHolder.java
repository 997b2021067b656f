/*
 * Stand-in for the RFC 3966 patterns of the app's bundled phone number library copy (no registry
 * serves that copy): a phone-context is a global number ("+" and digits, with the visual
 * separators "-", ".", "(" and ")") or a domain name (RFC 3966 section 3).
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static final Pattern phoneContextPattern = Pattern.compile("\\+[\\-.()]*\\d[\\d\\-.()]*");
    public static final Pattern altPhoneContextPattern = Pattern.compile(
            "(?:[a-zA-Z0-9](?:[a-zA-Z0-9\\-]*[a-zA-Z0-9])?\\.)*[a-zA-Z](?:[a-zA-Z0-9\\-]*[a-zA-Z0-9])?\\.?");

    private PatternHolder() {}
}
