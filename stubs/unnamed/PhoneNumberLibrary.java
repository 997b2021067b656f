/*
 * Stand-in for the phone number library's Android set-up (libphonenumber as bundled by the app; no
 * registry serves that copy): it is given the context before first use. The stand-in formats with
 * the platform's PhoneNumberUtils (see PhoneNumberFormatter), which needs no set-up.
 */
package unnamed;

import android.content.Context;

public final class PhoneNumberLibrary {
    private PhoneNumberLibrary() {}

    public static void init(Context context) {
        // The platform formatter needs no metadata to be loaded.
    }
}
