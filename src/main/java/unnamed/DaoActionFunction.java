/*
 * Packs seventeen small actions into one Function1, and the int kind given at construction picks
 * the branch that invoke runs. Fourteen branches take a Database2: they write through a DAO's
 * insert adapter, or they compile a query, let a helper bind its arguments and map every result
 * row into ParisBlob or DataUpdateRecord objects. Two branches treat the argument as a completion
 * cause: one logs real failures and the default forwards a Deferred's outcome to a channel. One
 * branch removes a posted Runnable and ignores its argument. The two Object fields carry whatever
 * the chosen branch casts them to.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;

/** Runs one of several database or completion actions, chosen by {@code kind}. */
public final class DaoActionFunction implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 15 each have their own case, and any other value
     * falls to the channel-forwarding default.
     */
    private final int kind;
    /**
     * Holds rows, SQL text, log arguments, a handler context or a channel forwarder, depending on
     * kind; the constructor used decides whether the first or second argument lands here.
     */
    public final Object second;
    public final Object third;

    /**
     * Stores the first argument in third and the second in second, the reverse of the
     * four-argument constructor, so callers must use the order that matches what their kind's
     * branch casts each field to.
     */
    public DaoActionFunction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.third = obj;
        this.second = obj2;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object database) {
        // The argument is cast to Database2 for kinds 0 to 13 and to a nullable Throwable for kind
        // 14 and the default, and kind 15 ignores it; kinds 1 and 12 return the inserted row id, 4
        // and 7 return a list, and the rest return null or Unit.
        switch (this.kind) {
            case 0:
                Database2 database2 = (Database2) database;
                // An id of 0 binds as NULL through nullif, so SQLite assigns a fresh row id, while
                // a non-zero id replaces the existing row; this one compiled statement is reused
                // for every element.
                Statement compileStatement = database2.compileStatement("INSERT OR REPLACE INTO `ims_registration_event` (`id`,`subId`,`imsEvent`,`imsCauseCode`,`logTimestamp`) VALUES (nullif(?, 0),?,?,?,?)");
                try {
                    Iterator arrayIterator = ArrayIteratorKt.iterator((Object[]) this.second);
                    while (arrayIterator.hasNext()) {
                        Object next = arrayIterator.next();
                        // Null array elements are skipped; each row is bound, executed and reset
                        // so that the statement can take the next element's values.
                        if (next != null) {
                            ((ImsRegistrationEventDaoImpl) this.third).insertionAdapter.bind(compileStatement, next);
                            compileStatement.step();
                            compileStatement.reset();
                        }
                    }
                } catch (Throwable th) {
                    // Rethrowing inside a try with closeFinally in the finally block closes the
                    // statement and attaches any close failure to the original throwable as
                    // suppressed, so the insert error is the one that propagates.
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(compileStatement, th);
                    }
                }
                // On the normal path the statement is closed with no cause, so a close failure
                // here is thrown directly.
                AutoCloseableKt.closeFinally(compileStatement, null);
                return null;
            case 1:
                Database2 database22 = (Database2) database;
                Object obj2 = this.third;
                // Returns the id produced by insertAndReturnId for the single object held in
                // third.
                return ((InsertAdapter) ((ConnectivityHelper) this.second).helper).insertAndReturnId(database22, obj2);
            case 2:
                Database2 database23 = (Database2) database;
                Object obj3 = this.second;
                ((BlobDao) this.third).insertAdapter.insertAll(database23, (Iterable) obj3);
                return null;
            case 3:
                Database2 database24 = (Database2) database;
                Object obj4 = this.second;
                ((BlobDao) this.third).insertAdapter.insertSingle(database24, obj4);
                return null;
            case 4:
                Statement compileStatement2 = ((Database2) database).compileStatement((String) this.second);
                try {
                    ((Function1) ((ConnectivityHelper) this.third).delegate).invoke(compileStatement2);
                    ArrayList arrayList = new ArrayList();
                    while (compileStatement2.step()) {
                        // Column indices are looked up on every row; -1 means the query did not
                        // select that column, which gives a subscriptionId of 0 and a null name or
                        // blob.
                        int columnIndex = DbUtils.getColumnIndex(compileStatement2, "subscriptionId");
                        int columnIndex2 = DbUtils.getColumnIndex(compileStatement2, "blobName");
                        int columnIndex3 = DbUtils.getColumnIndex(compileStatement2, "blobValue");
                        arrayList.add(new ParisBlob(columnIndex == -1 ? 0 : (int) compileStatement2.getLong(columnIndex), (columnIndex2 == -1 || compileStatement2.isNull(columnIndex2)) ? null : compileStatement2.getText(columnIndex2), columnIndex3 == -1 ? null : lnn.copyFrom(compileStatement2.isNull(columnIndex3) ? null : compileStatement2.getBlob(columnIndex3))));
                    }
                    return arrayList;
                } finally {
                    // Closes the statement whether the loop finishes or a step or a row mapping
                    // throws.
                    compileStatement2.close();
                }
            case 5:
                Database2 database25 = (Database2) database;
                Object obj5 = this.second;
                ((ConfigItemDao) this.third).insertAdapter.insertAll(database25, (Iterable) obj5);
                return null;
            case 6:
                Database2 database26 = (Database2) database;
                Object obj6 = this.second;
                ((DataUpdateRecordDao) this.third).insertAdapter.insertAll(database26, (Iterable) obj6);
                return null;
            case 7:
                Statement compileStatement3 = ((Database2) database).compileStatement((String) this.second);
                try {
                    ((Function1) ((ConnectivityHelper) this.third).delegate).invoke(compileStatement3);
                    ArrayList arrayList2 = new ArrayList();
                    while (compileStatement3.step()) {
                        int columnIndex4 = DbUtils.getColumnIndex(compileStatement3, "subscriptionId");
                        int columnIndex5 = DbUtils.getColumnIndex(compileStatement3, "parisVersion");
                        int columnIndex6 = DbUtils.getColumnIndex(compileStatement3, "parisDelta");
                        int columnIndex7 = DbUtils.getColumnIndex(compileStatement3, "configActionOrLegacyConfigAction");
                        ArrayList arrayList3 = arrayList2;
                        // An absent column falls back to subscription id 0 and a null version,
                        // delta or action; a present but NULL text or blob column is passed on as
                        // null to its parser.
                        int subscriptionId = columnIndex4 == -1 ? 0 : (int) compileStatement3.getLong(columnIndex4);
                        ModemVersion fromString = columnIndex5 == -1 ? null : ModemVersion.fromString((columnIndex5 == -1 || compileStatement3.isNull(columnIndex5)) ? null : compileStatement3.getText(columnIndex5));
                        Header parseDelta = columnIndex6 == -1 ? null : ParisDataConverters.parseDelta((columnIndex6 == -1 || compileStatement3.isNull(columnIndex6)) ? null : compileStatement3.getBlob(columnIndex6));
                        ConfigActionOrLegacyConfigAction configActionWrapper;
                        if (columnIndex7 == -1) {
                            configActionWrapper = null;
                        } else {
                            int intValue = compileStatement3.isNull(columnIndex7) ? null : (int) compileStatement3.getLong(columnIndex7);
                            // Bit 30 (value 1073741824) marks a legacy action and is masked off
                            // before wrapping. A stored 1073741829 becomes
                            // LegacyConfigActionWrapper(5), and a stored 5 becomes
                            // ConfigActionWrapper(5).
                            if ((1073741824 & intValue) != 0) {
                                int defaultValue = ConfigActionBase.DEFAULT_ACTION;
                                configActionWrapper = new LegacyConfigActionWrapper(intValue & (-1073741825));
                            } else {
                                int defaultValue = ConfigActionBase.DEFAULT_ACTION;
                                configActionWrapper = new ConfigActionWrapper(intValue);
                            }
                        }
                        arrayList3.add(new DataUpdateRecord(subscriptionId, fromString, parseDelta, configActionWrapper));
                        arrayList2 = arrayList3;
                    }
                    return arrayList2;
                } finally {
                    compileStatement3.close();
                }
            case 8:
                Database2 database27 = (Database2) database;
                Object obj7 = this.second;
                ((bok) ((WfcAssistanceSettingsWriter) this.third).context).insertAll(database27, (Iterable) obj7);
                return null;
            case 9:
                Database2 database28 = (Database2) database;
                Object obj8 = this.second;
                ((bok) ((WfcAssistanceSettingsWriter) this.third).context).insertSingle(database28, obj8);
                return null;
            case 10:
                Database2 database29 = (Database2) database;
                Object obj9 = this.second;
                ((ParisExperimentOverlayRecordDao) this.third).replacingAdapter.insertAll(database29, (Iterable) obj9);
                return null;
            case 11:
                Database2 database210 = (Database2) database;
                Object obj11 = this.second;
                ((ParisExperimentOverlayRecordDao) this.third).insertionAdapter.insertSingle(database210, obj11);
                return null;
            case 12:
                Database2 database211 = (Database2) database;
                Object obj12 = this.second;
                return ((SubscriptionDao) this.third).insertAdapter.insertAndReturnId(database211, obj12);
            case 13:
                Database2 database212 = (Database2) database;
                Object obj13 = this.second;
                ((bok) ((NetworkEventHelper) this.third).secondary).insertSingle(database212, obj13);
                return null;
            case 14:
                Throwable th = (Throwable) database;
                // Logs only real failures: a null cause means normal completion and a
                // CancellationException means cancellation, and neither is logged. Third is the
                // message format and second holds its arguments.
                if (th != null && !(th instanceof CancellationException)) {
                    ((LogBuilder) ((LogBuilder) SatelliteClient.LOG.atSevere()).withCause(th).withInjectedLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl", "executeSequentiallyAndLogOnFailure$lambda$7", 551, "SequentialSatelliteManagerClientImpl.kt")).log((String) this.third, (Object[]) this.second);
                }
                // Returns Unit whether or not anything was logged.
                return Unit.INSTANCE;
            case 15:
                // Removes the Runnable held in third from the Handler behind the HandlerContext in
                // second; the invoke argument is unused.
                CoroutineHandlers.handler((kotlinx.coroutines.android.HandlerContext) this.second).removeCallbacks((Runnable) this.third);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Throwable th2 = (Throwable) database;
                ChannelForwarder forwarder = (ChannelForwarder) this.second;
                // A null cause is treated as success, so the Deferred's result is read with
                // getCompleted and sent on the channel.
                if (th2 == null) {
                    forwarder.channel.send(((Deferred) this.third).getCompleted());
                } else if (th2 instanceof CancellationException) {
                    // Cancellation is sent as a CancelledResult value instead of closing the
                    // channel, so the receiver sees it as an ordinary element.
                    forwarder.channel.send(new CancelledResult((CancellationException) th2));
                } else if (forwarder.channel.close(th2)) {
                    forwarder.closed = true;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the arguments in declaration order, second and then third; the byte array is not
     * read.
     */
    public DaoActionFunction(Object obj, Object obj2, int i, byte[] bArr) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }
}
