/*
 * Applies one of several fixed transforms to a value, chosen by the int code given at
 * construction. Codes 0 and 1 ignore their input and return true. Codes 2 to 14 each take a
 * PeriodData, copy it into a builder, add one to a single daily counter, set that counter's bit in
 * flags, build the new message, pass it to PowerOptimiserStatsDaily.logStats and return it. Codes
 * 15 to 19 and the default case take a List and either filter it, parse its first ParisBlob or
 * return that first element. Every case casts its input, so a value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalTime;
import j$.util.Collection$_EL;

import java.util.List;

public final class MetricsTransform implements Function2 {

  /**
   * Selects the case in apply and is fixed for the object's life, so one instance always performs
   * the same transform; any code outside 0 to 19, negative ones included, falls to the default
   * case.
   */
  private final int operation;

  public MetricsTransform(int operation) {
    this.operation = operation;
  }

  /**
   * Dispatches on operation and keeps no mutable state of its own, so one instance can be reused.
   * Each counter case returns a newly built message, and the caller has to use that return value
   * to see the increased count.
   */
  @Override
  public final Object apply(Object o) {
    int i = this.operation;
    switch (i) {
      // Codes 0 and 1 cast the input to Void, which has no instances, so only null passes the
      // cast; the result is true whatever else happens.
      case 0:
        Void r4 = (Void) o;
        int i2 =
            WfcAssistanceNotificationHandler
                .NOTIFICATION_ID_UNUSED;
        return Boolean.valueOf(true);
      case 1:
        Void r42 = (Void) o;
        int i22 =
            WfcAssistanceNotificationHandler
                .NOTIFICATION_ID_UNUSED;
        return Boolean.valueOf(true);
      // Code 2 and the twelve cases after it share one pattern and differ only in the counter
      // field, the flags bit and the log key, so a change to the pattern has to be made in all
      // thirteen.
      case 2:
        PeriodData periodData = (PeriodData) o;
        LocalTime localTime = PowerOptimiserStatsDaily.MIDNIGHT;
        int  count = periodData.poModemOffCancelledRequestsIdle;
        // The result of dynamicMethod(5, null) is used as a builder, and mergeFrom then brings in
        // the input's fields so the built message starts from them rather than from defaults.
        ProtoMessageBuilder action = (ProtoMessageBuilder) periodData.dynamicMethod(5, null);
        action.mergeFrom(periodData);
        // The instance is written only after this check; when it reports not mutable, copyOnWrite
        // runs and instance is read again on the next line, so the writes go to whatever instance
        // the builder holds after that call.
        if (!action.instance.isMutable()) {
          action.copyOnWrite();
        }
        PeriodData periodData2 = (PeriodData) action.instance;
        // ORing in 16 leaves the other bits untouched: a flags value of 2 becomes 18, and a bit
        // that is already set stays set on later calls.
        periodData2.flags |= 16;
          // The count was read from the input before the copy, so the stored value is the input's
          // value plus one: 0 becomes 1 and 7 becomes 8. At Integer.MAX_VALUE the int addition
          // wraps to Integer.MIN_VALUE.
          int count2 = count+ 1;
        periodData2.poModemOffCancelledRequestsIdle = count2;
        // build() runs only after both the bit and the counter are written, so the logged message
        // and the returned message carry both.
        PeriodData action2 = (PeriodData) action.build();
        // Logging happens on every call and before the return, with a key that names which counter
        // moved.
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayPoModemOffCancelledRequestsIdle", action2);
        return action2;
      // Code 3 counts poModemOffRequestsIdle under bit 2, while its cancelled counterpart in code
      // 2 uses bit 16, so the two counters are kept apart.
      case 3:
        PeriodData periodData3 = (PeriodData) o;
        LocalTime localTime2 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count3 = periodData3.poModemOffRequestsIdle;
        ProtoMessageBuilder action3 = (ProtoMessageBuilder) periodData3.dynamicMethod(5, null);
        action3.mergeFrom(periodData3);
        if (!action3.instance.isMutable()) {
          action3.copyOnWrite();
        }
        PeriodData periodData4 = (PeriodData) action3.instance;
        periodData4.flags |= 2;
          int count4 = count3+ 1;
        periodData4.poModemOffRequestsIdle = count4;
        PeriodData action4 = (PeriodData) action3.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayPoModemOffRequestsIdle", action4);
        return action4;
      // Each of the thirteen counter cases ORs a bit that no other case in this switch uses; here
      // it is 16384, and code 6 uses 32768.
      case 4:
        PeriodData periodData5 = (PeriodData) o;
        LocalTime localTime3 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count5 = periodData5.btCellularTransitions;
        ProtoMessageBuilder action5 = (ProtoMessageBuilder) periodData5.dynamicMethod(5, null);
        action5.mergeFrom(periodData5);
        if (!action5.instance.isMutable()) {
          action5.copyOnWrite();
        }
        PeriodData periodData6 = (PeriodData) action5.instance;
        periodData6.flags |= 16384;
          int count6 = count5+ 1;
        periodData6.btCellularTransitions = count6;
        PeriodData action6 = (PeriodData) action5.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayBtCellularTransitions", action6);
        return action6;
      case 5:
        PeriodData periodData7 = (PeriodData) o;
        LocalTime localTime4 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count7 = periodData7.poModemOnDueToWifiLostRequestsIdle;
        ProtoMessageBuilder action7 = (ProtoMessageBuilder) periodData7.dynamicMethod(5, null);
        action7.mergeFrom(periodData7);
        if (!action7.instance.isMutable()) {
          action7.copyOnWrite();
        }
        PeriodData periodData8 = (PeriodData) action7.instance;
        periodData8.flags |= 8;
          int count8 = count7+ 1;
        periodData8.poModemOnDueToWifiLostRequestsIdle = count8;
        PeriodData action8 = (PeriodData) action7.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayPoModemOnDueToWifiLostRequestsIdle",
            action8);
        return action8;
      case 6:
        PeriodData periodData9 = (PeriodData) o;
        LocalTime localTime5 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count9 = periodData9.cellularCallsAtCallInitiation;
        ProtoMessageBuilder action9 = (ProtoMessageBuilder) periodData9.dynamicMethod(5, null);
        action9.mergeFrom(periodData9);
        if (!action9.instance.isMutable()) {
          action9.copyOnWrite();
        }
        PeriodData periodData10 = (PeriodData) action9.instance;
        periodData10.flags |= 32768;
          int count10 = count9+ 1;
        periodData10.cellularCallsAtCallInitiation = count10;
        PeriodData action10 = (PeriodData) action9.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayCellularCallsAtCallInitiation", action10);
        return action10;
      case 7:
        PeriodData periodData11 = (PeriodData) o;
        LocalTime localTime6 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count11 = periodData11.poModemOnCancelledRequestsIdle;
        ProtoMessageBuilder action11 = (ProtoMessageBuilder) periodData11.dynamicMethod(5, null);
        action11.mergeFrom(periodData11);
        if (!action11.instance.isMutable()) {
          action11.copyOnWrite();
        }
        PeriodData periodData12 = (PeriodData) action11.instance;
        periodData12.flags |= 32;
          int count12 = count11+ 1;
        periodData12.poModemOnCancelledRequestsIdle = count12;
        PeriodData action12 = (PeriodData) action11.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayPoModemOnCancelledRequestsIdle", action12);
        return action12;
      case 8:
        PeriodData periodData13 = (PeriodData) o;
        LocalTime localTime7 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count13 = periodData13.modemOffEventsIdle;
        ProtoMessageBuilder action13 = (ProtoMessageBuilder) periodData13.dynamicMethod(5, null);
        action13.mergeFrom(periodData13);
        if (!action13.instance.isMutable()) {
          action13.copyOnWrite();
        }
        PeriodData periodData14 = (PeriodData) action13.instance;
        periodData14.flags |= 128;
          int count14 = count13+ 1;
        periodData14.modemOffEventsIdle = count14;
        PeriodData action14 = (PeriodData) action13.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayModemOffEventsIdle", action14);
        return action14;
      case 9:
        PeriodData periodData15 = (PeriodData) o;
        LocalTime localTime8 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count15 = periodData15.poModemOnRequestsIdle;
        ProtoMessageBuilder action15 = (ProtoMessageBuilder) periodData15.dynamicMethod(5, null);
        action15.mergeFrom(periodData15);
        if (!action15.instance.isMutable()) {
          action15.copyOnWrite();
        }
        PeriodData periodData16 = (PeriodData) action15.instance;
        periodData16.flags |= 4;
          int count16 = count15+ 1;
        periodData16.poModemOnRequestsIdle = count16;
        PeriodData action16 = (PeriodData) action15.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayPoModemOnRequestsIdle", action16);
        return action16;
      // Bit 8388608 is 1 << 23, and code 13 uses 4194304, which is 1 << 22; a flags value holding
      // both is 12582912.
      case 10:
        PeriodData periodData17 = (PeriodData) o;
        LocalTime localTime9 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count17 = periodData17.poModemOnDueToImsUnregAndNotRecoveringRequests;
        ProtoMessageBuilder action17 = (ProtoMessageBuilder) periodData17.dynamicMethod(5, null);
        action17.mergeFrom(periodData17);
        if (!action17.instance.isMutable()) {
          action17.copyOnWrite();
        }
        PeriodData periodData18 = (PeriodData) action17.instance;
        periodData18.flags |= 8388608;
          int count18 = count17+ 1;
        periodData18.poModemOnDueToImsUnregAndNotRecoveringRequests = count18;
        PeriodData action18 = (PeriodData) action17.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayPoModemOnDueToImsUnregAndNotRecoveringRequests",
            action18);
        return action18;
      case 11:
        PeriodData periodData19 = (PeriodData) o;
        LocalTime localTime10 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count19 = periodData19.modemOnEventsIdle;
        ProtoMessageBuilder action19 = (ProtoMessageBuilder) periodData19.dynamicMethod(5, null);
        action19.mergeFrom(periodData19);
        if (!action19.instance.isMutable()) {
          action19.copyOnWrite();
        }
        PeriodData periodData20 = (PeriodData) action19.instance;
        periodData20.flags |= 64;
          int count20 = count19+ 1;
        periodData20.modemOnEventsIdle = count20;
        PeriodData action20 = (PeriodData) action19.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayModemOnEventsIdle", action20);
        return action20;
      case 12:
        PeriodData periodData21 = (PeriodData) o;
        LocalTime localTime11 = PowerOptimiserStatsDaily.MIDNIGHT;
        int count21 = periodData21.vowifiCallsAtCallInitiation;
        ProtoMessageBuilder action21 = (ProtoMessageBuilder) periodData21.dynamicMethod(5, null);
        action21.mergeFrom(periodData21);
        if (!action21.instance.isMutable()) {
          action21.copyOnWrite();
        }
        PeriodData periodData22 = (PeriodData) action21.instance;
        periodData22.flags |= 65536;
          int count22 = count21+ 1;
        periodData22.vowifiCallsAtCallInitiation = count22;
          PeriodData action22 =
              (PeriodData)
                  action21.build();
        PowerOptimiserStatsDaily.logStats(
            "increaseCountPerDayVowifiCallsAtCallInitiation", action22);
        return action22;
      // The braces only give codes 13 and 14 their own scope; the statements follow the same
      // pattern as the unbraced cases above.
      case 13:
        {
          PeriodData periodDataA = (PeriodData) o;
          LocalTime localTimeA = PowerOptimiserStatsDaily.MIDNIGHT;
          int countA = periodDataA.poModemOnDueToImsNotRegOverWifiRequests;
          ProtoMessageBuilder actionA = (ProtoMessageBuilder) periodDataA.dynamicMethod(5, null);
          actionA.mergeFrom(periodDataA);
          if (!actionA.instance.isMutable()) {
              actionA.copyOnWrite();
          }
          PeriodData periodDataA2 = (PeriodData) actionA.instance;
          periodDataA2.flags |= 4194304;
          int countA2 = countA + 1;
          periodDataA2.poModemOnDueToImsNotRegOverWifiRequests = countA2;
          PeriodData actionA2 = (PeriodData) actionA.build();
          PowerOptimiserStatsDaily.logStats(
              "increaseCountPerDayPoModemOnDueToImsNotRegOverWifiRequests",
              actionA2);
          return actionA2;
        }
      case 14:
        {
          PeriodData periodDataB = (PeriodData) o;
          LocalTime localTimeB = PowerOptimiserStatsDaily.MIDNIGHT;
          int countB = periodDataB.btWifiTransitions;
          ProtoMessageBuilder actionB = (ProtoMessageBuilder) periodDataB.dynamicMethod(5, null);
          actionB.mergeFrom(periodDataB);
          if (!actionB.instance.isMutable()) {
              actionB.copyOnWrite();
          }
          PeriodData periodDataB2 = (PeriodData) actionB.instance;
          periodDataB2.flags |= 8192;
          int countB2 = countB + 1;

          periodDataB2.btWifiTransitions = countB2;
          PeriodData actionB2 = (PeriodData) actionB.build();
          PowerOptimiserStatsDaily.logStats(
              "increaseCountPerDayBtWifiTransitions", actionB2);
          return actionB2;
        }
      // Code 15 streams the list through ConditionPredicate(2) and hands the elements it keeps to
      // ImmutableListCollector.COLLECTOR; an empty list passes nothing to the collector.
      case 15:
          return Collection$_EL.stream((List) o)
              .filter(new ConditionPredicate(2))
              .collect(
                  ImmutableListCollector.COLLECTOR);
      // Code 16 returns Header.DEFAULT_INSTANCE for an empty list instead of parsing. Otherwise
      // only the first element is parsed as a ParisBlob, and any later elements are ignored.
      case 16:
        List list2 = (List) o;
        if (list2.isEmpty()) {
          return Header.DEFAULT_INSTANCE;
        }
        return ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) list2.get(0));
      // Code 17 has no empty check, so an empty list makes get(0) throw IndexOutOfBoundsException;
      // callers must pass at least one element.
      case 17:
        return ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) ((List) o).get(0));
      // Codes 18 and 19, like every unlisted code, return the first element cast to ParisBlob
      // without parsing it. An empty list throws IndexOutOfBoundsException, and an element of
      // another type throws ClassCastException.
      case 18:
          List list4 = (List) o;
          Duration duration4 = ParisUpdateHandler.CONFIG_TIMEOUT;
          return (ParisBlob) list4.get(
                  0);
      case 19:
          List list5 = (List) o;
          Duration duration5 = ParisUpdateHandler.CONFIG_TIMEOUT;
          return (ParisBlob) list5.get(
                  0);
      default:
          List list3 = (List) o;
          Duration duration3 = ParisUpdateHandler.CONFIG_TIMEOUT;
          return (ParisBlob) list3.get(
                  0);
    }
  }
}
