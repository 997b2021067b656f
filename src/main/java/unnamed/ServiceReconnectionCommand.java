/*
 * Replays state held by a NetworkManagerImpl, or forwards one item, over a TransactionChannel; the
 * id picks the branch and fixes what item must be. Ids 0 to 3 read the manager's priority rules,
 * TCP monitors, diagnosis callbacks or bandwidth listeners and send them as parcels. Ids 1 and 3
 * send an empty parcel under a separate code when their set is empty, and one merged range
 * otherwise. Ids 4, 5 and any higher id send the item itself as a network callback, as serialized
 * message bytes or as a modem callback.
 */
package unnamed;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** ParcelCommand that sends one of several requests to Scone, selected by id. */
public final class ServiceReconnectionCommand implements ParcelCommand {
  private final int id;
  public final Object item;

  public ServiceReconnectionCommand(Object item, int id) {
    this.id = id;
    this.item = item;
  }

  @Override
  public void send(TransactionChannel channel) {
    switch (this.id) {
        case 0:
          // The empty code 4 parcel goes out before any rule; each rule then follows as its own
          // code 2 parcel of cell id, timestamp and duration.
          Parcel payload0 = channel.obtainParcel();
          channel.sendParcel(4, payload0);

          NetworkManagerImpl manager = (NetworkManagerImpl) this.item;
          for (RttSample rule : (Set<RttSample>) manager.priorityRules) {
            int cellId = rule.cellId;
            long timestamp = rule.timestamp;
            long durationMillis = rule.durationMillis;
            Parcel parcel = channel.obtainParcel();
            parcel.writeInt(cellId);
            parcel.writeLong(timestamp);
            parcel.writeLong(durationMillis);
            channel.sendParcel(2, parcel);
          }
            break;
        case 1:
            NetworkManagerImpl manager1 = (NetworkManagerImpl) this.item;
            Set tcpMonitors = manager1.tcpMonitors;
            // With no monitors, an empty code 14 parcel is sent and the merge is skipped.
            if (tcpMonitors.isEmpty()) {
              Parcel parcel1 = channel.obtainParcel();
              channel.sendParcel(14, parcel1);
              return;
            }
            // Minimums start at Integer.MAX_VALUE and the maximum at 0, so the first monitor
            // replaces them. For ranges (10, 5, 100, 20) and (15, 3, 80, 25), the parcel carries
            // 10, 3, 100, 20.
            int minThreshold = Integer.MAX_VALUE;
            int maxThreshold = 0;
            int minFastThreshold = Integer.MAX_VALUE;
            int minStableThreshold = Integer.MAX_VALUE;
          Iterator fastThreshold = tcpMonitors.iterator();
            while (fastThreshold.hasNext()) {
                SessionCloseable stableThreshold = (SessionCloseable) fastThreshold.next();
              ScheduleSpec range = stableThreshold.range;
              minThreshold = Math.min(minThreshold, range.firstValue);
              minFastThreshold = Math.min(minFastThreshold, range.secondValue);
              maxThreshold = Math.max(maxThreshold, range.thirdValue);
              minStableThreshold = Math.min(minStableThreshold, range.fourthValue);
            }
            Parcel parcel5 = channel.obtainParcel();
            // The values are written in ScheduleSpec field order: the minimum of the first, the
            // minimum of the second, the maximum of the third and the minimum of the fourth.
            parcel5.writeInt(minThreshold);
            parcel5.writeInt(minFastThreshold);
            parcel5.writeInt(maxThreshold);
            parcel5.writeInt(minStableThreshold);
            channel.sendParcel(13, parcel5);
          break;
        case 2:
            NetworkManagerImpl manager2 = (NetworkManagerImpl) this.item;
            Collection values = manager2.diagnosisCallbacks.values();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                ModemStateCallbackStub stub = (ModemStateCallbackStub) iterator.next();
              // Each failure is logged and the loop continues, so one stub that cannot be sent
              // does not stop the rest.
              try {
                channel.sendModemCallback(stub);
              } catch (Exception e) {
                ErrorLogger.reportError(
                                NetworkManagerImpl.logger
                        .h(),
                        "Failed to re-register SconeNetDiagCallback",
                                    "com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
                                    "handleServiceReconnection",
                                    (char) 556,
                                    "NetworkManagerImpl.java",
                                    e);
              }
            }
            break;
        case 3:
            NetworkManagerImpl manager3 = (NetworkManagerImpl) this.item;
            Set bandwidthListeners = manager3.bandwidthListeners;
            // With no listeners, an empty code 10 parcel is sent instead of a SchedulePeriods
            // message.
            if (bandwidthListeners.isEmpty()) {
              Parcel parcel8 = channel.obtainParcel();
              channel.sendParcel(10, parcel8);
              return;
            }
          long minPeriodMillis = 0L;
          long maxPeriodMillis = 0L;
          Iterator schedulePeriods = bandwidthListeners.iterator();
          while (true) {
            if (!schedulePeriods.hasNext()) {
                break;
            }

              BandwidthMeasurementSession session = (BandwidthMeasurementSession) schedulePeriods.next();
              // Both variables keep the largest value seen, starting from 0: maxPeriodMillis
              // tracks session.minPeriod and minPeriodMillis tracks session.maxPeriod.
              maxPeriodMillis =
                      Math.max(maxPeriodMillis, session.minPeriod.toMillis());
            minPeriodMillis = Math.max(minPeriodMillis, session.maxPeriod.toMillis());
          }
          // The builder's instance is made mutable before each field write.
          log builder = SchedulePeriods.DEFAULT_INSTANCE.p();
          // The largest minPeriod goes into the message's minPeriodMillis and the largest
          // maxPeriod into maxPeriodMillis, each cast to int, which keeps the low 32 bits. For
          // sessions of 1 to 5 s and 2 to 4 s, the message holds 2000 and 5000.
          int minPeriodValue = (int) maxPeriodMillis;
          if (!builder.b.G()) {
            builder.m();
          }
          SchedulePeriods periods = (SchedulePeriods) builder.b;
          periods.bitField0 = 1 | periods.bitField0;
          periods.minPeriodMillis = minPeriodValue;
          int maxPeriodValue = (int) minPeriodMillis;
          if (!builder.b.G()) {
            builder.m();
          }
          SchedulePeriods periods1 = (SchedulePeriods) builder.b;
          periods1.bitField0 = 2 | periods1.bitField0;
          periods1.maxPeriodMillis = maxPeriodValue;
          // The built message is serialized and sent as one byte array under code 9.
          byte[] data = ((SchedulePeriods) builder.j()).j();
          Parcel parcel9 = channel.obtainParcel();
          parcel9.writeByteArray(data);
          channel.sendParcel(9, parcel9);
          break;
        case 4:
          // Here item must be a SconeNetworkCallbackStub; it goes out under slot 1.
          channel.sendCallback(1, (SconeNetworkCallbackStub) this.item);
            break;
        case 5:
          // Here item must be an lmw message; its serialized bytes go out under code 7.
          byte[] message = ((lmw) this.item).j();
          Parcel parcel10 = channel.obtainParcel();
          parcel10.writeByteArray(message);
          channel.sendParcel(7, parcel10);
          break;
        default:
          // Any id above 5 treats item as a ModemStateCallbackStub.
          channel.sendModemCallback(((ModemStateCallbackStub) this.item));
    }
  }
}
