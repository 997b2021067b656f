/*
 * A java.util.function.Predicate whose test is chosen by the int given to the constructor, and the
 * input type that test expects depends on that mode. Modes 0 to 3 read the value of a Map.Entry, 4
 * to 6 handle geofence request ids and requests, and 7 to 9 inspect SubscriptionInfo. Modes 10 to
 * 13 compare Integer codes, 14 and 15 check USB port status, and 16 to 19 check a display, call
 * details, network registration and a user handle. Any other mode takes a
 * PersonalisedDataStatsEntity. Composition through and, negate and or does not depend on the mode.
 */
package unnamed;

import android.hardware.usb.UsbPortStatus;
import android.os.UserHandle;
import android.telecom.Call;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.SubscriptionInfo;
import android.view.Display;

import com.google.android.apps.scone.coex.StateService;

import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableSet;

public final class CbrsPredicate implements Predicate {
    /**
     * Selects the branch of test; it is fixed at construction, and any value outside 0 to 19 falls
     * to the default branch.
     */
    private final int mode;

    public CbrsPredicate(int i) {
        this.mode = i;
    }

    /**
     * Every case, default included, hands off to the same desugared Predicate default, so the
     * result is this predicate and-combined with the argument whatever the mode.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * As with and, all cases return the same desugared default negation of this predicate.
     */
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * All cases build the same or-combination through the desugared default helper.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    /**
     * Casts obj to the type the mode expects, so a mismatched input throws ClassCastException, and
     * a null entry or Integer throws NullPointerException when it is dereferenced or unboxed.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z = false;
        // z2 starts true and is cleared by the branches that need two conditions when one fails; z
        // starts false and is set only on a match.
        boolean z2 = true;
        switch (this.mode) {
            case 0:
                // True when the entry's Integer value is exactly 100; an entry holding 125 gives
                // false here but true in mode 3.
                return ((Integer) ((Map.Entry) obj).getValue()).intValue() == 100;
            case 1:
                // The entry's value must be an ImmutableSet; true when it contains the boxed
                // Integer 16.
                return ((ImmutableSet) ((Map.Entry) obj).getValue()).contains((Object) 16);
            case 2:
                // Same as mode 1 but looks for 1 in the set.
                return ((ImmutableSet) ((Map.Entry) obj).getValue()).contains((Object) 1);
            case 3:
                int intValue = ((Integer) ((Map.Entry) obj).getValue()).intValue();
                // Accepts either value: 100 or 125 keeps z2 true, while anything else, such as
                // 110, sets it false.
                if (!(intValue == 100 || intValue == 125)) {
                    z2 = false;
                }
                return z2;
            case 4:
                // Modes 4 and 6 both defer to CbrsUtils.isGeofenceRequestId on a String input.
                return CbrsUtils.isGeofenceRequestId((String) obj);
            case 5:
                GeofenceRequest geofenceRequest = (GeofenceRequest) obj;
                // True only when the request has no transition types set (0) and its placementId
                // equals the fixed monitoring id; either mismatch clears z2.
                if (geofenceRequest.transitionTypes != 0 || !geofenceRequest.placementId.equals("monitoringGeofenceRequestId")) {
                    z2 = false;
                }
                return z2;
            case 6:
                return CbrsUtils.isGeofenceRequestId((String) obj);
            case 7:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                kko logger6 = CbrsUtils.LOGGER;
                // Keeps subscriptions whose group is not disabled.
                return !subscriptionInfo.isGroupDisabled();
            case 8:
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) obj;
                kko logger62 = CbrsUtils.LOGGER;
                // True when CbrsUtils reports a carrier config for the subscription's carrier id.
                return CbrsUtils.hasCarrierConfig(subscriptionInfo2.getCarrierId());
            case 9:
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) obj;
                kko logger63 = CbrsUtils.LOGGER;
                // True for subscriptions that belong to a group, shown by a non-null group UUID.
                return subscriptionInfo3.getGroupUuid() != null;
            case 10:
                Integer num = (Integer) obj;
                int i = DeviceStateHelper.NONE;
                // Modes 10 and 13 run the same test: true for 7 or 8, false for any other code.
                if (num.intValue() == 7 || num.intValue() == 8) {
                    z = true;
                }
                return z;
            case 11:
                Integer num2 = (Integer) obj;
                int i2 = DeviceStateHelper.NONE;
                // Mode 11 matches only 1 and mode 12 only 2.
                return num2.intValue() == 1;
            case 12:
                Integer num3 = (Integer) obj;
                int i3 = DeviceStateHelper.NONE;
                return num3.intValue() == 2;
            case 13:
                Integer num4 = (Integer) obj;
                int i4 = DeviceStateHelper.NONE;
                if (num4.intValue() == 7 || num4.intValue() == 8) {
                    z = true;
                }
                return z;
            case 14:
                // Mode 14 passes any non-null port status; mode 15 calls isConnected directly and
                // so throws on null, which mode 14 can filter out beforehand.
                return Objects.nonNull((UsbPortStatus) obj);
            case 15:
                return ((UsbPortStatus) obj).isConnected();
            case 16:
                Display display = (Display) obj;
                int i5 = DeviceStateHelper.NONE;
                // Compares the raw state code with 2; every other display state gives false.
                if (display.getState() == 2) {
                    z = true;
                }
                return z;
            case 17:
                Call.Details details = (Call.Details) obj;
                double d = StateService.ANGLE_THRESHOLD;
                // A null Call.Details gives false rather than throwing; otherwise the result is
                // whether property bit 8 is set.
                if (details == null || !details.hasProperty(8)) {
                    z2 = false;
                }
                return z2;
            case 18:
                NetworkRegistrationInfo networkRegistrationInfo = (NetworkRegistrationInfo) obj;
                int i6 = CellularStateCallback.NO_CHANNEL;
                return networkRegistrationInfo.getAccessNetworkTechnology() == 20;
            case 19:
                UserHandle userHandle = (UserHandle) obj;
                // True for any user handle other than the one this process runs as, so the current
                // user is excluded.
                return !android.os.Process.myUserHandle().equals(userHandle);
            default:
                // Any mode outside 0 to 19 lands here and expects a PersonalisedDataStatsEntity;
                // it is true only when loggingEventType is 5.
                PersonalisedDataStatsEntity personalisedDataStatsEntity = (PersonalisedDataStatsEntity) obj;
                if (personalisedDataStatsEntity.loggingEventType == 5) {
                    return true;
                }
                return false;
        }
    }
}
