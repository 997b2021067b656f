/*
 * Client proxy for the power stats interface that sends calls over a binder under the interface
 * descriptor given to the cxh base. Each method gets a request parcel from g() and writes its id
 * array if it takes one. It then passes the request and its own transaction code to y and reads a
 * typed array of its result type from the reply using that type's CREATOR. The reply is recycled
 * before the method returns. Remote failures reach the caller as RemoteException.
 */
package unnamed;

import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyConsumer;
import android.hardware.power.stats.EnergyConsumerResult;
import android.hardware.power.stats.EnergyMeasurement;
import android.hardware.power.stats.PowerEntity;
import android.hardware.power.stats.StateResidencyResult;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PowerStatsProxy extends cxh implements IPowerStats {
    public PowerStatsProxy(IBinder binder) {
        super(binder, "android.hardware.power.stats.IPowerStats");
    }

    @Override
    public final Channel[] getEnergyMeterInfos() throws RemoteException {
        Parcel data = g();
        Parcel reply = y(5, data);
        // The array has to be read before recycle(), because a recycled parcel can't be read.
        Channel[] result = (Channel[]) reply.createTypedArray(Channel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final EnergyConsumer[] getEnergyConsumerInfos() throws RemoteException {
        Parcel data = g();
        Parcel reply = y(3, data);
        EnergyConsumer[] result = (EnergyConsumer[]) reply.createTypedArray(EnergyConsumer.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final EnergyConsumerResult[] getEnergyConsumed(int[] ids) throws RemoteException {
        Parcel args = g();
        // The ids are written as given; Parcel encodes a null array as length -1.
        args.writeIntArray(ids);
        // Each method here uses a different transaction code from 1 to 6, so a wrong code reaches
        // a different remote method.
        Parcel reply = y(4, args);
        EnergyConsumerResult[] meterDataList = (EnergyConsumerResult[]) reply.createTypedArray(EnergyConsumerResult.CREATOR);
        reply.recycle();
        return meterDataList;
    }

    @Override
    public final EnergyMeasurement[] readEnergyMeter(int[] ids) throws RemoteException {
        Parcel args = g();
        args.writeIntArray(ids);
        Parcel reply = y(6, args);
        EnergyMeasurement[] energyData = (EnergyMeasurement[]) reply.createTypedArray(EnergyMeasurement.CREATOR);
        reply.recycle();
        return energyData;
    }

    @Override
    public final PowerEntity[] getPowerEntityInfos() throws RemoteException {
        Parcel data = g();
        Parcel reply = y(1, data);
        PowerEntity[] result = (PowerEntity[]) reply.createTypedArray(PowerEntity.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final StateResidencyResult[] getStateResidencies(int[] ids) throws RemoteException {
        Parcel args = g();
        args.writeIntArray(ids);
        Parcel reply = y(2, args);
        StateResidencyResult[] stateResidencyResults = (StateResidencyResult[]) reply.createTypedArray(StateResidencyResult.CREATOR);
        reply.recycle();
        return stateResidencyResults;
    }
}
