/*
 * Runs one of many deferred actions when invoked as a Kotlin Function0, chosen by kind, with each
 * branch reading target as a different type. The branches cover back-press dispatcher setup,
 * saved-state and view-model helpers, and attaching or detaching a ripple node in Compose. They
 * also cover Room database checks and opening, running a Runnable or Callable, and reflective
 * checks on window extensions methods. The constructor must pair each kind with a target of the
 * type its branch casts to, or invoke fails with ClassCastException. Every throwable, checked or
 * not, leaves through rethrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleDefaults;
import androidx.compose.material3.RippleKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.room.driver.SupportSQLiteDriver;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchTask2 implements Function0 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 19, including negatives, runs the default
     * branch.
     */
    private final int kind;
    /**
     * Cast afresh on every invoke and never replaced, so one task may be invoked repeatedly
     * against the same target.
     */
    public final Object target;

    public SwitchTask2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    final Object baseActivity = this.target;
                    BackPressFallback resolver = new BackPressFallback(baseActivity, 1);
                    final OnBackPressedDispatcher resultFuture = new OnBackPressedDispatcher(resolver);
                    // If nmc.d is false for the current and main loopers, a cv task carrying the
                    // target and dispatcher is posted to the main looper. The dispatcher is then
                    // returned at once, before that task runs; otherwise the target's p receives
                    // it right here.
                    if (!nmc.d(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new cv(baseActivity, (Object) resultFuture, 7, (char[]) null));
                        return resultFuture;
                    }
                    ((mc) baseActivity).p(resultFuture);
                    return resultFuture;
                case 1:
                    mc baseActivity2 = (mc) this.target;
                    // The target must be both an mc and a SavedStateRegistryOwner. With no intent,
                    // the factory gets null extras instead of failing.
                    return new SavedStateViewModelFactory(baseActivity2.getApplication(), (SavedStateRegistryOwner) this.target, baseActivity2.getIntent() != null ? baseActivity2.getIntent().getExtras() : null);
                case 2:
                    // The bwf is created first, handed through the target's g, i and j chain, and
                    // then returned, so the caller holds that same object.
                    bwf resultWaiter = new bwf(0);
                    ((md) this.target).g().i().j(resultWaiter);
                    return resultWaiter;
                case 3:
                    Object owner = this.target;
                    // Unlike kind 0, this builds the dispatcher with a BackPressFallback given 2
                    // and neither posts anything nor calls p.
                    return new OnBackPressedDispatcher(new BackPressFallback(owner, 2));
                case 4:
                    return new BackPressedDispatcherHolder((OnBackPressedDispatcher) this.target);
                case 5:
                    Object state = this.target;
                    // With no LocalRippleConfiguration value, any delegate stored in c is passed
                    // to J and c is cleared, so a later configuration builds a fresh node. The
                    // state must be a CompositionLocalConsumerModifierNode, an xr and a
                    // RippleDelegatingNode at once.
                    if (CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) state, RippleKt.getLocalRippleConfiguration()) == null) {
                        xr stateNode = (xr) state;
                        DelegatableNode glob = stateNode.c;
                        if (glob != null) {
                            ((RippleDelegatingNode) state).J(glob);
                        }
                        stateNode.c = null;
                    } else {
                        xr stateNode = (xr) state;
                        // A node is built only while c is null, so repeat calls with a
                        // configuration present keep the first node. Its factory is a new
                        // SwitchTask2 of kind 6 on the same state.
                        if (stateNode.c == null) {
                            yj callback = new yj(state, 1);
                            SwitchTask2 factory = new SwitchTask2(state, 6);
                            InteractionSource source = stateNode.d;
                            boolean flag = stateNode.a;
                            RippleAlpha defaults = RippleDefaults.INSTANCE.getRippleAlpha();
                            RippleDelegatingNode node = new RippleDelegatingNode(source, flag, callback, factory);
                            ((RippleDelegatingNode) state).K(node);
                            stateNode.c = node;
                        }
                    }
                    return Unit.INSTANCE;
                case 6:
                    Object scope = this.target;
                    // The composition locals are read from the scope node on each call. If xw.a
                    // yields null, reading d throws NullPointerException.
                    xv providerHolder = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) scope, xw.a);
                    ya dependency = providerHolder.d;
                    crn callTracker = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) scope, yi.b);
                    RippleConfiguration valueHolder = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) scope, RippleKt.getLocalRippleConfiguration());
                    zm readState = new zm();
                    Object trackedValue = callTracker.a;
                    // Each call returns a new zn made from fresh zm, zk, zl and zi parts.
                    return new zn(readState, new zk(), new zl(), new zi());
                case 7:
                    DrawModifierNodeKt.invalidateDraw((DrawModifierNode) this.target);
                    return Unit.INSTANCE;
                case 8:
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.target);
                case 9:
                    RoomDatabase database = ((RoomInvalidationTracker) this.target).getDatabase$room_runtime_release();
                    // Returns false only when the database is both in compatibility mode and not
                    // open; for example, compatibility mode with a closed database gives false,
                    // and every other pairing gives true.
                    if (database.inCompatibilityMode$room_runtime_release() && !database.isOpenInternal()) {
                        return false;
                    }
                    return true;
                case 10:
                    ((Runnable) this.target).run();
                    return Unit.INSTANCE;
                case 11:
                    // The Callable's return value is the result, and anything it throws goes
                    // through the catch below.
                    return ((Callable) this.target).call();
                case 12:
                    LazyConnectionHolder lazyConnectionHolder = (LazyConnectionHolder) this.target;
                    Object driverConfig = lazyConnectionHolder.state.wrapped;
                    String configuredName = ((SupportSQLiteDriver) driverConfig).getOpenHelper().getDatabaseName();
                    String requestedName = lazyConnectionHolder.name;
                    // A null configured name is accepted only if nmc.d holds for the requested
                    // name and ":memory:". Otherwise it throws IllegalArgumentException, with the
                    // requested name placed in the message by ErrorLogger.surround.
                    if (configuredName == null) {
                        if (!nmc.d(requestedName, ":memory:")) {
                            throw new IllegalArgumentException(ErrorLogger.surround(requestedName, "This driver is configured to open an in-memory database but a file-based named '", "' was requested."));
                        }
                    } else if (!nmc.d(configuredName, requestedName) && !nmc.d(nmo.ai(configuredName), nmo.ai(requestedName))) {
                        throw new IllegalArgumentException("This driver is configured to open a database named '" + ((SupportSQLiteDriver) driverConfig).getOpenHelper().getDatabaseName() + "' but '" + requestedName + "' was requested.");
                    }
                    // The driver is opened only after the name checks pass, using the requested
                    // name, and the result is wrapped in cce.
                    return new cce(((SupportSQLiteDriver) driverConfig).open(requestedName));
                case 13:
                    ((SavedStateRegistryOwner) this.target).getLifecycle().addObserver(new Recreator((SavedStateRegistryOwner) this.target));
                    return Unit.INSTANCE;
                case 14:
                    OpenHelperSettings dbConfig = (OpenHelperSettings) this.target;
                    String str4 = dbConfig.b;
                    // When b is set and d is true, the name becomes an absolute path under the
                    // no-backup directory, so a b of "x.db" opens x.db there. Otherwise b is
                    // passed as is, and a null b stays null.
                    CallbackForwardingOpenHelper dbOpenHelper = str4 != null && dbConfig.d ? new CallbackForwardingOpenHelper(dbConfig.a, new File(dbConfig.a.getNoBackupFilesDir(), str4).getAbsolutePath(), new lyd(null, null, null), dbConfig.c, dbConfig.e) : new CallbackForwardingOpenHelper(dbConfig.a, str4, new lyd(null, null, null), dbConfig.c, dbConfig.e);
                    // Write-ahead logging is set from f before the helper is returned, so callers
                    // receive it already configured.
                    dbOpenHelper.setWriteAheadLoggingEnabled(dbConfig.f);
                    return dbOpenHelper;
                case 15:
                    // loadClass throws ClassNotFoundException when the provider class is absent,
                    // and the catch passes it on unchanged.
                    Class<?> loadClass = ((ClassLoader) ((WrappedState) this.target).wrapped).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // getClass() dereferences the result, so a null would fail here with
                    // NullPointerException.
                    loadClass.getClass();
                    return loadClass;
                case 16:
                    WrappedState provider = (WrappedState) this.target;
                    Class<?> loadClass2 = ((ClassLoader) provider.wrapped).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    loadClass2.getClass();
                    // getDeclaredMethod finds only methods declared on the provider class itself
                    // and throws NoSuchMethodException if there is none.
                    Method method = loadClass2.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> windowExtensionsClass = provider.loadWindowExtensionsClass();
                    method.getClass();
                    // True only when MethodReflectionChecks.q, given the window extensions class,
                    // and MethodReflectionChecks.t both return true for the method.
                    if (!MethodReflectionChecks.q(method, windowExtensionsClass) || !MethodReflectionChecks.t(method)) {
                        return false;
                    }
                    return true;
                case 17:
                    // getMethod searches public methods, inherited ones included. A missing setter
                    // therefore throws NoSuchMethodException instead of yielding false.
                    Method method2 = ((EmbeddingComponentClassProvider) this.target).c().getMethod("setEmbeddedActivityWindowInfoCallback", Executor.class, WindowExtensionsHelper.consumerClass());
                    method2.getClass();
                    return Boolean.valueOf(MethodReflectionChecks.t(method2));
                case 18:
                    // All three lookups run before any check, so one missing method makes the call
                    // throw rather than return false.
                    Method isStickyMethod = WindowExtensionsHelper.splitPinRuleClass().getMethod("isSticky", new Class[0]);
                    EmbeddingComponentClassProvider extensionsHolder = (EmbeddingComponentClassProvider) this.target;
                    Method pinMethod = extensionsHolder.c().getMethod("pinTopActivityStack", Integer.TYPE, WindowExtensionsHelper.splitPinRuleClass());
                    Method unpinMethod = extensionsHolder.c().getMethod("unpinTopActivityStack", Integer.TYPE);
                    isStickyMethod.getClass();
                    // True only when isSticky and pinTopActivityStack each pass t and pass q with
                    // boolean, and unpinTopActivityStack passes t. The first failure returns
                    // false.
                    if (MethodReflectionChecks.t(isStickyMethod) && MethodReflectionChecks.q(isStickyMethod, Boolean.TYPE)) {
                        pinMethod.getClass();
                        if (MethodReflectionChecks.t(pinMethod) && MethodReflectionChecks.q(pinMethod, Boolean.TYPE)) {
                            unpinMethod.getClass();
                            return Boolean.valueOf(MethodReflectionChecks.t(unpinMethod));
                        }
                    }
                    return false;
                case 19:
                    // The no-argument clear method is checked with t alone, the same as the setter
                    // in kind 17.
                    Method method3 = ((EmbeddingComponentClassProvider) this.target).c().getMethod("clearEmbeddedActivityWindowInfoCallback", new Class[0]);
                    method3.getClass();
                    return Boolean.valueOf(MethodReflectionChecks.t(method3));
                default:
                    // Any kind above 19 or below 0 lands here and checks
                    // getEmbeddedActivityWindowInfo taking an Activity.
                    Method method4 = ((EmbeddingComponentClassProvider) this.target).c().getMethod("getEmbeddedActivityWindowInfo", Activity.class);
                    method4.getClass();
                    if (!MethodReflectionChecks.t(method4) || !MethodReflectionChecks.q(method4, WindowExtensionsHelper.embeddedActivityWindowInfoClass())) {
                        return false;
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            // Catching Throwable takes in checked exceptions from reflection and Callable.call,
            // which invoke cannot declare. rethrow sends each one on as it is.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // declared RuntimeException result is never produced; it only lets invoke write throw.
        throw (T) thrown;
    }
}
