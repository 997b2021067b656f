/*
 * Builds one of twenty-one kinds of object on each call to a(), chosen by the kind fixed at
 * construction and fed from the source. Depending on the kind, source is used through source.a()
 * or cast to mbw (for a Context), ExecutorFactoryProvider or MultiboundSetBinding. A kind paired
 * with the wrong source type fails with ClassCastException. Most cases construct a new object on
 * every call. Any kind outside 0–19, negatives included, reaches the default EventStore case.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ServiceFactory4 implements mcg
{
    private final int kind;

    private final mcl source;

    public ServiceFactory4(mcl source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a()
    {
        switch (this.kind)
        {
            case 0:
                // source.a() must yield the scheduled executor handed to the new estimator.
                return new CqeEstimator((ListeningScheduledExecutorService) source.a(), (byte[]) null);

            case 1:
                return new SyncContextGenerator((DownloadTask) source.a());

            case 2:
                Context contextSource = ((mbw) source).b();

                return new MetricsLogger(contextSource);

            case 3:
                Context context = ((mbw) source).b();
                CronetEngine.Builder builder = new CronetEngine.Builder(context);
                // The engine is built with its network quality estimator enabled, and
                // requireNonNull makes a null build fail here rather than later.
                builder.enableNetworkQualityEstimator(true);
                CronetEngine cronetEngine = builder.build();
                Objects.requireNonNull(cronetEngine);

                return cronetEngine;

            case 4:
                ExecutorFactoryProvider executorFactory = (ExecutorFactoryProvider) source;
                // Every call creates a fresh single-thread scheduled executor, decorated and then
                // wrapped by the provider's factory, so callers must not expect a shared instance.
                ListeningScheduledExecutorService taskExecutor = executorFactory.a().create(ExecutorDecorators.decorate(Executors.newSingleThreadScheduledExecutor()));
                Objects.requireNonNull(taskExecutor);

                return taskExecutor;

            case 5:
                return new ExecutorStartupListener((ListeningScheduledExecutorService) source.a());

            case 6:
                return new InternetEvaluationScorer((ListeningScheduledExecutorService) source.a());

            case 7:
                // Cases 7–11 differ only in the label string passed when creating the modem
                // session.
                return ModemUtils.createModemSession(((mbw) source).b(), "CONNECTIVITY_MONITOR");

            case 8:
                return ModemUtils.createModemSession(((mbw) source).b(), "MODEM_INSIGHT");

            case 9:
                return ModemUtils.createModemSession(((mbw) source).b(), "MODEM_METRICS");

            case 10:
                return ModemUtils.createModemSession(((mbw) source).b(), "PIXELCARE");

            case 11:
                return ModemUtils.createModemSession(((mbw) source).b(), "SCONE");

            case 12:
                return new CbrsFileGroupPopulator(((mbw) source).b());

            case 13:
                chb element = (chb) source.a();
                cge builderColl = new cge();
                // A null element throws here before anything is added, so the returned cge holds
                // exactly the one element.
                Objects.requireNonNull(element);
                List toAddList = builderColl.a_2;
                toAddList.add(element);
                return builderColl;

            case 14:
                MultiboundSetBinding setProvider = (MultiboundSetBinding) source;
                Iterable iterable = setProvider.a();
                // copyOf takes a snapshot of the bound set, so later changes to the source are not
                // seen, and null elements make it throw.
                ImmutableList immutableList = ImmutableList.copyOf(iterable);

                // getClass() serves as a null check on the result.
                immutableList.getClass();
                return immutableList;

            case 15:
                Context componentContext = ((mbw) source).b();
                return new ContextBoundComponent(componentContext);

            case 16:
                return new FileGroupRefresher(((mbw) source).b());

            case 17:
                // The source itself is handed over, so the component can look up its dependency on
                // demand.
                return new ProviderBackedComponent(source);

            case 18:
                // Each call builds a new ParisRecordDatabase named "ParisDb" from the Context.
                ParisRecordDatabase parisRecordDatabase = (ParisRecordDatabase) DatabaseBuilder.databaseBuilder(((mbw) source).b(), ParisRecordDatabase.class, "ParisDb").build();
                Objects.requireNonNull(parisRecordDatabase);

                return parisRecordDatabase;

            case 19:
                AlarmManager alarmManager = ((mbw) source).b().getSystemService(AlarmManager.class);
                // getSystemService can return null, and getClass() turns that into an immediate
                // NullPointerException.
                alarmManager.getClass();
                return alarmManager;

            default:
                // Unlike most other cases, this one returns whatever EventStore.getInstance gives
                // for the Context.
                EventStore eventStore = EventStore.getInstance((Context) ((mbw) source).b());
                Objects.requireNonNull(eventStore);
                return eventStore;
        }
    }
}
