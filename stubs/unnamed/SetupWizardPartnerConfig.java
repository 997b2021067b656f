/*
 * Stand-in for the setup-wizard library's partner configuration helper (no registry serves it):
 * its log tag, the setup wizard's partner content provider it calls, and the bundle the last call
 * returned (SystemServiceProvider 19 reads "isOneTapEnabled" from it).
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

public final class SetupWizardPartnerConfig {
    public static final String a_2 = "PartnerConfigHelper";
    private static final String AUTHORITY = "com.google.android.setupwizard.partner";
    /** The bundle the setup wizard's provider last returned; null when the call failed. */
    public static Bundle k;

    private SetupWizardPartnerConfig() {}

    /** The setup wizard's partner provider, which answers the "isOneTapEnabled" call. */
    public static Uri g() {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY).build();
    }
}
