/*
 * Combines three booleans into the state of a RestrictedSwitchPreference. a builds a fresh
 * instance carrying the values and runs b, which pushes them onto the preference.
 */
package unnamed;

import com.google.android.apps.scone.privatenetwork.settings.RestrictedSwitchPreference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class PreferenceUpdate extends nkn implements Function4<Object, Object, Object, Object, Object> {
    boolean enabled;
    boolean locked;
    boolean showSummary;
    final RestrictedSwitchPreference preference;

    public PreferenceUpdate(RestrictedSwitchPreference preference, Continuation completion) {
        super(4, completion);
        this.preference = preference;
    }

    @Override
    public final Object a(Object enabledValue, Object lockedValue, Object summaryValue, Object completion) {
        // Building a fresh object per call keeps one combination's three values apart from
        // another's.
        PreferenceUpdate update = new PreferenceUpdate(preference, ((Continuation)completion));
        update.enabled = ((boolean)(((Boolean)enabledValue)));
        update.locked = ((boolean)(((Boolean)lockedValue)));
        update.showSummary = ((Boolean)summaryValue).booleanValue();
        return update.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        msp.w(result);
        RestrictedSwitchPreference pref = preference;
        boolean flag = enabled;
        boolean flag1 = locked;
        boolean flag2 = showSummary;

        pref.M(flag1);
        // The guard means F and d run only when restricted actually changes. F gets the inverse:
        // for example, enabled true sets restricted true and calls F(false).
        if(pref.restricted != flag) {
            pref.restricted = flag;
            pref.F(!flag);
            pref.d();
        }
        // This passes true if either value is set, so enabled false with showSummary true still
        // gives k(true).
        pref.k(flag || flag2);
        return Unit.INSTANCE;
    }
}
