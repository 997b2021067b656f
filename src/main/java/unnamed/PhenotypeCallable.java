/*
 * Carries an untyped target and performs one of eighteen unrelated tasks chosen by caseIndex, so
 * one class can be handed to executors for many callers. Each case casts target to the type it
 * expects. A target and index that don't match fail with ClassCastException when call runs, not
 * when the object is built. Indices 0 to 16 have their own case, and any other index falls to the
 * default, which resolves a bind intent into gRPC addresses. Cases that only cause side effects
 * return null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import io.grpc.Attributes;
import io.grpc.EquivalentAddressGroup;
import io.grpc.NameResolver;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusOr;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

/** Callable whose work is selected by {@code caseIndex} and applied to {@code target}. */
public final class PhenotypeCallable implements Callable {
    /**
     * Picks the branch in call; every index outside 0 to 16 takes the default branch.
     */
    private final int caseIndex;
    public final Object target;

    public PhenotypeCallable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException, GroupException, StatusException, android.os.RemoteException, java.util.concurrent.ExecutionException {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 2 both return the result of the target's a() unchanged.
                return ((mad) this.target).a();
            case 1:
                SatelliteConfigService satelliteConfigService = (SatelliteConfigService) this.target;
                // Unregisters and then registers again, in that order, and returns null.
                satelliteConfigService.settingsObserver.unregisterObserver();
                satelliteConfigService.settingsObserver.registerObserver();
                return null;
            case 2:
                return ((mad) this.target).a();
            case 3:
                PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) this.target;
                lol messageLite = pointingInfoUpdater.activityInfo;
                // The replacement is built from the stored message: a(5, null) gives the builder,
                // o fills it from activityInfo, and m runs when b.G() is false, before the field
                // is written.
                log messageLite2 = (log) messageLite.a(5, null);
                messageLite2.o(messageLite);
                if (!messageLite2.b.G()) {
                    messageLite2.m();
                }
                PointingCommand pointingCommand = (PointingCommand) messageLite2.b;
                PointingCommand pointingCommand2 = PointingCommand.DEFAULT_INSTANCE;
                // Only the enabled flag changes; the built message replaces activityInfo and is
                // also the result of call.
                pointingCommand.enabled = true;
                PointingCommand build = (PointingCommand) messageLite2.j();
                pointingInfoUpdater.activityInfo = build;
                return build;
            case 4:
                return ((ISatelliteConfigService) this.target).getCurrentPointingConfig();
            case 5:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                return settingsViewModel.getAccountName(settingsViewModel.application);
            case 6:
                ((Runnable) this.target).run();
                return null;
            case 7:
                kgm immutableCollectionBuilder =
                        new kgm();
                for (Map.Entry entry :
                        (Iterable<Map.Entry>) ((ImmutableMap) this.target).entrySet()) {
                    // Each entry is added under its original key, with the value kox.x yields for
                    // that entry's future.
                    immutableCollectionBuilder.e(
                            entry.getKey(), kox.x((Future) entry.getValue()));
                }
                return immutableCollectionBuilder.d();
            case 8:
                // This case and case 10 both pass the collection and their own message to
                // GroupException.requireNonEmpty, then return null.
                GroupException.requireNonEmpty((Collection) this.target, "Unable to cancel downloads for removed groups");
                return null;
            case 9:
                Iterator it = ((List) this.target).iterator();
                // Returns false at the first status other than NONE or SUBSCRIBED, without reading
                // the remaining futures. An empty list yields true.
                while (it.hasNext()) {
                    FileStatus fileStatus =
                            (FileStatus) kox.x((ListenableFuture) it.next());
                    if (fileStatus != FileStatus.NONE && fileStatus != FileStatus.SUBSCRIBED) {
                        return false;
                    }
                }
                return true;
            case 10:
                GroupException.requireNonEmpty((Collection) this.target, "Unable to add removed downloaded groups as stale");
                return null;
            // Cases 11 and 12 differ only in the reason they log; both then unblock the target
            // executor.
            case 11:
                ((kkm) ((kkm) PrimesDiagnostics.logger.c()).j("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 114, "DeferrableExecutor.java")).s("DeferrableExecutor unblocked after max task delay");
                ((DeferrableExecutor) this.target).unblock();
                return null;
            case 12:
                ((kkm) ((kkm) PrimesDiagnostics.logger.c()).j("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 120, "DeferrableExecutor.java")).s("DeferrableExecutor unblocked after onResume");
                ((DeferrableExecutor) this.target).unblock();
                return null;
            // Completes the pending broadcast result passed in as target.
            case 13:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return null;
            case 14:
                jua taskHolder = (jua) this.target;
                // Reads the preferences object that case 15 stored in taskHolder.f, so case 15
                // must have run on the same holder first.
                Set<String> keySet = ((SharedPreferences) taskHolder.f).getAll().keySet();
                SharedPreferences.Editor edit = ((SharedPreferences) taskHolder.f).edit();
                for (String str : keySet) {
                    edit.remove(str);
                }
                // commit writes synchronously and reports success. A false result becomes an
                // IOException naming the preferences file from taskHolder.a.
                if (edit.commit()) {
                    return null;
                }
                throw new IOException(
                        "Failed to remove migrated SharedPreferences keys: "
                                .concat(String.valueOf(taskHolder.a)));
            case 15:
                jua taskHolder2 = (jua) this.target;
                // Opens the preferences named by taskHolder.a in mode 0 and keeps it in f for case
                // 14. The result is true when at least one key is stored.
                taskHolder2.f =
                        ((Context) taskHolder2.b)
                                .getSharedPreferences(taskHolder2.a, 0);
                return Boolean.valueOf(!((SharedPreferences) taskHolder2.f).getAll().isEmpty());
            case 16:
                PendingMigration holder = (PendingMigration) this.target;
                // Cleared under the lock of the migration's owner.
                synchronized (holder.owner.lock) {
                    holder.result = null;
                }
                return null;
            default:
                BindIntentResolver resolver = (BindIntentResolver) this.target;
                Intent intent = resolver.c;
                List<ResolveInfo> queryIntentServices =
                        resolver.e
                                .getPackageManager()
                                .queryIntentServices(intent, 268435456);
                // A null or empty result is treated as no matching service and raised as a StatusException.
                if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                    throw new StatusException(
                            Status.UNIMPLEMENTED.withDescription(
                                    "Service not found for intent "
                                            .concat(String.valueOf(String.valueOf(intent)))));
                }
                // A fresh intent carrying only the request's action, data and categories; each
                // match sets its own component on it below.
                Intent intent2 = new Intent();
                intent2.setAction(intent.getAction());
                intent2.setData(intent.getData());
                Set<String> categories = intent.getCategories();
                if (categories != null) {
                    Iterator<String> it2 = categories.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        intent2.addCategory(it2.next());
                    }
                }
                ArrayList arrayList = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentServices) {
                    intent2.setComponent(
                            new ComponentName(
                                    resolveInfo.serviceInfo.packageName,
                                    resolveInfo.serviceInfo.name));
                    ComponentAddressBuilder addressBuilder = new ComponentAddressBuilder();
                    // cloneFilter snapshots intent2 together with the current component. This is
                    // needed because intent2 is reused and its component is overwritten on the
                    // next match.
                    addressBuilder.a = intent2.cloneFilter();
                    addressBuilder.b = resolver.d;
                    // Each matching service becomes its own address group, so two matches give two
                    // groups. All groups share BindIntentResolver.a as their attributes.
                    arrayList.add(new EquivalentAddressGroup(addressBuilder.a(), BindIntentResolver.a));
                }
                // The result carries the address list, empty attributes and the service config
                // that resolver.h parses from kjl.b.
                return NameResolver.ResolutionResult.newBuilder().setAddressesOrError(
                        StatusOr.fromValue(arrayList)).setAttributes(
                        Attributes.EMPTY).setServiceConfig(
                        resolver.h.parseServiceConfig(kjl.b)).build();
        }
    }
}
