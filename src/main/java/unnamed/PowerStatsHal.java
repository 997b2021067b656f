/*
 * Interface for reading power statistics. Three calls list power entities, energy consumers and
 * meter channels. Three calls take an id array and return state residencies, consumed energy and
 * meter readings. Any of the six can throw RemoteException.
 */
package unnamed;

import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyConsumer;
import android.hardware.power.stats.EnergyConsumerResult;
import android.hardware.power.stats.EnergyMeasurement;
import android.hardware.power.stats.PowerEntity;
import android.hardware.power.stats.StateResidencyResult;
import android.os.RemoteException;

public interface PowerStatsHal {
  Channel[] getEnergyMeterInfos() throws RemoteException;

  EnergyConsumer[] getEnergyConsumerInfos() throws RemoteException;

  EnergyConsumerResult[] getEnergyConsumed(int[] energyConsumerIds) throws RemoteException;

  EnergyMeasurement[] readEnergyMeter(int[] energyMeterIds) throws RemoteException;

  PowerEntity[] getPowerEntityInfos() throws RemoteException;

  StateResidencyResult[] getStateResidencies(int[] powerEntityIds) throws RemoteException;
}
