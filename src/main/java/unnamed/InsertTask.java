package unnamed;

import android.telephony.TelephonyManager;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One block run on a database connection, its work chosen by kind. Most kinds are a DAO's insert:
 * first is the DAO, second the entity (or the list of entities), and the block inserts through the
 * DAO's insert adapter, returning the new row id where the DAO method returns one. Kinds 13 and 16
 * read the rows of a raw query (first is its SQL, second the query, which binds the arguments).
 * Kind 8 makes a subscription's metrics handler for a map that has none yet.
 */
public final class InsertTask implements Function1 {
    public final Object first;
    public final Object second;
    private final int kind;

    public InsertTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public InsertTask(Object first, Object second, int kind, byte[] unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 6:
                // CallStatsDao.insert: the row id of the new personalised_call_stats row.
                return ((CallStatsDaoImpl) this.first).__insertionAdapterOfPersonalisedCallStatsEntity
                        .insertAndReturnId((SQLiteConnection) obj, this.second);
            case 7:
                return ((PersonalisedDataDaoImpl) this.first).insertionAdapter
                        .insertAndReturnId((SQLiteConnection) obj, this.second);
            case 8:
                // The key is the subscription id; the new handler reads its subscription's
                // telephony manager (first). The metrics handler that asks (second) keeps it.
                ((Integer) obj).getClass();
                return new CellularDiagnosticRecommendationMetricsSubIdHandler((TelephonyManager) this.first);
            case 9:
                // The connectivity-event DAO holds its insert adapter as helper.
                return ((EntityInsertionAdapter) ((ConnectivityMonitorManager) this.first).helper)
                        .insertAndReturnId((SQLiteConnection) obj, this.second);
            case 10:
                // ImsRegistrationEventDao.insert: every entity of the array, in this transaction.
                ((ImsRegistrationEventDaoImpl) this.first).insertionAdapter.insert((SQLiteConnection) obj, (Object[]) this.second);
                return null;
            case 11:
                ((ParisBlobDao) this.first).insertionAdapter.insert((SQLiteConnection) obj, (Iterable) this.second);
                return null;
            case 12:
                ((ParisBlobDao) this.first).insertionAdapter.insert((SQLiteConnection) obj, this.second);
                return null;
            case 13:
                return readBlobs((SQLiteConnection) obj);
            case 14:
                ((ParisConfigItemDao) this.first).insertionAdapter.insert((SQLiteConnection) obj, (Iterable) this.second);
                return null;
            case 15:
                ((ParisDataUpdateRecordDao) this.first).insertionAdapter.insert((SQLiteConnection) obj, (Iterable) this.second);
                return null;
            case 16:
                return readDataUpdateRecords((SQLiteConnection) obj);
            case 17:
                // The experiment-delta DAO holds its insert adapter as state.
                ((bym) ((CqeEstimator) this.first).state).insert((SQLiteConnection) obj, (Iterable) this.second);
                return null;
            case 18:
                ((bym) ((CqeEstimator) this.first).state).insert((SQLiteConnection) obj, this.second);
                return null;
            case 19:
                ((ParisExperimentOverlayRecordDao) this.first).replacingAdapter.insert((SQLiteConnection) obj, (Iterable) this.second);
                return null;
            default:
                ((ParisExperimentOverlayRecordDao) this.first).insertionAdapter.insert((SQLiteConnection) obj, this.second);
                return null;
        }
    }

    /** The ParisBlob rows the raw query selects. */
    private List readBlobs(SQLiteConnection connection) {
        Statement statement = Database2.wrap(connection).prepare((String) this.first);
        try {
            ((RoomRawQuery) this.second).getBindingFunction().invoke(statement);
            int subscriptionIdIndex = CursorUtil.getColumnIndex(statement, "subscriptionId");
            int blobNameIndex = CursorUtil.getColumnIndex(statement, "blobName");
            int blobValueIndex = CursorUtil.getColumnIndex(statement, "blobValue");
            ArrayList result = new ArrayList();
            while (statement.step()) {
                int subscriptionId = subscriptionIdIndex == -1 ? 0 : (int) statement.getLong(subscriptionIdIndex);
                String blobName = blobNameIndex == -1 ? null : statement.getText(blobNameIndex);
                // A NULL value column reads as no value, which ParisBlob refuses.
                byte[] blobValue = blobValueIndex == -1 || statement.isNull(blobValueIndex)
                        ? null : statement.getBlob(blobValueIndex);
                result.add(new ParisBlob(subscriptionId, blobName, blobValue == null ? null : lnn.copyFrom(blobValue)));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /** The ParisDataUpdateRecord rows the raw query selects. */
    private List readDataUpdateRecords(SQLiteConnection connection) {
        Statement statement = Database2.wrap(connection).prepare((String) this.first);
        try {
            ((RoomRawQuery) this.second).getBindingFunction().invoke(statement);
            int subscriptionIdIndex = CursorUtil.getColumnIndex(statement, "subscriptionId");
            int parisVersionIndex = CursorUtil.getColumnIndex(statement, "parisVersion");
            int parisDeltaIndex = CursorUtil.getColumnIndex(statement, "parisDelta");
            int configActionIndex = CursorUtil.getColumnIndex(statement, "configActionOrLegacyConfigAction");
            ArrayList result = new ArrayList();
            while (statement.step()) {
                int subscriptionId = subscriptionIdIndex == -1 ? 0 : (int) statement.getLong(subscriptionIdIndex);
                ModemVersion parisVersion = parisVersionIndex == -1 ? null
                        : ModemVersion.parse2(statement.isNull(parisVersionIndex) ? null : statement.getText(parisVersionIndex));
                Header parisDelta = parisDeltaIndex == -1 ? null
                        : ParisDataConverters.parseDelta(statement.isNull(parisDeltaIndex) ? null : statement.getBlob(parisDeltaIndex));
                ConfigActionBase configAction = null;
                if (configActionIndex != -1) {
                    int value = (int) statement.getLong(configActionIndex);
                    // Bit 30 marks a legacy config action, as the insert adapter stores it.
                    configAction = (value & 0x40000000) != 0
                            ? new LegacyConfigActionWrapper(value & ~0x40000000)
                            : new ConfigActionWrapper(value);
                }
                result.add(new DataUpdateRecord(subscriptionId, parisVersion, parisDelta, configAction));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
