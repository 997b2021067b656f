/*
 * Packs four asynchronous follow-up steps of a modem configuration update into one function
 * object, with mode choosing which step runs when a() receives the previous stage's result. Mode 0
 * finishes a rollback by deleting the stored PARIS blobs for a slot, and first queues another
 * update job when the target version was not reached. Mode 1 writes configs and applies the
 * resulting update, mode 2 moves a download on by one version, and mode 3 and the default mode
 * spread work over a list of tasks. What handler, source and index hold depends on the mode, so
 * each constructor must be paired with the mode that reads its fields.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;

public final class ModeAsyncFunction implements ihk {
   private final int mode;
   /**
    * Slot index in modes 0 and 1, the version being processed in mode 2, the index handed to
    * BatchJob in mode 3, and the number of futures to read in the default mode.
    */
   public final int index;
   public final Object handler;
   public final Object source;

   public ModeAsyncFunction(UpgradeBatch taskGroup, List tasks, int index, int mode) {
      this.mode = mode;
      this.handler = taskGroup;
      this.source = tasks;
      this.index = index;
   }

   public ModeAsyncFunction(Object handler, int index, Object source, int mode) {
      this.mode = mode;
      this.handler = handler;
      this.index = index;
      this.source = source;
   }

   /**
    * Stores the arguments crosswise: the download store goes into source and the file key into
    * handler, which is the layout mode 2 reads back.
    */
   public ModeAsyncFunction(UpgradeChain downloadStore, int index, MddFileKey fileKey, int mode) {
      this.mode = mode;
      this.source = downloadStore;
      this.index = index;
      this.handler = fileKey;
   }

   @Override
   public final ListenableFuture a(Object input) throws Exception {
      switch(this.mode) {
         case 0: {
            ModemVersion propVersion = (ModemVersion) input;
            hyf logger = ParisUpdateHandler.logger;
            hym logEntry = (hym) ((hym) logger.f()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "scheduleUpgradeAlarmIfRollingBackToUnrecordedVersion", 1052, "ParisUpdateHandler.java");
            Object targetVersion = this.source;
            logEntry.C("newest version post update: %s; target paris version: %s", propVersion, targetVersion);
            // Equality with the target held in source decides between plain cleanup and queuing
            // one more update attempt.
            boolean reachedTarget = propVersion.equals(targetVersion);
            int index = this.index;
            Object handler = this.handler;
            if (reachedTarget) {
               ((hym) ((hym) logger.f()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "scheduleUpgradeAlarmIfRollingBackToUnrecordedVersion", 1056, "ParisUpdateHandler.java")).r("Rollback to target version complete, cleaning up PARIS blobs!");
               // The target was reached, so only the blobs under ParisRecordRepository.KEYS for
               // this index are removed, and that deletion's future is the result.
               return ((ParisUpdateHandler) handler).modemConfigManager.deleteBlobs(index, ParisRecordRepository.KEYS);
            }
            ParisUpdateHandler paris = (ParisUpdateHandler) handler;
            Context context = paris.context;
            // Job id 103 runs on the component named by the context's own class and is expedited;
            // the work item carries the attempt intent for the same index.
            JobInfo jobInfo = new JobInfo.Builder(103, new ComponentName(context, context.getClass())).setExpedited(true).build();
            context.getSystemService(JobScheduler.class).enqueue(jobInfo, new JobWorkItem(paris.buildAttemptUpdateIntent(index)));
            ((hym) ((hym) logger.f()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "scheduleUpgradeAlarmIfRollingBackToUnrecordedVersion", 1068, "ParisUpdateHandler.java")).r("Rolled back to newest recorded version before target. Cleaning up PARIS blobs!");
            // Blobs are deleted on this path too, after the job is queued, so both outcomes end
            // with the same cleanup.
            return paris.modemConfigManager.deleteBlobs(index, ParisRecordRepository.KEYS);
         }
         case 1: {
            Void unused = (Void) input;
            jcr builder = Header.DEFAULT_INSTANCE.p();
            ParisUpdateHandler paris = (ParisUpdateHandler) this.handler;
            ModemConfigUpdater scheduler = paris.parisVersions;
            Object header = this.source;
            // Configs for the slot are written from the header's update key and stored in a new
            // Header, which feeds both the post-update action and the follow-up SwitchingFunction
            // on the handler's executor.
            builder.t(scheduler.writeAllConfigs(this.index, ((ParisDataHeader) header).toUpdateKey()));
            Header update = (Header) builder.j();
            return FutureChain.f(scheduler.applyUpdate(ModemConfigDeltas.postUpdateAction(update)), new SwitchingFunction(update, 7), paris.executor);
         }
         case 2:
            if ((Boolean) input) {
               Object fileKey = this.handler;
               int version = this.index;
               Object store = this.source;
               MddFileKey currentKey = MddFileKey.fromVersion(version);
               UpgradeChain downloadStore = (UpgradeChain) store;
               // The key for the current version is stored in the context before the download
               // continues with the next version, e.g. index 4 stores key 4 and continues with 5.
               DownloadHelpers.setFileKeyVersion(downloadStore.context, currentKey);
               return downloadStore.continueDownload((MddFileKey) fileKey, version + 1);
            }

            // A false input ends the chain here without touching the store.
            return ikr.l(false);
         case 3: {
            Object payload = input;
            Object tasks = this.source;
            int index = this.index;
            Object handler = this.handler;
            UpgradeBatch taskGroup;
            // Starts a BatchJob for the task group at position 0 with the payload and index, run
            // on the group's executor over the same task list.
            return ikr.x((Iterable) tasks).callAsync(CallbackWrapper.wrap(new BatchJob(taskGroup = (UpgradeBatch) handler, payload, index, (List) tasks, 0)), taskGroup.executor);
         }
         default: {
            int count;
            // index only sets the capacity; results gets one entry for each future that yielded
            // true, so it can be shorter than count.
            List results = new ArrayList<>(count = this.index);
            for (int i = 0; i < count; i++) {
               // The futures in source line up by position with the group's tasks, so both lists
               // need at least count entries.
               if ((Boolean) ikr.u((Future) ((List) this.source).get(i))) {
                  PrefsMigration task = (PrefsMigration) ((UpgradeBatch) this.handler).tasks.get(i);
                  // A task whose provider already answers true contributes iiy.a; otherwise its
                  // SwitchingCallable is scheduled on the task's own executor.
                  results.add(((Boolean) ((com.google.common.base.Supplier) task.provider).get()).booleanValue() ? iiy.a
                        : ikr.p(new SwitchingCallable(task, 10), task.executor));
               }
            }
            return ikr.z(results).call(new ResultMapper(6), DirectExecutor.INSTANCE);
         }
      }
   }
}
