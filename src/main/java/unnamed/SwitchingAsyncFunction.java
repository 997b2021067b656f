/*
 * Single class for many unrelated async continuations. stepId chooses a case in a, and target is
 * cast to whatever that case needs, such as a FileGroupsStore, ConfigSyncer,
 * GddFileGroupPopulator, EventBatchLogger or an error to fail with. Several cases build new
 * instances of this class with other step ids, so steps 11 and 12 form one chain and steps 16 and
 * 17 form another. Any throwable raised in a, including the one case 9 throws on purpose, is
 * rethrown through sneakyThrow without wrapping, so callers see the original exception type.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures.FutureCombiner;

public final class SwitchingAsyncFunction implements kuk {
   // Selects which continuation this instance runs.
   private final int stepId;

   /**
    * Its type depends on stepId; a mismatched pair fails with a ClassCastException inside a.
    */
   public final Object target;

   public SwitchingAsyncFunction(Object target, int stepId) {
      this.stepId = stepId;
      this.target = target;
   }

   @Override
   public final ListenableFuture a(Object result) {
      try {
         int step = this.stepId;
         int i;
         // These are reused as the Boolean results of cases 0 and 1.
         Boolean false1 = false;
         Boolean true1 = true;
         switch (step) {
            case 0:
               // Cases 0 and 1 pass a write result through, logging a warning with target when it
               // is false. The false value is still returned through kox.o rather than as a
               // failure.
               if (!(Boolean)result) {
                  Logger4.warn("%s: Unable to write back subscription for file entry with %s", "SharedFileManager", this.target);
                  return kox.o(false1);
               } else {
                  return kox.o(true1);
               }
            case 1:
               if (!(Boolean)result) {
                  Logger4.warn("%s: Unable to modify file subscription for key %s", "SharedFileManager", this.target);
                  return kox.o(false1);
               } else {
                  return kox.o(true1);
               }
            case 2: {
               List list = (List)result;
               List futures = new ArrayList();
               Iterator iterator = list.iterator();

               while(true) {
                  Object target = this.target;
                  if (!iterator.hasNext()) {
                     // Runs once all reads are combined. The key list and the futures are in
                     // matching order, so element i of futures is the read for key i.
                     return FileGroupUtils.combineAll(futures).call(new PairCallable(list, futures, 8, null), ((FileGroupsStore)target).executor);
                  }

                  ErrorMessage groupKey = (ErrorMessage)iterator.next();
                  futures.add(((FileGroupsStore)target).readGroup(groupKey));
               }
            }
            case 3:
               // Cases 3 and 6 attach the IOException as suppressed to the target error and return
               // kwa.a.
               result = (IOException)result;
               ((ErrorBuilderFactory)this.target).addSuppressed((Throwable)result);
               return kwa.a;
            case 4:
               // Cases 4 and 7 ignore their input and return kox.n of the target, which must be a
               // Throwable.
               result = (Void)result;
               return kox.n((Throwable)this.target);
            case 5: {
               // A false write result becomes an error with UNABLE_TO_UPDATE_FILE_STATE_ERROR,
               // after a warning that names target.
               if (!(Boolean)result) {
                  Logger4.warn("%s: Unable to write back download info for file entry with %s", "DownloaderCallbackImpl", this.target);
                  ErrorBuilder errorBuilder = ErrorBuilderFactory.builder();
                  errorBuilder.code = ErrorCode.UNABLE_TO_UPDATE_FILE_STATE_ERROR;
                  return kox.n(errorBuilder.build());
               }

               return kwa.a;
            }
            case 6:
               result = (IOException)result;
               ((ErrorBuilderFactory)this.target).addSuppressed((Throwable)result);
               return kwa.a;
            case 7:
               result = (Void)result;
               return kox.n((Throwable)this.target);
            case 8: {
               DataFileProto fileProto = (DataFileProto)result;
               // A missing shared file becomes a SHARED_FILE_NOT_FOUND_ERROR, and a found one is
               // returned through kox.o.
               if (fileProto == null) {
                  Logger4.warn("%s: Shared file not found, newFileKey = %s", "DownloaderCallbackImpl", this.target);
                  ErrorBuilder errorBuilder = ErrorBuilderFactory.builder();
                  errorBuilder.code = ErrorCode.SHARED_FILE_NOT_FOUND_ERROR;
                  return kox.n(errorBuilder.build());
               }

               return kox.o(fileProto);
            }
            case 9:
               result = (Void)result;
               // Throws the target directly; the catch below rethrows it without wrapping.
               throw (Throwable)this.target;
            case 10: {
               Map map = (Map)result;
               // Writes the whole map through the target GroupStateStore, and that write's future
               // is the result.
               return ((GroupStateStore)this.target).writeAll(map);
            }
            case 11: {
               ClientConfigProto configProto = (ClientConfigProto)result;
               ClientFileProto clientFile = configProto.metadata;
               // A missing metadata message counts as the default instance. Only when the first
               // bit of its bitField is set is it returned without a sync.
               if ((((clientFile == null ? ClientFileProto.defaultInstance : clientFile).bitField & 1) != 0)) {
                  clientFile = configProto.metadata;
                  return kox.o(clientFile == null ? ClientFileProto.defaultInstance : clientFile);
               } else {
                  Object target;
                  // Otherwise a SwitchingCallable with step 9 is queued on the syncer's sequencer,
                  // and step 12 then returns the sequencer's latest value. Any Exception along the
                  // way is handled by SwitchingFallback 4.
                  FluentFuture chained = FluentFuture.from(((ConfigSyncer)(target = this.target)).sequencer.submitAsync(new SwitchingCallable(target, 9), ((ConfigSyncer)target).executor));
                  return chained.transformAsync(new SwitchingAsyncFunction(target, 12), ((ConfigSyncer)target).executor).catching(Exception.class, new SwitchingFallback(4), ((ConfigSyncer)target).executor);
               }
            }
            case 12:
               result = (Void)result;
               return ((ConfigSyncer)this.target).sequencer.latest();
            case 13: {
               com.google.common.base.Optional configHolder = (com.google.common.base.Optional) result;
               if (configHolder.isPresent()) {
                  Logger4.info("%s: CancelForegroundDownload future found for key = %s, cancelling...", "DownloaderImp", this.target);
                  ListenableFuture future = (ListenableFuture)configHolder.get();
                  // Cancels with false, so a task that is already running is not interrupted. An
                  // absent Optional is ignored.
                  future.cancel(false);
               }

               return kwa.a;
            }
            case 14: {
               GroupProto update = (GroupProto)result;
               int ignored = ImmutableList.of().size();
               kge builder = new kge();
               List groups = (ImmutableList)kox.x((Future)this.target);
               int size = groups.size();

               // Each group is copied into a builder, then o is applied with the group and then
               // with update, so update is applied last. Results keep the input order; for
               // example, two groups give two updated groups.
               for (i = 0; i < size; i++) {
                  lol group = (GroupProto)groups.get(i);
                  log groupBuilder = (log)group.a(5, null);
                  groupBuilder.o(group);
                  groupBuilder.o(update);
                  builder.i((GroupProto)groupBuilder.j());
               }

               return kox.o(builder.g());
            }
            case 15: {
               ErrorBuilderFactory errorFactory = (ErrorBuilderFactory)result;
               ErrorCode code = errorFactory.errorCode;
               int ignored = DownloadedElementsListener.flags;
               // Only GROUP_NOT_FOUND_ERROR is absorbed, with a debug log; every other error code
               // is returned through kox.n.
               if (code.equals(ErrorCode.GROUP_NOT_FOUND_ERROR)) {
                  Logger4.debug("%s: Received current active group %s, but could not be imported (either not found or outdated).", "GddDownloadedElementsListener", ((DataFileGroup)this.target).groupName);
                  return kwa.a;
               } else {
                  return kox.n((Throwable)errorFactory);
               }
            }
            case 16: {
               com.google.common.base.Optional configHolder = (com.google.common.base.Optional) result;
               boolean present = configHolder.isPresent();
               Object target = this.target;
               // A missing configuration id skips the sync and returns kwa.a.
               if (!present) {
                  Logger4.debug("%s: Empty configuration id found for corpus %s, skipping sync", "GddFileGroupPopulator", ((GddFileGroupPopulator)target).corpus.name());
                  return kwa.a;
               } else {
                  GddFileGroupPopulator holder = (GddFileGroupPopulator)target;
                  FeatureName corpusId = holder.corpus;
                  String configurationId = (String) configHolder.get();
                  // Each input future gets its own error code through mapFailure, so a failed
                  // account lookup and a failed token fetch can be told apart.
                  ListenableFuture accountFuture = holder.mapFailure(AccountFutures.currentAccount(), ErrorCode.GDD_INVALID_ACCOUNT, corpusId, configurationId);
                  // When the flag is off, no token is fetched and an already absent Optional is
                  // used instead.
                  ListenableFuture tokenFuture = holder.mapFailure(!holder.flags.isEnabled() ? kox.o(AbsentOptional.instance) : TokenFutures.fetchToken(), ErrorCode.GDD_FAIL_TO_RETRIEVE_ZWIEBACK_TOKEN, corpusId, configurationId);
                  FutureCombiner combined = FileGroupUtils.combineSucceeded(accountFuture, tokenFuture);
                  SyncCallable callable = new SyncCallable(target, accountFuture, tokenFuture, corpusId, configurationId, 2);
                  Executor executor = holder.executor;
                  ListenableFuture callFuture = combined.call(callable, executor);
                  // The SyncCallable runs only when both inputs succeed. Step 17 then discards the
                  // call's list and returns the token future, which feeds the MultiStepFunction
                  // with code 15.
                  FluentFuture chained = FileGroupUtils.chain(callFuture)
                     .transformAsync(new SwitchingAsyncFunction(tokenFuture, 17), executor)
                     .transformAsync(new MultiStepFunction(target, (Object) corpusId, (Object) configurationId, 15, (short[]) null), executor);
                  // Waits on both the chained steps and the call future before SyncResultFunction
                  // 0 receives the PairCallable's result.
                  return FluentFuture.from(FileGroupUtils.combineComplete(chained, callFuture)
                     .call(new PairCallable(chained, callFuture, 10, null), executor))
                     .transformAsync(new SyncResultFunction(0), executor);
               }
            }
            case 17: {
               List fileList = (List)result;
               return (ListenableFuture)this.target;
            }
            case 18: {
               ApplicationDiffProto diffProto = (ApplicationDiffProto)result;
               return ((DiffApplier)this.target).apply(diffProto);
            }
            case 19: {
               ImmutableList items = (ImmutableList) result;
               // An empty item list writes nothing.
               if (items.isEmpty()) {
                  return kwa.a;
               }
               Object target;
               Object owner = target = this.target;
               EventBatchLogger batchLogger = (EventBatchLogger)target;
               EventFilterConfig filterConfig = (EventFilterConfig)batchLogger.configProvider.get();
               log batchBuilder = FileEventBatch.defaultInstance.p();
               int size = items.size();
               // m is called on the builder before each write to its message whenever that
               // message's G check fails.
               if (!batchBuilder.b.G()) {
                  batchBuilder.m();
               }
               lol message;
               lol current = message = batchBuilder.b;
               FileEventBatch batch = (FileEventBatch) message;
               batch.bitField = 2 | batch.bitField;
               // eventCount records the size of the whole input list, counted before the type
               // filter below, so it can exceed the number of events actually added.
               batch.eventCount = size;
               if (!current.G()) {
                  batchBuilder.m();
               }
               FileEventBatch batchMessage = (FileEventBatch)batchBuilder.b;
               filterConfig.getClass();
               batchMessage.filterConfig = filterConfig;
               batchMessage.bitField |= 1;
               // Event types that the config lets through.
               Set set = new HashSet();
               for (int index = 0; index < filterConfig.enabledTypes.size(); index++) {
                  // Each type maps to typeNumber, with 0 raised to 1, minus one, so typeNumber 0
                  // and 1 both give 0 and 3 gives 2. Events below use the same mapping, which
                  // keeps both sides comparable.
                  int n = SuspendFunctionCaller.typeNumber(filterConfig.enabledTypes.getInt(index));
                  if (n == 0) {
                     n = 1;
                  }

                  --n;
                  set.add(n);
               }

               int size1 = items.size();

               for (i = 0; i < size1; i++) {
                  FileEvent event = (FileEvent)items.get(i);
                  int n = SuspendFunctionCaller.typeNumber(event.type);
                  if (n == 0) {
                     n = 1;
                  }

                  --n;
                  // Only events whose mapped type is enabled are added; with no enabled types the
                  // batch holds no events.
                  if (set.contains(n)) {
                     if (!batchBuilder.b.G()) {
                        batchBuilder.m();
                     }

                     FileEventBatch eventBatch = (FileEventBatch)batchBuilder.b;
                     event.getClass();
                     low events = eventBatch.events;
                     // The events list is replaced through lol.w before adding whenever its c
                     // check fails.
                     if (!events.c()) {
                        eventBatch.events = lol.w(events);
                     }

                     eventBatch.events.add(event);
                  }
               }

               FileEventBatch builtBatch = (FileEventBatch)batchBuilder.j();
               LogSink sink = batchLogger.logSink;
               LogEventBuilder eventBuilder = LogEvents.newBuilder();
               log recordBuilder = LogEvent.defaultInstance.p();
               if (!recordBuilder.b.G()) {
                  recordBuilder.m();
               }
               LogEvent record = (LogEvent)recordBuilder.b;
               builtBatch.getClass();
               record.fileEventBatch = builtBatch;
               record.bitField |= 0x10000;

               eventBuilder.setRecord((LogEvent) recordBuilder.j());
               ListenableFuture future2 = sink.write(eventBuilder.build());
               Executor executor = batchLogger.executor;
               // After the sink write, BatchResultFunction step 5 receives the owner and the
               // original, unfiltered item list.
               return kub.f(future2, new BatchResultFunction(owner, items, 5), executor);
            }

            default: {
               JobResult jobResult = (JobResult)result;
               // Any step id not listed above hands the JobResult to the target JobHandler.
               return ((JobHandler)this.target).handle(jobResult);
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, and the erased cast does nothing at
      // run time, so checked exceptions leave a without being wrapped.
      throw (T) thrown;
   }
}
