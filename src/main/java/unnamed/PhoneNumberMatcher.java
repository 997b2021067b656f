/*
 * Suspending predicate over an AddedCall that returns true only when the call's handle has a
 * scheme that nmc.d accepts against "tel" and its number matches number under
 * PhoneNumberUtils.areSamePhoneNumber with defaultCountryIso. c stores the event in callState on a
 * fresh instance, a runs c and then b with Unit, and b reads callState.
 */
package unnamed;

import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

final class PhoneNumberMatcher extends nkn implements Function2<Object, Object, Object> {
    /**
     * The AddedCall under test, set by c before b runs.
     */
    Object callState;
    final String number;
    final String defaultCountryIso;

    public PhoneNumberMatcher(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.number = str;
        this.defaultCountryIso = str2;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        PhoneNumberMatcher matcher = (PhoneNumberMatcher) c((AddedCall) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return matcher.b(unit);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);

        AddedCall addedCall = (AddedCall) this.callState;
        Uri handle = addedCall.call.getDetails().getHandle();
        // A call with no handle passes a null scheme into the comparison, and handle is
        // dereferenced only inside this branch.
        if (nmc.d(handle != null ? handle.getScheme() : null, "tel")) {
            String schemeSpecificPart = handle.getSchemeSpecificPart();
            String str = this.number;
            String str2 = this.defaultCountryIso;
            // The country ISO lets a number written without a country code match the same number
            // in international form.
            if (PhoneNumberUtils.areSamePhoneNumber(schemeSpecificPart, str, str2)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        PhoneNumberMatcher matcher = new PhoneNumberMatcher(this.number, this.defaultCountryIso, continuation);
        matcher.callState = obj;
        return matcher;
    }
}
