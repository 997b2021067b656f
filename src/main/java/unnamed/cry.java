/*
 * Returns one object per get() call, chosen by the int fixed at construction and drawn from a
 * single upstream provider. Most cases call getContext() on the provider, so the provider must be
 * a ContextSupplier; these either fetch a system service or pass the context to a constructor.
 * Other cases take provider.get() and cast the result to the type they wrap. A provider of the
 * wrong kind for the id fails with ClassCastException only when get() runs, and cases that end in
 * Objects.requireNonNull throw NullPointerException instead of returning null.
 */
package unnamed;

import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase;

import com.google.common.collect.ImmutableList;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public final class cry implements Provider2 {
    /**
     * Selects the branch in get() and is fixed at construction.
     */
    private final int get;
    /**
     * Cast differently per case: to ContextSupplier, to MultiboundSetFactory, or used through its
     * plain get().
     */
    private final jni provider;

    public cry(jni provider, int get) {
        this.get = get;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.get) {
            case 0: {
                // On a device without Bluetooth the adapter is null and requireNonNull throws; a
                // null BluetoothManager would fail earlier, on getAdapter.
                BluetoothAdapter bluetoothAdapter = ((ContextSupplier) this.provider).getContext().getSystemService(BluetoothManager.class).getAdapter();
                Objects.requireNonNull(bluetoothAdapter);
                return bluetoothAdapter;
            }
            case 1: {
                ActivityAwarenessManager activityTracker = (ActivityAwarenessManager) this.provider.get();
                return new AwarenessInput(activityTracker, null);
            }
            case 2: {
                Context context2 = ((ContextSupplier) this.provider).getContext();
                return new DeviceIdResolver(context2);
            }
            case 3: {
                Context context3 = ((ContextSupplier) this.provider).getContext();
                return new BundleHolder(context3);
            }
            case 4: {
                FileGroupStore2 dataStore = (FileGroupStore2) this.provider.get();
                // The cast on null selects the WrappedState constructor overload whose second
                // parameter is a byte array.
                return new WrappedState(dataStore, (byte[]) null);
            }
            case 5: {
                IoTasks ioTasks = (IoTasks) this.provider.get();
                BoundValueSupplier componentFactory = new BoundValueSupplier(ioTasks, 2);
                ComponentBuilder componentBuilder = new ComponentBuilder();
                // The factory must be set on the builder before IoTasksComponent is constructed
                // from it.
                componentBuilder.factory = componentFactory;
                return new IoTasksComponent(componentBuilder);
            }
            case 6: {
                DownloadTask configStore2 = (DownloadTask) this.provider.get();
                return new FutureMap(configStore2, null);
            }
            case 7: {
                Context context4 = ((ContextSupplier) this.provider).getContext();
                return new CbrsFileGroupPopulator(context4);
            }
            case 8: {
                Context context5 = ((ContextSupplier) this.provider).getContext();
                // A new CronetEngine is built on every get() call.
                CronetEngine engine = new CronetEngine.Builder(context5).build();
                Objects.requireNonNull(engine);
                return engine;
            }
            case 9: {
                ResultHandler resultHandler = (ResultHandler) this.provider.get();
                ResultHandlerRegistry resultRegistry = new ResultHandlerRegistry();
                // The handler is null-checked before it is added, so a null handler throws instead
                // of entering the registry.
                Objects.requireNonNull(resultHandler);
                resultRegistry.handlers.add(resultHandler);
                return resultRegistry;
            }
            case 10: {
                // ImmutableList.copyOf takes a snapshot of the multibound set and throws
                // NullPointerException on a null element.
                ImmutableList list = ImmutableList.copyOf(((MultiboundSetFactory) this.provider).get());
                Objects.requireNonNull(list);
                return list;
            }
            case 11: {
                Context context6 = ((ContextSupplier) this.provider).getContext();
                // Cases 11 and 12 build FileGroupRefresher the same way from the context.
                return new FileGroupRefresher(context6);
            }
            case 12: {
                Context context7 = ((ContextSupplier) this.provider).getContext();
                return new FileGroupRefresher(context7);
            }
            case 13: {
                // Runs the database builder with the name ParisDb on every get() call, while case
                // 15 goes through EventHistoryDatabase.getInstance.
                ParisRecordDatabase parisRecordDatabase = (ParisRecordDatabase) DatabaseBuilder.databaseBuilder(((ContextSupplier) this.provider).getContext(), ParisRecordDatabase.class, "ParisDb").build();
                Objects.requireNonNull(parisRecordDatabase);
                return parisRecordDatabase;
            }
            case 14: {
                AlarmManager alarmManager = ((ContextSupplier) this.provider).getContext().getSystemService(AlarmManager.class);
                Objects.requireNonNull(alarmManager);
                return alarmManager;
            }
            case 15: {
                EventHistoryDatabase eventHistoryDatabase = EventHistoryDatabase.getInstance(((ContextSupplier) this.provider).getContext());
                Objects.requireNonNull(eventHistoryDatabase);
                return eventHistoryDatabase;
            }
            case 16: {
                // The provider's value must be an AlarmManager, such as the one case 14 returns.
                AlarmManager alarmManager = (AlarmManager) this.provider.get();
                // Cases 16 and 17 wrap the alarm manager and the subscription manager.
                return new ThermalStatsReporter(alarmManager);
            }
            case 17: {
                Context context10 = ((ContextSupplier) this.provider).getContext();
                return new ThermalStatsReporter(context10.getSystemService(android.telephony.SubscriptionManager.class));
            }
            case 18: {
                Context context11 = ((ContextSupplier) this.provider).getContext();
                return new BundleHolder(context11);
            }
            case 19: {
                Context context12 = ((ContextSupplier) this.provider).getContext();
                // A serial executor is requested from SwitchProvider.createSerialExecutor on each
                // call and handed to the collector.
                Executor executor = SwitchProvider.createSerialExecutor();
                return new ModemMetricsCollector(context12, executor);
            }
            // 21 to 25 are the system services the diagnostic and insight services read from the
            // graph, each from the context as case 14 gets the alarm manager.
            case 21: {
                TelephonyManager telephonyManager = ((ContextSupplier) this.provider).getContext().getSystemService(TelephonyManager.class);
                Objects.requireNonNull(telephonyManager);
                return telephonyManager;
            }
            case 22: {
                SubscriptionManager subscriptionManager = ((ContextSupplier) this.provider).getContext().getSystemService(SubscriptionManager.class);
                Objects.requireNonNull(subscriptionManager);
                return subscriptionManager;
            }
            case 23: {
                ConnectivityManager connectivityManager = ((ContextSupplier) this.provider).getContext().getSystemService(ConnectivityManager.class);
                Objects.requireNonNull(connectivityManager);
                return connectivityManager;
            }
            case 24: {
                TelecomManager telecomManager = ((ContextSupplier) this.provider).getContext().getSystemService(TelecomManager.class);
                Objects.requireNonNull(telecomManager);
                return telecomManager;
            }
            case 25: {
                AudioManager audioManager = ((ContextSupplier) this.provider).getContext().getSystemService(AudioManager.class);
                Objects.requireNonNull(audioManager);
                return audioManager;
            }
            // The coex state service's device state helper over the application context (as its
            // other base builds it).
            case 26: {
                return new DeviceStateHelper(((ContextSupplier) this.provider).getContext());
            }
            // The coex state service's frequency controller over the application context (its
            // device state task's monitor, which this version's service builds itself).
            case 27: {
                return new FrequencyController(((ContextSupplier) this.provider).getContext());
            }
            // A coroutine dispatcher over the provided executor (the private network settings'
            // policy and client contexts run on the background executor).
            case 28: {
                // The provider must yield an Executor, and the returned dispatcher runs coroutines
                // on it.
                return kotlinx.coroutines.ExecutorsKt.from((java.util.concurrent.Executor) this.provider.get());
            }
            // Any other id (20, above 28, negatives) lands here.
            default: {
                // The provider's value is cast to ScheduledExecutorService2 and passed through
                // DownloadHelpers.wrapWithTracing.
                return DownloadHelpers.wrapWithTracing((ScheduledExecutorService2) this.provider.get());
            }
        }
    }
}
