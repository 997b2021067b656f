/*
 * Routes file-store requests by the ordinal from PlayStoreChecker, read on every call: 1 uses
 * primaryStore alone, 2 uses primaryStore and then a comparison step, 3 uses fallbackStore alone,
 * and any other ordinal yields unexpectedStateFuture. In ordinal 2 each method passes the primary
 * outcome through recoverOnError and chains a ChainedFunction, ChainedFunction2, GroupFileMapper
 * or GroupFileFilter step; the ChainedFunction path asks delegate with the same input.
 * logComparison and logListComparison log agreement or a per-request event code and resolve with
 * the primary outcome. deleteFiles removes files by Uri and reaches no store.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class MigratingFileStore implements FileStore {
   private final EventLogger eventLogger;

   private final PrimaryFileStore primaryStore;

   /**
    * Used only in ordinal 3; the constructor takes delegate before fallbackStore, both of the same
    * type, so argument order alone decides which store has which role.
    */
   private final DelegateFileStore fallbackStore;

   /**
    * Comparison store for ordinal 2; public because ChainedFunction cases 2, 3, 5, 6, 8 and 9 read
    * it from the store.
    */
   public final DelegateFileStore delegate;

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
    * Public so ChainedFunction schedules its follow-up steps on the same executor.
    */
   public final Executor executor;

   /**
    * Its value gates both logging methods and is logged with each event.
    */
   private final BuildIdOverrides flags;

   public MigratingFileStore(EventLogger eventLogger, PrimaryFileStore primaryStore, DelegateFileStore delegate, DelegateFileStore fallbackStore, Uri primaryUri, Uri secondaryUri, PlayStoreChecker mode, ConfigStore2 fileHelper, Executor executor, BuildIdOverrides flags) {
      this.eventLogger = eventLogger;
      this.primaryStore = primaryStore;
      this.fallbackStore = fallbackStore;
      this.delegate = delegate;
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
    * A missing file is skipped; an IOException from the helper reaches deleteFiles, which turns it
    * into its returned future.
    */
   private final void deleteFile(Uri uri) throws IOException {
      ConfigStore2 helper = this.fileHelper;
      if (helper.exists(uri)) {
         helper.delete(uri);
      }
   }

   // Mode 1 uses the primary store, mode 2 uses it and compares the result with the delegate, mode 3 uses the fallback store.
   @Override
   public final ListenableFuture fetchByKey(FileGroupHolder key) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByKey(key);
         case 2:
            // Opcode 9 asks delegate.fetchByKey with the same key and hands both results to
            // GroupFileMapper opcode 18.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByKey(key)), new ChainedFunction(this, key, 9), this.executor);
         case 3:
            return this.fallbackStore.fetchByKey(key);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchAll() {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchAll();
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchAll()), new GroupFileFilter(this, 16), this.executor);
         case 3:
            return this.fallbackStore.fetchAll();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchTimestamp() {
      // Built on every call but used only in ordinal 2, where GroupFileMapper opcode 15 receives
      // it.
      ResultListComparator comparator = new ResultListComparator(12);
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchTimestamp();
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchTimestamp()), new GroupFileMapper(this, comparator, 15), this.executor);
         case 3:
            return this.fallbackStore.fetchTimestamp();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchIds() {
      ResultListComparator comparator = new ResultListComparator(11);
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchIds();
         case 2:
            // The comparator travels with the primary result through ChainedFunction case 5, which
            // queries delegate.fetchIds, into ChainedFunction2.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchIds()), new ChainedFunction(this, comparator, 5), this.executor);
         case 3:
            return this.fallbackStore.fetchIds();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchLatest() {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchLatest();
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchLatest()), new GroupFileFilter(this, 18), this.executor);
         case 3:
            return this.fallbackStore.fetchLatest();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture deleteFiles() {
      // No store's deleteFiles is called in any ordinal; only the Uri files are removed.
      switch(this.mode.getMode().ordinal()) {
         case 1:
            try {
               try {
                  // The finally block still deletes the secondary file when the primary deletion
                  // throws; if both throw, the secondary's exception is the one caught.
                  this.deleteFile(this.primaryUri);
               } finally {
                  this.deleteFile(this.secondaryUri);
               }

               // Reached only when both deletions finish without an IOException.
               return iiy.a;
            } catch (IOException e) {
               return ikr.k(e);
            }
         case 2:
            try {
               // Ordinal 2 keeps the primary file and removes only the secondary one; ordinal 3
               // does the reverse.
               this.deleteFile(this.secondaryUri);
               return iiy.a;
            } catch (IOException e) {
               return ikr.k(e);
            }
         case 3:
            try {
               this.deleteFile(this.primaryUri);
               return iiy.a;
            } catch (IOException e) {
               return ikr.k(e);
            }
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchByRange(ErrorMessage message) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByRange(message);
         case 2:
            // Opcode 8 asks delegate.fetchByRange with the same message and passes both results to
            // GroupFileMapper opcode 14.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByRange(message)), new ChainedFunction(this, message, 8), this.executor);
         case 3:
            return this.fallbackStore.fetchByRange(message);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchByName(ErrorMessage message) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByName(message);
         case 2:
            // Opcode 3 asks delegate.fetchByName and then opcode 10 logs event 1090 on a mismatch.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByName(message)), new ChainedFunction(this, message, 3), this.executor);
         case 3:
            return this.fallbackStore.fetchByName(message);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchByKeyId(ErrorMessage message) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchByKeyId(message);
         case 2:
            // Opcode 2 asks delegate.fetchByKeyId and then opcode 7 logs event 1089 on a mismatch.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchByKeyId(message)), new ChainedFunction(this, message, 2), this.executor);
         case 3:
            return this.fallbackStore.fetchByKeyId(message);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture fetchAllOf(List items) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.fetchAllOf(items);
         case 2:
            // Opcode 6 asks delegate.fetchAllOf with the same list and passes both results to
            // GroupFileMapper opcode 16.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.fetchAllOf(items)), new ChainedFunction(this, items, 6), this.executor);
         case 3:
            return this.fallbackStore.fetchAllOf(items);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture clearAll() {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.clearAll();
         case 2:
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.clearAll()), new GroupFileFilter(this, 17), this.executor);
         case 3:
            return this.fallbackStore.clearAll();
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture putEntry(ErrorMessage message, FileGroupHolder entry) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.putEntry(message, entry);
         case 2:
            // Both message and entry are carried into ChainedFunction2 opcode 14 with the primary
            // result.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.putEntry(message, entry)), new ChainedFunction2(this, message, entry, 14), this.executor);
         case 3:
            return this.fallbackStore.putEntry(message, entry);
         default:
            return unexpectedStateFuture();
      }
   }

   @Override
   public final ListenableFuture removeAll(List items) {
      switch(this.mode.getMode().ordinal()) {
         case 1:
            return this.primaryStore.removeAll(items);
         case 2:
            // The item list is carried into GroupFileMapper opcode 19 along with the primary
            // result.
            return ObjectsUtil.transformAsync(this.recoverOnError(this.primaryStore.removeAll(items)), new GroupFileMapper(this, items, 19), this.executor);
         case 3:
            return this.fallbackStore.removeAll(items);
         default:
            return unexpectedStateFuture();
      }
   }

   /**
    * ChainedFunction casts the value of this future to Result, so both GroupMapper(4) and
    * GroupMapper(5) must produce one; the catch also covers an exception thrown by GroupMapper(4).
    */
   public final ListenableFuture recoverOnError(ListenableFuture future) {
      GroupMapper mapper = new GroupMapper(4);
      return ObjectsUtil.catching(ObjectsUtil.transform(future, mapper, this.executor), Exception.class, new GroupMapper(5), this.executor);
   }

   /**
    * A match under Result.equals logs 1107 here; for example opcode 7 with differing results logs
    * 1089. The returned outcome comes only from primary.
    */
   public final ListenableFuture logComparison(Result primary, Result other, int eventCode) {
      int flagValue = this.flags.getValue();
      if (Logger3.isEnabled(flagValue)) {
         if (primary.equals(other)) {
            this.eventLogger.log(1107, flagValue);
         } else {
            this.eventLogger.log(eventCode, flagValue);
         }
      }

      return (ListenableFuture)(primary.success ? ikr.l(primary.value()) : ikr.k((Throwable)primary.error()));
   }

   /**
    * Agreement uses Result.sameValues with the given comparator instead of equals, and a match
    * logs 1106.
    */
   public final ListenableFuture logListComparison(Result primary, Result other, Comparator comparator, int eventCode) {
      int flagValue = this.flags.getValue();
      if (Logger3.isEnabled(flagValue)) {
         if (Result.sameValues(primary, other, comparator)) {
            this.eventLogger.log(1106, flagValue);
         } else {
            this.eventLogger.log(eventCode, flagValue);
         }
      }

      if (primary.success) {
         List list = (List)primary.value();
         // getClass throws NullPointerException on a null list, so a successful Result holding
         // null fails here rather than later.
         list.getClass();
         return ikr.l(list);
      }

      Object error = primary.error();
      // Same null check for the error of a failed Result.
      error.getClass();
      return ikr.k((Throwable)error);
   }
}
