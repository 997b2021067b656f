/*
 * Collects many repeated sections in one message. Every list field starts out referencing the same
 * lpu.a object, shared across instances. Method a hands out a field table whose class entries name
 * the element types, from SensorReading and EventRecord to ScreenInfo and DeviceState, with
 * VALID_3 as its one enum checker. ensureMutableList replaces only mutableList, and only when its
 * c() check returns false.
 */
package unnamed;

public final class Telemetry extends ProtoMessage implements lpm {

   public static final Telemetry DEFAULT_INSTANCE;
   /**
    * Unlike the other lists, this one is set by its initializer rather than the constructor, but
    * to the same lpu.a object.
    */
   public low matchers = lpu.a;
   private static volatile lpr PARSER;
   public lxa header;
   public int bitField;
   public int flags;
   public low lists;
   public low sensorReadings;
   public low mutableList;
   public low headings;
   public ProtoList endButtonClicks;
   public ProtoList compassCalibrationDismissals;
   public low qualities;
   public ProtoList compassSnackbarActions;
   public ProtoList noTouchAreaDismissals;
   public ProtoList foldStates;
   public ProtoList rotateStates;
   public ProtoList satelliteModemStates;
   public ProtoList sendDatagramStates;
   public ProtoList receiveDatagramStates;
   public ProtoList headingErrors;
   public int version;
   public low spareLists;

   static {
      Telemetry telemetry = new Telemetry();
      DEFAULT_INSTANCE = telemetry;
      lol.D(Telemetry.class, telemetry);
   }

   /**
    * All lists share a single object, the one lpu.a held at construction time. Every Telemetry,
    * the default included, therefore starts with identical list references until a field is
    * reassigned.
    */
   private Telemetry() {
      lpu list = lpu.a;
      this.lists = list;
      this.sensorReadings = list;
      this.mutableList = list;
      this.headings = list;
      this.endButtonClicks = list;
      this.compassCalibrationDismissals = list;
      this.qualities = list;
      this.compassSnackbarActions = list;
      this.noTouchAreaDismissals = list;
      this.foldStates = list;
      this.rotateStates = list;
      this.satelliteModemStates = list;
      this.sendDatagramStates = list;
      this.receiveDatagramStates = list;
      this.headingErrors = list;
      this.spareLists = list;
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // VALID_3 is the only checker here and defers to EnumNumberChecks.isValidStatus.
            // ProtoTimestamp.class appears three times, so three entries share that element type.
            Object[] objArr = new Object[]{"", "", "", lxa.class, "", FixStatus.class, "", SensorReading.class, "", EventRecord.class, "", Heading.class, "", Mode.class, "", ProtoTimestamp.class, "", Quality.class, "", ProtoTimestamp.class, "", ProtoTimestamp.class, "", Source.class, "", LinkQuality.class, "", RatingSet.class, "", MeasurementSet.class, "", ScreenInfo.class, "", EnumValueChecker.VALID_3, "", DeviceState.class};
            Telemetry defaultInstance = Telemetry.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new Telemetry();
         case 4:
            return new MessageBuilder(Telemetry.DEFAULT_INSTANCE);
         case 5:
            return Telemetry.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = Telemetry.PARSER;
            if (messageParser == null) {
               synchronized (Telemetry.class) {
                  messageParser = Telemetry.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(Telemetry.DEFAULT_INSTANCE);
                     Telemetry.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   /**
    * When mutableList fails its c() check, it is replaced by lol.w applied to it; otherwise the
    * same object is kept. The other list fields are never touched here.
    */
   public final void ensureMutableList() {
      low protoList = this.mutableList;
      if (!protoList.c()) {
         this.mutableList = lol.w(protoList);
      }
   }
}
