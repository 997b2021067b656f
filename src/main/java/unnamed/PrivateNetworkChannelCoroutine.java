/*
 * One suspend-lambda class whose caseIndex picks among four bodies. Cases 0 and 1 create the
 * private-network notification channel, for a DefaultDataSwitchNotifier or a
 * PrivateNetworkNotifier. Case 2 reads the satellite service version for a SatelliteClient. Any
 * other value unregisters a SatelliteClient's NTN signal-strength callback. invoke(completion)
 * makes a fresh instance with the same owner and case and runs its body at once.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.satellite.wrapper.NtnSignalStrengthCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PrivateNetworkChannelCoroutine extends nkn implements Function1<Object, Object> {
  /**
   * Any value other than 0, 1 or 2 takes the callback-removal branch in both b and invoke, and
   * owner must then be a SatelliteClient.
   */
  private final int caseIndex;
  /**
   * Typed Object because the owner class depends on caseIndex. Each branch casts it, so a
   * mismatched pair throws ClassCastException.
   */
  final Object owner;
  
  public PrivateNetworkChannelCoroutine(DefaultDataSwitchNotifier owner, Continuation completion, int caseIndex) {
      super(1, completion);
      this.caseIndex = caseIndex;
      this.owner = owner;
  }
  
  @Override
  public final Object b(Object result) {
      switch(caseIndex) {
          case 0: {
            msp.w(result);
            Context context = ((DefaultDataSwitchNotifier)owner).context;
            // Both notifier cases use this channel ID, so they target the same channel. The name
            // comes from a string resource and the importance is the literal 4.
            NotificationChannel channel = new NotificationChannel("PrivateNetworkNotificationChannel", context.getString(2131886603), 4);
            ((DefaultDataSwitchNotifier)owner).getNotificationManager().createNotificationChannel(channel);
            return Unit.INSTANCE;
          }
          case 1: {
            msp.w(result);
            Context context = ((PrivateNetworkNotifier)owner).context;
            // Same body as case 0, with the context and NotificationManager read from a
            // PrivateNetworkNotifier instead.
            NotificationChannel channel = new NotificationChannel("PrivateNetworkNotificationChannel", context.getString(2131886603), 4);
            NotificationManager notificationManager = ((PrivateNetworkNotifier)owner).getNotificationManager();
            notificationManager.createNotificationChannel(channel);
            return Unit.INSTANCE;
          }
          case 2: {
            Integer integer;
            msp.w(result);
            // Platforms lacking the satellite wrapper class or its getVersion method raise a
            // linkage error at call time. Both errors are caught and reported as version -1, so
            // callers see -1 instead of a crash.
            try {
              int vers = SatelliteManagerWrapper.getInstance(((SatelliteClient)owner).context).getVersion();
              Integer idx = new Integer(vers);
              integer = idx;
            }
            catch (NoSuchMethodError e) {
              integer = new Integer(-1);
            }
            catch (NoClassDefFoundError ee) {
              integer = new Integer(-1);
            }

            return integer;
          }
          default: {
            NtnSignalStrengthCallbackWrapper signalStrengthCallback;
            msp.w(result);
            signalStrengthCallback = ((SatelliteClient)owner).signalStrengthCallback;
            // Only a registered callback is unregistered. Both callback fields are then cleared,
            // so a second run finds null and does nothing.
            if (signalStrengthCallback != null) {
                SatelliteManagerWrapper wrapper = SatelliteManagerWrapper.getInstance(((SatelliteClient)owner).context);
                wrapper.unregisterForNtnSignalStrengthChanged(signalStrengthCallback);
                ((SatelliteClient)owner).signalStrengthCallback = null;
                ((SatelliteClient)owner).callbackDispatcher = null;
                return null;
            }
            return null;
          }
      }
  }
  
  @Override
  public final Object invoke(Object completion) {
      switch(caseIndex) {
          case 0: {
            Continuation continuation = (Continuation)completion;
            Object source = owner;
            // Each invoke builds a new instance bound to the given continuation and runs it
            // straight away with Unit as the resumed value.
            return new PrivateNetworkChannelCoroutine(((DefaultDataSwitchNotifier)source), continuation, 0).b(Unit.INSTANCE);
          }
          case 1: {
            Continuation continuation = (Continuation)completion;
            Object source = owner;
            Object result = new PrivateNetworkChannelCoroutine(((PrivateNetworkNotifier)source), continuation, 1).b(Unit.INSTANCE);
            return result;
          }
          case 2: {
            Continuation continuation = (Continuation)completion;
            Object source = owner;
            Object result = new PrivateNetworkChannelCoroutine(((SatelliteClient)source), continuation, 2).b(Unit.INSTANCE);
            return result;
          }
          default: {
            Continuation continuation = (Continuation)completion;
            Object source = owner;
            // Uses the four-argument constructor. The body's result is dropped and null is
            // returned.
            new PrivateNetworkChannelCoroutine(((SatelliteClient)source), continuation, 3, null).b(Unit.INSTANCE);
            return null;
          }
      }
  }

  public PrivateNetworkChannelCoroutine(PrivateNetworkNotifier owner, Continuation completion, int caseIndex) {
      super(1, completion);
      this.caseIndex = caseIndex;
      this.owner = owner;
  }

  public PrivateNetworkChannelCoroutine(SatelliteClient owner, Continuation completion, int caseIndex) {
      super(1, completion);
      this.caseIndex = caseIndex;
      this.owner = owner;
  }

  /**
   * Behaves like the three-argument SatelliteClient constructor; marker is not stored.
   */
  public PrivateNetworkChannelCoroutine(SatelliteClient owner, Continuation completion, int caseIndex, byte[] marker) {
      super(1, completion);
      this.caseIndex = caseIndex;
      this.owner = owner;
  }
}
