/*
 * Builds and sends CBRS data-session events on the looper passed to CbrsLogManager.start. Message
 * 1 records a connect event (session type 5) with the carrier ID and a signal-strength snapshot,
 * and keeps it as lastStartEvent. Message 2 is handled only when a signal listener exists; it
 * records a disconnect event (type 6) that adds cell info and a reason code, and clears
 * lastStartEvent. Every field write also sets a bit in eventId, so each sent event carries its own
 * presence mask.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

final class CbrsLogHandler extends Handler {
  final CbrsLogManager manager;

  public CbrsLogHandler(CbrsLogManager manager, Looper looper) {
    super(looper);
    this.manager = manager;
  }

  @Override
  public final void handleMessage(Message msg) {
    // Only what values 1 and 2 are handled; any other message is ignored.
    switch (msg.what) {
      case 1: {
        CbrsLogManager cbrsLogManager = this.manager;
        CbrsLoggingHelper loggingHelper = cbrsLogManager.getLoggingHelper();
        // Carrier ID recorded by the manager's last SIM scan: 0 before any scan and -1 after stop.
        int connectedCarrierId = cbrsLogManager.opportunisticCarrierId;

        MessageBuilder builder = SessionEvent.DEFAULT_INSTANCE.createBuilder();

        // The builder's message may be immutable, and copyOnWrite then swaps in a private copy.
        // That is why event is re-read from builder.message after every check, so writes land on
        // the current message.
        if (!builder.message.isMutable()) {
          builder.copyOnWrite();
        }

        SessionEvent event = (SessionEvent) builder.message;
        event.sessionType = 5;
        // eventId gains one bit per field set: 1 for session type, 2 for carrier, 8 for signal and
        // 512 for the timestamp, giving 523 for this event.
        event.eventId |= 1;
        if (!builder.message.isMutable()) {
          builder.copyOnWrite();
        }

        event = (SessionEvent) builder.message;
        event.eventId |= 2;
        event.startCode = connectedCarrierId;
        // batteryStatusSource is a CbrsLogManager, and building this proto also pushes the current
        // level into its signal listener.
        ColorInfo signalStrengthProto = loggingHelper.batteryStatusSource.buildSignalStrengthProto();

        if (!builder.message.isMutable()) {
          builder.copyOnWrite();
        }

        event = (SessionEvent) builder.message;
        event.foregroundColor = signalStrengthProto;
        event.eventId |= 8;
        long elapsedRealtime = SystemClock.elapsedRealtime();

        if (!builder.message.isMutable()) {
          builder.copyOnWrite();
        }

        event = (SessionEvent) builder.message;
        event.eventId |= 512;
        event.l = elapsedRealtime;

        // Kept as lastStartEvent until a disconnect clears it.
        loggingHelper.sendEvent(loggingHelper.lastStartEvent = (SessionEvent) builder.build());

        ((LogContext) ((LogContext) CbrsLoggingHelper.LOGGER.atInfo().with(LogTag.KEY, "CbrsLoggingHelper"))
                .withLogSite("com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                    "logCbrsDataConnected", 328, "CbrsLoggingHelper.java"))
            .log("Data Connected");
        break;
      }

      case 2:
        unnamed.CbrsLogManager cbrsLogManager2 = this.manager;
        // signalListener exists only after a CBRS subscription ID change and before stop; without
        // it no disconnect event is sent or logged.
        if (cbrsLogManager2.signalListener != null) {
          // Send data disconnected event with signal strength at disconnection time
          unnamed.CbrsLoggingHelper loggingHelper2 = cbrsLogManager2.getLoggingHelper();
          int disconnectedCarrierId = cbrsLogManager2.opportunisticCarrierId;
          // Read before buildSignalStrengthProto, which calls updateSignalLevel on this same
          // listener.
          int signalStrength = cbrsLogManager2.signalListener.getSignalStrength();

          MessageBuilder builder = SessionEvent.DEFAULT_INSTANCE.createBuilder();

          if (!builder.message.isMutable()) {
            builder.copyOnWrite();
          }

          SessionEvent event = (SessionEvent) builder.message;
          event.sessionType = 6;
          event.eventId |= 1;
          if (!builder.message.isMutable()) {
            builder.copyOnWrite();
          }

          event = (SessionEvent) builder.message;
          event.eventId |= 2;
          event.startCode = disconnectedCarrierId;
          CbrsLogManager source = loggingHelper2.batteryStatusSource;
          ColorInfo signalStrengthProto = source.buildSignalStrengthProto();

          if (!builder.message.isMutable()) {
            builder.copyOnWrite();
          }

          event = (SessionEvent) builder.message;
          event.foregroundColor = signalStrengthProto;
          event.eventId |= 8;
          ColorInfo cellInfoProto = source.getCellInfoProto();
          if (!builder.message.isMutable()) {
            builder.copyOnWrite();
          }

          event = (SessionEvent) builder.message;
          event.backgroundColor = cellInfoProto;
          // Disconnect events add bit 32 for cell info and bit 16 for the reason, so eventId ends
          // at 571.
          event.eventId |= 32;

          int reason;
          // Levels 1 to 5 map to reasons 2 to 6, anything else to 1. After the minus one below,
          // the stored code equals the level, or 0 otherwise. Example: level 3 gives reason 4 and
          // code 3, and level 0 gives code 0.
          switch (signalStrength) {
            case 1: {
              reason = 2;
              break;
            }
            case 2: {
              reason = 3;
              break;
            }
            case 3: {
              reason = 4;
              break;
            }
            case 4: {
              reason = 5;
              break;
            }
            case 5: {
              reason = 6;
              break;
            }
            default: {
              reason = 1;
              break;
            }
          }

          if (!builder.message.isMutable()) {
            builder.copyOnWrite();
          }

          event = (SessionEvent) builder.message;
          event.backgroundCode = reason - 1;
          event.eventId |= 16;
          long elapsedRealtime = SystemClock.elapsedRealtime();

          if (!builder.message.isMutable()) {
            builder.copyOnWrite();
          }

          event = (SessionEvent) builder.message;
          event.eventId |= 512;
          event.l = elapsedRealtime;
          SessionEvent disconnectedEvent = (SessionEvent) builder.build();

          // Cleared before the disconnect event goes out.
          loggingHelper2.lastStartEvent = null;
          loggingHelper2.sendEvent(disconnectedEvent);

          ((LogContext) ((LogContext) CbrsLoggingHelper.LOGGER.atInfo().with(LogTag.KEY, "CbrsLoggingHelper"))
                  .withLogSite("com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                      "logCbrsDataDisconnected", 343, "CbrsLoggingHelper.java"))
              .log("Data Disconnected: %s", signalStrength);
        }
        break;
    }
  }
}
