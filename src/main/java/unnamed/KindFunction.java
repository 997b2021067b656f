/*
 * Packs twenty unrelated single-argument conversions into one Function, choosing the conversion by
 * the kind fixed at construction. apply casts its argument to the type that kind expects and
 * returns a field, an accessor result, a parsed number, a new object or a stream of transitions.
 * Any other kind parses a string as an int. andThen and compose use the library default
 * composition whatever the kind.
 */
package unnamed;

import android.bluetooth.BluetoothClass;
import android.hardware.usb.UsbPort;
import android.media.AudioDeviceAttributes;
import android.net.wifi.SoftApInfo;
import android.os.SystemClock;
import android.telecom.Call;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.location.ActivityTransition;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;

public final class KindFunction implements Function<Object, Object>{
    /**
     * Selects the branch of apply; it is set once and never changes, so one instance always
     * performs the same conversion.
     */
    private final int kind;
    public KindFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function function) {
    // Every case reaches the same default call, so the kind has no effect on composition.
    switch (kind) {
        case 0:
        case 1:
        default: return Function$_CC.$default$andThen(this, function);
    }
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be of the type the chosen case casts to, or a ClassCastException is
        // thrown.
        switch (kind) {
            case 0: return ((BluetoothClass) obj).getDeviceClass();
            case 1: {
        // Converts a fence record into a stream of ActivityTransition objects built from the
        // fence's first activity only.
        ProtoBytes event = (ProtoBytes) obj;
        ActivityFence fence = event.fence;
        // A null fence falls back to the default instance, and the same fallback is repeated
        // before the trigger is read.
        if (fence == null) {
            fence = ActivityFence.DEFAULT_INSTANCE;
        }
        // The fence must hold at least one id. A value of 0 becomes 1001, and activityType
        // subtracts 1001, so 0 and 1001 both yield type 0 while 1003 yields 2.
        int activity = ProtoEnumUtils.toNumber(fence.ids.get(0));
        if (activity == 0) {
            activity = 1001;
        }
        ActivityFence fence2 = event.fence;
        if (fence2 == null) {
            fence2 = ActivityFence.DEFAULT_INSTANCE;
        }
        // A zero trigger becomes 1, and the switch tests trigger minus one: 2 gives enter and
        // exit, 3 enter only, 4 exit only, and 1 or anything else is logged and yields an empty
        // stream.
        int trigger = SupportUtils.convertIndexToCodeReversedFour(fence2.triggerType);
        if (trigger == 0) {
            trigger = 1;
        }
        int activityType = activity - 1001;
        ImmutableList transitions;
        switch (trigger - 1) {
            case 1: { // enter and exit
                ActivityTransition.Builder enterBuilder = new ActivityTransition.Builder();
                enterBuilder.activityType = activityType;
                enterBuilder.setTransitionType(0);
                ActivityTransition enter = enterBuilder.build();
                ActivityTransition.Builder exitBuilder = new ActivityTransition.Builder();
                exitBuilder.activityType = activityType;
                exitBuilder.setTransitionType(1);
                transitions = ImmutableList.of(enter, exitBuilder.build());
                break;
            }
            case 2: { // enter
                ActivityTransition.Builder enterBuilder = new ActivityTransition.Builder();
                enterBuilder.activityType = activityType;
                enterBuilder.setTransitionType(0);
                transitions = ImmutableList.of(enterBuilder.build());
                break;
            }
            case 3: { // exit
                ActivityTransition.Builder exitBuilder = new ActivityTransition.Builder();
                exitBuilder.activityType = activityType;
                exitBuilder.setTransitionType(1);
                transitions = ImmutableList.of(exitBuilder.build());
                break;
            }
            default:
                Log.i("SconeAwareness", "Unknown ActivityFence Trigger");
                transitions = ImmutableList.of();
        }
        return Collection$_EL.stream(transitions);
            }
            case 2: return BluetoothDeviceMonitor.toConnectionState(((StateEntry) obj).state);
            case 3: return new DeviceStats();
            // With the Integer cast, a null argument gives the string "null" rather than an
            // exception.
            case 4: return String.valueOf((Integer) obj);
            case 5: return ((LocalServiceBinder) obj).service;
            // True when the duration is within the recent-call window.
            case 6: return Boolean.valueOf(((Duration) obj).toMillis() <= CbrsFlags.recentCallWindowMillis());
            // Elapsed time since the given elapsedRealtime milliseconds, e.g. now 10,000 and
            // argument 4,000 give a six-second Duration.
            case 7: return Duration.ofMillis(SystemClock.elapsedRealtime() - ((Long) obj).longValue());
            case 8: return ((AudioDeviceAttributes) obj).getType();
            case 9: return ((UsbPort) obj).getStatus();
            case 10: return ((Display) obj).getDisplayId();
            case 11: return ((SoftApInfo) obj).getFrequency();
            case 12: return ((Call) obj).getDetails();
            case 13: return ((ServingCellInfo) obj).cellType;
            // Throws NumberFormatException for text that is not a decimal int; the int is boxed on
            // return.
            case 14: return Integer.parseInt((String) obj);
            case 15: return ((ServingCellInfo) obj).cellType;
            // A new list is made on every call, so callers never share one.
            case 16: return new ArrayList();
            case 17: return new ArrayList();
            case 18: return Integer.valueOf((String) obj);
            case 19: return new ArrayList();
        default: return Integer.parseInt((String) obj);
        }
    }
@Override
    public Function compose(Function function) {
    switch (kind) {
        case 0:
        case 1:
        default: return Function$_CC.$default$compose(this, function);
    }
    }

}
