/*
 * One Function0 whose result is picked by switchId. It supplies lazily evaluated values and small
 * actions for many owner types. Ids 0 to 3, 6 to 8 and 11 to 14 look up a platform system service
 * through the owner's context, and ids 4, 5, 9 and 10 name DataStore files for a Context owner.
 * The other ids start an activity, dismiss a popup, create a juo, build a view-model-scoped shared
 * flow, query a content provider or clear a flag. The owner must be the type the chosen case casts
 * to, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.datastore.DataStoreFile;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.UserManager;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.apps.scone.satellite.common.enablement.impl.SatelliteDiagnosticActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

public final class SystemServiceProvider implements Function0 {
    private final int switchId;
    public final Object owner;

    public SystemServiceProvider(Object owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        boolean isEnabled = false;
        switch (switchId) {
            case 0:
                // getSystemService can return null when a service is absent; the cast passes that
                // null on to the caller.
                return (NotificationManager) ((LocationServiceMonitor) this.owner).context.getSystemService(NotificationManager.class);
            case 1:
                return (LocationManager) ((LocationServiceMonitor) this.owner).context.getSystemService(LocationManager.class);
            case 2:
                return (UserManager) ((McmPrivateNetworkProfileRepository) this.owner).context.getSystemService(UserManager.class);
            case 3:
                return (TelephonyManager) ((MobileDataTracker) this.owner).context.getSystemService(TelephonyManager.class);
            case 4:
                // dataStoreFile only builds a File for the name; nothing is read or created here.
                return DataStoreFile.dataStoreFile((Context) this.owner, "private_network_opportunistic_subscriptions.pb");
            case 5:
                return DataStoreFile.dataStoreFile((Context) this.owner, "private_network_profiles.pb");
            case 6:
                return (TelephonyManager) ((PrivateNetworkManager) this.owner).context.getSystemService(TelephonyManager.class);
            case 7:
                return (SubscriptionManager) ((PrivateNetworkManager) this.owner).context.getSystemService(SubscriptionManager.class);
            case 8:
                return (CarrierConfigManager) ((PrivateNetworkManager) this.owner).context.getSystemService(CarrierConfigManager.class);
            case 9:
                return DataStoreFile.dataStoreFile((Context) this.owner, "private_network_settings.pb");
            case 10:
                return DataStoreFile.dataStoreFile((Context) this.owner, "private_network_states.pb");
            case 11: {
                PrivateNetworkTelephonyManager manager = (PrivateNetworkTelephonyManager) this.owner;
                // Returns a TelephonyManager bound to the owner's subscriptionId rather than the
                // default one. A null service here throws NullPointerException.
                return manager.context.getSystemService(TelephonyManager.class).createForSubscriptionId(manager.subscriptionId);
            }
            case 12:
                return (RestrictionsManager) ((ManagedConfigurationServiceImpl) this.owner).context.getSystemService(RestrictionsManager.class);
            case 13:
                return (UserManager) ((ManagedConfigurationServiceImpl) this.owner).context.getSystemService(UserManager.class);
            case 14:
                return (DevicePolicyManager) ((ManagedConfigurationServiceImpl) this.owner).context.getSystemService(DevicePolicyManager.class);
            case 15: {
                Context context = (Context) this.owner;
                // The owner itself must be the Context used to start the activity.
                context.startActivity(new Intent(context, SatelliteDiagnosticActivity.class).addFlags(268435456).addFlags(32768));
                return Unit.INSTANCE;
            }
            case 16: {
                jua holder = (jua) this.owner;
                // A detached anchor view takes the holder.a() path. When the view is attached but
                // no popup is set, nothing happens.
                if (((View) holder.b).isAttachedToWindow()) {
                    Object obj = holder.f;
                    if (obj != null) {
                        ((PopupWindow) obj).dismiss();
                    }
                } else {
                    holder.a();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Context context = ((jus) this.owner).a_2;
                return new juo(context);
            }
            case 18: {
                Object obj2 = this.owner;
                Flow flow = ((jus) obj2).b().c;
                // WhileSubscribed(5000, 0) keeps the upstream running for 5 seconds after the last
                // collector leaves, then discards the replayed value right away.
                return nmc.v(new MappedFlow(flow, obj2, 9), ViewModelKt.getViewModelScope((ViewModel) obj2), SharingStarted.Companion.WhileSubscribed(5000L, 0L), new juq(6, false, 0, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null));
            }
            case 19: {
                String tag = SetupWizardPartnerConfig.a_2;
                Context context = ((jvj) this.owner).b;
                try {
                    // The Bundle is stored in the static SetupWizardPartnerConfig.k, so every
                    // caller shares the result of the last query.
                    SetupWizardPartnerConfig.k = context.getContentResolver().call(SetupWizardPartnerConfig.g(), "isOneTapEnabled", (String) null, (Bundle) null);
                } catch (IllegalArgumentException | SecurityException unused) {
                    Log.w(SetupWizardPartnerConfig.a_2, "SetupWizard One Tap status unknown; return as false.");
                    SetupWizardPartnerConfig.k = null;
                    return Boolean.valueOf(isEnabled);
                }
                Bundle bundle = SetupWizardPartnerConfig.k;
                // A null or empty Bundle also yields false. getBoolean returns false when the key
                // is missing, so only a stored true value gives true.
                if (bundle != null && !bundle.isEmpty()) {
                    isEnabled = SetupWizardPartnerConfig.k.getBoolean("isOneTapEnabled");
                }
                return Boolean.valueOf(isEnabled);
            }
            default: {
                // Any id not matched above lands here. It clears jus.b when the owner's i is set
                // and returns Unit either way.
                jus setup = ((jvj) this.owner).i;
                if (setup != null) {
                    setup.b = false;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
