package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.NtnSignalStrengthCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteModemStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteTransmissionUpdateCallbackWrapper;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The satellite manager client that runs every call to the platform one after another. Each call
 * is a suspend block (a Function1 over its continuation) that runs in the client's scope under one
 * mutex, so a block that suspends on a platform callback keeps the next one waiting until it is
 * done. The platform callbacks of modem state, signal strength, access configuration and
 * transmission are registered once each and shared by the listeners kept here; the blocks that
 * change those sets and fields run on the same queue.
 */
public final class SequentialSatelliteManagerClient {
  public static final Logger6 logger =
      Logger6.forClassName(
          "com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl");

  public final Context context;
  /** The executor the platform calls the registered callbacks on. */
  public final ListeningExecutorService clientExecutor;
  private final CoroutineScope scope;
  public final SatelliteManagerClient managerClient;
  private final Mutex mutex = MutexKt.Mutex(false);

  /** The modem state listeners; the platform callback is registered while this is not empty. */
  public final Set pendingCallbacks = new LinkedHashSet();
  /** The access configuration registrars sharing the communication allowed callback. */
  public final Set activeCallbacks = new LinkedHashSet();
  /** The last modem state the platform reported, replayed to a listener that joins later. */
  public Integer lastResultCode;
  /** The registration manager that datagram state and requests are handed to. */
  public SatelliteRegistrationManager stateHolder;
  public SatelliteModemStateCallbackWrapper2 modemStateCallback;
  public SatelliteModemStateCallbackWrapper2 wrappedModemStateCallback;
  public NtnSignalStrengthCallbackWrapper signalStrengthCallback;
  public RecyclerViewDelegate callbackDispatcher;
  public SatelliteCommunicationAllowedStateCallbackWrapper2 communicationAllowedCallback;
  private SatelliteTransmissionUpdateCallbackWrapper transmissionCallback;

  public SequentialSatelliteManagerClient(
      Context context,
      ListeningExecutorService clientExecutor,
      CoroutineScope scope,
      SatelliteManagerClient managerClient) {
    this.context = context;
    this.clientExecutor = clientExecutor;
    this.scope = scope;
    this.managerClient = managerClient;
  }

  /** Queues the block behind every block queued before it; the result is the block's. */
  public final Deferred runSequentially(Function1 block) {
    return BuildersKt.async(
        scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SerialRun(mutex, block, null));
  }

  public final ListenableFuture asListenableFuture(Function1 block) {
    return ListenableFutureKt.asListenableFuture(runSequentially(block));
  }

  public final ListenableFuture submit(Function1 block) {
    return asListenableFuture(block);
  }

  /** Queues the block and logs its failure with the message; nobody waits for it. */
  public final void launchLogged(Function1 block, String message) {
    runSequentially(block)
        .invokeOnCompletion(
            cause -> {
              if (cause != null) {
                ((kkm) ((kkm) logger.g()).i(cause))
                    .j(
                        "com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl",
                        "executeSequentiallyAndLogOnFailure",
                        551,
                        "SequentialSatelliteManagerClientImpl.kt")
                    .s(message);
              }
              return Unit.INSTANCE;
            });
  }

  /** The wrapper's version, or -1 where the device lacks it. */
  public final Deferred scopeWithDefault() {
    return runSequentially(new PrivateNetworkChannelCoroutine(this, null, 2));
  }

  /** Adds a modem state listener; the future gives the platform's registration result. */
  public final ListenableFuture fetchAsync(SatelliteStateListener listener) {
    return asListenableFuture(new RegisterModemCallbackContinuation(this, listener, null));
  }

  /** Removes a modem state listener; the platform callback goes with the last one. */
  public final ListenableFuture removeListener(SatelliteStateListener listener) {
    return asListenableFuture(new SignalStrengthUpdate(this, listener, null, 7));
  }

  public final void onModemStateChanged(int state) {
    launchLogged(
        new ModemStateContinuation(this, state, null, 2, (char[]) null),
        "Failed to pass down modem state");
  }

  /**
   * Registers the one platform modem state callback, under the field the alternate callback flag
   * names, and returns the platform's result.
   */
  public final int registerModemStateCallback(ListeningExecutorService executor) {
    ModemStateCallback callback = new ModemStateCallback(this);
    if (SatelliteConfigHolder.getSatelliteFlags().useAlternateModemStateCallback()) {
      wrappedModemStateCallback = callback;
    } else {
      modemStateCallback = callback;
    }
    return SatelliteManagerWrapper.getInstance(context).registerForModemStateChanged(executor, callback);
  }

