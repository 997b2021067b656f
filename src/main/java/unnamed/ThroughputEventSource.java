package unnamed;

/**
 * The message that MessageFieldCopier copies into a ThroughputEvent: intValue1 to intValue35,
 * each present only when its bit is set in bitField0 (fields 1 to 32) or bitField1 (33 to 35),
 * the same mask as in the event.
 */
public final class ThroughputEventSource {
    public int bitField0;
    public int intValue1;
    public int intValue2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public int intValue6;
    public int intValue7;
    public int intValue8;
    public int intValue9;
    public int intValue10;
    public int intValue11;
    public int intValue12;
    public int intValue13;
    public int intValue14;
    public int intValue15;
    public int intValue16;
    public int intValue17;
    public int intValue18;
    public int intValue19;
    public int intValue20;
    public int intValue21;
    public int intValue22;
    public int intValue23;
    public int intValue24;
    public int intValue25;
    public int intValue26;
    public int intValue27;
    public int intValue28;
    public int intValue29;
    public int intValue30;
    public int intValue31;
    public int intValue32;
    public int bitField1;
    public int intValue33;
    public int intValue34;
    public int intValue35;
}
