/*
 * Runs one of four callback-to-channel producers for a single subscription id, chosen by variant.
 * Each producer registers a platform callback built around the ProducerScope. It then suspends in
 * awaitClose with a Function0 that unregisters that callback, so the registration lasts while the
 * channel stays open. invoke never runs the instance it is called on: create makes a fresh copy
 * with the same subId, owner and variant, stores the ProducerScope in scope, and invokeSuspend
 * starts on that copy.
 */
package unnamed;

import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsMmTelManager;

import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ImsWaitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the producer body has run. It is set to 1 just before awaitClose, so a resumption
    * only checks the result and returns Unit.
    */
   int label;
   /**
    * Holds the ProducerScope passed to invoke; create writes it on the copy, and it is read only
    * on the first run.
    */
   private Object scope;
   // 0: telephony callback, 1: mobile data network, 2: IMS registered, 3: IMS unregistered
   private final int variant;
   final int subId;
   /**
    * Holds a VoiceRecoveryService for variants 0, 2 and 3, and a MobileDataRecoveryService for
    * variant 1; invokeSuspend casts it to match.
    */
   final Object owner;

   /**
    * Used for variant 1. The four constructors set the same fields and differ only in parameter
    * types and order, so create can pass either owner type.
    */
   public ImsWaitSuspend(int subId, MobileDataRecoveryService mobileDataRecoveryService, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.subId = subId;
      this.owner = mobileDataRecoveryService;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               // Every branch does the same thing; the variant reaches the copy through create.
               Continuation continuation = create((ProducerScope) p1, (Continuation) p2);
               return ((ImsWaitSuspend) continuation).invokeSuspend(Unit.INSTANCE);
            }
            Continuation continuation = create((ProducerScope) p1, (Continuation) p2);
            return ((ImsWaitSuspend) continuation).invokeSuspend(Unit.INSTANCE);
         }
         Continuation continuation = create((ProducerScope) p1, (Continuation) p2);
         return ((ImsWaitSuspend) continuation).invokeSuspend(Unit.INSTANCE);
      }
      Continuation continuation = create((ProducerScope) p1, (Continuation) p2);
      return ((ImsWaitSuspend) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int variant = this.variant;
         if (variant != 0) {
            if (variant != 1) {
               if (variant != 2) {
                  // Variant 3 waits for IMS to become unregistered. Here the result is checked
                  // before the label, so a failed resumption rethrows at once.
                  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int label = this.label;
                  ResultKt.throwOnFailure(result);
                  if (label == 0) {
                     ProducerScope scope = (ProducerScope) this.scope;
                     AppLogger log = VoiceRecoveryService.LOG;
                     LogRecord logger = (LogRecord) log.atInfo()
                           .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForImsUnregistered$2",
                           "invokeSuspend", 575, "DiagnosticVoiceRecoveryServiceImpl.kt");
                     int subId = this.subId;
                     logger.logWithArgs("waitForImsUnregistered called for subId: %d", subId);
                     // The callback is built from the scope and subId, and it is what sends values
                     // into the channel.
                     ImsUnregisteredCallback callback = new ImsUnregisteredCallback(subId, scope);
                     VoiceRecoveryService service = (VoiceRecoveryService) this.owner;
                     ImsMmTelManager imsMmTelManager = service.imsManager.getImsMmTelManager(subId);
                     // If no manager exists for this subId, false is sent at once instead of
                     // registering. The body still goes on to awaitClose, with the remover built
                     // from the null manager, so the producer stays suspended until the channel is
                     // closed or cancelled.
                     if (imsMmTelManager == null) {
                        ((LogRecord) log.atWarning()
                              .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForImsUnregistered$2",
                              "invokeSuspend", 587, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                              .logWithArgs("Failed to get ImsMmTelManager for subId: %d", subId);
                        ChannelsKt.trySendBlocking(scope, false);
                     } else {
                        // Callbacks are delivered on the service's executor.
                        imsMmTelManager.registerImsRegistrationCallback(service.executor, callback);
                     }
                     ImsUnregistrationCallbackRemover remover = new ImsUnregistrationCallbackRemover(imsMmTelManager, callback);
                     this.label = 1;
                     // Suspends until the channel closes, after which remover unregisters the
                     // callback. If awaitClose finishes without suspending, Unit is returned
                     // directly.
                     if (CoroutineHelpers.awaitClose(scope, remover, this) == suspended) {
                        return suspended;
                     }
                  }
                  return Unit.INSTANCE;
               }
               // Variant 2 follows the same steps as variant 3, using an ImsRegisteredCallback and
               // its own remover, and calls throwOnFailure in each label branch.
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               if (this.label != 0) {
                  ResultKt.throwOnFailure(result);
               } else {
                  ResultKt.throwOnFailure(result);
                  ProducerScope scope = (ProducerScope) this.scope;
                  AppLogger log = VoiceRecoveryService.LOG;
                  LogRecord logger = (LogRecord) log.atInfo()
                        .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForImsRegistered$2$1$1",
                        "invokeSuspend", 546, "DiagnosticVoiceRecoveryServiceImpl.kt");
                  int subId = this.subId;
                  logger.logWithArgs("waitForImsRegistered called for subId: %d", subId);
                  ImsRegisteredCallback callback = new ImsRegisteredCallback(subId, scope);
                  VoiceRecoveryService service = (VoiceRecoveryService) this.owner;
                  ImsMmTelManager imsMmTelManager = service.imsManager.getImsMmTelManager(subId);
                  if (imsMmTelManager == null) {
                     ((LogRecord) log.atWarning()
                           .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForImsRegistered$2$1$1",
                           "invokeSuspend", 562, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                           .logWithArgs("Failed to get ImsMmTelManager for subId: %d", subId);
                     ChannelsKt.trySendBlocking(scope, false);
                  } else {
                     imsMmTelManager.registerImsRegistrationCallback(service.executor, callback);
                  }
                  ImsRegistrationCallbackRemover remover = new ImsRegistrationCallbackRemover(imsMmTelManager, callback);
                  this.label = 1;
                  if (CoroutineHelpers.awaitClose(scope, remover, this) == suspended) {
                     return suspended;
                  }
               }
               return Unit.INSTANCE;
            }
            // Variant 1 listens for a cellular network with internet on this subscription. The
            // owner's connectivity manager registers the callback, and NetworkCallbackRemover
            // removes it on close.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               ProducerScope scope = (ProducerScope) this.scope;
               MobileDataNetworkCallback networkCallback = new MobileDataNetworkCallback(scope);
               // cellular transport with internet capability on the given subscription
               NetworkRequest request = new NetworkRequest.Builder().addTransportType(0).addCapability(12)
                     .setNetworkSpecifier(new TelephonyNetworkSpecifier.Builder().setSubscriptionId(this.subId)
                     .build()).build();
               Object owner = this.owner;
               ((MobileDataRecoveryService) owner).connectivityManager.registerNetworkCallback(request, networkCallback);
               NetworkCallbackRemover remover = new NetworkCallbackRemover(owner, networkCallback, 5);
               this.label = 1;
               if (CoroutineHelpers.awaitClose(scope, remover, this) == suspended) {
                  return suspended;
               }
            }
            return Unit.INSTANCE;
         }
         // Variant 0 registers the ServiceStateCallback on a TelephonyManager narrowed to subId by
         // createForSubscriptionId. TelephonyCallbackUnregister later removes it from that same
         // narrowed manager.
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            ProducerScope scope = (ProducerScope) this.scope;
            ServiceStateCallback callback = new ServiceStateCallback(scope, 1, (byte[]) null);
            Object owner = this.owner;
            int subId = this.subId;
            VoiceRecoveryService service = (VoiceRecoveryService) owner;
            Executor executor = service.executor;
            TelephonyManager manager = service.telephonyManager.createForSubscriptionId(subId);
            manager.registerTelephonyCallback(executor, callback);
            TelephonyCallbackUnregister unregister = new TelephonyCallbackUnregister(manager, callback);
            this.label = 1;
            if (CoroutineHelpers.awaitClose(scope, unregister, this) == suspended) {
               return suspended;
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Rethrows the throwable unchanged, checked exceptions included, without wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int variant = this.variant;
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               // Variant 3 goes through the constructor with the extra marker parameter, passing
               // null; it sets the same fields.
               ImsWaitSuspend job = new ImsWaitSuspend(this.subId, (VoiceRecoveryService) this.owner, completion, 3, null);
               job.scope = value;
               return job;
            }
            ImsWaitSuspend job = new ImsWaitSuspend(this.subId, (VoiceRecoveryService) this.owner, completion, 2);
            job.scope = value;
            return job;
         }
         ImsWaitSuspend job = new ImsWaitSuspend(this.subId, (MobileDataRecoveryService) this.owner, completion, 1);
         job.scope = value;
         return job;
      }
      Object owner = this.owner;
      int subId = this.subId;
      // Variant 0 uses the constructor that takes the owner first; the resulting fields are the
      // same.
      ImsWaitSuspend job = new ImsWaitSuspend((VoiceRecoveryService) owner, subId, completion, 0);
      job.scope = value;
      return job;
   }

   /**
    * Used for variant 2.
    */
   public ImsWaitSuspend(int subId, VoiceRecoveryService voiceRecoveryService, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.subId = subId;
      this.owner = voiceRecoveryService;
   }

   /**
    * marker is not stored; apart from it, this sets the same fields as the constructor above.
    */
   public ImsWaitSuspend(int subId, VoiceRecoveryService voiceRecoveryService, Continuation continuation, int variant, byte[] marker) {
      super(2, continuation);
      this.variant = variant;
      this.subId = subId;
      this.owner = voiceRecoveryService;
   }

   /**
    * Owner comes before subId here; create uses this constructor for variant 0.
    */
   public ImsWaitSuspend(VoiceRecoveryService voiceRecoveryService, int subId, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.owner = voiceRecoveryService;
      this.subId = subId;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
