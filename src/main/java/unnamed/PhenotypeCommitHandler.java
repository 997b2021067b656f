/*
 * Reacts to the outcome of a Phenotype flag commit for SconePhenotypeReceiver. On failure it logs
 * and stops. On success it logs and, unless DeviceUtils.shouldSkipFlagUpdates says to skip, walks
 * a fixed sequence of optional hooks. Each hook comes as an Optional from one of the receiver's
 * injected providers, D through R, and runs only when present, so an absent hook skips just its
 * own step. Hooks receive the handler's context, its intent or the committer's leveldbVersions
 * map, read back out of small holder objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

import java.util.Optional;

import java.util.HashMap;

public final class PhenotypeCommitHandler implements PhenotypeCommitCallback {
  public final SconePhenotypeReceiver receiver;
  public final Context context;
  public final Intent intent;
  /**
   * Read only for its leveldbVersions map, as left by its last processConfigurations call.
   */
  public final LevelDbVersionConfig committer;
  
  public PhenotypeCommitHandler(SconePhenotypeReceiver receiver, Context context, Intent intent, LevelDbVersionConfig committer) {
    super();
    this.receiver = receiver;
    this.context = context;
    this.intent = intent;
    this.committer = committer;
  }

  /**
   * Called once the commit finishes. success selects between the hook chain and a single failure
   * log.
   */
  public final void handlePhenotypeCommit(boolean success) {
      if (success) {
        Context context = this.context;
        ((kkm)((kkm)SconePhenotypeReceiver.logger.d().h(LogTagKeys.a, "PhenotypeReceiver")).j("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "handlePhenotypeCommit", 348, "SconePhenotypeReceiver.java")).s("PhenotypeFlagCommitter successfully committed for user.");
        // When the device says to skip flag updates, no hook runs, although the success log above
        // has already been written.
        if (DeviceUtils.shouldSkipFlagUpdates(context)) {
        }
        else {
          SconePhenotypeReceiver receiver = this.receiver;
          // The CallbackConsumer serves here as a holder. Its target field is read back and cast
          // to Context for the static call.
          Optional optional = (Optional) receiver.injectedProviderD.a();
          CallbackConsumer callbackConsumer1 = new CallbackConsumer(context, 3);
          // true == isPresent() is just the presence test. When the Optional is empty, the holder
          // is built but never read.
          if (true == optional.isPresent()) {
            Object instance = optional.get();
            Object target = callbackConsumer1.target;
            PackageUpdater packageUpdater = (PackageUpdater) instance;
            // The PackageUpdater instance is only cast. The call is static and uses only the context.
            PackageUpdater.onPhenotypeUpdated((Context) target);
          }
          Intent intent = this.intent;
          Optional optional1 = (Optional) receiver.injectedProviderE.a();
          // PerfStatsEntry keeps the two values crossed: second is read back as the Context and
          // first as the Intent, the reverse of the constructor's argument order.
          PerfStatsEntry entry1 = new PerfStatsEntry(context, intent, 15, null);
          if (true == optional1.isPresent()) {
            Object instance = optional1.get();
            Object entryContext = entry1.second;
            Object entryIntent = entry1.first;
            RecyclerViewDelegate delegate = (RecyclerViewDelegate) instance;
            Intent intentValue = (Intent) entryIntent;
            delegate.registerAwareness((Context) entryContext, intentValue);
          }
          LevelDbVersionConfig committer = this.committer;
          Optional optional2 = (Optional) receiver.injectedProviderF.a();
          // The map is cleared on each processConfigurations call and then holds at most the three
          // LevelDB version keys.
          HashMap leveldbVersions = committer.leveldbVersions;
          // Same crossed layout: second holds the context and first holds the map.
          PerfStatsEntry entry2 = new PerfStatsEntry(context, leveldbVersions, 16, null);
          if (true == optional2.isPresent()) {
            Object instance = optional2.get();
            Object entryContext = entry2.second;
            Object entryMap = entry2.first;
            CbrsUtils cbrsUtils = (CbrsUtils) instance;
            HashMap map = (HashMap) entryMap;
            CbrsUtils.sendPhenotypeUpdate((Context) entryContext, map);
          }
          // Each remaining step repeats the pattern: query the provider, build a holder around the
          // context, and run the hook only if the Optional holds a value. Steps run in the order
          // written.
          Optional optional3 = (Optional) receiver.injectedProviderG.a();
          DispatchingConsumer3 dispatchingConsumer1 = new DispatchingConsumer3(context, 18);
          if (true == optional3.isPresent()) {
            Object instance = optional3.get();
            Object target = dispatchingConsumer1.target;
            MetricEvent metricEvent = (MetricEvent) instance;
            MetricEvent.onFlagsChanged((Context) target);
          }
          Optional optional4 = (Optional) receiver.injectedProviderH.a();
          DispatchingConsumer3 dispatchingConsumer2 = new DispatchingConsumer3(context, 19);
          if (true == optional4.isPresent()) {
            Object instance = optional4.get();
            Object target = dispatchingConsumer2.target;
            SconeUtil sconeUtil = (SconeUtil) instance;
            SconeUtil.sendPhenotypeFlagsBroadcast((Context) target);
          }
          Optional optional5 = (Optional) receiver.injectedProviderI.a();
          DispatchingConsumer3 dispatchingConsumer3 = new DispatchingConsumer3(context, 20);
          if (true == optional5.isPresent()) {
            Object instance = optional5.get();
            Object target = dispatchingConsumer3.target;
            SconeUtil sconeUtil = (SconeUtil) instance;
            SconeUtil.onPhenotypeFlagsChanged((Context) target);
          }
          Optional optional6 = (Optional) receiver.injectedProviderJ.a();
          CallbackConsumer callbackConsumer2 = new CallbackConsumer(context, 1);
          if (true == optional6.isPresent()) {
            Object instance = optional6.get();
            Object target = callbackConsumer2.target;
            ModemUtils modemUtils = (ModemUtils) instance;
            ModemUtils.scheduleExperimentFeatureUpdate((Context) target);
          }
          Optional optional7 = (Optional) receiver.injectedProviderK.a();
          CallbackConsumer callbackConsumer3 = new CallbackConsumer(context, 0);
          // Unlike most steps, this one calls a method on the provided RecyclerViewDelegate itself
          // rather than a static helper.
          if (true == optional7.isPresent()) {
            Object instance = optional7.get();
            Object target = callbackConsumer3.target;
            ((RecyclerViewDelegate) instance).initialize((Context) target);
          }
          Optional optional8 = (Optional) receiver.injectedProviderL.a();
          CallbackConsumer callbackConsumer4 = new CallbackConsumer(context, 2);
          if (true == optional8.isPresent()) {
            Object instance = optional8.get();
            Object target = callbackConsumer4.target;
            SconeUtil sconeUtil = (SconeUtil) instance;
            SconeUtil.startOtaUpdate((Context) target);
          }
          Optional optional9 = (Optional) receiver.injectedProviderM.a();
          // This step needs no context: the provided Startable is started directly.
          if (true == optional9.isPresent()) {
            Startable startable = (Startable) optional9.get();
            startable.start();
          }
          Optional optional10 = (Optional) receiver.injectedProviderN.a();
          DispatchingConsumer3 dispatchingConsumer4 = new DispatchingConsumer3(context, 13);
          if (true == optional10.isPresent()) {
            Object instance = optional10.get();
            Object target = dispatchingConsumer4.target;
            BuildInfo buildInfo = (BuildInfo) instance;
            BuildInfo.onFlagsChanged((Context) target);
          }
          Optional optional11 = (Optional) receiver.injectedProviderO.a();
          DispatchingConsumer3 dispatchingConsumer5 = new DispatchingConsumer3(context, 14);
          if (true == optional11.isPresent()) {
            Object instance = optional11.get();
            Object target = dispatchingConsumer5.target;
            TelephonyStatsWriter telephonyStatsWriter = (TelephonyStatsWriter) instance;
            // The TelephonyStatsWriter instance only decides whether the step runs. The call that
            // runs is the static PerfStatsFlagsUpdater.updateServices.
            PerfStatsFlagsUpdater.updateServices((Context) target);
          }
          Optional optional12 = (Optional) receiver.injectedProviderP.a();
          DispatchingConsumer3 dispatchingConsumer6 = new DispatchingConsumer3(context, 15);
          if (true == optional12.isPresent()) {
            Object instance = optional12.get();
            Object target = dispatchingConsumer6.target;
            ErrorLogger errorLogger = (ErrorLogger) instance;
            ErrorLogger.onFlagsChanged((Context) target);
          }
          Optional optional13 = (Optional) receiver.injectedProviderQ.a();
          DispatchingConsumer3 dispatchingConsumer7 = new DispatchingConsumer3(context, 16);
          if (true == optional13.isPresent()) {
            Object instance = optional13.get();
            Object target = dispatchingConsumer7.target;
            SatelliteUtils satelliteUtils = (SatelliteUtils) instance;
            // Likewise, the SatelliteUtils instance only decides whether the step runs, and
            // SsbServiceHelper.handleSsbService does the work.
            SsbServiceHelper.handleSsbService((Context) target);
          }
          Optional optional14 = (Optional) receiver.injectedProviderR.a();
          DispatchingConsumer3 dispatchingConsumer8 = new DispatchingConsumer3(context, 17);
          if (true == optional14.isPresent()) {
            Object instance = optional14.get();
            Object target = dispatchingConsumer8.target;
            ((PhoneSatellitePhenotypeInterface) instance).updateFlags((Context) target);
          }
        }
        // Success returns here, so the failure log below is reached only when success is false.
        return;
      }
      ((kkm)((kkm)SconePhenotypeReceiver.logger.f().h(LogTagKeys.a, "PhenotypeReceiver")).j("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "handlePhenotypeCommit", 371, "SconePhenotypeReceiver.java")).s("Phenotype flags failed to commit.");
      return;
  }
}
