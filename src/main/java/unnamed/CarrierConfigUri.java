/*
 * Holds one parsed content URI constant used to query a configuration provider.
 */
package unnamed;

import android.net.Uri;

public final class CarrierConfigUri {
    public static final Uri CONFIG_URI = Uri.parse(
            "content://com.google.android.carrier.vendorprovider/config");
}
