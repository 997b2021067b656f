/*
 * A Function1 whose mode, fixed at construction, picks the database work invoke does with its bqf
 * argument. Mode 0 and the default branch run caller-built SQL with the subscription id at
 * position 1 and list strings from position 2. Mode 1 runs a caller-built query and turns its rows
 * into ImsRegistrationEntity objects. Mode 2 chains a ParisConfigItem delete for the subscription
 * with a DaoActionFunction step. sql and values are untyped, so each mode casts them, and the
 * constructor used must suit the mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class DbOperation implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the default case.
     */
    private final int mode;
    public final Object sql;
    public final int subscriptionId;
    public final Object values;

    /**
     * Used for modes 0, 2 and the default. sql is a SQL string, or the ConfigItemDao itself for
     * mode 2, and values is a List of String.
     */
    public DbOperation(Object obj, int i, List list, int i2) {
        this.mode = i2;
        this.sql = obj;
        this.subscriptionId = i;
        this.values = list;
    }

    /**
     * Used for mode 1. values holds an int array, and i is the subscription id even though it
     * comes third.
     */
    public DbOperation(String str, int[] iArr, int i, int i2) {
        this.mode = i2;
        this.sql = str;
        this.values = iArr;
        this.subscriptionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                bqf database2 = (bqf) obj;
                brl compileStatement = database2.a((String) this.sql);
                int i = this.subscriptionId;
                // Positions after 1 start at 2 and advance once per list entry. For example, ["a",
                // "b"] goes to positions 2 and 3, matching the two slots BlobDao builds.
                int i2 = 2;
                try {
                    compileStatement.g(1, i);
                    // A null list still gives position 2 to h, which is why the DAOs build one
                    // slot when the list is null.
                    if (this.values == null) {
                        compileStatement.h(2);
                    } else {
                        // The cast requires an ImmutableList; any other List type throws
                        // ClassCastException here.
                        Iterator iterator = ((ImmutableList) this.values).listIterator();
                        while (iterator.hasNext()) {
                            String str = (String) iterator.next();
                            if (str == null) {
                                compileStatement.h(i2);
                            } else {
                                compileStatement.i(i2, str);
                            }
                            i2++;
                        }
                    }
                    // close runs in finally, so the statement is released even when a call above
                    // throws.
                    compileStatement.l();
                } finally {
                    compileStatement.close();
                }
                return null;
            }
            case 1: {
                bqf database22 = (bqf) obj;
                brl compileStatement2 = database22.a((String) this.sql);
                int[] iArr = (int[]) this.values;
                int i3 = this.subscriptionId;
                try {
                    int i4 = 1;
                    // Only iArr[0] and iArr[1] are read, each through
                    // AccessNetworkUtils.toZeroBased, so the array needs at least two entries. The
                    // subscription id then takes position 3.
                    for (int i5 = 0; i5 < 2; i5++) {
                        compileStatement2.g(i4, AccessNetworkUtils.toZeroBased(iArr[i5]));
                        i4++;
                    }
                    compileStatement2.g(3, i3);
                    // The five ayd.k results are fetched once before the row loop and reused for
                    // every row.
                    int columnIndex = ayd.k(compileStatement2, "id");
                    int columnIndex2 = ayd.k(compileStatement2, "subId");
                    int columnIndex3 = ayd.k(compileStatement2, "imsEvent");
                    int columnIndex4 = ayd.k(compileStatement2, "imsCauseCode");
                    int columnIndex5 = ayd.k(compileStatement2, "logTimestamp");
                    ArrayList arrayList = new ArrayList();
                    while (compileStatement2.l()) {
                        int i7 = (int) compileStatement2.b(columnIndex);
                        int i8 = (int) compileStatement2.b(columnIndex2);
                        int i9 = (int) compileStatement2.b(columnIndex3);
                        AccessNetworkUtils.getDefaultValues();
                        // Stored events below 5 go through the getDefaultValues table, so 2
                        // becomes getDefaultValues()[2]. Values of 5 and above all become 1.
                        if (i9 < 5) {
                            i9 = AccessNetworkUtils.getDefaultValues()[i9];
                        } else {
                            i9 = 1;
                        }
                        int i10 = (int) compileStatement2.b(columnIndex4);
                        long j = compileStatement2.b(columnIndex5);
                        ImsRegistrationEntityBuilder builder = ImsRegistrationEntity.builder();
                        builder.setId(i7);
                        builder.setSubId(i8);
                        builder.setImsEvent(i9);
                        builder.setImsCauseCode(i10);
                        builder.setLogTimestamp(j);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    compileStatement2.close();
                }
            }
            case 2: {
                bqf database23 = (bqf) obj;
                // The ParisConfigItem delete for this subscription goes to ayd.o first, and the
                // list follows in a separate mode 5 DaoActionFunction call. Both go through the
                // dao's database field rather than the bqf argument.
                DbQueryOperation queryOperation = new DbQueryOperation(this.subscriptionId, 2);
                Object configItemDao = this.sql;
                bpb database4 = ((ConfigItemDao) configItemDao).database;
                ayd.o(database4, false, true, queryOperation);
                ayd.o(database4, false, true, new DaoActionFunction(configItemDao, this.values, 5));
                return Unit.INSTANCE;
            }
            default: {
                bqf database24 = (bqf) obj;
                brl compileStatement3 = database24.a((String) this.sql);
                int i11 = this.subscriptionId;
                int i12 = 2;
                try {
                    compileStatement3.g(1, i11);
                    if (this.values == null) {
                        compileStatement3.h(2);
                    } else {
                        // Uses the same position scheme as mode 0, but accepts any List.
                        for (Object value : (List) this.values) {
                            String str2 = (String) value;
                            if (str2 == null) {
                                compileStatement3.h(i12);
                            } else {
                                compileStatement3.i(i12, str2);
                            }
                            i12++;
                        }
                    }
                    compileStatement3.l();
                } finally {
                    compileStatement3.close();
                }
                return null;
            }
        }
    }
}