  public final void unregisterModemStateCallback() {
    SatelliteManagerWrapper wrapper = SatelliteManagerWrapper.getInstance(context);
    if (modemStateCallback != null) {
      wrapper.unregisterForModemStateChanged(modemStateCallback);
      modemStateCallback = null;
    }
    if (wrappedModemStateCallback != null) {
      wrapper.unregisterForModemStateChanged(wrappedModemStateCallback);
      wrappedModemStateCallback = null;
    }
  }

  public final Object startTransmissionUpdates2(Continuation continuation) {
    return startTransmissionUpdatesSuspending(continuation);
  }

  /**
   * Starts the transmission updates once: a second start while a callback is kept gives 0 without
   * a platform call. The callback is kept only when the platform answers 0, so a failed start can
   * be tried again.
   */
  public final Object startTransmissionUpdatesSuspending(Continuation continuation) {
    StartTransmissionUpdatesContinuation frame;
    if (continuation instanceof StartTransmissionUpdatesContinuation
        && (((StartTransmissionUpdatesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (StartTransmissionUpdatesContinuation) continuation;
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new StartTransmissionUpdatesContinuation(this, continuation);
    }
    Object result = frame.result;
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    SatelliteTransmissionUpdateCallbackWrapper callback;
    switch (frame.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        if (transmissionCallback != null) {
          return Integer.valueOf(0);
        }
        // The second wrapper also takes send datagram requests; its flag is on by default.
        callback = new TransmissionUpdateCallback2(this);
        frame.pendingValue = callback;
        frame.label = 1;
        CancellableContinuationImpl waiting =
            new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        waiting.initCancellability();
        SatelliteManagerWrapper.getInstance(context)
            .startTransmissionUpdates(clientExecutor, resumeWith(waiting), callback);
        result = waiting.getResult();
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1:
        callback = (SatelliteTransmissionUpdateCallbackWrapper) frame.pendingValue;
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    int status = ((Number) result).intValue();
    if (status == 0) {
      transmissionCallback = callback;
    }
    return Integer.valueOf(status);
  }

  /**
   * Stops the transmission updates: 0 without a call when none were started. The kept callback is
   * dropped whatever the platform answers, so a failed stop is not repeated.
   */
  public final Object stopTransmissionUpdatesSuspending(Continuation continuation) {
    StopTransmissionUpdatesContinuation frame;
    if (continuation instanceof StopTransmissionUpdatesContinuation
        && (((StopTransmissionUpdatesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (StopTransmissionUpdatesContinuation) continuation;
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new StopTransmissionUpdatesContinuation(this, continuation);
    }
    Object result = frame.result;
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (frame.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        SatelliteTransmissionUpdateCallbackWrapper callback = transmissionCallback;
        if (callback == null) {
          return Integer.valueOf(0);
        }
        frame.label = 1;
        CancellableContinuationImpl waiting =
            new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        waiting.initCancellability();
        SatelliteManagerWrapper.getInstance(context)
            .stopTransmissionUpdates(callback, clientExecutor, resumeWith(waiting));
        result = waiting.getResult();
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    transmissionCallback = null;
    return Integer.valueOf(((Number) result).intValue());
  }

  /** The platform's access configuration as the client hands it on: its region tag ids. */
  public static ImmutableList convertAccessConfiguration(SatelliteAccessConfigurationWrapper wrapper) {
    return ImmutableList.copyOf(wrapper.getTagIds());
  }

  private static Consumer<Integer> resumeWith(CancellableContinuationImpl waiting) {
    return code -> {
      if (waiting.isActive()) {
        waiting.resumeWith(code);
      }
    };
  }

  /** One queued block: takes the mutex, runs the block to its end, and gives the mutex back. */
  private static final class SerialRun extends SuspendLambda
      implements Function2<Object, Object, Object> {
    private final Mutex mutex;
    private final Function1 block;
    private int label;

    SerialRun(Mutex mutex, Function1 block, Continuation completion) {
      super(2, completion);
      this.mutex = mutex;
      this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (label) {
        case 0:
          ResultKt.throwOnFailure(result);
          label = 1;
          if (mutex.lock(null, this) == suspended) {
            return suspended;
          }
          // fall through: the mutex is held
        case 1:
          ResultKt.throwOnFailure(result);
          label = 2;
          Object value;
          try {
            value = block.invoke(this);
          } catch (Throwable t) {
            mutex.unlock(null);
            throw t;
          }
          if (value == suspended) {
            return suspended;
          }
          mutex.unlock(null);
          return value;
        case 2:
          mutex.unlock(null);
          ResultKt.throwOnFailure(result);
          return result;
        default:
          throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
      return new SerialRun(mutex, block, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
      return ((SerialRun) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
  }
}
