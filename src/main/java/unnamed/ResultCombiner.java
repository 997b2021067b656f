package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Combines the five completed futures of one support check of CommunicationAllowedHelper into its
 * SatelliteEnablementOutputs, as SatelliteStateCallable does for the other version of the helper.
 * This version asks for no supported carrier ids, so they are an empty list, and it keeps no
 * last known communication-allowed status, so the current one stands for it. Runs only once all
 * five futures have succeeded.
 */
public final class ResultCombiner implements Callable {
    public final CommunicationAllowedHelper helper;
    public final ListenableFuture supportedFuture;
    public final ListenableFuture provisionedFuture;
    public final ListenableFuture communicationAllowedFuture;
    public final ListenableFuture subscriptionFuture;
    public final ListenableFuture regionTagIdsFuture;

    public ResultCombiner(CommunicationAllowedHelper helper, ListenableFuture supportedFuture, ListenableFuture provisionedFuture, ListenableFuture communicationAllowedFuture, ListenableFuture subscriptionFuture, ListenableFuture regionTagIdsFuture, int kind) {
        this.helper = helper;
        this.supportedFuture = supportedFuture;
        this.provisionedFuture = provisionedFuture;
        this.communicationAllowedFuture = communicationAllowedFuture;
        this.subscriptionFuture = subscriptionFuture;
        this.regionTagIdsFuture = regionTagIdsFuture;
    }

    @Override
    public final Object call() throws Exception {
        boolean supported = (Boolean) Futures.getDone(supportedFuture);
        boolean provisioned = (Boolean) Futures.getDone(provisionedFuture);
        LocationSupportStatus currentStatus = (LocationSupportStatus) Futures.getDone(communicationAllowedFuture);
        if (currentStatus == null) {
            throw new NullPointerException("Null currentCommunicationAllowedStatus");
        }
        Context context = helper.context;
        boolean locationEnabled = context.getSystemService(LocationManager.class).isLocationEnabled();
        SatelliteSubscription subscription = (SatelliteSubscription) Futures.getDone(subscriptionFuture);
        if (subscription == null) {
            throw new NullPointerException("Null currentSubscription");
        }
        ImmutableList regionTagIds = (ImmutableList) Futures.getDone(regionTagIdsFuture);
        if (regionTagIds == null) {
            throw new NullPointerException("Null currentRegionTagIds");
        }
        boolean airplaneModeEnabled =
            SatelliteConfigHolder.enableAirplaneMode()
                && Settings.Global.getInt(context.getApplicationContext().getContentResolver(), "airplane_mode_on", 0) == 1;
        return new SatelliteEnablementOutputs(
            supported,
            provisioned,
            currentStatus == LocationSupportStatus.LOCATION_SUPPORTED,
            currentStatus,
            currentStatus,
            locationEnabled,
            subscription,
            regionTagIds,
            ImmutableList.of(),
            airplaneModeEnabled);
    }
}
