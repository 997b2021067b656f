/*
 * Connects the satellite client to the pointing updater. register asks the client for the
 * satellite enablement state and reports it to the caller's OutcomeReceiver. Modem state codes
 * reach the updater through the ModemStateListener2 held here. The updater is looked up from
 * pointingUpdater only when needed, so it must be set first.
 */
package unnamed;

import android.content.Context;
import android.os.OutcomeReceiver;

import java.util.Optional;
import com.google.common.util.concurrent.ListenableFuture;

/** Registers with the satellite manager and forwards modem state changes to the pointing updater. */
public final class SatelliteManagerRegistrar {
  public static final hyo LOGGER =
      hyo.m(
          "com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl");
  /** The same logger under the name the send-datagram task reads. */
  public static final hyo logger = LOGGER;
  public final SatelliteClient taskRunner;
  public final Context context;
  public final ijf executor;
  public final PointingUiLogger metrics;
  public final IntListener modemStateListener =
      new ModemStateListener2(this);
  public Optional pendingUpdater = Optional.empty();
  /**
   * Empty until an updater is stored; createPointingFuture and modem callbacks throw
   * NoSuchElementException while it is empty.
   */
  public Optional pointingUpdater = Optional.empty();

  public SatelliteManagerRegistrar(Context context, ijf executor, PointingUiLogger metrics,
      SatelliteClient taskRunner) {
    this.context = context;
    this.executor = executor;
    this.metrics = metrics;
    this.taskRunner = taskRunner;
  }

  public final ListenableFuture createPointingFuture(PointingUiConfig updateRequest) {
    SatellitePointingInfoUpdater updater =
        (SatellitePointingInfoUpdater) pointingUpdater.orElseThrow();
    // Runs on the updater's sequential executor, so this TaskDispatcher built with 1 runs in
    // submission order with the TaskDispatcher tasks that notifyModemState builds with 0.
    return ikr.o(
        new TaskDispatcher(
            updater, updateRequest,
            1
        ),
        updater.executor);
  }

  public final void register(OutcomeReceiver satelliteEnablementListener) {
    SatelliteClient client = this.taskRunner;

    // The outcome goes to IsEnabledOutcomeCallback, which wraps the given listener, on
    // this.executor.
    ikr.v(client.toFlow(
            new SatelliteEnablementTask(
                client, null, 0)),
        new IsEnabledOutcomeCallback(satelliteEnablementListener),
        this.executor);
  }
}
