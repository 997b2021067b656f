/*
 * Caches the carrier configuration bundle of one subscription and the values read from it. Until
 * loadConfig stores a non-empty bundle, isWfcDuringAirplaneAllowed throws, so callers load first.
 * A load that cannot reach the manager or gets no bundle keeps whatever was cached before.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.util.Log;

public final class CarrierConfigCache {

    public PersistableBundle config;

    public boolean blockIpv6OnlyWifi;

    public int[] imsPdnEnabledNoVopsIds;

    private final Context context;

    private final int subId;

    public CarrierConfigCache(Context context, int subId) {
        this.context = context;
        this.subId = subId;
        this.config = new PersistableBundle();
        // Blocking is on by default until a loaded config, with the feature flag on, says
        // otherwise.
        this.blockIpv6OnlyWifi = true;
        this.imsPdnEnabledNoVopsIds = null;
    }

    /**
     * Returns true only when a bundle was read and it carries the no-VoPS IMS PDN id array. A
     * bundle without that array is still cached, but the method returns false.
     */
    public final boolean loadConfig() {
        CarrierConfigManager carrierConfigManager = this.context.getSystemService(CarrierConfigManager.class);
        if (carrierConfigManager == null) {
            Log.e("CarrierConfigCache", "subId:" + this.subId + ", Cannot get CarrierConfigManager.");
            return false;
        } else {
            PersistableBundle conf = carrierConfigManager.getConfigForSubId(this.subId);
            if (conf == null) {
                Log.e("CarrierConfigCache", Utils.concat(this.subId, "subId:", ", Cannot get CarrierConfig Bundle."));
                return false;
            } else {
                this.config = conf;
                Log.d("CarrierConfigCache", Utils.concat(this.subId, "subId:", ", Updated CarrierConfig Bundle."));
                // With the flag off, blockIpv6OnlyWifi keeps its previous value, and the bundle's
                // setting is ignored.
                if (ConnectivityMonitorFlags.instance.getFlags().getEnableCarrierConfigUpdateIpv6Blocked()) {
                    this.blockIpv6OnlyWifi = conf.getBoolean("qns.block_ipv6_only_wifi_bool", false);
                }

                this.imsPdnEnabledNoVopsIds = conf.getIntArray("ims.ims_pdn_enabled_in_no_vops_support_int_array");
                return this.imsPdnEnabledNoVopsIds != null;
            }
        }
    }

    /**
     * A missing key counts as allowed. An empty bundle, whether nothing was loaded or an empty one
     * was stored, throws IllegalStateException.
     */
    public final boolean isWfcDuringAirplaneAllowed() {
        if (this.config.isEmpty()) {
            throw new IllegalStateException("No carrier configs are loaded");
        } else {
            return this.config.getBoolean("qns.support_wfc_during_airplane_mode_bool", true);
        }
    }
}
