package unnamed;

/**
 * The message ExtendedConfigBuilderCopier copies into ExtendedConfigMessage. Nothing in the tree
 * builds, parses or sends it, and its schema is not shown, so it holds only the fields
 * ExtendedConfigBuilderCopier reads.
 */
final class ExtendedConfigOptions {
    public int bitField0;
    public int batteryIsGrounded;
    public int batteryIsShorted;
    public int intDim;
    public int intVic;
    public int intVcm;
    public int intIb;
    public int intIa;
    public int extPeriod;
    public int extXT;
    public int extRT;
    public int extSensorRes;
    public int extAmplifier;
    public int extError;
    public int extDataRate;
    public int extCalibRate;
    public int batteryMassApp;
    public int originalBatteryMassMissing;
    public int originalBatteryMass;
    public int missingBatteryMass;
    public int totalBatteryMass;
    public int calibrationMass;
    public int cascadeMass;
    public int intCC;
    public int batteryRss;
    public int batterySrc;
    public int batteryPctRMS;
    public int rms;
    public int sRedRMS;
    public int maxDelta;
    public int motorPower;
    public int warmupGain;
    public int voltageScale;
    public int bitField1;
    public int batteryRs;
    public int jzTolerance;
    public int sensorRes;
}
