package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a ModemStatsRecord into a stats event with a fixed field layout. Input of any other type
 * fails with ClassCastException at the cast.
 */
public final class ModemStatsFingerprint implements Function {
    @Override
    public final Object apply(Object event) {
        ModemStatsRecord modemStatsRecord = (ModemStatsRecord) event;
        // A new reporter is made on every call, so nothing carries over from one event to the
        // next.
        ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
        // The atom id is set before any field is written.
        thermalStatsReporter.setAtomId(150117);
        // No key is passed with a field, so each value is known only by its place in this
        // sequence. Adding, removing or reordering a write shifts every later field.
        thermalStatsReporter.writeIntField(modemStatsRecord.e);
        thermalStatsReporter.writeIntField(modemStatsRecord.f);
        thermalStatsReporter.writeIntField(modemStatsRecord.g);
        // forNumber gives null when h matches no constant. FOLD_INVALID is used instead, so .value
        // is never read from null and the slot is still filled. Example: an unmatched h is written
        // as FOLD_INVALID.value.
        FoldState2 foldEnum = FoldState2.forNumber(modemStatsRecord.h);
        if (foldEnum == null) {
            foldEnum = FoldState2.FOLD_INVALID;
        }
        thermalStatsReporter.writeIntField(foldEnum.value);
        // Same fallback here: an unmatched i is written as DSDS_NONE.value, which keeps every
        // later field in its position.
        KindMapping dsdsEnum = KindMapping.forNumber(modemStatsRecord.i);
        if (dsdsEnum == null) {
            dsdsEnum = KindMapping.DSDS_NONE;
        }
        thermalStatsReporter.writeIntField(dsdsEnum.value);
        thermalStatsReporter.writeIntField(modemStatsRecord.j);
        thermalStatsReporter.writeIntField(modemStatsRecord.k);
        thermalStatsReporter.writeIntField(modemStatsRecord.l);
        thermalStatsReporter.writeIntField(modemStatsRecord.m);
        thermalStatsReporter.writeIntField(modemStatsRecord.n);
        thermalStatsReporter.writeIntField(modemStatsRecord.o);
        thermalStatsReporter.writeIntField(modemStatsRecord.p);
        thermalStatsReporter.writeIntField(modemStatsRecord.q);
        thermalStatsReporter.writeIntField(modemStatsRecord.r);
        thermalStatsReporter.writeIntField(modemStatsRecord.s);
        thermalStatsReporter.writeIntField(modemStatsRecord.t);
        thermalStatsReporter.writeIntField(modemStatsRecord.u);
        thermalStatsReporter.writeIntField(modemStatsRecord.v);
        thermalStatsReporter.writeIntField(modemStatsRecord.w);
        thermalStatsReporter.writeIntField(modemStatsRecord.x);
        thermalStatsReporter.writeIntField(modemStatsRecord.y);
        thermalStatsReporter.writeIntField(modemStatsRecord.z);
        thermalStatsReporter.writeIntField(modemStatsRecord.A);
        thermalStatsReporter.writeIntField(modemStatsRecord.B);
        thermalStatsReporter.writeIntField(modemStatsRecord.C);
        thermalStatsReporter.writeIntField(modemStatsRecord.D);
        thermalStatsReporter.writeIntField(modemStatsRecord.E);
        thermalStatsReporter.writeIntField(modemStatsRecord.F);
        thermalStatsReporter.writeIntField(modemStatsRecord.G);
        thermalStatsReporter.writeIntField(modemStatsRecord.H);
        thermalStatsReporter.writeIntField(modemStatsRecord.I);
        thermalStatsReporter.writeIntField(modemStatsRecord.J);
        thermalStatsReporter.writeIntField(modemStatsRecord.K);
        thermalStatsReporter.writeIntField(modemStatsRecord.L);
        thermalStatsReporter.writeIntField(modemStatsRecord.M);
        thermalStatsReporter.writeIntField(modemStatsRecord.N);
        thermalStatsReporter.writeIntField(modemStatsRecord.O);
        thermalStatsReporter.writeIntField(modemStatsRecord.P);
        thermalStatsReporter.writeIntField(modemStatsRecord.Q);
        thermalStatsReporter.writeIntField(modemStatsRecord.R);
        thermalStatsReporter.writeIntField(modemStatsRecord.S);
        thermalStatsReporter.writeIntField(modemStatsRecord.T);
        thermalStatsReporter.writeIntField(modemStatsRecord.U);
        thermalStatsReporter.writeIntField(modemStatsRecord.V);
        thermalStatsReporter.writeIntField(modemStatsRecord.W);
        thermalStatsReporter.writeIntField(modemStatsRecord.X);
        thermalStatsReporter.writeIntField(modemStatsRecord.Y);
        thermalStatsReporter.writeIntField(modemStatsRecord.Z);
        thermalStatsReporter.writeIntField(modemStatsRecord.aa);
        thermalStatsReporter.writeIntField(modemStatsRecord.ab);
        thermalStatsReporter.writeIntField(modemStatsRecord.ac);
        thermalStatsReporter.writeIntField(modemStatsRecord.ad);
        thermalStatsReporter.writeIntField(modemStatsRecord.ae);
        thermalStatsReporter.writeIntField(modemStatsRecord.af);
        thermalStatsReporter.writeIntField(modemStatsRecord.ag);
        thermalStatsReporter.writeIntField(modemStatsRecord.ah);
        thermalStatsReporter.writeIntField(modemStatsRecord.ai);
        thermalStatsReporter.writeIntField(modemStatsRecord.aj);
        thermalStatsReporter.writeIntField(modemStatsRecord.ak);
        thermalStatsReporter.writeIntField(modemStatsRecord.al);
        thermalStatsReporter.writeIntField(modemStatsRecord.am);
        thermalStatsReporter.writeIntField(modemStatsRecord.an);
        thermalStatsReporter.writeIntField(modemStatsRecord.ao);
        thermalStatsReporter.writeIntField(modemStatsRecord.ap);
        thermalStatsReporter.writeIntField(modemStatsRecord.aq);
        thermalStatsReporter.writeIntField(modemStatsRecord.ar);
        thermalStatsReporter.writeIntField(modemStatsRecord.as);
        thermalStatsReporter.writeIntField(modemStatsRecord.at);
        thermalStatsReporter.writeIntField(modemStatsRecord.au);
        thermalStatsReporter.writeIntField(modemStatsRecord.av);
        thermalStatsReporter.writeIntField(modemStatsRecord.aw);
        thermalStatsReporter.writeIntField(modemStatsRecord.ax);
        thermalStatsReporter.writeIntField(modemStatsRecord.ay);
        thermalStatsReporter.writeIntField(modemStatsRecord.az);
        thermalStatsReporter.writeIntField(modemStatsRecord.aA);
        thermalStatsReporter.writeIntField(modemStatsRecord.aB);
        thermalStatsReporter.writeIntField(modemStatsRecord.aC);
        thermalStatsReporter.writeIntField(modemStatsRecord.aD);
        thermalStatsReporter.writeIntField(modemStatsRecord.aE);
        thermalStatsReporter.writeIntField(modemStatsRecord.aF);
        thermalStatsReporter.writeIntField(modemStatsRecord.aG);
        thermalStatsReporter.writeIntField(modemStatsRecord.aH);
        thermalStatsReporter.writeIntField(modemStatsRecord.aI);
        thermalStatsReporter.writeIntField(modemStatsRecord.aJ);
        thermalStatsReporter.writeIntField(modemStatsRecord.aK);
        thermalStatsReporter.writeIntField(modemStatsRecord.aL);
        thermalStatsReporter.writeIntField(modemStatsRecord.aM);
        thermalStatsReporter.writeIntField(modemStatsRecord.aN);
        thermalStatsReporter.writeIntField(modemStatsRecord.aO);
        thermalStatsReporter.writeIntField(modemStatsRecord.aP);
        thermalStatsReporter.writeIntField(modemStatsRecord.aQ);
        thermalStatsReporter.writeIntField(modemStatsRecord.aR);
        // The event is built only after all fields are written. The record itself is only read,
        // never changed.
        return thermalStatsReporter.buildStatsEvent();
    }

    @Override
    public final Function andThen(Function function) {
        // Composition uses the default Function behaviour.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
