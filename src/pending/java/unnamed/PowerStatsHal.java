package unnamed;

public interface PowerStatsHal {
  EnergyMeterInfo[] getEnergyMeterInfos();

  EnergyConsumerInfo[] getEnergyConsumerInfos();

  EnergyConsumed[] getEnergyConsumed(int[] energyConsumerIds);

  EnergyMeterReading[] readEnergyMeter(int[] energyMeterIds);

  PowerEntityInfo[] getPowerEntityInfos();

  StateResidency[] getStateResidencies(int[] powerEntityIds);
}
