/*
 * Applies newly committed flag values to activity tracking and fence registration, given an input
 * whose value is an ActivityAwarenessManager. It first settles activity and transition
 * registration from the transition-mode settings. Under the manager's two locks, it then rebuilds
 * the manager's shared fences map and deferred list from the fence config. Unless the awareness
 * service is in use, it next sends a FenceClient update for the pending intent, followed by one
 * registration request per fence. It finishes by updating transition registration, the
 * out-of-service state and observer scheduling, and may relay the received intent to
 * RelayerJobIntentService.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.apps.scone.awareness.AwarenessService;
import com.google.android.apps.scone.awareness.OosObserver;
import com.google.android.apps.scone.awareness.RelayerJobIntentService;
import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceRegistrationStub;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.UpdateFenceOperation;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/** Phenotype callback which updates awareness fences. */
public final class AwarenessFenceUpdater implements Consumer  {
  /**
   * Kept raw here; every call in accept uses a copy made by
   * WifiScorerUtil.withoutLocationPermissions instead.
   */
  public final Context context;
  public final Intent intent;

  public AwarenessFenceUpdater(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void accept(Object obj) {
    AwarenessInput input = (AwarenessInput) obj;
    String[] strArr = SconePhenotypeReceiver.LOG_SOURCES;
    ActivityAwarenessManager activityTracker = (ActivityAwarenessManager) input.value;
    // All service starts, registrations and settings writes below go through this derived context
    // rather than the raw one.
    Context createContextWithoutLocation = WifiScorerUtil.withoutLocationPermissions(context);
    if (AwarenessFlags.useAwarenessService()) {
      Intent intent = new Intent("com.google.android.apps.scone.action.RegisterEventAction");
      intent.setClass(createContextWithoutLocation, AwarenessService.class);
      createContextWithoutLocation.startService(intent);
    }
    // The received intent, which may be enqueued on RelayerJobIntentService in two separate places
    // below.
    Intent intent2 = intent;
    // If transition mode is off, activity updates stop and stored state is cleared. If the current
    // mode is positive, updates stop and the intent is relayed only when updateTransitionMode
    // reports true. If the mode is zero or negative and the stored mode is 0, activity updates are
    // registered unless either registration flag is already set.
    if (!ActivityAwarenessManager.isTransitionModeEnabled()) {
      activityTracker.unregisterActivityUpdates(createContextWithoutLocation);
      SconeSettings.clearStoredState(createContextWithoutLocation);
    } else {
      int sconeTransitionMode = SconeSettings.getTransitionMode();
      if (sconeTransitionMode > 0) {
        activityTracker.unregisterActivityUpdates(createContextWithoutLocation);
        if (SconeSettings.updateTransitionMode(createContextWithoutLocation, sconeTransitionMode)) {
          RelayerJobIntentService.enqueue(createContextWithoutLocation, intent2);
        }
      } else if (SconeSettings.getStoredTransitionMode(createContextWithoutLocation) == 0) {
        if (!(activityTracker.activityUpdatesRegistered || activityTracker.transitionsRegistered)) {
          activityTracker.registerActivityUpdates(createContextWithoutLocation);
        }
      }
    }

    Map fences = activityTracker.fences;
    ArrayList arrayList = activityTracker.deferredFences;
    // The locks are taken in the order fences, then deferredFences, so any other code holding both
    // must use the same order to avoid deadlock.
    synchronized (fences) {
      synchronized (arrayList) {
        SconeConfigMessage config = AwarenessFlags.instance.get().fenceConfig();
        // Both collections are emptied before refilling, so entries from an earlier config never
        // survive. If neither setting is enabled, they stay empty.
        fences.clear();
        arrayList.clear();
        if (SconeSettings.isSconeEnabled() || SconeSettings.isFenceConfigEnabled()) {
          Map configMap = DesugarCollections.unmodifiableMap(config.fields);
          // An empty config map resets the screen and battery stats and the stored state instead
          // of adding fences.
          if (!configMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) configMap.entrySet()) {
              int fenceNumber = ProtoEnumUtils.toFenceType(((ProtoBytes) entry.getValue()).fenceType);
              // Fence type 8 is kept aside; all others become fence stubs.
              if (fenceNumber == 0 || fenceNumber != 8) {
                // The entry's serialized bytes become the stub's content.
                byte[] bArr2 = ((ProtoBytes) entry.getValue()).j();
                ContextFenceStub contextFenceStub = new ContextFenceStub(bArr2);
                fences.put((String) entry.getKey(), contextFenceStub);
              } else {
                arrayList.add((ProtoBytes) entry.getValue());
              }
            }
          } else {
            AccessNetworkUtils.resetScreenAndBatteryStats(createContextWithoutLocation);
            SconeSettings.clearStoredState(createContextWithoutLocation);
          }
        }
      }
    }

