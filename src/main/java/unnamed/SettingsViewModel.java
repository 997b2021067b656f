/*
 * Feeds a modem-derived enabled flag and the latest enablement state into a MediatorLiveData,
 * which emits EnablementSettingsUiData once both are known. initialize registers with the modem
 * client and the enablement source and starts the first fetches, with results delivered on
 * callbackExecutor; onCleared undoes the registrations. The emergency contact count is looked up
 * on the background executor and published through accountLiveData. getAccountName separately
 * queries the Play services accounts provider.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FluentFuture;

/**
 * View model for the satellite gateway settings. Combines the satellite enablement state and the
 * modem state into {@link EnablementSettingsUiData}.
 */
public class SettingsViewModel extends ViewModel
    implements EnablementListener, IntListener {
  public static final LoggerFactory logger =
      LoggerFactory.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel");
  public static final LoggerFactory LOGGER = logger;

  /**
   * Executor on which future results are handed back to this model before they touch the LiveData
   * fields.
   */
  private final Executor callbackExecutor;
  private final EnablementStateSource satelliteManager;
  private final SatelliteClient modemMonitor;
  /**
   * Starts at false, so only satelliteInfo can hold back the first emission in emitState.
   */
  private final MutableLiveData enabled = new MutableLiveData<>(false);
  // The emergency contact count of the signed-in account, -1 until it is known.
  public final MutableLiveData accountLiveData = new MutableLiveData<>(-1);
  /**
   * No initial value, so nothing is emitted until the first enablement state arrives.
   */
  public final MutableLiveData satelliteInfo = new MutableLiveData<>();

  public final MediatorLiveData featureLiveData = new MediatorLiveData<>();
  /**
   * Guards initialize so that listeners and mediator sources are added only once per model.
   */
  private boolean initialized;
  public final Application application;
  public final BackgroundExecutor backgroundExecutor;

  public SettingsViewModel(
      Executor callbackExecutor,
      Application application,
      BackgroundExecutor backgroundExecutor,
      EnablementStateSource satelliteManager,
      SatelliteClient modemMonitor) {
    this.callbackExecutor = callbackExecutor;
    this.satelliteManager = satelliteManager;
    this.modemMonitor = modemMonitor;
    this.application = application;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public final void onEnablementChanged(
      Optional enablement, SatelliteEnablementInputs inputs) {}

  @Override
  public final void onStateChanged(SatelliteEnablementState state) {
    // LiveData.setValue must run on the main thread, so this callback is expected to arrive there.
    satelliteInfo.setValue(state);
  }

  /**
   * Undoes both registrations made in initialize(). A failed unregister is only logged, so clearing the
   * model never throws for that reason.
   */
  @Override
  protected final void onCleared() {
    SatelliteFutureProcessor.addFailureLogger(
        modemMonitor.unregisterListener(this),
        "Failed to unregister for satellite modem state changed.");
    satelliteManager.removeListener(this);
  }

  public final String getAccountName(Context context) {
    // Left empty on any caught failure, which makes the method return an empty string.
    Account[] accounts = {};
    try {
      AuthEventLogger unusedLogger = AccountUtil.logger;
      // Start time for the latency records written on both the success and the failure path.
      long startTime = SystemClock.elapsedRealtime();
      Checks.checkNotNull(context);
      AuthEventLogger eventLogger = new AuthEventLogger(context, (byte[]) null);
      Account[] fetched;
      try {
        AuthChecks.checkNotEmpty("com.google");
        try {
          int unusedVersion = PlayServicesInfo.versionCode;
          PlayServicesChecker.ensureAvailable(context, 8400000);
        } catch (GooglePlayServicesIncorrectManifestValueException e) {
          // Converted so that the outer catch, which lists only the repairable and not-available
          // exceptions, also handles this case.
          throw new GooglePlayServicesNotAvailableException();
        }
        // Recorded as soon as the availability check passes, before the provider is queried.
        eventLogger.logLatency(0, startTime, SystemClock.elapsedRealtime());
        AuthChecks.checkNotMainThread(context);
        ContentProviderClient client =
            context
                .getContentResolver()
                .acquireContentProviderClient("com.google.android.gms.auth.accounts");
        // A missing provider is raised as RemoteException and ends in an empty-string result.
        if (client == null) {
          throw new RemoteException(
              "The com.google.android.gms.auth.accounts provider is not available.");
        }
        try {
          Bundle bundle = client.call("get_accounts", "com.google", new Bundle());
          if (bundle == null) {
            throw new RemoteException("Null result from AccountChimeraContentProvider");
          }
          Parcelable[] parcelableArray = bundle.getParcelableArray("accounts");
          if (parcelableArray == null) {
            throw new RemoteException("Key_Accounts is Null");
          }
          // Each element is cast one by one; a non-Account element throws ClassCastException,
          // which the generic catch below rewraps as RemoteException.
          fetched = new Account[parcelableArray.length];
          for (int i = 0; i < parcelableArray.length; i++) {
            fetched[i] = (Account) parcelableArray[i];
          }
        } catch (RemoteException e) {
          AccountUtil.logger.warn("RemoteException when fetching accounts", e);
          throw e;
        } catch (Exception e) {
          AccountUtil.logger.warn("Exception when getting accounts", e);
          throw new RemoteException("Accounts ContentProvider failed: " + e.getMessage());
        } finally {
          // The client is released whether the call succeeds or fails.
          client.release();
        }
      } catch (Exception e) {
        // Any failure is recorded with code 13 before it is rethrown to the outer handler.
        eventLogger.logLatency(13, startTime, SystemClock.elapsedRealtime());
        throw e;
      }
      ((LogBuilder)
              ((LogBuilder) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel",
                      "getAccountName",
                      178,
                      "SettingsGatewayViewModel.java"))
          .logValue("Retrieved accounts: %s", fetched);
      // Reached only when the fetch succeeded; on failure accounts stays empty.
      accounts = fetched;
    } catch (RemoteException
        | GooglePlayServicesRepairableException
        | GooglePlayServicesNotAvailableException e) {
      // Listed failures are only logged; any other exception type propagates to the caller.
      SupportUtils.logError(
          logger.atSevere(),
          "Failed to get accounts",
          "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel",
          "getAccountName",
          '\u00b6',
          "SettingsGatewayViewModel.java",
          e);
    }
    // Only the first account is used: with two accounts, the first one's name is returned.
    return accounts.length == 0 ? "" : accounts[0].name;
  }

  public final void emitState() {
    Boolean enabled = (Boolean) this.enabled.getValue();
    SatelliteEnablementState state = (SatelliteEnablementState) satelliteInfo.getValue();
    // Both values must be non-null; a partial state is not emitted.
    if (enabled == null || state == null) {
      return;
    }
    // A new UI data object is built for every change of either source.
    featureLiveData.setValue(new EnablementSettingsUiData(enabled, state));
  }

  /**
   * Runs once per model, paired with onCleared; the fragments call it on every view creation, and
   * the later calls do nothing. Registration and fetch failures are logged, not thrown, so the UI
   * keeps its last emitted state.
   */
  public final void initialize() {
    if (initialized) {
      return;
    }
    initialized = true;
    // Changes of either source are routed through a ViewEventHandler bound to this model.
    featureLiveData.addSource(enabled, new ViewEventHandler(this, 17));
    featureLiveData.addSource(satelliteInfo, new ViewEventHandler(this, 18));

    // The registration future's result is mapped by ProtoMapper on callbackExecutor, and a failed
    // registration is only logged.
    SatelliteFutureProcessor.addFailureLogger(
        FutureTransforms.transform(
                modemMonitor.registerListener(this),
                new ProtoMapper(6), callbackExecutor),
        "Failed to register for satellite modem state changed.");
    // Listener registration happens right after the modem registration is requested, without
    // waiting for it to finish.
    satelliteManager.addListener(this);
    // Requests the current enablement outputs so the screen need not wait for the first change
    // callback.
    SatelliteFutureProcessor.addFailureLogger(
        FutureTransforms.transform(
                satelliteManager.getOutputs(),
            new CallbackAdapter(this, 6), callbackExecutor),
        "Failed to get satellite enablement state.");
    // Only a failure of this future is handled here; its result is not used.
    SatelliteFutureProcessor.addFailureLogger(
        satelliteManager.getRegionTags(), "Failed to update satellite enablement state.");
    // Gives accountLiveData its first real value in place of the initial -1.
    refreshEmergencyContactCount();
  }

  /**
   * Called from the content controller's onResume. The contacts may have been edited in the
   * contacts screen the controller opens, so the count is looked up again.
   */
  public final void onResume() {
    refreshEmergencyContactCount();
  }

  /**
   * Receives modem states from the registration made in initialize and turns them into the enabled
   * flag.
   */
  @Override
  public final void onIntResult(int state) {
    ((LogBuilder)
            ((LogBuilder) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayViewModel",
                    "onSatelliteModemStateChanged",
                    102,
                    "SettingsGatewayViewModel.java"))
        .logInt("onSatelliteModemStateChanged %s", state);
    boolean enabled;
    // Only state 4 counts as disabled: state 4 gives false, while any other value, such as 2,
    // gives true.
    if (state != 4) {
      enabled = true;
    } else {
      enabled = false;
    }
    // Setting this source makes the mediator recheck both values and possibly emit new UI data.
    this.enabled.setValue(enabled);
  }

  /** Looks up the emergency contacts of the signed-in account in the background. */
  public final void refreshEmergencyContactCount() {
    // The version string from SwitchingCallable is fetched on the background executor and fed to
    // MultiTaskFunction kind 3, which yields -1 for an empty string. The count is delivered on
    // callbackExecutor, and failures are only logged.
    SatelliteFutureProcessor.addFailureLogger(
        FutureTransforms.transform(
                FutureTransforms.transformAsync(
                    FluentFuture.from(
                        backgroundExecutor.submit(
                            new SwitchingCallable(this, 2))),
                    new MultiTaskFunction(this, 3), backgroundExecutor),
            new CallbackAdapter(this, 4), callbackExecutor),
        "Failed to get emergency contact count.");
  }
}
