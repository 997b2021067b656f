package com.google.android.apps.scone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The vendor radio service: the radio is there and available, and the listener it is given hears
 * so after the call that sets it returns, as a one-way call from the radio's process would arrive.
 * It takes the awareness info (code 5) with success and answers a CP metrics pull (code 23) with
 * no data. It keeps the antenna config (1 at first): code 31 sets it with success and code 32 reads
 * it; a modem reset (code 10, action 4) makes the radio available again, as a rebooted modem does.
 */
public final class FakeGrilService extends Binder {
    public final AtomicInteger sentMobility = new AtomicInteger(-1);
    public final AtomicInteger antennaConfig = new AtomicInteger(1);
    private final List<IBinder> listeners = new CopyOnWriteArrayList<>();

    /** Installs this service as the one Robolectric binds for GRIL's component. */
    public FakeGrilService installIn(Application app) {
        ComponentName gril = new ComponentName("com.google.android.grilservice", "com.google.android.grilservice.GRilService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(gril), gril, this);
        return this;
    }

    /** Tells the listener, after the current call returns, that the radio is available. */
    private void tellAvailable(IBinder listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Parcel state = Parcel.obtain();
            state.writeInterfaceToken("com.google.android.grilservice.IGRilListener");
            state.writeInt(1);
            try {
                listener.transact(1, state, null, 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            } finally {
                state.recycle();
            }
        });
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.grilservice.IGRilInterface");
        reply.writeNoException();
        if (code == 2) {
            IBinder listener = data.readStrongBinder();
            listeners.add(listener);
            tellAvailable(listener);
        } else if (code == 10 && data.readInt() == 4) {
            listeners.forEach(this::tellAvailable);
        } else if (code == 5) {
            data.readInt();
            sentMobility.set(data.readInt());
            reply.writeInt(0);
            return true;
        } else if (code == 23) {
            reply.writeByteArray(new byte[0]);
            return true;
        } else if (code == 31) {
            antennaConfig.set(data.readInt());
            reply.writeInt(0);
            return true;
        } else if (code == 32) {
            reply.writeInt(antennaConfig.get());
            return true;
        }
        reply.writeInt(1);
        return true;
    }
}
