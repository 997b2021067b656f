/*
 * Stand-in for the contract of the carrier settings app's OTA provider, which
 * CarrierSettingsUpdaterImpl asks whether an OTA is pending ("is_ota_pending") and to start one
 * ("trigger_ota"). The first commit does not name the provider's authority, so the URI names no
 * provider: the calls fail and the updater takes its own failure path (logged, answered false).
 */
package unnamed;

import android.net.Uri;

public final class OtaContract {
    public static final Uri CONTENT_URI = Uri.EMPTY;

    private OtaContract() {
    }
}