    // Fences are pushed straight through FenceClient only when the awareness service is not used.
    if (!AwarenessFlags.useAwarenessService()) {
      PendingIntent createPendingIntent = ActivityAwarenessManager.createPendingIntent(createContextWithoutLocation, "com.google.android.apps.scone.action.FenceAction");
      FenceClientFactory factory = FenceClientFactory.create();
      FenceClient fenceClient = new FenceClient(createContextWithoutLocation, factory);
      ArrayList arrayList2 = new ArrayList();
      ParcelCodec.checkNotNull(createPendingIntent);
      // A single operation with code 4, no registration and the pending intent.
      // FenceResultCallback receives its outcome.
      arrayList2.add(new UpdateFenceOperation(4, null, createPendingIntent));
      PhenotypeTask updateTask = fenceClient.i(new FenceUpdateRequestImpl(arrayList2));
      updateTask.addCompleteListener(new FenceResultCallback(createContextWithoutLocation, 1));

      // Register each configured fence.
      if (SconeSettings.isSconeEnabled()) {
        // Each entry gets its own client and request, so FenceOperationCallback is handed the
        // entry its request carried.
        PendingIntent pendingIntent = ActivityAwarenessManager.createPendingIntent(createContextWithoutLocation, "com.google.android.apps.scone.action.FenceAction");
        synchronized (fences) {
          for (Map.Entry entry : (Set<Map.Entry>) fences.entrySet()) {
            FenceClientFactory factory2 = FenceClientFactory.create();
            FenceClient fenceClient2 = new FenceClient(createContextWithoutLocation, factory2);
            ArrayList arrayList3 = new ArrayList();
            String str = (String) entry.getKey();
            AwarenessFence fence = (AwarenessFence) entry.getValue();
            ParcelCodec.checkNotEmpty(str);
            ParcelCodec.checkNotNull(fence);
            ParcelCodec.checkNotNull(pendingIntent);
            // The cast holds because the map was filled only with ContextFenceStub values above.
            ContextFenceStub aFence = (ContextFenceStub) fence;
            ParcelCodec.checkNotEmpty(str);
            ParcelCodec.checkNotNull(aFence);
            ContextFenceRegistrationStub contextFenceRegistrationStub = 
              new ContextFenceRegistrationStub(str, aFence, 0L);
            arrayList3.add(new UpdateFenceOperation(2, contextFenceRegistrationStub, pendingIntent));
            PhenotypeTask updateTask2 = fenceClient2.i(new FenceUpdateRequestImpl(arrayList3));
            updateTask2.addCompleteListener(new FenceOperationCallback(createContextWithoutLocation, entry, 1));
          }
        }
      }
    }

    // Transition updates are registered only when activity updates are not, so at most one of the
    // two is requested here.
    if (!activityTracker.activityUpdatesRegistered) {
      activityTracker.registerTransitionUpdates(createContextWithoutLocation);
    } else {
      Log.d("SconeAwareness", "Already registered for activity updates, won't register for transitions");
    }

    // The out-of-service flag and timeline snapshot are recorded only while Scone is enabled;
    // otherwise the flag is reset to false.
    TelephonyManager systemService = createContextWithoutLocation.getSystemService(TelephonyManager.class);
    if (SconeSettings.isSconeEnabled() && AccessNetworkUtils.isOutOfService(systemService)) {
      AccessNetworkUtils.setCurrentlyOos(createContextWithoutLocation, true);
      AccessNetworkUtils.saveTimelineSnapshot(createContextWithoutLocation);
    } else {
      AccessNetworkUtils.setCurrentlyOos(createContextWithoutLocation, false);
    }

    OosObserver.setScheduled(createContextWithoutLocation, SconeSettings.isSconeEnabled());
    // The intent is relayed unless both settings are enabled. Because the transition branch may
    // already have enqueued it, one call can relay it twice.
    if (!SconeSettings.isSconeEnabled() || !SconeSettings.isFenceConfigEnabled()) {
      RelayerJobIntentService.enqueue(createContextWithoutLocation, intent2);
    }
  }
}
