/*
 * Exposes a suspending lookup of the last validated APN for a subscription. It builds a
 * DataHealthSettings request and hands the request, together with a cancellable continuation, to
 * the executor as an ExecutorTask. It then returns the continuation's result, which is
 * COROUTINE_SUSPENDED until the callback chain resumes it.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ValidatedApnProviderImpl implements ValidatedApnProvider {
   public static final Logger6 LOGGER = Logger6.create("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ValidatedApnProviderImpl");
   public final DataHealthServiceClient apnSource;
   private final Executor executor;

   public ValidatedApnProviderImpl(DataHealthServiceClient apnSource, Executor executor) {
      this.apnSource = apnSource;
      this.executor = executor;
   }

   @Override
   public final Object getLastValidatedApn(int subId, ApnSettingType apnSettingType, Continuation callback) {
      // Wraps the intercepted caller continuation with resume mode 1, and initCancellability must
      // run before the continuation is handed off.
      CancellableContinuationImpl iter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(callback), 1);
      iter.initCancellability();
      MessageBuilder builder = DataHealthSettings.DEFAULT_INSTANCE.newBuilder();
      if (!builder.instance.isMutable()) {
         // The builder's instance may be shared, so it is copied before any field is written.
         builder.copyOnWrite();
      }
      ProtoMessage instance = builder.instance;
      DataHealthSettings settings = (DataHealthSettings) instance;
      settings.bitField0_ = 1 | settings.bitField0_;
      // Bit 1 of bitField0_ marks the field holding subId as present.
      settings.pollIntervalMillis_ = subId;
      if (!instance.isMutable()) {
         builder.copyOnWrite();
      }
      DataHealthSettings updated = (DataHealthSettings) builder.instance;
      updated.maxRetries_ = apnSettingType.getNumber();
      // Bit 4 marks maxRetries_, which holds the numeric value of apnSettingType, as present.
      updated.bitField0_ |= 4;
      ProtoMessage built = builder.build();
      Executor executor = this.executor;
      DataHealthSettings request = (DataHealthSettings) built;
      executor.execute(new ExecutorTask(this, iter, request, 12));
      return iter.getResult();
   }
}
