package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.CoroutineContext;

import com.google.android.apps.scone.awareness.AwarenessStartupReceiver;
import com.google.android.apps.scone.connectivitymonitor.notification.UiModuleNotificationActionReceiver;
import com.google.android.apps.scone.container.ContainerReceiver;
import com.google.android.apps.scone.perfstats.PerfStatsBroadcastReceiver;
import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.apps.scone.satellite.configservice.DialerCodeReceiver;
import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.notification.EndSatelliteSessionReceiver;
import com.google.android.apps.scone.satellite.pointingui.ui.notification.NotificationDismissedReceiver;
import com.google.android.apps.scone.wifiscorer.BootReceiver;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph that builds the providers and injects the app's receivers.
 */
public final class SatelliteComponent implements cqb, cqn, cqp, cra, csa, ctl, cvb, cvf, cvp, cwd, dbx, dhi, dkp, dkx, dlc, SubcomponentBuilderEntryPoint, ThermalStatsReporterEntryPoint,
        dmw, EventHistoryDatabaseEntryPoint, PointingUiControllerEntryPoint, dnt, FragmentContextFixFlagEntryPoint, AlarmReceiverInjector, AwarenessStartupReceiverInjector, WifiScorerBootReceiverInjector, ContainerReceiverInjector, DialerCodeReceiverInjector, emf, LockScreenReceiverEntryPoint, NotificationDismissedReceiverEntryPoint, PerfStatsBroadcastReceiverEntryPoint, SconePhenotypeReceiverEntryPoint, UiModuleNotificationActionReceiverEntryPoint, esf, esk, ewc, ewm, gsg, jlq,
        jma, jmp, jmw, BootReceiverInjector, AwarenessReceiverInjector,
        ConfigReceiverInjector, Refreshable, ModemDialerCodeReceiverInjector, OtaStartupReceiverInjector, EuiccModemReceiverInjector, AudioComponent,
        CMBroadCastReceiverInjector, ReadyCallback, StartupReceiverInjector, LockScreenReceiverInjector,
        StatsCallback, CbrsStartupListener, OAReceiverInjector, TestReceiverBase.Injector, ReceiverMembersInjector,
        AskConnectionReceiverInjector, LocationNotificationCallback, DefaultDataSwitchNotificationCallback,
        CqeEvaluationCallback, CompletionListener, CallDataAggregatorProvider, WifiReceiverInjector,
        EuiccStartupListener, DataRetentionListener, TestReceiverCallback, ModemConfigEntryPoint,
        PointingCallback {
    jni a;
    jni b;
    jni c;
    jni d;
    jni dA;
    jni dB;
    jni dC;
    public jni dD;
    jni dE;
    jni dF;
    jni dG;
    jni dH;
    public jni dI;
    public jni dJ;
    jni dK;
    public jni dL;
    jni dM;
    jni dN;
    jni dO;
    jni dP;
    jni dQ;
    jni dR;
    public jni dS;
    public jni dT;
    public jni dU;
    jni dV;
    jni dW;
    jni dX;
    jni dY;
    jni dZ;
    jni di;
    public jni dj;
    jni dk;
    jni dl;
    jni dm;
    jni dn;
    /**
     * do is a reserved word in Java, hence the suffix. initialize2 assigns it the same constant as
     * dq, dt and du.
     */
    jni do__2;
    jni dp;
    jni dq;
    jni dr;
    jni ds;
    jni dt;
    jni du;
    jni dv;
    jni dw;
    jni dx;
    jni dy;
    jni dz;
    jni e;
    jni eA;
    public jni eB;
    jni eC;
    jni eD;
    jni eE;
    public jni eF;
    jni eG;
    public jni eH;
    public jni eI;
    public jni eJ;
    jni eK;
    public jni eL;
    jni eM;
    jni eN;
    jni eO;
    public jni eP;
    public jni eQ;
    jni eR;
    jni eS;
    jni eT;
    jni eU;
    jni eV;
    public jni eW;
    jni eX;
    jni eY;
    jni eZ;
    jni ea;
    jni eb;
    jni ec;
    jni ed;
    jni ee;
    jni ef;
    jni eg;
    jni eh;
    jni ei;
    jni ej;
    jni ek;
    jni el;
    jni em;
    jni en;
    jni eo;
    jni ep;
    jni eq;
    jni er;
    jni es;
    public jni et;
    public jni eu;
    jni ev;
    jni ew;
    jni ex;
    public jni ey;
    jni ez;
    jni f;
    jni fA;
    public jni fB;
    jni fC;
    jni fD;
    jni fE;
    jni fF;
    jni fG;
    jni fH;
    jni fI;
    jni fJ;
    public jni fK;
    jni fL;
    public jni fM;
    jni fN;
    jni fO;
    jni fP;
    jni fQ;
    jni fR;
    jni fS;
    jni fT;
    public jni fU;
    jni fV;
    jni fW;
    jni fX;
    jni fY;
    jni fZ;
    jni fa;
    jni fb;
    public jni fc;
    jni fd;
    jni fe;
    public jni ff;
    jni fg;
    public jni fh;
    jni fi;
    public jni fj;
    jni fk;
    jni fl;
    jni fm;
    jni fn;
    jni fo;
    jni fp;
    jni fq;
    jni fr;
    jni fs;
    public jni ft;
    public jni fu;
    jni fv;
    jni fw;
    jni fx;
    jni fy;
    public jni fz;
    jni g;
    jni gA;
    public jni gB;
    jni gC;
    public jni gD;
    public jni gE;
    /**
     * The CBRS logging helper of the logging job (over the same context, data store and debug
     * switch as gE) and its log manager, which makes helpers through the graph in turn.
     */
    public jni cbrsLogManagerProvider;
    public jni cbrsLoggingHelperProvider;
    public jni gF;
    public jni gG;
    public jni gH;
    public jni gI;
    public jni gJ;
    public jni gK;
    public jni gL;
    public jni gM;
    public jni gN;
    public jni gO;
    public jni gP;
    jni gQ;
    jni gR;
    jni gS;
    jni gT;
    public jni gU;
    public jni gV;
    public jni gW;
    jni gX;
    jni gY;
    jni gZ;
    jni gx;
    jni gy;
    jni gz;
    jni h;
    jni ha;
    public jni hb;
    jni hc;
    jni hd;
    jni he;
    jni hf;
    jni hg;
    jni hh;
    jni hi;
    jni hj;
    jni hk;
    jni hl;
    jni hm;
    jni hn;
    jni ho;
    jni hp;
    public jni hq;
    public jni hr;
    jni hs;
    public jni ht;
    jni i;
    /**
     * This is assigned in initialize6 from dI and fc.
     */
    ExecutorProviders networkEventHelper;
    public jni j;
    jni k;
    jni l;
    jni m;
    jni n;
    jni o;
    jni p;
    jni q;
    jni r;
    jni s;
    jni t;
    jni u;
    jni v;
    jni w;
    jni x;
    jni y;
    /**
     * This is always the same object as this. It is assigned first in the constructor.
     */
    public final SatelliteComponent self;
    /**
     * a() and q cast this holder's a field to Context. l and n pass the holder to ApplicationFromContextFactory.c instead.
     */
    public final AppContextModule contextHolder;
    /**
     * The application's WorkManager configuration, made once on first use; InjectedApplication
     * hands it to the application.
     */
    public final DoubleCheckBinding workConfigurationProvider = (DoubleCheckBinding) DoubleCheckBinding.c(new eml(18));
    /**
     * The one in-call service proxy, made on first use: the in-call service binds to it and the
     * call test follows its calls through it.
     */
    public final DoubleCheckBinding inCallServiceProxyProvider = (DoubleCheckBinding) DoubleCheckBinding.c(() -> new InCallServiceProxy(new MetricEvent(0)));
    jni z;
    jni A;
    jni B;
    jni C;
    jni D;
    jni E;
    jni F;
    jni G;
    jni H;
    jni I;
    jni J;
    jni K;
    jni L;
    jni M;
    jni N;
    jni O;
    jni P;
    jni Q;
    jni R;
    jni S;
    jni T;
    jni U;
    jni V;
    jni W;
    jni X;
    jni Y;
    jni Z;
    jni aa;
    jni ab;
    jni ac;
    jni ad;
    jni ae;
    jni af;
    jni ag;
    jni ah;
    jni ai;
    jni aj;
    jni ak;
    jni al;
    jni am;
    jni an;
    jni ao;
    jni ap;
    jni aq;
    jni ar;
    jni as;
    jni at;
    jni au;
    jni av;
    jni aw;
    jni ax;
    jni ay;
    jni az;
    jni aA;
    jni aB;
    jni aC;
    jni aD;
    jni aE;
    jni aF;
    jni aG;
    jni aH;
    jni aI;
    jni aJ;
    jni aK;
    jni aL;
    jni aM;
    jni aN;
    jni aO;
    jni aP;
    jni aQ;
    jni aR;
    jni aS;
    jni aT;
    jni aU;
    jni aV;
    jni aW;
    jni aX;
    jni aY;
    jni aZ;
    jni ba;
    jni bb;
    jni bc;
    jni bd;
    jni be;
    jni bf;
    jni bg;
    jni bh;
    jni bi;
    jni bj;
    jni bk;
    jni bl;
    jni bm;
    jni bn;
    jni bo;
    jni bp;
    jni bq;
    jni br;
    jni bs;
    jni bt;
    jni bu;
    jni bv;
    jni bw;
    jni bx;
    jni by;
    jni bz;
    jni bA;
    jni bB;
    jni bC;
    jni bD;
    jni bE;
    jni bF;
    jni bG;
    jni bH;
    jni bI;
    jni bJ;
    jni bK;
    jni bL;
    jni bM;
    jni bN;
    jni bO;
    jni bP;
    jni bQ;
    jni bR;
    jni bS;
    jni bT;
    jni bU;
    jni bV;
    jni bW;
    jni bX;
    jni bY;
    jni bZ;
    jni ca;
    jni cb;
    jni cc;
    jni cd;
    jni ce;
    jni cf;
    jni cg;
    jni ch;
    jni ci;
    jni cj;
    jni ck;
    jni cl;
    jni cm;
    jni cn;
    jni co;
    jni cp;
    jni cq;
    jni cr;
    jni cs;
    jni ct;
    jni cu;
    jni cv;
    jni cw;
    jni cx;
    jni cy;
    jni cz;
    jni cA;
    jni cB;
    jni cC;
    jni cD;
    jni cE;
    jni cF;
    jni cG;
    jni cH;
    jni cI;
    jni cJ;
    jni cK;
    jni cL;
    jni cM;
    jni cN;
    jni cO;
    jni cP;
    jni cQ;
    jni cR;
    jni cS;
    jni cT;
    jni cU;
    jni cV;
    jni cW;
    jni cX;
    jni cY;
    jni cZ;
    jni da;
    jni db;
    jni dc;
    jni dd;
    jni de;
    jni df;
    jni dg;
    jni dh;
    jni ga;
    jni gb;
    jni gc;
    jni gd;
    jni ge;
    jni gf;
    jni gg;
    jni gh;
    jni gi;
    jni gj;
    jni gk;
    public jni gl;
    public jni gm;
    jni gn;
    public jni go;
    public jni gp;
    jni gq;
    jni gr;
    public jni gs;
    jni gt;
    public jni gu;
    jni gv;
    jni gw;
    jni hu;
    public jni hv;
    jni hw;
    jni hx;
    jni hy;
    jni hz;
    jni hA;
    jni hB;
    public jni hC;
    jni hD;
    jni hE;
    jni hF;
    jni hG;
    jni hH;
    jni hI;
    jni hJ;
    jni hK;
    jni hL;
    jni hM;
    jni hN;
    jni hO;
    public jni hP;
    jni hQ;
    public jni hR;
    public jni hS;
    public jni hT;
    public jni hU;
    jni hV;
    jni hW;
    jni hX;
    jni hY;
    jni hZ;
    public jni ia;
    jni ib;
    jni ic;
    jni id;
    jni ie;
    /**
     * if is a reserved word in Java, hence the suffix. ig is built from this field.
     */
    public jni if__2;
    public jni ig;
    jni ih;
    public jni ii;
    public jni ij;
    public jni ik;
    public jni il;
    public jni im;
    public jni in;
    jni io;
    public jni ip;
    jni iq;
    jni ir;
    jni is;
    public jni it;
    /**
     * The bindings the service components (ServiceBindings) read by these names, assigned at the
     * end of the constructor: the app's clock (eV) as dependencyProvider2 and clockProvider, the
     * modem config deployer (configProvider) and the modem deferral checks (statsProvider).
     */
    public Provider3 dependencyProvider2;
    public Provider3 clockProvider;
    public jni configProvider;
    public jni statsProvider;
    /**
     * The bindings the activity and service injectors of the other version read by these names
     * (the ones ComponentInjector reads by the graph's own): the pointing UI controller (ft), its
     * logger (fh), the enablement state source (ey) and the background executor (dD, as
     * executorProvider and backgroundExecutorProvider).
     */
    public jni pointingControllerProvider;
    public jni pointingUiLoggerProvider;
    public jni enablementStateSourceProvider;
    public jni executorProvider;
    public jni backgroundExecutorProvider;
    /**
     * The coex state service's intent handlers under the names the state service of the other
     * version reads them by, one per broadcast action (the in-call service base reads the same
     * handlers as gG to gM).
     */
    public jni usbPortProvider;
    public jni wifiStateProvider;
    public jni wifiApStateProvider;
    public jni batteryProvider;
    public jni panConnectionProvider;
    public jni tetheringProvider;
    public jni btStateProvider;
    /** The satellite modem's keep-alive state listener the satellite config service base reads. */
    public Provider3 modemStateTrackerProvider;
    /** The system services the diagnostic and insight services read from the graph (cry 21 to 25). */
    public Provider3 telephonyManagerProvider;
    public Provider3 subscriptionManagerProvider;
    public Provider3 connectivityManagerProvider;
    public Provider3 telecomManagerProvider;
    public Provider3 audioManagerProvider;
    /** The insight configs by type (ServiceFactory kind 17), one for the process; the insight service reads it. */
    public Provider3 insightConfigProviderProvider;
    /** The connectivity health database (Room), one for the process; the call health service reads its DAO. */
    public Provider3 databaseProvider;
    /**
     * The test mode tracker (TestUtility), one for the process: the internet network selector
     * service starts and stops it, and its evaluator reads it.
     */
    public Provider3 tracker;
    /**
     * The network state snapshot the data health service resolves on creation (it hands it to no
     * one): one for the app, made on first use.
     */
    public final DoubleCheckBinding networkStateTracker = (DoubleCheckBinding) DoubleCheckBinding.c(() -> createNetworkStateTracker());
    /**
     * The thermal status reporter around the PowerManager (the satellite service provider's kind
     * 13, from the application context), whose listener the connectivity monitor services register.
     */
    public Provider3 powerManagerReporterProvider;
    /**
     * The watch UI's shared session state, one object each for the whole app: the foreground
     * session service and the ongoing-activity receiver read the same PersistenceStorage.
     */
    public Provider3 persistenceStorageProvider;
    public Provider3 sessionRepositoryProvider;
    public Provider3 messagesRepositoryProvider;
    public Provider3 sessionManagerProvider;
    /** The carrier settings the satellite settings gateway fragments are injected with: one for the app. */
    public Provider3 carrierSettingsProvider;
    /**
     * The binding the satellite config service reads (and drops) as ManagedConfigurationGrpc: the
     * phenotype interface's last lazy value (ManagedConfigurationBindingHolder.a), which its settings observer task reads the same way.
     */
    public Provider3 managedConfigurationProvider;
    /** The per-SIM stats manager the PerfStats service is injected with (one for the app). */
    public jni perfStatsFirstProvider;
    /**
     * What the eUICC modem service base looks up (and drops) once per instance: the event sender
     * over the application context (ComponentFactory4 kind 1, a WrappedState) and the GRIL helper
     * (kind 0, a BundleHolder), the two the service otherwise builds for itself.
     */
    public Provider3 euiccModemDependencyProvider;
    public Provider3 modemHalDependencyProvider;
    /** The coex state service's device state helper, read lazily (cry 26, one for the app). */
    public Provider3 lazyDependencyProvider;
    /**
     * What the coex state service's other base looks up (and drops): the frequency controller its
     * device state task takes (cry 27, one for the app).
     */
    public Provider3 serviceDependencyProvider;
    /**
     * What the modem RPC client service base looks up (and drops) once per instance. The service
     * (com.google.android.modem.pms.shamp.rpcclient.RpcService) and its dependency are not in the
     * tree, so nothing shows what the binding makes: asking it throws.
     */
    public Provider3 rpcDependencyProvider;
    /**
     * What the exported endpoint service's base builds its endpoint over (ExportedEndpointServices). Nothing in the
     * tree shows what the binding makes: asking it throws.
     */
    public Provider3 endpointDependencyProvider;
    /**
     * What the settings content fragments' bases (ComponentSettingsFragment,
     * AbstractPreferenceHostFragment) look up (and drop) once per instance. Nothing in the tree
     * shows what the binding makes: asking it throws.
     */
    public Provider3 fragmentDependencyProvider;
    /**
     * What the older modem config service base (ConfigServiceBase) injects besides the
     * scheduler: the PARIS config update helper (no graph makes one: its inputs are not bound,
     * so asking throws) and the modem helper (its one shared instance).
     */
    public final jni configUpdateUtilProvider = DoubleCheckBinding.c(() -> {
        throw new UnsupportedOperationException("the graph binds no ConfigUpdateUtil");
    });
    public final jni modemUtilProvider = DoubleCheckBinding.c(ModemUtil::getInstance);
    /**
     * The private network settings fragment's bindings: a supervisor scope on the scheduled
     * background executor (eah 8, as eB), a dispatcher over the background executor (cry 28), the
     * profile DataStore (SwitchingProvider 15, private_network_profiles.pb) and the settings
     * DataStore (SwitchingProvider 16, private_network_settings.pb), one each for the app.
     */
    public Provider3 coroutineScopeProvider;
    public Provider3 coroutineContextProvider;
    public Provider3 dataStoreProvider;
    public Provider3 privateNetworkSettingsProvider;
    /** The app's log sink, the Clearcut logger (one for the app), as the speed boost settings log. */
    public Provider3 logSinkProvider;
    /**
     * Runs the app's startup listeners when the application starts, over their set: the INS start
     * (InsStartupListener, on the background executor as the older graph's kind 5), the AUP
     * start (on the background scope) and the private network manager's start (ManagerLauncher,
     * SwitchingProvider 17).
     */
    public StartupTaskRunner startupTaskRunner;
    /**
     * The private network's one notifier (SwitchingProvider 13's binding): the answer a broadcast
     * brings must reach the notifier a manager waits on.
     */
    public jni privateNetworkNotifierProvider;
    /**
     * The private network manager (PrivateNetworkManagerProvider, one for the app), over the
     * factories its inputs name: the state DataStore is SwitchingProvider 18
     * (private_network_states.pb), the opportunistic one 14; the stats reporter is one
     * ThermalStatsReporter over the log sink, given to the graph as an instance (mch).
     */
    public Provider3 privateNetworkManagerProvider;
    /**
     * The Xfinity manage-service job's manager factory (ComponentFactory5) over the bindings its
     * manager reads lazily (XfinityDependencyProvider 0 to 3 and the request logger).
     */
    public ComponentFactory5 manageServiceFactory;
    /** The SIM finder and the eligibility logger it shares with the speed boost managers (SSBService). */
    public Provider3 speedBoostSimFinderProvider;
    public Provider3 speedBoostEligibilityProvider;
    /**
     * What the connectivity monitor service base reads (ConnectivityMonitorBindings kinds 0 to 5;
     * the telephony store is the WFC notification limits store gO) and the diagnostic notification
     * activity's call diagnostic monitor (kind 6, one for the app, the one the notification manager
     * holds).
     */
    public Provider3 modemProvider;
    public Provider3 fileGroupStoreProvider;
    public Provider3 dataHealthServiceClientProvider;
    public Provider3 wifiRecommendationServiceProvider;
    public Provider3 cellularDiagnosticRecommendationServiceProvider;
    public Provider3 diagnosticNotificationManagerProvider;
    public Provider3 countryDetectorProvider;
    public Provider3 diagnosticMonitorProvider;
    /**
     * The diagnostic service's bindings (DiagnosticServiceBindings, by kind): the call test's
     * service locator, a new speed test request builder per run, the insight service as the
     * recovery services query it and the ImsManager.
     */
    public InstanceFactory callTestConfigFactory;
    public Provider speedTesterProvider;
    public Provider3 subscriptionSelectorProvider;
    public Provider3 imsManagerProvider;
    /** The dialer code progress activity's background scope: a supervisor scope on dD (eah 7). */
    public Provider3 backgroundScopeProvider;
    /** Whether the pointing UI is disabled, read on each get (PointingUiFlags). */
    public Provider3 enabledSupplierProvider;

    /**
     * This always throws a NullPointerException, because throw null does. A usable instance can
     * only come from the constructor that takes an AppContextModule.
     */
    public SatelliteComponent() {
        throw null;
    }

    /**
     * Each call wraps eml.a() in a new SerialExecutor, so callers never share the wrapper.
     */
    public static Executor createExecutor() {
        Executor executor = eml.a();
        return new SerialExecutor(executor);
    }

    /**
     * This step reads dh and bs from the constructor and g from initialize. It sets dD, dF, dG,
     * dl, ds, dt, dw and dC, which initialize3 and initialize4 read.
     */
    private final void initialize2() {
        jni dh = this.dh;
        di = DoubleCheckBinding.c(new gii(dh, 13));
        dj = DoubleCheckBinding.c(ActivityAwarenessManagerBindingHolder.a);
        this.dk = DoubleCheckBinding.c(new eml(15));
        jni g = this.g;
        this.dl = DoubleCheckBinding.c(new eah(g, 20));
        jni dmValue = dm = AbsentOptionalBindings.a;
        this.dn = new fqz(dmValue, 0);
        jni constant = AbsentOptionalBindings.a;
        do__2 = constant;
        this.dp = new fra(constant);
        this.dq = constant;
        eml drSource = fst.a;
        PresentOptionalBinding drFactory = (PresentOptionalBinding) (dr = new PresentOptionalBinding(drSource, 1, null));
        jni dq = this.dq;
        jni dl = this.dl;
        this.ds = new fsu(dq, drFactory, dl);
        this.dt = constant;
        this.du = constant;
        this.dv = DoubleCheckBinding.c(new ftk(dl, 0));
        jni dwSource = MultiboundMapFactory.b;
        fss dwFactory = (fss) (this.dw = new fss(dwSource));
        jni dk = this.dk;
        jni dl1 = this.dl;
        jni dn = this.dn;
        jni dp = this.dp;
        jni ds = this.ds;
        jni dt = this.dt;
        jni du = this.du;
        jni dv = this.dv;
        jni dxValue = dx = DoubleCheckBinding.c(new fqy(dk, dl1, dn, dp, ds, dt, du, dv, dwFactory, 0));
        dy = constant;
        this.dz = new ExecutorBindingFactory(dxValue, constant, 1);
        dA = constant;
        ftk dBFactory = (ftk) (dB = new ftk(constant, 1));
        PresentOptionalBinding dCFactory = (PresentOptionalBinding) (dC = new PresentOptionalBinding(dBFactory, 1, null));
        jni dz = this.dz;
        jni g1 = this.g;
        dD = DoubleCheckBinding.c(new crz(dz, dCFactory, g1, 17));
        jni dESource = MultiboundMapFactory.b;
        jni dw = this.dw;
        frb dEFactory = (frb) (dE = new frb(dESource, dw));
        jni bs = this.bs;
        jni dl2 = this.dl;
        jni ds1 = this.ds;
        jni dt1 = this.dt;
        jni du1 = this.du;
        jni dv1 = this.dv;
        dF = DoubleCheckBinding.c(new eta(bs, dl2, ds1, dt1, du1, dv1, (jni) dEFactory, 3, (short[]) null));
        dG = constant;
    }

    /**
     * This step reads dF and dG from initialize2, plus dC, dD, dj, g and j. It sets dI, dJ, dS, dT
     * and dU, which later steps and the injection methods use.
     */
    private final void initialize3() {
        jni dF = this.dF;
        jni dG = this.dG;
        ExecutorBindingFactory dHFactory = (ExecutorBindingFactory) (dH = new ExecutorBindingFactory(dF, dG, 2));
        jni dC = this.dC;
        jni g = this.g;
        jni dIValue = dI = DoubleCheckBinding.c(new crz(dHFactory, dC, g, 19));
        dJ = DoubleCheckBinding.c(new eah(dIValue, 5));
        jni j = this.j;
        this.dK = new dph(j);
        this.dL = DoubleCheckBinding.c(new cry(j, 15));
        this.dM = DoubleCheckBinding.c(dpk.a);
        this.dN = DoubleCheckBinding.c(dpj.a);
        jni j1 = this.j;
        jni dOValue = dO = DoubleCheckBinding.c(new cry(j1, 14));
        this.dQ = DoubleCheckBinding.c(dP = new cry(dOValue, 16));
        jni j2 = this.j;
        jni dSValue = dS = DoubleCheckBinding.c(dR = new cry(j2, 17));
        jni j3 = this.j;
        jni dK = this.dK;
        jni dL = this.dL;
        jni dM = this.dM;
        jni dN = this.dN;
        jni dQ = this.dQ;
        jni dD = this.dD;
        dT = DoubleCheckBinding.c(new dma(j3, dK, dL, dM, dN, dQ, dSValue, dD, 2, (char[]) null));
        dU = DoubleCheckBinding.c(CategoryConfigBindingHolder.a);
        cqm dVSource = cqa.a;
        // dV, dX, dY, dZ, ea, eb, ec, ef, eg, ei, ej, ek, el, eS and eT are all built as
        // jnj(source, 1, null). Together with eh, they are the values p hands to
        // SconePhenotypeReceiver.
        dV = new jnj(dVSource, 1, null);
        jni dj = this.dj;
        cry dWFactory = (cry) (dW = new cry(dj, 1));
        dX = new jnj(dWFactory, 1, null);
        cqm dYSource = CbrsUtilsBindingHolder.a;
        dY = new jnj(dYSource, 1, null);
        cqm dZSource = MetricEventBindingHolder.a;
        dZ = new jnj(dZSource, 1, null);
        cqm eaSource = PhenotypeFlagsBroadcastBindingHolder.a;
        ea = new jnj(eaSource, 1, null);
        cqm ebSource = PhenotypeFlagsChangedBindingHolder.a;
        eb = new jnj(ebSource, 1, null);
        dmo ecSource = ExperimentFeatureUpdateBindingHolder.a;
        ec = new jnj(ecSource, 1, null);
        jni edValue = ed = AbsentOptionalBindings.a;
        eah eeFactory = (eah) (ee = new eah(edValue, 17));
        ef = new jnj(eeFactory, 1, null);
    }

    /**
     * This step reads dl, ds, dt, dw, dC, dI, g and j. It leaves ey empty, and sets et, eu and ew,
     * plus ez through eE, which all take ey.
     */
    private final void initialize4() {
        cqm egSource = OtaUpdateBindingHolder.a;
        eg = new jnj(egSource, 1, null);
        eh = AbsentOptionalBindings.b;
        eml eiSource = BuildInfoBindingHolder.a;
        ei = new jnj(eiSource, 1, null);
        dmo ejSource = PerfStatsFlagsUpdateBindingHolder.a;
        ej = new jnj(ejSource, 1, null);
        cqm ekSource = ErrorLoggerBindingHolder.a;
        ek = new jnj(ekSource, 1, null);
        eml elSource = SatelliteUtilsBindingHolder.a;
        el = new jnj(elSource, 1, null);
        jni j = this.j;
        em = new ActivityComponentNameFactory(j, 1);
        en = new ActivityComponentNameFactory(j, 0);
        eo = new ActivityComponentNameFactory(j, 2);
        jni epValue = ep = DoubleCheckBinding.c(new eml(16));
        jni dl = this.dl;
        jni ds = this.ds;
        jni dt = this.dt;
        jni dw = this.dw;
        this.eq = DoubleCheckBinding.c(new elf(epValue, dl, ds, dt, dw, 3, (short[]) null));
        jni erValue = er = AbsentOptionalBindings.a;
        jni eq = this.eq;
        ExecutorBindingFactory esFactory = (ExecutorBindingFactory) (es = new ExecutorBindingFactory(eq, erValue, 0));
        jni dC = this.dC;
        jni g = this.g;
        jni etValue = this.et = DoubleCheckBinding.c(new crz(esFactory, dC, g, 18));
        jni j1 = this.j;
        this.eu = DoubleCheckBinding.c(new djh(j1, etValue, 14));
        jni et = this.et;
        jni evValue = ev = DoubleCheckBinding.c(new eah(et, 7));
        jni j2 = this.j;
        jni et1 = this.et;
        this.ew = DoubleCheckBinding.c(new crz(j2, et1, evValue, 6, (char[]) null));
        jni j3 = this.j;
        ex = new PackageRegistryFactory(j3);
        // ey starts as an empty DelegateBinding so that ez, eA, eC, eD and eE can be built from it. Its
        // delegate, set in initialize5, is itself built from those five providers, so the cycle
        // closes only after initialize5 has run.
        DelegateBinding eyFactory = (DelegateBinding) (this.ey = new DelegateBinding());
        ez = DoubleCheckBinding.c(new djh(j3, eyFactory, 18));
        jni eu = this.eu;
        jni ey = this.ey;
        eA = DoubleCheckBinding.c(new djh(eu, ey, 17));
        jni dI = this.dI;
        jni eBValue = eB = DoubleCheckBinding.c(new eah(dI, 8));
        jni ew = this.ew;
        jni ey1 = this.ey;
        eC = DoubleCheckBinding.c(new crz(eBValue, ew, ey1, 7, (byte[][]) null));
        jni j4 = this.j;
        jni ey2 = this.ey;
        eD = DoubleCheckBinding.c(new djh(j4, ey2, 15));
        jni dI1 = this.dI;
        jni ey3 = this.ey;
        eE = DoubleCheckBinding.c(new djh(dI1, ey3, 16));
    }

    /**
     * This step needs ey and ez through eE from initialize4 to fill ey's delegate. It also reads
     * the field S, not the method S(). It sets fc, which initialize6 reads.
     */
    private final void initialize5() {
        jni ey = this.ey;
        jni j = this.j;
        jni et = this.et;
        jni dI = this.dI;
        jni eu = this.eu;
        jni ew = this.ew;
        jni ex = this.ex;
        jni ez = this.ez;
        jni eA = this.eA;
        jni eC = this.eC;
        jni eD = this.eD;
        jni eE = this.eE;
        eml eRSource = ManagedConfigurationBindingHolder.a;
        jni eyDelegate = DoubleCheckBinding.c(new eod(j, et, dI, dI, eu, ew, ex, ez, eA, eC, eD, eE, 1, (byte[]) null));
        // This sets ey's delegate. It must come after ez through eE exist. eJ below is built from
        // ey only after this point.
        DelegateBinding.a((DelegateBinding) ey, eyDelegate);
        jni dI1 = this.dI;
        this.eF = DoubleCheckBinding.c(new eah(dI1, 10));
        jni j1 = this.j;
        elj eGFactory = (elj) (eG = new elj(j1));
        this.eH = DoubleCheckBinding.c(new eli(j1, eGFactory, 2));
        jni j2 = this.j;
        jni dD = this.dD;
        jni eIValue = eI = DoubleCheckBinding.c(new eli(j2, dD, 0));
        jni j3 = this.j;
        jni dD1 = this.dD;
        jni ey1 = this.ey;
        jni eH = this.eH;
        this.eJ = DoubleCheckBinding.c(new dpc(j3, dD1, dD1, ey1, eH, eIValue, 3, (short[]) null));
        jni eu1 = this.eu;
        this.eK = new fqz(eu1, 1);
        jni j4 = this.j;
        jni eLValue = eL = DoubleCheckBinding.c(new eah(j4, 12));
        jni eK = this.eK;
        this.eM = new P2PNotificationManagerProvider(eK, eLValue);
        jni j5 = this.j;
        jni dI2 = this.dI;
        jni eu2 = this.eu;
        jni eNValue = eN = DoubleCheckBinding.c(new crz(j5, dI2, eu2, 8, (char[]) null));
        jni eK1 = this.eK;
        P2pAvailabilityListenerProvider eOFactory = (P2pAvailabilityListenerProvider) (eO = new P2pAvailabilityListenerProvider(eK1, eNValue));
        jni j6 = this.j;
        jni dD2 = this.dD;
        jni eM = this.eM;
        this.eP = DoubleCheckBinding.c(new elf(eK1, j6, dD2, eM, eOFactory, 0));
        jni j7 = this.j;
        jni dI3 = this.dI;
        jni eu3 = this.eu;
        jni eQValue = eQ = DoubleCheckBinding.c(new crz(j7, dI3, eu3, 16, (char[]) null));
        jni dI4 = this.dI;
        jni em = this.em;
        jni en = this.en;
        jni eo = this.eo;
        jni ey2 = this.ey;
        jni eF = this.eF;
        jni eJ = this.eJ;
        jni eP = this.eP;
        jni ez1 = this.ez;
        jni eC1 = this.eC;
        jni eA1 = this.eA;
        jni eD1 = this.eD;
        PhoneSatellitePhenotypeInterfaceFactory eRFactory = (PhoneSatellitePhenotypeInterfaceFactory) (eR = new PhoneSatellitePhenotypeInterfaceFactory(dI4, em, en, eo, ey2, eF, eJ, eP, ez1, eC1, eA1, eD1, eQValue, eRSource));
        eS = new jnj(eRFactory, 1, null);
        cqm eTSource = crh.a;
        eT = new jnj(eTSource, 1, null);
        jni j8 = this.j;
        eU = DoubleCheckBinding.c(new eah(j8, 16));
        jni eVValue = eV = DoubleCheckBinding.c(AppClockBindingHolder.a);
        jni j9 = this.j;
        jni dI5 = this.dI;
        eW = DoubleCheckBinding.c(new crz(j9, eVValue, dI5, 9, (byte[][]) null));
        eX = DoubleCheckBinding.c(MonitorStateMachineBindingHolder.a);
        jni j10 = this.j;
        eY = DoubleCheckBinding.c(new eah(j10, 13));
        jni eZValue = eZ = AbsentOptionalBindings.a;
        this.fa = new MainThreadHandlerProvider(eZValue);
        jni fbValue = fb = AbsentOptionalBindings.a;
        jni SValue = S;
        jni fa = this.fa;
        fc = DoubleCheckBinding.c(new crz(SValue, fa, fbValue, 20, (byte[][]) null));
    }

    /**
     * This step reads fu, fv, fw, fx, fy, fz and fA from initialize6. It leaves fB without a
     * delegate.
     */
    private final void initialize7() {
        // fB starts empty because fC and fI take it here, and through them fD, fJ, fK, fL and fM
        // do too. Its delegate needs fM, fY, fU and others from this step, so the constructor sets
        // it after initialize7 returns.
        DelegateBinding fBFactory = (DelegateBinding) (this.fB = new DelegateBinding());
        jni fCValue = fC = DoubleCheckBinding.c(new cry(fBFactory, 5));
        jni j = this.j;
        jni fu = this.fu;
        this.fD = new dmc(j, fu, fCValue);
        jni fEValue = this.fE = DoubleCheckBinding.c(dmn.a);
        jni SValue = S;
        jni j1 = this.j;
        this.fF = DoubleCheckBinding.c(new crz(SValue, j1, fEValue, 4, (char[]) null));
        jni fA = this.fA;
        this.fG = DoubleCheckBinding.c(new cry(fA, 6));
        this.fH = DoubleCheckBinding.c(dlz.a);
        jni fu1 = this.fu;
        jni fB = this.fB;
        jni fIValue = fI = DoubleCheckBinding.c(new djh(fu1, fB, 3));
        jni j2 = this.j;
        jni fD = this.fD;
        jni fF = this.fF;
        jni fG = this.fG;
        jni fu2 = this.fu;
        jni fE = this.fE;
        jni fH = this.fH;
        jni fJValue = fJ = DoubleCheckBinding.c(new dma(j2, fD, fF, fG, fu2, fE, fH, fIValue, 0));
        jni j3 = this.j;
        jni fu3 = this.fu;
        jni fy = this.fy;
        jni fA1 = this.fA;
        jni fz = this.fz;
        fK = DoubleCheckBinding.c(new dpc(j3, fu3, fy, fA1, fJValue, fz, 1, (byte[]) null));
        jnd fLDefault = MultiboundSetFactory.a;
        // This is sized 4 for the four H calls below: fv, fw, fx and fK. The collections list gets
        // none.
        List fLItems = jzo.L(4);
        List fLCollections = jzo.L(0);
        jzo.H(fv, fLItems);
        jzo.H(fw, fLItems);
        jzo.H(fx, fLItems);
        jzo.H(fK, fLItems);
        MultiboundSetFactory fLFactory = (MultiboundSetFactory) (fL = new MultiboundSetFactory(fLItems, fLCollections));
        fM = DoubleCheckBinding.c(new cry(fLFactory, 10));
        jni j4 = this.j;
        fN = DoubleCheckBinding.c(new hih(j4, 1));
        List fOItems = jzo.L(1);
        List fOCollections = jzo.L(0);
        jzo.H(fN, fOItems);
        this.fO = new MultiboundSetFactory(fOItems, fOCollections);
        fP = DoubleCheckBinding.c(gwa.a);
        List fQItems = jzo.L(1);
        List fQCollections = jzo.L(0);
        jzo.H(fP, fQItems);
        this.fQ = new MultiboundSetFactory(fQItems, fQCollections);
        jni j5 = this.j;
        fR = DoubleCheckBinding.c(new ftk(j5, 19));
        jni SValue2 = S;
        jni fu4 = this.fu;
        this.fS = DoubleCheckBinding.c(new eli(SValue2, fu4, 14));
        List fTItems = jzo.L(2);
        List fTCollections = jzo.L(0);
        jzo.H(fR, fTItems);
        jzo.H(this.fS, fTItems);
        MultiboundSetFactory fTFactory = (MultiboundSetFactory) (fT = new MultiboundSetFactory(fTItems, fTCollections));
        jni fO = this.fO;
        jni fQ = this.fQ;
        jni fUValue = fU = DoubleCheckBinding.c(new geq(fO, fQ, fTFactory, 11));
        jni fu5 = this.fu;
        this.fV = DoubleCheckBinding.c(new djh(fu5, fUValue, 5));
        jni fWValue = fW = AbsentOptionalBindings.a;
        jni j6 = this.j;
        jni fV = this.fV;
        jni fXValue = fX = DoubleCheckBinding.c(new geq((Object) j6, fV, fWValue, 2));
        jni j7 = this.j;
        fY = DoubleCheckBinding.c(new eli(j7, fXValue, 16));
        jni fS = this.fS;
        fZ = new PresentOptionalBinding(fS, 1, null);
    }

    /**
     * This step reads gv, gw and gm, which the constructor assigns just before calling it. It also
     * reads fV, fB, fU and fw from initialize7, and dD.
     */
    private final void initialize8() {
        jni j = this.j;
        this.gx = DoubleCheckBinding.c(new cry(j, 0));
        jni j1 = this.j;
        jni dD = this.dD;
        jni gv = this.gv;
        jni gw = this.gw;
        this.gy = DoubleCheckBinding.c(new eae(j1, dD, gv, gw, 1, (byte[]) null));
        jni dD1 = this.dD;
        jni gv1 = this.gv;
        jni gw1 = this.gw;
        jni gzValue = this.gz = DoubleCheckBinding.c(new crz(dD1, gv1, gw1, 0));
        jni dD2 = this.dD;
        jni gv2 = this.gv;
        jni gAValue = gA = DoubleCheckBinding.c(new crz(dD2, gv2, gzValue, 1));
        jni j2 = this.j;
        jni dD3 = this.dD;
        jni gv3 = this.gv;
        jni gw2 = this.gw;
        jni gx = this.gx;
        jni gy = this.gy;
        jni gz = this.gz;
        gB = DoubleCheckBinding.c(new dma(j2, dD3, gv3, gw2, gx, gy, gAValue, gz, 1, (byte[]) null));
        this.gC = DoubleCheckBinding.c(this.j);
        jni j3 = this.j;
        jni fV = this.fV;
        jni gDValue = gD = DoubleCheckBinding.c(new djh(j3, fV, 4));
        jni gC = this.gC;
        jni gm = this.gm;
        gE = DoubleCheckBinding.c(new crz(gC, gDValue, gm, 2, (char[]) null));
        cbrsLogManagerProvider = DoubleCheckBinding.c((jni) () -> new CbrsLogManager((Context) this.gC.b(), () -> cbrsLoggingHelperProvider.b()));
        cbrsLoggingHelperProvider = DoubleCheckBinding.c((jni) () -> new CbrsLoggingHelper((Context) this.gC.b(), (FileGroupStore2) gD.b(),
                (java.util.function.Supplier) this.gm.b(), (CbrsLogManager) cbrsLogManagerProvider.b()));
        gF = DoubleCheckBinding.c(CheckinEnabledBindingHolder.a);
        gG = DoubleCheckBinding.c(UsbIntentHandlerBindingHolder.a);
        gH = DoubleCheckBinding.c(NoDependencyBindingHolder.a);
        gI = DoubleCheckBinding.c(WifiApIntentHandlerBindingHolder.a);
        gJ = DoubleCheckBinding.c(BatteryIntentHandlerBindingHolder.a);
        gK = DoubleCheckBinding.c(BluetoothPanIntentHandlerBindingHolder.a);
        gL = DoubleCheckBinding.c(BluetoothTetheringIntentHandlerBindingHolder.a);
        gM = DoubleCheckBinding.c(BluetoothIntentHandlerBindingHolder.a);
        jni j4 = this.j;
        jni fV1 = this.fV;
        gN = DoubleCheckBinding.c(new djh(j4, fV1, 1));
        jni j5 = this.j;
        jni fV2 = this.fV;
        gO = DoubleCheckBinding.c(new djh(j5, fV2, 0));
        jni j6 = this.j;
        gP = DoubleCheckBinding.c(new eah(j6, 6));
        jni j7 = this.j;
        jni fV3 = this.fV;
        jni gQValue = gQ = DoubleCheckBinding.c(new djh(j7, fV3, 2));
        this.gR = DoubleCheckBinding.c(new cry(gQValue, 4));
        jni j8 = this.j;
        this.gS = DoubleCheckBinding.c(new cry(j8, 3));
        dmo gTSource = WifiConfigModemUtilsBindingHolder.a;
        PresentOptionalBinding gTFactory = (PresentOptionalBinding) (gT = new PresentOptionalBinding(gTSource, 1, null));
        jni j9 = this.j;
        jni fB = this.fB;
        jni fU = this.fU;
        jni gR = this.gR;
        jni gS = this.gS;
        jni fw = this.fw;
        gU = DoubleCheckBinding.c(new eta(j9, fB, fU, gR, gS, (jni) gTFactory, fw, 1, (byte[]) null));
        gV = DoubleCheckBinding.c(dpi.a);
    }

    /**
     * This step reads gP from initialize8, dD and dU from initialize3, and ew from initialize4.
     */
    private final void initialize9() {
        jni j = this.j;
        gW = DoubleCheckBinding.c(new cry(j, 19));
        this.gX = DoubleCheckBinding.c(DeviceMonitorBindingHolder.a);
        jni gYValue = this.gY = DoubleCheckBinding.c(TelephonyStatsWriterBindingHolder.a);
        jni gZValue = gZ = DoubleCheckBinding.c(new eah(gYValue, 0));
        jni gX = this.gX;
        jni haValue = ha = DoubleCheckBinding.c(new djh(gZValue, gX, 13, null));
        jni j1 = this.j;
        jni gX1 = this.gX;
        jni gY = this.gY;
        hb = DoubleCheckBinding.c(new eae(j1, gX1, gY, haValue, 0));
        jni j2 = this.j;
        this.hc = DoubleCheckBinding.c(new cry(j2, 18));
        jni dD = this.dD;
        jni hdValue = DoubleCheckBinding.c(new cry(dD, 20));
        this.hd = hdValue;
        jni j3 = this.j;
        he = new djh(j3, hdValue, 8);
        jni hc = this.hc;
        hf = new eah(hc, 1);
        hg = new djh(j3, hdValue, 9);
        hh = new djh(j3, hdValue, 10);
        hi = new djh(j3, hdValue, 11);
        jni hjValue = hj = DoubleCheckBinding.c(eai.a);
        jni j4 = this.j;
        hk = new djh(j4, hjValue, 12);
        jni gP = this.gP;
        hl = new eah(gP, 2);
        jnd hmDefault = MultiboundSetFactory.a;
        // This is sized 7 for he, hf, hg, hh, hi, hk and hl. hj is not an entry itself; it only
        // feeds hk.
        List hmItems = jzo.L(7);
        List hmCollections = jzo.L(0);
        jzo.H(he, hmItems);
        jzo.H(hf, hmItems);
        jzo.H(hg, hmItems);
        jzo.H(hh, hmItems);
        jzo.H(hi, hmItems);
        jzo.H(hk, hmItems);
        jzo.H(hl, hmItems);
        MultiboundSetFactory hmFactory = (MultiboundSetFactory) (hm = new MultiboundSetFactory(hmItems, hmCollections));
        jni j5 = this.j;
        jni hd = this.hd;
        jni hc1 = this.hc;
        this.hn = DoubleCheckBinding.c(new eae(j5, hd, hc1, (jni) hmFactory, 2, (char[]) null));
        this.ho = DoubleCheckBinding.c(NimbusWriterBindingHolder.a);
        jni j6 = this.j;
        jni dD1 = this.dD;
        this.hp = DoubleCheckBinding.c(new djh(j6, dD1, 7, null));
        jni hqValue = this.hq = DoubleCheckBinding.c(RelayMetricsDefaultEnableBindingHolder.a);
        jni j7 = this.j;
        jni dD2 = this.dD;
        jni hp = this.hp;
        jni dU = this.dU;
        jni ew = this.ew;
        this.hr = DoubleCheckBinding.c(new dpc(j7, dD2, hp, dU, ew, hqValue, 2, (char[]) null));
        jni hsValue = hs = DoubleCheckBinding.c(RelayMetricsRandomBindingHolder.a);
        jni j8 = this.j;
        jni dD3 = this.dD;
        jni hc2 = this.hc;
        jni hn = this.hn;
        jni gY1 = this.gY;
        jni ho = this.ho;
        jni hr = this.hr;
        jni hq = this.hq;
        ht = DoubleCheckBinding.c(new fqy(j8, dD3, hc2, hn, gY1, ho, hr, hsValue, hq, 1, (byte[]) null));
    }

    /**
     * This is the first step. It uses only contextHolder and constants, and sets a through y,
     * including j, which every later step reads.
     */
    private final void initialize(AppContextModule contextHolder) {
        // CallDataAggregatorFactory receives the component while every field except self and contextHolder is still
        // null.
        CallDataAggregatorFactory aFactory = (CallDataAggregatorFactory) (this.a = new CallDataAggregatorFactory(this));
        jni bValue = b = DoubleCheckBinding.c(new ftk(aFactory, 20));
        c = DoubleCheckBinding.c(new cry(bValue, 9));
        jni dValue = d = AbsentOptionalBindings.a;
        this.e = DoubleCheckBinding.c(new gii(dValue, 7));
        jni constant = AbsentOptionalBindings.a;
        f = constant;
        ExecutorDecoratorProvider gFactory = (ExecutorDecoratorProvider) (g = new ExecutorDecoratorProvider(constant));
        jni e = this.e;
        h = DoubleCheckBinding.c(new eli(e, gFactory, 19, null));
        i = DoubleCheckBinding.c(giy.a);
        // j is bound to contextHolder here. q and r below already read it, so it must stay above
        // them.
        this.j = new AppContextBinding(contextHolder, 0);
        this.k = constant;
        this.l = constant;
        this.m = constant;
        this.n = constant;
        this.o = constant;
        dmo pSource = egn.a;
        PresentOptionalBinding pFactory = (PresentOptionalBinding) (p = new PresentOptionalBinding(pSource, 1, null));
        jni j = this.j;
        jni l = this.l;
        jni m = this.m;
        jni n = this.n;
        jni o = this.o;
        gro qFactory = (gro) (q = new gro(j, l, m, n, o, pFactory));
        jni k = this.k;
        r = DoubleCheckBinding.c(new geq((Object) j, k, (jni) qFactory, 10));
        jnd sDefault = MultiboundSetFactory.a;
        // This is sized for one single entry, r. No collection entries are added, hence size 0.
        List sItems = jzo.L(1);
        List sCollections = jzo.L(0);
        jzo.H(r, sItems);
        MultiboundSetFactory sFactory = (MultiboundSetFactory) (s = new MultiboundSetFactory(sItems, sCollections));
        t = SingleCheckBinding.a(new gjb(sFactory, 11));
        u = constant;
        v = DoubleCheckBinding.c(new gii(constant, 4));
        jni j1 = this.j;
        jni wValue = w = DoubleCheckBinding.c(new gjb(j1, 13));
        x = new iqw(wValue, 1);
        jni j2 = this.j;
        y = SingleCheckBinding.a(new gja(j2, 17));
    }

    /**
     * This step reads dI, fc, eB, et, ew and the field S. It sets fd, which S() reads. It also
     * sets fu and fv through fA, which initialize7 reads.
     */
    private final void initialize6(AppContextModule contextHolder) {
        jni dI = this.dI;
        jni fc = this.fc;
        // dI and fc must already be set here, from initialize3 and initialize5. fd wraps a
        // ThermalStatsReporter around this helper, and S() later reads it back out of fd.
        ExecutorProviders eventHelper = networkEventHelper = new ExecutorProviders(dI::b, fc::b);
        jnd fdFactory = (jnd) (fd = InstanceBinding.a(new ThermalStatsReporter(eventHelper)));
        this.fe = new enm(fdFactory);
        jni fc1 = this.fc;
        jni ffValue = ff = DoubleCheckBinding.c(new eah(fc1, 9));
        jni eB = this.eB;
        jni SValue = S;
        this.fg = new NetworkEventHelperFactory(eB, ffValue, SValue);
        jni j = this.j;
        jni dI1 = this.dI;
        this.fh = DoubleCheckBinding.c(new eli(j, dI1, 3));
        jni j1 = this.j;
        jni dI2 = this.dI;
        jni et = this.et;
        this.fi = DoubleCheckBinding.c(new crz(j1, dI2, et, 12, (byte[][]) null));
        jni j2 = this.j;
        jni dI3 = this.dI;
        jni fh = this.fh;
        jni ew = this.ew;
        this.fj = DoubleCheckBinding.c(new eae(j2, dI3, fh, ew, 3, (int[]) null));
        jni j3 = this.j;
        jni et1 = this.et;
        jni dI4 = this.dI;
        jni fh1 = this.fh;
        this.fk = DoubleCheckBinding.c(new eae(j3, et1, dI4, fh1, 4, (int[]) null));
        // fl takes contextHolder directly rather than j. fm and then fn are built on top of it.
        ApplicationFromContextFactory flFactory = (ApplicationFromContextFactory) (fl = new ApplicationFromContextFactory(contextHolder));
        FenceClientProvider fmFactory = (FenceClientProvider) (fm = new FenceClientProvider(flFactory));
        jni j4 = this.j;
        jni et2 = this.et;
        jni dI5 = this.dI;
        jni fk = this.fk;
        jni fh2 = this.fh;
        this.fn = DoubleCheckBinding.c(new dpc(j4, et2, dI5, fk, (jni) fmFactory, fh2, 4, (int[]) null));
        jni j5 = this.j;
        jni et3 = this.et;
        jni dI6 = this.dI;
        jni foValue = fo = DoubleCheckBinding.c(new crz(j5, et3, dI6, 14, (char[]) null));
        jni dI7 = this.dI;
        jni fn = this.fn;
        this.fp = DoubleCheckBinding.c(new crz(dI7, fn, foValue, 13, (short[]) null));
        jni j6 = this.j;
        jni et4 = this.et;
        jni dI8 = this.dI;
        jni fqValue = fq = DoubleCheckBinding.c(new crz(j6, et4, dI8, 15, (char[]) null));
        jni j7 = this.j;
        jni dI9 = this.dI;
        jni fh3 = this.fh;
        jni fi = this.fi;
        jni fj = this.fj;
        jni fp = this.fp;
        jni fk1 = this.fk;
        jni fe = this.fe;
        jni fg = this.fg;
        jni SValue2 = S;
        jni ew1 = this.ew;
        this.fr = DoubleCheckBinding.c(new eod(j7, dI9, fh3, fi, fj, fp, fk1, fqValue, fe, fg, SValue2, ew1, 0));
        jni j8 = this.j;
        jni fe1 = this.fe;
        jni fsValue = fs = DoubleCheckBinding.c(new eli(j8, fe1, 5));
        jni j9 = this.j;
        jni fe2 = this.fe;
        jni fg1 = this.fg;
        jni fh4 = this.fh;
        jni fr = this.fr;
        // The pointing controller's executor is its view model's proposed rotation listener's,
        // which sets live values: the main thread's (fc).
        ft = DoubleCheckBinding.c(new eta(j9, this.fc, fe2, fg1, fh4, fr, fsValue, 0));
        // The graph's background executor: its readers take it as a BackgroundExecutor (the UE
        // capability downloader, crz 3) and as the file stores' listening executor (djh 3, 5).
        this.fu = dD;
        jni j10 = this.j;
        fv = DoubleCheckBinding.c(new cry(j10, 7));
        jni j11 = this.j;
        fw = DoubleCheckBinding.c(new cry(j11, 11));
        jni j12 = this.j;
        fx = DoubleCheckBinding.c(new cry(j12, 12));
        jni j13 = this.j;
        fy = DoubleCheckBinding.c(new ftk(j13, 18));
        jni fzValue = fz = DoubleCheckBinding.c(ghk.a);
        jni j14 = this.j;
        jni fu = this.fu;
        fA = DoubleCheckBinding.c(new crz(j14, fu, fzValue, 3, (short[]) null));
    }

    /**
     * This has an empty body. It satisfies an implemented interface and does no work, like the
     * other empty overrides here.
     */
    @Override
    public final void A() {}

    @Override
    public final void B() {}

    @Override
    public final void C() {}

    @Override
    public final void D() {}

    @Override
    public final void E() {}

    @Override
    public final void F() {}

    @Override
    public final void G() {}

    @Override
    public final void H() {}

    @Override
    public final void I() {}

    @Override
    public final void J() {}

    @Override
    public final void K() {}

    @Override
    public final void L() {}

    @Override
    public final void M() {}

    @Override
    public final void N() {}

    @Override
    public final void O() {}

    @Override
    public final ChildComponentBuilder Q() {
        // Each call returns a new ChildComponentBuilder bound to this component; R does the same.
        return new ChildComponentBuilder(self);
    }

    @Override
    public final ChildComponentBuilder R() {
        return new ChildComponentBuilder(self);
    }

    /**
     * The field S (a jni) and this method are distinct members; the initialize steps read the
     * field. This method reads fd, which initialize6 sets, so calling it before then throws
     * NullPointerException. Each call returns a new reporter wrapping fd's a, as the CbrsFactory
     * the pointing UI's overlay schedules its timeouts with.
     */
    public final CbrsFactory S() {
        ThermalStatsReporter instance = (ThermalStatsReporter) ((InstanceBinding) fd).a;
        return new CbrsFactory(instance, (byte[]) null);
    }

    @Override
    public final ThermalStatsReporter T() {
        // This value comes from dS, not from fd, which S() reads.
        return (ThermalStatsReporter) dS.b();
    }

    /**
     * Each call builds a new explicit Intent for PointingUiActivity. If contextHolder.a is not a
     * Context, the cast throws ClassCastException.
     */
    public final Intent a() {
        Object context = contextHolder.a;
        ComponentName name = new ComponentName((Context) context, PointingUiActivity.class);
        // The boolean extra "fromSelf" is always true for intents built here.
        Intent intent = new Intent().setComponent(name).putExtra("fromSelf", true);
        return intent;
    }

    @Override
    public final dng b() {
        return (dng) dT.b();
    }

    @Override
    public final EventHistoryDatabase c() {
        return (EventHistoryDatabase) dL.b();
    }

    @Override
    public final PointingUiController d() {
        return (PointingUiController) ft.b();
    }

    @Override
    public final igc e() {
        return (igc) dM.b();
    }

    @Override
    public final Set f() {
        // Every call returns the same empty set.
        return ImmutableSet.of();
    }

    /**
     * This and the other injection methods call b() on providers built during construction. They
     * are meant for a component whose constructor has returned.
     */
    @Override
    public final void g(AlarmReceiver receiver) {
        receiver.recoveryController = (ModemImageMonitor) eW.b();
        receiver.monitorStateMachine = (MonitorStateMachine) eX.b();
        receiver.modem = (GrilManager) eY.b();
        receiver.satelliteManager = (SatelliteManagerClient) eu.b();
        receiver.debugEventLogger = (DebugEventLogger) eU.b();
    }

    @Override
    public final void h(AwarenessStartupReceiver receiver) {
        receiver.activityUpdates = (ActivityAwarenessManager) dj.b();
        // Its boot work runs on the executor the container and awareness receivers get.
        receiver.executor = (Executor) dD.b();
    }

    @Override
    public final void i(BootReceiver receiver) {
        // Every BootReceiver gets the same absent value.
        receiver.a = Optional.absent();
    }

    @Override
    public final void j(ContainerReceiver receiver) {
        // A new NoOpIntentListener and set are created on each call, so two ContainerReceivers never share them.
        NoOpIntentListener NoOpIntentListener = new NoOpIntentListener();
        receiver.listeners = ImmutableSet.of(NoOpIntentListener);
        receiver.executor = (Executor) dD.b();
    }

    @Override
    public final void k(DialerCodeReceiver receiver) {
        receiver.satelliteService = (SconeSatelliteMetricsCollector) dJ.b();
    }

    @Override
    public final void l(EndSatelliteSessionReceiver receiver) {
        // context comes from contextHolder through ApplicationFromContextFactory.c, not from a provider field; n does the
        // same.
        receiver.application = ApplicationFromContextFactory.c(contextHolder);
        receiver.pointingUiController = (PointingUiController) ft.b();
        receiver.pointingUiLogger = (PointingUiLogger) fh.b();
    }

    @Override
    public final void m(LockScreenReceiver receiver) {
        receiver.dialogController = (PointingUiController) ft.b();
    }

    @Override
    public final void n(NotificationDismissedReceiver receiver) {
        receiver.application = ApplicationFromContextFactory.c(contextHolder);
    }

    @Override
    public final void o(PerfStatsBroadcastReceiver receiver) {
        receiver.categoryConfig = (CategoryConfigHolder) dU.b();
    }

    /** The app's one call drop repository, made on first use. */
    public final DoubleCheckBinding callDropRepositoryProvider;

    @Override
    public final CallDropRepository getCallDataAggregator() {
        return (CallDropRepository) callDropRepositoryProvider.get();
    }

    @Override
    public final void p(SconePhenotypeReceiver receiver) {
        // The injectedProvider fields receive DoubleCheckBinding.a applied to a provider rather than a value
        // from b(). Only registrationStore is fetched with b() during this call.
        receiver.injectedProviderD = DoubleCheckBinding.a(dV);
        receiver.injectedProviderE = DoubleCheckBinding.a(dX);
        receiver.injectedProviderF = DoubleCheckBinding.a(dY);
        receiver.injectedProviderG = DoubleCheckBinding.a(dZ);
        receiver.injectedProviderH = DoubleCheckBinding.a(ea);
        receiver.injectedProviderI = DoubleCheckBinding.a(eb);
        receiver.injectedProviderJ = DoubleCheckBinding.a(ec);
        receiver.injectedProviderK = DoubleCheckBinding.a(ef);
        receiver.injectedProviderL = DoubleCheckBinding.a(eg);
        receiver.injectedProviderM = DoubleCheckBinding.a(eh);
        receiver.injectedProviderN = DoubleCheckBinding.a(ei);
        receiver.injectedProviderO = DoubleCheckBinding.a(ej);
        receiver.injectedProviderP = DoubleCheckBinding.a(ek);
        receiver.injectedProviderQ = DoubleCheckBinding.a(el);
        receiver.injectedProviderR = DoubleCheckBinding.a(eS);
        receiver.injectedProviderS = DoubleCheckBinding.a(eT);
        receiver.registrationStore = (DebugEventLogger) eU.b();
        receiver.phenotypeClient = new PhenotypeConfigProvider(contextHolder.a);
    }

    @Override
    public final void q(UiModuleNotificationActionReceiver receiver) {
        // If contextHolder.a is not a Context, this cast throws ClassCastException. A new dbs is
        // made for every receiver: the log sender over the issue dispatcher, as sendLog reads it.
        Object context = contextHolder.a;
        receiver.eventLogger = new ConnectivityMonitorManager((Context) context, (byte[]) null);
        // The result of this call is discarded, and it runs only after c is set.
        cqm.a();
    }

    /**
     * This is another empty override. r through z all do nothing.
     */
    @Override
    public final void r() {}

    @Override
    public final void s() {}

    @Override
    public final void t() {}

    @Override
    public final void u() {}

    @Override
    public final void v() {}

    @Override
    public final void w() {}

    @Override
    public final void x() {}

    @Override
    public final void y() {}

    @Override
    public final void z() {}

    /** The modem BootReceiver has no fields to fill; like r through z, this does nothing. */
    @Override
    public final void injectBootReceiver() {}

    /**
     * The modem ConfigReceiver, MetricsReceiver (refresh2) and DialerCodeReceiver (onDone), the
     * firmware OTA startup receiver (refresh) and the eUICC modem receiver have no fields to fill
     * either: each entry point does nothing, and the audio startup receiver's inject is r's.
     */
    @Override
    public final void injectConfigReceiver() {}

    @Override
    public final void refresh2() {}

    @Override
    public final void onDone() {}

    @Override
    public final void refresh() {}

    @Override
    public final void injectEuiccModemReceiver() {}

    /** The tcpdump choice receiver has no fields to fill either. */
    @Override
    public final void onComplete() {}

    /** The UE capability receiver's entry point; it has no fields to fill either. */
    @Override
    public final void onReady() {}

    /** The pointing area view's entry point, told of each state it shows; it does nothing either. */
    @Override
    public final void onStateChanged() {}

    /** The awareness receiver runs its work on the same executor the container receiver gets. */
    @Override
    public final void injectAwarenessReceiver(com.google.android.apps.scone.awareness.AwarenessReceiver receiver) {
        receiver.executor = (Executor) dD.b();
    }

    /**
     * The connectivity monitor's receiver handles each broadcast on the executor the container
     * and awareness receivers get; its other collaborators are made when it first handles one.
     */
    @Override
    public final void injectCMBroadCastReceiver(com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver receiver) {
        receiver.executor = (Executor) dD.b();
    }

    /** The awareness startup receiver's entry point fills it as h does. */
    @Override
    public final void injectAwarenessStartupReceiver(AwarenessStartupReceiver receiver) {
        h(receiver);
    }

    /** The perf stats startup receiver has no fields to fill. */
    @Override
    public final void inject() {}

    /** The CBRS startup receiver defers its work to the executor the container receiver gets. */
    @Override
    public final void inject(com.google.android.apps.scone.cbrs.CbrsStartupReceiver receiver) {
        receiver.executor = (Executor) dD.b();
    }

    /**
     * The ongoing-activity receiver shares the session's PersistenceStorage and runs its work in
     * the lightweight scope (eB), as the private network receivers do.
     */
    @Override
    public final void inject(com.google.android.apps.scone.satellite.watchui.ongoingactivity.receiver.OAReceiver receiver) {
        receiver.persistenceStorage = (PersistenceStorage) persistenceStorageProvider.get();
        receiver.lightweightScope = (kotlinx.coroutines.CoroutineScope) eB.b();
    }

    /** Over the context's telephony and telecom managers and the Wi-Fi signal info. */
    private NetworkStateTracker createNetworkStateTracker() {
        Context context = (Context) contextHolder.a;
        return new NetworkStateTracker(context, context.getSystemService(android.telephony.TelephonyManager.class),
                context.getSystemService(android.telecom.TelecomManager.class), ImsTimers.getInstance(context));
    }

    /** The lock screen receiver's entry point fills it as m does. */
    @Override
    public final void inject(LockScreenReceiver receiver) {
        m(receiver);
    }

    /** The call diagnostic notification receiver gets the call notification handler. */
    @Override
    public final void injectReceiver(com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.DiagnosticNotificationReceiver receiver) {
        receiver.callNotificationEventHandler = (DiagnosticMonitor) diagnosticMonitorProvider.get();
    }

    /** The call test's client of the call health service (its recent call stats), bound on the background executor. */
    public StatusSource diagnosticRecorder() {
        return new CallHealthDataSource((Context) contextHolder.a, (Executor) dD.b());
    }

    /** A new carrier settings updater for the recovery services, on the background coroutine context. */
    public CarrierSettingsUpdaterImpl recoveryRecorder() {
        return new CarrierSettingsUpdaterImpl((Context) contextHolder.a, (CoroutineContext) coroutineContextProvider.get());
    }

    /** The private network receivers run their work in the lightweight scope (eB). */
    @Override
    public final void inject(com.google.android.apps.scone.privatenetwork.AskConnectionNotificationReceiver receiver) {
        receiver.lightweightScope = (kotlinx.coroutines.CoroutineScope) eB.b();
        receiver.connectionStore = (PrivateNetworkNotifier) privateNetworkNotifierProvider.b();
    }

    @Override
    public final void onLocationNotification(com.google.android.apps.scone.privatenetwork.SuppressLocationNotificationReceiver receiver) {
        receiver.lightweightScope = (kotlinx.coroutines.CoroutineScope) eB.b();
        receiver.settingsStore = settingsRepository();
    }

    @Override
    public final void onDefaultDataSwitchNotification(com.google.android.apps.scone.privatenetwork.SuppressDefaultDataSwitchNotificationReceiver receiver) {
        Context context = (Context) contextHolder.a;
        receiver.lightweightScope = (kotlinx.coroutines.CoroutineScope) eB.b();
        receiver.settingsStore = settingsRepository();
        receiver.notificationManager = new DefaultDataSwitchNotifier(context, receiver.lightweightScope,
                (CoroutineContext) coroutineContextProvider.get(), receiver.settingsStore, new SubscriptionHelper(context));
    }

    /**
     * The private network Wi-Fi state receiver runs its work in the lightweight scope (eB), as the
     * other private network receivers do. Its wifiStateHandler is left unset: no graph binding
     * makes one and its only possible reader, WifiStateChangedTask, does not show a use.
     */
    @Override
    public final void injectWifiStateChangedReceiver(com.google.android.apps.scone.privatenetwork.WifiStateChangedReceiver receiver) {
        receiver.lightweightScope = (kotlinx.coroutines.CoroutineScope) eB.b();
    }

    /** The CQE startup receiver has no fields to fill. */
    @Override
    public final void onEvaluate() {}

    /** The eUICC startup receiver runs its boot work on the background executor, with the app's one call drop repository. */
    @Override
    public final void attachStartupReceiver(com.google.android.apps.scone.euicc.EuiccStartupReceiver receiver) {
        receiver.executor = (Executor) dD.b();
        receiver.callDropRepository = getCallDataAggregator();
    }

    /** The data retention receiver expires records on the background executor. */
    @Override
    public final void onRetentionReceiver(com.google.android.apps.scone.connectivitymonitor.storage.retention.DataRetentionReceiver receiver) {
        receiver.executor = (Executor) dD.b();
    }

    /**
     * The connectivity health test receiver works on the app's one health database, on the
     * background executor, under the health config read from the flags.
     */
    @Override
    public final void inject(com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthTestReceiver receiver) {
        receiver.database = (com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthDatabase) databaseProvider.get();
        receiver.executor = (Executor) dD.b();
        receiver.testConfig = new ConnHealthConfig();
    }

    /** The modem service's config observer schedules its debounced config checks through the graph's one deployer. */
    @Override
    public final ModemConfigUpdater modemConfigUpdater() {
        return (ModemConfigUpdater) configProvider.b();
    }

    /** The coex test receiver has no fields to fill. */
    @Override
    public final void injectTestReceiver(com.google.android.apps.scone.coex.TestReceiver receiver) {}

    public SatelliteComponent(AppContextModule contextHolder) {
        // Q and R hand out self, so it is assigned before anything else; it is always this same
        // object.
        self = this;
        this.contextHolder = contextHolder;
        callDropRepositoryProvider = (DoubleCheckBinding) DoubleCheckBinding.c(() -> new CallDropRepository(contextHolder.a));
        // This must run first. It sets j, which nearly every provider below takes, and also h, e,
        // i, t, v, w, x and y, which are read right after.
        initialize(contextHolder);
        jni j = this.j;
        this.z = new glw(j);
        A = SingleCheckBinding.a(new giz(j, 0));
        B = SingleCheckBinding.a(new giz(j, 1));
        jni CValue = C = SingleCheckBinding.a(new gii(j, 20));
        jni z = this.z;
        jni AValue = A;
        jni BValue = B;
        D = new glv(z, AValue, BValue, CValue);
        jni constant = AbsentOptionalBindings.a;
        E = constant;
        jni otherConstant = AbsentOptionalBindings.a;
        F = otherConstant;
        G = otherConstant;
        jni j1 = this.j;
        jni HValue = H = SingleCheckBinding.a(new gjb(j1, 6));
        jni v = this.v;
        jni x = this.x;
        jni y = this.y;
        jni DValue = D;
        jni EValue = E;
        jni FValue = F;
        jni GValue = G;
        I = DoubleCheckBinding.c(new fqy(j1, v, x, y, DValue, EValue, FValue, GValue, HValue, 2, (char[]) null));
        jni j2 = this.j;
        jni JValue = J = SingleCheckBinding.a(new gii(j2, 11));
        jni KValue = K = DoubleCheckBinding.c(new gjb(JValue, 8));
        jni LValue = L = DoubleCheckBinding.c(new gjb(KValue, 9));
        jni j3 = this.j;
        jni MValue = M = DoubleCheckBinding.c(new gkz(j3, LValue, 1, null));
        N = otherConstant;
        jni h = this.h;
        jni OValue = O = DoubleCheckBinding.c(new geq(h, MValue, otherConstant, 3, (char[]) null));
        P = otherConstant;
        jni h1 = this.h;
        jni e = this.e;
        jni otherConstantCopy;
        Q = DoubleCheckBinding.c(new eae(OValue, h1, e, otherConstantCopy = otherConstant, 7, (byte[][]) null));
        R = otherConstantCopy;
        jni SValue = S = SingleCheckBinding.a(DownloadHelpersBindingHolder.a);
        PresentOptionalBinding TFactory = (PresentOptionalBinding) (T = new PresentOptionalBinding(SValue, 1, null));
        jni UValue = U = SingleCheckBinding.a(new gii(TFactory, 14));
        jni VValue = V = SingleCheckBinding.a(new gii(UValue, 12));
        W = otherConstantCopy;
        X = DoubleCheckBinding.c(new gkz(otherConstantCopy, VValue, 9));
        jni UValue2 = U;
        jni YValue = Y = DoubleCheckBinding.c(new gjb(UValue2, 20));
        jni RValue = R;
        jni VValue2 = V;
        jni XValue = X;
        Z = DoubleCheckBinding.c(new eae(RValue, VValue2, XValue, YValue, 9, (short[][]) null));
        aa = constant;
        jni UValue3 = U;
        this.ab = new gqv(UValue3, constant);
        jni j4 = this.j;
        jni QValue = Q;
        jni ZValue = Z;
        gqs acSource = gqr.a;
        jni ab = this.ab;
        dpc acFactory;
        dpc acFactoryCopy = acFactory = new dpc(j4, QValue, ZValue, (jni) acSource, constant, ab, 10, (int[][]) null);
        ac = acFactory;
        jni t = this.t;
        jni IValue = I;
        jni i = this.i;
        jni v1 = this.v;
        this.ad = new gmf(t, IValue, i, acFactoryCopy, v1);
        jni aeValue = ae = SingleCheckBinding.a(new giz(j4, 14));
        this.af = new gjj(j4, aeValue);
        jni w = this.w;
        this.ag = new fqz(w, 2);
        this.ah = DoubleCheckBinding.c(new gjb(j4, 12));
        jni j5 = this.j;
        this.ai = SingleCheckBinding.a(new giz(j5, 11));
        this.aj = SingleCheckBinding.a(new giz(j5, 10));
        this.ak = SingleCheckBinding.a(new gja(j5, 6));
        this.al = SingleCheckBinding.a(new gja(j5, 5));
        this.am = SingleCheckBinding.a(new giz(j5, 13));
        this.an = SingleCheckBinding.a(new giz(j5, 12));
        this.ao = SingleCheckBinding.a(new gja(j5, 3));
        this.ap = SingleCheckBinding.a(new gja(j5, 4));
        this.aq = SingleCheckBinding.a(new gja(j5, 10));
        jni arValue = ar = SingleCheckBinding.a(new gja(j5, 8));
        jni af = this.af;
        jni x1 = this.x;
        jni ag = this.ag;
        jni ah = this.ah;
        jni ai = this.ai;
        jni aj = this.aj;
        jni ak = this.ak;
        jni al = this.al;
        jni am = this.am;
        jni an = this.an;
        jni ao = this.ao;
        jni ap = this.ap;
        jni aq = this.aq;
        jni jCopy;
        this.as = new gnl(jCopy = j5, af, x1, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, arValue);
        at = otherConstantCopy;
        jms auFactory = (jms) (au = new jms(otherConstantCopy, 1));
        this.av = DoubleCheckBinding.c(new eli(jCopy, auFactory, 17));
        aw = otherConstantCopy;
        this.ax = new gii(otherConstantCopy, 1);
        jni j6 = this.j;
        jni ayValue = this.ay = SingleCheckBinding.a(new gja(j6, 19));
        jni UValue4 = U;
        az = new eli(UValue4, ayValue, 20);
        jni ax = this.ax;
        aA = new gjb(ax, 7);
        jni aBValue = aB = SingleCheckBinding.a(new giz(j6, 19));
        jni x2 = this.x;
        jni ag1 = this.ag;
        jni ah1 = this.ah;
        aC = new elf(j6, x2, ag1, ah1, aBValue, 8, (char[][]) null);
        jnd aDDefault = MultiboundSetFactory.a;
        // This is sized 3 for az, aA and aC.
        List aDItems = jzo.L(3);
        List aDCollections = jzo.L(0);
        jzo.H(az, aDItems);
        jzo.H(aA, aDItems);
        jzo.H(aC, aDItems);
        this.aD = new MultiboundSetFactory(aDItems, aDCollections);
        jni j7 = this.j;
        gjk aEFactory = (gjk) (aE = new gjk(j7));
        jni QValue2 = Q;
        jni aD = this.aD;
        jni UValue5 = U;
        jni ay = this.ay;
        this.aF = DoubleCheckBinding.c(new elf(QValue2, aD, (jni) aEFactory, UValue5, ay, 7, (byte[][]) null));
        jni j8 = this.j;
        this.aG = SingleCheckBinding.a(new giz(j8, 18));
        this.aH = SingleCheckBinding.a(new gja(j8, 9));
        this.aI = SingleCheckBinding.a(new gja(j8, 7));
        jni aJValue = aJ = SingleCheckBinding.a(new giz(j8, 3));
        jni aF = this.aF;
        jni FValue2 = F;
        jni UValue6 = U;
        jni aG = this.aG;
        jni aH = this.aH;
        jni aI = this.aI;
        jni aFCopy;
        this.aK = SingleCheckBinding.a(new eta(aFCopy = aF, FValue2, UValue6, aG, aH, aI, aJValue, 9, (boolean[]) null));
        this.aL = SingleCheckBinding.a(new giz(j8, 16));
        this.aM = SingleCheckBinding.a(new gja(j8, 14));
        jni aNValue = aN = SingleCheckBinding.a(new gja(j8, 15));
        jni aK = this.aK;
        jni h2 = this.h;
        jni VValue3 = V;
        jni aL = this.aL;
        jni aM = this.aM;
        this.aO = SingleCheckBinding.a(new dpc(aK, h2, VValue3, aL, aM, aNValue, 7, (byte[][]) null));
        this.aP = SingleCheckBinding.a(new gii(j8, 17));
        this.aQ = SingleCheckBinding.a(new gii(j8, 18));
        jni aRValue = aR = SingleCheckBinding.a(new giz(j8, 15));
        jni ad = this.ad;
        jni QValue3 = Q;
        jni as = this.as;
        jni av = this.av;
        jni ax1 = this.ax;
        jni aO = this.aO;
        jni aP = this.aP;
        jni aQ = this.aQ;
        jni aSValue = aS = DoubleCheckBinding.c(new gpa(ad, j8, QValue3, as, av, ax1, aFCopy, aO, aP, aQ, aRValue, 1, null));
        aT = new gjb(aSValue, 15);
        this.aU = constant;
        jni j9 = this.j;
        this.aV = DoubleCheckBinding.c(new gjb(j9, 10));
        aW = constant;
        gkj aXFactory = (gkj) (this.aX = new gkj(constant));
        jni MValue2 = M;
        jni aV = this.aV;
        this.aY = DoubleCheckBinding.c(new geq((Object) MValue2, aV, (jni) aXFactory, 4));
        jni aU = this.aU;
        this.aZ = new gih(aU);
        jni j10 = this.j;
        jni av1 = this.av;
        gqk baFactory = (gqk) (ba = new gqk(j10, av1));
        this.bb = new gls(baFactory);
        glt bcFactory = (glt) (bc = new glt(j10));
        jni x3 = this.x;
        jni UValue7 = U;
        jni aZ = this.aZ;
        this.bd = DoubleCheckBinding.c(new elf(x3, (jni) bcFactory, UValue7, aZ, j10, 9, (short[][]) null));
        jni j11 = this.j;
        jni beValue = be = SingleCheckBinding.a(new giz(j11, 2));
        jni ad1 = this.ad;
        jni MValue3 = M;
        jni aY = this.aY;
        jni h3 = this.h;
        jni aZ1 = this.aZ;
        jni bb = this.bb;
        jni bd = this.bd;
        jni QValue4 = Q;
        jni bfValue = bf = DoubleCheckBinding.c(new glh(ad1, j11, MValue3, aY, h3, aZ1, bb, bd, beValue, QValue4));
        jni aU1 = this.aU;
        bg = new gkz(aU1, bfValue, 2);
        this.bh = otherConstantCopy;
        gii biFactory = (gii) (bi = new gii(otherConstantCopy, 3));
        jni ad2 = this.ad;
        jni QValue5 = Q;
        jni bjValue = bj = DoubleCheckBinding.c(new geq(ad2, (jni) biFactory, QValue5, 5, (int[]) null));
        jni bh = this.bh;
        bk = new gkz(bh, bjValue, 5);
        this.bl = otherConstantCopy;
        this.bm = new gii(otherConstantCopy, 5);
        // bn starts as an empty DelegateBinding so that bp and by can be built from it before its delegate
        // exists. The delegate set at the DelegateBinding.a call below needs bp and by, which closes the
        // cycle. The constructor never calls b() on any provider, so nothing asks bn for a value
        // while it is still empty.
        DelegateBinding bnFactory = (DelegateBinding) (this.bn = new DelegateBinding());
        bo = otherConstantCopy;
        jni QValue6 = Q;
        this.bp = DoubleCheckBinding.c(new geq((jni) bnFactory, otherConstantCopy, QValue6, 6, (char[]) null));
        jni UValue8 = U;
        this.bq = new gob(UValue8);
        jni j12 = this.j;
        this.br = SingleCheckBinding.a(new gja(j12, 0));
        jni bsValue = bs = DoubleCheckBinding.c(new eml(17));
        jni btValue = bt = DoubleCheckBinding.c(new eah(bsValue, 19));
        PresentOptionalBinding buFactory = (PresentOptionalBinding) (bu = new PresentOptionalBinding(btValue, 1, null));
        jni bvValue = DoubleCheckBinding.c(new gjb(buFactory, 16));
        bv = bvValue;
        jni h4 = this.h;
        this.bw = new goo(bvValue, h4);
        jni j13 = this.j;
        this.bx = SingleCheckBinding.a(new giz(j13, 4));
        jni bn = this.bn;
        this.by = new gog(bn, bvValue);
        this.bz = SingleCheckBinding.a(new gja(j13, 1));
        jni UValue9 = U;
        jni bAValue = bA = SingleCheckBinding.a(new gii(UValue9, 15));
        jni bBValue = bB = DoubleCheckBinding.c(new gjb(bAValue, 14));
        jni j14 = this.j;
        jni bz = this.bz;
        jni bm = this.bm;
        goi bCFactory = (goi) (bC = new goi(j14, bz, bBValue, bm));
        jni bn1 = this.bn;
        jni ad3 = this.ad;
        jni MValue4 = M;
        jni bp = this.bp;
        jni bq = this.bq;
        jni br = this.br;
        jni QValue7 = Q;
        jni bw = this.bw;
        jni bx = this.bx;
        jni by = this.by;
        jni bnDelegate = DoubleCheckBinding.c(new eod(ad3, j14, MValue4, bm, bp, bq, br, QValue7, bw, bx, by, (jni) bCFactory, 2, (char[]) null));
        // The delegate is set only after every provider it needs exists. bD is built from bn only
        // after this.
        DelegateBinding.a((DelegateBinding) bn1, bnDelegate);
        jni bl = this.bl;
        jni bn2 = this.bn;
        bD = new gkz(bl, bn2, 6);
        dmo bESource = ego.a;
        PresentOptionalBinding bEFactory = (PresentOptionalBinding) (this.bE = new PresentOptionalBinding(bESource, 0));
        this.bF = new gii(bEFactory, 2);
        this.bG = constant;
        jni VValue4 = V;
        this.bH = new gqq(VValue4);
        jni j15 = this.j;
        this.bI = SingleCheckBinding.a(new gja(j15, 18));
        this.bJ = SingleCheckBinding.a(new giz(j15, 8));
        this.bK = SingleCheckBinding.a(new giz(j15, 7));
        this.bL = new gmu(j15);
        gmt bMFactory = new gmt(j15);
        bM = bMFactory;
        jni bL = this.bL;
        jni bK = this.bK;
        gnf bNFactory = (gnf) (bN = new gnf(bL, bMFactory, bK));
        jni QValue8 = Q;
        jni bF = this.bF;
        jni ad4 = this.ad;
        jni bKCopy;
        jni adCopy;
        jni QCopy;
        jni bFCopy;
        this.bO = new gmv(bNFactory, bL, bMFactory, QCopy = QValue8, bFCopy = bF, adCopy = ad4, bKCopy = bK);
        jni aY1 = this.aY;
        jni aX = this.aX;
        gkl bPFactory = (gkl) (bP = new gkl(j15, aY1, aX));
        jni bQValue = this.bQ = SingleCheckBinding.a(new gkz(bPFactory, j15, 0));
        jnd bRDefault = MultiboundSetFactory.a;
        this.bR = new gmx(bQValue, bRDefault);
        this.bS = SingleCheckBinding.a(new giz(j15, 9));
        this.bT = SingleCheckBinding.a(new gja(j15, 2));
        jni bUValue = bU = SingleCheckBinding.a(new gii(j15, 19));
        gnp bVFactory = (gnp) (bV = new gnp(bUValue));
        jni bG = this.bG;
        jni MValue5 = M;
        jni bH = this.bH;
        jni bI = this.bI;
        jni bJ = this.bJ;
        jni bO = this.bO;
        jni bR = this.bR;
        jni EValue2 = E;
        jni bS = this.bS;
        jni bT = this.bT;
        jni bWValue = this.bW = DoubleCheckBinding.c(new gnb(adCopy, QCopy, bFCopy, bG, MValue5, aY1, bH, bI, bJ, bKCopy, bO, bR, EValue2, bS,
                bT, bVFactory));
        jni bE = this.bE;
        bX = new gkz(bE, bWValue, 4);
        this.bY = constant;
        gij bZFactory = new gij(constant);
        bZ = bZFactory;
        this.ca = new gjb(bZFactory, 17);
        jni j16 = this.j;
        jni cbValue = cb = SingleCheckBinding.a(new gja(j16, 13));
        jni ad5 = this.ad;
        jni aY2 = this.aY;
        jni h5 = this.h;
        jni ca = this.ca;
        jni QValue9 = Q;
        jni bQ = this.bQ;
        jni ccValue = cc = DoubleCheckBinding.c(new fqy(ad5, j16, aY2, h5, (jni) bZFactory, ca, cbValue, QValue9, bQ, 3, (short[]) null));
        jni bY = this.bY;
        cd = new gkz(bY, ccValue, 7);
        this.ce = otherConstantCopy;
        this.cf = new gii(otherConstantCopy, 0);
        jni j17 = this.j;
        this.cg = SingleCheckBinding.a(new giz(j17, 6));
        jni UValue10 = U;
        jni cf = this.cf;
        gmo chFactory = (gmo) (ch = new gmo(UValue10, cf, j17));
        jni ad6 = this.ad;
        jni h6 = this.h;
        jni cg = this.cg;
        jni ciValue = ci = DoubleCheckBinding.c(new eta(ad6, j17, h6, cf, cg, UValue10, (jni) chFactory, 10, (float[]) null));
        jni ce = this.ce;
        cj = new gkz(ce, ciValue, 3);
        dmo ckSource = egp.a;
        PresentOptionalBinding ckFactory = (PresentOptionalBinding) (ck = new PresentOptionalBinding(ckSource, 0));
        this.cl = new gii(ckFactory, 6);
        jni j18 = this.j;
        jni UValue11 = U;
        jni av2 = this.av;
        this.cm = new gqo(j18, UValue11, av2);
        jni cnValue = cn = SingleCheckBinding.a(new gjb(j18, 1));
        jni ad7 = this.ad;
        jni aY3 = this.aY;
        jni QValue10 = Q;
        jni cl = this.cl;
        jni cm = this.cm;
        jni coValue = co = DoubleCheckBinding.c(new eta(ad7, j18, aY3, QValue10, cl, cm, cnValue, 11, (byte[][]) null));
        cp = new gjb(coValue, 19);
        dmo cqSource = egq.a;
        this.cq = new PresentOptionalBinding(cqSource, 0);
        this.cr = otherConstantCopy;
        this.cs = constant;
        this.ct = new gii(constant, 8);
        jni cr = this.cr;
        this.cu = new gii(cr, 10);
        jni j19 = this.j;
        jni cvValue = cv = SingleCheckBinding.a(new gjb(j19, 2));
        jni ad8 = this.ad;
        jni h7 = this.h;
        jni ct = this.ct;
        jni cu = this.cu;
        jni bH1 = this.bH;
        jni ab1 = this.ab;
        jni cwValue = this.cw = DoubleCheckBinding.c(new eta(ad8, h7, ct, cu, cvValue, bH1, ab1, 12, (char[][]) null));
        jni cr1 = this.cr;
        jni cs = this.cs;
        this.cx = new gqf(cr1, cs, cwValue);
        jni cq = this.cq;
        this.cy = new gii(cq, 9);
        jni j20 = this.j;
        jni czValue = cz = SingleCheckBinding.a(new gjb(j20, 0));
        jni ad9 = this.ad;
        jni QValue11 = Q;
        jni cy = this.cy;
        jni v2 = this.v;
        jni bH2 = this.bH;
        jni cAValue = this.cA = DoubleCheckBinding.c(new dpc(ad9, QValue11, cy, v2, czValue, bH2, 9, (short[][]) null));
        jni cx = this.cx;
        jni cBValue = this.cB = DoubleCheckBinding.c(new gkz(cAValue, cx, 8, null));
        jni cq1 = this.cq;
        jni cr2 = this.cr;
        jni cx1 = this.cx;
        jni cA = this.cA;
        cC = new elf(cq1, cr2, cx1, cA, cBValue, 12, (float[][]) null);
        jni cs1 = this.cs;
        jni cw = this.cw;
        cD = new geq(cr2, cs1, cw, 9, (byte[][]) null);
        cE = otherConstantCopy;
        this.cF = new gii(otherConstantCopy, 16);
        jni j21 = this.j;
        jni cGValue = cG = SingleCheckBinding.a(new gja(j21, 16));
        jni aY4 = this.aY;
        jni h8 = this.h;
        jni QValue12 = Q;
        jni cF = this.cF;
        jni VValue5 = V;
        this.cH = DoubleCheckBinding.c(new dpc(aY4, h8, QValue12, cF, cGValue, VValue5, 8, (char[][]) null));
        jni j22 = this.j;
        jni cIValue = cI = SingleCheckBinding.a(new gja(j22, 11));
        jni cF1 = this.cF;
        jni y1 = this.y;
        jni bQ1 = this.bQ;
        this.cJ = DoubleCheckBinding.c(new elf(cF1, j22, y1, cIValue, bQ1, 10, (int[][]) null));
        jni j23 = this.j;
        jni cKValue = cK = SingleCheckBinding.a(new gja(j23, 12));
        this.cL = otherConstantCopy;
        jni ad10 = this.ad;
        jni UValue12 = U;
        jni cH = this.cH;
        jni h9 = this.h;
        jni cF2 = this.cF;
        jni cJ = this.cJ;
        jni i1 = this.i;
        jni QValue13 = Q;
        jni constantCopy;
        this.cM = DoubleCheckBinding.c(new gpa(ad10, UValue12, j23, cH, h9, cF2, cJ, i1, cKValue, QValue13, constantCopy = otherConstantCopy, 0));
        cN = constantCopy;
        this.cO = new gjb(constantCopy, 18);
        jni j24 = this.j;
        jni cPValue = cP = SingleCheckBinding.a(new gja(j24, 20));
        jni ad11 = this.ad;
        jni h10 = this.h;
        jni QValue14 = Q;
        jni cO = this.cO;
        this.cQ = DoubleCheckBinding.c(new elf(ad11, h10, QValue14, cO, cPValue, 11, (float[][]) null));
        jni j25 = this.j;
        this.cR = SingleCheckBinding.a(new giz(j25, 17));
        this.cS = SingleCheckBinding.a(new giz(j25, 20));
        jni cTValue = cT = SingleCheckBinding.a(new giz(j25, 5));
        jni aY5 = this.aY;
        jni cQ = this.cQ;
        jni cR = this.cR;
        jni cS = this.cS;
        jni v3 = this.v;
        this.cU = new gps(aY5, cQ, cR, cS, cTValue, v3);
        // cV gets 2 single entries added with H (cM and cU) and 10 collection entries added with G
        // (aT through cD). The two sizes must match those counts.
        List cVItems = jzo.L(2);
        List cVCollections = jzo.L(10);
        jzo.G(aT, cVCollections);
        jzo.G(bg, cVCollections);
        jzo.G(bk, cVCollections);
        jzo.G(bD, cVCollections);
        jzo.G(bX, cVCollections);
        jzo.G(cd, cVCollections);
        jzo.G(cj, cVCollections);
        jzo.G(cp, cVCollections);
        jzo.G(cC, cVCollections);
        jzo.G(cD, cVCollections);
        jzo.H(this.cM, cVItems);
        jzo.H(this.cU, cVItems);
        this.cV = new MultiboundSetFactory(cVItems, cVCollections);
        cW = constant;
        jni QValue15 = Q;
        jni cM = this.cM;
        jni UValue13 = U;
        DoubleCheckBinding.c(new geq(QValue15, cM, UValue13, 7, (char[]) null));
        jni cq2 = this.cq;
        jni cx2 = this.cx;
        jni cB = this.cB;
        jni cA1 = this.cA;
        jni cr3 = this.cr;
        jni cs2 = this.cs;
        jni cw1 = this.cw;
        cX = new geq(cr3, cs2, cw1, 8, (byte[][]) null);
        cY = new eae(cq2, cx2, cB, cA1, 8, (char[][]) null);
        jni j26 = this.j;
        cZ = SingleCheckBinding.a(new gjb(j26, 5));
        da = SingleCheckBinding.a(new gjb(j26, 3));
        db = SingleCheckBinding.a(new gjb(j26, 4));
        jni bW = this.bW;
        this.dc = new PresentOptionalBinding(bW, 0);
        this.dd = constantCopy;
        jni cM1 = this.cM;
        PresentOptionalBinding deFactory = (PresentOptionalBinding) (de = new PresentOptionalBinding(cM1, 0));
        jni dc = this.dc;
        jni dd = this.dd;
        gkq dfFactory = (gkq) (df = new gkq(dc, dd, deFactory));
        jni i2 = this.i;
        jni cV = this.cV;
        jni cM2 = this.cM;
        jni cU = this.cU;
        jni cL = this.cL;
        gir dgFactory = (gir) (dg = new gir(i2, cV, cM2, cU, cL, dfFactory));
        jni JValue2 = J;
        dh = DoubleCheckBinding.c(new eli(dgFactory, JValue2, 18, null));
        // initialize2 reads dh (assigned just above) and bs from this constructor. Moving it
        // higher leaves those fields null when it reads them.
        initialize2();
        initialize3();
        initialize4();
        initialize5();
        initialize6(contextHolder);
        initialize7();
        jni j27 = this.j;
        jni gaValue = ga = DoubleCheckBinding.c(new cry(j27, 8));
        gb = constant;
        jni j28 = this.j;
        jni fE = this.fE;
        jni fU = this.fU;
        jni fZ = this.fZ;
        jni fz = this.fz;
        this.gc = DoubleCheckBinding.c(new eta(j28, fE, fU, gaValue, constant, fZ, fz, 4, (int[]) null));
        this.gd = constantCopy;
        jni j29 = this.j;
        this.ge = DoubleCheckBinding.c(new ftk(j29, 17));
        jni j30 = this.j;
        jni fz1 = this.fz;
        jni gfValue = gf = DoubleCheckBinding.c(new eli(j30, fz1, 15));
        gg = constantCopy;
        gh = constantCopy;
        gi = constantCopy;
        gj = constantCopy;
        jni fB = this.fB;
        jni j31 = this.j;
        jni fu = this.fu;
        jni fM = this.fM;
        jni fY = this.fY;
        jni fU1 = this.fU;
        jni fR = this.fR;
        jni fZ1 = this.fZ;
        jni gc = this.gc;
        jni gd = this.gd;
        jni ge = this.ge;
        jni fy = this.fy;
        jni fV = this.fV;
        jni fW = this.fW;
        jni fz2 = this.fz;
        jni lastConstantCopy;
        jni fBDelegate = DoubleCheckBinding.c(new DataDownloadManagerFactory(j31, fu, fM, fY, fU1, fR, fZ1, gc, gd, ge, fy, gfValue, fV, fW, lastConstantCopy = constantCopy, fz2,
                constantCopy, constantCopy, constantCopy));
        // This sets fB's delegate. gU in initialize8 and it at the end of the constructor are
        // built from fB only after this call.
        DelegateBinding.a((DelegateBinding) fB, fBDelegate);
        jni j32 = this.j;
        jni dD = this.dD;
        jni gkValue = this.gk = DoubleCheckBinding.c(new djh(j32, dD, 19, null));
        gl = DoubleCheckBinding.c(new eah(gkValue, 11));
        gm = DoubleCheckBinding.c(CbrsDebugSwitchBindingHolder.a);
        gn = DoubleCheckBinding.c(new gqs(4));
        go = DoubleCheckBinding.c(fjh.a);
        jni j33 = this.j;
        gp = DoubleCheckBinding.c(new eah(j33, 15));
        jni j34 = this.j;
        this.gq = new cpy(j34);
        cpz grFactory = new cpz(j34);
        gr = grFactory;
        jni gq = this.gq;
        gs = new cpt(j34, gq, grFactory);
        cqf gtFactory = (cqf) (gt = new cqf(gq, grFactory));
        gu = new cqg(gtFactory);
        gv = DoubleCheckBinding.c(AccessNetworkUtilsBindingHolder.a);
        jni j35 = this.j;
        gw = DoubleCheckBinding.c(new cry(j35, 2));
        // initialize8 reads gv, gw and gm, all assigned just above. initialize9 then reads gP,
        // which initialize8 sets, so the two calls cannot swap.
        initialize8();
        initialize9();
        // Every provider from here on reads fields set by the initialize steps: fc, dI, et, fr,
        // dJ, gk, gC, fV, fB, fU, fx and ed.
        this.hu = constant;
        this.hv = DoubleCheckBinding.c(iqv.a);
        jni j36 = this.j;
        this.hw = new iqw(j36, 0);
        hx = new hih(j36, 5);
        jni hyMapDefault = MultiboundMapFactory.b;
        ProviderMapBuilder hyEntries = new ProviderMapBuilder(null, null, null, null);
        // hy holds exactly one entry, under the key "satellite".
        hyEntries.o("satellite", hx);
        this.hy = new MultiboundMapFactory((Map) hyEntries.a);
        jni dI = this.dI;
        jni et = this.et;
        this.hz = DoubleCheckBinding.c(new gkz(dI, et, 13));
        jni dI1 = this.dI;
        jni fr = this.fr;
        hA = new eli(dI1, fr, 4);
        ProviderMapBuilder hBEntries = new ProviderMapBuilder(null, null, null, null);
        // The key is a class name written as a string literal. Renaming or moving that class does
        // not change it, so hA would stay under the old name.
        hBEntries.o("com.google.android.apps.scone.satellite.pointingui.server.SatellitePointing", hA);
        MultiboundMapProviderFactory hBFactory = (MultiboundMapProviderFactory) (hB = new MultiboundMapProviderFactory((Map) hBEntries.a));
        jni hCValue = hC = DoubleCheckBinding.c(new hih(hBFactory, 3));
        hD = lastConstantCopy;
        jni hz = this.hz;
        geq hEFactory = (geq) (hE = new geq(hz, hCValue, lastConstantCopy, 13, (float[][]) null));
        jni hFValue = hF = DoubleCheckBinding.c(new hih(hEFactory, 4));
        hG = lastConstantCopy;
        jni hz1 = this.hz;
        this.hH = DoubleCheckBinding.c(new geq((Object) hz1, hFValue, lastConstantCopy, 12));
        this.hI = lastConstantCopy;
        this.hJ = lastConstantCopy;
        jni j37 = this.j;
        jni fc = this.fc;
        jni dI2 = this.dI;
        jni et1 = this.et;
        this.hK = new iqx(j37, fc, dI2, et1);
        jni hLMapDefault = MultiboundMapFactory.b;
        jni hw = this.hw;
        iqo hLFactory = (iqo) (hL = new iqo(hLMapDefault, hw));
        jni hu = this.hu;
        jni hv = this.hv;
        jni hy = this.hy;
        jni hH = this.hH;
        jni hI = this.hI;
        jni hJ = this.hJ;
        jni hK = this.hK;
        iqr hMFactory = (iqr) (hM = new iqr(hu, hv, hw, hy, hH, hI, hJ, hK, hLFactory));
        jni hNValue = hN = DoubleCheckBinding.c(new hih(hMFactory, 6));
        this.hO = new ChannelProvider((Provider3) hNValue);
        jni dI3 = this.dI;
        hP = DoubleCheckBinding.c(new eah(dI3, 4));
        jni dU = this.dU;
        hQ = DoubleCheckBinding.c(new eah(dU, 3));
        this.hR = DoubleCheckBinding.c(ModemStateTrackerBindingHolder.a);
        jni j38 = this.j;
        jni dI4 = this.dI;
        hS = DoubleCheckBinding.c(new djh(j38, dI4, 20));
        hT = DoubleCheckBinding.c(ekg.a);
        jni eu = this.eu;
        jni dI5 = this.dI;
        hU = new eli(eu, dI5, 1, null);
        jni gk = this.gk;
        ScopedTaskProvider hVFactory = (ScopedTaskProvider) (hV = new ScopedTaskProvider((ContextSupplier2) gk));
        jni dJ = this.dJ;
        hW = new DatagramSenderProvider((Provider3) dI5, hVFactory, (Provider3) dJ);
        jni j39 = this.j;
        this.hX = new ScreenStateListenerFactory(j39);
        jni hO = this.hO;
        // The keep-alive machine's modem listener (hR) is the graph's one modem state tracker, which
        // the config service records the modem's states in; its pointing listener is made over the
        // pointing server's stub (hO).
        modemStateTrackerProvider = (Provider3) this.hR;
        PointingStateListenerProvider hYFactory = (PointingStateListenerProvider) (hY = new PointingStateListenerProvider((ContextSupplier2) hO));
        jni hX = this.hX;
        jni hR = this.hR;
        hZ = DoubleCheckBinding.c(new crz(hX, (jni) hYFactory, hR, 11, (boolean[][]) null));
        jni j40 = this.j;
        this.ia = new evd(j40);
        evb ibFactory = (evb) (ib = new evb(j40));
        this.ic = new evf(ibFactory);
        euy idFactory = (euy) (id = new euy(j40));
        jni ic = this.ic;
        jni ia = this.ia;
        eve ieFactory = (eve) (ie = new eve(ic, ia, idFactory));
        jni ifValue = if__2 = DoubleCheckBinding.c(new eli(ic, ieFactory, 7, null));
        ig = new eah(ifValue, 14);
        jni j41 = this.j;
        evc ihFactory = (evc) (ih = new evc(j41));
        euz iiFactory = (euz) (ii = new euz(ihFactory));
        ij = new eli(j41, iiFactory, 6);
        this.ik = DoubleCheckBinding.c(WifiScorerLooperBindingHolder.a);
        il = DoubleCheckBinding.c(DefaultScoreModelBindingHolder.a);
        jni j42 = this.j;
        // im is the random forest model's loader; the scorer service casts the binding itself to it.
        im = new ModelLoader((ContextSupplier2) j42);
        this.in = DoubleCheckBinding.c(ext.a);
        jni gC = this.gC;
        WifiScanStateFactory ioFactory = (WifiScanStateFactory) (io = new WifiScanStateFactory((mcl) gC));
        jni ik = this.ik;
        jni in = this.in;
        ip = DoubleCheckBinding.c(new eae(gC, ik, in, (jni) ioFactory, 5, (boolean[]) null));
        jni j43 = this.j;
        jni fV1 = this.fV;
        jni iqValue = iq = DoubleCheckBinding.c(new eli(j43, fV1, 8));
        this.ir = DoubleCheckBinding.c(new eah(iqValue, 18));
        jni ed = this.ed;
        SconeUtilProvider isFactory = (SconeUtilProvider) (is = new SconeUtilProvider((Provider3) ed));
        jni j44 = this.j;
        jni fB1 = this.fB;
        jni fU2 = this.fU;
        jni ir = this.ir;
        jni fx = this.fx;
        it = DoubleCheckBinding.c(new dpc(j44, fB1, fU2, ir, fx, (jni) isFactory, 5, (boolean[]) null));
        jni eV1 = this.eV;
        Provider3 clock = (Provider3) eV1;
        dependencyProvider2 = clock;
        clockProvider = clock;
        jni dQ1 = this.dQ;
        jni dS1 = this.dS;
        jni dD3 = this.dD;
        configProvider = DoubleCheckBinding.c(new elf(j44, eV1, dQ1, dS1, dD3, 4));
        // The deferral checks are one object for the whole process, as its other users get it.
        statsProvider = InstanceBinding.a(ModemDeferral.getInstance());
        pointingControllerProvider = this.ft;
        pointingUiLoggerProvider = this.fh;
        enablementStateSourceProvider = this.ey;
        executorProvider = dD3;
        backgroundExecutorProvider = dD3;
        usbPortProvider = this.gG;
        wifiStateProvider = this.gH;
        wifiApStateProvider = this.gI;
        batteryProvider = this.gJ;
        panConnectionProvider = this.gK;
        tetheringProvider = this.gL;
        btStateProvider = this.gM;
        telephonyManagerProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 21));
        subscriptionManagerProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 22));
        connectivityManagerProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 23));
        telecomManagerProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 24));
        audioManagerProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 25));
        powerManagerReporterProvider = (Provider3) DoubleCheckBinding.c(new SatelliteServiceProvider((DependencyProvider) j44, 13));
        persistenceStorageProvider = (Provider3) InstanceBinding.a(new PersistenceStorage());
        sessionRepositoryProvider = (Provider3) InstanceBinding.a(new SessionRepository());
        messagesRepositoryProvider = (Provider3) InstanceBinding.a(new MessagesRepository());
        sessionManagerProvider = (Provider3) InstanceBinding.a(new SessionManager());
        carrierSettingsProvider = (Provider3) InstanceBinding.a(new CarrierSettingsStore());
        managedConfigurationProvider = (Provider3) DoubleCheckBinding.c(ManagedConfigurationBindingHolder.a);
        perfStatsFirstProvider = DoubleCheckBinding.c(new PerSimStatsManagerProvider(this));
        euiccModemDependencyProvider = (Provider3) DoubleCheckBinding.c(new ComponentFactory4((Provider3) j44, 1));
        modemHalDependencyProvider = (Provider3) DoubleCheckBinding.c(new ComponentFactory4((Provider3) j44, 0));
        lazyDependencyProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 26));
        serviceDependencyProvider = (Provider3) DoubleCheckBinding.c(new cry(j44, 27));
        rpcDependencyProvider = (Provider3) DoubleCheckBinding.c(() -> {
            throw new UnsupportedOperationException("the modem RPC client's dependency is not in the tree");
        });
        // The exported endpoint serves the managed configuration service (ServiceFactory3 kind 17).
        endpointDependencyProvider = (Provider3) DoubleCheckBinding.c(() -> new ExportedEndpointServices(com.google.common.collect.ImmutableList.of((io.grpc.BindableService) new ServiceFactory3(
                (Provider2) coroutineContextProvider, (Provider2) j44, (Provider2) coroutineContextProvider, 17).create())));
        fragmentDependencyProvider = (Provider3) DoubleCheckBinding.c(() -> {
            throw new UnsupportedOperationException("the settings content fragments' dependency is not in the tree");
        });
        coroutineScopeProvider = (Provider3) DoubleCheckBinding.c(new eah(this.dI, 8));
        coroutineContextProvider = (Provider3) DoubleCheckBinding.c(new cry(dD3, 28));
        dataStoreProvider = (Provider3) DoubleCheckBinding.c(new SwitchingProvider(coroutineScopeProvider, (DependencyProvider) j44, 15));
        privateNetworkSettingsProvider = (Provider3) DoubleCheckBinding.c(new SwitchingProvider(coroutineScopeProvider, (DependencyProvider) j44, 16));
        logSinkProvider = (Provider3) DoubleCheckBinding.c(new ClearcutLoggerProvider((Provider3) j44, coroutineScopeProvider));
        List startupListeners = jzo.L(3);
        jzo.H(() -> new ExecutorStartupListener((com.google.common.util.concurrent.ListeningScheduledExecutorService) dD.b()), startupListeners);
        jzo.H(() -> new AupStartupListener((kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get()), startupListeners);
        privateNetworkManagerProvider = (Provider3) DoubleCheckBinding.c(() -> buildPrivateNetworkManager(j44, dD3).get());
        jzo.H(() -> new SwitchingProvider(coroutineScopeProvider, (DependencyProvider) privateNetworkManagerProvider, 17).get(), startupListeners);
        startupTaskRunner = new StartupTaskRunner(new MultiboundSetFactory(startupListeners, jzo.L(0)));
        privateNetworkNotifierProvider = DoubleCheckBinding.c(() -> new PrivateNetworkNotifier((Context) contextHolder.a, settingsRepository()));
        Provider3 xfinityRequestLogger = (Provider3) DoubleCheckBinding.c(new XfinitySpeedBoostRequestLoggerFactory(logSinkProvider));
        speedBoostSimFinderProvider = (Provider3) DoubleCheckBinding.c(new XfinityDependencyProvider((Provider3) j44, subscriptionManagerProvider, 0));
        speedBoostEligibilityProvider = (Provider3) DoubleCheckBinding.c(new XfinityDependencyProvider((Provider3) j44, logSinkProvider, 3));
        manageServiceFactory = new ComponentFactory5(
                (mcl) j44,
                (mcl) speedBoostSimFinderProvider,
                (mcl) DoubleCheckBinding.c(new XfinityDependencyProvider((Provider3) j44, xfinityRequestLogger, 1)),
                (mcl) DoubleCheckBinding.c(new XfinityDependencyProvider((Provider3) j44, (Provider3) this.dI, 2)),
                xfinityRequestLogger,
                (mcl) speedBoostEligibilityProvider);
        modemProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 0));
        fileGroupStoreProvider = (Provider3) this.gO;
        dataHealthServiceClientProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 1));
        wifiRecommendationServiceProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 2));
        cellularDiagnosticRecommendationServiceProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 3));
        diagnosticNotificationManagerProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 4));
        countryDetectorProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 5));
        diagnosticMonitorProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityMonitorBindings(this, 6));
        callTestConfigFactory = new DiagnosticServiceBindings(this, 0);
        speedTesterProvider = new DiagnosticServiceBindings(this, 2);
        subscriptionSelectorProvider = (Provider3) DoubleCheckBinding.c(new DiagnosticServiceBindings(this, 4));
        imsManagerProvider = (Provider3) DoubleCheckBinding.c(new DiagnosticServiceBindings(this, 5));
        backgroundScopeProvider = (Provider3) DoubleCheckBinding.c(new eah(dD3, 7));
        enabledSupplierProvider = (Provider3) InstanceBinding.a((java.util.function.Supplier<Boolean>) PointingUiFlags.INSTANCE::isPointingUiDisabled);
        insightConfigProviderProvider = (Provider3) DoubleCheckBinding.c(new ServiceFactory(17));
        databaseProvider = (Provider3) DoubleCheckBinding.c(new ConnectivityHealthDatabaseProvider(j44));
        tracker = (Provider3) DoubleCheckBinding.c(() -> new TestUtility((Context) contextHolder.a, (Executor) dD3.b()));
    }

    /**
     * The connectivity health logger, its four switches read from the health flags (API
     * execution, database operation, insight generation and insight API failure logging).
     */
    public static ConnectivityHealthLogger buildConfigFlags() {
        ConnectivityHealthFlags flags = ConnectivityHealthAccessor.INSTANCE.getHealthFlags();
        return new ConnectivityHealthLogger(flags.isEnableApiExecutionLogging(),
                flags.isEnableDatabaseOperationLogging(), flags.isEnableInsightGenerationLogging(),
                flags.isEnableInsightApiFailLogging());
    }

    /** An insight metrics reporter over a new connectivity health logger (reportFailure/reportSuccess read it). */
    public static CbrsFactory createCbrsFactory() {
        return new CbrsFactory(buildConfigFlags());
    }

    /** A new insight data client over the call and data health services, bound on the background executor. */
    public InsightDataClient createInsightDataClient() {
        Context context = (Context) contextHolder.a;
        Executor executor = (Executor) dD.get();
        return new InsightDataClient(new CallHealthDataSource(context, executor), new DataHealthDataSource(context, executor));
    }

    /** The insight helpers (InsightUtils) over a new data client and the background executor. */
    public Object createApnChecker() {
        return new InsightUtils(createInsightDataClient(), (Executor) dD.get());
    }

    /**
     * The caller check of the connectivity health services: a caller package must be on the
     * permission's allowlist (ServiceFactory kind 16, from the health flags) and pass the signature check.
     */
    public ConnectivityHealthAuthorizer createConnectivityHealthAuthorizer() {
        Context context = (Context) contextHolder.a;
        return new ConnectivityHealthAuthorizer(context, new SignatureChecker(context),
                (com.google.common.collect.ImmutableMap) new ServiceFactory(16).a());
    }

    /** The private network manager's factory over its nineteen inputs (see privateNetworkManagerProvider). */
    private PrivateNetworkManagerProvider buildPrivateNetworkManager(jni contextBinding, jni executorBinding) {
        Provider3 context = (Provider3) contextBinding;
        Provider3 executor = (Provider3) executorBinding;
        Context app = (Context) contextHolder.a;
        Provider3 stateStore = new PrivateNetworkStateStoreFactory((Provider3) DoubleCheckBinding.c(new SwitchingProvider(coroutineScopeProvider, (DependencyProvider) context, 18)));
        mch statsReporter = mch.b(new ThermalStatsReporter((LogSink) logSinkProvider.get()));
        OpportunisticSubscriptionManagerFactory opportunistic = new OpportunisticSubscriptionManagerFactory(context, coroutineContextProvider,
                (Provider3) DoubleCheckBinding.c(new SwitchingProvider(coroutineScopeProvider, (DependencyProvider) context, 14)),
                subscriptionManagerProvider, (Provider3) DoubleCheckBinding.c(() -> app.getSystemService(android.os.UserManager.class)), statsReporter);
        return new PrivateNetworkManagerProvider(context, coroutineScopeProvider, executor, coroutineContextProvider, coroutineContextProvider,
                new GeofenceMonitorFactory(context, stateStore, (Provider3) DoubleCheckBinding.c(() -> new FusedLocationClient(app))),
                new DefaultPrivateNetworkProfileRepositoryFactory(dataStoreProvider,
                        new McmPrivateNetworkProfileRepositoryFactory(context, coroutineContextProvider,
                                new ManagedConfigurationHelperFactory(context, executor, coroutineContextProvider)),
                        coroutineScopeProvider),
                new PrivateNetworkSubscriptionMonitorFactory(context, executor, coroutineContextProvider, subscriptionManagerProvider,
                        (Provider3) DoubleCheckBinding.c(() -> app.getSystemService(android.telephony.CarrierConfigManager.class)), opportunistic),
                statsReporter,
                (Provider3) DoubleCheckBinding.c(() -> new LocationServiceMonitor(app, (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(), settingsRepository())),
                new AirplaneModeTrackerFactory(context, coroutineContextProvider),
                (Provider3) DoubleCheckBinding.c(() -> new DefaultDataSwitchNotifier(app, (kotlinx.coroutines.CoroutineScope) eB.b(),
                        (CoroutineContext) coroutineContextProvider.get(), settingsRepository(), new SubscriptionHelper(app))),
                (Provider3) privateNetworkNotifierProvider,
                new ThermalStatsReporterFactory(logSinkProvider), opportunistic,
                new ConnectionControllerFactory(privateNetworkSettingsProvider), stateStore,
                new MobileDataTrackerFactory(context, executor, coroutineContextProvider),
                new EmergencyCallbackModeTrackerFactory(context, coroutineContextProvider));
    }

    /** The private network settings (ConnectionController) over the settings DataStore. */
    public ConnectionController settingsRepository() {
        return new ConnectionControllerFactory(privateNetworkSettingsProvider).get();
    }
}
