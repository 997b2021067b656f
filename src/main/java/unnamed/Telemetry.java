package unnamed;

public final class Telemetry extends ProtoMessage implements lpm {

   public static final Telemetry DEFAULT_INSTANCE;
   public low matchers = lpu.a;
   private static volatile lpr PARSER;
   public lxa header;
   public int bitField;
   public int flags;
   public low lists;
   public low sensorReadings;
   public low mutableList;
   public low headings;
   public low modes;
   public low timestamps;
   public low qualities;
   public low startTimes;
   public low endTimes;
   public low sources;
   public low linkQualities;
   public low ratingSets;
   public low measurementSets;
   public low screenInfos;
   public low devices;
   public int version;
   public low spareLists;

   static {
      Telemetry telemetry = new Telemetry();
      DEFAULT_INSTANCE = telemetry;
      lol.D(Telemetry.class, telemetry);
   }

   private Telemetry() {
      lpu list = lpu.a;
      this.lists = list;
      this.sensorReadings = list;
      this.mutableList = list;
      this.headings = list;
      this.modes = list;
      this.timestamps = list;
      this.qualities = list;
      this.startTimes = list;
      this.endTimes = list;
      this.sources = list;
      this.linkQualities = list;
      this.ratingSets = list;
      this.measurementSets = list;
      this.screenInfos = list;
      this.devices = list;
      this.spareLists = list;
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[]{"", "", "", lxa.class, "", FixStatus.class, "", SensorReading.class, "", EventRecord.class, "", Heading.class, "", Mode.class, "", lqi.class, "", Quality.class, "", lqi.class, "", lqi.class, "", Source.class, "", LinkQuality.class, "", RatingSet.class, "", MeasurementSet.class, "", ScreenInfo.class, "", EnumValueChecker.VALID_3, "", DeviceState.class};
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

   public final void ensureMutableList() {
      low protoList = this.mutableList;
      if (!protoList.c()) {
         this.mutableList = lol.w(protoList);
      }
   }
}
