/*
 * Routes shared-file reads, writes and deletions by a migration mode read from PlayStoreChecker on
 * every call: ordinal 1 uses primaryStore alone, ordinal 3 uses localStore alone, and ordinal 2
 * starts with primaryStore and chains a follow-up step. For fetchByKey, fetchByToken, fetchByRef
 * and fetchTimestamp that step asks fallbackStore for the same input after recoverOnError has
 * turned the primary outcome into a Result. logComparison ends such chains by logging whether the
 * two results agree and resolving with the primary outcome. Any other ordinal, including 0, gives
 * the future from unexpectedStateFuture.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableSet;

public final class MigratingBlobStore implements SharedFileDao {
   public final EventLogger eventLogger;

   /**
    * Public so that ChainedFunction case 14 can start per-key fetches against it.
    */
   public final FileDownloadStore primaryStore;

   /**
    * Used as the comparison store in ordinal 2 only, read by ChainedFunction cases 13, 15, 17 and
    * 19.
    */
   public final FileDownloadStore fallbackStore;

   /**
    * The only store consulted in ordinal 3.
    */
   private final FileDownloadStore localStore;

   /**
    * Deleted by deleteFiles in ordinals 1 and 3.
    */
   private final Uri primaryUri;

   /**
    * Deleted by deleteFiles in ordinals 1 and 2.
    */
   private final Uri secondaryUri;

   private final PlayStoreChecker mode;

   private final ConfigStore2 fileHelper;

   /**
    * Runs every transform, catch and follow-up step of the chains, including those built inside
    * ChainedFunction.
    */
   public final Executor executor;

   /**
    * Read on each logComparison call; its value gates logging and is logged with the event.
    */
   public final BuildIdOverrides flags;

   public MigratingBlobStore(EventLogger eventLogger, FileDownloadStore primaryStore, FileDownloadStore fallbackStore, FileDownloadStore localStore, Uri primaryUri, Uri secondaryUri, PlayStoreChecker mode, ConfigStore2 fileHelper, Executor executor, BuildIdOverrides flags) {
      this.eventLogger = eventLogger;
      this.primaryStore = primaryStore;
      this.fallbackStore = fallbackStore;
      this.localStore = localStore;
      this.primaryUri = primaryUri;
      this.secondaryUri = secondaryUri;
      this.mode = mode;
      this.fileHelper = fileHelper;
      this.executor = executor;
      this.flags = flags;
   }

   private static ListenableFuture unexpectedStateFuture() {
      return ikr.k(new IllegalStateException("Migration flag had unexpected state"));
   }

   /**
    * A missing file is skipped rather than treated as an error; an IOException from the helper
    * propagates to the caller.
    */
   private final void deleteFile(Uri uri) throws IOException {
      ConfigStore2 helper = this.fileHelper;
      if (helper.exists(uri)) {
         helper.delete(uri);
      }
   }

   @Override
   public final ListenableFuture fetchAll() {
      // The mode is read on every call, not cached, so a change takes effect on the next request,
      // while a chain already built in ordinal 2 runs to its end.
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchAll();
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchAll()), new GroupFileFilter(this, 20), this.executor);
         case 3:
            return this.localStore.fetchAll();
         default:
            return unexpectedStateFuture();
      }
   }

   public final ListenableFuture recoverOnError(ListenableFuture future) {
      GroupMapper mapper = new GroupMapper(6);
      // catching wraps the already transformed future, so an exception thrown by GroupMapper(6)
      // itself also goes to GroupMapper(7); without the catch a primary failure would end the
      // chain before the comparison store is asked. Only Exception subclasses are caught.
      return ObjectsUtil.catching(ObjectsUtil.transform(future, mapper, this.executor), Exception.class, new GroupMapper(7), this.executor);
   }

   @Override
   public final ListenableFuture fetchTimestamp() {
      // Built on every call although only ordinal 2 passes it on, as the argument of opcode 19.
      ResultListComparator comparator = new ResultListComparator(13);
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchTimestamp();
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchTimestamp()), new ChainedFunction(this, comparator, 19), this.executor);
         case 3:
            return this.localStore.fetchTimestamp();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture deleteFiles() {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            try {
               // The finally block makes the secondary file's deletion run even when deleting the
               // primary file throws; if both throw, the secondary's exception is the one caught.
               try {
                  this.deleteFile(this.primaryUri);
               } finally {
                  this.deleteFile(this.secondaryUri);
               }
            } catch (IOException e) {
               // A failed deletion returns before primaryStore.deleteFiles is called, so the store
               // is left untouched.
               return ikr.k(e);
            }

            return this.primaryStore.deleteFiles();
         case 2:
            try {
               this.deleteFile(this.secondaryUri);
            } catch (IOException e) {
               return ikr.k(e);
            }

            // The primaryStore outcome goes to GroupFileFilter without recoverOnError, so a
            // failure here fails the returned future and that step does not run.
            return ObjectsUtil.transformAsync(this.primaryStore.deleteFiles(), new GroupFileFilter(this, 19), this.executor);
         case 3:
            try {
               this.deleteFile(this.primaryUri);
            } catch (IOException e) {
               return ikr.k(e);
            }

            return this.localStore.deleteFiles();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchByKey(SharedFileKey key) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByKey(key);
         case 2:
            // Opcode 13 then asks fallbackStore with the same key and, through opcode 18, logs
            // event 1100 on a mismatch.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByKey(key)), new ChainedFunction(this, key, 13), this.executor);
         case 3:
            return this.localStore.fetchByKey(key);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchByToken(ImmutableSet token) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByToken(token);
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByToken(token)), new ChainedFunction(this, token, 15), this.executor);
         case 3:
            return this.localStore.fetchByToken(token);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchByRef(SharedFileKey key) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByRef(key);
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByRef(key)), new ChainedFunction(this, key, 17), this.executor);
         case 3:
            return this.localStore.fetchByRef(key);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture putEntry(SharedFileKey key, SharedFileEntry entry) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.putEntry(key, entry);
         case 2:
            // Both the key and the entry are carried into ChainedFunction2 along with the primary
            // result.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.putEntry(key, entry)), new ChainedFunction2(this, key, entry, 18), this.executor);
         case 3:
            return this.localStore.putEntry(key, entry);
         default:
            return unexpectedStateFuture();
      }
   }

   /**
    * Agreement is tested with Result.equals: a match logs 1106, a mismatch the caller's code, e.g.
    * 1102 from opcode 12. The outcome depends only on primary, taken from its value when success
    * is set and from its error otherwise, so the comparison store never changes what the caller
    * sees.
    */
   public final ListenableFuture logComparison(Result primary, Result other, int eventCode) {
      int flagValue = this.flags.getValue();
      // Logging happens only when Logger3.isEnabled accepts the flag value; the returned outcome
      // is built the same way either way.
      if (Logger3.isEnabled(flagValue)) {
         if (primary.equals(other)) {
            this.eventLogger.log(1106, flagValue);
         } else {
            this.eventLogger.log(eventCode, flagValue);
         }
      }

      return (ListenableFuture)(primary.success ? ikr.l(primary.value()) : ikr.k((Throwable)primary.error()));
   }
}
