/*
 * Implements Function as one class whose apply behaviour is picked by the int given to the
 * constructor. Most kinds forward to InsightUtils helpers: some turn an Optional into a stream,
 * others read an InsightSession's third field. Other kinds adapt an IBinder to a service
 * interface, map a session's first field to an InsightType, or return an event type's code or the
 * input itself. andThen and compose delegate to the default implementations for every kind, so
 * only apply depends on kind.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DispatchFunction2 implements Function {
    /**
     * This selects the apply branch. Values 0 to 19 have their own cases, and any other value
     * takes the default branch, which casts the input to DeviceSettingEventType.
     */
    private final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch delegates to the same default composition, so kind has no effect on
        // andThen.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, after);
            case 1:
                return Function$_CC.$default$andThen(this, after);
            case 2:
                return Function$_CC.$default$andThen(this, after);
            case 3:
                return Function$_CC.$default$andThen(this, after);
            case 4:
                return Function$_CC.$default$andThen(this, after);
            case 5:
                return Function$_CC.$default$andThen(this, after);
            case 6:
                return Function$_CC.$default$andThen(this, after);
            case 7:
                return Function$_CC.$default$andThen(this, after);
            case 8:
                return Function$_CC.$default$andThen(this, after);
            case 9:
                return Function$_CC.$default$andThen(this, after);
            case 10:
                return Function$_CC.$default$andThen(this, after);
            case 11:
                return Function$_CC.$default$andThen(this, after);
            case 12:
                return Function$_CC.$default$andThen(this, after);
            case 13:
                return Function$_CC.$default$andThen(this, after);
            case 14:
                return Function$_CC.$default$andThen(this, after);
            case 15:
                return Function$_CC.$default$andThen(this, after);
            case 16:
                return Function$_CC.$default$andThen(this, after);
            case 17:
                return Function$_CC.$default$andThen(this, after);
            case 18:
                return Function$_CC.$default$andThen(this, after);
            case 19:
                return Function$_CC.$default$andThen(this, after);
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(Object t) {
        switch (this.kind) {
            case 0:
                // Optional.stream gives an empty stream for an empty Optional, which lets flatMap
                // drop missing values, as the stream in AudioIssueFindingsTask relies on.
                return InsightUtils.unwrapOptionalStream(t);
            case 1:
                // This returns the third field of an InsightSession, so the input must be an
                // InsightSession or a ClassCastException is thrown.
                return InsightUtils.extractConfigValue(t);
            case 2:
                return InsightUtils.extractConfigValue(t);
            case 3:
                return InsightUtils.unwrapOptionalStream(t);
            case 4:
                return InsightUtils.extractConfigValue(t);
            case 5:
                return InsightUtils.unwrapOptionalStream(t);
            case 6:
                return InsightUtils.extractConfigValue(t);
            case 7:
                return InsightUtils.unwrapOptionalStream(t);
            case 8:
                return InsightUtils.extractConfigValue(t);
            case 9:
                return InsightUtils.unwrapOptionalStream(t);
            case 10:
                return InsightUtils.extractConfigValue(t);
            case 11:
                return InsightUtils.unwrapOptionalStream(t);
            case 12:
                return InsightUtils.extractConfigValue(t);
            case 13:
                IBinder iBinder = (IBinder) t;
                // A null binder yields null rather than a proxy.
                if (iBinder == null) {
                    return null;
                }
                // A same-process binder returns its local interface directly; anything else is
                // wrapped in a proxy that goes through the binder. Kind 14 below follows the same
                // pattern for the data health interface.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.ICallHealthService");
                return queryLocalInterface instanceof ICallHealthService ? (ICallHealthService) queryLocalInterface : new CallHealthServiceProxy(iBinder);
            case 14:
                IBinder iBinder2 = (IBinder) t;
                if (iBinder2 == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IDataHealthService");
                return queryLocalInterface2 instanceof IDataHealthService ? (IDataHealthService) queryLocalInterface2 : new DataHealthServiceProxy(iBinder2);
            case 15:
                // A number InsightType does not know maps to UNRECOGNIZED, so this branch never
                // returns null.
                Object type = InsightType.forNumber(((InsightSession) t).first);
                if (type == null) {
                    type = InsightType.UNRECOGNIZED;
                }
                return type;
            case 16:
                return (InsightSession) t;
            case 17:
                ConnectivityEventType connectivityEventType = (ConnectivityEventType) t;
                ConnectivityEventType connectivityEventType2 = ConnectivityEventType.SERVICE_STATE_CHANGED;
                // Kinds 17 and 19 return the enum's code field, while kinds 18 and the default
                // return the enum itself.
                return connectivityEventType.code;
            case 18:
                ConnectivityEventType code = (ConnectivityEventType) t;
                ConnectivityEventType connectivityEventType3 = ConnectivityEventType.SERVICE_STATE_CHANGED;
                return code;
            case 19:
                DeviceSettingEventType deviceSettingEventType = (DeviceSettingEventType) t;
                DeviceSettingEventType deviceSettingEventType2 = DeviceSettingEventType.UNDEFINED;
                return deviceSettingEventType.code;
            default:
                DeviceSettingEventType code2 = (DeviceSettingEventType) t;
                DeviceSettingEventType deviceSettingEventType3 = DeviceSettingEventType.UNDEFINED;
                return code2;
        }
    }

    public final Function compose(Function before) {
        // As in andThen, every kind delegates to the default compose.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, before);
            case 1:
                return Function$_CC.$default$compose(this, before);
            case 2:
                return Function$_CC.$default$compose(this, before);
            case 3:
                return Function$_CC.$default$compose(this, before);
            case 4:
                return Function$_CC.$default$compose(this, before);
            case 5:
                return Function$_CC.$default$compose(this, before);
            case 6:
                return Function$_CC.$default$compose(this, before);
            case 7:
                return Function$_CC.$default$compose(this, before);
            case 8:
                return Function$_CC.$default$compose(this, before);
            case 9:
                return Function$_CC.$default$compose(this, before);
            case 10:
                return Function$_CC.$default$compose(this, before);
            case 11:
                return Function$_CC.$default$compose(this, before);
            case 12:
                return Function$_CC.$default$compose(this, before);
            case 13:
                return Function$_CC.$default$compose(this, before);
            case 14:
                return Function$_CC.$default$compose(this, before);
            case 15:
                return Function$_CC.$default$compose(this, before);
            case 16:
                return Function$_CC.$default$compose(this, before);
            case 17:
                return Function$_CC.$default$compose(this, before);
            case 18:
                return Function$_CC.$default$compose(this, before);
            case 19:
                return Function$_CC.$default$compose(this, before);
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }
}
