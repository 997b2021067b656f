/*
 * Stand-in for the phone number library's Android set-up (libphonenumber as bundled by the app; no
 * registry serves that copy): it is given the context before first use. The stand-in formats with
 * the platform's PhoneNumberUtils (see PhoneNumberHelper), which needs no set-up. The older MDN
 * formatting (CallSessionHelper) runs init once, under lock, and marks it done in initialized.
 */
package unnamed;

import android.content.Context;

public final class PhoneNumberLibrary {
    public static volatile boolean initialized;
    public static final Object lock = new Object();

    private PhoneNumberLibrary() {}

    public static void init(Context context) {
        // The platform formatter needs no metadata to be loaded.
    }
}
