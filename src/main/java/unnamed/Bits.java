package unnamed;

import android.content.Intent;

/**
 * What SconeRadioEngine reads from the intent it is relayed and from a GRIL send result: a radio
 * state broadcast forces a resend, a testing intent stands in for the smart OOS and smart PNO
 * flags, and a GRIL error code becomes the error type the OOS event logs.
 */
public final class Bits {
    /** The extra AwarenessJobIntentService accepts test readings under. */
    private static final String TESTING_SCONE_INFO = "com.google.android.apps.scone.testing.SCONE_INFO";

    public Bits() {}

    /**
     * RadioStateReceiver relays the radio state broadcast when the radio comes on (state 1): the
     * modem then holds no awareness info, so it is sent again even when nothing changed.
     */
    public static boolean isForcedUpdate(Intent intent) {
        return AwarenessInfoStore.isValidIntent(intent) && intent.getByteExtra("radio_state", (byte) -1) == 1;
    }

    /** A testing intent is only accepted while both features are off, and then acts for them. */
    public static boolean isFeatureOverridden(Intent intent) {
        return intent != null && intent.hasExtra(TESTING_SCONE_INFO);
    }

    /**
     * The GRIL send errors SconeRadioEngine knows (1 to 10) become types 2 to 11, which the OOS
     * event stores less one, so the logged value is the error code; any other code is type 0.
     */
    public static int toErrorType(int grilError) {
        return grilError >= 1 && grilError <= 10 ? grilError + 1 : 0;
    }

    /** The category's key in the uplink config (see CategoryKeys): its position plus 2. */
    public static int idOf(DetectorCategory category) {
        return category.ordinal() + 2;
    }
}
