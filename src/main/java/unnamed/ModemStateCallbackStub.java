/*
 * Receives incoming binder transactions for one of three callback interfaces, chosen by the
 * constructor's descriptor. Each transaction is routed by mode and transaction code to a task run
 * on the given executor. Modes 0 and 1 reach their listener through a WeakReference and drop the
 * call once that listener is collected, while any other mode uses the stored owner directly.
 * Handled codes return true and unknown codes return false.
 */
package unnamed;

import android.net.Network;
import android.os.IInterface;
import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Binder callback stub; the mode selects whether it serves the modem state,
 * radio issue or network diagnostics callback.
 */
public final class ModemStateCallbackStub extends cxi implements IInterface {

  public final Object callbackRef;

  /**
   * The mode must fit the constructor. Modes 0 and 1 cast callbackRef to WeakReference and its
   * target to the entry or listener type, so they need the first or third constructor. The second
   * constructor stores owner unwrapped and fits only the default branch.
   */
  private final int mode;

  private final Executor executor;

  public ModemStateCallbackStub(ModemStateListenerEntry listenerEntry, Executor executor, int mode) {
    super("com.google.android.modem.pms.info.IModemStateCallback");
    this.mode = mode;
    this.callbackRef = new WeakReference<>(listenerEntry);
    this.executor = executor;
  }

  public ModemStateCallbackStub(Executor executor, RecyclerViewDelegate owner, int mode) {
    super("google.android.sconenetworkagent.ISconeNetDiagCallback");
    this.mode = mode;
    this.executor = executor;
    this.callbackRef = owner;
  }

  public ModemStateCallbackStub(RadioIssueListener listener, Executor executor, int mode) {
    super("com.google.android.modem.pms.api.debug.IRadioIssueCallback");
    this.mode = mode;
    this.callbackRef = new WeakReference<>(listener);
    this.executor = executor;
  }

  @Override
  protected final boolean g(int code, Parcel data, Parcel reply) {
    switch (this.mode) {
      case 0:
        if (code == 1) {
          // Reads follow the sender's write order. The parcel is read sequentially, so a skipped
          // or reordered read shifts every later value.
          int slotId = data.readInt();
          int serviceState = data.readInt();
          ParcelReadUtils.b(data);
          ModemStateListenerEntry listenerEntry = (ModemStateListenerEntry) ((WeakReference) callbackRef).get();
          if (listenerEntry != null) {
            // An entry without a listener still reports the transaction as handled, but nothing is
            // run.
            if (listenerEntry.listener == null) {
              return true;
            }
            executor.execute(new UidStateChangeTask(listenerEntry, slotId, serviceState, 3));
          }
          return true;
        } else {
          return false;
        }
      case 1:
        if (code == 2) {
          RadioIssueInfo radioIssueInfo = (RadioIssueInfo) ParcelReadUtils.a(data, RadioIssueInfo.CREATOR);
          ParcelReadUtils.b(data);
          RadioIssueListener listener = (RadioIssueListener) ((WeakReference) callbackRef).get();
          if (listener != null) {
            executor.execute(new PairRunnable(listener, radioIssueInfo, 18));
          }
          return true;
        } else {
          return false;
        }
      default:
        switch (code) {
          case 1:
            Network network = (Network) ParcelReadUtils.a(data, Network.CREATOR);
            // These ints are read and discarded to keep the parcel position in step with what the
            // sender wrote.
            data.readInt();
            data.readInt();
            data.readInt();
            ParcelReadUtils.b(data);
            executor.execute(new RunnableByTask(3));
            return true;
          case 2:
            Network network2 = (Network) ParcelReadUtils.a(data, Network.CREATOR);
            data.readInt();
            ParcelReadUtils.b(data);
            executor.execute(new RunnableByTask(4));
            return true;
          case 3:
            byte[] rawTrace = data.createByteArray();
            ParcelReadUtils.b(data);
            executor.execute(new NetworkEventTask(this, rawTrace, 20, null));
            return true;
          case 4:
            int routeDownTime = data.readInt();
            int routeRestoredTime = data.readInt();
            int reason = data.readInt();
            ParcelReadUtils.b(data);
            executor.execute(new NetDiagEventTask(this, routeDownTime, routeRestoredTime, reason));
            return true;
          default:
            return false;
        }
    }
  }
}
