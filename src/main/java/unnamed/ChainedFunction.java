/*
 * Routes each continuation step of the ordinal-2 comparison chains in MigratingFileStore and
 * MigratingBlobStore through one switch on opcode, which fixes what source, argument and the
 * incoming value mean. Query opcodes ask a store's comparison store (delegate or fallbackStore)
 * for the same request, pass that outcome through recoverOnError, and chain a new step that
 * carries the earlier result with it. Logging opcodes hand the two results to logComparison with a
 * fixed event code. The two constructors differ only in which parameter lands in source and which
 * in argument, so each opcode's casts rely on the caller having used the matching one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.collect.ImmutableSet;

public final class ChainedFunction implements AsyncFunction {
   /**
    * Set once at construction; any value without its own case, such as 20 from case 15, falls to
    * the default branch.
    */
   private final int opcode;

   public final Object source;

   public final Object argument;

   /**
    * Java overload resolution picks the other constructor whenever the second argument's static
    * type is jcw, so this one is used when the store or a Result comes second.
    */
   public ChainedFunction(Object source, Object argument, int opcode) {
      this.opcode = opcode;
      this.source = source;
      this.argument = argument;
   }

   // Message arguments are kept in source and the store in argument.
   public ChainedFunction(Object argument, jcw source, int opcode) {
      this.opcode = opcode;
      this.argument = argument;
      this.source = source;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      // Input's meaning depends on the opcode: the primary store's result in the query cases, the
      // comparison store's result in the logging cases, and a list of keys in case 14.
      switch(this.opcode) {
         case 0:
            // argument carries the earlier primary result and input the later comparison result;
            // the constant is the event logged when they differ.
            return ((MigratingFileStore)this.source).logComparison((Result)this.argument, (Result)input, 1097);
         case 1:
            return ((MigratingFileStore)this.source).logComparison((Result)this.argument, (Result)input, 1088);
         case 2: {
            MigratingFileStore store = (MigratingFileStore)this.argument;
            DelegateFileStore delegate = store.delegate;
            // Trace for fetchByKeyId in ordinal 2: the primary result arrives as input, delegate
            // is asked with the same message, and opcode 7 then calls logComparison(primary,
            // delegate result, 1089).
            return ObjectsUtil.transformAsync(store.recoverOnError(delegate.fetchByKeyId((ErrorMessage)this.source)), new ChainedFunction(store, (Result)input, 7), store.executor);
         }
         case 3: {
            MigratingFileStore store = (MigratingFileStore)this.argument;
            DelegateFileStore delegate = store.delegate;
            // Same shape as case 2, for fetchByName; the follow-up opcode 10 logs event 1090 on a
            // mismatch.
            return ObjectsUtil.transformAsync(store.recoverOnError(delegate.fetchByName((ErrorMessage)this.source)), new ChainedFunction(store, (Result)input, 10), store.executor);
         }
         case 4:
            return ((MigratingFileStore)this.source).logComparison((Result)this.argument, (Result)input, 1099);
         case 5: {
            MigratingFileStore store = (MigratingFileStore)this.source;
            DelegateFileStore delegate = store.delegate;
            ListenableFuture ids = store.recoverOnError(delegate.fetchIds());
            // The comparator built in fetchIds travels with the primary result into
            // ChainedFunction2.
            return ObjectsUtil.transformAsync(ids, new ChainedFunction2(store, (Result)input, (Comparator)this.argument, 15), store.executor);
         }
         case 6: {
            MigratingFileStore store = (MigratingFileStore)this.source;
            DelegateFileStore delegate = store.delegate;
            // argument holds the list given to fetchAllOf, so delegate is asked for the same
            // items.
            return ObjectsUtil.transformAsync(store.recoverOnError(delegate.fetchAllOf((List)this.argument)), new GroupFileMapper(store, (Result)input, 16), store.executor);
         }
         case 7:
            return ((MigratingFileStore)this.source).logComparison((Result)this.argument, (Result)input, 1089);
         case 8: {
            MigratingFileStore store = (MigratingFileStore)this.argument;
            DelegateFileStore delegate = store.delegate;
            return ObjectsUtil.transformAsync(store.recoverOnError(delegate.fetchByRange((ErrorMessage)this.source)), new GroupFileMapper(store, (Result)input, 14), store.executor);
         }
         case 9: {
            MigratingFileStore store = (MigratingFileStore)this.argument;
            DelegateFileStore delegate = store.delegate;
            return ObjectsUtil.transformAsync(store.recoverOnError(delegate.fetchByKey((FileGroupHolder)this.source)), new GroupFileMapper(store, (Result)input, 18), store.executor);
         }
         case 10:
            return ((MigratingFileStore)this.source).logComparison((Result)this.argument, (Result)input, 1090);
         case 11:
            return ((MigratingBlobStore)this.source).logComparison((Result)this.argument, (Result)input, 1101);
         case 12:
            return ((MigratingBlobStore)this.source).logComparison((Result)this.argument, (Result)input, 1102);
         case 13: {
            MigratingBlobStore store = (MigratingBlobStore)this.argument;
            FileDownloadStore fallbackStore = store.fallbackStore;
            // In the blob store fallbackStore is the comparison store, and opcode 18 then logs
            // event 1100 on a mismatch.
            return ObjectsUtil.transformAsync(store.recoverOnError(fallbackStore.fetchByKey((SharedFileKey)this.source)), new ChainedFunction(store, (Result)input, 18), store.executor);
         }
         case 14: {
            List keys = (List)input;
            ArrayList futures = new ArrayList();
            Iterator iterator = keys.iterator();

            while(iterator.hasNext()) {
               Object key = iterator.next();
               // One fetch per key is started in list order, so futures matches keys index for
               // index when both are handed to GroupTask.
               futures.add(((MigratingBlobStore)this.source).primaryStore.fetchByKey((SharedFileKey)key));
            }

            // With whenAllSucceed the combined future fails if any single fetch fails and
            // GroupTask is then not run; an empty key list gives no fetches at all.
            com.google.common.util.concurrent.Futures.FutureCombiner combined = com.google.common.util.concurrent.Futures.whenAllSucceed(futures);
            Boolean flag = (Boolean)this.argument;
            MigratingBlobStore store = (MigratingBlobStore)this.source;
            return combined.callAsync(new GroupTask(store, keys, futures, flag, 8), store.executor);
         }
         case 15: {
            MigratingBlobStore store = (MigratingBlobStore)this.source;
            FileDownloadStore fallbackStore = store.fallbackStore;
            // Opcode 20 has no case of its own, so the follow-up step takes the default branch and
            // logs event 1100.
            return ObjectsUtil.transformAsync(store.recoverOnError(fallbackStore.fetchByToken((ImmutableSet)this.argument)), new ChainedFunction(store, (Result)input, 20), store.executor);
         }
         case 16:
            return ((MigratingBlobStore)this.source).logComparison((Result)this.argument, (Result)input, 1104);
         case 17: {
            MigratingBlobStore store = (MigratingBlobStore)this.argument;
            FileDownloadStore fallbackStore = store.fallbackStore;
            // The follow-up opcode 12 logs event 1102 on a mismatch.
            return ObjectsUtil.transformAsync(store.recoverOnError(fallbackStore.fetchByRef((SharedFileKey)this.source)), new ChainedFunction(store, (Result)input, 12), store.executor);
         }
         case 18:
            return ((MigratingBlobStore)this.source).logComparison((Result)this.argument, (Result)input, 1100);
         case 19: {
            MigratingBlobStore store = (MigratingBlobStore)this.source;
            FileDownloadStore fallbackStore = store.fallbackStore;
            // The comparator built in MigratingBlobStore.fetchTimestamp is passed on with the
            // primary result.
            return ObjectsUtil.transformAsync(store.recoverOnError(fallbackStore.fetchTimestamp()), new ChainedFunction2(store, (Result)input, (Comparator)this.argument, 17), store.executor);
         }
         default:
            // Reached by opcode 20 and any other unlisted value; the cast assumes source holds a
            // MigratingBlobStore.
            return ((MigratingBlobStore)this.source).logComparison((Result)this.argument, (Result)input, 1100);
      }
   }
}
