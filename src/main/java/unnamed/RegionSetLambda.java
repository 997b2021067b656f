/*
 * Function3 body that passes a Set, a MonitorState and the region list captured at construction to
 * GeofenceMonitorImpl.processMonitorStateChange, then returns that call's result. a() creates a
 * fresh instance for each call so invocations never share fields. label separates the first entry
 * from the resume after processMonitorStateChange suspends.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

final class RegionSetLambda extends nkn implements Function3<Object, Object, Object, Object> {
    Object set;
    Object geofence;
    final GeofenceMonitorImpl monitorImpl;
    final List regions;
    int label;

    public RegionSetLambda(GeofenceMonitorImpl geofenceMonitorImpl, List list, Continuation continuation) {
        super(3, continuation);
        this.monitorImpl = geofenceMonitorImpl;
        this.regions = list;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        RegionSetLambda lambda = new RegionSetLambda(this.monitorImpl, this.regions, continuation);
        // Casting here throws ClassCastException early if the first argument is not a Set or the
        // second not a MonitorState.
        lambda.set = (Set) obj;
        lambda.geofence = (MonitorState) obj2;
        return lambda.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                msp.w(obj);
                Set set = (Set) this.set;
                MonitorState monitorState = (MonitorState) this.geofence;
                GeofenceMonitorImpl geofenceMonitorImpl = this.monitorImpl;
                List list = this.regions;
                // Clears the field before suspending so the frame holds no reference to the set
                // while waiting.
                this.set = null;
                this.label = 1;
                obj = geofenceMonitorImpl.processMonitorStateChange(set, monitorState, list, this);
                // COROUTINE_SUSPENDED goes up to the caller. On resume the default branch runs,
                // where obj is already the result and is returned as it is.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            default:
                msp.w(obj);
                break;
        }
        return obj;
    }
}
