/*
 * A Function1 that runs one of four fixed SQL statements on the bqf it receives, chosen by mode.
 * Mode 0 deletes ParisBlob rows, mode 1 selects the oldest connectivity_event rows, mode 2 deletes
 * ParisConfigItem rows, and any other value selects ParisExperimentDelta rows. The single int
 * field is the value bound at position 1 in every branch, even where it serves as a row count.
 * Each branch closes its statement in finally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class DbQueryOperation implements Function1 {
    private final int mode;
    public final int subscriptionId;

    /**
     * i is the value bound at position 1 in every mode; i2 is the mode.
     */
    public DbQueryOperation(int i, int i2) {
        this.mode = i2;
        this.subscriptionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            brl compileStatement = ((bqf) obj).a("DELETE FROM ParisBlob WHERE subscriptionId = ?");
            // The int is widened to long before being passed, as in mode 2.
            long j = this.subscriptionId;
            try {
                compileStatement.g(1, j);
                compileStatement.l();
                return null;
            } finally {
                compileStatement.close();
            }
        } else if (i == 1) {
            // Here the int held in subscriptionId is the LIMIT. For example, 50 returns at most
            // the 50 rows with the smallest creation_timestamp_ms, oldest first.
            brl compileStatement2 = ((bqf) obj).a("SELECT * FROM connectivity_event ORDER BY creation_timestamp_ms ASC LIMIT ?");
            int i2 = this.subscriptionId;
            try {
                compileStatement2.g(1, i2);
                int columnIndex = ayd.k(compileStatement2, "id");
                int columnIndex2 = ayd.k(compileStatement2, "creation_timestamp_ms");
                int columnIndex3 = ayd.k(compileStatement2, "expiration_timestamp_ms");
                int columnIndex4 = ayd.k(compileStatement2, "event_timestamp_ms");
                int columnIndex5 = ayd.k(compileStatement2, "source");
                int columnIndex6 = ayd.k(compileStatement2, "type");
                int columnIndex7 = ayd.k(compileStatement2, "subtype");
                int columnIndex8 = ayd.k(compileStatement2, "tags");
                int columnIndex9 = ayd.k(compileStatement2, "connectivity_monitor_proto");
                int columnIndex10 = ayd.k(compileStatement2, "connectivity_event_data");
                ArrayList arrayList = new ArrayList();
                while (compileStatement2.l()) {
                    int i3 = (int) compileStatement2.b(columnIndex);
                    long j2 = compileStatement2.b(columnIndex2);
                    long j3 = compileStatement2.b(columnIndex3);
                    long j4 = compileStatement2.b(columnIndex4);
                    // Source, type and subtype are stored as ints and go through
                    // AccessNetworkUtils converters; type and subtype share toEventType.
                    int eventSource = AccessNetworkUtils.toEventSource((int) compileStatement2.b(columnIndex5));
                    ConnectivityEventType2 eventType = AccessNetworkUtils.toEventType((int) compileStatement2.b(columnIndex6));
                    ConnectivityEventType2 eventType2 = AccessNetworkUtils.toEventType((int) compileStatement2.b(columnIndex7));
                    // When k reports true for a column, null is used instead of reading it. The
                    // same pattern covers the two columns read with m below.
                    String string = compileStatement2.k(columnIndex8) ? null : compileStatement2.d(columnIndex8);
                    // tags is read first but passed last to ConnectivityEvent.create, after
                    // connectivity_event_data. The proto column goes through
                    // AccessNetworkUtils.parseEventLogged.
                    arrayList.add(ConnectivityEvent.create(i3, j2, j3, j4, eventSource, eventType, eventType2, AccessNetworkUtils.parseEventLogged(compileStatement2.k(columnIndex9) ? null : compileStatement2.m(columnIndex9)), compileStatement2.k(columnIndex10) ? null : compileStatement2.m(columnIndex10), string));
                }
                return arrayList;
            } finally {
                compileStatement2.close();
            }
        } else if (i == 2) {
            // Clears every ParisConfigItem row for the subscription. DbOperation mode 2 runs this
            // before its DaoActionFunction step.
            brl compileStatement3 = ((bqf) obj).a("DELETE FROM ParisConfigItem WHERE subscriptionId = ?");
            long j5 = this.subscriptionId;
            try {
                compileStatement3.g(1, j5);
                compileStatement3.l();
                return null;
            } finally {
                compileStatement3.close();
            }
        } else {
            // Reads back the experimentDelta column written by ExperimentDeltaInsertAdapter
            // through ParisDataConverters.parseDelta. A null result from parseDelta makes
            // ExperimentEntry throw "Null experimentDelta".
            brl compileStatement4 = ((bqf) obj).a("SELECT * FROM ParisExperimentDelta WHERE subscriptionId = ?");
            int i4 = this.subscriptionId;
            try {
                compileStatement4.g(1, i4);
                int columnIndex11 = ayd.k(compileStatement4, "subscriptionId");
                int columnIndex12 = ayd.k(compileStatement4, "experimentDelta");
                ArrayList arrayList2 = new ArrayList();
                while (compileStatement4.l()) {
                    arrayList2.add(new ExperimentEntry((int) compileStatement4.b(columnIndex11), ParisDataConverters.parseDelta(compileStatement4.k(columnIndex12) ? null : compileStatement4.m(columnIndex12))));
                }
                return arrayList2;
            } finally {
                compileStatement4.close();
            }
        }
    }
}
