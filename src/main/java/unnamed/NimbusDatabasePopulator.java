/*
 * Fills the database with 100 randomly generated connectivity events when the test-events debug
 * flag is on, then logs completion with the tag. Each event samples an event type, call type, WFC
 * capability, service state and level from EventSampler. These values and fixed test strings are
 * written into a SessionMessage through its builder, which is wrapped in an event and inserted
 * through the DAO. database.p() is called first and database.q() last, whether or not the flag is
 * on.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import java.time.Instant;

import java.util.Random;

/** Populates the {@link NimbusDatabase} with randomly generated test events. */
public final class NimbusDatabasePopulator implements Runnable {
  public final NimbusDatabase database;
  public final String tag;

  @Override
  public final void run() {
    NimbusDatabase database = this.database;
    database.p();
    if (DebugFlags.enableTestEvents()) {
      Random random = new Random();
      ConnectivityMonitorManager eventDao = database.getConnectivityEventDao();
      // type stays UNKNOWN_ISSUE for the whole loop and is applied as every event's subtype.
      ConnectivityEventType2 type = ConnectivityEventType2.UNKNOWN_ISSUE;
      for (int i = 0; i < 100; i++) {
        // callEndSampler holds only NORMAL_CALL_END, CALL_DROP, DATA_SETUP_FAILURE and
        // NO_IMS_REGISTRATION, weighted 40/30/20/10, so only these types are generated.
        ConnectivityEventType2 eventType =
            (ConnectivityEventType2) EventSampler.pickWeighted(EventSampler.callEndSampler, random);
        // Up to 28 days in the past.
        long eventTimestampMs =
            Instant.now().toEpochMilli()
                - (long) (random.nextDouble() * 8.64E7d * 28.0);
        log sessionBuilder = SessionMessage.DEFAULT_INSTANCE.p();
        CallType2 callType =
            (CallType2) EventSampler.pickWeighted(EventSampler.callTypeSampler, random);
        log serviceInfoBuilder = ServiceInfo.DEFAULT_INSTANCE.p();
        WfcState wfcState =
            (WfcState) EventSampler.pickWeighted(EventSampler.wfcCapabilitySampler, random);
        // Every field write below is preceded by the same check of G() on the builder's message,
        // with m() called when it returns false.
        if (!serviceInfoBuilder.b.G()) {
          serviceInfoBuilder.m();
        }
        ServiceInfo serviceInfo = (ServiceInfo) serviceInfoBuilder.b;
        // The sampled WFC state's number goes into count_, and bit 1 of bitField0_ marks it as
        // set.
        serviceInfo.count_ = wfcState.number;
        serviceInfo.bitField0_ |= 1;
        // builtServiceInfo is finished before the switch but is attached to the session only in
        // the branches for ordinals 1, 3 and 30.
        ServiceInfo builtServiceInfo = (ServiceInfo) serviceInfoBuilder.j();
        ServiceState2 serviceState =
            (ServiceState2) EventSampler.pickWeighted(EventSampler.serviceStateSampler, random);
        int level = (Integer) EventSampler.pickWeighted(EventSampler.levelSampler, random);
        // Branches on the enum ordinal, not its proto number. Ordinals 1, 3 and 30 attach call
        // type, service state and service info plus a sampled string. Ordinal 2 appends only the
        // fixed code "121". Any other ordinal adds none of these.
        switch (eventType.ordinal()) {
          case 1:
          case 3:
            {
              if (!sessionBuilder.b.G()) {
                sessionBuilder.m();
              }
              lol message = sessionBuilder.b;
              SessionMessage session2 = (SessionMessage) message;
              session2.eventType_ = callType.number;
              session2.bitField0 |= 4;
              if (!message.G()) {
                sessionBuilder.m();
              }
              lol message2 = sessionBuilder.b;
              SessionMessage session3 = (SessionMessage) message2;
              session3.status_ = serviceState.number;
              session3.bitField0 |= 0x400000;
              if (!message2.G()) {
                sessionBuilder.m();
              }
              SessionMessage session4 = (SessionMessage) sessionBuilder.b;
              // getClass() throws NullPointerException if builtServiceInfo is null, before it is
              // stored.
              builtServiceInfo.getClass();
              session4.serviceInfo_ = builtServiceInfo;
              session4.bitField0 |= 0x800000;
              // These ordinals append one of the six numeric error-code strings, while ordinal 30
              // appends a media-error text instead.
              sessionBuilder.addStringValue((String) EventSampler.pickWeighted(EventSampler.errorCodeSampler, random));
            }
            break;
          case 2:
            sessionBuilder.addStringValue(Integer.toString(121));
            break;
          case 30:
            {
              if (!sessionBuilder.b.G()) {
                sessionBuilder.m();
              }
              lol message = sessionBuilder.b;
              SessionMessage session2 = (SessionMessage) message;
              session2.eventType_ = callType.number;
              session2.bitField0 |= 4;
              if (!message.G()) {
                sessionBuilder.m();
              }
              lol message2 = sessionBuilder.b;
              SessionMessage session3 = (SessionMessage) message2;
              session3.status_ = serviceState.number;
              session3.bitField0 |= 0x400000;
              if (!message2.G()) {
                sessionBuilder.m();
              }
              SessionMessage session4 = (SessionMessage) sessionBuilder.b;
              builtServiceInfo.getClass();
              session4.serviceInfo_ = builtServiceInfo;
              session4.bitField0 |= 0x800000;
              sessionBuilder.addStringValue((String) EventSampler.pickWeighted(EventSampler.mediaErrorSampler, random));
            }
            break;
        }
        // A sampled level of 0 leaves source_ and its bit 0x80000 unset; 1, 10, 100 and 1000 are
        // written.
        if (level != 0) {
          if (!sessionBuilder.b.G()) {
            sessionBuilder.m();
          }
          SessionMessage session5 = (SessionMessage) sessionBuilder.b;
          session5.bitField0 |= 0x80000;
          session5.source_ = level;
        }
        long eventTypeNumber = eventType.number;
        if (!sessionBuilder.b.G()) {
          sessionBuilder.m();
        }
        lol message3 = sessionBuilder.b;
        SessionMessage session6 = (SessionMessage) message3;
        session6.bitField0 |= 1;
        // startTimeMs receives the event type's number, while endTime_ below carries the sampled
        // timestamp.
        session6.startTimeMs = eventTypeNumber;
        if (!message3.G()) {
          sessionBuilder.m();
        }
        lol message4 = sessionBuilder.b;
        SessionMessage session7 = (SessionMessage) message4;
        session7.bitField0 |= 2;
        session7.endTime_ = eventTimestampMs;
        if (!message4.G()) {
          sessionBuilder.m();
        }
        lol message5 = sessionBuilder.b;
        SessionMessage session8 = (SessionMessage) message5;
        session8.bitField0 |= 8;
        // id_, name_, version_ and description_ get fixed test strings, so every generated event
        // shares them.
        session8.id_ = "test_mccmnc";
        if (!message5.G()) {
          sessionBuilder.m();
        }
        lol message6 = sessionBuilder.b;
        SessionMessage session9 = (SessionMessage) message6;
        session9.bitField0 |= 0x10;
        session9.name_ = "test_carrier";
        if (!message6.G()) {
          sessionBuilder.m();
        }
        lol message7 = sessionBuilder.b;
        SessionMessage session10 = (SessionMessage) message7;
        session10.bitField0 |= 0x8000;
        // reason_ is a fixed -1 for every generated event.
        session10.reason_ = -1;
        if (!message7.G()) {
          sessionBuilder.m();
        }
        SessionMessage session11 = (SessionMessage) sessionBuilder.b;
        session11.bitField0 |= 0x20;
        session11.version_ = "test_apn";
        // nextInt(2) yields 0 or 1, stored in state_ with bit 0x2000.
        int direction = random.nextInt(2);
        if (!sessionBuilder.b.G()) {
          sessionBuilder.m();
        }
        SessionMessage session12 = (SessionMessage) sessionBuilder.b;
        session12.bitField0 |= 0x2000;
        session12.state_ = direction;
        // nextBoolean sets enabled_ to true or false with equal chance.
        boolean isVideo = random.nextBoolean();
        if (!sessionBuilder.b.G()) {
          sessionBuilder.m();
        }
        lol message8 = sessionBuilder.b;
        SessionMessage session13 = (SessionMessage) message8;
        session13.bitField0 |= 0x1000;
        session13.enabled_ = isVideo;
        if (!message8.G()) {
          sessionBuilder.m();
        }
        SessionMessage session14 = (SessionMessage) sessionBuilder.b;
        session14.bitField0 |= 0x40000;
        session14.description_ = "test_version";
        // The result of j() is cast to SessionMessage and attached to the event below as
        // connectivityMonitorProto.
        SessionMessage builtSession = (SessionMessage) sessionBuilder.j();

        // The duration equals Long.MAX_VALUE / 2, rounded down. Added to a current
        // epoch-millisecond timestamp it cannot overflow, and it places the expiration far beyond
        // any real time.
        ConnectivityEventBuilder eventBuilder =
            EventSampler.createEvent(eventTimestampMs, 4611686018427387903L, eventTimestampMs, eventType);
        // Replaces the UNKNOWN_ISSUE subtype that createEvent already set with the same value.
        eventBuilder.setSubtype(type);
        eventBuilder.connectivityMonitorProto = builtSession;
        // One insert per iteration, so a full run makes 100 separate insertEvent calls.
        eventDao.insertEvent(eventBuilder.build());
      }
    }
    String tag = this.tag;
    database.q();
    // String.valueOf turns a null tag into "null", where concat would otherwise throw on a null
    // argument.
    Log.i("NimbusDatabaseTestHelper", "Finished populating database: ".concat(String.valueOf(tag)));
  }

  public NimbusDatabasePopulator(NimbusDatabase database, String tag) {
    this.database = database;
    this.tag = tag;
  }
}
