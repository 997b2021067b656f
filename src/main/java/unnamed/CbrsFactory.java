package unnamed;

import android.content.Context;

/**
 * The thermal stats reporter under the name the CBRS, insight and satellite SOS callers give it:
 * the same object, made by the same constructors (a context whose audio manager it wraps, any
 * target with a null marker, or a target alone).
 */
public class CbrsFactory extends ThermalStatsReporter {

    public CbrsFactory(Context context, char[] chars, byte[] bytes) {
        super(context, chars, bytes);
    }

    public CbrsFactory(Object target, byte[] bytes) {
        super(target, bytes);
    }

    public CbrsFactory(Object target) {
        super(target);
    }
}
